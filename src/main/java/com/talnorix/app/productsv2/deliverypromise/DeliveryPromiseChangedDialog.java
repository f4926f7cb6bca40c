/*
 * Shows a dialog telling the user that a product's delivery promise has changed. The title and
 * text come from the new promise's alert fields. Callers must use show with the product and both
 * promises, because onViewAttached, onStart and the okay button later read those fields. The
 * presenter logs analytics when the dialog is viewed and when okay is tapped. On okay it also asks
 * the view to close, which dismisses the dialog.
 */
package com.talnorix.app.productsv2.deliverypromise;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.PromiseDetails;

public class DeliveryPromiseChangedDialog extends MvpDialog<DeliveryPromiseChangedPresenter> implements DeliveryPromiseChangedView {

    @BindView(R.id.iv_illustration)
    ImageView icon;

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.tv_description)
    TextView description;

    private ProductGroupWrapper productWrapper;
    private PromiseDetails newPromiseDetails;
    private PromiseDetails oldPromiseDetails;
    /**
     * Screen id passed in by the caller; when it is null or empty, getScreenId falls back to a
     * fixed id.
     */
    private String originScreenName = null;

    public DeliveryPromiseChangedDialog(Context context) {
        super(context);
    }

    @Override
    public String getScreenId() {
        return TextUtils.isEmpty(this.originScreenName) ? "delivery_promise_changed" : this.originScreenName;
    }

    @Override
    public void close() {
        DeliveryPromiseChangedDialog.this.dismiss();
    }

    @Override
    public void show() {
        // The no-argument show is blocked because the product and promise fields would stay null,
        // and the later callbacks dereference them.
        throw new IllegalStateException("call show() method with parameters");
    }

    @Override
    public DeliveryPromiseChangedPresenter createPresenter() {
        return new DeliveryPromiseChangedPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_not_enough_stock);
        ButterKnife.bind(this);

        // getWindow can return null, so the full-width, wrap-height layout is applied only when a
        // window exists.
        if(getWindow() != null) {
            getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        }
    }

    @Override
    public void onViewAttached() {
        // Reads newPromiseDetails, so show with parameters must have stored it before the view is
        // attached.
        title.setText(newPromiseDetails.getThresholdCrossAlertTitle());
        description.setText(newPromiseDetails.getThresholdCrossAlert());

        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_truck_outline));
    }

    public void show(ProductGroupWrapper productGroupWrapper, PromiseDetails oldPromiseDetails,
                     PromiseDetails newPromiseDetails, @Nullable String screenId) {
        this.productWrapper = productGroupWrapper;
        this.newPromiseDetails = newPromiseDetails;
        this.oldPromiseDetails = oldPromiseDetails;
        this.originScreenName = screenId;
        // Calls the superclass show directly, bypassing this class's no-argument show that throws.
        super.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends the view event each time the dialog starts, using the values stored by show.
        presenter.sendOnViewDeliveryPromiseChangeEvent(productWrapper, oldPromiseDetails , newPromiseDetails);
    }

    @OnClick(R.id.primary_button)
    public void onOkayButtonClicked() {
        presenter.onOkayButtonClicked(productWrapper, oldPromiseDetails , newPromiseDetails);
    }
}
