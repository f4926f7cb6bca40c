/*
 * Product row of the combo list, showing one product's title and its quantity followed by the
 * localized piece label.
 */
package com.talnorix.app.products.details.adapters.comboitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.ProductInfoForComboProduct;

import java.util.List;

public class ItemViewHolder extends BaseViewHolder {
  @BindView(R.id.title)
  TextView title;

  @BindView(R.id.quantity)
  TextView quantity;

  private ItemViewHolder(View itemView) {
    super(itemView);
  }

  public static ItemViewHolder newInstance(ViewGroup parent) {
    View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.combo_item, parent, false);
    return new ItemViewHolder(v);
  }

  @Override
  public void bind(int position, List<ProductInfoForComboProduct> products) {
    // Adapter positions count the header first, so position 1 reads the first product and position
    // n reads product n-1.
    ProductInfoForComboProduct product = products.get(position - 1);
    title.setText(product.getTitle());
    String quantityText = product.getQty() + " " + MessagesManager.getString(R.string._piece);
    quantity.setText(quantityText);
  }
}
