/*
 * Screen contract that the presenter drives: it receives the merged delivery list, opens pages and
 * surveys, and reports or requests storage permission with a callback that starts the download.
 */
package com.talnorix.app.deliveries.all;

import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.voice.VoiceMvpView;
import com.talnorix.surveylib.model.SurveyWrapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

interface MyDeliveriesView extends VoiceMvpView {

  void updateList(List<Delivery> newList, boolean isRecallRequired);

  void openHomePage();

  void openDeliveryDetailsPage(Delivery delivery);

  void showSurvey(SurveyWrapper surveyWrapper);

  void requestForWriteExternalStoragePermission(Function0<Unit> callback);

  boolean isWriteExternalStoragePermissionRequired();
}
