/*
 * Lists related product groups as compact cards, one per group. The same listener goes to every
 * card, so clicks and binds report back by adapter position.
 */
package com.talnorix.app.productsv2.details.adapters.relatedproductgroups;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.productsv2.model.RelatedProductGroup;

import java.util.List;

public class ProductCompactAdapter extends RecyclerView.Adapter<ProductCompactViewHolder> {

    /**
     * Kept by reference, not copied, so the caller must notify the adapter after changing the
     * list.
     */
    private List<RelatedProductGroup> productGroupList;
    private ProductCompactListener listener;

    public ProductCompactAdapter(List<RelatedProductGroup> productGroupList, ProductCompactListener listener) {
        this.productGroupList = productGroupList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return productGroupList.size();
    }

    @Override
    public void onBindViewHolder(ProductCompactViewHolder holder, int position) {
        holder.bind(productGroupList.get(position));
    }

    @Override
    public ProductCompactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every card uses one view type, so viewType is not read.
        return ProductCompactViewHolder.newInstance(parent, listener);
    }
}
