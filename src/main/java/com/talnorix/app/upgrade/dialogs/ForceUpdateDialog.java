/*
 * Builds a dialog on BaseAlertDialog from an AppUpgradeDetails response. It supplies the
 * dialog_force_update layout and fills the title, description, primary button, footer help text
 * and helpline number from the response. It loads the response's image URL into the illustration
 * view. It reports that touches outside do not cancel it, while cancelable() returns true.
 */
package com.talnorix.app.upgrade.dialogs;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.BaseAlertDialog;
import com.talnorix.app.upgrade.models.AppUpgradeDetails;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public class ForceUpdateDialog extends BaseAlertDialog{

    private AppUpgradeDetails response;

    @BindView(R.id.tv_primary_button)
    public TextView primaryButton;
    @BindView(R.id.tv_secondary_button_help_text)
    public TextView secondaryButtonHelpText;
    @BindView(R.id.tv_secondary_button_text)
    public TextView secondaryButtonText;

    /**
     * The callback goes to BaseAlertDialog; response is kept for setCustomViews and must be
     * non-null by then, along with every nested object read there.
     */
    public ForceUpdateDialog(Context context, int defaultStyle, AppUpgradeDetails response, ButtonCallback callback) {
        super(context, defaultStyle, callback);
        this.response = response;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_force_update;
    }

    @Override
    public void setCustomViews() {
        // The three bound TextViews are null until ForceUpdateDialog_ViewBinding has run, so this
        // must be called only after binding.
        primaryButton.setText(response.getPrimaryAction().getTitle().getLocalizedText());
        secondaryButtonHelpText.setText(response.getFooterText().getLocalizedText());
        // The helpline number is set as returned, while every other text goes through
        // getLocalizedText.
        secondaryButtonText.setText(response.getHelplinePhoneNumber());
        titleTextView.setText(response.getTitle().getLocalizedText());
        descriptionTextView.setText(response.getSubtext().getLocalizedText());
        // Unlike SoftUpdateDialog, this load applies transform(1) before drawing into the
        // inherited illustrationImageView.
        JtImageLoader.with(getContext()).load(response.getImageUrl()).transform(1).into(illustrationImageView);
    }

    @Override
    public boolean cancelOnTouchOutside() {
        return false;
    }

    @Override
    public boolean cancelable() {
        return true;
    }
}
