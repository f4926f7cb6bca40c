/*
 * Shows an invoice's images in a swipeable pager, with a toolbar titled by the invoice number and,
 * for more than one image, a row of dot indicators that follows the selected page. The invoice
 * travels as a serializable argument set by newInstance and read in createPresenter, and the
 * presenter then calls loadImagesInGallery with the image URLs. currentPageIndex and the
 * indicators list are shared state: loadImagesInGallery builds the dots and onPageSelected moves
 * the selection between them. The toolbar's close item is forwarded to the presenter.
 */
package com.talnorix.app.distributor.invoicegallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.distributor.invoicegallery.adapter.InvoiceGalleryAdapter;
import com.talnorix.app.distributor.models.Invoice;

import java.util.ArrayList;
import java.util.List;

public class InvoiceGalleryFragment extends MvpFragment<InvoiceGalleryPresenter> implements InvoiceGalleryView,
        ViewPager.OnPageChangeListener, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.galley_view_pager)
    ViewPager viewPager;
    @BindView(R.id.gallery_footer)
    LinearLayout footerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Index of the selected page and dot; it starts at 0, so the first dot is marked when the dots
     * are built.
     */
    private int currentPageIndex;
    /**
     * Holds one dot per image in page order, and stays empty when there is a single image.
     */
    private List<ImageView> indicators = new ArrayList<>();

    @Override
    public InvoiceGalleryPresenter createPresenter() {
        // Requires the arguments set by newInstance; a fragment built another way has null
        // arguments and fails here.
        Invoice invoice = (Invoice) getArguments().getSerializable("invoice");
        return new InvoiceGalleryPresenter(invoice);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_invoice_image_gallery;
    }

    @Override
    public void bindViews(View view) {
        // Adds the close item and routes item clicks to onMenuItemClick.
        toolbar.inflateMenu(R.menu.close_menu_black);
        toolbar.setOnMenuItemClickListener(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setSelectedImage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setSelectedImage(int position) {
        // Example: swiping from page 0 to page 2 unselects dot 0 and selects dot 2.
        int oldPosition = currentPageIndex;
        currentPageIndex = position;
        if (indicators != null) {
            indicators.get(oldPosition).setSelected(false);
            indicators.get(currentPageIndex).setSelected(true);
        }
    }

    @Override
    public void loadImagesInGallery(List<String> imageURLs, String invoiceNumber) {
        toolbar.setTitle("Bill Copy : " + invoiceNumber);
        InvoiceGalleryAdapter invoiceGalleryAdapter = new InvoiceGalleryAdapter(getContext(), imageURLs);
        viewPager.setAdapter(invoiceGalleryAdapter);
        // Keeps up to two pages on each side of the current one alive, so nearby images are not
        // rebuilt when swiped back.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);

        // Old dot references are dropped before new ones are built.
        indicators.clear();
        // A single image gets no dots.
        if (imageURLs.size() > 1) {
            addIndicators(imageURLs.size(), currentPageIndex);
        }
    }

    private void addIndicators(int size, int defaultPageIndex) {
        LayoutInflater layoutInflater =getLayoutInflater();
        for(int i = 0; i<size; i++) {
            // Inflated with footerLayout for its layout params but not attached; addView attaches
            // it after its selection is set.
            View indicatorView = layoutInflater.inflate(R.layout.gallery_indicator, footerLayout, false);
            indicators.add((ImageView) indicatorView.findViewById(R.id.iv_indicator_circle));
            if (i == defaultPageIndex) {
                indicators.get(i).setSelected(true);
            }
            footerLayout.addView(indicatorView);
        }
    }

    @Override
    public String getScreenId() {
        return "invoice_gallery_fragment";
    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning true marks the close click as handled, and other items return false.
        if (menuItem.getItemId() == R.id.close) {
            presenter.onToolbarCloseIconClick();
            return true;
        }
        return false;
    }

    /**
     * Factory that stores the invoice as the argument that createPresenter reads.
     */
    public static InvoiceGalleryFragment newInstance(Invoice invoice) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("invoice", invoice);
        InvoiceGalleryFragment fragment = new InvoiceGalleryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
