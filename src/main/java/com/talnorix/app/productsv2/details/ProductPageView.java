/*
 * Declares what the product page screen must offer. That covers showing and hiding progress and
 * rendering product, merchandising and related-group data. It also opens dialogs for stock,
 * quantity choice, cart limits, delivery promise changes and offers, fetches prompts, and
 * navigates to the gallery, other products and seller details. It extends BaseBrowsePageView, so
 * implementers meet that browse page contract as well.
 */
package com.talnorix.app.productsv2.details;

import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.RelatedProductGroup;
import com.talnorix.app.productsv2.offerappliedview.OfferAppliedModel;
import com.talnorix.app.prompt.PromptViewModel;

import java.util.HashMap;
import java.util.List;

public interface ProductPageView extends BaseBrowsePageView {

    /**
     * Redeclared with the same signature as in BaseBrowsePageView, so implementers still provide a
     * single method.
     */
    @Override
    void showProgress();

    @Override
    void hideProgress();

    void setProductDetails(ProductGroupWrapper productGroupWrapper);

    void setBrowseMerch(BrowseNodeModel browseNodeModel, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> horizontalRecyclerViews, HashMap<BrowseNodeModel, CardViewPagerAdapter> suggestedProducts, OnBrowseCardClickListener onBrowseCardClickListener);

    void showNotEnoughStockDialog(ProductGroupWrapper productWrapper, boolean shouldInvokeCartRemoveItemEvent);

    void showDisambiguationDialog(int max, Quantity quantity, String screenId);

    void showCartItemsLimitReachedDialog(ProductGroupWrapper productData);

    /**
     * Takes the same product and old and new promise values that DeliveryPromiseChangedDialog.show
     * accepts, but no screen id.
     */
    void showDeliveryPromiseIncreased(ProductGroupWrapper productData, PromiseDetails oldPromise, PromiseDetails newPromise);

    void updateProductDetails();

    void showOfferDescription(Offer offer);

    void showOfferAppliedView(OfferAppliedModel model);

    void showCartItemOfferDialog(ProductDetailsV2 productDetailsV2);

    void openProductGallery(ProductGroupDetailsResponse response, int location);

    void openProductPage(String id, String listingId, ProductSourceInput input);

    void fetchPrompt(PromptViewModel.FetchPromptSource source, String screenName);

    void openSellerDetailFragment(String sellerId);

    void updateRelatedProductGroups(List<RelatedProductGroup> relatedProductGroups);

    void hideRelatedProductGroupsLayout();

    void updateProductDetailsWithQuantityAudit(String key, Quantity qty);
}
