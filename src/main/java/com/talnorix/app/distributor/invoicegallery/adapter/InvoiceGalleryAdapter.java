/*
 * Pages a ViewPager through invoice images. Each page inflates gallery_image and hands its
 * PhotoView to JtImageLoader for the URL at that position. The page is then added to the pager's
 * container. The inflated View is the page's key, so isViewFromObject compares by identity and
 * destroyItem removes that same View.
 */
package com.talnorix.app.distributor.invoicegallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.talnorix.app.R;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.List;

/**
 * One zoomable page per invoice image URL; each page's key object is its own View.
 */
public class InvoiceGalleryAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> imageURLs;

    public InvoiceGalleryAdapter(Context context, List<String> imageURLs) {
        this.context = context;
        this.imageURLs = imageURLs;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager, so instantiateItem is never asked for a position.
        return imageURLs == null ? 0 : imageURLs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the page is attached by the explicit addView below;
        // attaching here as well would add it twice.
        View itemView = LayoutInflater.from(context).inflate(R.layout.gallery_image, container, false);
        PhotoView imageView = itemView.findViewById(R.id.pv_gallery_image);
        JtImageLoader.with(context).load(imageURLs.get(position)).into(imageView);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
