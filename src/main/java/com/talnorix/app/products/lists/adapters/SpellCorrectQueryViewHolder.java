/*
 * Displays one spelling suggestion as underlined text and reports taps by position. newInstance
 * inflates the item layout, and the constructor binds the text view through ButterKnife and makes
 * the whole item clickable before bind runs. bind rebuilds the text on each call and appends a
 * comma separator unless the adapter marks the item last.
 */
package com.talnorix.app.products.lists.adapters;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.products.lists.adapters.newviewholders.SpellCheckViewHolder;
import com.talnorix.app.searchv2.models.SpellCorrectQuery;
import com.talnorix.app.views.RobotoBoldTextView;

public class SpellCorrectQueryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.text)
    RobotoBoldTextView text;

    private SpellCheckViewHolder.SpellCheckListener listener;

    public SpellCorrectQueryViewHolder(View parent, SpellCheckViewHolder.SpellCheckListener listener) {
        super(parent);
        ButterKnife.bind(this, parent);
        parent.setOnClickListener(this);
        this.listener = listener;
    }

    public static SpellCorrectQueryViewHolder newInstance(ViewGroup parent, SpellCheckViewHolder.SpellCheckListener listener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_spell_correct_query_item, parent, false);
        return new SpellCorrectQueryViewHolder(view, listener);
    }

    public void bind(SpellCorrectQuery query, boolean isLastItem) {
        SpannableString spannableString;
        if (!isLastItem) {
            spannableString = new SpannableString(query.getDisplayText() + ",");
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // The span ends at the query length, so the comma stays plain: "shoes" becomes
            // "shoes," underlined over 0 to 5.
            spannableString.setSpan(underlineSpan, 0, query.getDisplayText().length(), 0);
        } else {
            // Last item: the same underline over the full text, with no comma.
            spannableString = new SpannableString(query.getDisplayText());
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, query.getDisplayText().length(), 0);
        }
        text.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition is read at tap time and is NO_POSITION (-1) if the holder is no
        // longer in the adapter; that value is passed on unchanged.
        listener.onQuerySelected(getAdapterPosition());
    }
}
