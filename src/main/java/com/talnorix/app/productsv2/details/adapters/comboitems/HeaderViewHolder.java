/*
 * Header row of the combo list: it inflates combo_items_header and reads nothing from the items,
 * so the row shows the layout as inflated.
 */
package com.talnorix.app.productsv2.details.adapters.comboitems;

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

    /**
     * Inflated with attachToRoot false, leaving the RecyclerView to attach the view itself.
     */
    public static HeaderViewHolder newInstance(ViewGroup viewGroup) {
        final View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.combo_items_header, viewGroup, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void bind(int position, List<ProductInfoForComboProduct> items) {

    }
}
