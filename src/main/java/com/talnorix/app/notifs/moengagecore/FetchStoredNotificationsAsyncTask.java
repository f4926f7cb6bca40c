/*
 * Loads the stored inbox messages off the main thread, drops expired ones, converts the rest to
 * NotificationDataModel and hands the list to the callback on the main thread.
 */
package com.talnorix.app.notifs.moengagecore;

import android.os.AsyncTask;

import com.talnorix.app.core.Callback;
import com.talnorix.app.core.MainApplication;

import com.moengage.inbox.core.model.InboxMessage;

import java.util.ArrayList;
import java.util.List;

public class FetchStoredNotificationsAsyncTask extends AsyncTask<Void, Void, List<NotificationDataModel>> {

  private Callback<List<NotificationDataModel>> callback;

  public FetchStoredNotificationsAsyncTask(Callback<List<NotificationDataModel>> callback) {
    this.callback = callback;
  }

  @Override
  public List<NotificationDataModel> doInBackground(Void... voids) {
    List<NotificationDataModel> notificationList = new ArrayList<>();

    // A failed fetch returns null, and an empty inbox returns an empty list. Both lead to an empty
    // result, so onSuccess always receives a non-null list.
    List<InboxMessage> list = InboxUtils.getInboxMessages(MainApplication.getContext());
    if (list != null && !list.isEmpty()) {
      for (InboxMessage message : list) {
        // A message whose expiry cannot be read counts as not expired and is kept.
        if (InboxUtils.isExpired(message)) {
          continue;
        }
        NotificationDataModel model = NotificationDataModel.newInstance(message);
        notificationList.add(model);
      }
    }

    return notificationList;
  }

  @Override
  public void onPostExecute(List<NotificationDataModel> notifs) {
    callback.onSuccess(notifs);
  }
}
