/*
 * Callback interface with one no-argument method, onToggleClicked.
 */
package com.talnorix.app.products.details.offers;

public interface ToggleListener {  
    void onToggleClicked();
}
