/*
 * The product page's display contract, which ProductPagePresenter drives. The presenter uses it to
 * show and hide progress, render product details, draw browse merch, open the seller screen and
 * the image gallery, and show quantity, stock, cart-limit and delivery-promise dialogs.
 */
package com.talnorix.app.products.details;

import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;

import java.util.HashMap;

public interface ProductPageView extends BaseBrowsePageView {

    /**
     * Takes no argument; the presenter calls it after quantity changes and before the cart-limit
     * dialog.
     */
    void updateProductDetails();

    @Override
    void hideProgress();

    /**
     * The presenter passes its ProductDetailsResponse here.
     */
    void setProductDetails(ProductWrapper productWrapper);

    void openSellerDetailFragment(String sellerId);

    void openProductGallery(ProductDetailsResponse productWrapper, int imageSelectedIndex);

    @Override
    void showProgress();

    /**
     * The adapter maps come from the base browse presenter and are keyed by node, and the
     * presenter passes itself as the card click listener.
     */
    void setBrowseMerch(BrowseNodeModel parentBrowseNode, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> cardAdapterHashMap, HashMap<BrowseNodeModel, CardViewPagerAdapter> cardViewPagerAdapterHashMap, OnBrowseCardClickListener browseCardClickListener);

    void showOfferDescription(Offer offer);

    void showNotEnoughStockDialog(ProductWrapper product, boolean canAddSelectedQuantity);

    void showCartItemsLimitReachedDialog(ProductWrapper wrapper);

    /**
     * The presenter forwards the quantity manager's values unchanged.
     */
    void showDisambiguationDialog(int selectedQuantity, Quantity quantity, String sourcePageCode);

    void showDeliveryPromiseIncreased(ProductWrapper wrapper, PromiseDetails oldpromiseDetails, PromiseDetails newpromiseDetails);
}
