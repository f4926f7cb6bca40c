/*
 * Looks up each annotated view of OrderDateViewHolder in the inflated card and stores it in the
 * holder's fields. It also attaches a debounced click listener to the view button that calls
 * onViewClicked. unbind undoes all of this and may run only once per instance.
 */
package com.talnorix.app.orders.adapters.myorder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public class OrderDateViewHolder_ViewBinding implements Unbinder {
    private OrderDateViewHolder target;

    /**
     * Kept so that unbind can detach the click listener installed here.
     */
    private View viewButtonBinding;

    @UiThread
    public OrderDateViewHolder_ViewBinding(final OrderDateViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in the message.
        target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", RobotoMediumTextView.class);
        target.orderAmount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'orderAmount'", RobotoMediumTextView.class);
        target.productImage1 = Utils.findRequiredViewAsType(source, R.id.product_image_1, "field 'productImage1'", AppCompatImageView.class);
        target.productImage2 = Utils.findRequiredViewAsType(source, R.id.product_image_2, "field 'productImage2'", AppCompatImageView.class);
        target.productImage3 = Utils.findRequiredViewAsType(source, R.id.product_image_3, "field 'productImage3'", AppCompatImageView.class);
        target.orderDateLabel = Utils.findRequiredViewAsType(source, R.id.order_date_label, "field 'orderDateLabel'", RobotoMediumTextView.class);
        target.orderAmountLabel = Utils.findRequiredViewAsType(source, R.id.order_amount_label, "field 'orderAmountLabel'", RobotoMediumTextView.class);
        target.moreProducts = Utils.findRequiredViewAsType(source, R.id.more_products, "field 'moreProducts'", RobotoMediumTextView.class);
        // The button is fetched once and used both for the field cast and for the listener, since
        // it is bound to a field and to a method.
        view = Utils.findRequiredView(source, R.id.view_button, "field 'viewButton' and method 'onViewClicked'");
        target.viewButton = Utils.castView(view, R.id.view_button, "field 'viewButton'", RobotoMediumTextView.class);
        viewButtonBinding = view;
        // The debouncing listener suppresses rapid repeat clicks, so a burst of taps does not
        // reach onViewClicked many times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDateViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second call hits the check above and throws instead of
        // running on already-null fields.
        this.target = null;

        target.orderDate = null;
        target.orderAmount = null;
        target.productImage1 = null;
        target.productImage2 = null;
        target.productImage3 = null;
        target.orderDateLabel = null;
        target.orderAmountLabel = null;
        target.moreProducts = null;
        target.viewButton = null;

        viewButtonBinding.setOnClickListener(null);
        viewButtonBinding = null;
    }
}
