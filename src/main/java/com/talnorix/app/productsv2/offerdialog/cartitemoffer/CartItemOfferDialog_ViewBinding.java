/*
 * Wires CartItemOfferDialog to its layout: the constructor finds the logo, title, close, products
 * image, description and three terms views in the window's decor view, stores them on the dialog
 * and makes a close click call onViewClicked. unbind() nulls each field and detaches the click
 * listener; a second unbind throws. Each lookup is required, so a layout without one of these ids
 * fails during binding instead of leaving a null field.
 */
package com.talnorix.app.productsv2.offerdialog.cartitemoffer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class CartItemOfferDialog_ViewBinding implements Unbinder {
  private CartItemOfferDialog target;

  private View closeView;

  @UiThread
  public CartItemOfferDialog_ViewBinding(CartItemOfferDialog target) {
    // Needs the dialog's window with its content already set, which holds because ButterKnife.bind
    // runs after setContentView in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartItemOfferDialog_ViewBinding(final CartItemOfferDialog target, View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // close is both a bound field and a click target, so it is looked up once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", AppCompatImageView.class);
    // Kept so unbind can remove the click listener after the dialog's field has been cleared.
    closeView = view;
    // The debouncing listener ignores extra clicks that arrive before the first is handled, so a
    // double tap dismisses once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.productsImage = Utils.findRequiredViewAsType(source, R.id.products_image, "field 'productsImage'", AppCompatImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.termsAndConditionsLayout = Utils.findRequiredViewAsType(source, R.id.terms_and_condn, "field 'termsAndConditionsLayout'", ConstraintLayout.class);
    target.termsAndConditionLabel = Utils.findRequiredViewAsType(source, R.id.terms_and_condn_label, "field 'termsAndConditionLabel'", TextView.class);
    target.termsAndConditionsValue = Utils.findRequiredViewAsType(source, R.id.terms_and_condn_value, "field 'termsAndConditionsValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartItemOfferDialog target = this.target;
    // Clearing target right after this check is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
    target.close = null;
    target.productsImage = null;
    target.description = null;
    target.termsAndConditionsLayout = null;
    target.termsAndConditionLabel = null;
    target.termsAndConditionsValue = null;

    // Removing the listener stops the anonymous listener from holding on to the dialog once it is
    // unbound.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
