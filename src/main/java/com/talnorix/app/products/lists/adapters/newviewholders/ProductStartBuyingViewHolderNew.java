/*
 * Renders a start-buying card from card_product_start_buying: after the base bind it hides the MRP
 * and case-size views and underlines the start-buying text. Offer and price-cut callbacks do
 * nothing, and instances come only from newInstance because the constructor is private.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.products.lists.adapters.ProductCardListener;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.views.RobotoMediumTextView;

public class ProductStartBuyingViewHolderNew extends BaseProductViewHolderNew {

    @BindView(R.id.tv_start_buying) RobotoMediumTextView startBuyingTv;

    private ProductStartBuyingViewHolderNew(@NonNull View itemView, @NonNull ProductCardListener listener) {
        super(itemView, listener);
    }

    public static ProductStartBuyingViewHolderNew newInstance(ViewGroup parent, ProductCardListener listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so that RecyclerView can attach the view itself.
        View view = inflater.inflate(R.layout.card_product_start_buying, parent, false);
        return new ProductStartBuyingViewHolderNew(view, listener);
    }

    @Override
    public void onClickOffer(Offer offer) {

    }

    @Override
    public void hidePriceCutOffer() {

    }

    @Override
    public void showPriceCutOffer(ProductWrapper productWrapper) {

    }

    @Override
    public void onBindViewHolder(ProductWrapper productWrapper) {
        super.onBindViewHolder(productWrapper);
        // mrp and tvCaseSize are base-class views that super may have filled; hiding them after
        // super keeps them hidden on every bind.
        mrp.setVisibility(View.GONE);
        tvCaseSize.setVisibility(View.GONE);
        // OR-ing the underline flag into the existing flags keeps the other paint flags and is
        // harmless to repeat on each rebind.
        startBuyingTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | startBuyingTv.getPaintFlags());
    }
}
