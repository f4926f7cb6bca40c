/*
 * Loads a product list from the repository, hands it to an adapter and view, and turns card taps
 * and quantity changes into cart updates through a ListingQuantityManager. Each fetch route (a
 * smart restock or dead stock feed, a search, or a plain list) reports to the one
 * productListCallback. That callback stores the response, rebuilds the selected-filter state from
 * it and calls populateViews, so refetches after a filter change end up on the same path. When the
 * response asks for spell correction, adapter position 0 is a header, so each adapter position is
 * moved down by one before the product list is indexed. Most actions also dispatch analytics
 * events that read the shared listProperties, and the smart restock mode adds restock fields and
 * tracks which products were shown, impressed and added to cart.
 */
package com.talnorix.app.products.lists;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.analytics.events.Properties;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.products.ListingQuantityManager;
import com.talnorix.app.products.ListingQuantityManagerCallback;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.lists.adapters.FilterListener;
import com.talnorix.app.products.lists.adapters.ProductCardListener;
import com.talnorix.app.products.lists.adapters.ProductListAdapter;
import com.talnorix.app.products.lists.adapters.newviewholders.SpellCheckViewHolder;
import com.talnorix.app.products.model.AppliedFilter;
import com.talnorix.app.products.model.Detail;
import com.talnorix.app.products.model.Filter;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.products.model.FilterValueMetaData;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductListFilters;
import com.talnorix.app.products.model.ProductListRequest;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.model.StockDetails;
import com.talnorix.app.products.model.StockDetailsResponse;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.model.ProductSearchSourceInputType;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.productsv2.model.VoiceSearchSourceType;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.search.models.RecentSuggestion;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.searchv2.models.SpellCorrectQuery;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductListPresenter extends BaseMvpFragmentPresenter<ProductListView>
        implements ProductCardListener, ListingQuantityManagerCallback, FilterListener, SpellCheckViewHolder.SpellCheckListener {
    private static final String TAG = ProductListPresenter.class.getSimpleName();
    /**
     * Request parameters for the list. Its "source" and "query" keys, when both are present,
     * switch the fetch into smart restock mode, and the map is serialized into most analytics
     * events.
     */
    private HashMap<String, String> queryMap;
    /**
     * Search text used only by the search request path; onQuerySelected overwrites it with the
     * chosen spell-corrected query.
     */
    private String query;
    private HashMap<String, String> intent;
    private boolean isSearchQuery;
    /**
     * Latest list response. It stays null until the first load unless one is passed to the
     * constructor, and most getters below treat null as an empty list.
     */
    private ProductListResponse response;
    private ListingQuantityManager listingQuantityManager;
    private ProductListAdapter adapter;
    private ProductSourceInput productSourceInput;
    /**
     * Request in flight, kept so the next fetchData can cancel it before issuing a new one.
     */
    private DataCall fetchCall;
    /**
     * Created once, together with the adapter, on the first populate. Before that, getListTitle
     * and getListViewId return empty strings, so events sent earlier carry empty title and id
     * fields.
     */
    private ListProperties listProperties;
    /**
     * Started in the constructor and nulled once stopped, so only the first callback after
     * construction stops it.
     */
    private Trace perfTrace;
    /**
     * Filter whose values fill the secondary drawer; null means no secondary drawer content, and
     * getFilterValues then returns an empty list.
     */
    private Filter currentlyOpenFilter;
    /**
     * Ordered values shown as selected-filter chips. Local selections are inserted at index 0, and
     * removeFilterValueFromSelectedList indexes into this same order.
     */
    private final List<FilterValue> selectedFilterValues = new ArrayList<>();
    /**
     * Filter node type mapped to its selected value metadata. getProductListFilters wraps this map
     * as the applied filter of every fetch, so it decides what the next request filters on.
     */
    private final Map<String, List<FilterValueMetaData>> selectedFilterMap = new HashMap<>();
    /**
     * Becomes true after the first non-redirect populate, after which a one-product response no
     * longer replaces the list with a product page.
     */
    private boolean isPLVInitialized = false;
    /**
     * Set by each filter change so the next load logs ON_LOAD_REFRESHED_PLV instead of the
     * first-load event; it is cleared as soon as that event is built.
     */
    private boolean selectedFiltersChanged = false;
    
    // AirA: Smart Restock tracking fields
    private String smartRestockType = null; // "dead_stock" or "smart_restock"
    /**
     * Category from the query map, set and cleared together with smartRestockType and added next
     * to it on every smart restock event.
     */
    private String categoryId = null;
    /**
     * Rebuilt from the full product list on every load in smart restock mode; the impression event
     * compares against it to find which shown products were impressed.
     */
    private final List<String> smartRestockJpins = new ArrayList<>(); // All jpins shown in smart restock
    /**
     * Filled both by quantity-bar selections above zero and by add-button taps, without
     * duplicates, and trimmed to the current list on each load; setting a quantity back to zero
     * does not remove an entry.
     */
    private final List<String> addedToCartJpins = new ArrayList<>(); // Jpins added to cart

    /**
     * Shared by every fetch route, so success and failure handling is the same whichever endpoint
     * answered.
     */
    private BaseRestApiCallback<ProductListResponse> productListCallback =
            new BaseRestApiCallback<ProductListResponse>() {


                @Override
                public void onSuccess(ProductListResponse response) {
                    // The response is stored before the attachment check, so a load that finishes
                    // while the view is detached is kept and attachView later populates it without
                    // refetching.
                    ProductListPresenter.this.response = response;
                    // Selected filters are rebuilt from the server's flags here, replacing any
                    // local edits made in the drawer before the fetch.
                    setupSelectedFilters();

                    // Views are touched only while a view is attached and the response is
                    // non-null; a null response leaves the current views as they are.
                    if (isViewAttached() && response != null) {
                        getView().hideProgress();
                        populateViews();
                    }
                    // Stopped on success and on failure alike, so the trace measures time to the
                    // first answer of either kind.
                    stopPerformanceTrace();
                }

                @Override
                public void onFailure(RestFailureObject failureEvent) {
                    // With no view attached the failure only stops the trace, and nothing is
                    // retried.
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showErrorScreen(failureEvent);
                    }
                    stopPerformanceTrace();
                }
            };

    /**
     * Passing a non-null productResponse lets attachView populate directly without a network call.
     * The performance trace starts here, so the measured time includes the wait until a view
     * attaches.
     */
    public ProductListPresenter(ProductSourceInput productSourceInput, String query, HashMap<String, String> searchQueryMap,
                                HashMap<String, String> intent,
                                boolean isSearchQuery,
                                @Nullable ProductListResponse productResponse) {
        super();
        this.query = query;
        this.queryMap = searchQueryMap;
        this.intent = intent;
        this.isSearchQuery = isSearchQuery;
        this.response = productResponse;
        this.productSourceInput = productSourceInput;
        // The quantity manager reports back through this presenter's
        // ListingQuantityManagerCallback methods, such as updateViewsAsPerQuantity and the dialog
        // calls below.
        listingQuantityManager = new ListingQuantityManager(this);
        startPerformanceTrace();
    }

    @Override
    public void deliveryPromiseIncreased(ProductWrapper product,
                                         PromiseDetails oldPromise,
                                         PromiseDetails newPromise) {

        // Called without an attachment check, so it needs a view attached whenever the quantity
        // manager reports a changed promise.
        getView().showDeliveryPromiseIncreased(product, oldPromise, newPromise);
    }

    /**
     * Posts a delayed task on the main thread so the view records impressions once the list has
     * settled. Attachment is checked when the task runs, because the view may detach during the
     * delay.
     */
    private void enqueueImpression() {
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
     * Picks one of two load events. After a filter change it sends the refreshed-list event;
     * otherwise it sends the first-load event with the response metadata and the product source
     * input. Both carry the per-item arrays from getPLVProperties and, in smart restock mode, the
     * restock type and category.
     */
    private void onLoadProductListScreenEvent(ListProperties listProperties, Map<String, String> queryMap) {
        Properties properties = getPLVProperties(listProperties, queryMap);

        if (selectedFiltersChanged) {
            // Cleared before dispatch so only the first load after a filter change counts as a
            // refresh.
            selectedFiltersChanged = false;
            AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.create(Event.ON_LOAD_REFRESHED_PLV)
                    .addBundle(properties);
            
            // AirA: Add smart restock properties only if enabled
            if (smartRestockType != null) {
                eventBuilder.put("smartrestocktype", smartRestockType).put("categoryid", categoryId);
            }
            
            eventBuilder.build().dispatch();
        } else {

            Map<String, String> metaDataMap;

            // A missing metadata map becomes an empty HashMap, which serializes as "{}" instead of
            // failing on toString.
            if (response.getMetadata() != null) {
                metaDataMap = response.getMetadata();
            } else {
                metaDataMap = new HashMap<>();
            }

            AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.create(Event.ON_LOAD_PRODUCT_LIST_SCREEN)
                    .addBundle(properties)
                    .put("meta_data_map", metaDataMap.toString()).addBundle(Utils.getProductGroupListInputProperties(productSourceInput));
            
            // AirA: Add smart restock properties only if enabled
            if (smartRestockType != null) {
                eventBuilder.put("smartrestocktype", smartRestockType).put("categoryid", categoryId);
            }
            
            eventBuilder.build().dispatch();

        }
    }

    /**
     * Takes a product-list index, not an adapter index. For an in-stock winning listing it copies
     * the cart's unit count into the listing's selected quantity, so cards and events reflect the
     * cart. It returns null only when no response is loaded; an index outside the list still
     * throws from get.
     */
    public ProductDetailsResponse getProductWrapperForPosition(int position) {
        if (this.response != null) {
            ProductDetailsResponse productWrapper = this.response.getProductList().get(position);

            ListingStore listingStore = productWrapper.getWinListingStore();
            // Out-of-stock or listing-less products are returned untouched, because no cart
            // quantity applies to them.
            if (listingStore == null || listingStore.isOutOfStock()) {
                return productWrapper;
            }

            int qtyAdded = CartManager.getInstance().getCartItemUnitsAdded(listingStore.getListingId());
            listingStore.setSelectedQuantity(qtyAdded);
            return productWrapper;
        }
        return null;
    }

    @Override
    public void updateViewsAsPerQuantity(ProductWrapper productWrapper, Quantity quantity) {
        // The cast relies on the wrapper being one of the ProductDetailsResponse items this
        // presenter handed to the quantity manager.
        adapter.updateItem((ProductDetailsResponse) productWrapper);
    }

    @Override
    public void onAddProductClicked(int position) {
        // Position 0 is the spell-check header only when the response requests it; otherwise it is
        // a real product and falls through.
        if (showSpellCorrectionUI() && position == 0) {
            // Header position, return without taking action
            return;
        }
        // With the header shown, adapter position 3 maps to product index 2; without it the index
        // is unchanged.
        int productListPositionFromAdapterPosition = getProductListPosFromAdapterPos(position);
        ProductDetailsResponse productDetailsResponse = getProductWrapperForPosition(productListPositionFromAdapterPosition);
        // "PLV" and the list view id tag the cart change with the screen and list it came from.
        listingQuantityManager.onIncClick(productDetailsResponse, "PLV", getListViewId());
        // The add event is sent after the increment and also records the product for smart restock
        // cart tracking.
        sendOnSubmitAddProductEvent(productDetailsResponse);
    }



    @Override
    public void onQuantityBarSelected(int adapterPosition, int quantity) {
        if (showSpellCorrectionUI() && adapterPosition == 0) {
            // Header position, return without taking action
            return;
        }
        int productListPositionFromAdapterPosition = getProductListPosFromAdapterPos(adapterPosition);
        ProductDetailsResponse productDetailsResponse = getProductWrapperForPosition(productListPositionFromAdapterPosition);
        
        // AirA: Track smart restock quantity changes (works for both new UI and old UI)
        if (smartRestockType != null && productDetailsResponse.getStockDetailsResponse() != null) {
            String jpin = productDetailsResponse.getJpin();
            // For example, choosing 3 records the product as added, while choosing 0 adds nothing
            // but still logs the change below.
            if (quantity > 0) {
                // Track which jpins were added to cart for smart restock
                if (!addedToCartJpins.contains(jpin)) {
                    addedToCartJpins.add(jpin);
                }
            }
            // Logged before the quantity manager acts, with the recommended quantity derived from
            // the stock details for comparison.
            trackSmartRestockQuantityChange(productDetailsResponse, quantity);
        }
        
        // The cart change goes through the quantity manager whether or not restock tracking ran.
        listingQuantityManager.onQuantitySelected(productDetailsResponse, quantity, "PLV", getListViewId());
    }

    @Override
    public void onCardClicked(int adapterPosition, boolean openBrandOffersOnOpen) {
        if (showSpellCorrectionUI() && adapterPosition == 0) {
            // Header position, return without taking action
            return;
        }
        // The event and navigation below use the wrapper at the shifted product index.
        ProductDetailsResponse productDetailsResponse = getProductWrapperForPosition(getProductListPosFromAdapterPos(adapterPosition));
        // The view type is read with the adapter position, because the adapter owns the header
        // offset.
        int itemViewType = adapter.getItemViewType(adapterPosition);
        sendOnSubmitProductCard(productDetailsResponse, itemViewType, openBrandOffersOnOpen);
        // Type 4 cards send the user to the onboarding page instead of a product page; every other
        // type opens the product page for its product.
        if (itemViewType == 4) {
            getView().openOnBoardingUserPage();
        } else {
            getView().openProductPageForJpin(productDetailsResponse.getJpin(),
                    getListViewId(), getProductInfoInput(productDetailsResponse.getJpin(), productDetailsResponse.getTitle()));
        }
    }

    @Override
    public void showCartItemOfferDialog(int adapterPosition) {
        // Any exception, including a position past the list, is printed and swallowed, so the
        // dialog just does not open.
        try {
            ProductDetailsResponse productDetailsResponse = getProductWrapperForPosition(getProductListPosFromAdapterPos(adapterPosition));
            if (isViewAttached()) {
                getView().showCartItemOfferDialog(productDetailsResponse);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void showNotEnoughStockDialog(ProductWrapper productWrapper, boolean cartOfferItem) {
        // Forwarded without an attachment check, unlike the limit-reached dialog below.
        getView().showNotEnoughStockDialog(productWrapper, cartOfferItem);
    }

    @Override
    public void showCartItemsLimitReachedDialog(ProductWrapper productWrapper) {
        if (isViewAttached()) {
            getView().showCartItemsLimitReachedDialog(productWrapper);
        }
    }

    @Override
    public void showDisambiguationDialog(int position, Quantity quantity, String requestedBy) {

    }

    @Override
    public boolean onBackPressed() {
        // The base handling runs first; then the view is told to go back and the press is reported
        // as consumed.
        super.onBackPressed();
        getView().goBack();
        return true;
    }

    @Override
    public void onStart() {
        // Each start schedules a fresh impression capture.
        enqueueImpression();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping flushes the impressions collected so far as one analytics event.
        sendOnImpressionProductListScreenEvent();
    }

    /**
     * Cancels the request in flight before issuing a new one, so two loads do not both report to
     * productListCallback. It needs an attached view, because progress is shown without a check.
     */
    public void fetchData() {
        if (fetchCall != null) {
            fetchCall.cancel();
        }
        //block the old card list impressions
        if (adapter != null) adapter.clearImpressions();

        fetchCall = getProductListCall();
        getView().showProgress();
        getView().hideEmptyListPlaceholder();
    }

    private DataCall getProductListCall() {
        // A null query map yields null source and category, which rules out smart restock mode.
        String source = queryMap != null ? queryMap.get("source") : null;
        String category = queryMap != null ? queryMap.get("query") : null;
        
        // Both keys present select restock mode even for a search; search comes next, and the
        // plain list is the fallback.
        if (isSmartRestockRequest(source, category)) {
            return handleSmartRestockRequest(source, category);
        }
        
        if (isSearchQuery) {
            return handleSearchRequest();
        }

        return getStandardProductListCall();
    }
    
    private boolean isSmartRestockRequest(String source, String category) {
        // Only presence matters here; handleSmartRestockRequest checks the source's value.
        return source != null && category != null;
    }
    
    /**
     * Records the mode before choosing the endpoint. For example, source "smart_restock" with
     * query "123" fetches restock recommendations for category "123", "dead_stock" fetches dead
     * stock, and any other source clears both fields and falls back to the plain list.
     */
    private DataCall handleSmartRestockRequest(String source, String category) {
        this.smartRestockType = source;
        this.categoryId = category;
        
        if ("smart_restock".equals(source)) {
            return JumboRepo.getInstance().getRestockRecommendations(category, productListCallback);
        } else if ("dead_stock".equals(source)) {
            return JumboRepo.getInstance().getDeadStock(category, productListCallback);
        }
        
        // Invalid source parameter, fallback to normal PLV flow
        this.smartRestockType = null;
        this.categoryId = null;
        return getStandardProductListCall();
    }
    
    private DataCall handleSearchRequest() {
        // The flag defaults to true, so the first of the two search paths is used unless the
        // preference is stored as false.
        boolean showSearchV2 = SharedPrefsManager.getInstance().getBoolean("showSearchV2", true);
        
        if (showSearchV2) {
            // This path sends the free-text query and intent map; the other sends the raw query
            // map. Both attach the current selected filters.
            SearchProductRequest searchRequest = new SearchProductRequest(query, getProductListFilters(), intent);
            return JumboRepo.getInstance().productSearchV1(searchRequest, productListCallback);
        } else {
            ProductListRequest request = new ProductListRequest(queryMap, getProductListFilters());
            return JumboRepo.getInstance().productSearch(request, productListCallback);
        }
    }
    
    private DataCall getStandardProductListCall() {
        // Plain list request built from the query map and the current selected filters.
        ProductListRequest request = new ProductListRequest(queryMap, getProductListFilters());
        return JumboRepo.getInstance().getProductList(request, productListCallback);
    }

    /**
     * Rebuilds both selection structures from the response. For example, a selected "brand" filter
     * with values A and B selected yields two chips and the map entry brand → [A's metadata, B's
     * metadata]. The structures stay empty when the response is null.
     */
    private void setupSelectedFilters() {
        selectedFilterValues.clear();
        selectedFilterMap.clear();
        if (response == null) return;
        for (Filter filter : response.getFilters()) {
            if (filter.isSelected()) {
                // setting selected values if filter selected
                for (FilterValue value : filter.getFilterValues()) {
                    if (value.isSelected()) {
                        selectedFilterValues.add(value);
                        // Values are grouped under their filter's node type, creating the list on
                        // first use.
                        if (!selectedFilterMap.containsKey(filter.getFilterNodeType())) {
                            selectedFilterMap.put(filter.getFilterNodeType(), new ArrayList<>());
                        }
                        selectedFilterMap.get(filter.getFilterNodeType()).add(value.getValue());
                    }
                }
            }
        }
    }

    public boolean showSpellCorrectionUI() {
        // Null-safe, so callers may ask before any response has arrived.
        return response != null && response.showSpellCorrectionUI();
    }

    public String getSpellCorrectMessage() {
        // Returns an empty message when no spell correction is shown, so the header never shows
        // stale text.
        return  response!=null && response.showSpellCorrectionUI() ? response.getSpellFeedbackMessage() : "";
    }

    public List<SpellCorrectQuery> getCorrectedQueries() {
        return response!=null && response.showSpellCorrectionUI() ? response.getSpellCorrectedQueries() : new ArrayList<>();
    }

    /**
     * The first load with exactly one product that has a winning listing, for a customer whose
     * status is not "ONBOARDING", replaces the list with that product's page. Every other load
     * creates or updates the adapter, refreshes titles and filters, logs the load and schedules
     * impressions.
     */
    private void populateViews() {

        if (response != null && isViewAttached()) {
            // The isPLVInitialized check limits the redirect to the first load, so narrowing
            // filters to a single product later keeps the list.
            if (!isPLVInitialized && response.getProductList().size() == 1 && response.getProductList().get(0).getWinListingStore() != null &&
                    !"ONBOARDING".equals(CustomerProfileManager.getCustomerStatus())) {
                getView().replaceWithProductPage(response.getProductList().get(0).getJpin(), queryMap, getListViewId(), getProductInfoInput(response.getProductList().get(0).getJpin(),response.getProductList().get(0).getTitle()));
                sendOnOpenProductDetailsEvent();
            } else {
                if (adapter == null) {
                    // The random list view id is created only here, so every reload of this
                    // presenter keeps the same id in its events.
                    listProperties = new ListProperties.Builder()
                            .listViewID(ListProperties.generateRandomListViewId())
                            .totalItemsInList(response.getProductListSize())
                            .listTitle(response.getProductListEnglishTitle())
                            .screenName(getView().getScreenId())
                            .build();
                    adapter = new ProductListAdapter(response.getProductList(), this, listProperties, this, this);
                } else {
                    // Later loads keep the same listProperties and only update the item count
                    // under "totitl".
                    listProperties.put("totitl", response.getProductList().size());
                    adapter.updateItems(response.getProductList(), listProperties);
                }
                getView().setTitle(response.getProductListLocalisedTitle());
                getView().setAdapterData(adapter, listProperties);
                getView().updateSelectedFiltersView();
                getView().updateFiltersView();
                // Must run after the adapter exists, because getPLVProperties walks the adapter's
                // item count.
                onLoadProductListScreenEvent(listProperties, queryMap);
                // Restock lists are rebuilt before impressions are scheduled, so the next
                // impression event compares against the current products.
                initializeSmartRestockTracking();
                enqueueImpression();
                // An empty list still gets the adapter and title; the placeholder and an error
                // event are added on top.
                if (response.getProductList().size() == 0) {
                    getView().showEmptyListPlaceholder();
                    sendOnErrorEmptyProductListScreen();
                }

                // Set only on this path, so a redirected first load would still redirect again if
                // repopulated.
                isPLVInitialized = true;
            }
        }
    }

    private void sendOnOpenProductDetailsEvent() {
        // An empty screen name is sent when no view is attached.
        String screenName = "";
        if (isViewAttached())
            screenName = getView().getScreenId();
        // The event name follows which product details version will open; the properties are the
        // same.
        if (SelectProductDetailsVersion.showNewProductDetailsView()) {
            AnalyticsEvent.create(Event.ON_OPEN_PRODUCT_GROUP_DETAILS)
                .put("scrn", screenName)
                .put("ltvid", getListViewId())
                .put("src", ProductSourceInputType.OLD_PRODUCT_LIST)
                .build().dispatch();
        } else {
            AnalyticsEvent.create(Event.ON_OPEN_PRODUCT_DETAILS)
                .put("scrn", screenName)
                .put("ltvid", getListViewId())
                .put("src", ProductSourceInputType.OLD_PRODUCT_LIST)
                .build().dispatch();
        }
    }

    /**
     * Sends one event for the impressions gathered since the last flush. The set holds adapter
     * positions, which are shifted past the header before lookup. The parallel arrays are appended
     * in the same order, so index i of each array refers to the same card.
     */
    private void sendOnImpressionProductListScreenEvent() {
        if (adapter != null && !adapter.getImpressionSet().isEmpty()) {
            Set<Integer> impressions = adapter.getImpressionSet();
            List<String> pids = new ArrayList<>();
            List<String> lids = new ArrayList<>();
            List<Boolean> poosarr = new ArrayList<>();
            List<String> offidarr = new ArrayList<>();
            List<String> secondoffidarr = new ArrayList<>();
            List<Boolean> isJtChoiceArr = new ArrayList<>();
            List<Boolean> availableOnShownArr = new ArrayList<>();
            List<Long> bistsarr = new ArrayList<>();
            List<String> bisstrarr = new ArrayList<>();
            List<String> smartRestockImpressedJpins = new ArrayList<>();

            for (Integer productListPosition : impressions) {
                if (showSpellCorrectionUI()) {
                    // With the header shown, adapter position 0 becomes -1 and is skipped, and
                    // position 1 becomes product 0.
                    productListPosition--;
                    if (productListPosition < 0) {
                        continue;
                    }
                }
                ProductDetailsResponse wrapper = getProductWrapperForPosition(productListPosition);
                // Positions whose product cannot be found add nothing, so no array gets a gap.
                if (wrapper == null) {
                    continue;
                }
                String jpin = wrapper.getJpin();
                pids.add(jpin);
                
                // AirA: Track impressed products for smart restock
                if (smartRestockType != null && smartRestockJpins.contains(jpin)) {
                    smartRestockImpressedJpins.add(jpin);
                }
                // A missing listing id is sent as the string "null", while the load event sends an
                // empty string instead.
                String listingId = wrapper.getWinningListingId() != null ? wrapper.getWinningListingId() : "null";
                lids.add(listingId);

                boolean isWinListingOOS = wrapper.isWinListingOOS();
                poosarr.add(isWinListingOOS);

                // A product with no offers gets "0", and one with fewer than two offers gets "0"
                // as its second, so the offer arrays keep one entry per product.
                if (!wrapper.getOffersForAnalytics().isEmpty()) {
                    offidarr.add(wrapper.getOffersForAnalytics().get(0).getOfferId());
                } else {
                    offidarr.add(String.valueOf(0));
                }

                if (wrapper.getOffersForAnalytics().size() > 1) {
                    secondoffidarr.add(wrapper.getOffersForAnalytics().get(1).getOfferId());
                } else {
                    secondoffidarr.add(String.valueOf(0));
                }

                isJtChoiceArr.add(wrapper.isTalnorixChoice());
                // A non-empty out-of-stock label marks the card as showing the "available on"
                // text; the label's plain text is sent alongside it.
                availableOnShownArr.add(!TextUtils.isEmpty(wrapper.getOosLabel()));
                bistsarr.add(wrapper.getBackInStockBy());
                bisstrarr.add(Utils.getStringFromHtml(wrapper.getOosLabel()));
            }
            
            // Calculate smart restock analytics fields
            List<String> jpinsNotImpressed = new ArrayList<>();
            List<String> jpinsNotOrdered = new ArrayList<>();
            
            // Restock comparisons run only in restock mode with a loaded restock list.
            if (smartRestockType != null && !smartRestockJpins.isEmpty()) {
                // Calculate jpinsNotImpressed: jpins from smart restock that weren't impressed
                for (String smartRestockJpin : smartRestockJpins) {
                    if (!smartRestockImpressedJpins.contains(smartRestockJpin)) {
                        jpinsNotImpressed.add(smartRestockJpin);
                    }
                }
                
                // Calculate jpinsNotOrdered: impressed jpins that weren't added to cart
                for (String impressedJpin : smartRestockImpressedJpins) {
                    // For example, with A, B and C shown, A and B impressed, and B added to cart,
                    // the not-ordered list is [A].
                    if (!addedToCartJpins.contains(impressedJpin)) {
                        jpinsNotOrdered.add(impressedJpin);
                    }
                }
                
            }

            AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.create(Event.ON_IMPRESSIONS_PRODUCT_LIST_SCREEN)
                    .put("pidarr", pids).put("lidarr", lids)
                    .put("querymap", Utils.createJSONStringFromObject(queryMap))
                    .put("ltvid", getListViewId())
                    .put("lt", getListTitle())
                    .put("poosarr", poosarr)
                    .put("offidarr", offidarr)
                    .put("secondoffidarr", secondoffidarr)
                    .put("cardidxarr", impressions)
                    .put("isJtChoiceArr", isJtChoiceArr)
                    .put("availableOnShownArray", availableOnShownArr)
                    .put("bistsarr", bistsarr)
                    .put("bisstrarr", bisstrarr);
            
            // AirA: Add smart restock properties only if enabled
            if (smartRestockType != null) {
                // Restock fields are added only in restock mode, with the cart list and the
                // not-ordered list computed above.
                eventBuilder.put("smartrestocktype", smartRestockType)
                           .put("categoryid", categoryId)
                           .put("jpinsaddedtocart", addedToCartJpins)
                           .put("jpinsnotordered", jpinsNotOrdered);
            }
            
            eventBuilder.build().dispatch();

            // The impression set read from the adapter is emptied once the event is sent.
            impressions.clear();
        }
    }

    private void sendOnErrorEmptyProductListScreen() {
        // Sent when the loaded list has no products.
        AnalyticsEvent.create(Event.ON_ERROR_EMPTY_PRODUCT_LIST_SCREEN)
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .build().dispatch();
    }


    public void onRecyclerViewScrolled(String direction) {
        // Scroll events that arrive while detached are dropped, because the event needs the view's
        // screen id.
        if (!isViewAttached()) return;

        AnalyticsEvent.create(Event.ON_SCROLL_PRODUCT_LIST_VIEW)
                .put("scrn", getView().getScreenId())
                .put("dir", direction)
                .put("ges", "SCROLL")
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .build().dispatch();
    }

    @Override
    public void onQuantityBarIncClick(int adapterPosition) {
        if (showSpellCorrectionUI() && adapterPosition == 0) {
            // Header position, return without taking action
            return;
        }
        // Same header guard and index shift as the other quantity-bar handlers.
        ProductDetailsResponse productWrapper = getProductWrapperForPosition(getProductListPosFromAdapterPos(adapterPosition));
        // Increments through the quantity manager without the add event or restock tracking that
        // onAddProductClicked adds.
        listingQuantityManager.onIncClick(productWrapper, "PLV", getListViewId());
    }

    @Override
    public void onQuantityBarDecClick(int adapterPosition) {
        if (showSpellCorrectionUI() && adapterPosition == 0) {
            // Header position - return without taking action
            return;
        }
        ProductDetailsResponse productWrapper = getProductWrapperForPosition(getProductListPosFromAdapterPos(adapterPosition));
        // A decrement is not tracked for smart restock; only quantity-bar selections are.
        listingQuantityManager.onDecClick(productWrapper, "PLV", getListViewId());
    }

    @Override
    public void onQuantityBarDecLongClick(int adapterPosition) {
        if (showSpellCorrectionUI() && adapterPosition == 0) {
            // Header position, return without taking action
            return;
        }
        ProductDetailsResponse productWrapper = getProductWrapperForPosition(getProductListPosFromAdapterPos(adapterPosition));
        // A long press on decrement is its own manager action, tagged the same way.
        listingQuantityManager.onDecLongClick(productWrapper, "PLV", getListViewId());
    }

    /**
     * Example: with spell correction shown, adapter position 1 is product 0; without it, position
     * 1 is product 1.
     */
    private int getProductListPosFromAdapterPos(int position) {
        return showSpellCorrectionUI() ? position -1 : position;
    }

    /**
     * Returns 4 when no response is loaded or an onboarding customer sees a product without a
     * winning listing, 5 for the spell-check header, 3 for an out-of-stock winning listing, 2 when
     * the cart already holds units of the listing, and 1 otherwise. Asking for the header's type
     * also dispatches the spell-check shown event, so it fires each time that type is requested.
     */
    public int getItemViewType(int position) {
        if (response == null) {
            return 4;
        } else if (response.showSpellCorrectionUI() && position == 0) {
            sendOnShowSpellCheck();
            return 5;
        } else {
            if (response.showSpellCorrectionUI()) {
                // The adapter position is converted in place, so the lookups below index the
                // product list.
                position = position - 1;
            }
            ProductDetailsResponse productWrapper = response.getProductList().get(position);
            ListingStore listingStore = productWrapper.getWinListingStore();
            if (listingStore == null && "ONBOARDING".equals(CustomerProfileManager.getCustomerDetails().getStatus())) {
                return 4;
            } else if (response.getProductList().get(position).isWinListingOOS()) {
                return 3;
            } else {
                // For example, 2 units in the cart gives type 2, and 0 units gives type 1.
                int cartQuantity = CartManager.getInstance().getCartItemUnitsAdded(listingStore.getListingId());
                return cartQuantity > 0 ? 2 : 1;
            }
        }
    }

    private void sendOnShowSpellCheck() {
        // Needs a loaded response; it is only reached from getItemViewType after the null check.
        List<SpellCorrectQuery> correctQueries = response.getSpellCorrectedQueries();
        List<String> queryList = new ArrayList<>();
        for (SpellCorrectQuery query : correctQueries) {
            queryList.add(query.getQuery());
        }
        AnalyticsEvent.create(Event.ON_SHOW_SPELL_CHECK)
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .put("qt", response.getProductListLocalisedTitle())
                .put("spellcheckmsg", response.getSpellFeedbackMessage())
                .put("qtspellcheckedarr", queryList)
                .build().dispatch();
    }

    public int getTotalItemsCount() {
        if (response == null) {
            return 0;
        } else {
            // Example: 10 products with spell correction shown give 11 adapter items, the extra
            // one being the header.
            return response.showSpellCorrectionUI() ? response.getProductList().size() + 1 : response.getProductList().size();
        }
    }

    private String getListTitle() {
        // An empty title is used until the first populate creates listProperties.
        return listProperties == null ? "" : listProperties.getListTitle();
    }

    private String getListViewId() {
        // Empty until the first populate, so events sent before it carry an empty list view id.
        return listProperties == null ? "" : listProperties.getListViewID();
    }

    /**
     * Walks every adapter item, skipping the header, and builds the same per-card arrays as the
     * impression event. It writes them into the shared listProperties and returns that object, so
     * these keys stay in listProperties for later readers. It needs the adapter and listProperties
     * created by populateViews.
     */
    private Properties getPLVProperties(ListProperties listProperties, Map<String, String> queryMap) {
        List<String> pids = new ArrayList<>();
        List<String> lids = new ArrayList<>();
        List<Boolean> poosarr = new ArrayList<>();
        List<String> offidarr = new ArrayList<>();
        List<String> secondoffidarr = new ArrayList<>();
        List<Boolean> isJtChoiceArr = new ArrayList<>();
        List<Boolean> availableOnShownArr = new ArrayList<>();
        List<Long> bistsarr = new ArrayList<>();
        List<String> bisstrarr = new ArrayList<>();

        for (int adapterPosition = 0; adapterPosition < adapter.getItemCount(); adapterPosition++) {
            int productListPosition;
            if (showSpellCorrectionUI()) {
                // Header position, skip it
                productListPosition = adapterPosition - 1;
                // The header's -1 index is skipped before lookup.
                if (adapterPosition == 0) {
                    continue;
                }
            } else {
                productListPosition = adapterPosition;
            }
            ProductDetailsResponse wrapper = getProductWrapperForPosition(productListPosition);
            if (wrapper != null) {
                pids.add(wrapper.getJpin());
                // A product with no winning listing gets an empty listing id here.
                lids.add(wrapper.getWinListingStore() != null ? wrapper.getWinListingStore().getListingId() : "");
                poosarr.add(wrapper.isWinListingOOS());

                if (!wrapper.getOffersForAnalytics().isEmpty()) {
                    offidarr.add(wrapper.getOffersForAnalytics().get(0).getOfferId());
                } else {
                    offidarr.add(String.valueOf(0));
                }

                if (wrapper.getOffersForAnalytics().size() > 1) {
                    secondoffidarr.add(wrapper.getOffersForAnalytics().get(1).getOfferId());
                } else {
                    secondoffidarr.add(String.valueOf(0));
                }

                isJtChoiceArr.add(wrapper.isTalnorixChoice());
                availableOnShownArr.add(!TextUtils.isEmpty(wrapper.getOosLabel()));
                bistsarr.add(wrapper.getBackInStockBy());
                bisstrarr.add(Utils.getStringFromHtml(wrapper.getOosLabel()));
            }
        }
        listProperties.put("pidarr", pids);
        listProperties.put("lidarr", lids);
        listProperties.put("poosarr", poosarr);
        listProperties.put("offidarr", offidarr);
        listProperties.put("secondoffidarr", secondoffidarr);
        // The query map is added only when present; a null map leaves any earlier value in
        // listProperties.
        if (queryMap != null) {
            listProperties.put("querymap", Utils.createJSONStringFromObject(queryMap));
        }
        listProperties.put("lt", getListTitle());
        listProperties.put("ltvid", getListViewId());
        listProperties.put("isJtChoiceArr", isJtChoiceArr);
        listProperties.put("availableOnShownArray", availableOnShownArr);
        listProperties.put("bistsarr", bistsarr);
        listProperties.put("bisstrarr", bisstrarr);
        return listProperties;
    }

    /**
     * Applies the spell-corrected query at the given index: it ignores positions past the list or
     * blank queries, logs the click, saves the query to recent suggestions and opens a new search
     * with no filters. The query field keeps the new text even when it is blank.
     */
    @Override
    public void onQuerySelected(int position) {
        if (position >= getCorrectedQueries().size()) {
            return;
        }
        query = getCorrectedQueries().get(position).getQuery();
        // Blank or whitespace-only queries stop here, before any event or navigation.
        if (TextUtils.isEmpty(query) || query.trim().length() == 0) {
            return;
        }
        sendOnClickSpellCheck(query);
        SearchSuggestion searchSuggestion = new SearchSuggestion(query);
        // Read-modify-write of the stored recent suggestions, creating an empty holder when none
        // is stored yet.
        RecentSuggestion recentSuggestion = SharedPrefsManager.getInstance().getObject("recent_suggestion", RecentSuggestion.class);
        if (recentSuggestion == null) {
            recentSuggestion = new RecentSuggestion(new ArrayList<>());
        }
        recentSuggestion.add(searchSuggestion);
        SharedPrefsManager.getInstance().setObject("recent_suggestion", recentSuggestion);
        // The new search starts with an empty applied-filter map instead of this list's
        // selections.
        ProductListFilters productListFilters= new ProductListFilters(new AppliedFilter(new HashMap<>()),true);
        SearchProductRequest searchProductRequest = new SearchProductRequest(searchSuggestion.getSuggestionQuery(), productListFilters, searchSuggestion.getIntent());
        getView().openHardSearch(searchProductRequest, ProductSearchSourceInputType.SPELL_CHECK);
    }

    /**
     * Logs the chosen query with all suggested queries. Its index comes from indexOf on the query
     * text, which gives -1 if it is missing and the first match if the text repeats.
     */
    private void sendOnClickSpellCheck(String query) {
        List<SpellCorrectQuery> correctQueries = response.getSpellCorrectedQueries();
        List<String> queryList = new ArrayList<>();
        for (SpellCorrectQuery correctedQuery: correctQueries) {
            queryList.add(correctedQuery.getQuery());
        }
        AnalyticsEvent.create(Event.ON_CLICK_SPELL_CHECK)
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .put("qt", response.getProductListLocalisedTitle())
                .put("qtselected", query)
                .put("qtspellcheckedarr", queryList)
                .put("qtselectedindex", queryList.indexOf(query))
                .build().dispatch();
    }

    public void onFabFilterClicked() {
        // Uses getScreenId, so this event can still be sent with the fallback screen id while
        // detached.
        AnalyticsEvent.create(Event.ON_CLICK_FILTER_BUTTON)
                .put("scrn", getScreenId())
                .put("ltvid", getListViewId())
                .build().dispatch();
    }

    /**
     * With the secondary drawer open, the close arrow first clears the open filter and refreshes
     * the filter view; the event is sent either way and needs an attached view for its screen id.
     */
    public void onCloseFilterClicked(boolean isSecondaryDrawerOpen) {
        if (isSecondaryDrawerOpen) {  //close second drawer
            currentlyOpenFilter = null;
            if (isViewAttached()) {
                getView().updateFiltersView();
            }
        }
        AnalyticsEvent.create(Event.ON_SUBMIT_DRAWER_CLOSE_ARROW)
                .put("scrn", getView().getScreenId())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .put("is_secondary_drawer_open", isSecondaryDrawerOpen)
                .build().dispatch();

    }

    @Override
    public void onFilterSelected(int position) {
        // The position indexes the response's filter list, which must be loaded for the lookup to
        // succeed.
        Filter filter = getFilters().get(position);
        AnalyticsEvent.create(Event.ON_CLICK_FILTER_ATTRIBUTE)
                .put("scrn", getScreenId())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .put("filter", filter.getFilterNodeType())
                .build().dispatch();

        // The secondary drawer opens only for a different filter that has values; tapping the open
        // filter again, or a filter with no values, only logs the click.
        if (!(filter.equals(currentlyOpenFilter)) && Utils.isCollectionFilled(filter.getFilterValues())) {
            currentlyOpenFilter = filter;
            if (isViewAttached()) {
                getView().updateFiltersView();
            }
        }
    }

    /**
     * Needs currentlyOpenFilter to be set, because its node type is read without a null check.
     */
    public void onSecondaryDrawerOpened() {
        AnalyticsEvent.create(Event.ON_LOAD_ATTRIBUTE_VALUE_LIST)
                .put("scrn", getView().getScreenId())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .put("filter", currentlyOpenFilter.getFilterNodeType())
                .put("filter_values", getVisibleFilterValuesMetadata())
                .build().dispatch();
    }

    private List<String> getVisibleFilterValuesMetadata() {
        List<String> metaDataList = new ArrayList<>();
        for (FilterValue filterValue : getFilterValues()) {
            // Each visible value contributes the value string from its metadata.
            metaDataList.add(filterValue.getValue().getValue());
        }
        return metaDataList;
    }

    /**
     * Applies one drawer value right away: it records the value under its filter's node type, puts
     * it first among the chips, closes the secondary drawer and refetches. The response then
     * replaces these local entries through setupSelectedFilters.
     */
    @Override
    public void onFilterValueSelected(int position) {
        // The position indexes the currently open filter, so that filter must be set.
        FilterValue filterValue = currentlyOpenFilter.getFilterValues().get(position);
        AnalyticsEvent.create(Event.ON_SELECT_ATTRIBUTE_VALUE)
                .put("scrn", getScreenId())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .put("filter", currentlyOpenFilter.getFilterNodeType())
                .put("filter_value", filterValue.getValue().getValue())
                .build().dispatch();

        if(!selectedFilterMap.containsKey(currentlyOpenFilter.getFilterNodeType())) {
            selectedFilterMap.put(currentlyOpenFilter.getFilterNodeType(), new ArrayList<>());
        }

        selectedFilterMap.get(currentlyOpenFilter.getFilterNodeType()).add(filterValue.getValue());
        // New chips appear at the front, ahead of those rebuilt from the server.
        selectedFilterValues.add(0, filterValue);
        currentlyOpenFilter = null;
        if (isViewAttached()) {
            getView().updateSelectedFiltersView();
        }
        // Marks the coming load as a refresh before fetchData starts it.
        selectedFiltersChanged = true;
        fetchData();
    }

    @Override
    public void removeFilterValueFromDrawer(int positionedFrom) {
        Filter selectedFilter = getFilters().get(positionedFrom);
        selectedFilterMap.remove(selectedFilter.getFilterNodeType());
        for (FilterValue filterValue : selectedFilter.getFilterValues()) {
            if (filterValue.isSelected()) {
                selectedFilterValues.remove(filterValue);
                AnalyticsEvent.create(Event.ON_UNSELECT_ATTRIBUTE_VALUE)
                        .put("scrn", getView().getScreenId())
                        .put("querymap", Utils.createJSONStringFromObject(queryMap))
                        .put("ltvid", getListViewId())
                        .put("lt", getListTitle())
                        .put("filter", selectedFilter.getFilterNodeType())
                        .put("filter_value", filterValue.getValue().getValue())
                        .build().dispatch();
                // Stops at the first selected value, so only one unselect event is sent per call.
                break;
            }
        }
        currentlyOpenFilter = null;
        if (isViewAttached()) {
            getView().updateSelectedFiltersView();
        }
        selectedFiltersChanged = true;
        fetchData();

    }

    @Override
    public void removeFilterValueFromSelectedList(int positionToRemove) {
        if (selectedFilterValues.size() != 0 && positionToRemove < selectedFilterValues.size()) {
            FilterValue selectedToCancelFilterValue = selectedFilterValues.remove(positionToRemove);
            for (Filter filter : getFilters()) {
                // The first filter whose values contain the removed value decides which node type
                // is cleared.
                if (filter.getFilterValues().contains(selectedToCancelFilterValue)) {
                    selectedFilterMap.remove(filter.getFilterNodeType());
                    AnalyticsEvent.create(Event.ON_CANCEL_FILTER)
                            .put("scrn", getView().getScreenId())
                            .put("querymap", Utils.createJSONStringFromObject(queryMap))
                            .put("ltvid", getListViewId())
                            .put("lt", getListTitle())
                            .put("filter", filter.getFilterNodeType())
                            .put("filter_value", selectedToCancelFilterValue.getValue().getValue())
                            .build().dispatch();
                    break;
                }
            }
        }
        // Each path closes the secondary drawer, refreshes the chips and refetches, even when
        // nothing was removed.
        currentlyOpenFilter = null;
        if (isViewAttached()) {
            getView().updateSelectedFiltersView();
        }
        selectedFiltersChanged = true;
        fetchData();
    }

    @Override
    @NonNull
    public List<Filter> getFilters() {
        // An empty list stands in for a missing response, so drawer callers need no null check.
        return response == null ? new ArrayList<>() : response.getFilters();
    }

    @Override
    @NonNull
    public List<FilterValue> getFilterValues() {
        // Empty when no filter is open, which keeps the secondary drawer empty.
        return currentlyOpenFilter == null ? new ArrayList<>() : currentlyOpenFilter.getFilterValues();
    }

    @Override
    public Filter getCurrentlyOpenFilter() {
        return currentlyOpenFilter;
    }

    @NonNull
    public List<FilterValue> getSelectedFilterValues() {
        // Returns the live list that the removal methods mutate, not a snapshot.
        return selectedFilterValues;
    }

    public void onDrawerClosed() {
        // Closing the drawer forgets the open filter without refetching or sending an event.
        currentlyOpenFilter = null;
    }

    @Override
    public void onSpeechToTextConversionComplete(String query) {
        super.onSpeechToTextConversionComplete(query);
        if (TextUtils.isEmpty(query) || query.trim().length() == 0) {
            return;
        }
        SearchSuggestion searchSuggestion = new SearchSuggestion(query);
        // The spoken query is saved to recent suggestions even when no view is attached to open
        // the search.
        saveLocally(searchSuggestion);
        // Voice searches start with an empty applied-filter map, independent of this list's
        // filters.
        ProductListFilters productListFilters = new ProductListFilters(new AppliedFilter(new HashMap<>()), true);
        if (isViewAttached()) {
            SearchProductRequest searchProductRequest = new SearchProductRequest(searchSuggestion.getSuggestionQuery(), productListFilters, searchSuggestion.getIntent());
            // The recognized query is passed as both query arguments to the voice source.
            ProductSourceInput source = ProductSourceInput.Companion.getProductVoiceSource(getScreenId(),searchProductRequest.getQuery(),searchProductRequest.getQuery());
            getView().openProductSearchView(searchProductRequest, source);
        }
    }

    /**
     * Read-modify-write of the stored recent suggestions; a missing entry starts an empty holder
     * before the new suggestion is added.
     */
    private void saveLocally(SearchSuggestion searchSuggestion) {
        RecentSuggestion recentSuggestion = SharedPrefsManager.getInstance().getObject("recent_suggestion", RecentSuggestion.class);
        if (recentSuggestion == null) {
            recentSuggestion = new RecentSuggestion(new ArrayList<>());
        }
        recentSuggestion.add(searchSuggestion);
        SharedPrefsManager.getInstance().setObject("recent_suggestion", recentSuggestion);
    }

    public void onSelectedFiltersShown() {
        // Logs the shown chips' value strings in chip order.
        AnalyticsEvent.create(Event.ON_SHOW_FILTER_TABS)
                .put("scrn", getView().getScreenId())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .put("filter_values", getSelectedFilterValuesMetadata())
                .build().dispatch();
    }

    private List<String> getSelectedFilterValuesMetadata() {
        List<String> selectedFilterValuesList = new ArrayList<>();
        for (FilterValue filterValue : selectedFilterValues) {
            selectedFilterValuesList.add(filterValue.getValue().getValue());
        }
        return selectedFilterValuesList;
    }

    public void onDrawerOpened() {
        // Logs the node types of every filter in the loaded response.
        AnalyticsEvent.create(Event.ON_LOAD_FILTER_LEFT_DRAWER)
                .put("scrn", getScreenId())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .put("filters", getVisibleFilterNodeTypes())
                .build().dispatch();
    }

    private List<String> getVisibleFilterNodeTypes() {
        List<String> filterNodeTypeList = new ArrayList<>();
        for (Filter filter : getFilters()) {
            filterNodeTypeList.add(filter.getFilterNodeType());
        }
        return filterNodeTypeList;
    }

    private ProductSourceInput getProductInfoInput(String jpin, String productName) {
        // Product pages opened from here carry OLD_PRODUCT_LIST as their source type.
        return ProductSourceInput.Companion.getProductSource(getScreenId(), jpin, productName, ProductSourceInputType.OLD_PRODUCT_LIST);
    }

    private String getScreenId() {
        String sourceType = ProductSourceInputType.OLD_PRODUCT_LIST.getSourceType();
        // With no view attached, the source type's string stands in as the screen id.
        return isViewAttached() ? getView().getScreenId() : sourceType;
    }

    private void startPerformanceTrace() {
        // The query map is attached only when non-empty, so plain lists and searches can be told
        // apart by the is_search attribute alone.
        perfTrace = FirebasePerformance.getInstance().newTrace("plv_load_time");
        perfTrace.putAttribute("is_search", String.valueOf(isSearchQuery));
        if (queryMap!=null && !queryMap.isEmpty()) {
            perfTrace.putAttribute("query_map", queryMap.toString());
        }
        perfTrace.start();
    }

    private void stopPerformanceTrace() {
        // Stopping only a non-null trace makes later calls harmless.
        if (perfTrace != null) {
            perfTrace.stop();
            perfTrace = null;
        }
    }

    @Override
    public void attachView(ProductListView v) {
        super.attachView(v);
        // The manager receives the screen id before any load, so cart changes from this view are
        // tagged with it.
        listingQuantityManager.setScreenId(v.getScreenId());
        // A presenter holding a response repopulates on reattach instead of fetching again.
        if (response == null) {
            fetchData();
        } else {
            populateViews();
        }
    }

    @Override
    public void onAiraAlertAction(int adapterPosition, int recommendedQuantity, int quantitySelected, String lastActionTaken) {
        ProductDetailsResponse productDetailsResponse = getProductWrapperForPosition(getProductListPosFromAdapterPos(adapterPosition));
        if (productDetailsResponse == null || productDetailsResponse.getAiraAlertResponse() == null)
            return;
        // For example, a recommended product with last action "OVER_ORDER_RECOMMENDATION" and
        // recommended quantity 6 logs a new quantity of 6; any other case logs 0.
        int selectedQuantity = productDetailsResponse.getAiraAlertResponse().isJpinRecommended() && lastActionTaken.equals("OVER_ORDER_RECOMMENDATION") ? recommendedQuantity : 0;
        AnalyticsEvent.create(Event.AIRA_ALERT_ACTION_TAKEN)
                .put("viewType", productDetailsResponse.getAiraAlertResponse().isJpinRecommended() ? "OVER_ORDER_RECOMMENDATION" : "SAFETY_STOCK")
                .put("purpose", lastActionTaken)
                .put("recommendedqty", recommendedQuantity)
                .put("oldqty", quantitySelected)
                .put("newqty", selectedQuantity)
                .put("pid", productDetailsResponse.getJpin())
                .put("bzid", SharedPrefsManager.getInstance().getString("bzid"))
                .build().dispatch();
    }

    @Override
    public void offerChanged(Boolean isOfferChanged) {

    }

    @Override
    public void onAiraAlertShown(int adapterPosition, int recommendedQuantity) {
        ProductDetailsResponse productDetailsResponse = getProductWrapperForPosition(getProductListPosFromAdapterPos(adapterPosition));
        if (productDetailsResponse == null || productDetailsResponse.getAiraAlertResponse() == null)
            return;
        List<String> detailList = new ArrayList<>();
        for (Detail detail : productDetailsResponse.getAiraAlertResponse().getAlertDetails()) {
            // Each alert line becomes its plain-text label and quantity joined by a space.
            detailList.add(Utils.getStringFromHtml(detail.getTextHtml()) + " " + Utils.getStringFromHtml(detail.getQuantityTextHtml()));
        }
        AnalyticsEvent.create(Event.AIRA_ALERT_SHOWN)
                .put("viewType", productDetailsResponse.getAiraAlertResponse().isJpinRecommended() ? "OVER_ORDER_RECOMMENDATION" : "SAFETY_STOCK")
                .put("pid", productDetailsResponse.getJpin())
                .put("recommendedqty", recommendedQuantity)
                .put("bzid", SharedPrefsManager.getInstance().getString("bzid"))
                .put("stockdetailslist", detailList)
                .build().dispatch();
    }

    /**
     * Logs the card tap with the card type and product properties, and in restock mode the restock
     * fields and recommended quantity for cards that show the new UI. A second event follows when
     * the tap opened brand offers. It needs an attached view for the screen id.
     */
    private void sendOnSubmitProductCard(ProductDetailsResponse productDetailsResponse, int cardType, boolean isBrandOfferDialog) {
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.create(Event.ON_SUBMIT_PRODUCT_CARD)
                .put("scrn", getView().getScreenId())
                .put("crdtyp", cardType)
                .put("isJtChoice", productDetailsResponse.isTalnorixChoice())
                .put("availableOnShown", !TextUtils.isEmpty(productDetailsResponse.getOosLabel()))
                .put("bisstr", Utils.getStringFromHtml(productDetailsResponse.getOosLabel()))
                .put("bists", productDetailsResponse.getBackInStockBy())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .addBundle(Utils.getProductPropertiesFromWrapper(productDetailsResponse));
        
        // AirA: Add smart restock properties only if enabled and the new UI is shown
        if (smartRestockType != null && productDetailsResponse.shouldShowNewUI()) {
            // Falls back to 1 when no recommended quantity can be read from the stock details.
            int recommendedQty = getRecommendedQuantityFromStockDetails(productDetailsResponse);
            eventBuilder.put("smartrestocktype", smartRestockType)
                       .put("categoryid", categoryId)
                       .put("recommendedqty", recommendedQty);
        }
        
        eventBuilder.build().dispatch();
        // Brand-offer taps send this second event in addition to the card event.
        if (isBrandOfferDialog) {
            AnalyticsEvent.create(Event.ON_SUBMIT_PRODUCT_CARD_MORE_OFFERS)
                    .put("scrn", getView().getScreenId())
                    .put("crdtyp", cardType)
                    .addBundle(Utils.getProductPropertiesFromWrapper(productDetailsResponse))
                    .put("querymap", Utils.createJSONStringFromObject(queryMap))
                    .put("ltvid", getListViewId())
                    .put("lt", getListTitle())
                    .build().dispatch();
        }
    }

    private void sendOnSubmitAddProductEvent(ProductWrapper productWrapper) {
        // An empty cart id is sent if the cart manager instance is null.
        String cartId = CartManager.getInstance() != null ? CartManager.getInstance().getCartID() : "";
        AnalyticsEvent.create(Event.ON_SUBMIT_ADD_PRODUCT)
                .put("scrn", getScreenId())
                .put("querymap", Utils.createJSONStringFromObject(queryMap))
                .put("ltvid", getListViewId())
                .put("lt", getListTitle())
                .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                .put("crtid", cartId)
                .build().dispatch();
                
        // Track add to cart jpins for smart restock analytics
        if (smartRestockType != null && productWrapper.getStockDetailsResponse() != null) {
            // Add-button taps feed the same cart list as quantity-bar selections, once per
            // product.
            String jpin = productWrapper.getJpin();
            if (!addedToCartJpins.contains(jpin)) {
                addedToCartJpins.add(jpin);
            }
        }
    }


    private ProductListFilters getProductListFilters() {
            // Built from selectedFilterMap when called, so each fetch carries the selections made
            // up to that point.
            AppliedFilter appliedFilter = new AppliedFilter(selectedFilterMap);
            return new ProductListFilters(appliedFilter, true);
    }

    @Nullable
    public ListProperties getListProperties() {
        return listProperties;
    }

    @Override
    public PageProperties getPageProperties() {
        // The list view id is the page's entity id; it is empty before the first populate.
        PageProperties.Builder builder = new PageProperties.Builder(getView().getScreenId());
        builder.entityId(getListViewId());
        return builder.build();
    }

    private int extractRecommendedQuantityFromDetail(Detail detail) {
        // Only a detail whose quantity text is present and whose label, with tags stripped, equals
        // "Recommended qty." yields a quantity; every other detail gives 0.
        if (detail != null && detail.getQuantityTextHtml() != null) {
            String text = extractTextFromHtml(detail.getTextHtml());
            if ("Recommended qty.".equals(text)) {
                return extractNumberFromHtml(detail.getQuantityTextHtml());
            }
        }
        return 0;
    }

    /**
     * Returns the first run of digits in the tag-stripped text. For example, "<b>12</b> units"
     * becomes "12 units" and gives 12, while text without digits gives 0.
     */
    private int extractNumberFromHtml(String html) {
        if (html == null || html.trim().isEmpty()) return 0;
        String text = extractTextFromHtml(html);
        Pattern pattern = Pattern.compile("(\\d+)");
        Matcher matcher = pattern.matcher(text);
        
        if (matcher.find()) {
            // Found a number, return it as recommended qty
            return Integer.parseInt(matcher.group(1));
        }
        return 0;
    }

    private String extractTextFromHtml(String html) {
        // Strips anything between angle brackets and trims; HTML entities are left as they are.
        if (html == null || html.trim().isEmpty()) return "";
        // Remove HTML tags
        return html.replaceAll("<[^>]*>", "").trim();
    }

    /**
     * Returns the first positive recommended quantity among the stock details. When none is found,
     * or any step throws, it falls back to 1.
     */
    private int getRecommendedQuantityFromStockDetails(ProductDetailsResponse productWrapper) {
        try {
            StockDetails stockDetails = getStockDetailsIfAvailable(productWrapper);
            if (stockDetails != null && stockDetails.getDetails() != null) {
                for (Detail detail : stockDetails.getDetails()) {
                    int recommendedQty = extractRecommendedQuantityFromDetail(detail);
                    if (recommendedQty > 0) {
                        return recommendedQty;
                    }
                }
            }
        } catch (Exception e) {
        }
        return 1; // Default fallback to 1
    }

    private StockDetails getStockDetailsIfAvailable(ProductDetailsResponse productWrapper) {
        StockDetailsResponse stockDetailsResponse = productWrapper.getStockDetailsResponse();
        // A product without a stock details response yields null, which the caller treats as no
        // recommendation.
        return stockDetailsResponse == null ? null :  stockDetailsResponse.getStockDetails();
    }
    
    /**
     * AirA: Initialize smart restock tracking when data is loaded
     */
    private void initializeSmartRestockTracking() {
        // Only runs in restock mode with a loaded response, so ordinary lists never fill these
        // lists.
        if (smartRestockType != null && response != null) {
            // The shown list resets on every load while smart restock is active, and the cart
            // tracking keeps only the products in the current response.
            smartRestockJpins.clear();
            
            for (ProductDetailsResponse product : response.getProductList()) {
                smartRestockJpins.add(product.getJpin());
            }
            // Example: if the cart list holds A and D and the new list holds A, B and C, only A
            // remains.
            addedToCartJpins.retainAll(smartRestockJpins);
        }
    }
    
    /**
     * AirA: Track smart restock quantity change when user manually changes actual quantity
     */
    private void trackSmartRestockQuantityChange(ProductDetailsResponse productDetailsResponse, int actualQty) {
        // Sent for every selection, including 0, together with the derived recommended quantity
        // for comparison.
        if (smartRestockType != null && productDetailsResponse != null) {
            int recommendedQty = getRecommendedQuantityFromStockDetails(productDetailsResponse);
            AnalyticsEvent.create(Event.ON_SMART_RESTOCK_QUANTITY_CHANGE)
                    .addBundle(Utils.getProductPropertiesFromWrapper(productDetailsResponse))
                    .put("smartrestocktype", smartRestockType)
                    .put("categoryid", categoryId)
                    .put("recommendedqty", recommendedQty)
                    .put("actualqty", actualQty)
                    .build().dispatch();
        }
    }

    /**
     * Impression of the voice search opened from the list's floating voice button.
     */
    public void sendOnImpressionVoiceSearchClicked() {
        // Uses getScreenId, so the event still carries the fallback screen id while no view is
        // attached.
        AnalyticsEvent.create(Event.ON_IMPRESSION_VOICE_SEARCH_SCREEN)
                .put("scrn", getScreenId())
                .put("search_source", VoiceSearchSourceType.FLOATING_BUTTON.getSourceType())
                .build()
                .dispatch();
    }
}
