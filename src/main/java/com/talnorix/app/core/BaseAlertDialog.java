/*
 * Base for alert dialogs whose layout, cancel behavior and extra views are chosen by subclasses.
 * onCreate inflates the subclass layout, binds the title, description and illustration views with
 * ButterKnife, and then applies the cancel settings. onStart then lets the subclass fill in its
 * custom views. Button clicks and cancellation are forwarded to an optional ButtonCallback.
 */
package com.talnorix.app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.talnorix.app.R;
import com.talnorix.app.core.views.BaseDialog;
import com.talnorix.app.messages.MessagesManager;

public abstract class BaseAlertDialog extends BaseDialog {

    protected ButtonCallback callback;

    @BindView(R.id.tv_title)
    protected TextView titleTextView;

    @BindView(R.id.tv_description)
    protected TextView descriptionTextView;

    @BindView(R.id.iv_illustration)
    protected ImageView illustrationImageView;

    public BaseAlertDialog(Context context, int theme, ButtonCallback callback) {
        super(context, theme);
        this.callback = callback;
    }

    /**
     * Usable only after onCreate, because the TextView stays null until ButterKnife binds it.
     */
    public void setDescription(String descriptionText) {
        descriptionTextView.setText(descriptionText);
    }

    /**
     * Resolves the string resource through MessagesManager instead of the Context.
     */
    public void setDescriptionText(@StringRes int descriptionTextRes) {
        descriptionTextView.setText(MessagesManager.getString(descriptionTextRes));
    }

    public void setTitle(String titleText) {
        titleTextView.setText(titleText);
    }

    public void setTitleText(@StringRes int titleTextRes) {
        titleTextView.setText(MessagesManager.getString(titleTextRes));
    }

    @LayoutRes
    public abstract int getLayoutID();

    public abstract boolean cancelOnTouchOutside();

    public abstract boolean cancelable();

    public abstract void setCustomViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
        // Called after setContentView so that the window spans the full width and wraps its
        // content height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        // Subclass answers are applied each time the dialog is created; a cancel reaches the
        // callback only when one was supplied.
        this.setCanceledOnTouchOutside(cancelOnTouchOutside());
        this.setCancelable(cancelable());
        this.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start after binding, so subclasses can safely use the bound views here.
        setCustomViews();
    }

    @OnClick(R.id.primary_button)
    public void onPrimaryButtonClicked() {
        if (callback != null) {
            callback.onPrimaryButtonClick();
        }
    }

    @OnClick(R.id.secondary_button) @Optional
    public void onSecondaryButtonClicked() {
        if (callback != null) {
            callback.onSecondaryButtonClick();
        }
    }

    public interface ButtonCallback {
        void onPrimaryButtonClick();
        void onSecondaryButtonClick();
        void onCancel();
    }
}
