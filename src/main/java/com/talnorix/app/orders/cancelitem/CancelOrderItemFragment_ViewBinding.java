/*
 * Connects CancelOrderItemFragment's annotated fields to the views of its inflated layout. It
 * attaches debounced click listeners to the decrease, increase and cancel buttons, each calling
 * the matching fragment method. The three button views are kept in fields of their own, so unbind
 * can detach those listeners after nulling every view field in the fragment. unbind may run only
 * once per instance.
 */
package com.talnorix.app.orders.cancelitem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumButton;
import com.talnorix.app.views.RobotoRegularTextView;
import com.talnorix.app.views.tagsView.TagLayout;

public class CancelOrderItemFragment_ViewBinding implements Unbinder {
    private CancelOrderItemFragment target;

    /**
     * Button views with installed listeners, held until unbind clears them.
     */
    private View decreaseCountBinding;
    private View increaseCountBinding;
    private View cancelBinding;

    @UiThread
    public CancelOrderItemFragment_ViewBinding(final CancelOrderItemFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has a
        // different type, and the field is named in the message.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_view_layout, "field 'tagLayout'", TagLayout.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", AppCompatImageView.class);
        target.productTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'productTitle'", RobotoRegularTextView.class);
        target.productMrp = Utils.findRequiredViewAsType(source, R.id.tv_mrp, "field 'productMrp'", RobotoRegularTextView.class);
        target.pieces = Utils.findRequiredViewAsType(source, R.id.pieces, "field 'pieces'", RobotoRegularTextView.class);
        // Each button is fetched once as a plain view, cast for the field, remembered for unbind
        // and then given a listener. The same four steps repeat for every clickable view.
        view = Utils.findRequiredView(source, R.id.bt_decrease_count, "field 'decreaseCountBtn' and method 'onDecreaseCount'");
        target.decreaseCountBtn = Utils.castView(view, R.id.bt_decrease_count, "field 'decreaseCountBtn'", AppCompatButton.class);
        decreaseCountBinding = view;
        // The debouncing listener suppresses rapid repeat clicks, so a burst of taps is not
        // delivered as many calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDecreaseCount();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_increase_count, "field 'increaseCountBtn' and method 'onIncreaseCount'");
        target.increaseCountBtn = Utils.castView(view, R.id.bt_increase_count, "field 'increaseCountBtn'", AppCompatButton.class);
        increaseCountBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIncreaseCount();
            }
        });
        // Views without click handling get only the lookup and cast.
        target.cancellationQtyTv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'cancellationQtyTv'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancelBtn' and method 'onCancel'");
        target.cancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'cancelBtn'", RobotoMediumButton.class);
        cancelBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancel();
            }
        });
        target.quantityWarningLayout = Utils.findRequiredViewAsType(source, R.id.quantity_warning_layout, "field 'quantityWarningLayout'", LinearLayout.class);
        target.quantityWarningMessage = Utils.findRequiredViewAsType(source, R.id.quantity_warning_message, "field 'quantityWarningMessage'", RobotoRegularTextView.class);
        target.reasonsWarningLayout = Utils.findRequiredViewAsType(source, R.id.reasons_warning_layout, "field 'reasonsWarningLayout'", LinearLayout.class);
        target.reasonsWarningMessage = Utils.findRequiredViewAsType(source, R.id.reasons_warning_message, "field 'reasonsWarningMessage'", RobotoRegularTextView.class);
        // tvCaseSize is looked up as a plain TextView, matching its declared field type.
        target.tvCaseSize = Utils.findRequiredViewAsType(source, R.id.tv_case_size, "field 'tvCaseSize'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field. The fragment can still be
        // reached below, while a repeated unbind is caught by the null check.
        CancelOrderItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields leaves it holding no views after unbinding.
        target.progressBar = null;
        target.toolbar = null;
        target.tagLayout = null;
        target.productImage = null;
        target.productTitle = null;
        target.productMrp = null;
        target.pieces = null;
        target.decreaseCountBtn = null;
        target.increaseCountBtn = null;
        target.cancellationQtyTv = null;
        target.cancelBtn = null;
        target.quantityWarningLayout = null;
        target.quantityWarningMessage = null;
        target.reasonsWarningLayout = null;
        target.reasonsWarningMessage = null;
        target.tvCaseSize = null;

        // Listeners are removed before the button fields are dropped. The anonymous listeners hold
        // the fragment, so leaving them in place would keep it reachable from the views.
        decreaseCountBinding.setOnClickListener(null);
        decreaseCountBinding = null;
        increaseCountBinding.setOnClickListener(null);
        increaseCountBinding = null;
        cancelBinding.setOnClickListener(null);
        cancelBinding = null;
    }
}
