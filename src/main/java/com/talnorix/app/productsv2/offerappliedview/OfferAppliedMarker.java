package com.talnorix.app.productsv2.offerappliedview;

// Parameter type of the public OfferAppliedProperties constructor.
public abstract class OfferAppliedMarker {
}
