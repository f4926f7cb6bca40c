/*
 * RecyclerView adapter with impression tracking for a product group, sized by the wrapper's group
 * item list. Every holder is created as a ProductGroupItemViewHolder sharing one selection-bar
 * listener, and on bind each holder receives the whole wrapper plus the selected-tip flag rather
 * than the item at its position.
 */
package com.talnorix.app.productsv2.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.productsv2.productselectionbars.ProductSelectionBar;
import com.talnorix.app.views.ImpressionRecyclerView;

public class ProductGroupAdapter extends ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder> {
    private ProductGroupWrapper productGroupWrapperV2;
    private boolean showSelectedTip;
    private ProductSelectionBar.Listener listener;

    public ProductGroupAdapter(ProductGroupWrapper productGroupWrapperV2, boolean showSelectedTip, ProductSelectionBar.Listener listener) {
        this.productGroupWrapperV2 = productGroupWrapperV2;
        this.showSelectedTip = showSelectedTip;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null wrapper whose group item list is non-null, since its size is taken
        // directly.
        return productGroupWrapperV2.getGroupItems().size();
    }

    /**
     * The cast in the body holds because onCreateViewHolder only creates
     * ProductGroupItemViewHolder instances; the position argument is not used.
     */
    @Override
    public void onBindViewHolder(@NonNull ImpressionRecyclerView.ImpViewHolder holder, final int position) {
        ((ProductGroupItemViewHolder) holder).bindViewsWithData(productGroupWrapperV2, showSelectedTip);
    }

    @NonNull
    @Override
    public ImpressionRecyclerView.ImpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return ProductGroupItemViewHolder.newInstance(viewGroup, listener);
    }
}
