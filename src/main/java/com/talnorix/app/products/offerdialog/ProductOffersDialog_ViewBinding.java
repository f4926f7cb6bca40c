/*
 * Binds the offers dialog's logo, title and holder layout by id to its fields. It wires the close
 * button through a debouncing listener to onClose, and unbind reverses all of this once.
 */
package com.talnorix.app.products.offerdialog;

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
    // The decor view is the lookup root, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductOffersDialog_ViewBinding(final ProductOffersDialog target, View source) {
    this.target = target;

    View view;
    target.offerLogo = Utils.findRequiredViewAsType(source, R.id.offer_logo, "field 'offerLogo'", ImageView.class);
    target.offerTitle = Utils.findRequiredViewAsType(source, R.id.offer_title, "field 'offerTitle'", TextView.class);
    // Must be a ConstraintLayout, since the dialog inserts the offer's own view into it.
    target.viewHolder = Utils.findRequiredViewAsType(source, R.id.view_holder, "field 'viewHolder'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    // Kept so that unbind can detach the click listener.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ProductOffersDialog target = this.target;
    // Unbinding twice throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerLogo = null;
    target.offerTitle = null;
    target.viewHolder = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
