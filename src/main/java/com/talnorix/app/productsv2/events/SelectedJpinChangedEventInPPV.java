/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.talnorix.app.productsv2.events;

public class SelectedJpinChangedEventInPPV {
}
