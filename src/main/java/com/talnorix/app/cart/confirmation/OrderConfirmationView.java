/*
 * Declares what the order confirmation screen must do on top of the base browse page actions. It
 * shows the total payable, post-order lists through a PostOrderRecyclerAdapter, scratch card and
 * earned rewards panels, achievements, target scheme recommendations and a generic ui node
 * response. It also covers cart problems such as not enough stock, a later delivery promise, an
 * item limit and item offers. Several inherited methods are redeclared with their exact
 * signatures, so one implementation satisfies both interfaces.
 */
package com.talnorix.app.cart.confirmation;

import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;
import com.talnorix.app.cart.confirmation.adapters.PostOrderRecyclerAdapter;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.cart.models.PostOrderAchievement;
import com.talnorix.app.cart.models.PostOrderScratchCard;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.model.SchemeMemberTarget;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo;

import java.util.HashMap;
import java.util.List;

public interface OrderConfirmationView extends BaseBrowsePageView {
    /**
     * Maps a list position to its group position; the mapping rule is left to the implementer.
     */
    int getEffectiveGroupPosition(int position);

    void setAdapterData(PostOrderRecyclerAdapter postOrderRecyclerAdapter);

    /**
     * Redeclared with the same signature as in BaseBrowsePageView, so one method satisfies both
     * declarations; the same holds for the other overrides below.
     */
    @Override
    void showProgress();

    @Override
    void hideProgress();

    void onBrowseNodeClicked(int position);

    void updatePostOrderScratchCardView(PostOrderScratchCard scratchCard);

    void hidePostOrderScratchCardView();

    void showEarnedRewards(List<ScratchCardUiInfo> scratchCardUiInfos);

    void hideEarnedRewards();

    void setTotalPayable(String totalPayable);

    @Override
    void openOutSideApp(String url);

    void showEmptyProductList();

    void requestLocationPermission();

    /**
     * Takes a boxed Boolean, so a caller may pass null, and the implementer decides how to handle
     * it.
     */
    void loadScratchCardFromCondition(Boolean shouldLoadScratchCard);

    void showNotEnoughStock(ProductWrapper productWrapper, boolean shouldOpenProductListing);

    void dismissNotEnoughStockDialog();

    /**
     * Receives both the current and the new promise details so the view can show the change
     * between them.
     */
    void showDeliveryPromiseIncreased(ProductWrapper productWrapper, PromiseDetails currentPromiseDetails, PromiseDetails promiseDetails);

    void showCartItemsLimitReachedDialog(ProductWrapper productWrapper);

    void showPostOrderDetailsUiNode(GenericUiNodeResponse response);


    void showCartItemOfferDialog(ProductDetailsResponse productDetailsResponse);

    void showAchievement(List<PostOrderAchievement> achievement);

    void showTargetSchemeRecommendations(List<CartSuggestion> cartSuggestion);

    void openAchievementTargetsDialog(List<SchemeMemberTarget> schemeMemberTargetList);

    /**
     * Takes a group id, not a list position, so the implementer has to find the matching position
     * itself.
     */
    void notifyGroupPositionChange(int jpGroupId);

    /**
     * Opens a product page from its product code and jpin, unlike openProductPage, which takes a
     * map of string data.
     */
    void openProductPageByJpin(final String productJpCode, final String jpin, final ProductSourceInput productSourceInput);

    /**
     * Parameter names differ from the base declaration, but the types match, so this is the same
     * inherited method.
     */
    @Override
    void openProductList(HashMap<String, String> data, ProductListResponse productList, ProductSourceInput productSource);

    @Override
    void openProductPage(HashMap<String, String> data, ProductSourceInput productSource);

    @Override
    void openProductGroupList(HashMap<String, String> data, ProductSourceInput productSource);
}
