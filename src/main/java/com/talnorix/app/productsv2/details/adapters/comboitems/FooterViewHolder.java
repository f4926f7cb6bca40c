/*
 * Footer row of the combo list that shows the summed quantity of every product, followed by the
 * _piece string from MessagesManager.
 */
package com.talnorix.app.productsv2.details.adapters.comboitems;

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

    /**
     * Assigned by the binding inside the base constructor, so it must stay without an initializer,
     * which would run afterwards and overwrite it.
     */
    @BindView(R.id.total_quantity)
    TextView totalQuantity;

    private FooterViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Adds getQty of every item: quantities 2 and 3 give 5, and an empty list gives 0.
     */
    private int getTotalItemsCount(List<ProductInfoForComboProduct> items) {
        int count = 0;
        for (ProductInfoForComboProduct item : items) {
            count += item.getQty();
        }
        return count;
    }

    public static FooterViewHolder newInstance(ViewGroup viewGroup) {
        final View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.combo_items_footer, viewGroup, false);
        return new FooterViewHolder(view);
    }

    @Override
    public void bind(int position, List<ProductInfoForComboProduct> items) {
        String quantity = getTotalItemsCount(items) + " " + MessagesManager.getString(R.string._piece);
        totalQuantity.setText(quantity);
    }
}
