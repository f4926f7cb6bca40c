/*
 * Handles the buttons of the app's force and soft update dialogs for one activity and one upgrade
 * response. Cancel and the secondary button act according to which dialog class the activity
 * currently holds, not the response's type. The primary button opens the response's action URL and
 * logs an update-now event.
 */
package com.talnorix.app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.upgrade.dialogs.ForceUpdateDialog;
import com.talnorix.app.upgrade.dialogs.SoftUpdateDialog;
import com.talnorix.app.upgrade.models.AppUpgradeDetails;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.Utils;

class UpdateDialogCallback implements BaseAlertDialog.ButtonCallback {

    final AppUpgradeDetails response;
    final BaseActivity activity;

    public UpdateDialogCallback(BaseActivity activity,
                                AppUpgradeDetails response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onCancel() {
        // Cancelling a force dialog finishes this activity and those below it with the same
        // affinity. Cancelling a soft dialog records it as shown and logs a dismissal.
        if (BaseActivity.getUpdateDialog(activity) instanceof ForceUpdateDialog) {
            ActivityCompat.finishAffinity(activity);
        } else if (BaseActivity.getUpdateDialog(activity) instanceof SoftUpdateDialog) {
            AppLaunchHelper.markSoftUpdateShownToUser();
            BaseActivity.notifyDismissUpdateDialog(activity);
        }
    }

    @Override
    public void onPrimaryButtonClick() {
        // First tries the launch intent of the com.android.vending package, turned into a VIEW of
        // the action URL. Any exception, including a null intent when that package has no launch
        // intent, falls back to a plain VIEW intent. The update-now event is sent either way.
        String minimumVerActionUrl = response.getPrimaryAction().getActionURL();

        try {
            Intent intent = activity.getPackageManager()
                    .getLaunchIntentForPackage("com.android.vending");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(minimumVerActionUrl));
            activity.startActivity(intent);

        } catch (Exception ex) {
            Logger.e("BaseActivity", ex.getMessage(), ex);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(minimumVerActionUrl)));

        }
        BaseActivity.notifyUpdateNow(activity, response);
    }

    @Override
    public void onSecondaryButtonClick() {
        // For a soft dialog: dismiss it, record it as shown and log "later". For a force dialog:
        // start a support call and log it.
        if (BaseActivity.getUpdateDialog(activity) instanceof SoftUpdateDialog) {
            BaseActivity.getUpdateDialog(activity).dismiss();
            AppLaunchHelper.markSoftUpdateShownToUser();
            BaseActivity.notifyUpdateLater(activity);
        } else if (BaseActivity.getUpdateDialog(activity) instanceof ForceUpdateDialog) {
            Utils.callCustomerSupport(activity);
            BaseActivity.sendCallSupportEvent(activity);
        }
    }
}
