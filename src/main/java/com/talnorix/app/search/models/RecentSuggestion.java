/*
 * Keeps recent search suggestions newest first, up to ten. Gson stores them under the same key,
 * recentSearches, that the browse-node history uses.
 */
package com.talnorix.app.search.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.searchv2.models.SearchSuggestion;

import java.util.ArrayList;

public class RecentSuggestion {

    private static final int MAX_RECENT_ITEMS = 10;

    @SerializedName("recentSearches")
    private ArrayList<SearchSuggestion> recentSuggestions;

    public RecentSuggestion(ArrayList<SearchSuggestion> recentSuggestions) {
        this.recentSuggestions = recentSuggestions;
    }

    public void add(SearchSuggestion suggestion) {
        // Duplicates are matched by trimmed query text, so adding " cats" removes an existing
        // "cats", and the new entry then goes to the top.
        recentSuggestions.removeIf(sug -> sug.getSuggestionQuery().trim().equals(suggestion.getSuggestionQuery().trim()));

        // If a match was removed, the list already has room. Otherwise, with 10 entries, index 9
        // is dropped before the insert at 0.
        if (recentSuggestions.size() == MAX_RECENT_ITEMS) {
            recentSuggestions.remove(MAX_RECENT_ITEMS - 1);
        }

        recentSuggestions.add(0, suggestion);
    }

    public ArrayList<SearchSuggestion> getRecentSuggestions() {
        return recentSuggestions;
    }
}
