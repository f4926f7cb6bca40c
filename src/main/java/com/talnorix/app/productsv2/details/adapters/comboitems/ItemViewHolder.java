/*
 * Product row of the combo list, showing one product's title and its quantity followed by the
 * _piece string.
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

public class ItemViewHolder extends BaseViewHolder {

    /**
     * Filled by the binding inside the base constructor; these fields must keep no initializer, or
     * it would run afterwards and overwrite the bound views.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.quantity)
    TextView quantity;

    private ItemViewHolder(View itemView) {
        super(itemView);
    }

    public static ItemViewHolder newInstance(ViewGroup viewGroup) {
        final View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.combo_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bind(int position, List<ProductInfoForComboProduct> items) {
        // Adapter position 0 is the header, so position 1 reads items[0] and position n reads
        // items[n-1].
        ProductInfoForComboProduct product = items.get(position - 1);
        title.setText(product.getTitle());
        String quantityStr = product.getQty() + " " + MessagesManager.getString(R.string._piece);
        quantity.setText(quantityStr);
    }
}
