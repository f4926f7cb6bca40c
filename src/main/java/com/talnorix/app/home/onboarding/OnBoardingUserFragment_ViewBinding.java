/*
 * Connects OnBoardingUserFragment's annotated fields to views in the inflated layout and wires the
 * request-callback button to onRequestCallbackBtnClick. Each lookup is required and fails with the
 * quoted field description if the id is absent. unbind clears every field and detaches the click
 * listener, and it may succeed only once.
 */
package com.talnorix.app.home.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class OnBoardingUserFragment_ViewBinding implements Unbinder {
    private OnBoardingUserFragment target;

    private View requestCallbackBtnView;

    @UiThread
    public OnBoardingUserFragment_ViewBinding(final OnBoardingUserFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.notServiceableView = Utils.findRequiredView(source, R.id.not_serviceable, "field 'notServiceableView'");
        target.notServiceableMessage = Utils.findRequiredViewAsType(source, R.id.not_serviceable_message,
                "field 'notServiceableMessage'", TextView.class);
        target.requestCallbackView = Utils.findRequiredView(source, R.id.request_callback, "field 'requestCallbackView'");
        View view;
        view = Utils.findRequiredView(source, R.id.request_callback_btn, "field 'requestCallbackBtn' and method 'onRequestCallbackBtnClick'");
        target.requestCallbackBtn = view;
        // A separate reference is kept so unbind can still reach the button after the target's
        // field has been nulled.
        requestCallbackBtnView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of taps starts only one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRequestCallbackBtnClick();
            }
        });
        target.requestCallbackDoneView = Utils.findRequiredView(source, R.id.request_callback_done, "field 'requestCallbackDoneView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OnBoardingUserFragment target = this.target;
        // A null target marks bindings already cleared, so a second unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.notServiceableView = null;
        target.notServiceableMessage = null;
        target.requestCallbackView = null;
        target.requestCallbackBtn = null;
        target.requestCallbackDoneView = null;

        // Removing the listener drops the anonymous class that captures target, so the view no
        // longer references the fragment.
        requestCallbackBtnView.setOnClickListener(null);
        requestCallbackBtnView = null;
    }
}
