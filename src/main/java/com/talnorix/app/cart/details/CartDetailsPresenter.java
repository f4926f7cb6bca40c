/*
 * Runs the cart details screen. It draws the cart items, the amount summary, offer suggestions and
 * a server-driven browse section, and handles removing items, changing quantities and placing an
 * order. Cart state lives in the CartManager singleton: the presenter starts syncs and order
 * placement there, and the results come back as EventBus events that redraw the view. attachView
 * must run first, because it registers the presenter on the bus before init starts a sync.
 * Quantity taps go to a ListingQuantityManager, which reports back through
 * updateViewsAsPerQuantity and the dialog callbacks. onStart pauses CartManager's own syncing and
 * onStop turns it back on.
 */
package com.talnorix.app.cart.details;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.CartItemProperties;
import com.talnorix.app.analytics.events.CartProperties;
import com.talnorix.app.analytics.events.ErrorProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.applaunch.models.SubscriptionType;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter;
import com.talnorix.app.cart.details.adapters.CartItemListAdapter;
import com.talnorix.app.cart.details.adapters.viewholders.CartCardListener;
import com.talnorix.app.cart.details.cartsuggestions.CartSuggestionsEvent;
import com.talnorix.app.cart.events.CartAckRequired;
import com.talnorix.app.cart.events.CartPlaceOrderFailedEvent;
import com.talnorix.app.cart.events.CartPlaceOrderSuccessResponseEvent;
import com.talnorix.app.cart.events.OffersAddedEvent;
import com.talnorix.app.cart.events.SyncResponseEvent;
import com.talnorix.app.cart.events.TriggerSyncDeliveryEvent;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.models.CartAckMessage;
import com.talnorix.app.cart.models.CartAmountDetails;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.cart.models.DetailInfo;
import com.talnorix.app.cart.models.RedirectDialogFailure;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.ListingQuantityManager;
import com.talnorix.app.products.ListingQuantityManagerCallback;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.model.CreditRecommendationDetails;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.prompt.PromptViewModel;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.repository.rest.RestResponse;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.NetworkUtils;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import eventbus.Subscribe;

/**
 * Card taps arrive through CartCardListener as adapter positions, and each handler turns a
 * position back into a CartItemDetails with getCartItemWrapperForPosition before acting on it.
 */
public class CartDetailsPresenter extends BaseBrowsePagePresenter<CartDetailsView>
        implements CartCardListener, ListingQuantityManagerCallback {

  /*
   * This presenter has 2 jobs mainly,
   * 1. Create and manage an adapter for a list showing cart items.
   * 2. From the list, we can remove an item, which needs to be reflected in the list immediately,
   * and should update the cart data when sync is done.
   */

  private static final String TAG = "CartDetailsPresenter";

  // Built and filled by the presenter
  // When cart data is loaded,
  // Or a cart card removed from the list
  private CartItemListAdapter cartItemListAdapter;

  /**
   * Starts as null, so the first offerChanged call with a non-null value always counts as a state
   * change.
   */
  private Boolean previousOfferAppliedState = null;
  private Boolean offerStateChanged = false;
  /**
   * Replaced as a whole on every CartSuggestionsEvent; onCartSuggestionClicked indexes into it by
   * position, so positions must match the order of the last event.
   */
  private List<CartSuggestion> cartSuggestions;
  /**
   * Generated once per presenter and sent with every quantity change, product open and cart list
   * properties, so analytics from one screen instance share the same list id.
   */
  private String listViewId = NetworkUtils.generateRandomRequestId();
  /**
   * True from the forced sync in init until the "type_sync_cart" response arrives; while it is
   * set, onStart does not redraw, so stale cart data is not shown under the progress dialog.
   */
  private boolean isLoadingCart;
  /**
   * Reset in init on every attach, so the cart-load analytics event is sent once per attach, on
   * the first successful sync.
   */
  private boolean onLoadCartScreenSent;
  /**
   * Built with this presenter as its callback; quantity results come back through
   * updateViewsAsPerQuantity, showNotEnoughStockDialog and showCartItemsLimitReachedDialog.
   */
  private ListingQuantityManager listingQuantityManager = new ListingQuantityManager(this);

  public CartDetailsPresenter() {
    // Set before any click can reach the manager; in this presenter, cards leave the list only
    // through onCardRemoveClicked.
    listingQuantityManager.setRemoveOnZeroQuantity(false);
    cartSuggestions = new ArrayList<>();
  }

  /**
   * Query for the browse call behind the cart's browse section: node "cart" plus the current cart
   * id. refreshPage and onOffersAdded both send it.
   */
  private HashMap<String, String> getBrowseMerchRequestMap() {
    HashMap<String, String> queryMap = new HashMap<>();
    queryMap.put("node", "cart");
    queryMap.put("cartId", CartManager.getInstance().getCartID());
    return queryMap;
  }

  /**
   * With a 406 status the server body is passed through as-is. Any other status is replaced by a
   * built RestResponse whose data and error both hold the helpline message, serialized to JSON, so
   * the caller can parse both cases the same way. For example, a 500 becomes JSON with success
   * false, statusCode 500 and the helpline text as its error.
   */
  private String getErrorRestResponse(int httpStatusCode, String response) {
    if (httpStatusCode == 406) return response;

    String errorMsg = MessagesManager.getString(R.string._internal_server_error_please_call,
        SharedPrefsManager.getInstance().getHelpLineNumber());

    RestResponse restResponse = new RestResponse.Builder<>()
        .success(false)
        .statusCode(httpStatusCode)
        .data(errorMsg)
        .error(errorMsg)
        .build();

    return Utils.createJSONStringFromObject(restResponse);
  }

  private ProductSourceInput getProductSourceInput(String jpin, String title) {
    return ProductSourceInput.Companion.getProductSource(
            this.getScreenName(),
            jpin,
            title,
            ProductSourceInputType.CART_DETAILS
    );
  }

  /**
   * Falls back to the CART_DETAILS source type when the view is detached or has no screen id, so a
   * product source can still be built at any time.
   */
  private String getScreenName() {
    if (isViewAttached() && getView().getScreenId() != null) {
      return getView().getScreenId();
    } else {
      return ProductSourceInputType.CART_DETAILS.getSourceType();
    }
  }

  /**
   * The root container stays hidden while loading, so it is revealed here too, otherwise the error
   * screen would not be visible.
   */
  private void handleSyncCartFailure(RestFailureObject restFailureObject) {
    getView().showErrorScreen(restFailureObject);
    getView().showRootContainer();
  }

  /**
   * Redraws first, so the prompt and the price-decrease analytics run against the freshly synced
   * cart.
   */
  private void handleSyncCartSuccess() {
    populateViews();

    if (!onLoadCartScreenSent) {
      sendAnalyticsOnLoadCart();
      onLoadCartScreenSent = true;
    }

    // If items are added, that means we need to show the items added prompt.
    if (isViewAttached() && CartManager.getInstance().getItemAddedCount() > 0) {
      getView().fetchPrompt(PromptViewModel.FetchPromptSource.CartSyncSuccess);
    }
    onCartItemPriceDecreaseEvent();
  }

  /**
   * Sync that only touches delivery: refreshes the summary figures and hides the loaders that
   * handleTriggerSyncDeliveryEvent showed.
   */
  private void handleSyncDeliveryResponse() {
    populateCartSummary();
    getView().hideDeliverySubtotalLoaders();
  }

  /**
   * Runs on every attach. An empty cart shows the empty state at once, with no network call.
   * Otherwise it forces a cart sync and a suggestions fetch, whose results arrive as
   * SyncResponseEvent and CartSuggestionsEvent. The credit card view is updated in both branches.
   */
  private void init() {
    onLoadCartScreenSent = false;
    if (CartManager.getInstance().getCartItemsCount() == 0) {
      getView().makeCartEmpty();
      getView().showRootContainer();
    } else {
      CartManager.getInstance().forceSyncCart();
      CartManager.getInstance().getCartSuggestions();
      getView().showProgressDialog(R.string._fetch_cart);
      isLoadingCart = true;
    }
    getView().updateCreditCardView(AppLaunchHelper.getCartCreditRecommendationDetails());
  }

  // analytics
  private void onCartItemPriceDecreaseEvent() {
    CartAckMessage ack = CartManager.getInstance().getCartAckMessageObject();
    if (ack == null) return;
    if (ack.getType().equals("multiplechange") || ack.getType().equals("pricedecrease")) {
      List<CartItemDetails> cartItemDetailsList = CartManager.getInstance().getCartItems();
      if (Utils.isCollectionFilled(cartItemDetailsList))
        for (int i = 0; i < cartItemDetailsList.size(); i++) {
          List<CartAckMessage> cartAckMessageList = cartItemDetailsList.get(i).getAckMessages();
          if (Utils.isCollectionFilled(cartAckMessageList)) {
            for (int j = 0; j < cartAckMessageList.size(); j++) {
              if (cartAckMessageList.get(j).getType().equals("pricedecrease"))
                AnalyticsEvent.create(Event.ON_CART_ITEM_PRICE_DECREASE)
                    .addBundle(new CartProperties.Builder().build())
                    .addBundle(CartItemProperties.newInstance(cartItemDetailsList.get(i)))
                    .build().dispatch();

            }
          }
        }
    }

  }

  //analytics
  private void onRemoveCartItemEvent(int position, CartItemDetails cartItem) {
    // position is the index the user tapped; it is captured before the adapter shifts the
    // remaining cards.
    AnalyticsEvent.create(Event.ON_REMOVE_CART_ITEM)
        .addBundle(Utils.getProductPropertiesFromWrapper(cartItem))
        .addBundle(CartItemProperties.newInstance(cartItem))
        .put("cardindx", position)
        .build().dispatch();
  }

  /**
   * The place-order button and the delivery promise summary depend on the added-item count, but
   * the amount strings are set every time, so a cart with zero added items still shows current
   * totals.
   */
  private void populateCartSummary() {
    if (!isViewAttached()) {
      return;
    }
    getView().setActiveCartItemCount(CartManager.getInstance().getItemAddedCount());

    if (CartManager.getInstance().getItemAddedCount() > 0) {
      getView().showPlaceOrderButton();

      Map<PromiseDetails, Integer> promiseDetailsIntegerMap =
              CartManager.getInstance().getDeliveryPromiseSummary();

      getView().updateDeliveryPromiseSummary(promiseDetailsIntegerMap);
    } else {
      getView().hidePlaceOrderButton();
    }

    getView().setDeliverySubtotal(CartManager.getInstance().getDeliverySubtotalString());
    getView().setOrderAmount(CartManager.getInstance().getCartAmountString());
    getView().setAbsoluteMargin(CartManager.getInstance().getAbsoluteMarginString());
    getView().setTotalPayable(CartManager.getInstance().getTotalPayableString());
    getView().setMarginPercent(CartManager.getInstance().getMarginPercentString());
    getView().setListOfCartAmountDetails(CartManager.getInstance().getCartAmountDetails());
    getView().shouldShowYourMargin(CartManager.getInstance().shouldShowMargin());
  }

  /**
   * If cart item count is zero, it shows the prompt saying empty cart.
   * Otherwise, it creates a new adapter if adapter is null, and passes it to the view.
   */
  private void populateViews() {
    // Every call that gets past the attach check ends by queuing an impression pass, so each
    // redraw is later reported to analytics.
    if (!isViewAttached()) {
      return;
    }

    // The empty branch skips the summary and the adapter, leaving any earlier adapter in place for
    // a later non-empty redraw.
    if (CartManager.getInstance().getCartItemsCount() == 0) {
      getView().makeCartEmpty();
    } else {
      populateCartSummary();
      // Only one adapter is ever created; later redraws call notifyDataSetChanged on it and hand
      // the same instance to the view again.
      if (cartItemListAdapter == null) {
        cartItemListAdapter = new CartItemListAdapter(this);
      } else {
        cartItemListAdapter.notifyDataSetChanged();
      }
      getView().prepareAdapter(cartItemListAdapter);
    }

    getView().showRootContainer();

    // Checked after the root container is shown, so the acknowledgment appears over the drawn
    // cart.
    if (CartManager.getInstance().isAcknowledgementRequired()) {
      getView().showCartAcknowledgment();
    }
    enqueueImpression();
  }

  // analytics
  private void sendAnalyticsOnLoadCart() {
    // The listing and product id arrays come from CartManager at send time, so they describe the
    // cart as of the first successful sync.
    AnalyticsEvent.create(Event.ON_LOAD_CART_DETAILS_SCREEN)
        .addBundle(new CartProperties.Builder().build())
        .addBundle(CartManager.getInstance().createCartListProperties(listViewId))
        .put("lidarr", CartManager.getInstance().getListingIdArray())
        .put("pidarr", CartManager.getInstance().getProductIdArray())
        .build()
        .dispatch();
  }

  // analytics
  private void sendCartImpression() {
    // Reads the card positions the adapter recorded as seen and turns each into a cart item id
    // through CartManager. Positions whose lookup throws, or returns null, are logged or skipped,
    // but the event still carries the full position set. Called from onPlaceOrderButtonClick and
    // onStop.
    if (cartItemListAdapter == null || cartItemListAdapter.getImpressionSet().isEmpty()) {
      return;
    }
    Set<Integer> impressionSet = cartItemListAdapter.getImpressionSet();
    List<String> cartItemIdList = new ArrayList<>();

    //sending cart item ids
    for (Integer position : impressionSet) {
      try {
        CartItemDetails cartItem = CartManager.getInstance().getCartItemForPosition(position);
        if (cartItem != null) {
          cartItemIdList.add(cartItem.getCartItemId());
        }
      } catch (Exception e) {
        Logger.e(TAG, e.getMessage(), e);
      }
    }
    // Returns before the clear below, so positions that resolved to no ids are kept for the next
    // call.
    if (cartItemIdList.isEmpty()) {
      return;
    }

    AnalyticsEvent.create(Event.ON_IMPRESSIONS_CART_SCREEN)
        .put("crtidarr", cartItemIdList)
            .put("cardidxarr", impressionSet)
            .put("crtid", CartManager.getInstance().getCartID())
        .build()
        .dispatch();
    // Clears the set the adapter returned, so the next flush reports only cards seen after this
    // one.
    impressionSet.clear();
  }

  //analytics
  private void sendOnSubmitAddProductEvent(ProductWrapper cartItem) {
    AnalyticsEvent.create(Event.ON_SUBMIT_ADD_PRODUCT)
        .put("scrn", getView().getScreenId())
        .addBundle(Utils.getProductPropertiesFromWrapper(cartItem))
        .put("crtid", CartManager.getInstance().getCartID())
        .build()
        .dispatch();
  }

  //analytics
  private void sendOnSubmitProductCard(ProductWrapper cartItem) {
    AnalyticsEvent.create(Event.ON_SUBMIT_PRODUCT_CARD)
        .put("scrn", getView().getScreenId())
        .addBundle(Utils.getProductPropertiesFromWrapper(cartItem))
        .build()
        .dispatch();
  }

  private void showCartUiNodeView() {
    // The browse section is drawn only once a browse node has been loaded; otherwise refreshPage's
    // response calls initBrowseView later.
    if (this.parentBrowseNode != null) {
      initBrowseView();
    }
  }

  @Override
  public void deliveryPromiseIncreased(ProductWrapper productWrapper,
                                       PromiseDetails fromPromiseDetails,
                                       PromiseDetails toPromiseDetails) {
    getView().showDeliveryPromiseIncreased(productWrapper, fromPromiseDetails, toPromiseDetails);
  }

  @Override
  public void detachView(boolean retainInstance) {
    // Unregistering stops bus events from reaching this presenter after detach. The handlers still
    // check isViewAttached, because an event can arrive between the two calls.
    super.detachView(retainInstance);
    EventBus.unRegister(this);
  }

  @Override
  public void enqueueImpression() {
    // The attach check runs when the delayed task fires, because the view can detach during
    // Constants.IMPRESSION_DELAY_TIME.
    MainApplication.getMainThreadHandler().postDelayed(() -> {
      if (isViewAttached()) {
        getView().impressYourself();
      }
    }, Constants.IMPRESSION_DELAY_TIME);
  }

  public ListProperties getListProperties() {
    return CartManager.getInstance().createCartListProperties(listViewId);
  }

  @Override
  public PageProperties getPageProperties() {

    PageProperties.Builder builder = new PageProperties.Builder(getView().getScreenId());

    // The cart id becomes the entity id only when CartManager reports a cart; otherwise the page
    // properties carry just the screen id.
    if (CartManager.getInstance().isCartPresent()) builder.entityId(CartManager.getInstance().getCartID());

    return builder.build();
  }

  public String getPromptEntityId() {
    return CartManager.getInstance().getCartID();
  }

  @Subscribe
  public void handleCartAckRequiredWhilePlacingOrder(CartAckRequired event) {
    if (!isViewAttached()) {
      return;
    }

    getView().dismissProgressDialog();
    populateViews();
    onCartItemPriceDecreaseEvent();

  }

  @Subscribe
  public void handleCartSuggestionResponseEvent(final CartSuggestionsEvent event) {
    if (event.getSuggestions().isEmpty()) {
      cartSuggestions.clear();
      getView().hideCartSuggestions();
    } else {
      cartSuggestions.clear();
      cartSuggestions.addAll(event.getSuggestions());
      List<String> offerIds = new ArrayList<>();

      for (CartSuggestion cartSuggestion : cartSuggestions) {
        offerIds.add(cartSuggestion.getOfferId());
      }

      AnalyticsEvent.create(Event.ON_LOAD_CART_SUGGESTIONS)
          .addBundle(new CartProperties.Builder().build())
          .put("offidarr", offerIds)
          .put("scrn", getView().getScreenId())
          .build()
          .dispatch();
    }
  }

  @Subscribe
  public void handleErrorWhilePlacingOrder(CartPlaceOrderFailedEvent event) {
    if (!isViewAttached()) {
      return;
    }

    getView().dismissProgressDialog();

    String descriptionString;
    if (event.getFailureObject().canRetry()) {
      getView().showRetryOrderDialog();
      descriptionString = MessagesManager.getString(R.string._unable_to_order);
    } else {
      String errorJsonString = getErrorRestResponse(event.getFailureObject().getHttpStatusCode(), event.getFailureObject().getFailureResponse());

      try {
        // A TypeToken is needed because the generic type RestResponse<String> cannot be passed to
        // Gson as a plain class.
        RestResponse<String> errorObj = Utils.GSON.fromJson(errorJsonString, new TypeToken<RestResponse<String>>() {
        }.getType());
        getView().showCallUsDialog(errorObj.getError().getError());
      } catch (JsonSyntaxException error) {
        getView().showCallUsDialog(MessagesManager.getString(R.string._order_failed_desc));
        Logger.e(TAG, errorJsonString);
        ErrorConsumer.INSTANCE.sendError(error);
      }
      descriptionString = MessagesManager.getString(R.string._order_failed);
    }

    ErrorProperties errorProperties = new ErrorProperties.Builder()
        .errorMessage(descriptionString)
        .screenName(getView().getScreenId())
        .errorType(event.getFailureObject().getAnalyticsErrorType().name())
        .httpStatus(event.getFailureObject().getHttpStatusCode())
        .build();

    // canRetry is read again here and picks the same branch as above, so the analytics event
    // matches the dialog that was shown.
    if (event.getFailureObject().canRetry()) {
      sendUnableToPlaceOrderAnalyticsEvent(errorProperties);
    } else {
      sendOrderNotPlacedAnalyticsEvent(errorProperties);
    }

  }

  @Subscribe
  public void handleOnOrderPlacedSuccessfully(CartPlaceOrderSuccessResponseEvent cartPlaceOrderSuccessResponseEvent) {
    if (!isViewAttached()) {
      return;
    }

    getView().dismissProgressDialog();
    // The whole success event is passed on, so the confirmation screen receives the server's order
    // result unchanged.
    getView().openOrderConfirmationFragment(cartPlaceOrderSuccessResponseEvent);

  }

  @Subscribe
  public void handleShowDialogForCompletionFailure(RedirectDialogFailure redirectDialogFailure) {
    if (!isViewAttached()) {
      return;
    }
    // Without a dialog the user is sent straight to the redirect deeplink. With a dialog the cart
    // is redrawn behind it, because it may have changed.
    if (!redirectDialogFailure.getShouldShowDialog()) {
      getView().openDeeplink(redirectDialogFailure.getRedirectionDeepLink());
    } else {
      getView().openCompletionFailure(redirectDialogFailure.getDialogInfo());
      populateViews();
    }
  }

  @Subscribe
  public void handleSyncResponseEvent(SyncResponseEvent syncResponseEvent) {
    if (!isViewAttached()) {
      return;
    }

    //refresh page post cart post
    refreshPage();

    switch (syncResponseEvent.getSyncType()) {
      case "type_sync_cart":
        // Cleared before anything else, so a later onStart can redraw even if the sync failed.
        isLoadingCart = false;
        getView().dismissProgressDialog();


        if (syncResponseEvent.isSuccess()) {
          handleSyncCartSuccess();
        } else {
          handleSyncCartFailure(syncResponseEvent.getFailureObject());
        }
        break;
      case "type_sync_delivery":
        handleSyncDeliveryResponse();
        break;
    }
  }

  @Subscribe
  public void handleTriggerSyncDeliveryEvent(TriggerSyncDeliveryEvent event) {
    if (!isViewAttached()) {
      return;
    }

    getView().showDeliverySubtotalLoaders();
  }

  @Override
  public void initBrowseView() {
    if (isViewAttached() && this.parentBrowseNode != null) {
      if (this.parentBrowseNode.getChildNodes().isEmpty()) {
        sendOnErrorEmptyBrowsePageEvent();
      } else {
        if (!isViewAttached()) {
          return;
        }
        getView().setBrowseMerch(this.parentBrowseNode,this.cardAdapterHashMap,this.cardViewPagerAdapterHashMap,this);
        sendOnLoadBrowseScreenEvent(null);
        processUiNodeLoadActions();
        enqueueImpression();
        getView().updateBrowseAdapter();
      }
    }
  }

  @Override
  public void makeRequestForGenericUi(final HashMap<String, String> queryMap, final boolean openInNewPage) {
    if (openInNewPage) {
      getView().showBlockingLoader(R.string._loading_msg);
    }
    JumboRepo.getInstance().browse(queryMap, new BaseRestApiCallback<GenericUiNodeResponse>() {
      @Override
      public void onSuccess(GenericUiNodeResponse responseObject) {
        if (openInNewPage) {
          if (!isViewAttached()) {
            return;
          }

          getView().dismissLoader();
          handleResponseAndOpenNextPage(responseObject, queryMap, null);
        } else {
          // Assigned even when the view is detached, so the next attach's showCartUiNodeView can
          // draw it; initBrowseView checks attachment itself.
          parentBrowseNode = responseObject.getBrowseNodeModel();
          initBrowseView();
        }
      }

      @Override
      public void onFailure(RestFailureObject restFailureObject) {
        sendOnFailureLoadingBrowseNode(queryMap, restFailureObject);
        if (!isViewAttached()) {
          return;
        }

        if (openInNewPage) {
          getView().dismissLoader();
          getView().showUnableToLoadPageDialog(restFailureObject);
        }
      }
    });
  }

  @Override
  public void offerChanged(Boolean isOfferApplied) {
    // if offer changed
    if (previousOfferAppliedState != isOfferApplied) {
      previousOfferAppliedState = isOfferApplied;
      offerStateChanged = true;
    }
  }

  @Override
  public void onAddProductClicked(int position) {
    CartItemDetails cartItemDetails = cartItemListAdapter.getCartItemWrapperForPosition(position);
    if (cartItemDetails != null) {
      listingQuantityManager.onIncClick(cartItemDetails, "CART", listViewId);
      sendOnSubmitAddProductEvent(cartItemDetails);
    }
  }

  //analytics
  public void onAppBarCollapsed() {
    AnalyticsEvent.create(Event.ON_COLLAPSE_CART_SUMMARY)
        .addBundle(new CartProperties.Builder().build())
        .build()
        .dispatch();
  }

  //analytics
  public void onAppBarExpanded() {
    AnalyticsEvent.create(Event.ON_EXPAND_CART_SUMMARY)
        .addBundle(new CartProperties.Builder().build())
        .build()
        .dispatch();
  }

  public void onBrowseAllClick() {
    getView().enterBrowseFlow();
  }

  public void onButtonClickCompletionFailureDialog(String url) {
    getView().openDeeplink(url);
  }

  // analytics
  public void onCallUsDialogPrimaryButtonClick() {
    // The dialog is dismissed before dialing support, so it is not left on screen when the user
    // comes back.
    getView().dismissCallUsDialog();
    getView().callCustomerSupport();

    AnalyticsEvent.create(Event.ON_SUBMIT_CALL_US)
        .addBundle(new CartProperties.Builder().build())
        .build()
        .dispatch();
  }

  // analytics
  public void onCallUsDialogSecondaryButtonClick() {
    getView().dismissCallUsDialog();
    AnalyticsEvent.create(Event.ON_SUBMIT_DISMISS_ON_ORDER_NOT_PLACED)
        .addBundle(new CartProperties.Builder().build())
        .build()
        .dispatch();
  }

  @Override
  public void onCardClicked(int position, boolean isTickerClicked) {
    CartItemDetails cartItemDetails = cartItemListAdapter.getCartItemWrapperForPosition(position);
    if (cartItemDetails != null) {
      sendOnSubmitProductCard(cartItemDetails);
      getView().openProductPage(
              cartItemDetails.getJpin(),
              listViewId,
              getProductSourceInput(cartItemDetails.getJpin(), cartItemDetails.getTitle()));
    }

  }

  @Override
  public void onCardRemoveClicked(int position) {
    CartItemDetails cartItemDetails = cartItemListAdapter.getCartItemWrapperForPosition(position);
    if (cartItemDetails == null) {
      return;
    }

    boolean isItemRemoved = CartManager.getInstance()
        .removeCartItem(cartItemDetails.getWinListingStore(), getListProperties());
    if (isItemRemoved) {
      cartItemListAdapter.removeCard(position);
      onRemoveCartItemEvent(position, cartItemDetails);
      if (CartManager.getInstance().getCartItemsCount() == 0) {
        getView().makeCartEmpty();
      }

      populateCartSummary();
      if(cartItemDetails.getIfMembershipJpin()){
        // Item removed was gold membership item
        AppLaunchHelper.handleSubscriptionType(SubscriptionType.JOIN_GOLD.getSubsciptionName());
        refreshPage();
      }
    }

  }

  public void onCartSuggestionClicked(int position) {
    // position indexes cartSuggestions as filled by the last CartSuggestionsEvent. Cart-level
    // offers open a dialog with the current cart amount; other offers show only their description.
    CartSuggestion final_cart_suggestion = cartSuggestions.get(position);
    if (final_cart_suggestion.isCartOffer()) {
      getView().showCartOfferDialog(final_cart_suggestion, CartManager.getInstance().getCartAmount());
    } else {
      getView().showOfferDescription(final_cart_suggestion);
    }

    AnalyticsEvent.create(Event.ON_SUBMIT_CART_SUGGESTION)
        .addBundle(new CartProperties.Builder().build())
        .put("ofid", final_cart_suggestion.getOfferId())
        .put("scrn", getView().getScreenId())
        .build()
        .dispatch();
  }

  public void onCloseCompletionFailureDialog() {
    getView().onCloseCompletionFailure();
  }

  // analytics
  public void onDeliveryBreakupClick(CartAmountDetails cartAmountDetails, View anchor) {

    AnalyticsEvent.create(Event.ON_CLICK_DELIVERY_BREAKUP_DETAILS)
        .addBundle(new CartProperties.Builder().build())
        .build()
        .dispatch();

    getView().showDeliveryBreakupDialog(cartAmountDetails, anchor);
  }

  // analytics
  public void onMoreProductsClicked(String deeplink, String offerId) {
    String screenId;
    // The literal fallback keeps the event's screen field filled after the view detaches.
    if (isViewAttached()) {
      screenId = getView().getScreenId();
    } else {
      screenId = "screen_cart_detail";
    }

    AnalyticsEvent.create(Event.ON_SUBMIT_VIEW_SCHEME_PRODUCT)
        .addBundle(new CartProperties.Builder().build())
        .put("ofid", offerId)
        .put("url", deeplink)
        .put("scrn", screenId)
        .build()
        .dispatch();
  }

  @Subscribe
  public void onOffersAdded(OffersAddedEvent event) {
    // New offers change the cart's browse content, so the inline section is reloaded rather than a
    // new page opened.
    makeRequestForGenericUi(getBrowseMerchRequestMap(), false);
  }

  // analytics
  public void onPlaceOrderButtonClick(Context context) {
    // Impressions are sent before placeOrder so they are reported for the cart being ordered. The
    // outcome arrives as a success, failure or ack-required event, each of which dismisses this
    // progress dialog.
    sendCartImpression();
    CartManager.getInstance().placeOrder();
    getView().showProgressDialog(R.string._placing_order);

    AnalyticsEvent.create(Event.ON_SUBMIT_PLACE_ORDER)
        .put("is_lm_app", Utils.isLastMileAppPresent(context))
        .addBundle(new CartProperties.Builder().build())
        .build()
        .dispatch();
  }

  @Override
  public void onQuantityBarDecClick(int position) {
    // Every quantity handler ignores positions with no item and tags the change with "CART" and
    // listViewId, so all changes from this screen share one list id.
    CartItemDetails cartItemDetails = cartItemListAdapter.getCartItemWrapperForPosition(position);
    if (cartItemDetails != null) {
      listingQuantityManager.onDecClick(cartItemDetails, "CART", listViewId);
    }
  }

  @Override
  public void onQuantityBarDecLongClick(int position) {
    CartItemDetails cartItemDetails = cartItemListAdapter.getCartItemWrapperForPosition(position);
    if (cartItemDetails != null) {
      listingQuantityManager.onDecLongClick(cartItemDetails, "CART", listViewId);
    }
  }

  @Override
  public void onQuantityBarIncClick(int position) {
    CartItemDetails cartItemDetails = cartItemListAdapter.getCartItemWrapperForPosition(position);
    if (cartItemDetails != null) {
      listingQuantityManager.onIncClick(cartItemDetails, "CART", listViewId);
    }
  }

  @Override
  public void onQuantityBarSelected(int position, int quantity) {
    CartItemDetails cartItemDetails = cartItemListAdapter.getCartItemWrapperForPosition(position);
    if (cartItemDetails != null) {
      listingQuantityManager.onQuantitySelected(cartItemDetails, quantity, "CART", listViewId);
    }
  }

  // analytics
  public void onRetryPlaceOrderClick() {

    // The retry dialog is swapped for the progress dialog before the order is placed again, and
    // the result comes back through the same three events.
    AnalyticsEvent.create(Event.ON_SUBMIT_RETRY_PLACE_ORDER)
        .addBundle(new CartProperties.Builder().build())
        .build()
        .dispatch();

    getView().dismissOrderRetryDialog();
    getView().showProgressDialog(R.string._placing_order);
    CartManager.getInstance().placeOrder();

  }

  // analytics
  public void onRewardInfoBreakupClick(DetailInfo rewardInfo, View anchor) {
    AnalyticsEvent.create(Event.ON_CLICK_REWARD_INFO_BREAKUP_DETAILS)
        .addBundle(new CartProperties.Builder().build())
        .build()
        .dispatch();

    getView().showRewardInfoBreakupDialog(rewardInfo, anchor);
  }

  @Override
  public void onStart() {
    Logger.d(TAG, "onStart");
    CartManager.getInstance().disableCartSync();
    if (!isLoadingCart) {
      Logger.d(TAG, "isLoadingCart not set, that means we can refresh the data");
      populateViews();
    }
  }

  @Override
  public void onStop() {
    Logger.d(TAG, "onPause");
    // Syncing is turned back on and pending impressions are sent, so cards seen before leaving are
    // not lost.
    CartManager.getInstance().enableCartSync();
    sendCartImpression();
  }

  @Override
  public void onToolbarCloseIconClick() {

    AnalyticsEvent.create(Event.ON_CLOSE_CART)
        .addBundle(new CartProperties.Builder().build())
        .build()
        .dispatch();

    super.onToolbarCloseIconClick();
  }

  public void refreshPage() {
    // Inline reload: the response rebuilds the browse section on this screen without opening a new
    // page.
    makeRequestForGenericUi(getBrowseMerchRequestMap(), false);
  }

  // analytics
  public void sendOnDropDownEvent(Boolean isAdditionalInfoOpened) {
    AnalyticsEvent.create(Event.ON_CART_AMOUNT_DETAILS_DROP_DOWN_BUTTON_CLICKED)
        .put("scrn", getView().getScreenId())
        .put("is_additional_info_opened", isAdditionalInfoOpened)
        .build()
        .dispatch();
  }

  // Analytics
  public void sendOnLoadCreditViewEvent(CreditRecommendationDetails creditDetails) {
    AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_LOAD_CREDIT_RECOMMENDATION_VIEW)
        .put("isCardShown", Boolean.TRUE)
        .put("title", creditDetails.getTitle())
        .put("subtitle", creditDetails.getTitle())
        .put("scrn", getView().getScreenId())
        .put("viewType", creditDetails.getViewType());
    // The credit limit is added only for the "AVAIL_CREDIT_VIEW" view type; other view types send
    // only title, view type and screen.
    if ("AVAIL_CREDIT_VIEW".equals(creditDetails.getViewType())) {
      builder.put("creditLimit", creditDetails.getCreditLimit());
    }
    builder.build().dispatch();
  }

  // Analytics
  public void sendOnNotShownCreditViewEvent() {
    // Uses the same event as sendOnLoadCreditViewEvent, with isCardShown false and no card
    // details.
    AnalyticsEvent.create(Event.ON_LOAD_CREDIT_RECOMMENDATION_VIEW)
        .put("isCardShown", Boolean.FALSE)
        .put("scrn", getView().getScreenId())
        .build().dispatch();
  }

  // Analytics
  public void sendOnSubmitCreditKnowMoreEvent(String deeplink) {
    AnalyticsEvent.create(Event.ON_SUBMIT_CREDIT_RECOMMENDATION_KNOW_MORE)
        .put("url", deeplink)
        .put("scrn", getView().getScreenId())
        .build().dispatch();
  }

  // Analytics
  public void sendOrderNotPlacedAnalyticsEvent(ErrorProperties properties) {
    AnalyticsEvent.create(Event.ON_ERROR_ORDER_NOT_PLACED)
        .addBundle(new CartProperties.Builder().build())
        .addBundle(properties)
        .build()
        .dispatch();
  }

  // Analytics
  public void sendUnableToPlaceOrderAnalyticsEvent(ErrorProperties properties) {
    AnalyticsEvent.create(Event.ON_ERROR_UNABLE_TO_PLACE_ORDER)
        .addBundle(new CartProperties.Builder().build())
        .addBundle(properties)
        .build()
        .dispatch();
  }

  @Override
  public void showCartItemOfferDialog(int childPosition) {
    // Exceptions from the lookup or the view are reported to ErrorConsumer instead of propagating
    // to the caller.
    try {
      CartItemDetails cartItemDetails = cartItemListAdapter.getCartItemWrapperForPosition(childPosition);
      if (cartItemDetails != null && isViewAttached()) {
        getView().showCartItemOfferDialog(cartItemDetails);
      }
    } catch (Exception error) {
      ErrorConsumer.INSTANCE.sendError(error);
    }
  }

  @Override
  public void showCartItemsLimitReachedDialog(ProductWrapper cartItem) {
    if (isViewAttached()) {
      getView().showCartItemsLimitReachedDialog(cartItem);
    }
  }

  @Override
  public void showDisambiguationDialog(int childPosition, Quantity quantityAudit, String screenName) {
  }

  @Override
  public void showNotEnoughStockDialog(ProductWrapper cartItem, boolean removeCard) {
    getView().showNotEnoughStockDialog(cartItem, removeCard);
  }

  @Override
  public void updateViewsAsPerQuantity(ProductWrapper cartItem, Quantity quantityAudit) {
    cartItemListAdapter.updateItem((CartItemDetails) cartItem);
    populateCartSummary();
    CartManager.getInstance().getCartSuggestions();
    getView().updateProductDetailsWithQuantityAudit(cartItem.getWinningListingId(), quantityAudit);

  }

  @Override
  public void onAiraAlertAction(int alertType, int actionType, int alertId, String deeplinkUrl) {

  }

  @Override
  public void onAiraAlertShown(int alertType, int alertId) {

  }

  @Override
  public void attachView(CartDetailsView view) {
    super.attachView(view);
    listingQuantityManager.setScreenId(view.getScreenId());

    EventBus.register(this);
    init();

    if (CartManager.getInstance().getCartItemsCount() != 0) {
      showCartUiNodeView();
    }
  }
}
