/*
 * The presenter calls loadImagesInGallery with the images on attach and close to leave the screen.
 */
package com.talnorix.app.productsv2.gallery;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.products.model.ProductImageItem;

import java.util.List;

public interface ProductGalleryView extends MvpFragmentView {
    void close();

    void loadImagesInGallery(List<ProductImageItem> productImageItems);
}
