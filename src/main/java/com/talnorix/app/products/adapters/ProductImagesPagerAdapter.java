/*
 * Base ViewPager adapter over a list of ProductImageItem. Subclasses build each page view, and
 * this class adds it to the container, removes it, counts pages by list size and loads images with
 * a placeholder. Load results go back to an optional ImageLoadListener by page position, and
 * unregisterListener clears that listener so later results are dropped. The pager's key for a page
 * is the view itself, which is why isViewFromObject compares by identity.
 */
package com.talnorix.app.products.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.talnorix.app.R;
import com.talnorix.app.products.model.ProductImageItem;
import com.talnorix.app.utils.imageloader.ImageLoaderCallback;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductImagesPagerAdapter extends PagerAdapter {

    protected LayoutInflater layoutInflater;
    protected List<ProductImageItem> images;
    protected Context context;
    protected ImageLoadListener listener;

    public ProductImagesPagerAdapter(Context context, List<ProductImageItem> images,
                                     ImageLoadListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null list is replaced with an empty one, so getCount returns 0 rather than throwing.
        if (this.images == null) {
            this.images = new ArrayList<>();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the page view as its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // The key is the view added in instantiateItem, so the cast holds.
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public List<ProductImageItem> getImages() {
        return images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(position, container);
        container.addView(view);
        return view;
    }

    public void downloadImageInView(final int position, String imageUrl, ImageView imageView) {
        // The listener field is read again inside each callback, so clearing it with
        // unregisterListener before a load finishes suppresses that notification.
        JtImageLoader.with(context).load(imageUrl).transform(0).callback(new ImageLoaderCallback() {
            @Override
            public boolean onFail(Exception e) {
                if (listener != null) {
                    listener.onImageLoadFailed(position);
                }
                return false;
            }

            @Override
            public boolean onSuccess() {
                if (listener != null) {
                    listener.onImageLoaded(position);
                }
                return false;
            }
        }).placeholder(R.drawable.product_image_placeholder).into(imageView);
    }

    public abstract View getItemView(final int position, ViewGroup container);

    public abstract String getImageUrl(int position);

    public abstract String getImageType();

    public interface ImageLoadListener {
        void onImageLoaded(int position);

        void onImageLoadFailed(int position);
    }

    /**
     * Loads still in flight finish, but they report to no one.
     */
    public void unregisterListener() {
        this.listener = null;
    }
}
