/*
 * Shows a full-width payment failure dialog whose one bound view is a close control. Taps on it go
 * through onClick to the presenter, which forwards them to the Listener given at construction. The
 * layout is inflated and the view bound in onCreate. The click listener is attached later, in
 * onViewAttached, so the close view must already be bound when that runs.
 */
package com.talnorix.app.credit.dialog.failure;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;

public class PaymentFailureDialog extends MvpDialog<PaymentFailureDialogPresenter> implements PaymentFailureDialogView, View.OnClickListener {

    public static final String SCREEN_NAME = "payment_failed_dialog";
    private Listener listener;

    @BindView(R.id.tv_close)
    View deny;

    public PaymentFailureDialog(final Context context, final Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_close:
                presenter.onClose();
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_failure_dialog);
        // Must follow setContentView, because binding looks up tv_close in the inflated layout.
        ButterKnife.bind(this);
        if (this.getWindow() != null) {
            // Makes the dialog span the screen width while its height follows the content.
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewAttached() {
        deny.setOnClickListener(this);
    }

    @Override
    public PaymentFailureDialogPresenter createPresenter() {
        // Reads the listener field, so it needs the constructor to have stored the listener first.
        return new PaymentFailureDialogPresenter(listener);
    }

    @Override
    public String getScreenId() {
        return SCREEN_NAME;
    }

    public interface Listener {
        void paymentFailureDialogCloseClicked();
    }
}
