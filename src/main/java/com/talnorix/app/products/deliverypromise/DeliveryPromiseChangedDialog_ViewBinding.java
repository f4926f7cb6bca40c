/*
 * Binds the delivery-promise dialog's views for ButterKnife. It finds the icon, title and
 * description views by id in the dialog's window and stores them in the dialog's fields. It also
 * attaches a debounced click listener to the primary button that calls onOkayButtonClicked. unbind
 * clears those fields and the listener, and it may run only once.
 */
package com.talnorix.app.products.deliverypromise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class DeliveryPromiseChangedDialog_ViewBinding implements Unbinder {

    private DeliveryPromiseChangedDialog target;

    private View primaryButton;

    @UiThread
    public DeliveryPromiseChangedDialog_ViewBinding(DeliveryPromiseChangedDialog target) {
        // Uses the window's decor view as the root for every id lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliveryPromiseChangedDialog_ViewBinding(final DeliveryPromiseChangedDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so
        // the layout and the field types must agree.
        target.icon = Utils.findRequiredViewAsType(source, R.id.iv_illustration, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
        view = Utils.findRequiredView(source, R.id.primary_button, "method 'onOkayButtonClicked'");
        // Kept only so that unbind can remove the click listener later.
        primaryButton = view;
        // The debouncing listener drops rapid repeated clicks, so one burst of taps sends a single
        // acknowledgement.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkayButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryPromiseChangedDialog target = this.target;
        // The target is set to null on the first call, so a second unbind throws instead of
        // clearing things again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.description = null;

        primaryButton.setOnClickListener(null);
        primaryButton = null;
    }
}
