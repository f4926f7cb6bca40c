/*
 * Shows a list of search suggestions with one shared recent flag, and creates V2 holders wired to
 * a listener that also handles autocomplete taps. updateList swaps the suggestion list, the query
 * text and the flag, then redraws every row. getText and isRecent only return the stored values.
 */
package com.talnorix.app.search.adapterv2;

import android.view.ViewGroup;

import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.ArrayList;

public class SearchAdapterV2 extends ImpressionRecyclerView.ImpressionAdapter<SearchItemViewHolderV2> {

    /**
     * Held by reference. Positions passed to getItemAt or onBindViewHolder must be below its size,
     * or the list throws.
     */
    private ArrayList<SearchSuggestion> searchResults;
    private SearchListenerV2 searchListenerV2;
    private String text;
    private boolean isRecent;

    public SearchAdapterV2(ArrayList<SearchSuggestion> searchResults, SearchListenerV2 listenerV2,
            String text, boolean isRecent) {
        this.searchResults = searchResults;
        this.searchListenerV2 = listenerV2;
        this.text = text;
        this.isRecent = isRecent;
    }

    public SearchSuggestion getItemAt(int index) {
        return searchResults.get(index);
    }

    @Override
    public int getItemCount() {
        return searchResults.size();
    }

    public String getText() {
        return text;
    }

    public boolean isRecent() {
        return isRecent;
    }

    public void updateList(ArrayList<SearchSuggestion> searchResults, String text,
            boolean isRecent) {
        this.searchResults = searchResults;
        this.isRecent = isRecent;
        this.text = text;
        // Redraws every row, so the new isRecent value reaches all visible holders at once.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SearchItemViewHolderV2 holder, int position) {
        // One flag for the whole list: either every row shows the history icon or every row shows
        // the search icon.
        holder.bind(searchResults.get(position), isRecent);
    }

    @Override
    public SearchItemViewHolderV2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return SearchItemViewHolderV2.newInstance(parent, searchListenerV2);
    }
}
