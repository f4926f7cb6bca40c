/*
 * Shared base for the combo list rows: the constructor binds the annotated view fields of the
 * concrete subclass, and each subclass fills its row from the adapter position and the full item
 * list.
 */
package com.talnorix.app.productsv2.details.adapters.comboitems;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talnorix.app.products.model.ProductInfoForComboProduct;

import java.util.List;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bind(int position, List<ProductInfoForComboProduct> items);
}
