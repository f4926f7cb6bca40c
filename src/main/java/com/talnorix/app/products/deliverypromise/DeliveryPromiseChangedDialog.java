/*
 * Shows a dialog telling the user that a product's delivery promise has changed, with a truck icon
 * and a title and text taken from the new promise details. Callers must use show(product, old,
 * new, origin), which stores its arguments in fields before the base show runs; the no-argument
 * show() throws. Once the dialog starts, the presenter reports a view event built from those
 * fields. Pressing the primary button reports an acknowledgement event, and the presenter then
 * calls close(), which dismisses the dialog. The analytics screen id is the caller's origin
 * screen, or a fixed name when none is given.
 */
package com.talnorix.app.products.deliverypromise;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;

public class DeliveryPromiseChangedDialog extends MvpDialog<DeliveryPromiseChangedPresenter> implements DeliveryPromiseChangedView {
    @BindView(R.id.iv_illustration)
    ImageView icon;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_description)
    TextView description;

    /**
     * Set only by show(...) and null before it, so onStart, onViewAttached and the button handler
     * all depend on show(...) having run first.
     */
    private ProductWrapper productWrapper;
    private PromiseDetails oldPromiseDetails, newPromiseDetails;
    private String originScreenName = null;

    public DeliveryPromiseChangedDialog(Context context) {
        super(context);
    }

    @Override
    public DeliveryPromiseChangedPresenter createPresenter() {
        return new DeliveryPromiseChangedPresenter();
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public String getScreenId() {
        // A null or empty origin falls back to the fixed id, so null gives
        // "delivery_promise_changed" while "screen_product_detail" is passed through unchanged.
        return TextUtils.isEmpty(originScreenName) ? "delivery_promise_changed" : originScreenName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the dialog_not_enough_stock layout, so every id bound by ButterKnife on the
        // next line must exist in that layout.
        setContentView(R.layout.dialog_not_enough_stock);
        ButterKnife.bind(this);

        if (getWindow() != null) {
            // Stretches the window to full width while its height follows the content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewAttached() {
        // Both texts come from the new promise details only; the old details are used for
        // analytics and never shown.
        this.title.setText(newPromiseDetails.getThresholdCrossAlertTitle());
        this.description.setText(newPromiseDetails.getThresholdCrossAlert());
        Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.ic_truck_outline);
        this.icon.setImageDrawable(d);
    }

    @OnClick(R.id.primary_button)
    public void onOkayButtonClicked() {
        presenter.onOkayButtonClicked(productWrapper, oldPromiseDetails, newPromiseDetails);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts, so the same instance shown twice reports the view
        // event twice.
        presenter.sendOnViewDeliveryPromiseChangeEvent(productWrapper, oldPromiseDetails, newPromiseDetails);
    }

    @Override
    public void show() {
        // Blocks the plain show() so the dialog can never appear with its product and promise
        // fields unset.
        throw new IllegalStateException("call show() method with parameters");
    }

    /**
     * The fields are assigned before super.show() because showing starts the dialog, and onStart
     * reads them straight away.
     */
    public void show(ProductWrapper productWrapper, final PromiseDetails oldPromiseDetails, final PromiseDetails newPromiseDetails, String originScreenName) {
        this.productWrapper = productWrapper;
        this.newPromiseDetails = newPromiseDetails;
        this.oldPromiseDetails = oldPromiseDetails;
        this.originScreenName = originScreenName;
        super.show();
    }
}
