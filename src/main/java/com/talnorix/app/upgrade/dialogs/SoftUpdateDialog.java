/*
 * Builds a dismissible upgrade dialog on BaseAlertDialog from an AppUpgradeDetails response. It
 * supplies the dialog_soft_update layout and fills the title, description and two action buttons
 * from the response. It loads the image URL without a transform. cancelOnTouchOutside() and
 * cancelable() both return true.
 */
package com.talnorix.app.upgrade.dialogs;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.upgrade.models.AppUpgradeDetails;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class SoftUpdateDialog extends BaseAlertDialog {

    private AppUpgradeDetails response;

    @BindView(R.id.tv_secondary_button)
    public TextView secondaryButton;
    @BindView(R.id.tv_primary_button)
    public TextView primaryButton;

    /**
     * The response must stay non-null until setCustomViews runs, because that method reads it
     * without a check.
     */
    public SoftUpdateDialog(Context context, int defaultStyle, AppUpgradeDetails response, ButtonCallback callback) {
        super(context, defaultStyle, callback);
        this.response = response;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_soft_update;
    }

    @Override
    public void setCustomViews() {
        // titleTextView and descriptionTextView are inherited, and primaryButton and
        // secondaryButton are set by SoftUpdateDialog_ViewBinding, so binding must happen first.
        titleTextView.setText(response.getTitle().getLocalizedText());
        descriptionTextView.setText(response.getSubtext().getLocalizedText());
        primaryButton.setText(response.getPrimaryAction().getTitle().getLocalizedText());
        // Unlike ForceUpdateDialog, this reads getSecondaryAction(), so a response without a
        // secondary action fails here.
        secondaryButton.setText(response.getSecondaryAction().getTitle().getLocalizedText());
        JtImageLoader.with(getContext()).load(response.getImageUrl()).into(illustrationImageView);
    }

    @Override
    public boolean cancelOnTouchOutside() {
        return true;
    }

    @Override
    public boolean cancelable() {
        return true;
    }
}
