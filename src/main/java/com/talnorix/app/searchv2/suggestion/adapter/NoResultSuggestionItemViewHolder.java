/*
 * One suggestion row shows the query text and an auto-complete icon, and turns taps into listener
 * calls by adapter position. A tap anywhere on the row reports onItemClick, while a tap on the
 * icon reports onAutoComplete. Holders are built through newInstance, which inflates the row
 * layout and pairs it with the listener.
 */
package com.talnorix.app.searchv2.suggestion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.searchv2.models.SearchSuggestion;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoRegularTextView;

public class NoResultSuggestionItemViewHolder extends ImpressionRecyclerView.ImpViewHolder implements View.OnClickListener {


    @BindView(R.id.autocomplete_iv)
    ImageView autoCompleteIv;
    @BindView(R.id.suggestion_tv)
    RobotoRegularTextView suggestionTv;

    private NoResultSuggestionItemListener listener;

    private NoResultSuggestionItemViewHolder(View itemView, NoResultSuggestionItemListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(itemView);
        itemView.setOnClickListener(this);
    }

    public static NoResultSuggestionItemViewHolder newInstance(ViewGroup parent, NoResultSuggestionItemListener pItemListener) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_suggestion_item, parent, false);
        return new NoResultSuggestionItemViewHolder(v, pItemListener);
    }

    public void bind(SearchSuggestion suggestion, boolean isAutoCompleteEnabled) {
        suggestionTv.setText(suggestion.getSuggestionQuery());
        if (isAutoCompleteEnabled) {
            autoCompleteIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text stays in the same
            // place whether auto-complete is on or off.
            autoCompleteIv.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.autocomplete_iv)
    public void onAutoComplete() {
        // getAdapterPosition is RecyclerView.NO_POSITION (-1) while a row is being removed or a
        // data change is pending, and the value is passed on as is.
        listener.onAutoComplete(getAdapterPosition());
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(getAdapterPosition());
    }

}
