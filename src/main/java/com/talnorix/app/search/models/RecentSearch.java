/*
 * Keeps a history of browse nodes, newest first and capped at ten, which Gson stores under the key
 * recentSearches.
 */
package com.talnorix.app.search.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.browse.models.BrowseNodeModel;

import java.util.ArrayList;

public class RecentSearch {

    private static final int MAX_RECENT_ITEMS = 10;

    @SerializedName("recentSearches")
    private ArrayList<BrowseNodeModel> recentSearches;

    public RecentSearch(ArrayList<BrowseNodeModel> recentSearches) {
        this.recentSearches = recentSearches;
    }

    public void add(BrowseNodeModel node) {
        // Matching uses BrowseNodeModel.equals, so a re-added node moves to the front only when
        // equals treats it as the same node.
        recentSearches.remove(node);

        // Example: with 10 entries and no match, index 9 is dropped and the node is inserted at 0,
        // so the size stays 10.
        if (recentSearches.size() == MAX_RECENT_ITEMS) {
            recentSearches.remove(MAX_RECENT_ITEMS - 1);
        }

        recentSearches.add(0, node);
    }

    public ArrayList<BrowseNodeModel> getRecentSearches() {
        return recentSearches;
    }
}
