/*
 * Common base for combo list rows that binds the annotated views when constructed and makes each
 * row draw itself from its adapter position and the full product list.
 */
package com.talnorix.app.products.details.adapters.comboitems;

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

  public abstract void bind(int position, List<ProductInfoForComboProduct> products);
}
