/*
 * Dialog that lists target scheme offers. onCreate inflates the layout, binds the views and
 * stretches the window to full width. onViewAttached sets the title and logo from message strings,
 * then builds one row per SchemeMemberTarget. Each entry makes its own row view and receives the
 * listener, so clicks inside a row reach the caller directly. The presenter adds no behaviour of
 * its own.
 */
package com.talnorix.app.cart.confirmation.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.details.OfferDialogListener;
import com.talnorix.app.products.model.SchemeMemberTarget;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.List;

public class TargetSchemesDialog extends MvpDialog<TargetSchemesDialogPresenter> implements TargetSchemesDialogView {
    /**
     * Targets supplied by the caller and read on each attach; null here would fail in the loop.
     */
    private List<SchemeMemberTarget> schemeMemberTargetResponses;

    private Context context;
    private OfferDialogListener listener;

    @BindView(R.id.view_holder)
    LinearLayout viewHolder;
    @BindView(R.id.offer_logo)
    ImageView offerLogo;
    @BindView(R.id.offer_title)
    TextView offerTitle;

    public TargetSchemesDialog(Context context,
                               List<SchemeMemberTarget> schemeMemberTargetResponses,
                               OfferDialogListener listener) {
        super(context);
        this.schemeMemberTargetResponses = schemeMemberTargetResponses;
        // Kept separately so each entry's getDialogView is given the construction context.
        this.context = context;
        this.listener = listener;
    }

    @OnClick(R.id.close)
    public void onClose() {
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_target_schemes);
        ButterKnife.bind(this);
        // The window can be null before the dialog is attached, so layout is set only when one
        // exists.
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewAttached() {
        offerTitle.setText(MessagesManager.getString(R.string._target_offer_title));
        JtImageLoader.with(getContext())
                .load(MessagesManager.getString(R.string._target_offer_logo_disabled))
                .into(offerLogo);

        // Clearing first keeps rows from piling up if the view is attached more than once.
        viewHolder.removeAllViews();
        for (SchemeMemberTarget schemeMemberTarget : schemeMemberTargetResponses) {
            View v = schemeMemberTarget.getDialogView(context, viewHolder, listener);
            // An entry that returns null is skipped, so the list can show fewer rows than there
            // are targets.
            if (v != null) {
                viewHolder.addView(v);
            }
        }
    }

    @Override
    public TargetSchemesDialogPresenter createPresenter() {
        return new TargetSchemesDialogPresenter();
    }

    @Override
    public String getScreenId() {
        return "target_schemes_dialog";
    }
}
