/*
 * Display pair for a payout: an optional drawable id and its text.
 */
package com.talnorix.app.products.model;

public interface Payout {

    Integer getDrawable();

    String getText();
}
