/*
 * Shows a full-width payment success dialog with the paid amount, transaction id and time, which
 * setValues fills in from a PaymentSuccessDetails. Two controls reach the Listener through the
 * presenter. The close view goes via onClick and is attached in onViewAttached. The payment
 * details view uses a lambda set in onCreate. setValues writes to bound views, so it has to be
 * called after onCreate has bound them.
 */
package com.talnorix.app.credit.dialog.sucess;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.credit.models.PaymentSuccessDetails;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;

public class PaymentSuccessDialog extends MvpDialog<PaymentSuccessDialogPresenter> implements PaymentSuccessDialogView, View.OnClickListener {
    public static final String SCREEN_NAME = "payment_success_dialog";
    private Listener listener;

    @BindView(R.id.btn_close)
    View deny;
    @BindView(R.id.payment_detail_btn)
    View paymentDetails;
    @BindView(R.id.tv_amount_paid)
    TextView tvAmountPaid;
    @BindView(R.id.tv_transaction_id)
    TextView tvTransactionId;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public PaymentSuccessDialog(final Context context, final Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_close:
                presenter.onClose();
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_success_dialog);
        ButterKnife.bind(this);
        if (this.getWindow() != null) {
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Wired here rather than in onClick, whose switch handles only the close id.
        paymentDetails.setOnClickListener((View.OnClickListener) v -> presenter.openPaymentHistory());
    }

    @Override
    public void onViewAttached() {
        deny.setOnClickListener(this);
    }

    /**
     * Each field is written only when its source value is non-null, so a missing value leaves that
     * view's existing text in place.
     */
    public void setValues(PaymentSuccessDetails paymentSuccessDetails) {
        if (paymentSuccessDetails.getAmountInPaise() != null) {
            try {
                // Converts paise to rupees before formatting; for example, 12345 paise becomes
                // 123.45. Any exception from dividing or formatting is swallowed, and the amount
                // view keeps its current text.
                tvAmountPaid.setText(Utils.indianPrice(paymentSuccessDetails.getAmountInPaise().divide(new BigDecimal(100))));
            } catch (Exception ignored) {
            }
        }
        if (paymentSuccessDetails.getTransactionId() != null) {
            tvTransactionId.setText(paymentSuccessDetails.getTransactionId());
        }
        if (paymentSuccessDetails.getCreatedTime() != null) {
            tvTime.setText(paymentSuccessDetails.getCreatedTimeInReadableFormat());
        }
    }

    @Override
    public PaymentSuccessDialogPresenter createPresenter() {
        // Hands the stored listener to the presenter, so the constructor must have run first.
        return new PaymentSuccessDialogPresenter(listener);
    }

    @Override
    public String getScreenId() {
        return SCREEN_NAME;
    }

    public interface Listener {
        void paymentSuccessDialogCloseClicked();

        void openPaymentDetails();
    }


}
