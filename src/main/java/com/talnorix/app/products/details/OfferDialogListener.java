/*
 * Callback that asks the host to open the details for a scheme id.
 */
package com.talnorix.app.products.details;

public interface OfferDialogListener {
    void onShowMoreDetailsClicked(String scheme_id);
}
