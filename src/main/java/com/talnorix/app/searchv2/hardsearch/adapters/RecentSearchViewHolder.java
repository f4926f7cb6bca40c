/*
 * Holds one recent-search chip row. newInstance inflates the chip layout without attaching it to
 * the parent. The constructor routes the card's clicks to this holder, and bind shows a
 * suggestion's query text. A click passes only the holder's current adapter position to the
 * listener, which has to look up the suggestion itself.
 */
package com.talnorix.app.searchv2.hardsearch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoRegularTextView;

public class RecentSearchViewHolder extends ImpressionRecyclerView.ImpViewHolder implements View.OnClickListener {

    @BindView(R.id.query_view)
    CardView queryView;

    @BindView(R.id.query_text)
    RobotoRegularTextView queryText;

    private RecentSearchListener listener;

    private RecentSearchViewHolder(View view, final RecentSearchListener listener) {
        super(view);
        this.listener = listener;
        // queryView must already be bound when this runs, or this call throws a
        // NullPointerException.
        queryView.setOnClickListener(this);
    }

    public static RecentSearchViewHolder newInstance(ViewGroup parent, final RecentSearchListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_search_chip_item, parent, false);
        return new RecentSearchViewHolder(view, listener);
    }


    public void bind(SearchSuggestion searchQuery) {
        // getSuggestionQuery turns a null query into "", so the chip shows empty text rather than
        // "null".
        queryText.setText(searchQuery.getSuggestionQuery());
    }

    @Override
    public void onClick(final View view) {
        // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or laid out,
        // and the listener receives that value unchanged.
        listener.onRecentSearchItemClick(getAdapterPosition());
    }
}
