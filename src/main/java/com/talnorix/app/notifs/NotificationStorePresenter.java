/*
 * Loads stored notifications once, caches them, and feeds them to the attached
 * NotificationStoreView, reporting analytics for load, click, scroll and impressions. attachView
 * either reuses the cached list or starts FetchStoredNotificationsAsyncTask; both paths end in
 * updateList. Clicks send an event and then run MarkNotificationReadAsyncTask. On success it flags
 * the item clicked, refreshes its row and opens its deep link. onStop reports the row indices the
 * view recorded as seen, read as indices into the cached list.
 */
package com.talnorix.app.notifs;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.CallbackImpl;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.notifs.moengagecore.FetchStoredNotificationsAsyncTask;
import com.talnorix.app.notifs.moengagecore.MarkNotificationReadAsyncTask;
import com.talnorix.app.notifs.moengagecore.NotificationDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class NotificationStorePresenter extends BaseMvpFragmentPresenter<NotificationStoreView> {

    /**
     * Null until the first fetch succeeds, and kept across detach and attach so a later attach
     * shows it without refetching.
     */
    private List<NotificationDataModel> notificationDataModels;

    @Override
    public void attachView(NotificationStoreView view) {
        super.attachView(view);
        if (notificationDataModels != null) {
            updateList();
        } else {
            pullNotifications();
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
    }

    private void pullNotifications() {
        // The result is stored even if the view detached meanwhile. updateList then skips the
        // view, and the next attachView shows the cached list.
        new FetchStoredNotificationsAsyncTask(new CallbackImpl<List<NotificationDataModel>>() {
            @Override
            public void onSuccess(List<NotificationDataModel> data) {
                notificationDataModels = data;
                updateList();
            }
        }).execute();
    }

    private void sendOnLoadNotificationScreenEvent() {
        if (this.notificationDataModels == null) return;
        // The three lists are filled in list order, so entry i of each describes the same
        // notification; totitl carries the count.
        ArrayList<String> campaignIds = new ArrayList<>(notificationDataModels.size());
        ArrayList<String> notificationStatuses = new ArrayList<>(notificationDataModels.size());
        ArrayList<String> notificationUrls = new ArrayList<>(notificationDataModels.size());
        for (NotificationDataModel model : notificationDataModels) {
            campaignIds.add(model.getCampaignId());
            notificationStatuses.add(model.getStatus());
            notificationUrls.add(model.getDeepLink());
        }

        AnalyticsEvent.create(Event.ON_LOAD_INAPP_NOTIFICATION_SCREEN)
                .put("notidarr", campaignIds)
                .put("notstatusarr", notificationStatuses)
                .put("totitl", notificationDataModels.size())
                .put("urlarr", notificationUrls)
                .build()
                .dispatch();
    }

    private void sendOnClickInAppNotificationItem(NotificationDataModel notificationDataModel, int position) {
        AnalyticsEvent.create(Event.ON_CLICK_INAPP_NOTIFICATION_ITEM)
                .put("notid", notificationDataModel.getCampaignId())
                .put("notstatus", notificationDataModel.getStatus())
                .put("cardindx", position)
                .put("url", notificationDataModel.getDeepLink())
                .build()
                .dispatch();
    }

    private void sendOnImpressionInAppNotificationScreen() {
        if (this.notificationDataModels == null) return;
        Set<Integer> impressionSet = getView().getImpressionSet();
        // If no rows were recorded as seen, no impression event is sent.
        if (impressionSet.isEmpty()) return;
        ArrayList<String> campaignId = new ArrayList<>(impressionSet.size());
        ArrayList<String> notificationStatuses = new ArrayList<>(impressionSet.size());
        ArrayList<String> notificationUrl = new ArrayList<>(impressionSet.size());
        // Each index must be valid for the cached list. The set goes out as cardidxarr in the same
        // iteration order used to build the other arrays, so entries line up.
        for (Integer index : impressionSet) {
            campaignId.add(notificationDataModels.get(index).getCampaignId());
            notificationStatuses.add(notificationDataModels.get(index).getStatus());
            notificationUrl.add(notificationDataModels.get(index).getDeepLink());
        }

        AnalyticsEvent.create(Event.ON_IMPRESSION_INAPP_NOTIFICATION_SCREEN)
                .put("cardidxarr", impressionSet)
                .put("notidarr", campaignId)
                .put("notstatusarr", notificationStatuses)
                .put("urlarr", notificationUrl)
                .build()
                .dispatch();
    }

    @Override
    public void onStop() {
        // Impressions are reported on each stop, before the base class handles onStop.
        sendOnImpressionInAppNotificationScreen();
        super.onStop();
    }

    public void onNotificationClick(NotificationDataModel notificationDataModel, int position) {
        // The click event is dispatched before the mark-read task starts, so it is sent regardless
        // of that task's result.
        sendOnClickInAppNotificationItem(notificationDataModel, position);
        new MarkNotificationReadAsyncTask(notificationDataModel, new CallbackImpl<NotificationDataModel>() {
            @Override
            public void onSuccess(NotificationDataModel data) {
                super.onSuccess(data);
                // If the task finishes after the view is gone, the model is not flagged clicked
                // and no link opens.
                if (!isViewAttached()) {
                    return;
                }
                // The flag is set before the row refresh so the redraw can reflect the clicked
                // state.
                data.setClicked(true);
                getView().updateViewFor(data);
                String deepLink = data.getDeepLink();
                getView().openViewForDeepLink(deepLink);
            }
        }).execute();
    }

    private void updateList() {
        // The load event fires each time a list reaches an attached view, not once per fetch.
        if (!isViewAttached()) return;
        sendOnLoadNotificationScreenEvent();
        getView().updateList(notificationDataModels);
    }

    @Override
    public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId())
                .build();
    }

    /**
     * The direction string is passed through exactly as the fragment's scroll listener supplied
     * it.
     */
    public void onListScrolled(String direction) {
        if (!isViewAttached()) return;
        AnalyticsEvent.create(Event.ON_SCROLL_INAPP_NOTIFICATION_SCREEN)
                .put("scrn", getView().getScreenId())
                .put("dir", direction)
                .put("ges", "SCROLL")
                .build()
                .dispatch();
    }
}
