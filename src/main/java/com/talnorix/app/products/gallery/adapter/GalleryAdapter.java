/*
 * Shows a product's full-size images in a pager. Each page inflates the gallery_image layout and
 * passes the item's full image URL and its PhotoView to the inherited downloadImageInView. The
 * parent adapter holds the image list, the inflater and the load listener.
 */
package com.talnorix.app.products.gallery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.talnorix.app.R;
import com.talnorix.app.products.adapters.ProductImagesPagerAdapter;
import com.talnorix.app.products.model.ProductImageItem;

import java.util.List;

public class GalleryAdapter extends ProductImagesPagerAdapter {

    private static final String TAG = "GalleryAdapter";

    public GalleryAdapter(Context context, List<ProductImageItem> images, ImageLoadListener listener) {
        super(context, images, listener);
    }

    @Override
    public String getImageUrl(int position) {
        // Returns the same full-image URL that getItemView loads for this position.
        return images.get(position).getFullImage();
    }

    @Override
    public View getItemView(int position, ViewGroup container) {
        ProductImageItem item = images.get(position);

        View itemView = layoutInflater.inflate(R.layout.gallery_image, container, false);

        PhotoView imageView = itemView.findViewById(R.id.pv_gallery_image);

        downloadImageInView(position, item.getFullImage(), imageView);

        return itemView;
    }

    @Override
    public String getImageType() {
        return "PRODUCT_HIGH_RES";
    }
}
