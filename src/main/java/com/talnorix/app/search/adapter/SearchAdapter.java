/*
 * Shows a list of browse nodes as search rows in a recycler view. Each row is bound with one
 * shared flag that picks a history icon instead of the node's logo. The list, the query text and
 * the flag are replaced together by updateList, which then redraws every row. Row clicks reach the
 * listener given at construction, as the row's adapter position.
 */
package com.talnorix.app.search.adapter;

import android.view.ViewGroup;

import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.ArrayList;

public class SearchAdapter extends ImpressionRecyclerView.ImpressionAdapter<SearchItemViewHolder> {

    /**
     * Kept by reference, so the adapter reads whatever the caller's list holds. getItemAt and
     * onBindViewHolder index it directly, so any position must stay below its size.
     */
    private ArrayList<BrowseNodeModel> searchResults;
    private SearchListener searchListener;
    private String text;
    private boolean isRecent;

    public SearchAdapter(ArrayList<BrowseNodeModel> searchResults, SearchListener listener, String text, boolean isRecent) {
        this.searchResults = searchResults;
        this.searchListener = listener;
        this.text = text;
        this.isRecent = isRecent;
    }

    public BrowseNodeModel getItemAt(int index) {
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

    public void updateList(ArrayList<BrowseNodeModel> searchResults, String text, boolean isRecent) {
        this.searchResults = searchResults;
        this.isRecent = isRecent;
        this.text = text;
        // Full refresh: every visible row rebinds with the new list and flag, and no per-item
        // change is computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SearchItemViewHolder holder, int position) {
        // The one isRecent value applies to every row, so a single list never mixes history icons
        // and logos.
        holder.bind(searchResults.get(position), isRecent);
    }

    @Override
    public SearchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SearchItemViewHolder.newInstance(parent, searchListener);
    }
}
