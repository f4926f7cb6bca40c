/*
 * Callbacks from a product card in the list back to its owner, each carrying the card's adapter
 * position. They cover card and add taps, quantity bar changes, alert actions and offer dialog
 * requests.
 */
package com.talnorix.app.products.lists.adapters;

public interface ProductCardListener {

    void onCardClicked(int position, boolean shouldOpenRecommendations);

    void onAddProductClicked(int position);

    void onQuantityBarSelected(int position, int selectedQuantity);

    void onQuantityBarDecClick(int position);

    void onQuantityBarIncClick(int position);

    void onQuantityBarDecLongClick(int position);

    void onAiraAlertAction(int position, int type, int meIndex, String deeplink);

    void onAiraAlertShown(int position, int count);

    void offerChanged(Boolean hasOffer);

    void showCartItemOfferDialog(int position);
}
