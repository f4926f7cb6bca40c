/*
 * Butter Knife binding for OrderDateDetailFragment. The constructor looks up the toolbar, progress
 * bar and order list in the inflated view and assigns them to the fragment's @BindView fields.
 * unbind nulls those fields and forgets the target, so a second unbind throws instead of silently
 * doing nothing.
 */
package com.talnorix.app.orders.orderdate;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public class OrderDateDetailFragment_ViewBinding implements Unbinder {
    private OrderDateDetailFragment target;

    @UiThread
    public OrderDateDetailFragment_ViewBinding(OrderDateDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name is used in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.rvOrderItemsList = Utils.findRequiredViewAsType(source, R.id.rv_order_items_list, "field 'rvOrderItemsList'", ImpressionRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDateDetailFragment target = this.target;
        // The target is cleared before the fields are nulled, which makes any later unbind call
        // fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progressBar = null;
        target.rvOrderItemsList = null;
    }
}
