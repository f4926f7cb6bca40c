/*
 * Lets view holders report taps and bind events back to the presenter, by position.
 */
package com.talnorix.app.cart.confirmation.adapters;

public interface AdapterToPresenterCallback {
    void onBrowseNodeClicked(int nodePosition);

    void updateProductImpressionSet(int groupPosition);

    void notifyGroupPositionChange(int positionInAdapter);
}
