/*
 * Adapter that feeds a list of product images into ProductGroupItemImageVH rows, giving each
 * created holder the same click listener so taps report a position in this list.
 */
package com.talnorix.app.productsv2.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.products.model.ProductImageItem;

import java.util.List;

public class ProductGroupItemImagesAdapter extends RecyclerView.Adapter<ProductGroupItemImageVH> {

    private List<ProductImageItem> images;

    private ImageClickListener listener;

    public ProductGroupItemImagesAdapter(List<ProductImageItem> images, ImageClickListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return images == null ? 0 : images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductGroupItemImageVH holder, int position) {
        holder.bind(images.get(position));
    }

    @NonNull
    @Override
    public ProductGroupItemImageVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return ProductGroupItemImageVH.newInstance(viewGroup, listener);
    }
}
