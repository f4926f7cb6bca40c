/*
 * Reports a notification's message to the MoEngage inbox as clicked on a background thread, then
 * passes the same model to the callback on the main thread.
 */
package com.talnorix.app.notifs.moengagecore;

import android.os.AsyncTask;

import com.talnorix.app.core.Callback;
import com.talnorix.app.core.MainApplication;
import com.moengage.inbox.core.MoEInboxHelper;

public class MarkNotificationReadAsyncTask extends AsyncTask<Void, Void, Void> {


    private NotificationDataModel notificationDataModel;
    private Callback<NotificationDataModel> callback;


    /**
     * Holds the model and callback by reference until the task runs. The callback must be
     * non-null, because it is invoked without a check.
     */
    public MarkNotificationReadAsyncTask(NotificationDataModel model, Callback<NotificationDataModel> callback) {
        notificationDataModel = model;
        this.callback = callback;
    }

    @Override
    public Void doInBackground(Void... voids) {
        MoEInboxHelper.getInstance().trackMessageClicked(MainApplication.getContext(), notificationDataModel.getInboxMessage());
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs after doInBackground returns and receives the model that was tracked.
        callback.onSuccess(notificationDataModel);
    }
}
