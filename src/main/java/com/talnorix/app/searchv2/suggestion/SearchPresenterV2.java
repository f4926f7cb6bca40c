/*
 * Drives a search screen's suggestion list. On attach it shows recent searches loaded from shared
 * preferences. As the text changes it requests live suggestions and renders the resulting state. A
 * submit, a voice result or a row tap records the query among the recents and asks the view to
 * open a product search. The searchSuggestions field holds the last fetched list, which keyboard
 * submits report to analytics, and recentSuggestion is loaded in attachView and must exist before
 * any save.
 */
package com.talnorix.app.searchv2.suggestion;

import android.text.TextUtils;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.analytics.events.SuggestionItemProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.products.model.AppliedFilter;
import com.talnorix.app.products.model.ProductListFilters;
import com.talnorix.app.productsv2.model.ProductSearchSourceInputType;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.search.models.RecentSuggestion;
import com.talnorix.app.searchv2.models.RelevantSuggestionResponse;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.searchv2.models.SuggestionRequest;
import com.talnorix.app.utils.SharedPrefsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchPresenterV2 extends BaseMvpFragmentPresenter<SearchViewV2>
{

    /**
     * Last list returned by the suggestion request: null until the first response, reset to empty
     * on failure or an empty result, and read by the keyboard-submit event.
     */
    private List<SearchSuggestion> searchSuggestions;
    /**
     * Text of the last change handled; it starts empty, so an initial empty change is ignored,
     * since attachView has already shown the recents.
     */
    private String lastEnteredText = "";
    /**
     * In-memory recents, set by initDefaultState and written back under the same preference key it
     * is read from.
     */
    private RecentSuggestion recentSuggestion;
    /**
     * Handle of the in-flight suggestion request, kept so the next text change can cancel it.
     */
    private DataCall dataCall;

    @Override
    public void attachView(SearchViewV2 view) {
        super.attachView(view);
        // Order matters: the view must be attached before initDefaultState, which calls getView()
        // without checking.
        initDefaultState();
        sendOnLoadSearchScreenEvent();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
    }

    @Override
    public void onSpeechToTextConversionComplete(String text) {
        super.onSpeechToTextConversionComplete(text);
        onVoiceSearchClick(text);
    }

    /**
     * A null suggestion yields an empty id and query, so a source input can still be built.
     */
    private ProductSourceInput getProductSearchSourceInput(SearchSuggestion suggestion, ProductSearchSourceInputType productSearchSourceInputType)
        {
            String suggestionId = "";
            String suggestionQuery = "";

            if (suggestion != null) {
                suggestionId = suggestion.getSuggestionId();
                suggestionQuery = suggestion.getSuggestionQuery();
            }

            return ProductSourceInput.Companion.getProductSourceWithSearch(
                    getScreenName(), suggestionId, suggestionQuery, productSearchSourceInputType
            );
        }

        private ProductSourceInput getProductSearchSourceInput(String suggestionId, String suggestionQuery,
            ProductSearchSourceInputType productSearchSourceInputType)
        {
            return ProductSourceInput.Companion.getProductSourceWithSearch(
                    getScreenName(), suggestionId, suggestionQuery, productSearchSourceInputType
            );
        }

    /**
     * Unlike the search variant, the suggestion must be non-null; the only caller passes one it
     * has just built from the spoken text.
     */
    private ProductSourceInput getProductVoiceSourceInput(SearchSuggestion suggestion)
    {
        return ProductSourceInput.Companion.getProductVoiceSource(
                getScreenName(), suggestion.getSuggestionId(), suggestion.getSuggestionQuery()
        );
    }

    @Override
    public PageProperties getPageProperties() {
        String screenName = "";
        // The screen name stays empty when no view is attached.
        if(isViewAttached()) {
            screenName = getView().getScreenId();
        }

        return new PageProperties.Builder(screenName).build();
    }

    private String getScreenName()
    {
        // Falls back to the search source type when the view is detached or reports no screen id.
        if (isViewAttached() && getView().getScreenId() != null)
            return getView().getScreenId();
        return ProductSourceInputType.SEARCH.getSourceType();
    }

    /**
     * Returns an empty list, never null, when no suggestions have been fetched yet; ids keep the
     * order of the given list.
     */
    private ArrayList<String> getSuggestionIds(List<SearchSuggestion> searchSuggestions)
    {
        ArrayList<String> suggestionIds = new ArrayList<>();

        if (searchSuggestions == null)
            return suggestionIds;
        for (SearchSuggestion searchSuggestion : searchSuggestions)
        {
            suggestionIds.add(searchSuggestion.getSuggestionId());
        }

        return suggestionIds;
    }

    /**
     * Same null handling and ordering as getSuggestionIds, so both lists line up index by index.
     */
    private ArrayList<String> getSuggestionQueries(List<SearchSuggestion> searchSuggestions)
    {
        ArrayList<String> suggestionQueries = new ArrayList<>();

        if (searchSuggestions == null)
            return suggestionQueries;
        for (SearchSuggestion searchSuggestion : searchSuggestions)
        {
            suggestionQueries.add(searchSuggestion.getSuggestionQuery());
        }

        return suggestionQueries;
    }

    /**
     * Restores recents from preferences, or starts with an empty list if none are stored, then
     * shows them scrolled to the top; reached from attachView and whenever the typed text becomes
     * blank.
     */
    private void initDefaultState() {
        RecentSuggestion recentSuggestion = SharedPrefsManager.getInstance().getObject("recent_suggestion", RecentSuggestion.class);

        if(recentSuggestion != null) {
            this.recentSuggestion = recentSuggestion;
        }
        else {
            this.recentSuggestion = new RecentSuggestion(new ArrayList<>());
        }
        getView().updateUI("RECENT");
        updateView(this.recentSuggestion.getRecentSuggestions(), "", true);
    }

    public void onClearButtonClick()
    {
        // The event reads the current search text, so it must be sent before the text is cleared.
        sendOnSubmitClearSearchEvent();
        getView().clearSearchText();
    }

    public void onKeyboardSearchClick (String searchText) {
        // Blank input such as three spaces passes isEmpty but fails the trim check, so nothing is
        // submitted or saved.
        if(!TextUtils.isEmpty(searchText) && searchText.trim().length() != 0)
        {
            // Sent before saving, reporting the suggestions on screen at submit time alongside the
            // typed text.
            sendOnSubmitSearchQuery(searchText);

            SearchSuggestion searchSuggestion = new SearchSuggestion(searchText);
            saveLocally(searchSuggestion);

            ProductSourceInput productSearchSourceInput = getProductSearchSourceInput(
                    searchSuggestion, ProductSearchSourceInputType.SUBMIT_SEARCH
            );
            performProductSearch(productSearchSourceInput, searchSuggestion);
        }
    }

    private void onVoiceSearchClick(String searchText)
    {
        // Same blank check as the keyboard submit, but no submit-query event is dispatched for
        // voice input.
        if (!TextUtils.isEmpty(searchText) && searchText.trim().length() != 0)
        {
            SearchSuggestion searchSuggestion = new SearchSuggestion(searchText);
            saveLocally(searchSuggestion);
            performProductSearch(getProductVoiceSourceInput(searchSuggestion), searchSuggestion);
        }
    }

    private void performProductSearch(ProductSourceInput productSourceInput, SearchSuggestion suggestion) {
        // Every search starts with an empty applied-filter map.
        ProductListFilters filters = new ProductListFilters(new AppliedFilter(new HashMap<>()), true);
        // Callers have already saved the recent entry, so it is kept even if the view has detached
        // and no screen opens.
        if (isViewAttached()) {
            getView().openProductSearchView(
                    productSourceInput,
                    new SearchProductRequest(suggestion.getSuggestionQuery(),
                            filters, suggestion.getIntent()));
        }
    }

    private void saveLocally(SearchSuggestion suggestion) {
        // Needs initDefaultState to have run, because recentSuggestion is null before attachView;
        // the whole recents object is rewritten to preferences on each save.
        recentSuggestion.add(suggestion);
        SharedPrefsManager.getInstance().setObject("recent_suggestion", this.recentSuggestion);
    }

    public void onSearchAutoCompleteItemClicked(SearchSuggestion suggestion, int position, String query, boolean isRecentSuggestion)
    {
        // The entry type tells analytics whether the tapped row came from the recents or from live
        // suggestions.
        if (isRecentSuggestion)
            sendOnAutoCompleteEvent("RECENT", suggestion, query, position);
        else
            sendOnAutoCompleteEvent("AUTO_SUGGEST", suggestion, query, position);
        // Only fills the search box with the suggestion's query; no product search starts here.
        getView().updateSearchQuery(suggestion.getSuggestionQuery());
    }

    public void onSearchResultItemClicked(SearchSuggestion suggestion, int position, String query, boolean isRecentSearchItem)
    {
        ProductSourceInput productSourceInput;
        // Recent rows and live suggestions differ only in the event sent and the source type
        // passed on; both are then saved to recents and searched.
        if (isRecentSearchItem) {
            sendOnSubmitRecentSearchEvent(suggestion, query, position);
            productSourceInput = getProductSearchSourceInput(suggestion, ProductSearchSourceInputType.RECENT_SEARCH);
        } else {
            sendOnSubmitAutoSuggestEvent(suggestion, query, position);
            productSourceInput = getProductSearchSourceInput(suggestion, ProductSearchSourceInputType.SUGGESTION);
        }
        saveLocally(suggestion);
        performProductSearch(productSourceInput, suggestion);
    }

    public void onSearchTextChanged(String searchText) {
        // Identical text reported twice is dropped without a new request.
        if(lastEnteredText.equals(searchText)) {
            return;
        }

        lastEnteredText = searchText;
        // Any pending request for earlier text is cancelled first, including when the new text is
        // blank and the recents are about to be shown.
        if(dataCall != null) {
            dataCall.cancel();
        }

        // Example: typing "ab" then "abc" cancels the "ab" call and starts one for "abc"; changing
        // to "" or to spaces goes to the else branch and shows the recents.
        if(!TextUtils.isEmpty(searchText) && searchText.trim().length() != 0) {
            getView().updateUI("LOADING");
            getView().showLoadingAnimation();

            sendOnTypeSearchQueryEvent(searchText);
            sendOnLoadSuggestionsLoadingEvent();

            SuggestionRequest request = new SuggestionRequest(searchText);
            // The callback captures this request's searchText, so the list is rendered against the
            // text that was actually sent.
            dataCall = JumboRepo.getInstance().autoSuggestV1(request, new BaseRestApiCallback<RelevantSuggestionResponse>() {
                @Override
                public void onFailure(RestFailureObject failureData) {
                    // Replies that arrive after the view detaches are dropped.
                    if (!isViewAttached()) {
                        return;
                    }

                    getView().updateUI("ERROR");
                    getView().hideLoadingAnimation();

                    // Clearing the stored list keeps later submit events from reporting
                    // suggestions from an earlier query.
                    searchSuggestions = new ArrayList<>();
                    updateView(new ArrayList<>(), searchText, false);
                }

                @Override
                public void onSuccess(RelevantSuggestionResponse result) {
                    if (!isViewAttached()) {
                        return;
                    }

                    // A null response, a null list or an empty list all render the empty state.
                    if(result == null || result.getSuggestions() == null || result.getSuggestions().isEmpty()) {
                        getView().updateUI("EMPTY");
                        getView().hideLoadingAnimation();

                        searchSuggestions = new ArrayList<>();
                        updateView(new ArrayList<>(), searchText, false);
                    }
                    else {
                        getView().updateUI("SUCCESS");
                        getView().hideLoadingAnimation();

                        searchSuggestions = result.getSuggestions();
                        // The view receives a copy, while the field keeps the response's own list.
                        updateView(new ArrayList<>(result.getSuggestions()), searchText, false);

                        // Only successful, non-empty loads are logged, with the same text the
                        // request used.
                        sendOnLoadAutoSuggestEvent(searchText, result.getSuggestions());
                    }
                }
            });
        }
        else {
            initDefaultState();
        }
    }

    /**
     * scrollToTop is true only when the recents are shown.
     */
    private void updateView(ArrayList<SearchSuggestion> searchSuggestion, String lastEnteredText, boolean scrollToTop) {
        getView().updateSearchList(searchSuggestion, lastEnteredText, scrollToTop);
    }

    private void sendOnAutoCompleteEvent(String entryType, SearchSuggestion suggestion, String query, int index)
    {
        // The index is the row position passed in by the view, not a position in
        // searchSuggestions.
        SuggestionItemProperties suggestionItemProperties = new SuggestionItemProperties.Builder().
                suggestionId(suggestion.getSuggestionId()).
                query(suggestion.getSuggestionQuery()).
                patternType(suggestion.getPatternType()).
                score(suggestion.getScore().toString()).
                source(suggestion.getSource()).
                index(index).
                build();

        AnalyticsEvent.create(Event.ON_SUBMIT_AUTO_COMPLETE).
                put("qt", query).
                put("searchentitytype", entryType).
                addBundle(suggestionItemProperties).build().dispatch();
    }

    private void sendOnLoadAutoSuggestEvent(String query, List<SearchSuggestion> searchSuggestions)
    {
        List<SuggestionItemProperties> suggestionItemPropertiesList = new ArrayList<>();

        // Indexes are zero-based positions in the response, which match the row order shown,
        // because the view gets the list in the same order.
        for (int i = 0; i < searchSuggestions.size(); i++)
        {
            SearchSuggestion searchSuggestion = searchSuggestions.get(i);
            SuggestionItemProperties suggestionItemProperties = new SuggestionItemProperties.Builder().
                    suggestionId(searchSuggestion.getSuggestionId()).
                    query(searchSuggestion.getSuggestionQuery()).
                    patternType(searchSuggestion.getPatternType()).
                    score(searchSuggestion.getScore().toString()).
                    source(searchSuggestion.getSource()).
                    index(i).
                    build();

            suggestionItemPropertiesList.add(suggestionItemProperties);
        }

        AnalyticsEvent.create(Event.ON_LOAD_AUTO_SUGGEST).
                put("qt", query).
                put("autosgstarr", suggestionItemPropertiesList).
                build().dispatch();
    }

    private void sendOnLoadSearchScreenEvent()
    {
        AnalyticsEvent.create(Event.ON_LOAD_SEARCH_SCREEN).
                build().dispatch();
    }

    private void sendOnLoadSuggestionsLoadingEvent()
    {
        AnalyticsEvent.create(Event.ON_LOAD_SUGGESTIONS_LOADING_IMAGE).
                build().dispatch();
    }

    private void sendOnSubmitAutoSuggestEvent(SearchSuggestion suggestion, String query, int index)
    {
        SuggestionItemProperties suggestionItemProperties = new SuggestionItemProperties.Builder().
                suggestionId(suggestion.getSuggestionId()).
                query(suggestion.getSuggestionQuery()).
                patternType(suggestion.getPatternType()).
                score(suggestion.getScore().toString()).
                source(suggestion.getSource()).
                index(index).
                build();

        AnalyticsEvent.create(Event.ON_SUBMIT_AUTO_SUGGEST).
                put("qt", query).
                addBundle(suggestionItemProperties).
                build().dispatch();
    }

    private void sendOnSubmitClearSearchEvent()
    {
        AnalyticsEvent.create(Event.ON_SUBMIT_CLEAR_SEARCH).
                put("qt", getView().getSearchText()).
                build().dispatch();
    }

    private void sendOnSubmitRecentSearchEvent(SearchSuggestion suggestion, String query, int index)
    {
        SuggestionItemProperties suggestionItemProperties = new SuggestionItemProperties.Builder().
                suggestionId(suggestion.getSuggestionId()).
                query(suggestion.getSuggestionQuery()).
                patternType(suggestion.getPatternType()).
                score(suggestion.getScore().toString()).
                source(suggestion.getSource()).
                index(index).
                build();

        AnalyticsEvent.create(Event.ON_SUBMIT_RECENT_SEARCH).
                put("qt", query).
                addBundle(suggestionItemProperties).
                build().dispatch();
    }

    /**
     * Adds the ids and queries of the last fetched suggestions in matching order; both lists are
     * empty before any fetch.
     */
    private void sendOnSubmitSearchQuery(String query)
    {
        AnalyticsEvent.create(Event.ON_SUBMIT_SEARCH_QUERY).
                put("qt", query).
                put("suggestionidarr", getSuggestionIds(searchSuggestions)).
                put("suggestionqueryarr", getSuggestionQueries(searchSuggestions)).
                build().dispatch();
    }

    private void sendOnTypeSearchQueryEvent(String query)
    {
        AnalyticsEvent.create(Event.ON_TYPE_SEARCH_QUERY).
                put("qt", query).
                build().dispatch();
    }

    /**
     * Called by the view; only logs the scroll direction and the entry type.
     */
    public void onViewScrolled(String direction, String entryType) {
        AnalyticsEvent.create(Event.ON_SCROLL_SEARCH_PAGE).
                put("dir", direction).
                put("entype", entryType).
                build().dispatch();
    }
}
