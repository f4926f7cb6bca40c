/*
 * Lists a combo's products as one header row, one row per product and a footer row. Every holder
 * receives the same position and the whole product list, and each row type picks out the data it
 * needs.
 */
package com.talnorix.app.products.details.adapters.comboitems;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.products.model.ProductInfoForComboProduct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ComboItemsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
  /**
   * Source-only grouping of the three view type constants used below.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ViewType {
    int HEADER = 0;

    int ITEM = 1;

    int FOOTER = 2;
  }

  private List<ProductInfoForComboProduct> items = new ArrayList<>();

  @Override
  public int getItemCount() {
    //adding 2 since we have a header and footer
    return items.size() + 2;
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return ViewType.HEADER;
    } else if (position == items.size() + 1) {
      return ViewType.FOOTER;
    }
    return ViewType.ITEM;
  }

  public void setProducts(List<ProductInfoForComboProduct> productInfoForComboProducts) {
    // A null list is ignored and keeps the current products, while an empty list clears them and
    // leaves only header and footer.
    if (productInfoForComboProducts == null) return;
    items.clear();
    items.addAll(productInfoForComboProducts);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    holder.bind(position, items);
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case ViewType.HEADER:
        return HeaderViewHolder.newInstance(parent);
      case ViewType.FOOTER:
        return FooterViewHolder.newInstance(parent);
      case ViewType.ITEM:
        return ItemViewHolder.newInstance(parent);
    }
    return null;
  }
}
