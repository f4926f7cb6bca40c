/*
 * Feeds a RecyclerView with search suggestion rows through the impression-tracking adapter base.
 * The suggestion list and an auto-complete flag are shared state: onBindViewHolder hands both to
 * each row's bind, and updateList swaps them together. Every holder gets the one listener passed
 * in at construction, which receives only a position and can map it back to a suggestion through
 * getItemAt.
 */
package com.talnorix.app.searchv2.suggestion.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NoResultSuggestionAdapter extends ImpressionRecyclerView.ImpressionAdapter<NoResultSuggestionItemViewHolder> {

    private NoResultSuggestionItemListener mNoResultSuggestionItemListener;
    private List<SearchSuggestion> mSuggestionResults;
    private boolean isAutoCompleteEnabled;

    public NoResultSuggestionAdapter(List<SearchSuggestion> suggestionResults, NoResultSuggestionItemListener pNoResultSuggestionItemListener, boolean isAutoCompleteEnabled) {
        // The caller's list is stored by reference, not copied, so changes the caller makes to it
        // reach this adapter's rows.
        this.mSuggestionResults = suggestionResults;
        this.mNoResultSuggestionItemListener = pNoResultSuggestionItemListener;
        this.isAutoCompleteEnabled = isAutoCompleteEnabled;
    }

    public SearchSuggestion getItemAt(int position) {
        return mSuggestionResults.get(position);
    }

    @Override
    public int getItemCount() {
        return mSuggestionResults.size();
    }

    public boolean isAutoCompleteEnabled() {
        return isAutoCompleteEnabled;
    }

    public void updateList(ArrayList<SearchSuggestion> pSuggestionResults, boolean isAutoCompleteEnabled) {
        this.mSuggestionResults = pSuggestionResults;
        this.isAutoCompleteEnabled = isAutoCompleteEnabled;
        // A full refresh is used because a change of the flag affects every row, not only rows
        // whose suggestion changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull NoResultSuggestionItemViewHolder holder, int position) {
        holder.bind(mSuggestionResults.get(position), isAutoCompleteEnabled);
    }

    @Override
    public NoResultSuggestionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return NoResultSuggestionItemViewHolder.newInstance(parent, mNoResultSuggestionItemListener);
    }
}
