/*
 * Drives a search screen. On attach it loads the recent-search list stored in shared preferences
 * and shows it. As the text changes, it cancels any pending suggestion request and either shows
 * the recent list again (for empty text) or fetches auto-suggestions. Picking a suggestion,
 * submitting typed text, or finishing speech-to-text stores the chosen node in the recent list and
 * then opens a product list, a product page, a group list, or a further browse request chosen by
 * the node's next page type. The recentSearch field is the shared state written through
 * saveLocally, and analytics events are sent along each path.
 */
package com.talnorix.app.search;

import android.text.TextUtils;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.analytics.events.SearchItemProperties;
import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.EntityDataModel;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.productsv2.SelectProductDetailsVersion;
import com.talnorix.app.productsv2.model.ProductSearchSourceInputType;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.search.events.SearchItemMeta;
import com.talnorix.app.search.models.RecentSearch;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for search fragment which
 * searches for products using auto suggestions
 * populates the screen with products searched
 * and loads the product from the products list
 */

public class SearchPresenter extends BaseMvpFragmentPresenter<JtSearchView> {

    /**
     * In-memory recent-search list, stored under the key "recent_search". initDefaultState
     * replaces it on every call with a fresh copy read from preferences, so later additions go to
     * the copy loaded last.
     */
    private RecentSearch recentSearch;

    /**
     * Handle of the latest autoSuggest request, kept so the next text change can cancel it before
     * starting another.
     */
    private DataCall dataCall;

    @Override
    public void attachView(final JtSearchView screen) {
        super.attachView(screen);
        // Runs after super.attachView because updateView calls getView(), and the view must be
        // attached first.
        initDefaultState();
        sendOnLoadSearchScreenEvent();
    }

    /**
     * Reads the stored list from preferences on each call and falls back to a new empty list when
     * nothing is stored yet. It then shows that list with an empty query and the recent-searches
     * flag set to true.
     */
    private void initDefaultState() {
        final RecentSearch recentSearch =
                SharedPrefsManager.getInstance().getObject("recent_search",
                        RecentSearch.class);
        if (recentSearch != null) {
            this.recentSearch = recentSearch;
        } else {
            this.recentSearch = new RecentSearch(new ArrayList<BrowseNodeModel>());
        }
        updateView(this.recentSearch.getRecentSearches(), "", true);
    }

    @Override
    public void detachView(final boolean retainInstance) {
        super.detachView(retainInstance);
    }

    public void onSearchTextChanged(final String text) {
        // Cancelling before the empty check means clearing the box also abandons a suggestion
        // request that is still in flight.
        if (dataCall != null) {
            dataCall.cancel();
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one brings back the recent
        // list instead of sending a request.
        if (TextUtils.isEmpty(text)) {
            initDefaultState();
        } else {
            sendOnTypeSearchQueryEvent(text);
            dataCall = JumboRepo.getInstance().autoSuggest(text, new BaseRestApiCallback<GenericUiNodeResponse>() {
                @Override
                public void onFailure(final RestFailureObject failureDetails) {
                    // The callback can arrive after the view has gone, so it returns early instead
                    // of calling getView().
                    if (!isViewAttached()) {
                        return;
                    }
                    // A failed request shows an empty suggestion list for the typed text rather
                    // than an error dialog.
                    updateView(new ArrayList<BrowseNodeModel>(), text, false);
                }

                @Override
                public void onSuccess(final GenericUiNodeResponse response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    final String pageType = response.getPageType();
                    // Suggestions sit two levels down: the response's browse node, then its first
                    // child, then that child's children. For example, if the root has children [A,
                    // B] and A has children [x, y], the screen shows [x, y] and B is ignored. Any
                    // page type other than BROWSE shows an empty list.
                    if ("BROWSE".equals(pageType)) {
                        final BrowseNodeModel browseNodeModel = response.getBrowseNodeModel();
                        final List<BrowseNodeModel> suggestions = browseNodeModel.getChildNodes();

                        if (suggestions.size() > 0) {
                            final BrowseNodeModel firstChild = suggestions.get(0);
                            final List<BrowseNodeModel> suggestionsArray = firstChild.getChildNodes();
                            if (suggestionsArray.size() > 0) {
                                //pass the suggestions to the view
                                updateView((ArrayList<BrowseNodeModel>) suggestionsArray, text, false);

                                // The auto-suggest event is only sent when a non-empty list was
                                // actually shown.
                                sendOnLoadAutoSuggestEvent(text, suggestionsArray);
                            } else {
                                updateView(new ArrayList<BrowseNodeModel>(), text, false);
                            }
                        } else {
                            updateView(new ArrayList<BrowseNodeModel>(), text, false);
                        }
                    } else {
                        updateView(new ArrayList<BrowseNodeModel>(), text, false);
                    }
                }
            });
        }
    }

    public void onClearButtonClick() {
        // The clear event runs first because it reads the current search text from the view, which
        // clearSearchText then wipes.
        sendOnSubmitClearSearchEvent();
        getView().clearSearchText();
    }

    /**
     * isRecentSearch chooses both the analytics event and the source type. The source input is
     * built from the node's id and English title. The node is saved to the recent list before
     * navigating, and its next page type then decides the route: PRODUCT_SEARCH searches products
     * by the English title, and anything else goes through performBrowseSearch.
     */
    public void onSearchResultItemClicked(final BrowseNodeModel browseNodeModel, final int itemIndex,
                                          final String searchedQuery, final boolean isRecentSearch) {
        ProductSearchSourceInputType sourceInputType;
        if (isRecentSearch) {
            sendOnSubmitRecentSearchEvent(browseNodeModel, itemIndex);
            sourceInputType = ProductSearchSourceInputType.RECENT_SEARCH;
        } else {
            sendOnSubmitAutoSuggestEvent(browseNodeModel, searchedQuery, itemIndex);
            sourceInputType = ProductSearchSourceInputType.SUGGESTION;
        }
        final ProductSourceInput productProductSourceInput =
                getProductSearchSourceInput(browseNodeModel.getUINodeID(),
                        browseNodeModel.getEntityData().getEnglishTitle(), sourceInputType);
        saveLocally(browseNodeModel);
        if ("PRODUCT_SEARCH".equals(browseNodeModel.getNextPageType())) {
            performProductSearch(productProductSourceInput, browseNodeModel.getEntityData().getEnglishTitle());
        } else {
            performBrowseSearch(productProductSourceInput, browseNodeModel);
        }
    }

    /**
     * Typed text is wrapped in a synthetic BrowseNodeModel built from the query, with next page
     * type PRODUCT_SEARCH. This lets it be stored next to real suggestions, and tapping it later
     * in the recent list routes back through performProductSearch.
     */
    public void onKeyboardSearchClick(final String query) {
        if (TextUtils.isEmpty(query)) {
            return;
        }
        sendOnSubmitSearchQuery(query);
        final LocalizedField localizedField = new LocalizedField(query, query);
        final EntityDataModel entityDataModel = new EntityDataModel(localizedField, query);
        final BrowseNodeModel browseNodeModel = new BrowseNodeModel(query, entityDataModel, "PRODUCT_SEARCH");
        saveLocally(browseNodeModel);
        performProductSearch(getProductSearchSourceInput(browseNodeModel.getUINodeID(),
                browseNodeModel.getEntityData().getEnglishTitle(), ProductSearchSourceInputType.SUBMIT_SEARCH), query);
    }

    /**
     * Turns the node's params string into a query map and opens the screen matching the next page
     * type. Any type not listed here shows the unable-to-load dialog with a null failure.
     */
    private void performBrowseSearch(final ProductSourceInput productSourceInput, final BrowseNodeModel browseNodeModel) {
        final HashMap<String, String> queryMapFromQuery = Utils.getQueryMapFromQuery(browseNodeModel.getParams());
        switch (browseNodeModel.getNextPageType()) {
            case "PRODUCT":
                getView().openProductPage(queryMapFromQuery, productSourceInput);
                // Sent after the page opens. The event reads the screen id only while the view is
                // still attached.
                sendOnOpenProductDetailsEvent();
                break;
            case "PRODUCTLIST":
                getView().openProductList(productSourceInput, queryMapFromQuery,false , null);
                break;
            case "BROWSE":
                // BROWSE is the only case that needs another server round trip before anything
                // opens.
                makeRequestForGenericUi(queryMapFromQuery, productSourceInput);
                break;
            case "PRODUCTLIST2":
                getView().openProductGroupList(queryMapFromQuery, productSourceInput);
                break;
            default:
                getView().showUnableToLoadPageDialog(null);
        }
    }

    /**
     * A blocking loader covers the screen during the browse request. Each callback dismisses it
     * only if the view is still attached.
     */
    private void makeRequestForGenericUi(final HashMap<String, String> queryMapFromQuery, final ProductSourceInput productSourceInput) {
        getView().showBlockingLoader(R.string._loading_msg);
        JumboRepo.getInstance().browse(queryMapFromQuery, new BaseRestApiCallback<GenericUiNodeResponse>() {
            @Override
            public void onFailure(final RestFailureObject failureDetails) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoader();
                getView().showUnableToLoadPageDialog(failureDetails);
            }

            @Override
            public void onSuccess(final GenericUiNodeResponse response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoader();
                handleResponseAndOpenNextPage(response, queryMapFromQuery, productSourceInput);
            }
        });
    }

    /**
     * PRODUCTLIST passes the product list response it already fetched to the view, whereas the
     * direct PRODUCTLIST case in performBrowseSearch passes null. BROWSE responses go on to
     * handleBrowseResponse, and any other page type shows the dialog.
     */
    private void handleResponseAndOpenNextPage(final GenericUiNodeResponse response,
                                               final HashMap<String, String> queryMapFromQuery,
                                               final ProductSourceInput productSourceInput) {
        switch (response.getPageType()) {
            case "PRODUCTLIST":
                getView().openProductList(productSourceInput,queryMapFromQuery,
                        false,response.getProductListResponse());
                break;
            case "BROWSE":
                handleBrowseResponse(response.getBrowseNodeModel());
                break;
            default:
                getView().showUnableToLoadPageDialog(null);
        }
    }

    private void handleBrowseResponse(final BrowseNodeModel browseNodeModel) {
        if (!isViewAttached()) {
            return;
        }
        // A layout type of "SA", compared without regard to case, opens the see-all page; every
        // other layout opens the full browse page.
        if ("SA".equalsIgnoreCase(browseNodeModel.getLayoutType())) {
            getView().openSeeAllPage(browseNodeModel);
        } else {
            getView().openCompleteBrowsePage(browseNodeModel);
        }
    }

    /**
     * Builds a one-entry map whose key is the SUBMIT_SEARCH source type string and whose value is
     * the search text. The true flag marks a text search, unlike the browse routes, which pass
     * false. Keyboard, voice and PRODUCT_SEARCH taps all end up here.
     */
    private void performProductSearch(final ProductSourceInput productSourceInput, final String searchedStr) {
        final HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put(ProductSearchSourceInputType.SUBMIT_SEARCH.getSourceType(), searchedStr);
        getView().openProductList(productSourceInput, queryMap,true,null);
    }

    /**
     * Adds the item to the in-memory list, then writes the whole object back under "recent_search"
     * so the next initDefaultState reads it.
     */
    private void saveLocally(final BrowseNodeModel item) {
        recentSearch.add(item);
        SharedPrefsManager.getInstance().setObject("recent_search", recentSearch);
    }

    /**
     * Does not check that the view is attached; the asynchronous callers check isViewAttached
     * before calling it.
     */
    private void updateView(final ArrayList<BrowseNodeModel> suggestionsArray,
                            final String searchedStr,
                            final boolean isRecentSearches) {
        getView().updateSearchList(suggestionsArray, searchedStr, isRecentSearches);
    }


    private void sendOnLoadSearchScreenEvent() {
        AnalyticsEvent.create(Event.ON_LOAD_SEARCH_SCREEN)
                .build()
                .dispatch();
    }

    private void sendOnTypeSearchQueryEvent(final String query) {
        AnalyticsEvent.create(Event.ON_TYPE_SEARCH_QUERY)
                .put("qt", query)
                .build()
                .dispatch();
    }

    /**
     * Builds one meta entry per shown suggestion, using its zero-based position and entity type
     * and id. For example, three suggestions produce indexes 0, 1 and 2.
     */
    private void sendOnLoadAutoSuggestEvent(final String qt, final List<BrowseNodeModel> nodeModelList) {
        final List<SearchItemMeta> itemMetaList = new ArrayList<>();
        for (int i = 0; i < nodeModelList.size(); i++) {
            final EntityDataModel entityData = nodeModelList.get(i).getEntityData();
            final SearchItemMeta itemMeta = new SearchItemMeta(i, entityData.getEntityType(), entityData.getEntityID());
            itemMetaList.add(itemMeta);
        }
        AnalyticsEvent.create(Event.ON_LOAD_AUTO_SUGGEST)
                .put("qt", qt)
                .put("autosgstarr", itemMetaList)
                .build()
                .dispatch();
    }

    /**
     * The index is the tapped item's position as passed in from the view, together with the query
     * that produced the list.
     */
    private void sendOnSubmitAutoSuggestEvent(BrowseNodeModel browseNodeModel, String searchedStr, final int index) {
        final String entityType = browseNodeModel.getEntityData().getEntityType();
        final String entityId = browseNodeModel.getEntityData().getEntityID();
        SearchItemProperties props = new SearchItemProperties.Builder().entityType(entityType).entityId(entityId).index(index).build();
        AnalyticsEvent.create(Event.ON_SUBMIT_AUTO_SUGGEST)
                .put("qt", searchedStr)
                .addBundle(props)
                .build()
                .dispatch();
    }

    /**
     * Unlike the auto-suggest event, this one carries no query text, only the item's entity data
     * and index.
     */
    private void sendOnSubmitRecentSearchEvent(BrowseNodeModel browseNodeModel, final int index) {
        final String entityType = browseNodeModel.getEntityData().getEntityType();
        final String entityId = browseNodeModel.getEntityData().getEntityID();
        SearchItemProperties props = new SearchItemProperties.Builder().entityType(entityType).entityId(entityId).index(index).build();
        AnalyticsEvent.create(Event.ON_SUBMIT_RECENT_SEARCH)
                .addBundle(props)
                .build()
                .dispatch();
    }

    private void sendOnSubmitSearchQuery(String query) {
        AnalyticsEvent.create(Event.ON_SUBMIT_SEARCH_QUERY)
                .put("qt", query)
                .build()
                .dispatch();
    }

    private void sendOnSubmitClearSearchEvent() {
        // Reads the text through getView() directly, so it relies on the view being attached when
        // the clear button is pressed.
        AnalyticsEvent.create(Event.ON_SUBMIT_CLEAR_SEARCH)
                .put("qt", getView().getSearchText())
                .build()
                .dispatch();
    }

    /**
     * Called by the view on scroll. The direction and entity type are sent to analytics without
     * change.
     */
    public void onViewScrolled(final String dir, final String entityType) {
        AnalyticsEvent.create(Event.ON_SCROLL_SEARCH_PAGE)
                .put("dir", dir)
                .put("entype", entityType)
                .build()
                .dispatch();
    }

    private void sendOnOpenProductDetailsEvent() {
        // Falls back to "" when the view is detached, whereas getScreenName falls back to the
        // SEARCH source type.
        final String scrnValue;
        if (isViewAttached()) {
            scrnValue = getView().getScreenId();
        } else {
            scrnValue = "";
        }
        // The product details version flag decides which event is sent: group details or plain
        // product details. Both carry the SEARCH source.
        if (SelectProductDetailsVersion.showNewProductDetailsView()) {
            AnalyticsEvent.create(Event.ON_OPEN_PRODUCT_GROUP_DETAILS)
                    .put("scrn", scrnValue)
                    .put("src", ProductSourceInputType.SEARCH)
                    .build()
                    .dispatch();
        } else {
            AnalyticsEvent.create(Event.ON_OPEN_PRODUCT_DETAILS)
                    .put("scrn", scrnValue)
                    .put("src", ProductSourceInputType.SEARCH)
                    .build()
                    .dispatch();
        }
    }

    /**
     * Tags the input with the current screen name and with how the search started: suggestion,
     * recent search or typed submit.
     */
    private ProductSourceInput getProductSearchSourceInput(final String inputId,
                                                           final String inputValue,
                                                           final ProductSearchSourceInputType sourceInputType) {
        return ProductSourceInput.Companion.getProductSourceWithSearch(getScreenName(), inputId, inputValue,
                sourceInputType);
    }

    /**
     * Only the voice path uses this; it builds a voice source input without a search source type.
     */
    private ProductSourceInput getProductVoiceSourceInput(final String inputId, final String inputValue) {
        return ProductSourceInput.Companion.getProductVoiceSource(getScreenName(), inputId, inputValue);
    }

    /**
     * The view's screen id is used while attached, and the SEARCH source type string otherwise.
     */
    private String getScreenName() {
        final String screenName;
        final String searchTypeSource = ProductSourceInputType.SEARCH.getSourceType();
        if (isViewAttached()) {
            screenName = getView().getScreenId();
        } else {
            screenName = searchTypeSource;
        }
        return screenName;
    }

    @Override
    public void onSpeechToTextConversionComplete(String speechToText) {
        super.onSpeechToTextConversionComplete(speechToText);
        // Recognized speech follows the same path as a keyboard submit, but with a voice source
        // input and without the submit-query event.
        onVoiceSearchClick(speechToText);
    }

    /**
     * Empty speech results are ignored before anything is saved, so they never reach the recent
     * list.
     */
    private void onVoiceSearchClick(final String searchedStr) {
        if (TextUtils.isEmpty(searchedStr)) {
            return;
        }
        final LocalizedField localizedField = new LocalizedField(searchedStr, searchedStr);
        final EntityDataModel entityDataModel = new EntityDataModel(localizedField, searchedStr);
        final BrowseNodeModel browseNodeModel = new BrowseNodeModel(searchedStr, entityDataModel, "PRODUCT_SEARCH");
        saveLocally(browseNodeModel);
        performProductSearch(getProductVoiceSourceInput(browseNodeModel.getUINodeID(),
                browseNodeModel.getEntityData().getEnglishTitle()), searchedStr);
    }

    @Override
    public PageProperties getPageProperties() {
        // Page properties are keyed by the view's screen id, so this needs an attached view.
        return new PageProperties.Builder(getView().getScreenId()).build();
    }
}
