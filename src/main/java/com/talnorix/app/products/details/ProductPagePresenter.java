/*
 * Drives the product page by loading product details and browse merch in parallel, then filling
 * the view once the needed data is present. attachView starts the product fetch, keyed by the id
 * kind, and a browse request for the product node. The two responses can arrive in either order,
 * because initBrowseView draws merch only when both productWrapper and parentBrowseNode are set.
 * Quantity taps go to a ListingQuantityManager, which calls back into the overrides at the end of
 * the class. Most other methods send analytics events that carry the list context passed to the
 * constructor.
 */
package com.talnorix.app.products.details;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.ErrorProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ImageProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.core.AnalyticsErrorType;
import com.talnorix.app.core.ErrorScreen;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.ListingQuantityManager;
import com.talnorix.app.products.ListingQuantityManagerCallback;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.repository.rest.RestFailureType;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class ProductPagePresenter extends BaseBrowsePagePresenter<ProductPageView> implements ListingQuantityManagerCallback {
    /**
     * listViewId, listTitle and queryMap are only passed along to analytics events and quantity
     * calls.
     */
    @Nullable
    private String listViewId;
    @Nullable
    private String listTitle;
    @Nullable
    private HashMap<String, String> queryMap;
    /**
     * Selects both the repository call and the request key for pid; a value outside the three
     * constants matches no case in either switch.
     */
    @ProductPageInputType
    private int pidType;
    private String pid;
    /**
     * Stays null until the first successful fetch and survives view detach, so reattaching
     * re-renders it without a second request.
     */
    private ProductDetailsResponse productWrapper;
    /**
     * Built with this presenter as callback, so the manager's dialog and refresh requests arrive
     * at the overrides below.
     */
    private ListingQuantityManager listingQuantityManager;

    public ProductPagePresenter(@ProductPageInputType int pidType, String pid, @Nullable String listViewId, HashMap<String, String> queryMap, @Nullable String listTitle) {
        this.pidType = pidType;
        this.pid = pid;
        this.listViewId = listViewId;
        this.queryMap = queryMap;
        this.listTitle = listTitle;
        listingQuantityManager = new ListingQuantityManager(this);
    }

    @Override
    public void attachView(ProductPageView mvpView) {
        super.attachView(mvpView);
        listingQuantityManager.setScreenId(getView().getScreenId());
        if (productWrapper == null) {
            fetchProductDetails();
        } else {
            initViewWithProductDetails();
        }
        if (parentBrowseNode == null) {
            makeRequestForGenericUi(getBrowseMerchRequestMap(), false);
        }
    }

    private void fetchProductDetails() {
        BaseRestApiCallback<ProductDetailsResponse> productDetailsBaseRestApiListener = new BaseRestApiCallback<ProductDetailsResponse>() {
            @Override
            public void onSuccess(ProductDetailsResponse response) {
                // If two fetches overlap, for example after a quick detach and reattach, the first
                // response wins and the later one is dropped.
                if (productWrapper != null) {
                    return;
                }
                productWrapper = response;
                initViewWithProductDetails();
            }

            @Override
            public void onFailure(RestFailureObject failureObject) {
                // A failure while detached is dropped, and productWrapper stays null, so the next
                // attachView fetches again.
                if (!isViewAttached()) {
                    return;
                }
                getView().hideProgress();
                // Only a server response with status 404 gets the product-not-found screen and its
                // error event; every other failure shows the generic error screen built from the
                // failure object.
                if (failureObject.getType() == RestFailureType.RESPONSE_FAILED &&
                        failureObject.getHttpStatusCode() == 404) {
                    getView().showErrorScreen(ErrorScreen.createBundle(ErrorScreen.Type.PRODUCT_NOT_FOUND, failureObject.getRequestUrl()));
                    sendErrorEvent(Event.ON_ERROR_PRODUCT_NOT_FOUND, MessagesManager.getString(R.string._prod_na_error_msg), AnalyticsErrorType.SERVER, 404, failureObject.getRequestUrl());
                } else {
                    getView().showErrorScreen(failureObject);
                }
            }
        };
        // Hidden again either by initViewWithProductDetails after success or by onFailure.
        getView().showProgress();
        switch (pidType) {
            case ProductPageInputType.JPIN:
                JumboRepo.getInstance().getProductDetailsByJpin(pid, productDetailsBaseRestApiListener);
                break;
            case ProductPageInputType.LISTING:
                JumboRepo.getInstance().getProductDetailsByListing(pid, productDetailsBaseRestApiListener);
                break;
            case ProductPageInputType.EAN:
                JumboRepo.getInstance().getProductDetailsByEan(pid, productDetailsBaseRestApiListener);
                break;

        }
    }

    /**
     * Builds the browse query for the product node with exactly one id key. For example, pidType
     * EAN and pid "123" give {node=product, ean=123}.
     */
    private HashMap<String, String> getBrowseMerchRequestMap() {
        HashMap<String, String> requestQueryMap = new HashMap<>();
        requestQueryMap.put("node", "product");
        switch (pidType) {
            case ProductPageInputType.JPIN:
                requestQueryMap.put("jpin", pid);
                break;
            case ProductPageInputType.LISTING:
                requestQueryMap.put("listingId", pid);
                break;
            case ProductPageInputType.EAN:
                requestQueryMap.put("ean", pid);
                break;

        }
        return requestQueryMap;
    }

    /**
     * Every index reports the product thumbnail URL, and productWrapper must already be loaded.
     */
    private ImageProperties getImageProperties(int imageIndex) {
        return new ImageProperties.Builder().imageIndex(imageIndex)
                .imageType("PRODUCT_THUMBNAIL")
                .imageUrl(productWrapper.getThumbnailUrl())
                .build();

    }

    private void initViewWithProductDetails() {
        if (productWrapper == null) {
            return;
        }
        // The winning listing's selected quantity is synced from the cart even while detached, so
        // units changed elsewhere show once the view returns.
        ListingStore winListingStore = productWrapper.getWinListingStore();
        if (winListingStore != null) {
            winListingStore.setSelectedQuantity(CartManager.getInstance().getCartItemUnitsAdded(winListingStore.getListingId()));
        }
        if (!isViewAttached()) {
            // not attached now, we will initialize old stuff when view is attached
            return;
        }
        // Order matters: details are drawn, the spinner is hidden, the load event is sent, and
        // then merch is attempted.
        getView().setProductDetails(productWrapper);
        getView().hideProgress();
        sendLoadProductScreenEvent();
        initBrowseView();
    }

    /**
     * Needs an attached view for the screen name. The url is added only when non-empty, and pid is
     * added under "bc" only for the product-not-found event.
     */
    private void sendErrorEvent(Event event, String errorMsg, AnalyticsErrorType errorType, Integer httpStatus, String url) {
        ErrorProperties errorProperties = new ErrorProperties.Builder().errorMessage(errorMsg)
                .errorType(errorType.name())
                .httpStatus(httpStatus)
                .screenName(getView().getScreenId())
                .build();
        AnalyticsEvent.Builder errorEventBuilder = AnalyticsEvent.create(event).addBundle(errorProperties);
        if (!TextUtils.isEmpty(url)) {
            errorEventBuilder.put("url", url);
        }
        if (Event.ON_ERROR_PRODUCT_NOT_FOUND.equals(event)) {
            errorEventBuilder.put("bc", pid);
        }
        errorEventBuilder.build().dispatch();
    }

    private void sendLoadProductScreenEvent() {
        // Sends only offer ids, collected from getOffersForAnalytics, as an array alongside the
        // product properties bundle.
        List<String> offerIds = new ArrayList<>();
        for (Offer offer : productWrapper.getOffersForAnalytics()) {
            offerIds.add(offer.getOfferId());
        }
        AnalyticsEvent.create(Event.ON_LOAD_PRODUCT_SCREEN)
                .put("scrn", getView().getScreenId())
                .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                .put("offidarr", offerIds)
                .put("isJtChoice", productWrapper.isTalnorixChoice())
                .put("ltvid", listViewId)
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", listViewId)
                .put("lt", listTitle)
                .build().dispatch();
    }

    /**
     * The quantity is applied before the low-stock submit event is logged.
     */
    public void acceptedLowStockUnits(Quantity quantity) {
        listingQuantityManager.updateQuantity(productWrapper, quantity, listViewId);
        listingQuantityManager.sendLowStockEvent(productWrapper, Event.ON_SUBMIT_QUANITY_LOW_STOCK);
    }

    @Override
    public void deliveryPromiseIncreased(ProductWrapper wrapper, PromiseDetails oldpromiseDetails, PromiseDetails newpromiseDetails) {
        getView().showDeliveryPromiseIncreased(wrapper, oldpromiseDetails, newpromiseDetails);
    }

    @Override
    public PageProperties getPageProperties() {
        // Before the product loads, the page properties carry only the screen id with no entity
        // id.
        PageProperties.Builder builder = new PageProperties.Builder(getView().getScreenId());
        if (productWrapper != null) {
            builder.entityId(productWrapper.getJpin());
        }
        return builder.build();
    }

    /*should be called only when productWrapper is set*/
    @Override
    public void initBrowseView() {
        // Returns silently until the view is attached and both responses are in; whichever
        // response arrives last triggers the draw. A node with no children sends an empty-page
        // error event and skips the merch, the load event and impressions.
        if (!isViewAttached() || productWrapper == null) {
            return;
        }

        if (parentBrowseNode == null) {
            return;
        }

        if (parentBrowseNode.getChildNodes().size() == 0) {
            sendOnErrorEmptyBrowsePageEvent();
            return;
        } else {
            getView().setBrowseMerch(parentBrowseNode, cardAdapterHashMap, cardViewPagerAdapterHashMap, this);
        }
        sendOnLoadBrowseScreenEvent(productWrapper != null ? productWrapper.getJpin() : "");
        processUiNodeLoadActions();
        enqueueImpression();
    }

    @Override
    public void makeRequestForGenericUi(final HashMap<String, String> requestMap, final boolean openInNewPage) {
        if (openInNewPage) {
            getView().showBlockingLoader(R.string._loading_msg);
        }

        JumboRepo.getInstance().browse(requestMap, new BaseRestApiCallback<GenericUiNodeResponse>() {
            @Override
            public void onSuccess(GenericUiNodeResponse genericUiNodeResponse) {
                if (openInNewPage) {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().dismissLoader();
                    handleResponseAndOpenNextPage(genericUiNodeResponse, requestMap, null);
                    return;
                }
                parentBrowseNode = genericUiNodeResponse.getBrowseNodeModel();
                initBrowseView();
            }

            @Override
            public void onFailure(RestFailureObject failureObject) {
                // Logged even when detached; the error dialog appears only for new-page requests,
                // and a background merch failure shows nothing.
                sendOnFailureLoadingBrowseNode(requestMap, failureObject);
                if (!isViewAttached()) {
                    return;
                }
                if (openInNewPage) {
                    getView().dismissLoader();
                    getView().showUnableToLoadPageDialog(failureObject);
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the press as handled, after the view navigates back.
        super.onBackPressed();
        getView().goBack();
        return true;
    }

    public void onCancelLowStockUnitsDiasmbiguationDialog() {
        listingQuantityManager.sendLowStockEvent(productWrapper, Event.ON_DISMISS_LOW_STOCK_ALERT);
    }

    public void onCaseSizeClicked() {
        // Reads productWrapper directly, so it expects the product to be loaded.
        AnalyticsEvent.create(Event.ON_SUBMIT_CASE_SIZE)
                .put("pid", productWrapper.getJpin())
                .put("lid", productWrapper.getWinningListingId())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", listViewId)
                .put("lt", listTitle)
                .put("scrn", getView().getScreenId())
                .build().dispatch();
    }

    public void onDecClick() {
        // The inc, dec, long-press, select and bundle handlers all pass the same source code "PPV"
        // and listViewId; the manager answers through the callbacks below.
        listingQuantityManager.onDecClick(productWrapper, "PPV", listViewId);
    }

    public void onDecLongClick() {
        listingQuantityManager.onDecLongClick(productWrapper, "PPV", listViewId);
    }

    public void onImageClicked(int imageIndex) {
        AnalyticsEvent.create(Event.ON_TAP_PRODUCT_CAROUSEL_IMAGE)
                .addBundle(getImageProperties(imageIndex))
                .put("scrn", getView().getScreenId())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", listViewId)
                .put("lt", listTitle)
                .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                .build().dispatch();
        // Opens the gallery at the same index that was logged.
        getView().openProductGallery(productWrapper, imageIndex);
    }

    public void onImageFailedToLoad(int imageIndex) {
        // Guarded because the event reads the screen id from the view.
        if (!isViewAttached()) {
            return;
        }
        AnalyticsEvent.create(Event.ON_FAILURE_IMAGE_DOWNLOAD)
                .addBundle(getImageProperties(imageIndex))
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", listViewId)
                .put("lt", listTitle)
                .put("scrn", getView().getScreenId())
                .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                .build().dispatch();
    }

    public void onIncClick() {
        listingQuantityManager.onIncClick(productWrapper, "PPV", listViewId);

    }

    public void onOfferClick(Offer offer) {
        getView().showOfferDescription(offer);
    }

    public void onQuantitySelected(int quantity) {
        listingQuantityManager.onQuantitySelected(productWrapper, quantity, "PPV", listViewId);
    }

    public void onSellerViewClicked() {
        // Requires a loaded product with a winning listing store.
        String sellerId = productWrapper.getWinListingStore().getSellerId();
        getView().openSellerDetailFragment(sellerId);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Queues impressions each time the page becomes visible.
        enqueueImpression();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flushes group impressions with the jpin, or an empty string if the product never loaded.
        sendGroupsImpression(productWrapper != null ? productWrapper.getJpin() : "");
    }

    public void onViewProductCarouselImage(int imageIndex) {
        if (!isViewAttached()) {
            return;
        }
        AnalyticsEvent.create(Event.ON_VIEW_PRODUCT_CAROUSEL_IMAGE)
                .addBundle(getImageProperties(imageIndex))
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", listViewId)
                .put("lt", listTitle)
                .put("scrn", getView().getScreenId())
                .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                .build().dispatch();
    }

    public void onVolumeOfferClicked(DiscountDetails bundleOffer, int quantity) {
        listingQuantityManager.onBundleClick(productWrapper, bundleOffer, quantity, "PPV", listViewId);
    }

    public void sendTargetSchemeOpenEvent(String targetSchemeId) {
        AnalyticsEvent.create(Event.ON_SUBMIT_OFFER_VIEW_MORE_DETAILS)
                .put("scrn", getView().getScreenId())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", listViewId)
                .put("lt", listTitle)
                .put("entid", targetSchemeId)
                .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                .build().dispatch();
    }

    @Override
    public void showCartItemsLimitReachedDialog(ProductWrapper wrapper) {
        // Skipped while detached; the displayed details are refreshed before the dialog appears.
        if (isViewAttached()) {
            getView().updateProductDetails();
            getView().showCartItemsLimitReachedDialog(wrapper);
        }
    }

    @Override
    public void showDisambiguationDialog(int selectedQuantity, Quantity totalQuantity, String sourcePageCode) {
        getView().showDisambiguationDialog(selectedQuantity, totalQuantity, sourcePageCode);
    }

    @Override
    public void showNotEnoughStockDialog(ProductWrapper wrapper, boolean canAddSelectedQuantity) {
        getView().showNotEnoughStockDialog(wrapper, canAddSelectedQuantity);
    }

    @Override
    public void updateViewsAsPerQuantity(ProductWrapper wrapper, Quantity quantity) {
        getView().updateProductDetails();
    }

}
