/*
 * Contract the gallery presenter drives: receive the product's image list to show, and close the
 * screen.
 */
package com.talnorix.app.products.gallery;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.products.model.ProductImageItem;

import java.util.List;

public interface ProductGalleryView extends MvpFragmentView {
    void loadImagesInGallery(List<ProductImageItem> images);

    void close();
}
