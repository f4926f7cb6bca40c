/*
 * Header row of the offer list: it shows the show-more or show-less text the adapter sets and
 * passes taps on that text to a ToggleListener, which in OfferAdapter flips the collapsed state.
 * The adapter never calls bind on it, so its content comes only from setShowMore.
 */
package com.talnorix.app.products.details.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;

public class OffersHeaderViewHolder extends BaseOfferViewHolder {

    @BindView(R.id.show_more)
    TextView showMore;

    private ToggleListener listener;

    private OffersHeaderViewHolder(View itemView, ToggleListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public static OffersHeaderViewHolder newInstance(ViewGroup parent, ToggleListener listener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.offers_header_view_holder, parent, false);
        return new OffersHeaderViewHolder(itemView, listener);
    }

    @OnClick(R.id.show_more)
    public void onViewClicked() {
        listener.onToggleClicked();
    }

    public void setShowMore(String text) {
        showMore.setText(text);
    }
}
