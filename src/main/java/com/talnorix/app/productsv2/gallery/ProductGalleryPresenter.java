/*
 * Turns gallery actions into analytics events for one product and feeds the images to the view.
 * The constructor takes the image list from the product data, and attachView hands that list to
 * the view to fill the pager. Each event method builds an event from the image properties, the
 * screen id and the product properties, then dispatches it. Every index passed in must be a valid
 * position in that list, since getImageProperties reads images.get(index).
 */
package com.talnorix.app.productsv2.gallery;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ImageProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductImageItem;
import com.talnorix.app.utils.Utils;

import java.util.List;

class ProductGalleryPresenter extends BaseMvpFragmentPresenter<ProductGalleryView> {

    private static final String TAG = "ProductGalleryPresenter";
    private ProductGroupDetailsResponse data;
    private List<ProductImageItem> images;

    @Override
    public PageProperties getPageProperties() {
        // The page properties use the product's jpin as the entity id.
        PageProperties.Builder pageBuilder = new PageProperties.Builder(getView().getScreenId());
        pageBuilder.entityId(data.getJpin());

        return pageBuilder.build();
    }

    public ProductGalleryPresenter(ProductGroupDetailsResponse data) {
        this.data = data;
        this.images = data.getImageUrls();
    }

    /**
     * Describes one image: its index, the fixed PRODUCT_HIGH_RES type and its full image URL. An
     * index outside the list throws.
     */
    private ImageProperties getImageProperties(int index) {
        ImageProperties imageProperties = new ImageProperties.Builder()
                .imageIndex(index)
                .imageType("PRODUCT_HIGH_RES")
                .imageUrl(images.get(index).getFullImage())
                .build();

        return imageProperties;
    }

    public void onCloseButtonClick(int index) {
        AnalyticsEvent
                .create(Event.ON_CLOSE_PRODUCT_GALLERY)
                .addBundle(getImageProperties(index))
                .put("scrn", getView().getScreenId())
                .addBundle(Utils.getProductPropertiesFromWrapper(data))
                .build()
                .dispatch();

        // The event is built before closing because it reads the screen id from the view.
        getView().close();
    }

    /**
     * direction is LEFT or RIGHT as sent by the fragment, and currentPageIndex is the newly
     * selected page.
     */
    public void onGallerySwipe(String direction, int currentPageIndex) {
        AnalyticsEvent
                .create(Event.ON_SWIPE_PRODUCT_GALLERY)
                .addBundle(getImageProperties(currentPageIndex))
                .put("scrn", getView().getScreenId())
                .put("dir", direction)
                .addBundle(Utils.getProductPropertiesFromWrapper(data))
                .build()
                .dispatch();
    }

    public void onImageLoadFailed(int index) {
        AnalyticsEvent
                .create(Event.ON_FAILURE_IMAGE_DOWNLOAD)
                .addBundle(getImageProperties(index))
                .put("scrn", getView().getScreenId())
                .addBundle(Utils.getProductPropertiesFromWrapper(data))
                .build()
                .dispatch();
    }

    public void onViewImage(int index) {
        AnalyticsEvent
                .create(Event.ON_VIEW_PRODUCT_GALLERY_IMAGE)
                .addBundle(getImageProperties(index))
                .put("scrn", getView().getScreenId())
                .addBundle(Utils.getProductPropertiesFromWrapper(data))
                .build()
                .dispatch();
    }

    @Override
    public void attachView(ProductGalleryView view) {
        super.attachView(view);

        // Pushes the images as soon as a view is attached, so each newly attached view gets the
        // gallery filled.
        getView().loadImagesInGallery(images);
    }
}
