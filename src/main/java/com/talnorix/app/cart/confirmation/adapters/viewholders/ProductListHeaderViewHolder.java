/*
 * Holds the header row above the product cards, showing a plain text title.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoMediumTextView;

public class ProductListHeaderViewHolder extends ImpressionRecyclerView.ImpViewHolder {
    @BindView(R.id.title)
    RobotoMediumTextView title;

    private ProductListHeaderViewHolder(View view) {
        super(view);
    }

    public static ProductListHeaderViewHolder newInstance(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.product_list_header, parent, false);
        return new ProductListHeaderViewHolder(itemView);
    }

    public void bind(String title) {
        // Set as plain text, unlike the node holders, which render their titles as HTML.
        this.title.setText(title);
    }
}
