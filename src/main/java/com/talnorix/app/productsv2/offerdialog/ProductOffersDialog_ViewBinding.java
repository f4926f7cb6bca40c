/*
 * Wires ProductOffersDialog to its layout: the constructor looks up the logo, title and holder
 * views plus the close button and stores them on the dialog, and unbind() undoes this. Lookups are
 * "required", so a layout missing any id fails when binding rather than later.
 */
package com.talnorix.app.productsv2.offerdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ProductOffersDialog_ViewBinding implements Unbinder {
  private ProductOffersDialog target;

  private View closeView;

  @UiThread
  public ProductOffersDialog_ViewBinding(ProductOffersDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the window must exist and already
    // hold the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductOffersDialog_ViewBinding(final ProductOffersDialog target, View source) {
    this.target = target;

    View view;
    target.offerLogo = Utils.findRequiredViewAsType(source, R.id.offer_logo, "field 'offerLogo'", ImageView.class);
    target.offerTitle = Utils.findRequiredViewAsType(source, R.id.offer_title, "field 'offerTitle'", TextView.class);
    target.viewHolder = Utils.findRequiredViewAsType(source, R.id.view_holder, "field 'viewHolder'", ConstraintLayout.class);
    // The close view gets no field on the dialog, only a click handler, so it is kept here for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    closeView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the first one has
    // been handled, so a double tap calls onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOffersDialog target = this.target;
    // A second unbind throws instead of silently doing nothing; clearing target first marks the
    // binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerLogo = null;
    target.offerTitle = null;
    target.viewHolder = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
