/*
 * Runs a product search for one query and shows either a results page or a no-results layout.
 * attachView loads the stored recent searches and drops any entry matching the current query. It
 * then fetches, or re-renders a response it already holds. The callback stores the response, and
 * showDetailsView sends it to the details view or the empty view, each firing its own analytics
 * event. Clicking a suggestion, or finishing voice input, re-runs the search here when the query
 * equals the current one. Otherwise it asks the view to open a new search with cleared filters.
 */
package com.talnorix.app.searchv2.hardsearch;

import androidx.annotation.NonNull;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.analytics.events.SuggestionItemProperties;
import com.talnorix.app.products.model.AppliedFilter;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductListFilters;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.productsv2.model.ProductSearchSourceInputType;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.search.models.RecentSuggestion;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.voice.VoiceMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HardSearchPresenter extends VoiceMvpPresenter<HardSearchView> {

    /**
     * Current request. It is replaced in place when a clicked suggestion repeats its query, and it
     * is read by analytics and navigation, so attachView needs it non-null.
     */
    private SearchProductRequest searchProductRequest;
    /**
     * Null until the first successful search. attachView uses that null to decide whether to
     * fetch, and the suggestion click handlers index into its suggestions.
     */
    private ProductListResponse productListResponse;

    private ProductSourceInput searchSource;
    /**
     * The same list instance is cleared and refilled rather than reassigned, so recent-search
     * click positions line up with what the view was given.
     */
    private List<SearchSuggestion> filteredRecentSuggestions;

    public HardSearchPresenter(ProductSourceInput searchSource, SearchProductRequest searchProductRequest) {
        this.searchSource = searchSource;
        this.searchProductRequest = searchProductRequest;
        this.filteredRecentSuggestions = new ArrayList<>();
    }

    private RecentSuggestion getEmptyRecentSuggestions() {
        return new RecentSuggestion(new ArrayList<>());
    }

    /**
     * Keeps entries whose query differs from the current one by exact, case-sensitive equals. For
     * example, query "milk" with recents ["milk", "rice"] gives ["rice"].
     */
    private List<SearchSuggestion> getFilteredRecentSuggestions(List<SearchSuggestion> unfilteredList, String query) {
        List<SearchSuggestion> result = new ArrayList<>();
        for (SearchSuggestion suggestion : unfilteredList) {
            if (!query.equals(suggestion.getSuggestionQuery())) {
                result.add(suggestion);
            }
        }
        return result;
    }

    /**
     * Winning listing ids, one per product, in the same order as the product list.
     */
    private ArrayList<String> getListingIds(List<ProductDetailsResponse> productDetailsResponses) {
        ArrayList<String> listingIds = new ArrayList<>();
        for (ProductDetailsResponse response : productDetailsResponses) {
            listingIds.add(response.getWinningListingId());
        }
        return listingIds;
    }

    /**
     * Product ids in product-list order, parallel to getListingIds.
     */
    private ArrayList<String> getProductIds(List<ProductDetailsResponse> productDetailsResponses) {
        ArrayList<String> productIds = new ArrayList<>();
        for (ProductDetailsResponse response : productDetailsResponses) {
            productIds.add(response.getJpin());
        }
        return productIds;
    }

    /**
     * Needs an attached view, because it reads the screen id.
     */
    @NonNull
    private ProductSourceInput getProductSourceInput(SearchSuggestion searchSuggestion, ProductSearchSourceInputType sourceInputType) {
        return ProductSourceInput.Companion.getProductSourceWithSearch(
            getView().getScreenId(),
            searchSuggestion.getSuggestionId(),
            searchSuggestion.getSuggestionQuery(),
            sourceInputType
        );
    }

    /**
     * Falls back to an empty RecentSuggestion when nothing is stored under the key, so callers
     * never get null.
     */
    private RecentSuggestion getRecentSuggestion() {
        RecentSuggestion suggestions = SharedPrefsManager.getInstance().getObject("recent_suggestion", RecentSuggestion.class);
        return suggestions != null ? suggestions : getEmptyRecentSuggestions();
    }

    private ArrayList<String> getSuggestionIds(List<SearchSuggestion> searchSuggestions) {
        ArrayList<String> suggestionIds = new ArrayList<>();
        // A response without suggestions yields an empty array, so analytics still receives the
        // key.
        if (searchSuggestions == null) return suggestionIds;
        for (SearchSuggestion suggestion : searchSuggestions) {
            suggestionIds.add(suggestion.getSuggestionId());
        }
        return suggestionIds;
    }

    private ArrayList<String> getSuggestionQueries(List<SearchSuggestion> searchSuggestions) {
        ArrayList<String> suggestionQueries = new ArrayList<>();
        if (searchSuggestions == null) return suggestionQueries;
        for (SearchSuggestion searchSuggestion : searchSuggestions) {
            suggestionQueries.add(searchSuggestion.getSuggestionQuery());
        }
        return suggestionQueries;
    }

    private void initDefaultState() {
        // With no request the query is empty, so only recents whose query is itself empty are
        // dropped.
        String query = searchProductRequest != null ? searchProductRequest.getQuery() : "";
        this.filteredRecentSuggestions.clear();
        this.filteredRecentSuggestions.addAll(getFilteredRecentSuggestions(getRecentSuggestion().getRecentSuggestions(), query));
    }

    /**
     * Must be checked before isPositionValidForSuggestionsList, which dereferences the response
     * and its suggestions without checks.
     */
    private boolean isNoResultSuggestionListValid() {
        return this.productListResponse != null && this.productListResponse.getSuggestions() != null && !this.productListResponse.getSuggestions().isEmpty();
    }

    private boolean isPositionValidForSuggestionsList(int position) {
        return productListResponse.getSuggestions().size() > position;
    }

    /**
     * Hides loading and marks SUCCESS before navigating. The found-results event is sent after
     * navigation.
     */
    private void openProductDetailsView(ProductSourceInput searchSource, boolean replacePrevPage) {
        getView().hideLoadingAnimation();
        getView().updateUI("SUCCESS");
        // True on the first attach, which replaces this page. False for a same-query re-search
        // from a suggestion, which pushes a new details page.
        if (replacePrevPage) {
            getView().replaceWithProductInfoPage(
                searchSource,
                searchProductRequest.getQuery(),
                searchProductRequest.getIntent(),
                productListResponse
            );
        } else {
            getView().openProductDetails(
                searchSource,
                searchProductRequest.getQuery(),
                searchProductRequest.getIntent(),
                productListResponse
            );
        }

        sendOnSearchResultsFound(searchProductRequest, productListResponse);
    }

    private void populateEmptyView() {
        getView().updateUI("EMPTY");
        getView().hideLoadingAnimation();
        getView().showNoResultsSuggestionsLayout(
            productListResponse.getProductListTitle(),
            productListResponse.getSuggestions(),
            filteredRecentSuggestions
        );
        sendOnNoSearchResultsFound(searchProductRequest, productListResponse);
    }

    /**
     * Reads the stored object, or an empty one, appends through add and writes the whole object
     * back under the same key.
     */
    private void saveLocally(SearchSuggestion searchSuggestion) {
        RecentSuggestion suggestions = getRecentSuggestion();
        suggestions.add(searchSuggestion);
        SharedPrefsManager.getInstance().setObject("recent_suggestion", suggestions);
    }

    private void searchProduct(ProductSourceInput searchSource, SearchSuggestion searchSuggestion) {
        // Same query: the current filters are kept, the suggestion's intent is taken, and the
        // search runs again on this screen. For example, current "milk" with suggestion "milk"
        // re-runs here, while suggestion "rice" opens a new hard search.
        if (searchSuggestion.getSuggestionQuery().equals(searchProductRequest.getQuery())) {
            searchProductRequest = new SearchProductRequest(
                searchSuggestion.getSuggestionQuery(),
                searchProductRequest.getFilters(),
                searchSuggestion.getIntent()
            );
            getView().setTitle(searchSuggestion.getSuggestionQuery());
            searchProduct(searchSource, false);
        } else {
            // A fresh filter object with an empty applied-filter map, so the current search's
            // filters are not carried into the new one.
            ProductListFilters filters = new ProductListFilters(new AppliedFilter(new HashMap<>()), true);

            // Navigation happens only while a view is attached.
            if (isViewAttached()) {
                getView().openHardSearch(searchSource, new SearchProductRequest(searchSuggestion.getSuggestionQuery(), filters, searchSuggestion.getIntent()));
            }

        }
    }

    private void sendOnLoadSearchEvent(SearchProductRequest searchProductRequest) {
        AnalyticsEvent.create(Event.ON_LOAD_SEARCH_BACKGROUND_IMAGE)
            .put("qt", searchProductRequest.getQuery())
            .build().dispatch();
    }

    /**
     * getScore() is converted with toString, so the suggestion needs a non-null score here.
     */
    private void sendOnNoResultSuggestionEvent(SearchSuggestion searchSuggestion, String query, int position) {
        SuggestionItemProperties properties = new SuggestionItemProperties.Builder()
            .suggestionId(searchSuggestion.getSuggestionId())
            .query(searchSuggestion.getSuggestionQuery())
            .patternType(searchSuggestion.getPatternType())
            .score(searchSuggestion.getScore().toString()).source(searchSuggestion.getSource())
            .index(position).build();

        AnalyticsEvent.create(Event.ON_SUBMIT_NO_RESULT_SUGGESTION)
            .put("qt", query)
            .addBundle(properties)
            .build().dispatch();
    }

    private void sendOnNoSearchResultsFound(SearchProductRequest searchProductRequest, ProductListResponse productListResponse) {
        HashMap<String, String> metaData = new HashMap<>();
        // With no metadata the empty map is logged, which toString renders as "{}".
        metaData = productListResponse.getMetadata() != null ? productListResponse.getMetadata() : metaData;
        AnalyticsEvent.create(Event.ON_SEARCH_NO_RESULTS_FOUND)
            .addBundle(Utils.getProductGroupListInputProperties(searchSource))
            .put("meta_data_map", metaData.toString())
            .put("qt", searchProductRequest.getQuery())
            .put("suggestionidarr", getSuggestionIds(productListResponse.getSuggestions()))
            .put("suggestionqueryarr", getSuggestionQueries(productListResponse.getSuggestions()))
            .build().dispatch();
    }

    /**
     * Adds product and listing id arrays alongside the suggestion arrays. It needs a non-null
     * product list.
     */
    private void sendOnSearchResultsFound(SearchProductRequest searchProductRequest, ProductListResponse productListResponse) {
        HashMap<String, String> metaData = new HashMap<>();

        metaData = productListResponse.getMetadata() != null ? productListResponse.getMetadata() : metaData;
        AnalyticsEvent.create(Event.ON_SEARCH_RESULTS_FOUND)
            .addBundle(Utils.getProductGroupListInputProperties(searchSource))
            .put("qt", searchProductRequest.getQuery())
            .put("meta_data_map", metaData.toString())
            .put("pidarr", getProductIds(productListResponse.getProductList()))
            .put("lidarr", getListingIds(productListResponse.getProductList()))
            .put("suggestionidarr", getSuggestionIds(productListResponse.getSuggestions()))
            .put("suggestionqueryarr", getSuggestionQueries(productListResponse.getSuggestions()))
            .build().dispatch();
    }

    private void showDetailsView(ProductSourceInput searchSource, boolean replacePrevPage) {
        // An empty product list counts as no results, and the empty view is shown with server
        // suggestions and filtered recents.
        if (productListResponse.getProductList().isEmpty()) {
            populateEmptyView();
        } else {
            openProductDetailsView(searchSource, replacePrevPage);
        }
    }


    @Override
    public PageProperties getPageProperties() {
        return new PageProperties.Builder(this.getView().getScreenId()).build();
    }

    /**
     * searchProduct runs before the analytics event. In the same-query branch the request has
     * already been replaced, but its query text is unchanged.
     */
    public void onNoResultSuggestionItemClick(int adapterPosition) {
        if (isNoResultSuggestionListValid() && isPositionValidForSuggestionsList(adapterPosition)) {
            SearchSuggestion searchSuggestion = this.productListResponse.getSuggestions().get(adapterPosition);
            searchProduct(getProductSourceInput(searchSuggestion, ProductSearchSourceInputType.NO_RESULT_SUGGESTION), searchSuggestion);
            sendOnNoResultSuggestionEvent(searchSuggestion, searchProductRequest.getQuery(), adapterPosition);
        }
    }

    public void onRecentSearchItemClick(int adapterPosition) {
        // Positions past the end of the filtered list are ignored.
        if (adapterPosition >= this.filteredRecentSuggestions.size()) return;
        searchProduct(
            ProductSourceInput.Companion.getProductSourceWithSearch(
                getView().getScreenId(),
                this.filteredRecentSuggestions.get(adapterPosition).getSuggestionId(),
                this.filteredRecentSuggestions.get(adapterPosition).getSuggestionQuery(),
                ProductSearchSourceInputType.RECENT_SEARCH), this.filteredRecentSuggestions.get(adapterPosition)
        );
    }

    @Override
    public void onSpeechToTextConversionComplete(String query) {
        super.onSpeechToTextConversionComplete(query);
        // The spoken text becomes a suggestion that is saved to recents before searching, and it
        // is tagged with a voice source.
        SearchSuggestion searchSuggestion = new SearchSuggestion(query);
        saveLocally(searchSuggestion);
        searchProduct(
            ProductSourceInput.Companion.getProductVoiceSource(getView().getScreenId(), searchSuggestion.getSuggestionId(), searchSuggestion.getSuggestionQuery()),
            searchSuggestion
        );
    }

    public void sendOnClickNoResultVoiceSearch() {
        AnalyticsEvent.create(Event.ON_CLICK_NO_RESULT_VOICE_SEARCH).build().dispatch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void attachView(@NonNull HardSearchView mvpView) {
        super.attachView(mvpView);
        initDefaultState();
        getView().setTitle(searchProductRequest.getQuery());

        if (this.productListResponse == null) {
            searchProduct(this.searchSource, true);
        } else {
            showDetailsView(this.searchSource, true);
        }
    }

    /**
     * isQueryChange is passed on as replacePrevPage. The request sent is the searchProductRequest
     * field, not a parameter.
     */
    public void searchProduct(ProductSourceInput searchSource, boolean isQueryChange) {
        getView().updateUI("LOADING");
        getView().showLoadingAnimation();
        // The load event records the request as it stands when the call starts.
        sendOnLoadSearchEvent(this.searchProductRequest);
        JumboRepo.getInstance().productSearchV1(searchProductRequest, new BaseRestApiCallback<ProductListResponse>() {
            @Override
            public void onFailure(RestFailureObject failureObject) {
                // The callback may arrive after the view detaches, so both paths return early in
                // that case.
                if (!isViewAttached()) return;
                getView().updateUI("ERROR");
                getView().hideLoadingAnimation();
                getView().showErrorScreen(failureObject);
            }

            @Override
            public void onSuccess(ProductListResponse response) {
                if (!isViewAttached()) return;

                // The response is stored before rendering, so later clicks and a re-attach use it.
                productListResponse = response;
                showDetailsView(searchSource, isQueryChange);
            }
        });
    }
}
