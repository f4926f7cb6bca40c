/*
 * Callbacks that the delivery list sends to its host: a tapped card or feedback button reports an
 * adapter position, and a tapped document row reports its delivery and document details.
 */
package com.talnorix.app.deliveries.all.adapter;

import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.deliveries.model.DownloadDocumentDetails;

public interface DeliveryDetailsListener {
    void onDeliveryDetailsClick(int position);

    void onFeedbackClicked(int adapterPosition);

    void onDocumentDownloadClick(Delivery delivery, DownloadDocumentDetails documentsInfo);
}
