/*
 * Fills the fragment's @BindView fields by finding each view id under the inflated root and
 * checking its type, and unbind later sets those same fields back to null. smallIcon and
 * smallLoader are not touched, since the fragment builds them itself. Butter Knife's
 * Utils.findRequired* helpers throw if a view is missing or has the wrong type, and the quoted
 * field name is used in that error message.
 */
package com.talnorix.app.login.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.R;

public class LoginOtpFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind, and is set to null afterwards to mark the bindings as
     * cleared.
     */
    private LoginOtpFragment target;

    @UiThread
    public LoginOtpFragment_ViewBinding(LoginOtpFragment target, View source) {
        this.target = target;

        target.input = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'input'", EditText.class);
        target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_otp, "field 'inputLayout'",
                TextInputLayout.class);
        target.continueButton = Utils.findRequiredViewAsType(source, R.id.bt_continue, "field 'continueButton'",
                Button.class);
        // bottomContainer and statusBar are used only as plain Views, so they are found without a
        // type check.
        target.bottomContainer = Utils.findRequiredView(source, R.id.bottom_container, "field 'bottomContainer'");
        target.statusIconHolder = Utils.findRequiredViewAsType(source, R.id.status_icon_holder, "field 'statusIconHolder'",
                RelativeLayout.class);
        target.statusMessage = Utils.findRequiredViewAsType(source, R.id.tv_status_message, "field 'statusMessage'",
                TextView.class);
        target.resend = Utils.findRequiredViewAsType(source, R.id.bt_resend, "field 'resend'", Button.class);
        target.tooLong = Utils.findRequiredViewAsType(source, R.id.tv_too_long_message, "field 'tooLong'", TextView.class);
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginOtpFragment target = this.target;
        // A second unbind call throws. The target reference is cleared before the fields so the
        // bindings are marked as released first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.input = null;
        target.inputLayout = null;
        target.continueButton = null;
        target.bottomContainer = null;
        target.statusIconHolder = null;
        target.statusMessage = null;
        target.resend = null;
        target.tooLong = null;
        target.statusBar = null;
    }
}
