/*
 * Footer row of the combo list that shows the total piece count, summing every product's quantity
 * and appending the localized piece label.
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

public class FooterViewHolder extends BaseViewHolder {
  @BindView(R.id.total_quantity)
  TextView totalQuantity;

  private FooterViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Adds getQty over the whole list, so an empty list gives 0.
   */
  private int getTotalItemsCount(List<ProductInfoForComboProduct> products) {
    int totalItems = 0;
    for (ProductInfoForComboProduct product : products) {
      totalItems += product.getQty();
    }
    return totalItems;
  }

  public static FooterViewHolder newInstance(ViewGroup parent) {
    View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.combo_items_footer, parent, false);
    return new FooterViewHolder(v);
  }

  @Override
  public void bind(int position, List<ProductInfoForComboProduct> products) {
    // position is ignored because the footer reflects the whole list, so quantities 2 and 3
    // produce 5 followed by a space and the piece string.
    String totalQuantityText = getTotalItemsCount(products) + " " + MessagesManager.getString(R.string._piece);
    totalQuantity.setText(totalQuantityText);
  }
}
