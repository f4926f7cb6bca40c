package com.talnorix.app.notifs.moengagecore;

import android.os.AsyncTask;

import com.talnorix.app.core.Callback;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.TimeConverter;
import com.talnorix.app.utils.TimeKeeper;
import com.moengage.inbox.core.MoEInboxHelper;
import com.moengage.inbox.core.model.InboxData;
import com.moengage.inbox.core.model.InboxMessage;

import java.text.ParseException;

/**
 * Checks the inbox off the main thread and reports a Boolean on the main thread. A null result
 * from the helper is reported as FALSE.
 */
public class CheckUnreadNotificationAsyncTask extends AsyncTask<Void, Void, Boolean> {

  private static final String TAG = "CheckUnreadNotificationAsyncTask";

  private static final String[] PROJECTION = new String[]{
      "_id",
      "gtime",
      "msg"
  };

  private static final String mSelectionClause = "msgclicked = ?";
  private static final String[] mSelectionArgs = {"0"};

  private Callback<Boolean> callback;

  public CheckUnreadNotificationAsyncTask(Callback<Boolean> callback) {
    this.callback = callback;

  }

  @Override
  public Boolean doInBackground(Void... params) {
    InboxData result = MoEInboxHelper.getInstance().fetchAllMessages(MainApplication.getContext());

    if (result == null) {
      return Boolean.FALSE;
    }

    // A message whose time fails to parse is logged and skipped, so one bad entry does not abort
    // the scan.
    for (InboxMessage message : result.getInboxMessages()) {
      try {
        long receivedTime = TimeConverter.INSTANCE.fromIso8601toLong(message.getExpiry());
        if (receivedTime > TimeKeeper.currentTimeMillis() && !message.isClicked()) {
          // The scan stops at the first matching message.
          return Boolean.TRUE;
        }
      } catch (ParseException e) {
        Logger.e(TAG, e.getMessage(), e);
      }
    }

    return Boolean.FALSE;
  }

  @Override
  public void onPostExecute(Boolean result) {
    // onPostExecute runs on the main thread, so the callback may touch views.
    callback.onSuccess(result);
  }

}
