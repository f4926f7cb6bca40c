/*
 * Lists what the search presenter needs from its fragment: rendering the suggestion list and its
 * UI state, reading and changing the query text, toggling the loading animation, and opening
 * product results.
 */
package com.talnorix.app.searchv2.suggestion;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.searchv2.models.SearchProductRequest;
import com.talnorix.app.searchv2.models.SearchSuggestion;

import java.util.ArrayList;

public interface SearchViewV2 extends MvpFragmentView {
    void updateSearchList(ArrayList<SearchSuggestion> searchSuggestionList, String query, boolean scrollToTop);
    void updateSearchQuery(String query);
    String getSearchText();
    void clearSearchText();
    void openProductSearchView(ProductSourceInput productSourceInput, SearchProductRequest searchProductRequest);
    void hideLoadingAnimation();
    void showLoadingAnimation();
    /**
     * The presenter passes "RECENT", "LOADING", "ERROR", "EMPTY" or "SUCCESS".
     */
    void updateUI(String viewState);
    void dismissUnableToLoadPageDialog();
    void showUnableToLoadPageDialog(RestFailureObject failureData);
}
