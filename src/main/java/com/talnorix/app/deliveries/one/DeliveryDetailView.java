/*
 * Calls the delivery detail presenter makes to render a delivery, open payment info, start the
 * product flow for a reorder and show a survey.
 */
package com.talnorix.app.deliveries.one;

import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.voice.VoiceMvpView;
import com.talnorix.surveylib.model.SurveyWrapper;

interface DeliveryDetailView extends VoiceMvpView {

    void update(Delivery deliveryItem);

    void openPaymentInfo(Delivery deliveryItem);

    void enterProductDetailsFlow(String jpin, String listViewId, ProductSourceInput productSourceInput);

    void showSurvey(SurveyWrapper wrapper);
}
