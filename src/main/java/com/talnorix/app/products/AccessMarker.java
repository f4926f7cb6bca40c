package com.talnorix.app.products;

/**
 * Empty marker class.
 */
public abstract class AccessMarker {
}
