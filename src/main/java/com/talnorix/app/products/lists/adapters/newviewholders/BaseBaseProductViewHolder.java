/*
 * Base type for product-card view holders in the impression-tracking list; each subclass must bind
 * itself from one ProductWrapper.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.view.View;

import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.views.ImpressionRecyclerView;

public abstract class BaseBaseProductViewHolder extends ImpressionRecyclerView.ImpViewHolder {

    public BaseBaseProductViewHolder(View v) {
        super(v);
    }

    abstract public void onBindViewHolder(ProductWrapper productWrapper);


}
