/*
 * Full-screen product image gallery: a ViewPager of product images with a row of dot indicators
 * and a close button, reporting user actions to ProductGalleryPresenter for analytics. newInstance
 * packs the product and start index into arguments, and bindViews reads them back. createPresenter
 * builds the presenter from that product, so bindViews must run first. The presenter then calls
 * loadImagesInGallery with the images, and page changes and image load callbacks keep
 * currentPageIndex, the indicators and the list of loaded pages in step.
 */
package com.talnorix.app.products.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.products.adapters.ProductImagesPagerAdapter;
import com.talnorix.app.products.gallery.adapter.GalleryAdapter;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductImageItem;

import java.util.ArrayList;
import java.util.List;

public class ProductGalleryFragment extends MvpFragment<ProductGalleryPresenter> implements
        ProductGalleryView, ViewPager.OnPageChangeListener, ProductImagesPagerAdapter.ImageLoadListener {

    private static final String TAG = "ProductGalleryFragment";

    public static final String ARGS_PRODUCT_DETAILS = "args_product_details";
    public static final String ARGS_START_POS = "args_start_pos";

    @BindView(R.id.container_close_button)
    View closeButton;

    @BindView(R.id.tv_gallery_product_title)
    TextView title;

    @BindView(R.id.gallery_footer)
    LinearLayout footerLayout;

    @BindView(R.id.galley_view_pager)
    ViewPager viewPager;

    private GalleryAdapter adapter;
    private ProductDetailsResponse data;
    private int startIndex = 0;
    private int currentPageIndex;
    private List<Integer> downloadedImageIndexes = new ArrayList<>();
    private List<ImageView> indicators = new ArrayList<>();

    /**
     * Inflates one indicator per image into the footer and marks the one at selectedIndex as
     * selected.
     */
    private void addIndicators(int count, int selectedIndex) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < count; i++) {
            // The footer is passed as parent only for layout params; the view is added by addView
            // below.
            View view = inflater.inflate(R.layout.gallery_indicator, footerLayout, false);
            indicators.add((ImageView) view.findViewById(R.id.iv_indicator_circle));
            if (i == selectedIndex) {
                indicators.get(i).setSelected(true);
            }
            footerLayout.addView(view);
        }
    }

    public static ProductGalleryFragment newInstance(ProductDetailsResponse data,
                                                     int startIndex) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_PRODUCT_DETAILS, data);
        args.putInt(ARGS_START_POS, startIndex);
        ProductGalleryFragment fragment = new ProductGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setSelectedImage(int position) {
        // The previous index is read before the field is overwritten so its indicator can be
        // cleared.
        int prePosition = this.currentPageIndex;
        this.currentPageIndex = position;
        if (indicators != null) {
            indicators.get(prePosition).setSelected(false);
            indicators.get(currentPageIndex).setSelected(true);
        }
    }

    @Override
    public void bindViews(View parentView) {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCloseButtonClick(currentPageIndex);
            }
        });
        data = getArguments().getParcelable(ARGS_PRODUCT_DETAILS);
        title.setText(data.getTitle());
        // Without the argument the gallery opens on the first image.
        startIndex = getArguments().getInt(ARGS_START_POS, 0);
    }

    @Override
    public void close() {
        getFragmentController().goBack();
    }

    @Override
    public void loadImagesInGallery(List<ProductImageItem> images) {
        adapter = new GalleryAdapter(getContext(), images, this);
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so neighbours are ready when
        // swiped to.
        viewPager.setOffscreenPageLimit(2);
        currentPageIndex = startIndex;
        indicators.clear();
        // A single image gets no indicators, leaving the footer empty.
        if (images.size() > 1) {
            addIndicators(images.size(), currentPageIndex);
        }
        viewPager.setCurrentItem(currentPageIndex);
        // The listener is added after setCurrentItem, so the jump to the start page is not
        // reported as a swipe.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Stops the adapter's load callbacks from reaching this fragment once its views are
            // gone.
            adapter.unregisterListener();
        }
    }

    @Override
    public void onImageLoadFailed(int position) {
        presenter.onImageLoadFailed(position);
    }

    @Override
    public void onImageLoaded(int position) {
        // An image already on screen is reported as viewed when its load finishes; an image that
        // loads off screen is only recorded until the user pages to it.
        downloadedImageIndexes.add(position);
        if (currentPageIndex == position) {
            presenter.onViewImage(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int prevPosition = currentPageIndex;
        // Example: moving from page 2 to 1 reports LEFT, from 2 to 3 reports RIGHT, and
        // reselecting the same page reports no swipe.
        if (position < prevPosition) {
            presenter.onGallerySwipe("LEFT", position);
        } else if (position > prevPosition) {
            presenter.onGallerySwipe("RIGHT", position);
        }

        // This must follow the direction check, which needs the old currentPageIndex.
        setSelectedImage(position);
        // A page already loaded counts as viewed as soon as it is selected.
        if (downloadedImageIndexes.contains(currentPageIndex)) {
            presenter.onViewImage(currentPageIndex);
        }
    }

    @Override
    public ProductGalleryPresenter createPresenter() {
        return new ProductGalleryPresenter(data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_product_image_gallery;
    }

    @Override
    public String getScreenId() {
        return "screen_product_gallery";
    }
}
