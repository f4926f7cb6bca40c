/*
 * Base holder for every row of the offer list: the constructor binds annotated fields through
 * ButterKnife against the item view, and subclasses override bind, which must call up to this
 * empty hook.
 */
package com.talnorix.app.products.details.offers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;

public abstract class BaseOfferViewHolder extends RecyclerView.ViewHolder {

    public BaseOfferViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @CallSuper
    public void bind(Offer offer, @Nullable ProductWrapper productWrapper) {
    }
}
