/*
 * Looks up the header's views by id, stores them in the holder's fields, and connects the search
 * field to the holder's onTextChanged through a TextWatcher. unbind reverses this by clearing the
 * fields and removing that watcher. A binding can be unbound only once, because the target is
 * cleared on the first call.
 */
package com.talnorix.app.orders.orderdate.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public class OrderDateHeaderViewHolder_ViewBinding implements Unbinder {
    private OrderDateHeaderViewHolder target;

    /**
     * The view and the watcher are kept so that unbind can remove this exact watcher from this
     * exact view.
     */
    private View etSearchView;

    private TextWatcher etSearchTextWatcher;

    @UiThread
    public OrderDateHeaderViewHolder_ViewBinding(final OrderDateHeaderViewHolder target,
                                                 View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain all four ids.
        target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", RobotoMediumTextView.class);
        target.productsCount = Utils.findRequiredViewAsType(source, R.id.products_count, "field 'productsCount'", RobotoRegularTextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", RobotoMediumTextView.class);
        // One lookup serves both the field and the listener, and the message names both in case
        // the lookup fails.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
        etSearchView = view;
        etSearchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Only afterTextChanged forwards, so the holder sees each edit once, after the new
                // text is already in the field.
                target.onTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderDateHeaderViewHolder target = this.target;
        // A null target marks a binding that is already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so this binding no longer holds the holder.
        this.target = null;

        target.orderDate = null;
        target.productsCount = null;
        target.totalAmount = null;
        target.etSearch = null;

        ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
        etSearchTextWatcher = null;
        etSearchView = null;
    }
}
