/*
 * Wires the dialog's logo, title and row container fields by id, and routes taps on the close view
 * to onClose. Unbind releases both the fields and the click listener, in that order, and refuses a
 * second call.
 */
package com.talnorix.app.cart.confirmation.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class TargetSchemesDialog_ViewBinding implements Unbinder {
  private TargetSchemesDialog target;

  private View closeView;

  @UiThread
  public TargetSchemesDialog_ViewBinding(TargetSchemesDialog target) {
    // Searches the window's decor view, so the dialog must already have a window and content set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetSchemesDialog_ViewBinding(final TargetSchemesDialog target, View source) {
    this.target = target;

    View view;
    target.offerLogo = Utils.findRequiredViewAsType(source, R.id.offer_logo, "field 'offerLogo'", ImageView.class);
    target.offerTitle = Utils.findRequiredViewAsType(source, R.id.offer_title, "field 'offerTitle'", TextView.class);
    target.viewHolder = Utils.findRequiredViewAsType(source, R.id.view_holder, "field 'viewHolder'", LinearLayout.class);
    // The close view has no field of its own, so it is kept in closeView to allow its listener to
    // be removed during unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    closeView = view;
    // The debouncing listener drops rapid repeated taps, so onClose is not fired again within the
    // same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetSchemesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerLogo = null;
    target.offerTitle = null;
    target.viewHolder = null;

    // Removing the listener stops the anonymous callback from holding the dialog after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
