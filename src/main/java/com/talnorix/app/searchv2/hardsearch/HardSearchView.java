/*
 * Screen contract driven by HardSearchPresenter: a state string for updateUI, loading-animation
 * toggles, the no-results layout, and navigation to product details (pushed or replacing the page)
 * or to a new hard search.
 */
package com.talnorix.app.searchv2.hardsearch;

import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.products.model.ProductListResponse;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.voice.VoiceMvpView;

import java.util.List;
import java.util.Map;

public interface HardSearchView extends VoiceMvpView {
    /**
     * Pushes the details page. The presenter uses it when re-searching from a same-query
     * suggestion.
     */
    void openProductDetails(ProductSourceInput productSourceInput, String query, Map<String, String> intent, ProductListResponse productListResponse);

    void openHardSearch(ProductSourceInput productSourceInput, SearchProductRequest searchProductRequest);

    void showUnableToLoadPageDialog(RestFailureObject errorObject);

    void dismissUnableToLoadPageDialog();

    void showNoResultsSuggestionsLayout(LocalizedField productListTitle, List<SearchSuggestion> suggestions, List<SearchSuggestion> filteredRecentSuggestions);

    /**
     * Replaces the current page. The presenter uses it for the search run on first attach.
     */
    void replaceWithProductInfoPage(ProductSourceInput searchSource, String query, Map<String, String> intent, ProductListResponse productListResponse);

    void showLoadingAnimation();

    void hideLoadingAnimation();

    void impressYourself();

    void setTitle(String query);

    /**
     * The presenter passes "LOADING", "SUCCESS", "EMPTY" or "ERROR".
     */
    void updateUI(String state);
}
