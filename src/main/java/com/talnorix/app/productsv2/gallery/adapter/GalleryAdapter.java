/*
 * Supplies the full-screen gallery pages for the shared product-image pager adapter. Each page
 * inflates a zoomable PhotoView and loads the image's full-size URL into it. getImageUrl and
 * getImageType report that same URL and the PRODUCT_HIGH_RES type, so they match what each page
 * actually shows.
 */
package com.talnorix.app.productsv2.gallery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.talnorix.app.R;
import com.talnorix.app.products.model.ProductImageItem;
import com.talnorix.app.productsv2.adapters.ProductImagesPagerAdapter;

import java.util.List;

public class GalleryAdapter extends ProductImagesPagerAdapter {

    private static final String TAG = "GalleryAdapter";

    public GalleryAdapter(Context context, List<ProductImageItem> images, ImageLoadListener listener) {
        super(context, images, listener);
    }

    @Override
    public View getItemView(int position, ViewGroup container) {
        View view;

        ProductImageItem image = images.get(position);

        // Inflated without attaching it to the container, and the view is returned to the caller.
        view = layoutInflater.inflate(R.layout.gallery_image, container, false);
        PhotoView pvProductImage = view.findViewById(R.id.pv_gallery_image);

        // Uses the full image, the same URL that getImageUrl returns for this position.
        downloadImageInView(position, image.getFullImage(), pvProductImage);

        return view;
    }

    @Override
    public String getImageType() {
        return "PRODUCT_HIGH_RES";
    }

    @Override
    public String getImageUrl(int position) {
        return images.get(position).getFullImage();
    }
}
