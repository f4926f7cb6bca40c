/*
 * Keeps the customer's active cart in memory as a lazily created singleton, saves it to shared
 * preferences, and keeps it in step with the server through rest calls. Local add, update and
 * remove calls change CartDetails at once, post change events, and trigger a delivery-charge sync;
 * add and update debounce it, remove runs it at once. A full cart sync runs on a main-looper
 * Handler and reposts itself every two minutes while the app is visible and syncing is enabled.
 * The fetch, sync, delivery-sync, suggestion and place-order callbacks write server results back
 * into cartDetails, often under the instance lock, then post EventBus events, dispatch analytics
 * and persist the cart. Update analytics for edited listings wait in a queue until the next
 * delivery-sync result arrives.
 */
package com.talnorix.app.cart.infra;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.CartItemProperties;
import com.talnorix.app.analytics.events.CartProperties;
import com.talnorix.app.analytics.events.ErrorProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.OrderProperties;
import com.talnorix.app.analytics.events.ProductProperties;
import com.talnorix.app.analytics.events.Properties;
import com.talnorix.app.browse.models.AvailableOfferCardView;
import com.talnorix.app.cart.analytics.CartAnalyticsEventsHelper;
import com.talnorix.app.cart.details.cartsuggestions.CartSuggestionsEvent;
import com.talnorix.app.cart.events.CartAckRequired;
import com.talnorix.app.cart.events.CartActiveStateChangeEvent;
import com.talnorix.app.cart.events.CartChangedEvent;
import com.talnorix.app.cart.events.CartPlaceOrderFailedEvent;
import com.talnorix.app.cart.events.CartPlaceOrderSuccessResponseEvent;
import com.talnorix.app.cart.events.OffersAddedEvent;
import com.talnorix.app.cart.events.SyncResponseEvent;
import com.talnorix.app.cart.events.TriggerSyncDeliveryEvent;
import com.talnorix.app.cart.models.CartAckMessage;
import com.talnorix.app.cart.models.CartAmountDetails;
import com.talnorix.app.cart.models.CartDetails;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.cart.models.CartPlaceOrderRequestObject;
import com.talnorix.app.cart.models.CartPlaceOrderResponse;
import com.talnorix.app.cart.models.CartRequestObject;
import com.talnorix.app.cart.models.CartResponse;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.cart.models.RewardItemView;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.orders.OrderConfirmationQueue;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Built only through initialize or getInstance; the private constructor registers with EventBus,
 * restores the saved cart, and then either fetches a cart or leaves the restored one as it is.
 */
public class CartManager {
    private static final String TAG = "CartManager";

    /**
     * Legacy key, removed on every construction so stale data under it is discarded; the active
     * cart is stored under the key below.
     */
    private static final String PREFS_OLD_ACTIVE_CART_KEY = "active_cart_key_refactored";
    private static final String PREFS_ACTIVE_CART_KEY = "active_new_cart_key";

    /**
     * Debounce delay in milliseconds for the delivery sync: each edit removes the pending runnable
     * and reposts it, so a burst of edits sends one request.
     */
    private static final long DELIVERY_SYNC_THRESHOLD = 750;
    /**
     * 2 minutes is 120000 ms between periodic full cart syncs.
     */
    private static final long SCHEDULE_SYNC_INTERVAL = TimeUnit.MINUTES.toMillis(2);
    private static CartManager INSTANCE;
    /**
     * Shared across all calls; its applied offers are drained into cart items by
     * addOffersToRequest.
     */
    public static final CashbackOffersHandler cashbackOffersHandler = new CashbackOffersHandler();
    /**
     * Gathers the ids of every offer that addOffersToRequest attaches to a cart item.
     */
    public static  HashSet<String> offersSet = new HashSet<>();

    /**
     * Listing id to the list context of an updated cart item, in insertion order; a null value is
     * allowed. Filled by addOrUpdateCartItem on updates, emptied when a delivery sync succeeds or
     * fails, and an entry is dropped when its item is removed.
     */
    private final LinkedHashMap<String, ListProperties> listingsWaitingForUpdateEvent = new LinkedHashMap<>();

    private CartDetails cartDetails;
    private DataCall cartSuggestionCall;
    /**
     * Non-null while an order request is in flight; placeOrder starts no second request until the
     * callback clears it.
     */
    private DataCall placeOrderCall;
    /**
     * Current full-sync request; cancelled when a newer sync starts and cleared in onSyncComplete.
     */
    private DataCall syncCartCall;

    /**
     * URL of the most recent full-sync request; null until forceSyncCart runs, and reported as the
     * list URL in cart list analytics.
     */
    private String syncCartUrl;
    /**
     * Counts fetch retries after failures; fetchCartCallback stops retrying once it reaches 3.
     */
    private int retryCount = 0;
    /**
     * Gates the periodic sync: checked when the runnable fires and before it is rescheduled.
     */
    private AtomicBoolean syncEnabled = new AtomicBoolean(true);

    @Nullable
    private DataCall syncDeliveryCall;
    private BaseRestApiCallback<CartResponse> syncDeliveryCallback =
            new BaseRestApiCallback<CartResponse>() {
                @Override public void onFailure(final RestFailureObject object) {
                    // Cleared first so isSyncingDelivery is already false when listeners react to
                    // the failure event.
                    syncDeliveryCall = null;
                    EventBus.post(SyncResponseEvent.createFailureResponseEvent("type_sync_delivery", object));
                    // The queued listings get failure analytics instead of update events and are
                    // then cleared.
                    onFailureSyncDeliverySubtotalEvent(object);
                }

                @Override public void onSuccess(final CartResponse response) {
                    syncDeliveryCall = null;
                    if (response != null) {
                        // Amounts and the synced flag change together under the instance lock, so
                        // synchronized readers never see one without the other.
                        synchronized (CartManager.this) {
                            updateCartAmountAndDeliveryAfterSycResponse(response);
                            isDeliverySynced = true;
                        }
                        EventBus.post(SyncResponseEvent.createSuccessResponseEvent("type_sync_delivery"));
                        // Runs only after the server charges are merged, so each queued update
                        // event carries the synced delivery values.
                        sendUpdateCartEventForAllWaitingCartItems();
                        EventBus.post(new OffersAddedEvent());
                    } else {
                        // A null body counts as failure, but the queued listings are left for the
                        // next sync result.
                        EventBus.post(SyncResponseEvent.createFailureResponseEvent("type_sync_delivery", null));
                    }
                }
            };

    /**
     * True when the cart amounts reflect the server's delivery calculation. Set false when a
     * delivery sync starts and true after a fetch or a delivery-sync success; init reads it to
     * decide whether to schedule a sync.
     */
    private volatile boolean isDeliverySynced;


    /**
     * Posted by scheduleSyncDelivery after the debounce delay and removed by syncDeliveryNow.
     */
    private final Runnable syncDeliverySubtotalRunnable = new Runnable() {
        @Override public void run() {
            performSyncDelivery();
        }
    };
    @Nullable
    private DataCall fetchCartCall;
    private BaseRestApiCallback<CartResponse> fetchCartCallback =
            new BaseRestApiCallback<CartResponse>() {
                @Override public void onFailure(final RestFailureObject object) {
                    // Cleared before the retry below, otherwise fetchCart would see a live call
                    // and skip the retry.
                    fetchCartCall = null;
                    Logger.d(TAG, "fetchCartCallback Failure: " + object);
                    ErrorProperties properties = new ErrorProperties.Builder().errorType(object.getAnalyticsErrorType()
                            .name()).httpStatus(object.getHttpStatusCode()).build();
                    AnalyticsEvent.create(Event.ON_FAILURE_FETCH_CART).addBundle(properties).build().dispatch();
                    // Retries only failures marked retryable, and the counter rises after each
                    // retry. From 0, failures retry at counts 0, 1 and 2, giving at most three
                    // retries after the first attempt. The retry is also skipped inside fetchCart
                    // if a cart has appeared meanwhile.
                    if (retryCount < 3 && object.canRetry()) {
                        Logger.d(TAG, "fetchCartCallback Failure: Retry #" + retryCount);
                        fetchCart(CustomerProfileManager.getCustomerId());
                        retryCount++;
                    }
                }

                @Override public void onSuccess(final CartResponse response) {
                    // A response without a cart id is ignored, so cartDetails stays as it was and
                    // a later fetchCart can try again.
                    if (!isCartNullOrTampered(response)) {
                        Logger.d(TAG, "fetchCartCallback Success, response: " + response);
                        cartDetails = response.getCartDetails();
                        // A fetched cart already carries server-computed amounts, so no delivery
                        // sync is needed for it.
                        isDeliverySynced = true;
                    }
                    fetchCartCall = null;
                }
            };

    private BaseRestApiCallback<CartResponse> syncCartCallback =
            new BaseRestApiCallback<CartResponse>() {
                @Override public void onFailure(final RestFailureObject object) {
                    Logger.d(TAG, "syncCartCallback Failure: " + object);
                    // The cycle ends before listeners are told, so the next periodic sync is
                    // already scheduled and the cart persisted when they run.
                    onSyncComplete();
                    EventBus.post(SyncResponseEvent.createFailureResponseEvent("type_sync_cart", object));

                    ErrorProperties properties = new ErrorProperties.Builder().httpStatus(object.getHttpStatusCode()).errorType(object.getAnalyticsErrorType().name()).build();
                    AnalyticsEvent.create(Event.ON_FAILURE_SYNC_CART).addBundle(properties).addBundle(new CartProperties.Builder().build()).build().dispatch();
                }

                @Override public void onSuccess(final CartResponse response) {
                    Logger.d(TAG, "syncCartCallback Success, response: " + response);
                    // A valid response replaces the whole local cart under the instance lock, so
                    // synchronized methods see either the old cart or the new one.
                    if (!isCartNullOrTampered(response)) {
                        synchronized (CartManager.this) {
                            replaceCart(response.getCartDetails());
                        }
                        onSyncComplete();
                        EventBus.post(SyncResponseEvent.createSuccessResponseEvent("type_sync_cart"));
                        EventBus.post(new OffersAddedEvent());
                    } else {
                        // An invalid response still ends the cycle, so periodic syncing goes on
                        // even though the cart is unchanged.
                        onSyncComplete();
                        EventBus.post(SyncResponseEvent.createFailureResponseEvent("type_sync_cart", null));
                    }
                }
            };

    /**
     * Checks syncEnabled when it runs, not only when posted, because triggerSyncCart posts it
     * without looking at the flag.
     */
    private final Runnable syncCartRunnable = new Runnable() {
        @Override public void run() {
            if (!syncEnabled.get()) {
                Logger.d(TAG, "cart syncing is disabled!");
                return;
            }
            forceSyncCart();
        }
    };
    /**
     * Bound to the main looper, so the sync and delivery runnables always run on the main thread.
     */
    private Handler handler;
    private BaseRestApiCallback<List<CartSuggestion>> cartSuggestionCallback =
            new BaseRestApiCallback<List<CartSuggestion>>() {
                @Override
                public void onFailure(RestFailureObject object) {
                    Logger.i(TAG, "onFailure : cartSuggestionsApi");

                    // A null list on failure lets listeners stop waiting instead of getting no
                    // event.
                    EventBus.post(new CartSuggestionsEvent(null));
                }

                @Override
                public void onSuccess(List<CartSuggestion> response) {
                    EventBus.post(new CartSuggestionsEvent(response));
                }
            };

    private BaseRestApiCallback<CartPlaceOrderResponse> placeCartOrderCallback =
            new BaseRestApiCallback<CartPlaceOrderResponse>() {
                @Override public void onFailure(final RestFailureObject object) {
                    // Cleared first so placeOrder can send a new request after any outcome.
                    placeOrderCall = null;
                    onFailurePlaceOrderEvent(object);
                    EventBus.post(new CartPlaceOrderFailedEvent(object));
                    Logger.d(TAG, "placeCartOrderCallback Failure, Response failed: " + object);
                    // The cart is saved after a failure too, so the state before the order
                    // survives a restart.
                    persistActiveCart();
                }

                @Override public void onSuccess(final CartPlaceOrderResponse response) {
                    placeOrderCall = null;
                    // Three outcomes: the order succeeded; the server asked for a redirect dialog;
                    // or the cart changed and the user must acknowledge it.
                    if (response.isSuccess()) {
                        onSuccessPlaceOrderEvent(response);
                        synchronized (CartManager.this) {
                            // On success the local cart is replaced with the cart carried in the
                            // response before the order summary is queued and listeners are told.
                            replaceCart(response.getCartDetails());
                        }
                        OrderConfirmationQueue.getInstance().add(response.getOrderSummary());
                        EventBus.post(new CartPlaceOrderSuccessResponseEvent(response));
                        // Tells listeners the cart is no longer active now that its items became
                        // an order.
                        EventBus.post(new CartActiveStateChangeEvent(false));
                        Logger.d(TAG, "placeCartOrderCallback Success, response: " + response);
                    } else if (response.getRedirectDialogFailureDetails() != null) {
                        // The failure-details object is itself posted as the event; the local cart
                        // is left unchanged in this case.
                        EventBus.post(response.getRedirectDialogFailureDetails());
                    } else {
                        synchronized (CartManager.this) {
                            // Takes the server's cart, whose ack messages
                            // isAcknowledgementRequired inspects once CartAckRequired prompts the
                            // UI.
                            replaceCart(response.getCartDetails());
                        }
                        EventBus.post(new CartAckRequired());
                        Logger.d(TAG, "placeCartOrderCallback Failure, Ack required: " + response);
                    }
                    // Reached by every success-callback branch, so the cart is saved whatever the
                    // outcome.
                    persistActiveCart();
                }
            };

    private CartManager() {
        EventBus.register(this);
        handler = new Handler(Looper.getMainLooper());

        SharedPrefsManager.getInstance().removeKey(PREFS_OLD_ACTIVE_CART_KEY);
        // Null when nothing was stored, which makes init fetch a fresh cart for a valid user.
        cartDetails = SharedPrefsManager.getInstance().getObject(PREFS_ACTIVE_CART_KEY, CartDetails.class);

        if (cartDetails != null) {
            // isCartPresent is always true inside this branch, so a restored cart counts as
            // delivery-synced and init schedules no delivery sync for it.
            isDeliverySynced = isCartPresent();
        }

        init();
    }

    private void apologiseForFailure() {
        MainApplication.showToast(R.string._cart_not_init_msg);
    }

    /**
     * Returns true when there is no cart, after showing a toast and starting a fetch; callers then
     * abort their change.
     */
    private boolean apologiseIfRequired() {
        if (cartDetails == null) {
            apologiseForFailure();
            fetchCart(CustomerProfileManager.getCustomerId());
            return true;
        }
        return false;
    }

    /**
     * Counts only items with a quantity above zero, unlike getCartItemsCount. Callers must make
     * sure cartDetails is non-null first.
     */
    private synchronized int getActiveCartItemsCount() {
        int count = 0;
        for (CartItemDetails cartItemDetails : cartDetails.getCartItems()) {
            if (cartItemDetails.getSelectedQuantity() > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * initialize runs on every call, so startObservingBottomSheet is invoked each time as well.
     */
    public static CartManager getInstance() {
        initialize();
        return INSTANCE;
    }

    /**
     * Sum of MRP times selected quantity over all items, with a missing MRP counted as zero.
     * Example: MRP 50 at quantity 3 plus a null MRP at quantity 2 gives 150.
     */
    private BigDecimal getMrpSigma() {
        BigDecimal res = BigDecimal.ZERO;
        for (CartItemDetails cartItemDetails : cartDetails.getCartItems()) {
            BigDecimal mrp = cartItemDetails.getWinListingStore().getListingDetails().getMrp();
            if (mrp == null) {
                mrp = BigDecimal.ZERO;
            }
            res = res.add(mrp.multiply(new BigDecimal(cartItemDetails.getSelectedQuantity())));
        }
        return res;
    }

    private void init() {
        if (cartDetails == null) {
            // Only a valid user gets a fetch; otherwise the manager waits with no cart until a
            // later call asks for one.
            if (AuthManger.getInstance().isValidUser()) {
                fetchCart(CustomerProfileManager.getCustomerId());
            }
        } else {
            // Only a cart not yet synced schedules a delivery sync, after the debounce delay.
            if (!isDeliverySynced) {
                scheduleSyncDelivery();
            }
        }
    }

    /**
     * Double-checked creation under the class lock builds only one instance; the bottom-sheet
     * observer is started after every call, not only the first.
     */
    public static void initialize() {
        if (INSTANCE == null) {
            synchronized (CartManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CartManager();
                }
            }
        }
        startObservingBottomSheet();
    }

    /**
     * A response counts as unusable when it is null or its cart has no cart id; its cart details
     * are assumed to be non-null.
     */
    private boolean isCartNullOrTampered(final CartResponse response) {
        if (response == null) {
            return true;
        }
        return response.getCartDetails().getCartID() == null;
    }

    /**
     * An item counts toward delivery promises only if it is not a membership item, has quantity
     * above zero, is in stock, and has a winning store with a delivery promise.
     */
    private boolean isEligibleForPromise(CartItemDetails cartItemDetails) {
        return !cartItemDetails.getIfMembershipJpin() && cartItemDetails.getSelectedQuantity() > 0 &&  !cartItemDetails.isWinListingOOS() && cartItemDetails.getWinListingStore() != null && cartItemDetails.getWinListingStore().getDeliveryPromise() != null;
    }

    private void onFailurePlaceOrderEvent(RestFailureObject object) {
        ErrorProperties properties = new ErrorProperties.Builder().httpStatus(object.getHttpStatusCode()).errorType(object.getAnalyticsErrorType().name()).build();
        AnalyticsEvent.create(Event.ON_FAILURE_ORDER).addBundle(properties).addBundle(new CartProperties.Builder().build()).build().dispatch();
    }

    /**
     * Dispatches one failure event per queued listing, with an empty screen name when its list
     * properties are null, then clears the queue.
     */
    private void onFailureSyncDeliverySubtotalEvent(RestFailureObject object) {
        // when delivery sync fails, fire event for all listings waiting for update event

        synchronized (listingsWaitingForUpdateEvent) {
            for (Map.Entry<String, ListProperties> entry : listingsWaitingForUpdateEvent.entrySet()) {
                String screenName = entry.getValue() == null ? "" : entry.getValue().getScreenName();
                ErrorProperties properties = new ErrorProperties.Builder().httpStatus(object.getHttpStatusCode()).errorType(object.getAnalyticsErrorType().name()).screenName(screenName).build();
                AnalyticsEvent.create(Event.ON_FAILURE_SYNC_DELIVERY_SUBTOTAL).addBundle(properties).addBundle(new CartProperties.Builder().build()).build().dispatch();
            }
            listingsWaitingForUpdateEvent.clear();
        }
    }

    private void onSuccessPlaceOrderEvent(CartPlaceOrderResponse response) {
        OrderProperties orderProperties = new OrderProperties.Builder().orderId(response.getOrderSummary().getOrderID()).totalOrderAmount(response.getOrderSummary()
                .getOrderAmount()).orderStatus(response.getOrderSummary().getStatus()).totalOrderItems(response.getOrderSummary().getNumberOfOrderItems()).build();
        AnalyticsEvent.create(Event.ON_SUCCESS_ORDER).addBundle(orderProperties).build().dispatch();
    }

    /**
     * Ends a full-sync cycle: clears the call and any pending runnable, reposts the runnable two
     * minutes later only when the app is visible and syncing is on, and saves the cart.
     */
    private synchronized void onSyncComplete() {
        syncCartCall = null;
        handler.removeCallbacks(syncCartRunnable);
        if (MainApplication.isApplicationVisible() && syncEnabled.get()) {
            handler.postDelayed(syncCartRunnable, SCHEDULE_SYNC_INTERVAL);
        }
        persistActiveCart();
    }

    /**
     * Does nothing without a cart. Otherwise it cancels any delivery sync still in flight so only
     * the newest answer is used, marks the cart unsynced, and sends a new delivery request.
     */
    private void performSyncDelivery() {
        if (cartDetails == null) {
            return;
        }

        synchronized (this) {
            if (syncDeliveryCall != null && !syncDeliveryCall.isCanceled()) {
                Logger.d(TAG, "performSyncDelivery: Sync was already in ");
                syncDeliveryCall.cancel();
            }
            isDeliverySynced = false;
            CartRequestObject cartRequestObject = new CartRequestObject(true);
            syncDeliveryCall = JumboRepo.getInstance()
                    .syncDeliveryCharge(cartRequestObject, syncDeliveryCallback);
        }

        // Posted outside the lock and on the main thread so listeners can show sync progress.
        EventBus.postOnMain(new TriggerSyncDeliveryEvent());
    }

    /**
     * The new cart must be non-null; its store is initialised before amounts are recomputed from
     * it. Every caller holds the instance lock.
     */
    private void replaceCart(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
        cartDetails.initCartStore();
        this.cartDetails.updateCartAmountAndDeliveryAmount();
    }

    /**
     * Restarts the debounce window. Example: edits at 0, 300 and 600 ms leave one runnable that
     * fires at 1350 ms and sends a single request.
     */
    private void scheduleSyncDelivery() {
        handler.removeCallbacks(syncDeliverySubtotalRunnable);
        handler.postDelayed(syncDeliverySubtotalRunnable, DELIVERY_SYNC_THRESHOLD);
    }

    /**
     * Fires only when the active-item count crosses zero: 0 to 1 posts active, 2 to 0 posts
     * inactive, and 2 to 1 posts nothing.
     */
    private void sendActiveStateChangeEventIfRequired(int prevCount, int newCount) {
        if (prevCount == 0 && newCount > 0) {
            EventBus.postOnMain(new CartActiveStateChangeEvent(true));
        } else if (prevCount > 0 && newCount == 0) {
            EventBus.postOnMain(new CartActiveStateChangeEvent(false));
        }
    }

    private void sendAddEventForCartItem(@Nullable CartItemDetails cartItemDetails, @Nullable ListProperties listProperties) {
        if (cartItemDetails == null) {
            return;
        }
        CartItemProperties properties = CartItemProperties.newInstance(cartItemDetails);
        Properties productProperties = Utils.getProductPropertiesFromWrapper(cartItemDetails);

        // qty_mo_csz tells whether the quantity is a whole number of cases: 12 with case size 6
        // gives true, 10 gives false. It is skipped for zero quantity or a missing or non-positive
        // case size, which also avoids dividing by zero.
        if (cartItemDetails.getSelectedQuantity() > 0 && cartItemDetails.getCaseSizeDetails() != null && cartItemDetails.getCaseSizeDetails().getCaseSizeIntValue() > 0) {
            productProperties.put("qty_mo_csz", cartItemDetails.getSelectedQuantity() % cartItemDetails.getCaseSizeDetails().getCaseSizeIntValue() == 0);
        }
        // Empty list-view id when the caller supplied no list context.
        String ltvid = listProperties != null ? listProperties.getListViewID() : "";
        AnalyticsEvent.create(Event.ON_ADD_CART_ITEM).addBundle(productProperties).addBundle(new CartProperties.Builder().build()).addBundle(properties).put("ltvid", ltvid).build().dispatch();
    }

    /**
     * Sends update analytics for each queued listing still in the cart, skips listings no longer
     * found, then empties the queue.
     */
    private void sendUpdateCartEventForAllWaitingCartItems() {
        synchronized (listingsWaitingForUpdateEvent) {
            for (Map.Entry<String, ListProperties> entry : listingsWaitingForUpdateEvent.entrySet()) {
                String listId = entry.getKey();
                CartItemDetails cartItemDetails = cartDetails.getCartItem(listId);
                if (cartItemDetails != null) {
                    sendUpdateEventForCartItem(cartItemDetails, entry.getValue());
                }
            }
            listingsWaitingForUpdateEvent.clear();
        }
    }

    private void sendUpdateEventForCartItem(CartItemDetails cartItemDetails, @Nullable ListProperties listProperties) {
        CartItemProperties properties = CartItemProperties.newInstance(cartItemDetails);
        ProductProperties productProperties = Utils.getProductPropertiesFromWrapper(cartItemDetails);

        // Same whole-case rule as in sendAddEventForCartItem.
        if (cartItemDetails.getSelectedQuantity() > 0 && cartItemDetails.getCaseSizeDetails() != null && cartItemDetails.getCaseSizeDetails().getCaseSizeIntValue() > 0) {
            productProperties.put("qty_mo_csz", cartItemDetails.getSelectedQuantity() % cartItemDetails.getCaseSizeDetails().getCaseSizeIntValue() == 0);
        }

        CartAnalyticsEventsHelper.onUpdateCartItemEvent(productProperties, properties, listProperties);
    }

    public static void startObservingBottomSheet() {
        BottomSheetObserver.INSTANCE.startObservingBottomSheet(cashbackOffersHandler);
    }

    /**
     * Drops any debounced delivery sync and runs one at once.
     */
    private void syncDeliveryNow() {
        handler.removeCallbacks(syncDeliverySubtotalRunnable);
        performSyncDelivery();
    }

    /**
     * Merges only amounts, offers, reward and per-item delivery charges into the local cart and
     * does not replace its items. A null delivery subtotal is stored as zero.
     */
    private synchronized void updateCartAmountAndDeliveryAfterSycResponse(CartResponse response) {
        BigDecimal deliverySubTotal = response.getCartDetails().getDeliverySubtotal();
        if (deliverySubTotal == null) {
            deliverySubTotal = BigDecimal.ZERO;
        }
        cartDetails.setTotalPayableAmount(response.getCartDetails().getTotalPayableAmount());
        cartDetails.setCartAmountDetails(response.getCartDetails().getCartAmountDetails());
        cartDetails.setDeliverySubtotal(deliverySubTotal);
        cartDetails.setReward(response.getCartDetails().getReward());
        cartDetails.setOriginalDeliverySubtotal(response.getCartDetails().getOriginalDeliverySubtotal());
        cartDetails.setApplicableCartOffers(response.getCartDetails().getApplicableCartOffers());
        cartDetails.setAppliedCartOffers(response.getCartDetails().getAppliedCartOffers());

        List<CartItemDetails> cartItems = response.getCartDetails().getCartItems();
        // A count mismatch is only logged; merging still goes ahead item by item.
        if (cartItems.size() != cartDetails.getCartItems().size()) {
            Logger.e(TAG, "Num of CartItems received from server does not match client, cartItemCount on Server = " + cartItems.size() + ", cartItemCount in CartManager = " + cartDetails.getCartItems().size());
        }

        // Server items are matched to local ones by listing id; a server item missing locally is
        // skipped.
        for (int index = 0; index < cartItems.size(); index++) {
            CartItemDetails serverCartItem = cartItems.get(index);
            CartItemDetails clientCartItemDetails = cartDetails.getCartItem(serverCartItem.getWinListingStore().getListingId());
            if (clientCartItemDetails != null) {
                clientCartItemDetails.setDeliveryCharges(serverCartItem.getDeliveryCharges());
                clientCartItemDetails.setOriginalDeliveryCharges(serverCartItem.getOriginalDeliveryCharges());
            }
        }
    }

    /**
     * Moves the handler's applied offers onto the cart items whose cartItemId they name, records
     * their offer ids, then triggers a full sync. Returns early with no cart or no offers; a cart
     * with no items gets neither offers nor a sync.
     */
    public void addOffersToRequest() {
        if (cartDetails == null)
            return;

        List<AvailableOfferCardView> offers = cashbackOffersHandler.sendAndClearAppliedOffers();
        if (offers.isEmpty())
            return;

        List<CartItemDetails> cartItemDetailsList = cartDetails.getCartItems();
        if (cartItemDetailsList != null && !cartItemDetailsList.isEmpty()) {

            // Indexed by cartItemId for lookup; if two items share an id, the later one wins.
            Map<String, CartItemDetails> mapCartItemDetails = new HashMap<>();

            for (CartItemDetails cartItemDetail : cartItemDetailsList) {
                mapCartItemDetails.put(cartItemDetail.getCartItemId(), cartItemDetail);
            }

            for (AvailableOfferCardView offerView : offers) {
                String cartItemId = offerView.getCartItemId();
                if (cartItemId != null && mapCartItemDetails.containsKey(cartItemId)) {
                    CartItemDetails cartItemDetails = mapCartItemDetails.get(cartItemId);
                    if (cartItemDetails != null) {
                        // The applied-offer set is created lazily on the first offer for an item.
                        if (cartItemDetails.getAppliedJtOffers() == null) {
                            cartItemDetails.setAppliedJtOffers(new HashSet<>());
                        }
                        // Offers without an offer object are skipped.
                        if (offerView.getOfferBO() != null) {
                            offersSet.add((offerView).getOfferBO().getOfferId());
                            cartItemDetails.getAppliedJtOffers().add((offerView).getOfferBO());
                        }
                    }
                }
            }
            triggerSyncCart();
        }
    }

    /**
     * Returns false when there is no cart, which also starts a fetch, or when the product has no
     * winning listing store. An update queues the listing so its analytics wait for the delivery
     * sync; an add sends add analytics at once. Both paths debounce a delivery sync and save the
     * cart.
     */
    public synchronized boolean addOrUpdateCartItem(ProductWrapper product, int quantity,
                                                    boolean isSelfClick, ListProperties listProperties) {
        ListingStore listingStore = product.getWinListingStore();
        if (apologiseIfRequired() || listingStore == null) {
            return false;
        }
        boolean isSuccess;
        // Taken before the change so sendActiveStateChangeEventIfRequired can spot a crossing of
        // zero.
        int prevCount = getActiveCartItemsCount();
        if (hasItem(product)) {
            isSuccess = cartDetails.updateCartItem(listingStore.getListingDetails(), quantity, isSelfClick);
            if (isSuccess) {
                sendActiveStateChangeEventIfRequired(prevCount, getActiveCartItemsCount());
                EventBus.postOnMain(new CartChangedEvent());
                // Putting an existing listing again keeps its queue position but stores the latest
                // list properties.
                listingsWaitingForUpdateEvent.put(listingStore.getListingId(), listProperties);
                scheduleSyncDelivery();
                persistActiveCart();
            }
        } else {
            isSuccess = cartDetails.addCartItem(listingStore, quantity, product);
            if (isSuccess) {
                sendActiveStateChangeEventIfRequired(prevCount, getActiveCartItemsCount());
                EventBus.postOnMain(new CartChangedEvent());
                sendAddEventForCartItem(cartDetails.getCartItem(listingStore.getListingId()), listProperties);
                scheduleSyncDelivery();
                persistActiveCart();
            }
        }
        return isSuccess;
    }

    /**
     * The title counts items with quantity above zero, while totalItemsInList uses the cart's
     * totalItems count.
     */
    public ListProperties createCartListProperties(String listViewID) {
        String title;
        if (getInstance().getItemAddedCount() > 0) {
            title = MessagesManager
                    .getString(R.string._cart_items_msg,
                            String.valueOf(getInstance().getItemAddedCount()));
        } else {
            title = MessagesManager.getString(R.string._empty_cart);
        }

        return new ListProperties.Builder().listViewID(listViewID).totalItemsInList(getInstance().getCartItemsCount()).screenName("screen_cart_detail").listTitle(title).url(getSyncCartUrl()).build();
    }

    /**
     * Removes any pending periodic sync; onSyncComplete will not repost one while the flag is off.
     */
    public synchronized void disableCartSync() {
        Logger.d(TAG, "disableCartSync");
        syncEnabled.set(false);
        handler.removeCallbacks(syncCartRunnable);
    }

    /**
     * The first sync after enabling runs two minutes later, not immediately.
     */
    public synchronized void enableCartSync() {
        Logger.d(TAG, "enableCartSync");
        syncEnabled.set(true);
        handler.postDelayed(syncCartRunnable, SCHEDULE_SYNC_INTERVAL);
    }

    /**
     * Only fetches when there is no cart and the customer id is non-empty, and never while an
     * earlier fetch is still live.
     */
    public void fetchCart(String customerID) {
        Logger.d(TAG, "fetchCart with customerID as " + customerID);
        if (cartDetails == null && !TextUtils.isEmpty(customerID)) {
            if (fetchCartCall == null || fetchCartCall.isCanceled()) {
                fetchCartCall = JumboRepo.getInstance().fetchCart(customerID, fetchCartCallback);
            }
        }
    }

    /**
     * Cancels any live sync so only the latest request's answer replaces the cart, and stores the
     * new request's URL.
     */
    public synchronized void forceSyncCart() {
        if (cartDetails == null) {
            return;
        }
        if (syncCartCall != null && !syncCartCall.isCanceled()) {
            syncCartCall.cancel();
        }
        CartRequestObject cartRequestObject = new CartRequestObject();
        syncCartCall = JumboRepo.getInstance().syncCart(cartRequestObject, syncCartCallback);
        this.syncCartUrl = syncCartCall.getUrl();
    }

    /**
     * Prefers the server margin when it is to be shown and non-zero; otherwise MRP total minus
     * amount payable; zero without a cart. Example: MRP total 500 and payable 440 give 60.
     */
    public BigDecimal getAbsoluteMargin() {
        if (cartDetails != null && cartDetails.shouldShowMargin() && cartDetails.getTotalMarginAmount().compareTo(BigDecimal.ZERO) != 0) {
            return cartDetails.getTotalMarginAmount();
        }
        if (cartDetails != null) {
            return getMrpSigma().subtract(getTotalPayable());
        }
        return BigDecimal.ZERO;
    }

    public String getAbsoluteMarginString() {
        return Utils.getPriceINR(getAbsoluteMargin());
    }

    /**
     * Items with quantity above zero, in cart order.
     */
    public List<CartItemDetails> getActiveCartItems() {
        List<CartItemDetails> activeCartItemDetailsList = new ArrayList<>();
        List<CartItemDetails> allCartItemDetail = cartDetails.getCartItems();
        for (int i = 0; i < allCartItemDetail.size(); i ++) {
            if (allCartItemDetail.get(i).getSelectedQuantity() > 0) {
                activeCartItemDetailsList.add(allCartItemDetail.get(i));
            }
        }
        return activeCartItemDetailsList;
    }

    public List<String> getApplicableCartOffers() {
        return cartDetails.getApplicableCartOffersIds();
    }

    public List<String> getAppliedCartOffers() {
        return cartDetails.getAppliedCartOffersIds();
    }

    @Nullable
    public CartAckMessage getCartAckMessageObject() {
        return cartDetails.getAckMessage();
    }

    @NonNull
    public BigDecimal getCartAmount() {
        if (cartDetails == null || cartDetails.getCartAmount() == null) {
            return BigDecimal.ZERO;

        }
        return cartDetails.getCartAmount();
    }

    public List<CartAmountDetails> getCartAmountDetails() {
        return cartDetails.getCartAmountDetails();
    }

    public String getCartAmountString() {
        return Utils.getPriceINR(getCartAmount());
    }

    public CartDetails getCartDetails() {
        return cartDetails;
    }

    /**
     * An empty string stands in for the id when no cart exists.
     */
    public String getCartID() {
        if (!isCartPresent()) {
            return "";
        }
        return cartDetails.getCartID();
    }

    @Nullable
    public CartItemDetails getCartItemForListing(String listingId) {
        return cartDetails.getCartItem(listingId);
    }

    @Nullable
    public CartItemDetails getCartItemForPosition(int position) {
        return cartDetails.getCartItem(position);
    }

    public int getCartItemPositionForListingId(String listingId) {
        return cartDetails.getCartItemPosition(listingId);
    }

    /**
     * Returns 0 when there is no cart, the id is empty, or the listing is not in the cart.
     */
    public int getCartItemUnitsAdded(String listingId) {
        if (cartDetails == null || TextUtils.isEmpty(listingId)) {
            return 0;
        }
        CartItemDetails cartItemDetails = cartDetails.getCartItem(listingId);
        return cartItemDetails == null ? 0 : cartItemDetails.getSelectedQuantity();
    }

    public List<CartItemDetails> getCartItems() {
        return cartDetails == null ? new ArrayList<>() : cartDetails.getCartItems();
    }

    public int getCartItemsCount() {
        return cartDetails == null ? 0 : cartDetails.totalItems();
    }

    /**
     * Cancels any suggestion request still in flight before sending a new one; the result arrives
     * as a CartSuggestionsEvent.
     */
    public void getCartSuggestions() {
        if (cartDetails == null) {
            return;
        }
        if (cartSuggestionCall != null && !cartSuggestionCall.isCanceled()) {
            cartSuggestionCall.cancel();
        }
        CartRequestObject cartRequestObject = new CartRequestObject();
        cartSuggestionCall = JumboRepo.getInstance().getCartSuggestion(cartRequestObject, cartSuggestionCallback);
    }

    public CashbackOffersHandler getCashbackOffersHandler() {
        return cashbackOffersHandler;
    }

    /**
     * Counts eligible items per delivery promise, e.g. two items sharing promise A and one with B
     * give A=2 and B=1. As a TreeMap it orders keys by comparison, so PromiseDetails must be
     * comparable.
     */
    public Map<PromiseDetails, Integer> getDeliveryPromiseSummary() {
        Map<PromiseDetails, Integer> result = new TreeMap<>();
        if (cartDetails != null) {
            for (CartItemDetails cartItemDetails :  cartDetails.getCartItems()) {
                if (isEligibleForPromise(cartItemDetails)) {
                    result.merge(cartItemDetails.getWinListingStore().getDeliveryPromise(), 1, Integer::sum);
                }
            }
        }
        return result;
    }

    @NonNull
    public BigDecimal getDeliverySubtotal() {
        if (cartDetails == null || cartDetails.getDeliverySubtotal() == null) {
            return BigDecimal.ZERO;

        }
        return cartDetails.getDeliverySubtotal();
    }

    public String getDeliverySubtotalString() {
        return Utils.getPriceINR(getDeliverySubtotal());
    }

    /**
     * Counts items with quantity above zero; zero when there is no cart.
     */
    public int getItemAddedCount() {
        int count = 0;
        if (cartDetails != null) {
            for (CartItemDetails cartItemDetails : cartDetails.getCartItems()) {
                if (cartItemDetails.getSelectedQuantity() > 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Listing ids of all cart items, in cart order, including items with zero quantity.
     */
    public List<String> getListingIdArray(){
        List<CartItemDetails> cartItemDetails = cartDetails.getCartItems();
        List<String> listingIdList = new ArrayList<>();
        for (int i = 0; i < cartItemDetails.size(); i++) {
            listingIdList.add(cartItemDetails.get(i).getWinListingStore().getListingId());
        }
        return listingIdList;
    }

    public BigDecimal getMarginPercent() {
        Logger.d(TAG, "getMarginPercent: totalPayable = " + getTotalPayable().toPlainString());
        // Margin times 100 over the payable amount, at scale 2 with HALF_EVEN; zero when payable
        // is zero. Example: 60 and 440 give 6000 / 440 = 13.636…, so 13.64.
        return getTotalPayable().signum() == 0 ? BigDecimal.ZERO : getAbsoluteMargin().multiply(BigDecimal.valueOf(100)).divide(getTotalPayable(), 2, RoundingMode.HALF_EVEN);
    }

    public String getMarginPercentString() {
        // Uses the server percent when the server margin is to be shown and non-zero; otherwise
        // the computed one below.
        if (cartDetails.shouldShowMargin() && cartDetails.getTotalMarginAmount().compareTo(BigDecimal.ZERO) != 0) {
            return  cartDetails.getTotalMarginPercent().toString();
        }
        BigDecimal hundred = BigDecimal.valueOf(100);

        BigDecimal margin = getMarginPercent();
        // Above 100 the percent is rounded to a whole number, otherwise to one decimal: 13.64
        // becomes 13.6 and 150.25 becomes 150.
        if (margin.compareTo(hundred) > 0) {
            margin = margin.setScale(0, RoundingMode.HALF_EVEN);
        } else  {
            margin = margin.setScale(1, RoundingMode.HALF_EVEN);
        }
        return margin.toPlainString();
    }

    public List<CartItemDetails> getNonZeroDeliveryChargeCartItems() {
        List<CartItemDetails> nonZeroDeliveryChargeCartItemDetailsList = new ArrayList<>();
        List<CartItemDetails> allCartItemDetail = cartDetails.getCartItems();
        for (int i = 0; i < allCartItemDetail.size(); i ++) {
            // compareTo, not equals, so a charge like 0.00 still counts as zero.
            if (BigDecimal.ZERO.compareTo(allCartItemDetail.get(i).getDeliveryCharges()) != 0) {
                nonZeroDeliveryChargeCartItemDetailsList.add(allCartItemDetail.get(i));
            }
        }
        return nonZeroDeliveryChargeCartItemDetailsList;
    }

    public BigDecimal getOriginalDeliverySubtotal() {
        return cartDetails.getOriginalDeliverySubtotal();
    }

    public String getOriginalDeliverySubtotalString() {
        return cartDetails.getOriginalDeliverySubtotalString();
    }

    public List<String> getProductIdArray(){
        List<CartItemDetails> cartItemDetails = cartDetails.getCartItems();
        List<String> productIdList = new ArrayList<>();
        for (int i = 0; i < cartItemDetails.size(); i++) {
            productIdList.add(cartItemDetails.get(i).getWinListingStore().getJpin());
        }
        return productIdList;
    }

    public RewardItemView getReward() {
        return cartDetails.getReward();
    }

    public List<RewardItemView> getRewardList(){
        return cartDetails.getRewardList();
    }

    public String getSyncCartUrl() {
        return syncCartUrl;
    }

    public BigDecimal getTotalPayable() {
        if (cartDetails == null || cartDetails.getTotalPayableAmount() == null) {
            return BigDecimal.ZERO;
        }
        return cartDetails.getTotalPayableAmount();
    }

    public String getTotalPayableString() {
        return Utils.getPriceINR(getTotalPayable());
    }

    public synchronized boolean hasItem(ProductWrapper product) {
        return cartDetails != null && cartDetails.hashItem(product);
    }

    /**
     * False without a cart (a fetch is then started), without a message, or for a price decrease.
     * For multiplechange it is true only if some item message is not a price decrease; any other
     * message type is true.
     */
    public boolean isAcknowledgementRequired() {
        if (apologiseIfRequired()) {
            return false;
        }
        CartAckMessage cartAckMessage = cartDetails.getAckMessage();
        if (cartAckMessage == null) {
            return false;
        }
        if ("pricedecrease".equalsIgnoreCase(cartAckMessage.getType())) {
            return false;
        }
        if ("multiplechange".equalsIgnoreCase(cartAckMessage.getType())) {
            for (CartItemDetails cartItemDetails : getCartItems()) {
                for (CartAckMessage message : cartItemDetails.getAckMessages()) {
                    if (!"pricedecrease".equalsIgnoreCase(message.getType())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public boolean isCartActive() {
        return getItemAddedCount() > 0;
    }

    public boolean isCartItemActive(String listingId) {
        return getCartItemUnitsAdded(listingId) > 0;
    }

    public synchronized boolean isCartItemsLimitReached() {
        // Counts every cart item, including those with zero quantity, against the maximum.
        return getCartItems().size() >= Utils.getMaxCartItemsCount();
    }

    public boolean isCartPresent() {
        return cartDetails != null;
    }

    public synchronized boolean isSyncingDelivery() {
        return syncDeliveryCall != null;
    }

    public synchronized void persistActiveCart() {
        if (cartDetails != null) {
            Logger.d(TAG, "persistActiveCart");
            SharedPrefsManager.getInstance().setObject(PREFS_ACTIVE_CART_KEY, cartDetails);
        }
    }

    /**
     * Sends an order only when no order request is live; the callback clears the call and saves
     * the cart.
     */
    public void placeOrder() {
        Logger.d(TAG, "place order with cart details ");
        if (placeOrderCall == null || placeOrderCall.isCanceled()) {
            placeOrderCall =
                    JumboRepo.getInstance().placeCartOrder(new CartPlaceOrderRequestObject(),
                            placeCartOrderCallback);
        }
    }

    /**
     * Clears the cart in memory and in preferences; it cancels no calls and posts no events.
     */
    public void removeActiveCart() {
        cartDetails = null;
        SharedPrefsManager.getInstance().removeKey(PREFS_ACTIVE_CART_KEY);
    }

    /**
     * Looks the item up by listing id and removes it through the item's own store. It drops its
     * queued update, syncs delivery at once instead of debouncing, and sends update analytics with
     * the removed item's details.
     */
    public boolean removeCartItem(ListingStore listingStore, @Nullable ListProperties listProperties) {
        if (apologiseIfRequired() || listingStore == null) {
            return false;
        }

        CartItemDetails itemDetails = cartDetails.getCartItem(listingStore.getListingId());
        if (itemDetails == null) {
            return false;
        }
        boolean isSuccess = cartDetails.removeCartItem(itemDetails.getWinListingStore());
        if (isSuccess) {
            listingsWaitingForUpdateEvent.remove(listingStore.getListingId());
            EventBus.postOnMain(new CartChangedEvent());
            syncDeliveryNow();
            // Checks the full item list, so an inactive event is posted only when no items are
            // left at all.
            if (cartDetails.getCartItems().size() == 0) {
                EventBus.postOnMain(new CartActiveStateChangeEvent(false));
            }
            sendUpdateEventForCartItem(itemDetails, listProperties);
            persistActiveCart();
        }
        return isSuccess;
    }

    public Boolean shouldShowMargin() {
        return cartDetails.shouldShowMargin();
    }

    /**
     * Without a cart this fetches instead of syncing. Otherwise it replaces any pending sync
     * runnable with one posted at once; that run still honours syncEnabled.
     */
    public void triggerSyncCart() {
        if (cartDetails == null) {
            Logger.d(TAG, "triggerSyncCart: Will fetch cart first");
            fetchCart(CustomerProfileManager.getCustomerId());
        } else {
            Logger.d(TAG, "triggerSyncCart: Will trigger now");
            handler.removeCallbacks(syncCartRunnable);
            handler.post(syncCartRunnable);
        }
    }
}
