/*
 * Declares what a cart details screen must offer to the code that drives it. It covers progress
 * dialogs and loaders, amount fields that take ready-formatted strings, and a set of dialogs for
 * offers, stock, support calls, retries, completion failures and breakups. It also covers
 * navigation to product pages, order confirmation and the browse flow, plus browse merchandising
 * below the cart. Callers set the totals and the item list (`prepareAdapter`), then push updates
 * as the cart changes. It extends `BaseBrowsePageView` and restates its `showErrorScreen` and
 * `impressYourself` without changing their signatures.
 */
package com.talnorix.app.cart.details;

import android.view.View;

import androidx.annotation.StringRes;

import com.talnorix.app.browse.listeners.OnBrowseCardClickListener;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter;
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;
import com.talnorix.app.cart.details.adapters.CartItemListAdapter;
import com.talnorix.app.cart.events.CartPlaceOrderSuccessResponseEvent;
import com.talnorix.app.cart.models.CartAmountDetails;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.cart.models.DetailInfo;
import com.talnorix.app.cart.models.DialogInfo;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.model.CreditRecommendationDetails;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.prompt.PromptViewModel;
import com.talnorix.app.repository.rest.RestFailureObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface CartDetailsView extends BaseBrowsePageView {
    /**
     * Takes a string resource id rather than text, so the screen resolves the message itself.
     */
    void showProgressDialog(@StringRes int resourceId);

    void dismissProgressDialog();

    void showDeliverySubtotalLoaders();

    void hideDeliverySubtotalLoaders();

    void showOfferDescription(CartSuggestion cartSuggestion);

    /**
     * Hands over the item adapter built by the caller; the screen only attaches and displays it.
     */
    void prepareAdapter(CartItemListAdapter adapter);

    /**
     * The amount setters take preformatted strings, so currency formatting and rounding happen
     * before these calls.
     */
    void setTotalPayable(String totalPayable);

    void setOrderAmount(String orderAmount);

    void setDeliverySubtotal(String deliveryCharge);

    void setAbsoluteMargin(String marginAmount);

    void setMarginPercent(String percentage);

    /**
     * The flag is boxed, so callers may pass a `Boolean` object rather than a primitive.
     */
    void shouldShowYourMargin(Boolean showYourMargin);

    /**
     * Receives the raw `BigDecimal` total, unlike the string setters, so the dialog can work with
     * the exact amount.
     */
    void showCartOfferDialog(CartSuggestion cartSuggestion, BigDecimal totalPrice);

    void showDeliveryPromiseIncreased(ProductWrapper product, PromiseDetails oldPromise, PromiseDetails newPromise);

    void updateProductDetailsWithQuantityAudit(String oldListingId, Quantity newQuantity);

    /**
     * `isFromCart` tells the dialog whether the stock shortage was hit from the cart itself.
     */
    void showNotEnoughStockDialog(ProductWrapper product, boolean isFromCart);

    public void dismissNotEnoughStockDialog();

    void openProductPage(String productId, String listingId, ProductSourceInput sourceInput);

    void showCallUsDialog(String phoneNumber);

    void dismissCallUsDialog();

    void callCustomerSupport();

    void openCompletionFailure(DialogInfo dialogInfo);

    void onCloseCompletionFailure();

    void showRetryOrderDialog();

    void dismissOrderRetryDialog();

    void dismissDeliverySummaryDialog();

    void showDeliveryBreakupDialog(CartAmountDetails amountDetails, View view);

    void showRewardInfoBreakupDialog(DetailInfo rewardInfo, View view);

    void updateCreditCardView(CreditRecommendationDetails cardDetails);

    void setListOfCartAmountDetails(List<CartAmountDetails> cartAmountDetailsList);

    void fetchPrompt(PromptViewModel.FetchPromptSource source);

    void openOrderConfirmationFragment(CartPlaceOrderSuccessResponseEvent successResponseEvent);

    void showCartItemsLimitReachedDialog(ProductWrapper product);

    void showCartAcknowledgment();

    void showCartItemOfferDialog(CartItemDetails cartItemDetails);

    void hideCartSuggestions();

    void updateBrowseAdapter();

    void hidePlaceOrderButton();

    void showPlaceOrderButton();

    void setActiveCartItemCount(int itemCount);

    /**
     * Maps each delivery promise to an integer, so items sharing a promise are grouped under one
     * key.
     */
    void updateDeliveryPromiseSummary(Map<PromiseDetails, Integer> deliveryPromiseSummary);

    void enterBrowseFlow();

    void makeCartEmpty();

    void showRootContainer();

    /**
     * The caller builds and keeps the adapter maps keyed by browse node; the screen uses them to
     * reuse adapters for each node.
     */
    void setBrowseMerch(BrowseNodeModel result, HashMap<BrowseNodeModel, CardRecyclerViewAdapter> mapRecyclerAdapters,
                        HashMap<BrowseNodeModel, CardViewPagerAdapter> mapPagerAdapters,
                        OnBrowseCardClickListener cardClickListener);

    @Override
    void showErrorScreen(RestFailureObject restFailureObject);

    @Override
    void impressYourself();
}
