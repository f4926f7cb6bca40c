/*
 * View contract for the invoice gallery, which receives the image URLs and the invoice number to
 * display.
 */
package com.talnorix.app.distributor.invoicegallery;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

import java.util.List;

public interface InvoiceGalleryView extends MvpFragmentView {

    void loadImagesInGallery(List<String> imageURLs, String invoiceNumber);



}
