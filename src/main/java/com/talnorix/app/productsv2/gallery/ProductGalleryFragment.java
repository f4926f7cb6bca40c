/*
 * Shows a product's images full screen in a swipeable pager, with one indicator dot per image, and
 * reports what the user views. newInstance packs the product data and start position into
 * arguments. bindViews reads them back, createPresenter hands the data to the presenter, and the
 * presenter's attachView calls loadImagesInGallery, which sets up the pager, the dots and the page
 * listener. Page changes, image load results and the close button are passed to the presenter as
 * analytics calls, and they share currentPageIndex as the page now shown.
 */
package com.talnorix.app.productsv2.gallery;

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
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductImageItem;
import com.talnorix.app.productsv2.adapters.ProductImagesPagerAdapter;
import com.talnorix.app.productsv2.gallery.adapter.GalleryAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductGalleryFragment extends MvpFragment<ProductGalleryPresenter> implements
        ProductGalleryView, ViewPager.OnPageChangeListener, ProductImagesPagerAdapter.ImageLoadListener {

    public static final String ARGS_PRODUCT_DETAILS = "args_product_details";
    public static final String ARGS_START_POS = "args_start_pos";

    private static final String TAG = "ProductGalleryFragment";
    private GalleryAdapter adapter;

    @BindView(R.id.gallery_footer)
    LinearLayout footerLayout;

    @BindView(R.id.container_close_button)
    View closeButton;

    @BindView(R.id.galley_view_pager)
    ViewPager viewPager;

    @BindView(R.id.tv_gallery_product_title)
    TextView title;

    /**
     * Index of the shown page. onPageSelected compares a new page against it to pick the swipe
     * direction before overwriting it.
     */
    private int currentPageIndex;
    /**
     * Page to open on, read from ARGS_START_POS in bindViews; it defaults to 0.
     */
    private int startIndex = 0;

    private ProductGroupDetailsResponse data;
    /**
     * Positions whose image has finished loading, so a view event is sent only for an image that
     * is actually displayed.
     */
    private List<Integer> downloadedImageIndexes = new ArrayList<>();

    private List<ImageView> indicators = new ArrayList<>();

    /**
     * Inflates count dots into the footer and keeps each circle image in indicators in page order,
     * so indicators.get(i) matches page i; only the startPos dot starts selected.
     */
    private void addIndicators(int count, int startPos) {
        LayoutInflater inflater =
                (LayoutInflater) getContext().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < count; i++) {
            View view = inflater.inflate(R.layout.gallery_indicator, footerLayout, false);
            indicators.add(view.findViewById(R.id.iv_indicator_circle));
            if (i == startPos) indicators.get(i).setSelected(true);
            footerLayout.addView(view);
        }
    }

    @Override
    public ProductGalleryPresenter createPresenter() {
        // data is filled by bindViews from the arguments, and the presenter constructor calls
        // data.getImageUrls(), so this relies on bindViews having run first or it fails on null.
        return new ProductGalleryPresenter(data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_product_image_gallery;
    }

    public static ProductGalleryFragment newInstance(ProductGroupDetailsResponse data, int position) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_PRODUCT_DETAILS, data);
        args.putInt(ARGS_START_POS, position);

        ProductGalleryFragment fragment = new ProductGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenId() {
        return "screen_product_gallery";
    }

    @Override
    public void close() {
        getFragmentController().goBack();
    }

    private void setSelectedImage(int index) {
        // Deselects the old dot before selecting the new one, so only one dot stays lit.
        int previousIndex = currentPageIndex;
        currentPageIndex = index;
        if (indicators != null) {
            indicators.get(previousIndex).setSelected(false);
            indicators.get(currentPageIndex).setSelected(true);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The direction comes from the old index, read before setSelectedImage overwrites it:
        // moving from page 2 to page 1 logs LEFT with index 1, and selecting the same page again
        // logs nothing.
        if (i < currentPageIndex) {
            presenter.onGallerySwipe("LEFT", i);
        } else if (i > currentPageIndex) {
            presenter.onGallerySwipe("RIGHT", i);
        }
        setSelectedImage(i);

        // If the image has not loaded yet, onImageLoaded sends the view event once it arrives,
        // provided this page is still current.
        if (downloadedImageIndexes.contains(currentPageIndex)) {
            presenter.onViewImage(currentPageIndex);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void loadImagesInGallery(List<ProductImageItem> productImageItems) {
        adapter = new GalleryAdapter(getContext(), productImageItems, this);
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one built, so their images start loading
        // before the user swipes to them.
        viewPager.setOffscreenPageLimit(2);

        currentPageIndex = startIndex;
        indicators.clear();
        // A single image gets no dots, which leaves indicators empty.
        if (productImageItems.size() > 1) {
            addIndicators(productImageItems.size(), currentPageIndex);
        }
        viewPager.setCurrentItem(currentPageIndex);
        // The listener is added only after the jump to the start page, so that first positioning
        // logs no swipe or view event through onPageSelected.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void bindViews(View view) {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the page shown at click time, so the close event records that image.
                presenter.onCloseButtonClick(currentPageIndex);
            }
        });

        data = getArguments().getParcelable(ARGS_PRODUCT_DETAILS);

        title.setText(data.getTitle());
        startIndex = getArguments().getInt(ARGS_START_POS, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adapter is null if loadImagesInGallery never ran, hence the check before dropping this
        // fragment as its load listener.
        if (adapter != null) adapter.unregisterListener();
    }

    @Override
    public void onImageLoaded(int pos) {
        // Recorded even when the page is not current, so onPageSelected can report the view later.
        downloadedImageIndexes.add(pos);
        if (currentPageIndex == pos)
            presenter.onViewImage(pos);
    }

    @Override
    public void onImageLoadFailed(int pos) {
        presenter.onImageLoadFailed(pos);
    }
}
