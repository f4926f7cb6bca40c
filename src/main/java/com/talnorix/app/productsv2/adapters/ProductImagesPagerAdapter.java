/*
 * Base ViewPager adapter for a list of product images. Subclasses build each page view and supply
 * the image type and URL per position, while this class adds and removes pages and loads images.
 * Each page's view doubles as its key object. Image-load results are reported per position to an
 * optional listener, which unregisterListener can detach.
 */
package com.talnorix.app.productsv2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talnorix.app.R;
import com.talnorix.app.products.model.ProductImageItem;
import com.talnorix.app.utils.imageloader.ImageLoaderCallback;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductImagesPagerAdapter extends PagerAdapter {

    /**
     * Both callbacks carry the position of the page whose image finished loading or failed.
     */
    public interface ImageLoadListener {
        void onImageLoaded(int position);
        void onImageLoadFailed(int position);
    }

    protected Context context;
    protected LayoutInflater layoutInflater;
    protected List<ProductImageItem> images;
    protected ImageLoadListener listener;

    public ProductImagesPagerAdapter(Context context, List<ProductImageItem> images, ImageLoadListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null list is replaced with an empty one, so getCount returns 0 instead of throwing.
        if (this.images == null)
            this.images = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The returned view is also the page key, which is why isViewFromObject compares by
        // identity and destroyItem casts the key back to a View.
        View view = getItemView(position, container);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public List<ProductImageItem> getImages() {
        // Returns the adapter's own list, not a copy.
        return images;
    }

    public void unregisterListener() {
        // Loads still in flight keep running, but their callbacks see the null listener and report
        // nothing.
        listener = null;
    }

    /**
     * Shows the placeholder drawable until the image arrives, then notifies the listener with the
     * position captured at call time.
     */
    public void downloadImageInView(final int position, String imageUrl, ImageView ivImage) {
        JtImageLoader.with(context)
                .load(imageUrl)
                .transform(0)
                .callback(new ImageLoaderCallback() {
                    @Override
                    public boolean onSuccess() {
                        if (listener != null)
                            listener.onImageLoaded(position);
                        return false;
                    }

                    @Override
                    public boolean onFail(Exception e) {
                        if (listener != null)
                            listener.onImageLoadFailed(position);
                        return false;
                    }
                })
                .placeholder(R.drawable.product_image_placeholder)
                .into(ivImage);
    }

    /**
     * Must return a view without a parent, because instantiateItem adds it to the container.
     */
    public abstract View getItemView(int position, @NonNull ViewGroup container);
    public abstract String getImageType();
    public abstract String getImageUrl(int position);
}
