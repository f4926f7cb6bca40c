/*
 * Calls the presenter makes on the notification screen: push the whole list, refresh one item,
 * open a deep link, and read back the indices of rows seen.
 */
package com.talnorix.app.notifs;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.notifs.moengagecore.NotificationDataModel;

import java.util.List;
import java.util.Set;

public interface NotificationStoreView extends MvpFragmentView {
    void updateList(List<NotificationDataModel> notificationDataModels);

    void updateViewFor(NotificationDataModel notificationDataModel);

    void openViewForDeepLink(String deepLink);

    Set<Integer> getImpressionSet();
}
