/*
 * Feeds a RecyclerView with search suggestions. Each row comes from
 * RecentSearchViewHolder.newInstance with the one shared listener, and bind shows the suggestion
 * at that row's position. The adapter keeps the caller's list itself, not a copy. updateList swaps
 * in a new list and calls notifyDataSetChanged so every row is redrawn.
 */
package com.talnorix.app.searchv2.hardsearch.adapters;

import android.view.ViewGroup;

import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.ArrayList;

public class RecentSearchAdapter extends ImpressionRecyclerView.ImpressionAdapter<RecentSearchViewHolder> {
    private ArrayList<SearchSuggestion> searchResults;
    private RecentSearchListener listener;


    public RecentSearchAdapter(ArrayList<SearchSuggestion> searchResults, final RecentSearchListener listener) {
        this.searchResults = searchResults;
        this.listener = listener;
    }

    /**
     * Clicks report only a position, so callers use this to get the suggestion back. A position
     * outside the current list, such as -1, makes ArrayList.get throw.
     */
    public SearchSuggestion getItemAt(int position) {
        return searchResults.get(position);
    }

    @Override
    public int getItemCount() {
        return searchResults.size();
    }

    public void updateList(ArrayList<SearchSuggestion> searchResults) {
        this.searchResults = searchResults;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecentSearchViewHolder holder, final int position) {
        holder.bind(searchResults.get(position));
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return RecentSearchViewHolder.newInstance(parent, listener);
    }
}
