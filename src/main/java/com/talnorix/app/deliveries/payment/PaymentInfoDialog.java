/*
 * Shows a cancelable, full-width dialog that lists a delivery's payment methods and its total
 * payable amount. Callers open it with show(Delivery), which stores the delivery and dispatches a
 * payment-info analytics event before showing. onViewAttached later reads that stored delivery to
 * fill the amount text and the list adapter. The plain show() is overridden to throw, so this
 * dialog cannot be opened through it without a delivery. The primary button only dismisses the
 * dialog.
 */
package com.talnorix.app.deliveries.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.deliveries.payment.adapter.PaymentAdapter;
import com.talnorix.app.utils.Utils;

public class PaymentInfoDialog extends MvpDialog<PaymentInfoPresenter> implements PaymentInfoView {
    @BindView(R.id.rv_payment_modes)
    RecyclerView paymentInfoList;
    @BindView(R.id.amount)
    TextView amount;

    /**
     * Set only by show(Delivery) and null until then; onViewAttached reads it to fill the amount
     * and the adapter.
     */
    private Delivery delivery;


    public PaymentInfoDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_info);
        // Binding must follow setContentView so the annotated views already exist in the layout.
        ButterKnife.bind(this);

        // getWindow can return null, so the full-width layout is applied only when a window
        // exists.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        paymentInfoList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setAutoMeasureEnabled(true);
        paymentInfoList.setLayoutManager(layoutManager);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick(R.id.primary_button)
    public void onOkayClick() {
        dismiss();
    }

    @Override
    public void onViewAttached() {
        amount.setText(Utils.indianPrice(delivery.getTotalPayable()));
        paymentInfoList.setAdapter(new PaymentAdapter(delivery.getAllPaymentMethods()));
    }

    @Override
    public void show() {
        // Refuses the inherited show so that opening goes through show(Delivery), which stores
        // delivery first.
        throw new IllegalArgumentException("Please call show(Delivery)");
    }

    @Override
    public PaymentInfoPresenter createPresenter() {
        return new PaymentInfoPresenter();
    }

    public void show(Delivery delivery) {
        this.delivery = delivery;
        AnalyticsEvent.create(Event.ON_LOAD_PAYMENT_INFO)
                .put("delivtype", delivery.getDeliveryGroupStatus())
                .put("amount", delivery.getTotalPayable())
                .build()
                .dispatch();
        // Called last so that delivery and the analytics event are in place before the dialog is
        // shown.
        super.show();
    }

    @Override
    public String getScreenId() {
        return "payment_details_dialog";
    }
}
