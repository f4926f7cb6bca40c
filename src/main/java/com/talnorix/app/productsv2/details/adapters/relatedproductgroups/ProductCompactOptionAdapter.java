/*
 * Lists the options of one related product group and marks the row at the selected index as
 * selected when it binds that row.
 */
package com.talnorix.app.productsv2.details.adapters.relatedproductgroups;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.productsv2.model.RelatedProductGroupCompact;

import java.util.List;

public class ProductCompactOptionAdapter extends RecyclerView.Adapter<ProductCompactOptionViewHolder> {

    private List<RelatedProductGroupCompact> productGroupOptionList;
    /**
     * Fixed at construction. With index 1 and three options, row 1 is drawn bold and rows 0 and 2
     * normal; an index outside the list marks no row.
     */
    private int selectedIndex;

    public ProductCompactOptionAdapter(List<RelatedProductGroupCompact> productGroupOptionList, int selectedIndex) {
        this.productGroupOptionList = productGroupOptionList;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return productGroupOptionList.size();
    }

    @Override
    public void onBindViewHolder(ProductCompactOptionViewHolder holder, int position) {
        holder.bind(selectedIndex == position, productGroupOptionList.get(position));
    }

    @Override
    public ProductCompactOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ProductCompactOptionViewHolder.newInstance(parent);
    }
}
