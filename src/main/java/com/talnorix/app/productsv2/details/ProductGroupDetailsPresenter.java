/*
 * Drives the product group details page: it loads a product group and its related groups, renders
 * them through the attached view, and records user actions as analytics events. attachView
 * triggers fetchData, which requests the group details and related groups from JumboRepo and then
 * a browse-merch request whose response fills parentBrowseNode for initBrowseView. Quantity
 * changes are passed to ListingQuantityManager, which calls back into this presenter through the
 * ListingQuantityManagerCallback overrides to update the view. Impression indices are gathered in
 * sets and a map while rows bind, and onStop sends them as impression events. productGroupWrapper
 * is the shared state most methods read, and many of them expect the details fetch to have already
 * succeeded.
 */
package com.talnorix.app.productsv2.details;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.ErrorProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ImageProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.analytics.events.ProductGroupItemProperties;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.cart.ui.views.PpvManager;
import com.talnorix.app.core.AnalyticsErrorType;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.model.Detail;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.productsv2.ListingQuantityManager;
import com.talnorix.app.productsv2.ListingQuantityManagerCallback;
import com.talnorix.app.productsv2.ProductItemPropertiesSource;
import com.talnorix.app.productsv2.events.SelectedJpinChangedEventInPPV;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.RelatedProductGroup;
import com.talnorix.app.productsv2.model.RelatedProductGroupResponse;
import com.talnorix.app.productsv2.offerappliedview.OfferAppliedInfo;
import com.talnorix.app.productsv2.offerappliedview.OfferAppliedModel;
import com.talnorix.app.prompt.PromptViewModel;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Acts as the ListingQuantityManagerCallback that its own listingQuantityManager reports to, so
 * stock, limit, offer and promise callbacks come back through the overrides below.
 */
public class ProductGroupDetailsPresenter
        extends BaseBrowsePagePresenter<ProductPageView>
        implements ListingQuantityManagerCallback {

    /**
     * Built in the constructor with this presenter as its callback, and given the screen id only
     * in attachView, so quantity calls made before a view is attached run without a screen id.
     */
    private ListingQuantityManager listingQuantityManager;
    private String jpinId;
    /**
     * Chooses which query key getBrowseMerchRequestMap sends: 2 sends "ean", 1 sends "listingId",
     * 0 and 3 send both "jpin" and "listingId", and any other value sends only the node key.
     */
    private int pidType;
    /**
     * Indices of product rows that have been bound, added by onProductGroupDetailsBindView.
     * Because it is a set, binding the same row twice counts once.
     * sendProductGroupDetailsImpression reads it on stop.
     */
    private Set<Integer> jpinsImpressionSet = new HashSet<>();
    /**
     * Indices into relatedProductGroups whose variants have been bound. It is filled by
     * onVarietiesVariantBindView and read by sendOnVarietiesGroupImpression.
     */
    private Set<Integer> varietiesGroupImpressionSet = new HashSet<>();
    /**
     * Maps a related-group index to the set of variant indices bound inside that group.
     * sendOnVarietiesVariantImpression sends one event per entry in each set.
     */
    private HashMap<Integer, Set<Integer>> varietiesVariantImpressionMap = new HashMap<>();
    /**
     * Stays null until the details request succeeds, and it is then reused when the view
     * reattaches. Methods such as onProductGroupItemSelected, getJpin and onSellerViewClicked
     * dereference it without a check, so they rely on the data having loaded.
     */
    private ProductGroupDetailsResponse productGroupWrapper;
    /**
     * Null means the related groups have not been fetched yet. An empty list means the fetch
     * returned nothing, and fetchData uses this difference to skip a second request.
     */
    private List<RelatedProductGroup> relatedProductGroups;
    /**
     * Per-jpin flags for free-delivery and conditional-cart offers. They are seeded from listing
     * state in initViewWithProductDetails and consulted so the offer-applied view appears only
     * when a new offer type turns on.
     */
    private final OfferAppliedMap offerAppliedMap = new OfferAppliedMap();
    private ProductSourceInput productSourceInput;

    // this attribute denotes if varieties button should be visible or not
    private boolean showVarietiesButton;

    /**
     * Holds the size of the last list passed to updateRelatedProductsView, and stays 0 until
     * related groups arrive or if their fetch fails.
     */
    private int varietiesCount;
    @Nullable
    private String listViewId;

    /**
     * Stores the inputs and creates the quantity manager. It issues no network request; loading
     * starts in attachView.
     */
    public ProductGroupDetailsPresenter(int pidType,
                                        String jpinId,
                                        @Nullable String listViewId,
                                        ProductSourceInput input) {
        this.pidType = pidType;
        this.jpinId = jpinId;
        // A null or empty id is replaced by a freshly generated "Ppv-" id, so the "ltvid" field of
        // every analytics event on this page is non-empty.
        this.listViewId = getListViewId(listViewId);
        this.productSourceInput = input;
        this.listingQuantityManager = new ListingQuantityManager(this);
    }

    /**
     * Publishes the current group to PpvManager before posting SelectedJpinChangedEventInPPV on
     * the main thread, so subscribers that read PpvManager on that event see the new group.
     */
    private void broadcastProductGroupDetailsSet() {
        PpvManager.setProductGroupDetails(productGroupWrapper);
        EventBus.postOnMain(new SelectedJpinChangedEventInPPV());
    }

    /**
     * The two branches are independent, so on a reattach cached details and cached related groups
     * are rendered without new requests, while whichever part is still missing is fetched.
     */
    private void fetchData() {
        if (productGroupWrapper == null) {
            fetchProductDetailsAndProceed();
        } else {
            initViewWithProductDetails();
            // With cached details the browse-merch request is still re-issued, because
            // parentBrowseNode comes only from that request's response.
            proceedWithBrowseMerch();
        }
        if (relatedProductGroups == null) {
            fetchRelatedProductGroups();
        } else {
            updateRelatedProductsView(relatedProductGroups);
        }
    }

    /**
     * Requests group details for jpinId, and in both outcomes continues to the browse-merch
     * request, so the lower page section loads even when the product fails to load.
     */
    private void fetchProductDetailsAndProceed() {

        BaseRestApiCallback<ProductGroupDetailsResponse> callback = new BaseRestApiCallback<ProductGroupDetailsResponse>() {

            @Override
            public void onFailure(RestFailureObject failureObject) {
                // The view may have detached while the request was in flight, so the error screen
                // is shown only when a view is still attached.
                if (isViewAttached()) {
                    getView().hideProgress();
                    getView().showErrorScreen(failureObject);
                }
                proceedWithBrowseMerch();
            }

            @Override
            public void onSuccess(ProductGroupDetailsResponse data) {
                // The response is stored before broadcasting and rendering, because both read
                // productGroupWrapper.
                productGroupWrapper = data;
                broadcastProductGroupDetailsSet();
                initViewWithProductDetails();
                if (isViewAttached()) {
                    // The prompt lookup is keyed by the winning listing id of the freshly loaded
                    // group.
                    getView().fetchPrompt(PromptViewModel.FetchPromptSource.PostFetchProduct, data.getWinningListingId());
                }
                proceedWithBrowseMerch();
            }
        };

        // The view is not checked here; fetchData is reached from attachView, where the view has
        // just been attached. The progress indicator is cleared either in
        // initViewWithProductDetails or in onFailure.
        getView().showProgress();
        JumboRepo.getInstance().getProductGroupDetails(jpinId, callback);
    }

    /**
     * A failed request hides the related section and turns off the varieties button. It leaves
     * relatedProductGroups null, so a later reattach tries the request again.
     */
    private void fetchRelatedProductGroups() {
        BaseRestApiCallback<RelatedProductGroupResponse> callback = new BaseRestApiCallback<RelatedProductGroupResponse>() {
            @Override
            public void onFailure(RestFailureObject failureObject) {
                showVarietiesButton = false;
                if (isViewAttached()) {
                    getView().hideRelatedProductGroupsLayout();
                }
            }

            @Override
            public void onSuccess(RelatedProductGroupResponse data) {
                // A null body is stored as an empty list so that updateRelatedProductsView and
                // sendOnLoadVarietiesList can take its size and iterate it safely.
                if (data == null) {
                    relatedProductGroups = new ArrayList<>();
                } else {
                    relatedProductGroups = data.getRelatedProductGroups();
                }
                updateRelatedProductsView(relatedProductGroups);
                // This request runs alongside the details request and may finish first, in which
                // case the current group id is reported as an empty string.
                String currentGroupId = productGroupWrapper != null ? productGroupWrapper.getGroupId() : "";
                sendOnLoadVarietiesList(currentGroupId, relatedProductGroups);
            }
        };

        JumboRepo.getInstance().getRelatedProductGroups(jpinId, callback);
    }

    /**
     * Gives a per-page random id such as "Ppv-" followed by a UUID string, so events from
     * different page openings can be told apart.
     */
    private String generatePpvListViewId() {
        return "Ppv-"  + UUID.randomUUID();
    }

    /**
     * Example: with pidType 1 and jpin "X" the map is {node=product, listingId=X}. With pidType 0
     * it is {node=product, jpin=X, listingId=<winning listing id, or "" before details load>}.
     */
    private HashMap<String, String> getBrowseMerchRequestMap(String jpin) {
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("node", "product");
        if (pidType == 2) {
            queryMap.put("ean", jpin);
            return queryMap;
        }

        if (pidType == 1) {
            queryMap.put("listingId", jpin);
            return queryMap;
        }

        // Any pidType outside 0 to 3 falls through with only the node key set.
        if (pidType != 0 && pidType != 3) {
            return queryMap;
        }

        queryMap.put("jpin", jpin);
        queryMap.put("listingId", getListingId());
        return queryMap;
    }

    /**
     * The thumbnail URL is the group's single thumbnail whatever the index, so only the index
     * changes between carousel images.
     */
    private ImageProperties getImageProperties(int index) {
        return new ImageProperties.Builder()
                .imageIndex(index)
                .imageType("PRODUCT_THUMBNAIL")
                .imageUrl(productGroupWrapper.getThumbnailUrl())
                .build();
    }

    /**
     * Returns null when the index is not at or below the product list size, and
     * sendProductGroupDetailsImpression then leaves that index out of its jpin list.
     */
    private String getJpin(int selectedIndex) {
        if (productGroupWrapper.getProductsList().size() >= selectedIndex) {
            return productGroupWrapper.getProductsList().get(selectedIndex).getJpin();
        }
        return null;
    }

    private String getListViewId(@Nullable String passedViewId) {
        if (passedViewId == null || passedViewId.isEmpty()) {
            return generatePpvListViewId();
        }
        return passedViewId;
    }

    /**
     * Builds item properties for the currently selected product, so the click and view events that
     * use it always describe the selected variant.
     */
    private ProductGroupItemProperties getProductGroupItemProperties() {
        return Utils.getProductGroupItemProperties(productGroupWrapper, productGroupWrapper.getSelectedIndex(), ProductItemPropertiesSource.NEW_PPV);
    }

    /**
     * Syncs the listing state first and renders second: each product's winning listing gets its
     * selected quantity from the cart, and offerAppliedMap is seeded with offers already in
     * effect, so showOfferAppliedDialog does not announce them again.
     */
    private void initViewWithProductDetails() {
        if (productGroupWrapper == null) {
            return;
        }
        for (ProductDetailsV2 productDetails : productGroupWrapper.getProductsList()) {
            ListingStoreV2 listingStore = productDetails.getWinListingStore();
            if (listingStore != null) {
                // Units already in the cart for this listing become the selected quantity, so the
                // steppers open at the cart's value.
                listingStore.setSelectedQuantity(CartManager.getInstance().getCartItemUnitsAdded(listingStore.getListingId()));
                if (listingStore.isFreeDeliveryApplied()) {
                    offerAppliedMap.setFreeDeliveryOfferApplied(productDetails.getJpin());
                }
                // A conditional-cart offer is marked applied only when the listing carries an
                // entity offer that PpvManager reports as applied for its offer id.
                if (listingStore.getEntityOffer() != null && PpvManager.isEntityOfferApplied(listingStore.getEntityOffer().getOfferId())) {
                    offerAppliedMap.setConditionalCartOfferApplied(productDetails.getJpin());
                }
            }
        }

        // The state sync above runs even when the view has detached; only the rendering and
        // analytics below need a view.
        if (!isViewAttached()) {
            return;
        }
        getView().setProductDetails(productGroupWrapper);
        getView().hideProgress();
        sendLoadProductScreenEvent();
        // Browse-merch content may already have arrived before the details, so the browse view is
        // rendered here as well as from makeRequestForGenericUi's success.
        initBrowseView();
        broadcastProductGroupDetailsSet();
    }

    /**
     * Uses jpinId, the id the page was opened with. onProductGroupItemSelected instead requests
     * merch for the selected jpin.
     */
    private void proceedWithBrowseMerch() {
        makeRequestForGenericUi(getBrowseMerchRequestMap(jpinId), false);
    }

    /**
     * Adds "url" only when it is non-empty, and adds the page's jpinId as "bc" only for
     * ON_ERROR_PRODUCT_NOT_FOUND.
     */
    private void sendErrorEvent(Event event, String errorMessage, AnalyticsErrorType errorType, Integer httpStatus, String url) {
        ErrorProperties properties = new ErrorProperties.Builder()
                .errorMessage(errorMessage)
                .errorType(errorType.name())
                .httpStatus(httpStatus)
                .screenName(getView().getScreenId())
                .build();
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.create(event)
                .addBundle(properties);
        if (!TextUtils.isEmpty(url)) {
            eventBuilder.put("url", url);
        }
        if (Event.ON_ERROR_PRODUCT_NOT_FOUND.equals(event)) {
            eventBuilder.put("bc", jpinId);
        }
        eventBuilder.build().dispatch();
    }

    /**
     * Reports the loaded group together with the selected product's jpin, listing id and index. It
     * runs from initViewWithProductDetails only while a view is attached, because it reads the
     * screen id.
     */
    private void sendLoadProductScreenEvent() {
        AnalyticsEvent.create(Event.ON_LOAD_PRODUCT_GROUP_DETAILS)
                .put("scrn", getView().getScreenId())
                .addBundle(Utils.getProductGroupDetailProperties(productGroupWrapper))
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .put("pid", productGroupWrapper.getSelectedJpin())
                .put("lid", productGroupWrapper.getSelectedJpinsListingId())
                .put("idx", productGroupWrapper.getSelectedIndex())
                .build()
                .dispatch();
    }

    private void sendOnBulkOfferClicked(String offerId, Integer bucketPosition) {
        AnalyticsEvent.create(Event.ON_CLICK_BULK_OFFER_OPTION)
                .put("ofid", offerId)
                .put("offerpos", bucketPosition)
                .put("scrn", getView().getScreenId())
                .addBundle(getProductGroupItemProperties())
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build()
                .dispatch();
    }

    private void sendOnCartItemOfferClicked() {
        AnalyticsEvent.create(Event.ON_CLICK_TAG_IN_PPV)
                .put("scrn", getView().getScreenId())
                .addBundle(getProductGroupItemProperties())
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build()
                .dispatch();
    }

    private void sendOnImageClicked(int imageIndex) {
        AnalyticsEvent.create(Event.ON_TAP_PRODUCT_CAROUSEL_IMAGE)
                .addBundle(getImageProperties(imageIndex))
                .put("scrn", getView().getScreenId())
                .addBundle(getProductGroupItemProperties())
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build()
                .dispatch();

    }

    /**
     * Reports the ids of the related groups, in list order, next to the current group id, once
     * each time the related-groups fetch succeeds.
     */
    private void sendOnLoadVarietiesList(String currentGroupId, List<RelatedProductGroup> groups) {
        List<String> varietiesIds = new ArrayList<>();
        for (RelatedProductGroup group : groups) {
            varietiesIds.add(group.getGroupId());
        }
        AnalyticsEvent.create(Event.ON_LOAD_VARIETIES_GROUP_LIST_SCREEN)
                .addBundle(Utils.getProductGroupVarietiesListProperties(currentGroupId, varietiesIds))
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build()
                .dispatch();
    }

    /**
     * Indices past the end of the product list are ignored. The properties describe the selected
     * product, which onProductGroupItemSelected has already set to this index.
     */
    private void sendOnProductGroupItemSelected(int index) {
        if (index >= productGroupWrapper.getProductsList().size()) {
            return;
        }
        AnalyticsEvent.create(Event.ON_CLICK_VARIANT_PPV)
                .put("scrn", getView().getScreenId())
                .addBundle(getProductGroupItemProperties())
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build()
                .dispatch();
    }

    private void sendOnSellerViewClicked(String sellerId) {
        AnalyticsEvent.create(Event.ON_CLICK_SELLER_VIEW_PPV)
                .put("sellerid", sellerId)
                .put("scrn", getView().getScreenId())
                .addBundle(getProductGroupItemProperties())
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build()
                .dispatch();
    }

    private void sendOnVarietiesGroupClicked(RelatedProductGroup selectedGroup) {
        AnalyticsEvent.create(Event.ON_CLICK_VARIETIES_GROUP)
                .addBundle(Utils.getVarietiesVariantProperties(productGroupWrapper, selectedGroup))
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build()
                .dispatch();
    }

    /**
     * Also reinitialises the impression set when there are no related groups, and returns without
     * sending anything.
     */
    private void sendOnVarietiesGroupImpression() {
        if (varietiesGroupImpressionSet == null || relatedProductGroups == null || relatedProductGroups.isEmpty()) {
            varietiesGroupImpressionSet = new HashSet<>();
            return;
        }

        String currentGroupId = productGroupWrapper != null ? productGroupWrapper.getGroupId() : "";
        List<String> varietiesIds = new ArrayList<>();

        // Each recorded index is looked up in relatedProductGroups, and its group id goes into the
        // impression payload.
        for (Integer index : varietiesGroupImpressionSet) {
            varietiesIds.add(relatedProductGroups.get(index).getGroupId());
        }
        AnalyticsEvent.create(Event.ON_IMPRESSION_VARIETIES_GROUP_LIST)
                .addBundle(Utils.getProductGroupVarietiesListProperties(currentGroupId, varietiesIds))
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build()
                .dispatch();
    }

    /**
     * Sends one event per bound variant index, each tagged with its variant index as "idx", rather
     * than one event per group.
     */
    private void sendOnVarietiesVariantImpression() {
        for (Integer varietyGroupIndex : varietiesVariantImpressionMap.keySet()) {

            // Indices recorded for a longer list than the current one are skipped.
            if (varietyGroupIndex >= relatedProductGroups.size()) {
                continue;
            }

            RelatedProductGroup group = relatedProductGroups.get(varietyGroupIndex);
            Set<Integer> variantsIndexSet = varietiesVariantImpressionMap.get(varietyGroupIndex);

            if (variantsIndexSet == null) {
                continue;
            }

            for (Integer variantIndex : variantsIndexSet) {
                AnalyticsEvent.create(Event.ON_IMPRESSION_VARIETIES_VARIANT)
                        .addBundle(Utils.getVarietiesVariantProperties(productGroupWrapper, group))
                        .put("idx", variantIndex)
                        .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                        .put("ltvid", listViewId)
                        .build()
                        .dispatch();
            }
        }
    }

    /**
     * Sends one ON_IMPRESSION_PRODUCT_GROUP_DETAILS event per bound row index, then one summary
     * event that splits the group's jpins into seen and passive lists.
     */
    private void sendProductGroupDetailsImpression() {
        if (jpinsImpressionSet == null) {
            jpinsImpressionSet = new HashSet<>();
        }
        List<String> jpinsList = new ArrayList<>();
        for (Integer index : jpinsImpressionSet) {
            String jpin = getJpin(index);
            if (jpin != null) {
                jpinsList.add(jpin);
            }
            AnalyticsEvent.create(Event.ON_IMPRESSION_PRODUCT_GROUP_DETAILS)
                    .put("scrn", getView().getScreenId())
                    .addBundle(Utils.getProductGroupItemProperties(productGroupWrapper, index, ProductItemPropertiesSource.NEW_PPV))
                    .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                    .put("ltvid", listViewId)
                    .build()
                    .dispatch();
        }

        // Example: with products J1, J2 and J3 and rows 0 and 2 bound, jpinidarray is [J1, J3] and
        // passivejpinidarr is [J2].
        List<String> passiveJpins = new ArrayList<>();
        String screen = "";
        // The summary reads the screen id only when a view is attached and otherwise sends an
        // empty "scrn".
        if (isViewAttached()) {
            screen = getView().getScreenId();
        }
        String groupId = "";
        if (productGroupWrapper != null) {

            for (ProductDetailsV2 productDetails : productGroupWrapper.getProductsList()) {
                // Null entries and jpins already counted as seen are left out of the passive list.
                if (productDetails == null || jpinsList.contains(productDetails.getJpin())) {
                    continue;
                }
                passiveJpins.add(productDetails.getJpin());
            }

            groupId = productGroupWrapper.getGroupId();
        }
        AnalyticsEvent.create(Event.ON_IMPRESSION_PRODUCTS_IN_PPV)
                .put("scrn", screen)
                .put("productgroupid", groupId)
                .put("jpinidarray", jpinsList)
                .put("passivejpinidarr", passiveJpins)
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build().dispatch();
    }

    /**
     * Returns true when at least one offer type in the model is newly applied for this product. An
     * empty model clears the product's flags, so the same offer is announced again if it is
     * reapplied later.
     */
    private boolean shouldShowOfferApplied(OfferAppliedModel offerApplied, String jpin) {
        if (offerApplied == null) {
            return false;
        }
        boolean shouldSHowDialog = false;
        if (offerApplied.isEmpty()) {
            offerAppliedMap.resetOffersApplied(jpin);
        } else if (offerApplied.getOfferInfos().size() == 1) {
            shouldSHowDialog = shouldShowOfferApplied(jpin, false, offerApplied.getOfferInfos().get(0));
        } else {
            // The running result is passed into each call so that a true from an earlier offer is
            // kept. With a FREESHIPPING then an ENTITY info, where only free shipping is new, the
            // result stays true.
            for (OfferAppliedInfo info : offerApplied.getOfferInfos()) {
                shouldSHowDialog = shouldShowOfferApplied(jpin, shouldSHowDialog, info);
            }
        }
        return shouldSHowDialog;
    }

    /**
     * Reports the quantity the user chose next to the first recommended quantity parsed from the
     * stock details, which falls back to 1.
     */
    private void trackSmartRestockQuantityChange(ProductGroupWrapper productGroup, int selectedQuantity) {
        if (productGroup == null || productGroup.getStockDetailsResponse() == null) {
            return;
        }
        
        int recommendedQuantity = getRecommendedQuantityFromStockDetails(productGroup);
        // Uses the source input's id as the category id, or an empty string when no source input
        // was given.
        String categoryId = productSourceInput != null ? productSourceInput.getId() : "";
        
        AnalyticsEvent.create(Event.ON_SMART_RESTOCK_QUANTITY_CHANGE)
                .put("pid", productGroup.getJpin())
                .put("categoryid", categoryId)
                .put("recommendedqty", recommendedQuantity)
                .put("actualqty", selectedQuantity)
                .put("scrn", getView().getScreenId())
                .put("ltvid", listViewId)
                .build()
                .dispatch();
    }

    /**
     * Returns the first positive leading number found among the stock detail rows. With rows "abc"
     * and "6 units" the result is 6. With no parsable row, missing details or any exception the
     * result is 1.
     */
    private int getRecommendedQuantityFromStockDetails(ProductGroupWrapper productGroup) {
        try {
            if (productGroup.getStockDetailsResponse() == null || 
                productGroup.getStockDetailsResponse().getStockDetails() == null ||
                productGroup.getStockDetailsResponse().getStockDetails().getDetails() == null) {
                return 1;
            }
            
            List<Detail> details = productGroup.getStockDetailsResponse().getStockDetails().getDetails();
            
            for (Detail detail : details) {
                int recommendedQty = extractRecommendedQuantityFromDetail(detail);
                if (recommendedQty > 0) {
                    return recommendedQty;
                }
            }
        } catch (Exception e) {
            Log.e("ProductGroupDetailsPresenter", "Error extracting recommended quantity: " + e.getMessage());
        }
        
        return 1;
    }

    /**
     * Takes the first whitespace-separated token of the plain text as an integer. For example "12
     * units" gives 12, while "units 12" or "" gives 0, and 0 means "not found" to the caller.
     */
    private int extractRecommendedQuantityFromDetail(Detail detail) {
        try {
            if (detail == null || detail.getQuantityTextHtml() == null) {
                return 0;
            }
            
            String quantityText = Utils.getStringFromHtml(detail.getQuantityTextHtml());
            if (quantityText == null) {
                return 0;
            }
            
            // A text with leading whitespace splits into an empty first token, which fails to
            // parse and yields 0.
            String[] parts = quantityText.split("\\s+");
            if (parts.length > 0) {
                try {
                    return Integer.parseInt(parts[0]);
                } catch (NumberFormatException e) {
                    // Not a number
                    return 0;
                }
            }
        } catch (Exception e) {
            Log.e("ProductGroupDetailsPresenter", "Error parsing quantity: " + e.getMessage());
        }
        
        return 0;
    }

    /**
     * The button flag and the count are both taken from this list, so they stay consistent even
     * when no view is attached to render it.
     */
    private void updateRelatedProductsView(List<RelatedProductGroup> groups) {
        showVarietiesButton = groups.size() != 0;
        varietiesCount = groups.size();
        if (isViewAttached()) {
            getView().updateRelatedProductGroups(groups);
        }
    }

    /**
     * Applies the accepted units through the quantity manager first, then records the low-stock
     * submit event.
     */
    public void acceptedLowStockUnits(Quantity units) {
        listingQuantityManager.updateQuantity(productGroupWrapper, units, listViewId);
        listingQuantityManager.sendLowStockEvent(productGroupWrapper, Event.ON_SUBMIT_QUANITY_LOW_STOCK);
    }

    @Override
    public void deliveryPromiseIncreased(ProductGroupWrapper productGroupWrapper, PromiseDetails new_p, PromiseDetails old_p) {
        getView().showDeliveryPromiseIncreased(productGroupWrapper, new_p, old_p);
    }

    /**
     * Returns an empty string before the details load, which lets getBrowseMerchRequestMap build
     * its map without a null check.
     */
    public String getListingId() {
        return productGroupWrapper != null ? productGroupWrapper.getWinningListingId() : "";
    }

    @Override
    public PageProperties getPageProperties() {
        PageProperties.Builder builder = new PageProperties.Builder(getView().getScreenId());
        if (productGroupWrapper != null) {
            builder.entityId(productGroupWrapper.getJpin());
        }
        return builder.build();
    }

    /**
     * Example: jpin "J1" with winning listing "L9" gives "J1_L9". Before the details load it gives
     * "".
     */
    public String getPromptEntityId() {
        if (productGroupWrapper == null) {
            return "";
        }
        return productGroupWrapper.getJpin() + '_' + productGroupWrapper.getWinningListingId();
    }

    public int getVarietiesCount() {
        return varietiesCount;
    }

    /**
     * Called after the details load and after the browse response, and renders only once both a
     * view and parentBrowseNode exist, so whichever of the two arrives last draws the merch
     * section.
     */
    @Override
    public void initBrowseView() {
        if (!isViewAttached()) {
            return;
        }
        if (parentBrowseNode == null) {
            return;
        }
        // An empty node list sends an error event and leaves the merch section unrendered.
        if (parentBrowseNode.getChildNodes().isEmpty()) {
            sendOnErrorEmptyBrowsePageEvent();
            return;
        }
        if (!isViewAttached()) {
            return;
        }
        getView().setBrowseMerch(parentBrowseNode, cardAdapterHashMap, cardViewPagerAdapterHashMap, this);
        sendOnLoadBrowseScreenEvent(productGroupWrapper != null ? productGroupWrapper.getJpin() : "");
        processUiNodeLoadActions();
        enqueueImpression();
    }

    /**
     * With isNextPage false the response replaces parentBrowseNode and rerenders this page. With
     * isNextPage true a blocking loader is shown and handleResponseAndOpenNextPage opens the next
     * page.
     */
    @Override
    public void makeRequestForGenericUi(HashMap<String, String> queryMapFromQueryU,
                                        boolean isNextPage) {
        if (isNextPage) {
            getView().showBlockingLoader(R.string._loading_msg);
        }

        BaseRestApiCallback<GenericUiNodeResponse> restApiCallback =
                new BaseRestApiCallback<GenericUiNodeResponse>() {
                    @Override
                    public void onFailure(RestFailureObject failureObject) {
                        sendOnFailureLoadingBrowseNode(queryMapFromQueryU, failureObject);
                        // The failure is reported to analytics before the attached check, so it is
                        // logged even after the view is gone.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (isNextPage) {
                            getView().dismissLoader();
                            getView().showUnableToLoadPageDialog(failureObject);
                        }
                    }

                    @Override
                    public void onSuccess(GenericUiNodeResponse response) {
                        if (isNextPage) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().dismissLoader();
                            handleResponseAndOpenNextPage(response, queryMapFromQueryU, null);
                        } else {
                            // This success path does not check for a view because initBrowseView
                            // checks that itself.
                            parentBrowseNode = response.getBrowseNodeModel();
                            initBrowseView();
                        }
                    }
                };

        JumboRepo.getInstance().browse(queryMapFromQueryU, restApiCallback);

    }

    /**
     * newQty is the recommended quantity only when the alert recommends this jpin and the purpose
     * is "OVER_ORDER_RECOMMENDATION", and 0 otherwise. For example (5, 2,
     * "OVER_ORDER_RECOMMENDATION") with a recommended jpin gives newqty 5.
     */
    public void onAiraAlertAction(int recommendedQuantity, int oldQuantity, String viewType) {
        if (productGroupWrapper == null || productGroupWrapper.getAiraAlertResponse() == null) {
            return;
        }

        boolean jpinRecommended = productGroupWrapper.getAiraAlertResponse().isJpinRecommended();
        int newQty;
        if (jpinRecommended) {
            if (viewType.equals("OVER_ORDER_RECOMMENDATION")) {
                newQty = recommendedQuantity;
            } else {
                newQty = 0;
            }
        } else {
            newQty = 0;
        }

        AnalyticsEvent.create(Event.AIRA_ALERT_ACTION_TAKEN)
                .put("viewType",
                        jpinRecommended ? "OVER_ORDER_RECOMMENDATION" : "SAFETY_STOCK")
                .put("purpose", viewType)
                .put("recommendedqty", recommendedQuantity)
                .put("oldqty", oldQuantity)
                .put("newqty", newQty)
                .put("pid", productGroupWrapper.getJpin())
                .put("bzid", SharedPrefsManager.getInstance().getString("bzid"))
                .build()
                .dispatch();
    }

    /**
     * Each alert detail is flattened to its plain text and quantity text joined by a space, and
     * the resulting list is sent as "stockdetailslist".
     */
    public void onAiraAlertShown(int recommendedQuantity) {
        if (productGroupWrapper == null || productGroupWrapper.getAiraAlertResponse() == null) {
            return;
        }

        List<String> htmlStrings = new ArrayList<>();
        for (Detail detail : productGroupWrapper.getAiraAlertResponse().getAlertDetails()) {
            String item = Utils.getStringFromHtml(detail.getTextHtml()) + " " +
                    Utils.getStringFromHtml(detail.getQuantityTextHtml());
            htmlStrings.add(item);
        }

        AnalyticsEvent.create(Event.AIRA_ALERT_SHOWN)
                .put("viewType",
                        productGroupWrapper.getAiraAlertResponse().isJpinRecommended() ?
                                "OVER_ORDER_RECOMMENDATION" : "SAFETY_STOCK")
                .put("pid", productGroupWrapper.getJpin())
                .put("recommendedqty", recommendedQuantity)
                .put("bzid", SharedPrefsManager.getInstance().getString("bzid"))
                .put("stockdetailslist", htmlStrings)
                .build()
                .dispatch();
    }

    /**
     * Always reports the back press as handled and asks the view to navigate back.
     */
    @Override
    public boolean onBackPressed() {
        super.onBackPressed();
        getView().goBack();
        return true;
    }

    public void onCancelLowStockUnitsDiasmbiguationDialog() {
        listingQuantityManager.sendLowStockEvent(productGroupWrapper, Event.ON_DISMISS_LOW_STOCK_ALERT);
    }

    public void onClickRatingViewPPV() {
        try {
            if (isViewAttached()) {
                AnalyticsEvent.create(Event.ON_CLICK_RATING_VIEW_PPV)
                        .put("scrn", getView().getScreenId())
                        .addBundle(getProductGroupItemProperties())
                        .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                        .put("ltvid", listViewId)
                        .build()
                        .dispatch();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onDecClick() {
        listingQuantityManager.onDecClick(productGroupWrapper, "PPV", listViewId);
    }

    public void onDecLongClick() {
        listingQuantityManager.onDecLongClick(productGroupWrapper, "PPV", listViewId);
    }

    /**
     * Clears PpvManager, the store that broadcastProductGroupDetailsSet fills.
     */
    public void onDestroyView() {
        PpvManager.reset();
    }

    public void onImageClicked(int index) {
        getView().openProductGallery(productGroupWrapper, index);
        sendOnImageClicked(index);

    }

    public void onImageFailedToLoad(int index) {
        if (!isViewAttached()) {
            return;
        }
        AnalyticsEvent.create(Event.ON_FAILURE_IMAGE_DOWNLOAD)
                .addBundle(getImageProperties(index))
                .put("scrn", getView().getScreenId())
                .addBundle(getProductGroupItemProperties())
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build()
                .dispatch();
    }

    public void onIncClick() {
        listingQuantityManager.onIncClick(productGroupWrapper, "PPV", listViewId);
    }

    public void onInvalidRatingReceived() {
        try {
            if (isViewAttached()) {
                AnalyticsEvent.create(Event.ON_INVALID_RATING_RECEIVED_PPV)
                        .put("scrn", getView().getScreenId())
                        .addBundle(getProductGroupItemProperties())
                        .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                        .put("ltvid", listViewId)
                        .build()
                        .dispatch();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onOfferClick(Offer offer) {
        getView().showOfferDescription(offer);
    }

    /**
     * Records only indices inside the product list, and the set is sent and read in onStop.
     */
    public void onProductGroupDetailsBindView(int index) {
        if (index >= productGroupWrapper.getProductsList().size()) {
            return;
        }
        jpinsImpressionSet.add(index);
    }

    /**
     * Updates the selected index before anything reads it: the view refresh, the broadcast, the
     * prompt lookup by listing id, the merch request by selected jpin and the analytics event all
     * describe the new variant.
     */
    public void onProductGroupItemSelected(int index) {
        productGroupWrapper.setSelectedProductIndex(index);

        getView().updateProductDetails();
        broadcastProductGroupDetailsSet();
        getView().fetchPrompt(PromptViewModel.FetchPromptSource.ProductVariantSelected, productGroupWrapper.getSelectedJpinsListingId());
        makeRequestForGenericUi(getBrowseMerchRequestMap(productGroupWrapper.getSelectedJpin()), false);

        // Group impressions are flushed on selection only when the remote-config flag allows it,
        // and are otherwise left for onStop.
        if (shouldSendGroupsImpression()) {
            sendGroupsImpression(productGroupWrapper != null ? productGroupWrapper.getJpin() : "");
        }

        sendOnProductGroupItemSelected(index);
    }

    /**
     * The smart-restock event is sent only for groups on the new UI that have stock details, and
     * it is sent before the quantity manager applies the change.
     */
    public void onQuantitySelected(int quantity) {
        if (productGroupWrapper != null && productGroupWrapper.shouldShowNewUI() && productGroupWrapper.getStockDetailsResponse() != null) {
            trackSmartRestockQuantityChange(productGroupWrapper, quantity);
        }
        
        listingQuantityManager.onQuantitySelected(productGroupWrapper, quantity, "PPV", listViewId);
    }

    /**
     * Indices outside the related list are ignored. The page opens the group's selected product
     * with the same listViewId and source input as this page.
     */
    public void onRelatedProductGroupSelected(int index) {
        if (relatedProductGroups.size() > index) {
            RelatedProductGroup group = relatedProductGroups.get(index);
            getView().openProductPage(group.getSelectedProductId(), listViewId, productSourceInput);
            sendOnVarietiesGroupClicked(group);
        }
    }

    /**
     * Falls back to an empty seller id when there is no winning listing store, and both the
     * navigation and the analytics event receive that value.
     */
    public void onSellerViewClicked() {
        String sellerId = "";
        if (productGroupWrapper.getWinListingStore() != null) {
            sellerId = productGroupWrapper.getWinListingStore().getSellerId();
        }
        getView().openSellerDetailFragment(sellerId);
        sendOnSellerViewClicked(sellerId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Impression tracking is queued again each time the screen becomes visible.
        enqueueImpression();
    }

    /**
     * Every collected impression is sent here, so a row that binds after this call is reported on
     * a later stop.
     */
    @Override
    public void onStop() {
        super.onStop();
        sendGroupsImpression(productGroupWrapper != null ? productGroupWrapper.getJpin() : "");
        sendProductGroupDetailsImpression();
        sendOnVarietiesGroupImpression();
        sendOnVarietiesVariantImpression();
    }

    /**
     * Both collections are updated: the variant index goes into its group's set, which is created
     * when missing, and the group index goes into the group set.
     */
    public void onVarietiesVariantBindView(int relatedGroupIndex, int elementIndex) {
        Set<Integer> variantSet = new HashSet<>();
        if (varietiesVariantImpressionMap.containsKey(relatedGroupIndex)) {
            variantSet = varietiesVariantImpressionMap.get(relatedGroupIndex);
            if (variantSet == null) {
                variantSet = new HashSet<>();
            }
        }
        variantSet.add(elementIndex);
        varietiesVariantImpressionMap.put(relatedGroupIndex, variantSet);
        varietiesGroupImpressionSet.add(relatedGroupIndex);
    }

    public void onViewProductCarouselImage(int index) {
        if (!isViewAttached()) {
            return;
        }
        AnalyticsEvent.create(Event.ON_VIEW_PRODUCT_CAROUSEL_IMAGE)
                .addBundle(getImageProperties(index))
                .put("scrn", getView().getScreenId())
                .addBundle(getProductGroupItemProperties())
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build()
                .dispatch();
    }

    /**
     * The bundle choice goes to the quantity manager together with the bucket position, and the
     * same position is reported as "offerpos".
     */
    public void onVolumeOfferClicked(String offerId, DiscountDetails discountDetails, int bucketPosition) {
        listingQuantityManager.onBundleClick(productGroupWrapper, discountDetails, bucketPosition, "PPV", listViewId);
        sendOnBulkOfferClicked(offerId, bucketPosition);
    }

    /**
     * Re-requests the browse merch for the page's original jpin after 500 ms on the main thread,
     * and leaves the product details as they are.
     */
    public void refreshPage() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> proceedWithBrowseMerch(), 500);
    }

    public void sendOnOpenVarieties() {
        AnalyticsEvent.create(Event.ON_SUBMIT_VARIETIES)
                .put("scrn", getView().getScreenId())
                .addBundle(getProductGroupItemProperties())
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", listViewId)
                .build()
                .dispatch();
    }

    /**
     * Reads a remote-config boolean, so the result follows whatever values Firebase Remote Config
     * has activated.
     */
    public boolean shouldSendGroupsImpression() {
        return FirebaseRemoteConfig.getInstance().getBoolean("send_group_impression_on_product_group_item_selected");
    }

    /**
     * Any exception from the position lookup or the view is printed and swallowed, and in that
     * case the click event is not sent.
     */
    public void showCartItemOfferDialog(int index) {
        try {
            ProductDetailsV2 details = productGroupWrapper.getProductWrapperByPosition(index);
            if (isViewAttached()) {
                getView().showCartItemOfferDialog(details);
            }
            sendOnCartItemOfferClicked();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showCartItemsLimitReachedDialog(ProductGroupWrapper productGroupWrapper) {
        if (isViewAttached()) {
            getView().updateProductDetails();
            getView().showCartItemsLimitReachedDialog(productGroupWrapper);
        }
    }

    @Override
    public void showDisambiguationDialog(int listingUnits, Quantity threshold, String identifier) {
        getView().showDisambiguationDialog(listingUnits, threshold, identifier);
    }

    @Override
    public void showNotEnoughStockDialog(ProductGroupWrapper productGroup, boolean showDistributorDialog) {
        getView().showNotEnoughStockDialog(productGroup, showDistributorDialog);
    }

    /**
     * Converts the group into an offer model and shows the view only when at least one of its
     * offer types was not already marked applied.
     */
    @Override
    public void showOfferAppliedDialog(ProductGroupWrapper productGroup) {
        OfferAppliedModel offerApplied = OfferAppliedModel.Companion.toOfferAppliedModel(productGroup);
        if (isViewAttached() && shouldShowOfferApplied(offerApplied, productGroup.getJpin())) {
            getView().showOfferAppliedView(offerApplied);
        }
    }

    public boolean showVarietiesButton() {
        return showVarietiesButton;
    }

    @Override
    public void updateViewsAsPerQuantity(ProductGroupWrapper productGroupWrapper, Quantity quantity) {
        getView().updateProductDetailsWithQuantityAudit(productGroupWrapper.getWinningListingId(), quantity);
    }

    /**
     * The quantity manager gets the screen id before fetchData starts, so events it sends after
     * the load carry the screen.
     */
    @Override
    public void attachView(ProductPageView view) {
        super.attachView(view);
        listingQuantityManager.setScreenId(getView().getScreenId());
        fetchData();
    }

    /**
     * Sets true only when the info's type is FREESHIPPING or ENTITY and that type is not yet
     * flagged. It flags the type for the given jpin and otherwise returns the value passed in.
     */
    private boolean shouldShowOfferApplied(String jpin,
                                           boolean shouldSHowDialog,
                                           OfferAppliedInfo info) {
        // To avoid overwriting the initial true value with false.
        if ("FREESHIPPING".equals(info.getType()) &&
                !offerAppliedMap.isFreeDeliveryOfferApplied(productGroupWrapper.getJpin())) {
            offerAppliedMap.setFreeDeliveryOfferApplied(jpin);
            shouldSHowDialog = true;
        }

        if ("ENTITY".equals(info.getType()) &&
                !offerAppliedMap.isConditionalCartOfferApplied(productGroupWrapper.getJpin())) {
            offerAppliedMap.setConditionalCartOfferApplied(jpin);
            shouldSHowDialog =  true;
        }
        return shouldSHowDialog;
    }
}
