/*
 * Shows a full-width generic error dialog with fixed title and retry text and a warning image, and
 * closes it when the primary button is pressed. A click goes to onOkayButtonClicked, through the
 * presenter, and back to okay(), which dismisses. The dialog must be shown through show(String),
 * because the no-argument show throws.
 */
package com.talnorix.app.orders.dialogs.error;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class ErrorDialog extends MvpDialog<ErrorDialogPresenter> implements ErrorDialogView {

    @BindView(R.id.tv_description)
    protected TextView descriptionTextView;
    @BindView(R.id.iv_illustration)
    protected ImageView illustrationImageView;
    @BindView(R.id.tv_title)
    protected TextView titleTextView;

    private String screenName;

    public ErrorDialog(Context context) {
        super(context);
    }

    @Override
    public String getScreenId() {
        // An empty or null screen name falls back to the fixed error-dialog id.
        return TextUtils.isEmpty(screenName) ? "error_dialog" : screenName;
    }

    @Override
    public void okay() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);
        // ButterKnife binds after setContentView, since the ids exist only once the layout is set.
        ButterKnife.bind(this);

        if (getWindow() != null) {
            // Full width, height wrapping the content.
            getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.primary_button)
    public void onOkayButtonClicked() {
        presenter.onOkayButtonClicked();
    }

    @Override
    public void onViewAttached() {
        titleTextView.setText(MessagesManager.getString(R.string._some_prob_msg));
        descriptionTextView.setText(MessagesManager.getString(R.string._error_retry_msg));
        JtImageLoader.with(getContext())
                .load(R.drawable.warning_grey)
                .into(illustrationImageView);
    }

    @Override
    public void show() {
        // Forces every caller through show(String) so the screen name is always set first.
        throw new IllegalStateException("call show() method with parameters");
    }

    @Override
    public ErrorDialogPresenter createPresenter() {
        return new ErrorDialogPresenter();
    }

    public void show(@Nullable String screenName) {
        // Stored before super.show() so the name is in place once the dialog is displayed.
        this.screenName = screenName;
        super.show();
    }
}
