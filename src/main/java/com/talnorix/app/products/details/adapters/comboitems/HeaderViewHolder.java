/*
 * Header row of the combo list, which only inflates a fixed layout and has no data to bind.
 */
package com.talnorix.app.products.details.adapters.comboitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnorix.app.R;
import com.talnorix.app.products.model.ProductInfoForComboProduct;

import java.util.List;

public class HeaderViewHolder extends BaseViewHolder {

  private HeaderViewHolder(View itemView) {
    super(itemView);
  }

  public static HeaderViewHolder newInstance(ViewGroup parent) {
    View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.combo_items_header, parent, false);
    return new HeaderViewHolder(v);
  }

  /**
   * Left empty because the header shows no product data, so both position and list are ignored.
   */
  @Override
  public void bind(int position, List<ProductInfoForComboProduct> products) {
  }
}
