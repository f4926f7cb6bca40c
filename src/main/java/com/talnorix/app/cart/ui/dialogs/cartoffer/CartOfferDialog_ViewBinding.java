/*
 * Connects a CartOfferDialog's annotated fields and its close-click handler to the views in its
 * layout, and later releases them. Construction looks up each view by id, assigns it into the
 * dialog's field and wires the close icon to onViewClicked. unbind reverses this once, nulling the
 * fields and detaching the listener.
 */
package com.talnorix.app.cart.ui.dialogs.cartoffer;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public class CartOfferDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private CartOfferDialog target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View closeView;

  @UiThread
  public CartOfferDialog_ViewBinding(CartOfferDialog target) {
    // Searches from the window's decor view, so the dialog must already have its window and
    // content in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartOfferDialog_ViewBinding(final CartOfferDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", AppCompatImageView.class);
    closeView = view;
    // The debouncing listener drops clicks that follow too quickly on an accepted one, so a rapid
    // double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.currentAmount = Utils.findRequiredViewAsType(source, R.id.current_amount, "field 'currentAmount'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.listEligible = Utils.findRequiredViewAsType(source, R.id.list_eligible, "field 'listEligible'", ListView.class);
    target.listExceptions = Utils.findRequiredViewAsType(source, R.id.list_exceptions, "field 'listExceptions'", ListView.class);
    target.validity = Utils.findRequiredViewAsType(source, R.id.validity, "field 'validity'", TextView.class);
    target.exceptionsLabel = Utils.findRequiredViewAsType(source, R.id.exceptions_label, "field 'exceptionsLabel'", RobotoMediumTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartOfferDialog target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
    target.close = null;
    target.detail = null;
    target.currentAmount = null;
    target.description = null;
    target.listEligible = null;
    target.listExceptions = null;
    target.validity = null;
    target.exceptionsLabel = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
