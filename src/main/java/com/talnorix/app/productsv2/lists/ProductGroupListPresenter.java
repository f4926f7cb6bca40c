/*
 * Drives a screen listing product groups: it requests the group list through JumboRepo with the
 * query map and selected filter, stores the response, then builds the list, filter and UI-node
 * adapters and hands them to the attached view. A separate browse request supplies the parent
 * node, and on success it either refetches or repopulates the list. Cart units from CartManager
 * are copied onto each listing before the list adapter is built. On first load, a single group for
 * a customer whose status is not ONBOARDING replaces the screen with a product page. Group and
 * chip impressions pile up in shared sets and are flushed as analytics events before a filter
 * change and on stop, and a performance trace spans construction to the first list response.
 */
package com.talnorix.app.productsv2.lists;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.model.FilterItem;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.products.model.ProductFilter;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductGroupListResponse;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.ProductListRequest;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.productsv2.ListingQuantityManager;
import com.talnorix.app.productsv2.ListingQuantityManagerCallback;
import com.talnorix.app.productsv2.ProductItemPropertiesSource;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.lists.adapters.FilterAdapter;
import com.talnorix.app.productsv2.lists.adapters.ProductCardListener;
import com.talnorix.app.productsv2.lists.adapters.ProductListAdapter;
import com.talnorix.app.productsv2.lists.adapters.UiNodeAdapter;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductGroupListPresenter extends BaseBrowsePagePresenter<ProductGroupListView> implements
        ProductCardListener, ListingQuantityManagerCallback {

    private static final String TAG = "ProductListPresenter";
    /**
     * Filter id sent with every list request; an empty string means no filter, and fetchData then
     * resets appliedFilterId to null.
     */
    public String selectedFilter = "";
    /**
     * Reported as filter_value in the list impression event, and only when non-empty.
     */
    public String appliedFilterId;
    /**
     * Set once, when the list adapter is first created, and sent as original_product_list_id so
     * impressions after refetches, which get fresh list view ids, can still be tied to the first
     * list.
     */
    public String originalListViewId;
    /**
     * May be null: the browse request copes by starting from an empty map, while the list request
     * receives it as is.
     */
    private HashMap<String, String> queryMap;
    private ProductListAdapter adapter;
    private FilterAdapter filterAdapter;
    private UiNodeAdapter uiNodeAdapter;
    /**
     * Started in the constructor and nulled on the first response, so later stop calls do nothing.
     */
    private Trace perfTrace;
    private BrowseNodeModel parentNode;
    private ProductFilter filter;
    private ListProperties listProperties;
    private DataCall fetchCall;
    /**
     * Null until the first successful response. populateProductView treats null as the signal to
     * fetch rather than repopulate. Adapter positions index into this list.
     */
    private List<ProductGroupDetailsResponse> productListInfoResponseList;
    /**
     * Keyed by group position; each value holds the product indexes that were selected when that
     * group's card was bound. Drained into one chip impression event per index.
     */
    private HashMap<Integer, Set<Integer>> groupIdJpinsImpressionMap = new HashMap<>();
    /**
     * Jpins of chips bound since the last flush, sent as jpinidarray with the list impression
     * event.
     */
    private HashSet<String> impressedJpins = new HashSet<>();
    private boolean isSearchQuery;
    private String listTitle = "";
    /**
     * Becomes true at the end of the first full populate; after that a refetch with one result
     * shows the list instead of opening the product page.
     */
    private boolean isPLVInitialized = false;
    private ProductSourceInput productSourceInput;
    private String pvId;
    /**
     * Set by refreshPage so that a successful browse response refetches the list instead of
     * redrawing the stored one.
     */
    private Boolean refreshProductList = false;
    private ListingQuantityManager listingQuantityManager;


    /**
     * The trace starts here, so the measured time covers everything up to the first list response,
     * including the browse request fired on attach.
     */
    public ProductGroupListPresenter(String productViewId, HashMap<String, String> queryMap, ProductSourceInput productSourceInput, boolean isSearchQuery) {
        this.pvId = productViewId;
        this.queryMap = queryMap;
        this.isSearchQuery = isSearchQuery;
        listingQuantityManager = new ListingQuantityManager(this);
        this.productSourceInput = productSourceInput;

        startPerformanceTrace();
    }

    /**
     * Shared by every fetchData call. Response fields are stored before the view is checked, so a
     * response that arrives while detached is kept and the next attachView draws it from the
     * stored list.
     */
    private BaseRestApiCallback<ProductGroupListResponse> productListCallback = new BaseRestApiCallback<ProductGroupListResponse>() {

        @Override
        public void onSuccess(ProductGroupListResponse productListInfo) {
            // A null body ends the trace but leaves stored data and the progress indicator
            // unchanged.
            if (productListInfo == null) {
                stopPerformanceTrace();
                return;
            }

            productListInfoResponseList = productListInfo.getProductListInfoResponseV2List();
            filter = productListInfo.getFilterList();
            listTitle = productListInfo.getListTitle();

            if (isViewAttached()) {
                getView().hideProgress();
                populateViews();
            }

            stopPerformanceTrace();
        }

        @Override
        public void onFailure(RestFailureObject restFailureObject) {
            if (isViewAttached()) {
                getView().hideProgress();
                getView().showErrorScreen(restFailureObject);
            }

            stopPerformanceTrace();
        }
    };

    @Override
    public void initBrowseView() {
        // do nothing
    }

    @Override
    public void showDisambiguationDialog(int position, Quantity selectedQty, String listingId) {
        // do nothing
    }

    /**
     * Relies on populateViews having built the adapter before any quantity change is reported.
     */
    @Override
    public void updateViewsAsPerQuantity(ProductGroupWrapper productWrapper, Quantity selectedQty) {
        adapter.updateItem(productWrapper);
    }

    @Override
    public void showNotEnoughStockDialog(ProductGroupWrapper productWrapper, boolean isFromMulti) {
        if (isViewAttached()) {
            getView().showNotEnoughStockDialog(productWrapper, isFromMulti);
        }
    }

    @Override
    public void showOfferAppliedDialog(ProductGroupWrapper productWrapper) {
        if (isViewAttached()) {
            getView().showOfferAppliedDialog(productWrapper);
        }
    }

    /**
     * Impressions are flushed first so they carry the old filter id and match the list they were
     * seen on; fetchData would clear them unsent otherwise. A null item clears the filter.
     */
    public void applyFilter(FilterItem filterItem) {
        sendOnImpressionProductListScreenEvent();
        sendOnImpressionProductChipsEvent();

        if(filterItem != null) {
            selectedFilter = filterItem.getFilterId();
            appliedFilterId = filterItem.getFilterId();
        } else {
            selectedFilter = "";
            appliedFilterId = null;
        }
        fetchData();
    }

    @Override
    public void showCartItemsLimitReachedDialog(ProductGroupWrapper productWrapper) {
        if (isViewAttached()) {
            getView().showCartItemsLimitReachedDialog(productWrapper);
        }
    }

    /**
     * An out-of-range position, or a list not yet loaded, throws inside the try; the exception is
     * printed, and no dialog or event follows.
     */
    @Override
    public void showCartItemOfferDialog(int position) {
        try {
            ProductGroupDetailsResponse productGroupDetailsResponse = productListInfoResponseList.get(position);
            if (isViewAttached()) {
                getView().showCartItemOfferDialog(productGroupDetailsResponse.getProductDetailResponse());
            }
            sendOnCartItemOfferClicked(position, productGroupDetailsResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The browse request runs only when the parent node or the list is missing.
     * populateProductView then fetches or redraws at once, so on a fresh attach both requests run
     * at the same time. The screen id is read after super.attachView has set the view.
     */
    @Override
    public void attachView(ProductGroupListView listView) {
        super.attachView(listView);

        if (parentBrowseNode == null || productListInfoResponseList == null) {
            makeRequestForGenericUi(getBrowseMerchRequestMap(queryMap), false);
        }

        populateProductView();
        listingQuantityManager.setScreenId(getView().getScreenId());
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
    }

    /**
     * Waits IMPRESSION_DELAY_TIME and checks attachment again when it fires, because the view may
     * have detached during the delay.
     */
    @Override
    public void enqueueImpression() {
        MainApplication.getMainThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isViewAttached()) {
                    getView().impressYourself();
                }
            }
        }, Constants.IMPRESSION_DELAY_TIME);

    }

    /**
     * Returns silently without a view. Pending impressions are cleared without being sent, so any
     * caller that wants them reported must flush first, as applyFilter and onStop do.
     */
    public void fetchData() {
        if (getView() == null) return;

        // Cancels the earlier request so that only the latest filter's request stays open.
        if (fetchCall != null) {
            fetchCall.cancel();
        }

        if (adapter != null) {
            adapter.clearImpressions();
        }
        if (impressedJpins != null) {
            impressedJpins.clear();
        }

        if (groupIdJpinsImpressionMap != null) {
            groupIdJpinsImpressionMap.clear();
        }

        // An empty selection means no filter is applied, so the reported filter id goes too.
        if(selectedFilter == null || selectedFilter.isEmpty()) {
            appliedFilterId = null;
        }

        fetchCall = JumboRepo.getInstance().getProductGroupList(
                new ProductListRequest(queryMap, null, selectedFilter), productListCallback);

        // Progress is hidden again by productListCallback on success or failure.
        getView().showProgress();
        getView().hideEmptyListPlaceholder();
    }

    private void populateProductView() {
        if (productListInfoResponseList == null) {
            fetchData();
        } else {
            populateViews();
        }
    }

    /**
     * The order matters. The auto-open check comes first so nothing is built for a screen being
     * replaced. Cart sync runs before the adapter so cards show current cart units. The adapter
     * update creates listProperties before the analytics calls read ltvid from it.
     */
    private void populateViews() {
        if (productListInfoResponseList == null) return;
        if (!isViewAttached()) return;

        if (shouldOpenProductPage()) {
            openProductPage();
            return;
        }

        syncQuantityWithCartManager();
        updateListAdapter();
        // Rebuilt on every populate with the current parentNode, which is still null if the browse
        // response has not arrived.
        uiNodeAdapter = new UiNodeAdapter(parentNode, this, cardAdapterHashMap, cardViewPagerAdapterHashMap);
        List<FilterItem> list = filter != null ? filter.getAllFilterItems() : null;
        // A missing filter or filter list becomes an empty list, so FilterAdapter always gets a
        // list and the filters event is skipped.
        list = (list == null ? new ArrayList<>() : list);
        filterAdapter = new FilterAdapter(list, this);
        filterAdapter.notifyDataSetChanged();
        sendOnLoadFiltersEvent(list);
        getView().setTitle(getProductListTitle());
        getView().setAdapterData(adapter, filterAdapter, uiNodeAdapter, listProperties);
        onLoadProductListScreenEvent();
        enqueueImpression();

        // An empty result still attaches the adapters before the placeholder is shown, so a later
        // filter change can fill the same views.
        if (productListInfoResponseList.size() == 0) {
            getView().showEmptyListPlaceholder();
            sendOnErrorEmptyProductListScreen();
        }

        isPLVInitialized = true;
    }

    /**
     * The two lists run parallel to the groups in order; for example, groups with selected indexes
     * 0 and 2 give [0, 2] and those groups' selected jpins.
     */
    private void onLoadProductListScreenEvent() {
        List<Integer> selectedIndexes = new ArrayList<>();
        List<String> selectedJpins = new ArrayList<>();
        for (ProductGroupDetailsResponse item : productListInfoResponseList) {
            selectedJpins.add(item.getSelectedJpin());
            selectedIndexes.add(item.getSelectedIndex());

        }
        AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_LOAD_PRODUCT_GROUP_LIST)
                .addBundle(Utils.getProductGroupListProperties(productListInfoResponseList))
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("selectedjpinpositionslist", selectedIndexes)
                .put("selectedjpinslist", selectedJpins)
                .put("ltvid", getListViewId())
                .put("lt", getListTitle());
        AnalyticsEvent analyticsEvent = builder.build();
        analyticsEvent.dispatch();
    }

    /**
     * Uses the title fixed in listProperties when the adapter was first created, not the response
     * title; it is empty before that.
     */
    private String getListTitle() {
        if (listProperties == null) return "";

        return listProperties.getListTitle();
    }

    /**
     * A non-empty title from the latest response wins; otherwise the source input's title is used.
     */
    private String getProductListTitle() {
        if (listTitle != null && !listTitle.isEmpty()) {
            return listTitle;
        }
        return productSourceInput.getTitle();
    }

    /**
     * Null until updateListAdapter first runs.
     */
    private String getListViewId() {
        if (listProperties == null) return null;
        return listProperties.getListViewID();
    }


    @Nullable
    public ListProperties getListProperties() {
        return listProperties;
    }

    /**
     * Needs an attached view for the screen id.
     */
    @Override
    public PageProperties getPageProperties() {
        PageProperties.Builder pageBuilder = new PageProperties.Builder(getView().getScreenId());
        pageBuilder.entityId(getListViewId());

        return pageBuilder.build();
    }

    @Override
    public void onRatingViewClicked(int position) {
        if (!isViewAttached()) return;

        try {
            ProductGroupDetailsResponse productWrapper = productListInfoResponseList.get(position);

            AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_CLICK_RATING_VIEW_PPV)
                    .put("scrn", getView().getScreenId())
                    .addBundle(Utils.getProductGroupItemProperties(productWrapper, position, ProductItemPropertiesSource.NEW_PLV))
                    .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                    .put("ltvid", getListViewId())
                    .build();
            analyticsEvent.dispatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void invalidRatingReceived(int position) {
        if (!isViewAttached()) return;

        try {
            ProductGroupDetailsResponse productWrapper = productListInfoResponseList.get(position);
            AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_INVALID_RATING_RECEIVED_PPV)
                    .put("scrn", getView().getScreenId())
                    .addBundle(Utils.getProductGroupItemProperties(productWrapper, position, ProductItemPropertiesSource.NEW_PLV))
                    .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                    .put("ltvid", getListViewId())
                    .build();
            analyticsEvent.dispatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deliveryPromiseIncreased(ProductGroupWrapper productWrapper, PromiseDetails oldPromiseDetails, PromiseDetails newPromiseDetails) {
        if (isViewAttached()) {
            getView().showDeliveryPromiseIncreased(productWrapper, oldPromiseDetails, newPromiseDetails);
        }
    }

    /**
     * Records the selected product index for a group each time its card is bound, and sets
     * collapse repeats. For example, group 3 bound with index 1 and later with index 2 leaves {1,
     * 2} under key 3. Positions past the stored list are ignored.
     */
    @Override
    public void onProductChipBindView(ProductGroupWrapper productGroupWrapper, int position) {
        if (position >= productListInfoResponseList.size()) return;

        Set<Integer> impressedPositionSet = new HashSet<>();
        if (groupIdJpinsImpressionMap.containsKey(position)) {
            impressedPositionSet = groupIdJpinsImpressionMap.get(position);
            // A key mapped to null gets a fresh set instead.
            if (impressedPositionSet == null) {
                impressedPositionSet = new HashSet<>();
            }

        }
        impressedPositionSet.add(productGroupWrapper.getSelectedIndex());
        impressedJpins.add(productGroupWrapper.getProductsList().get(productGroupWrapper.getSelectedIndex()).getJpin());
        groupIdJpinsImpressionMap.put(position, impressedPositionSet);
    }


    /**
     * Falls back to a random list view id when none is given. The event name depends on which
     * product details version is selected.
     */
    private void sendOnOpenProductDetailsEvent(String listViewId) {
        if (listViewId == null || listViewId.isEmpty()) {
            listViewId = ListProperties.generateRandomListViewId();
        }
        String screenId = "";
        if (isViewAttached()) {
            screenId = getView().getScreenId();
        }

        if (SelectProductDetailsVersion.showNewProductDetailsView()) {
            AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_OPEN_PRODUCT_GROUP_DETAILS)
                    .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                    .put("scrn", screenId)
                    .put("ltvid", listViewId)
                    .put("src", ProductSourceInputType.PRODUCT_GROUP_LIST)
                    .build();
            analyticsEvent.dispatch();
        } else {
            AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_OPEN_PRODUCT_DETAILS)
                    .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                    .put("scrn", screenId)
                    .put("ltvid", listViewId)
                    .put("src", ProductSourceInputType.PRODUCT_GROUP_LIST)
                    .build();
            analyticsEvent.dispatch();
        }
    }


    /**
     * position is the group's index in the list, passed as the item position for the event
     * properties.
     */
    private void sendOnCartItemOfferClicked(Integer position, ProductGroupDetailsResponse productGroupDetailsResponse) {
        AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_CLICK_TAG_IN_PLV)
                .addBundle(Utils.getProductGroupItemProperties(productGroupDetailsResponse, position, ProductItemPropertiesSource.NEW_PLV))
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", getListViewId())
                .build();
        analyticsEvent.dispatch();
    }

    /**
     * Sent once per populate that yields no groups.
     */
    private void sendOnErrorEmptyProductListScreen() {
        AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_ERROR_EMPTY_PRODUCT_GROUP_LIST_SCREEN)
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .build();
        analyticsEvent.dispatch();
    }

    /**
     * Does nothing when the adapter has no impressions. Otherwise it maps impressed positions to
     * groups, dropping any beyond the current list; for example, {0, 5} on a three-group list
     * reports only group 0. Then it clears the adapter impressions and jpins so each is reported
     * once.
     */
    private void sendOnImpressionProductListScreenEvent() {
        if (adapter == null || adapter.getImpressionSet().isEmpty()) return;

        Set<Integer> set = adapter.getImpressionSet();
        List<ProductGroupDetailsResponse> impressedProductGroupList = new ArrayList<>();
        for (Integer integer : set) {
            if (integer < productListInfoResponseList.size()) {
                impressedProductGroupList.add(productListInfoResponseList.get(integer));
            }
        }

        AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_IMPRESSION_PRODUCT_GROUP_LIST)
                .addBundle(Utils.getProductGroupListProperties(impressedProductGroupList))
                .put("jpinidarray", impressedJpins)
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput));

        // Only set once an adapter exists, so an event can lack this key only before the first
        // populate.
        if (originalListViewId != null) {
            builder.put("original_product_list_id", originalListViewId);
        }

        if(appliedFilterId != null && !appliedFilterId.isEmpty()) {
            builder.put("filter_value", appliedFilterId);
        }

        AnalyticsEvent analyticsEvent = builder.build();
        analyticsEvent.dispatch();

        adapter.clearImpressions();
        if (impressedJpins != null) {
            impressedJpins.clear();
        }
    }

    /**
     * Sends one event per group and selected index; for example, {3: {1, 2}} sends two events for
     * group 3. Keys outside the current list are skipped, yet the whole map is cleared afterwards,
     * skipped keys included.
     */
    private void sendOnImpressionProductChipsEvent() {
        if (groupIdJpinsImpressionMap == null || groupIdJpinsImpressionMap.isEmpty()) return;

        Set<Integer> set = groupIdJpinsImpressionMap.keySet();
        for (Integer index : set) {
            if (index < 0 || index >= productListInfoResponseList.size()) {
                continue;
            }

            ProductGroupDetailsResponse groupDetailsResponse = productListInfoResponseList.get(index);
            Set<Integer> integers = groupIdJpinsImpressionMap.get(index);
            if (integers == null) continue;

            for (Integer integer : integers) {
                AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_IMPRESSION_PRODUCT_CHIP)
                        .addBundle(Utils.getProductGroupItemProperties(groupDetailsResponse, integer, ProductItemPropertiesSource.NEW_PLV))
                        .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                        .put("ltvid", getListViewId())
                        .build();
                analyticsEvent.dispatch();
            }

        }

        if (groupIdJpinsImpressionMap != null) {
            groupIdJpinsImpressionMap.clear();
        }
    }

    /**
     * A state is added only for items with display details, while ids and values get an entry for
     * every non-null item, so status_arr can be shorter than filters; qty counts every item, nulls
     * included.
     */
    private void sendOnLoadFiltersEvent(List<FilterItem> filters) {
        if (filters == null || filters.isEmpty() || !isViewAttached()) return;

        List<String> ids = new ArrayList<>();
        List<Object> states = new ArrayList<>();
        List<String> values = new ArrayList<>();

        for (FilterItem filterItem : filters) {
            if (filterItem == null) {
                continue;
            }
            ids.add(filterItem.getFilterId());
            if (filterItem.getFilterDisplayDetails() != null) {
                values.add(filterItem.getFilterDisplayDetails().getFilterName());
                states.add(filterItem.getFilterState());
            } else {
                values.add("");
            }
        }

        AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_LOAD_FILTERS)
                .put("scrn", getView().getScreenId())
                .put("ltvid", getListViewId())
                .put("status_arr", states)
                .put("filters", ids)
                .put("filter_values", values)
                .put("qty", filters.size())
                .build();

        analyticsEvent.dispatch();
    }

    /**
     * In new-page mode a blocking loader is shown and the response goes to the base class to open
     * the next page. Otherwise the response's node becomes the parent for the UI-node adapter.
     * Either way, success then refetches or redraws the list.
     */
    @Override
    public void makeRequestForGenericUi(final HashMap<String, String> queryMap, final boolean isOpenInNewPage) {
        if (isOpenInNewPage) {
            getView().showBlockingLoader(R.string._loading_msg);
        }
        JumboRepo.getInstance().browse(queryMap, new BaseRestApiCallback<GenericUiNodeResponse>() {
            @Override
            public void onSuccess(GenericUiNodeResponse genericUiNodeResponse) {
                if (!isViewAttached()) return;

                if (isOpenInNewPage) {
                    if (!isViewAttached()) return;

                    getView().dismissLoader();
                    handleResponseAndOpenNextPage(genericUiNodeResponse, queryMap, null);
                } else {
                    parentBrowseNode = genericUiNodeResponse.getBrowseNodeModel();
                    setParentNode(ProductGroupListPresenter.this, parentBrowseNode);
                }
                // The refresh flag is used once: it is reset before fetchData so later browse
                // responses just redraw.
                if (getRefreshProductList(ProductGroupListPresenter.this)) {
                    setRefreshProductList(ProductGroupListPresenter.this, false);
                    fetchData();
                } else {
                    triggerPopulateProductView(ProductGroupListPresenter.this);
                }

                sendOnLoadBrowseScreenEvent(null);
                processUiNodeLoadActions();
            }

            @Override
            public void onFailure(RestFailureObject restFailureObject) {
                // The failure event is sent even when detached; the dialog appears only in
                // new-page mode.
                sendOnFailureLoadingBrowseNode(queryMap, restFailureObject);
                if (!isViewAttached()) return;

                if (isOpenInNewPage) {
                    getView().dismissLoader();
                    getView().showUnableToLoadPageDialog(restFailureObject);
                }
            }
        });
    }


    /**
     * The old selection is read before it is overwritten, so tapping the chip already selected
     * counts as a re-selection; the row is then redrawn with the new selection.
     */
    @Override
    public void onProductGroupItemSelected(int groupPosition, int productIndexInGroup) {
        boolean isReSelection = productListInfoResponseList.get(groupPosition).getSelectedProductIndex() == productIndexInGroup;
        productListInfoResponseList.get(groupPosition).setSelectedProductIndex(productIndexInGroup);
        adapter.notifyItemChanged(groupPosition);
        sendOnProductChipSelected(productListInfoResponseList.get(groupPosition), productIndexInGroup, isReSelection);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // ProductCardListener Start
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    public void onCardClicked(int position, String ctaForImpression) {
        // The view-details event is sent before navigation in both branches, with the group's
        // selected index as its position.
        ProductGroupDetailsResponse item = adapter.getProductWrapperForPosition(position);
        int type = adapter.getItemViewType(position);
        sendOnProductGroupViewDetails(item, item.getSelectedIndex(), ctaForImpression);
        // view type 4 is the user onboarding card
        if (type == 4) {
            getView().openOnBoardingUserPage();
        } else {
            getView().openProductPageForProductDetails(item.getJpin(), queryMap, getListViewId(), productSourceInput);
        }
    }

    /**
     * scrollMarker is passed as the scroll direction; nothing is sent while detached.
     */
    public void onRecyclerViewScrolled(String scrollMarker) {
        if (!isViewAttached()) return;

        AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_SCROLL_PRODUCT_LIST_VIEW)
                .put("scrn", getView().getScreenId())
                .put("dir", scrollMarker)
                .put("ges", "SCROLL")
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .build();
        analyticsEvent.dispatch();
    }

    /**
     * Both branches send the same event; a re-selection also carries on_chip_selection_again with
     * the chosen index.
     */
    private void sendOnProductChipSelected(ProductGroupDetailsResponse productGroupDetailsResponse, int position, Boolean isReSelection) {
        if(isReSelection) {
            AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_CLICK_VARIANT_PLV)
                    .addBundle(Utils.getProductGroupItemProperties(productGroupDetailsResponse, position, ProductItemPropertiesSource.NEW_PLV))
                    .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                    .put("ltvid", getListViewId())
                    .put("on_chip_selection_again", position)
                    .build();
            analyticsEvent.dispatch();
        } else {
            AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_CLICK_VARIANT_PLV)
                    .addBundle(Utils.getProductGroupItemProperties(productGroupDetailsResponse, position, ProductItemPropertiesSource.NEW_PLV))
                    .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                    .put("ltvid", getListViewId())
                    .build();
            analyticsEvent.dispatch();
        }

    }

    /**
     * source is the caller's impression CTA, reported as src.
     */
    private void sendOnProductGroupViewDetails(ProductGroupDetailsResponse productGroupDetailsResponse, int position, String source) {
        AnalyticsEvent analyticsEvent = AnalyticsEvent.create(Event.ON_CLICK_VIEW_DETAILS_PLV)
                .addBundle(Utils.getProductGroupItemProperties(productGroupDetailsResponse, position, ProductItemPropertiesSource.NEW_PLV))
                .addBundle(Utils.getProductGroupListInputProperties(productSourceInput))
                .put("ltvid", getListViewId())
                .put("src", source)
                .build();
        analyticsEvent.dispatch();
    }

    /**
     * The first call creates list properties with a random id and records it as
     * originalListViewId. Later calls keep the same adapter and properties but replace ltvid with
     * a fresh id and totitl with the new size, so each refetch counts as a new list view.
     */
    private void updateListAdapter() {
        if (adapter == null) {
            listProperties = new ListProperties.Builder()
                    .listViewID(ListProperties.generateRandomListViewId())
                    .totalItemsInList(productListInfoResponseList.size())
                    .listTitle(productSourceInput.getTitle())
                    .screenName(getView().getScreenId())
                    .build();
            originalListViewId = listProperties.getListViewID();
            adapter = new ProductListAdapter(productListInfoResponseList, this, listProperties);
        } else {
            String listViewId = ListProperties.generateRandomListViewId();
            listProperties.put("ltvid", listViewId);
            listProperties.put("totitl", productListInfoResponseList.size());
            adapter.updateItems(productListInfoResponseList, listProperties);
        }
    }

    /**
     * is_search is always set; query_map only for a non-empty map.
     */
    private void startPerformanceTrace() {
        perfTrace = FirebasePerformance.getInstance().newTrace("plv_load_time");
        perfTrace.putAttribute("is_search", String.valueOf(isSearchQuery));
        if(queryMap != null && !queryMap.isEmpty()) {
            perfTrace.putAttribute("query_map",  queryMap.toString());
        }
        perfTrace.start();
    }

    /**
     * Nulling the field makes repeated stops, from success, failure or a null body, do nothing.
     */
    private void stopPerformanceTrace() {
        if (perfTrace == null) return;
        perfTrace.stop();
        perfTrace = null;
    }

    /**
     * Each product's winning listing gets its selected quantity set to the units the cart holds
     * for that listing id; products with no winning listing are left as they are.
     */
    private void syncQuantityWithCartManager() {
        for (ProductGroupDetailsResponse productGroup : productListInfoResponseList) {
            List<ProductDetailsV2> listingStoreList = productGroup.getProductsList();
            for (ProductDetailsV2 productWrapper : listingStoreList) {
                ListingStoreV2 listingStore = productWrapper.getWinListingStore();
                if (listingStore != null) {
                    int unitsAdded = CartManager.getInstance().getCartItemUnitsAdded(listingStore.getListingId());
                    listingStore.setSelectedQuantity(unitsAdded);
                }
            }
        }
    }

    /**
     * Only before the first populate: true when there is exactly one group, it has a winning
     * listing, and the customer status is not ONBOARDING.
     */
    private boolean shouldOpenProductPage() {
        if (isPLVInitialized) return false;

        if (productListInfoResponseList.size() == 1) {
            ProductGroupDetailsResponse productGroupDetailsResponse = productListInfoResponseList.get(0);
            if (productGroupDetailsResponse.getWinListingStore() != null &&
                    !"ONBOARDING".equals(CustomerProfileManager.getCustomerDetails().getStatus())) {
                return true;
            }
        }

        return false;
    }

    /**
     * On first load listProperties is not built yet, so the list view id is null and the event
     * gets a random one. isPLVInitialized stays false on this path.
     */
    private void openProductPage() {
        String jpin = getJpinWhenOnlyOneGroupPresent();
        getView().replaceWithProductPage(jpin, queryMap, productSourceInput);
        sendOnOpenProductDetailsEvent(getListViewId());
    }

    /**
     * Valid only for a non-empty list; callers reach it after shouldOpenProductPage has found
     * exactly one group.
     */
    @NonNull
    private String getJpinWhenOnlyOneGroupPresent() {
        return productListInfoResponseList.get(0).getJpin();
    }

    /**
     * Copies the map so adding node does not change the caller's map; for example, {q: rice}
     * becomes {q: rice, node: plv}.
     */
    private HashMap<String, String> getBrowseMerchRequestMap(HashMap<String, String> queryMap) {
        HashMap<String, String> initialRequestMap;
        if(queryMap != null) {
            initialRequestMap = new HashMap<>(queryMap);
        } else {
            initialRequestMap = new HashMap<>();
        }
        initialRequestMap.put("node", "plv");
        return initialRequestMap;
    }

    /**
     * Queues an impression on each start so cards visible on return are reported again.
     */
    @Override
    public void onStart() {

        enqueueImpression();
    }

    /**
     * Flushes pending group and chip impressions when the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        sendOnImpressionProductListScreenEvent();
        sendOnImpressionProductChipsEvent();
    }

    /**
     * The list is refetched only after the browse request succeeds; on failure the flag stays
     * true, so the next successful browse refetches.
     */
    public void refreshPage() {
        if(isViewAttached()) {
            setRefreshProductList(this, true);
            makeRequestForGenericUi(getBrowseMerchRequestMap(queryMap), false);
        }
    }

    /**
     * Static accessors taking the presenter explicitly; the browse callback uses these for the
     * refresh flag, parent node and repopulation.
     */
    public static void setRefreshProductList(ProductGroupListPresenter presenter, Boolean refreshProductList) {
        presenter.refreshProductList = refreshProductList;
    }

    public static Boolean getRefreshProductList(ProductGroupListPresenter presenter) {
        return presenter.refreshProductList;
    }

    public static void setParentNode(ProductGroupListPresenter presenter, BrowseNodeModel parentNode) {
        presenter.parentNode = parentNode;
    }

    public static void setFilter(ProductGroupListPresenter presenter, ProductFilter filter) {
        presenter.filter = filter;
    }

    /**
     * Takes a raw List and stores it unchecked as the group list.
     */
    public static void setProductListInfoResponseList(ProductGroupListPresenter presenter, List productListInfoResponseList) {
        presenter.productListInfoResponseList = productListInfoResponseList;
    }

    public static void setListTitle(ProductGroupListPresenter presenter, String listTitle) {
        presenter.listTitle = listTitle;
    }

    /**
     * Calls populateViews directly, which returns without fetching when no list is stored.
     */
    public static void triggerPopulateViews(ProductGroupListPresenter productGroupListPresenter) {
        productGroupListPresenter.populateViews();
    }

    /**
     * Unlike triggerPopulateViews, fetches when no list is stored.
     */
    public static void triggerPopulateProductView(ProductGroupListPresenter productGroupListPresenter) {
        productGroupListPresenter.populateProductView();
    }

    /**
     * Has no effect once the trace has already been stopped.
     */
    public static void triggerStopPerformanceTrace(ProductGroupListPresenter productGroupListPresenter) {
        productGroupListPresenter.stopPerformanceTrace();
    }
}
