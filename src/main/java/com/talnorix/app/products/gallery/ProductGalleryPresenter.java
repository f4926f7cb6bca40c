/*
 * Turns gallery actions into analytics events and tells the view what to show. Attaching a view
 * pushes the product's image list into it. The close, swipe, failed-load and image-view calls each
 * dispatch an event carrying the image's index, type and full-size URL, the screen id and the
 * product's properties, and close then asks the view to leave.
 */
package com.talnorix.app.products.gallery;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ImageProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductImageItem;
import com.talnorix.app.utils.Utils;

import java.util.List;

class ProductGalleryPresenter extends BaseMvpFragmentPresenter<ProductGalleryView> {
    private static final String TAG = "ProductGalleryPresenter";

    private List<ProductImageItem> images;
    private ProductDetailsResponse data;

    public ProductGalleryPresenter(ProductDetailsResponse data) {
        this.data = data;
        // The same list is handed to the view and indexed by getImageProperties, so pager
        // positions line up with it.
        this.images = data.getImageUrls();
    }

    @Override
    public PageProperties getPageProperties() {
        PageProperties.Builder builder = new PageProperties.Builder(getView().getScreenId());
        builder.entityId(data.getJpin());
        return builder.build();
    }

    public void onCloseButtonClick(int currentImageIndex) {
        AnalyticsEvent.create(Event.ON_CLOSE_PRODUCT_GALLERY)
                .addBundle(getImageProperties(currentImageIndex))
                .put("scrn", getView().getScreenId())
                .addBundle(Utils.getProductPropertiesFromWrapper(data))
                .build()
                .dispatch();
        getView().close();
    }

    /**
     * direction is LEFT or RIGHT as chosen by the fragment, and currentImageIndex is the newly
     * selected page.
     */
    public void onGallerySwipe(String direction, int currentImageIndex) {
        AnalyticsEvent.create(Event.ON_SWIPE_PRODUCT_GALLERY)
                .addBundle(getImageProperties(currentImageIndex))
                .put("scrn", getView().getScreenId())
                .put("dir", direction)
                .addBundle(Utils.getProductPropertiesFromWrapper(data))
                .build()
                .dispatch();
    }

    public void onImageLoadFailed(int imageIndex) {
        AnalyticsEvent.create(Event.ON_FAILURE_IMAGE_DOWNLOAD)
                .addBundle(getImageProperties(imageIndex))
                .put("scrn", getView().getScreenId())
                .addBundle(Utils.getProductPropertiesFromWrapper(data))
                .build()
                .dispatch();
    }

    public void onViewImage(int imageIndex) {
        AnalyticsEvent.create(Event.ON_VIEW_PRODUCT_GALLERY_IMAGE)
                .addBundle(getImageProperties(imageIndex))
                .put("scrn", getView().getScreenId())
                .addBundle(Utils.getProductPropertiesFromWrapper(data))
                .build()
                .dispatch();
    }


    @Override
    public void attachView(ProductGalleryView view) {
        super.attachView(view);
        // Loading happens on attach, so the view receives the images as soon as it is connected,
        // with no separate start call.
        getView().loadImagesInGallery(images);
    }

    /**
     * The index must be within the image list or get throws; index 2 of three images, for example,
     * reports the third image's full-size URL.
     */
    private ImageProperties getImageProperties(int currentImageIndex) {
        return new ImageProperties.Builder()
                .imageIndex(currentImageIndex)
                .imageType("PRODUCT_HIGH_RES")
                .imageUrl(images.get(currentImageIndex).getFullImage())
                .build();
    }

}
