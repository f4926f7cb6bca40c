/*
 * Holds the invoice for the gallery and pushes its image URLs and invoice number into the view as
 * soon as a view attaches. It also reports page properties keyed by the view's screen id.
 */
package com.talnorix.app.distributor.invoicegallery;

import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.distributor.models.Invoice;

public class InvoiceGalleryPresenter extends BaseMvpFragmentPresenter<InvoiceGalleryView> {


    private Invoice invoice;

    public InvoiceGalleryPresenter(Invoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId()).build();
    }

    @Override
    public void attachView(InvoiceGalleryView view) {
        super.attachView(view);
        // The invoice comes from the fragment's arguments, so it must be non-null by the time a
        // view attaches.
        getView().loadImagesInGallery(invoice.getInvoiceImageUrls(), invoice.getInvoiceNumber());
    }
}
