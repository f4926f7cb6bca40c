/*
 * Supplies pager pages that each show one product image's thumbnail, loaded through the parent
 * adapter's downloadImageInView, and reports taps on a page to an ImageClickListener by page
 * position. It also carries a jpin string given at construction, which only its getter reads here.
 */
package com.talnorix.app.products.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talnorix.app.R;
import com.talnorix.app.products.model.ProductImageItem;

import java.util.List;

public class ProductCarouselAdapter extends ProductImagesPagerAdapter {

    private ImageClickListener clickListener;
    private String jpin;

    public ProductCarouselAdapter(String jpin, Context context, List<ProductImageItem> images,
                                  ImageLoadListener listener, ImageClickListener clickListener) {
        super(context, images, listener);
        this.jpin = jpin;
        this.clickListener = clickListener;
    }

    @Override
    public View getItemView(final int position, ViewGroup container) {
        // The view is inflated unattached because the parent's instantiateItem adds it to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.product_carousel_image, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_product_carousel);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the page is built, so a tap reports the index this
                // view was made for.
                clickListener.onImageClicked(position);
            }
        });

        downloadImageInView(position, images.get(position).getThumbnail(), imageView);
        return view;
    }

    @Override
    public String getImageUrl(int position) {
        // Returns the same thumbnail URL that getItemView loads, so callers see what the page
        // shows.
        return images.get(position).getThumbnail();
    }

    @Override
    public String getImageType() {
        return "PRODUCT_THUMBNAIL";
    }

    public String getJpin() {
        return jpin;
    }

    public interface ImageClickListener {
        void onImageClicked(int position);
    }
}
