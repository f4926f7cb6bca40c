/*
 * Shows a cancelable alert dialog whose description depends on the type of REST failure passed to
 * show(RestFailureObject). The plain show() always throws, so every caller has to go through that
 * overload. The overload calls the base show() first and sets the description text afterwards.
 */
package com.talnorix.app.browse.ui.dialogs;

import android.content.Context;

import com.talnorix.app.R;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.NetworkUtils;

public class UnableToLoadPageDialog extends BaseAlertDialog {

    public UnableToLoadPageDialog(Context context, int themeResId, ButtonCallback
          buttonCallback) {
        super(context, themeResId, buttonCallback);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_unable_to_load_page;
    }

    @Override
    public boolean cancelable() {
        return true;
    }

    @Override
    public boolean cancelOnTouchOutside() {
        return true;
    }

    public void show(RestFailureObject err) {
        int messageId = R.string._error_retry_msg;
        if (err != null) {
            // SOCKET_TIMEOUT and NETWORK_FAILED share one message. NO_INTERNET splits on whether
            // internet is turned off on the device. Any other type, or a null err, keeps the
            // generic retry message.
            switch (err.getType()) {
                case SOCKET_TIMEOUT:
                case NETWORK_FAILED:
                    messageId = R.string._unaccessible_internet_error_msg;
                    break;
                case NO_INTERNET:
                    messageId = NetworkUtils.isInternetTurnedOff() ? R.string._internet_error : R.string._internet_connect_error;
                    break;
            }
        }
        super.show();
        setDescriptionText(messageId);
    }

    @Override
    public void show() {
        // Blocks the inherited entry point so a dialog is never shown without a chosen
        // description.
        throw new IllegalArgumentException("Call show(RestFailureObject) instead");
    }

    @Override
    public void setCustomViews() {

    }
}
