/*
 * Renders one suggestion row: the suggestion's query as text, with a history icon for recent rows
 * or a grey search icon otherwise. A tap on the autocomplete icon calls onAutoComplete, and a tap
 * anywhere else on the row calls onItemClick. Both pass the adapter position read at the time of
 * the tap.
 */
package com.talnorix.app.search.adapterv2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoRegularTextView;

public class SearchItemViewHolderV2 extends ImpressionRecyclerView.ImpViewHolder implements View.OnClickListener {

    @BindView(R.id.autocomplete_iv)
    AppCompatImageView autocompleteIv;
    @BindView(R.id.recent_iv)
    AppCompatImageView recentIv;

    @BindView(R.id.text)
    RobotoRegularTextView textView;

    private SearchListenerV2 listener;

    private SearchItemViewHolderV2(View itemView, SearchListenerV2 searchListenerV2) {
        super(itemView);
        this.listener = searchListenerV2;
        itemView.setOnClickListener(this);
    }

    public static SearchItemViewHolderV2 newInstance(ViewGroup parent,
            SearchListenerV2 searchListenerV2) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_search_item_v2, parent, false);
        return new SearchItemViewHolderV2(itemView, searchListenerV2);
    }

    public void bind(SearchSuggestion suggestion, boolean isRecent) {
        textView.setText(suggestion.getSuggestionQuery());
        // Set to visible on every bind, whatever the layout's default visibility for this icon is.
        recentIv.setVisibility(View.VISIBLE);

        if (isRecent) {
            // The two branches differ only in the drawable. The loader call and its transform
            // argument are the same in both.
            JtImageLoader.with(recentIv.getContext())
                    .load(R.drawable.ic_history)
                    .transform(1)
                    .into(recentIv);
        } else {
            JtImageLoader.with(recentIv.getContext())
                    .load(R.drawable.ic_search_grey)
                    .transform(1)
                    .into(recentIv);
        }

        // Set again on every bind, but the handler is always this holder, so repeated binds change
        // nothing.
        autocompleteIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the autocomplete icon gets its own listener, so any other id here means the tap
        // came from the item view.
        if (v.getId() == R.id.autocomplete_iv) {
            listener.onAutoComplete(getAdapterPosition());
        } else {
            listener.onItemClick(getAdapterPosition());
        }
    }
}
