/*
 * ViewHolder that shows one product image thumbnail and reports taps on it. The static factory
 * inflates the row layout, the private constructor binds the image view through ButterKnife and
 * makes the whole row clickable, bind loads the thumbnail with Glide, and onClick forwards the
 * holder's layout position to the listener.
 */
package com.talnorix.app.productsv2.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnorix.app.R;
import com.talnorix.app.products.model.ProductImageItem;

public class ProductGroupItemImageVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.product_image)
    AppCompatImageView productImage;

    private final ImageClickListener listener;

    private ProductGroupItemImageVH(@NonNull View itemView, ImageClickListener listener) {
        super(itemView);
        // Must run before bind is ever called, since it is what fills productImage.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    public static ProductGroupItemImageVH newInstance(ViewGroup parent, ImageClickListener listener) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return new ProductGroupItemImageVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_group_item_image, parent, false), listener);
    }

    public void bind(ProductImageItem productImageItem) {
        Glide
                .with(productImage.getContext())
                .load(productImageItem.getThumbnail())
                .into(productImage);
    }

    @Override
    public void onClick(View v) {
        // With a null listener a tap does nothing.
        if (listener != null) {
            listener.onImageClicked(getLayoutPosition());
        }
    }
}
