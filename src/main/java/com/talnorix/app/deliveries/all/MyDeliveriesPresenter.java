/*
 * Loads the user's deliveries through two remote status queries and a missing-items query, merges
 * them into one ordered list, and pushes that list to the view with analytics events. attachView
 * starts only the fetches whose statuses are not yet in statusSet, so a reattached view reuses
 * rows that are already loaded. The callbacks share deliveries, statusSet, remoteCallsCount and
 * outForDeliveryCount: out-for-delivery rows go to the front, the missing-items row goes at
 * outForDeliveryCount, and other rows are appended. Click handlers index into the same list to
 * fetch document links or surveys and to report analytics.
 */
package com.talnorix.app.deliveries.all;

import android.util.Log;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.deliveries.model.DeliveryGroup;
import com.talnorix.app.deliveries.model.DeliveryResponse;
import com.talnorix.app.deliveries.model.DownloadDocumentDetails;
import com.talnorix.app.deliveries.model.MissingItemsResponse;
import com.talnorix.app.downloader.FileDownloaderWorker;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.GetDocumentLinkRequest;
import com.talnorix.app.products.model.GetDocumentLinkResponse;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.survey.model.SubmitSurveyResponse;
import com.talnorix.app.voice.VoiceMvpPresenter;
import com.talnorix.surveylib.model.SurveyWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

class MyDeliveriesPresenter extends VoiceMvpPresenter<MyDeliveriesView> {

  private static final String TAG = "MyDeliveriesPresenter";

  /**
   * Statuses whose groups are already merged into deliveries; it decides which fetches attachView
   * starts and stops a group from being added twice.
   */
  private Set<String> statusSet;
  private List<Delivery> deliveries;
  /**
   * Generated once per presenter and sent with the click and scroll events of this instance.
   */
  private   String LIST_VIEW_ID = ListProperties.generateRandomListViewId();
  /**
   * Counts successful delivery responses only, so a failed fetch keeps it below 2.
   */
  private int remoteCallsCount = 0;
  /**
   * Row count of the last OutForDelivery group merged, used as the insertion index of the
   * missing-items row.
   */
  private int outForDeliveryCount = 0;
  /**
   * Keeps the missing-items row to at most one per presenter, both here and in its response
   * handler.
   */
  private boolean missingItemsAdded = false;

  public MyDeliveriesPresenter() {
    statusSet = new HashSet<>();
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
  }

  @Override
  public PageProperties getPageProperties() {
    return new PageProperties.Builder(getView().getScreenId()).build();
  }

  @Override
  public void attachView(MyDeliveriesView view) {
    super.attachView(view);
    updateView();
    // Missing items are requested only together with a pending OutForDelivery fetch.
    if (!statusSet.contains("OutForDelivery")) {
      fetchDeliveries(new String[]{"OutForDelivery"});
      if (!missingItemsAdded) {
        fetchMissingItems();
      }
    }
    // Both statuses share one request, and it is skipped if either one has loaded, so a response
    // holding only one of them is not requested again on the next attach.
    if (!statusSet.contains("Upcoming") && !statusSet.contains("Completed")) {
      fetchDeliveries(new String[]{"Upcoming", "Completed"});
    }

  }

  private void fetchDeliveries(String[] status) {
    JumboRepo.getInstance().getDeliveries(status, new BaseRestApiCallback<DeliveryResponse>() {
      @Override
      public void onFailure(RestFailureObject restFailureObject) {
        if (!isViewAttached()) return;
        getView().showErrorScreen(restFailureObject);
      }

      @Override
      public void onSuccess(DeliveryResponse deliveryResponse) {
        Log.i(TAG, "onSuccess : " + deliveryResponse);
        // Counted before the groups are read, so a response with no groups still counts toward the
        // two.
        remoteCallsCount ++;
        List<DeliveryGroup> deliveryGroups = deliveryResponse.getDeliveryGroups();
        if (deliveries == null) {
          deliveries = new ArrayList<>();
        }
        for (DeliveryGroup deliveryGroup : deliveryGroups) {
          final String status = deliveryGroup.getDeliveryStatus();
          // A status that is already merged is skipped whole, so a repeated response adds no
          // duplicate rows.
          if (!statusSet.contains(status)) {
            for (Delivery delivery : deliveryGroup.getDeliveries()) {
              delivery.setDeliveryGroupStatus(status);
            }
            if ("OutForDelivery".equals(status)) {
              // Example: with [U1, C1] loaded and an OutForDelivery group of 2, the list becomes
              // [O1, O2, U1, C1] and outForDeliveryCount becomes 2.
              deliveries.addAll(0, deliveryGroup.getDeliveries());
              outForDeliveryCount = deliveryGroup.getDeliveries().size();
            } else {
              deliveries.addAll(deliveryGroup.getDeliveries());
            }
            statusSet.add(status);
          }
        }
        updateView();
      }
    });
  }
  private void fetchMissingItems() {
    JumboRepo.getInstance().getMissingItemsInTodayDelivery(new BaseRestApiCallback<MissingItemsResponse>() {
      @Override
      public void onFailure(RestFailureObject restFailureObject) {
        Log.e(TAG, "onFailure: " + restFailureObject.toString());
      }

      @Override
      public void onSuccess(MissingItemsResponse missingItemsResponse) {
        Log.i(TAG, "onSuccess: " + missingItemsResponse);
        // An empty item list adds no row and leaves missingItemsAdded false.
        if (missingItemsAdded || missingItemsResponse.getDeliveryItemList().isEmpty()) {
          return;
        }
        missingItemsAdded = true;
        if (deliveries == null) {
          deliveries = new ArrayList<>();
        }
        // With [O1, O2, U1] and a count of 2, the row lands at index 2; if the OutForDelivery
        // response has not arrived, the count is 0, the row goes first, and later out-for-delivery
        // rows are then inserted ahead of it.
        Delivery missingItemDelivery = new Delivery(missingItemsResponse.getDeliveryItemList(), "Missing");
        // placed right after the out-for-delivery entries
        deliveries.add(outForDeliveryCount, missingItemDelivery);
        updateView();
      }
    });
  }

  /**
   * When detached it returns true, which sends handleGetDocumentLinkSuccess into the permission
   * branch, where the attach check then starts no download.
   */
  private boolean isWriteExternalStoragePermissionRequired() {
    if (!isViewAttached()) {
      return true;
    }
    return getView().isWriteExternalStoragePermissionRequired();
  }

  private void updateView() {
    if (!isViewAttached()) return;
      // both delivery fetches have returned once the count reaches 2
      getView().updateList(deliveries, remoteCallsCount >= 2);
    // The view is updated even before any response (with a null list), but analytics wait until a
    // list exists.
    if (deliveries == null) {
      return;
    }
    // Sent on every updateView, which runs on each attach and after each response that reaches
    // updateView.
    sendOnLoadMyDeliveriesScreen(statusSet);
  }

  /**
   * Builds two parallel arrays with one entry per row in list order; Completed rows report the
   * amount paid and all other rows the amount payable.
   */
  private void sendOnLoadMyDeliveriesScreen(Set<String> statuSet) {
    List<Long> arrivalTimes = new ArrayList<>(deliveries.size());
    List<Object> amounts = new ArrayList<>(deliveries.size());
    for (Delivery delivery : deliveries) {
      arrivalTimes.add(delivery.getArrivalTimeEpoch());
      if ("Completed".equals(delivery.getDeliveryGroupStatus())) {
        amounts.add(delivery.getTotalPaid());
      } else {
        amounts.add(delivery.getTotalPayable());
      }
    }
    AnalyticsEvent.create(Event.ON_LOAD_MY_DELIVERIES_SCREEN)
            .put("delivtypearr", statuSet)
            .put("scrn", getView().getScreenId())
            .put("totitl", deliveries.size())
            .put("arrivalTimeArr", arrivalTimes)
            .put("amountArr", amounts)
            .build()
            .dispatch();
  }

  public void onBrowseAllButtonClick() {
    AnalyticsEvent.create(Event.ON_SUBMIT_BROWSE_PRODUCTS).put("scrn", getView().getScreenId()).build().dispatch();
    getView().openHomePage();
  }

  /**
   * The link is requested by trip node id and document type; each callback dismisses the loader
   * only while a view is attached.
   */
  public void onDownloadDocumentClick(final Delivery delivery, final DownloadDocumentDetails downloadDocumentDetails) {
    getView().showBlockingLoader(R.string._loading_msg);
    JumboRepo.getInstance().getDocumentDownloadLink(new GetDocumentLinkRequest(delivery.getTripNodeId(), downloadDocumentDetails.getDocumentType()),
            new BaseRestApiCallback<GetDocumentLinkResponse>() {
              @Override
              public void onFailure(RestFailureObject restFailureObject) {
                if (!isViewAttached()) {
                  return;
                }
                getView().dismissLoader();
                MainApplication.showToast(MessagesManager.getString(MainApplication.getContext().getString(R.string._error_retry_msg)));
              }

              @Override
              public void onSuccess(GetDocumentLinkResponse getDocumentLinkResponse) {
                if (!isViewAttached()) {
                  return;
                }
                getView().dismissLoader();
                handleGetDocumentLinkSuccess(getDocumentLinkResponse, delivery, downloadDocumentDetails);
                // The download analytics event is sent only after a link is returned.
                sendOnDownloadInvoiceClick(delivery.getTripNodeId(), downloadDocumentDetails.getDocumentType());
              }
            });
  }

  /**
   * An empty URL shows the response's own message; otherwise the download worker starts at once,
   * or from the permission callback when permission is still required.
   */
  public void handleGetDocumentLinkSuccess(GetDocumentLinkResponse getDocumentLinkResponse, Delivery delivery, DownloadDocumentDetails
          downloadDocumentDetails) {
    if (getDocumentLinkResponse.getDocumentUrl().isEmpty()) {
      MainApplication.showToast(getDocumentLinkResponse.getDescriptionWhenNoDocumentExists());
    } else {
      String description = downloadDocumentDetails.geDescriptionDuringDownloadingOfDocument();
      String descriptionAfterDownloadingOfDocument = downloadDocumentDetails
              .getDescriptionAfterDownloadingOfDocument();
      String downloadedDocumentName = downloadDocumentDetails.getDownloadedDocumentName();
      MainApplication.showToast(description);
      if (isWriteExternalStoragePermissionRequired()) {
        if (isViewAttached()) {
          getView().requestForWriteExternalStoragePermission(() -> {
            FileDownloaderWorker.Companion.startWorker(getDocumentLinkResponse.getDocumentUrl(), description,
                    descriptionAfterDownloadingOfDocument, downloadedDocumentName, delivery.getTripNodeId());
            // The view takes a Kotlin Function0, so the lambda has to return Unit.
            return Unit.INSTANCE;
          });
        }
      } else {
        FileDownloaderWorker.Companion.startWorker(getDocumentLinkResponse.getDocumentUrl(), description,
                descriptionAfterDownloadingOfDocument, downloadedDocumentName, delivery.getTripNodeId());
      }
    }
  }

  public void sendOnDownloadInvoiceClick(String tripNodeId, String entityType) {
    AnalyticsEvent.create(Event.ON_DOWNLOAD_DOCUMENT_CLICK)
            .put("scrn", getView().getScreenId())
            .put("entid", tripNodeId)
            .put("entype", entityType)
            .build()
            .dispatch();
  }

  public void sendFailedToGetPermission() {
    AnalyticsEvent.create(Event.FAILED_TO_GET_FILE_PERMISSION)
            .build()
            .dispatch();
  }

  public void onDeliveryDetailsClick(int position) {
    // Stale or out-of-range positions are ignored, since the list can grow while a view shows an
    // older snapshot.
    if (deliveries == null || position < 0 || position >= deliveries.size()) return;
    Delivery delivery = deliveries.get(position);
    AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_SUBMIT_DELIVERY)
            .put("scrn", getView().getScreenId())
            .put("ltvid", LIST_VIEW_ID)
            .put("totdelivitem", delivery.getDeliveryItemList().size())
            .put("delivtype", delivery.getDeliveryGroupStatus())
            .put("arrivalTime", delivery.getArrivalTimeEpoch());
    if ("Completed".equals(delivery.getDeliveryGroupStatus())) {
      builder.put("amount", delivery.getTotalPaid());
    } else {
      builder.put("amount", delivery.getTotalPayable());
    }
    builder.build().dispatch();
    getView().openDeliveryDetailsPage(delivery);
  }

  public void onFeedbackClicked(int position) {
    // The loader is shown before the survey request and dismissed by either callback while
    // attached.
    if (isViewAttached() && deliveries != null && position >= 0 && position < deliveries.size()) {
      getView().showBlockingLoader(R.string._loading_msg);
      final Delivery delivery = deliveries.get(position);
      AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_DELIVERY_RATING_CLICKED)
              .put("scrn", getView().getScreenId())
              .put("ltvid", LIST_VIEW_ID)
              .put("totdelivitem", delivery.getDeliveryItemList().size())
              .put("delivtype", delivery.getDeliveryGroupStatus())
              .put("arrivalTime", delivery.getArrivalTimeEpoch());
      if ("Completed".equals(delivery.getDeliveryGroupStatus())) {
        builder.put("amount", delivery.getTotalPaid());
      } else {
        builder.put("amount", delivery.getTotalPayable());
      }
      builder.build().dispatch();
      JumboRepo.getInstance().getSurveyForEntity(delivery.getTripNodeId(), new BaseRestApiCallback<SurveyWrapper>() {
        @Override
        public void onFailure(RestFailureObject restFailureObject) {
          if(!isViewAttached()){
            return;
          }
          getView().dismissLoader();
          getView().showErrorScreen(restFailureObject);
        }

        @Override
        public void onSuccess(SurveyWrapper surveyWrapper) {
          if(!isViewAttached()){
            return;
          }
          getView().dismissLoader();
          // A null wrapper or survey only dismisses the loader, with no message.
          if(surveyWrapper != null && surveyWrapper.getSurveyBO() != null){
              getView().showSurvey(surveyWrapper);
          }
        }
      });
    }
  }

  public void onRecyclerViewScrolled(String direction) {
    if(!isViewAttached()){
      return;
    }
    AnalyticsEvent.create(Event.ON_SCROLL_MY_DELIVERIES_SCREEN)
            .put("scrn", getView().getScreenId())
            .put("dir", direction)
            .put("ges", "SCROLL")
            .put("ltvid", LIST_VIEW_ID)
            .build()
            .dispatch();
  }

  /**
   * Only the first delivery whose trip node id matches gets the new rating details, after which
   * the list is refreshed.
   */
  public void handleSurveySubmittedResponse(SubmitSurveyResponse submitSurveyResponse){
    if(submitSurveyResponse == null || submitSurveyResponse.getTripNodeId() == null || deliveries == null || deliveries.isEmpty()){
      return;
    }
    for(Delivery delivery : deliveries){
      if(delivery.getTripNodeId() != null && delivery.getTripNodeId().equals(submitSurveyResponse.getTripNodeId())){
        delivery.setRatingDetails(submitSurveyResponse.getRatingDetails());
        if(isViewAttached()){
          // Refreshes the list directly, so no screen-load analytics event is sent, unlike
          // updateView.
          getView().updateList(deliveries, remoteCallsCount >= 2);
        }
        return;
      }
    }
  }

}
