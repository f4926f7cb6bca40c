/*
 * Abstract impression-tracking view holder whose subclasses render a product group card; the
 * adapter binds every holder through onBindViewHolder with the group wrapper at that position.
 */
package com.talnorix.app.productsv2.lists.adapters.newviewholders;

import android.view.View;

import androidx.annotation.NonNull;

import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.views.ImpressionRecyclerView;

public abstract class BaseBaseProductViewHolder extends ImpressionRecyclerView.ImpViewHolder {

    public BaseBaseProductViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void onBindViewHolder(ProductGroupWrapper productGroupWrapper);
}
