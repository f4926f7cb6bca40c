/*
 * Binds the header holder's single title field by view id on creation, and clears it on unbind.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public class ProductListHeaderViewHolder_ViewBinding implements Unbinder {
  private ProductListHeaderViewHolder target;

  @UiThread
  public ProductListHeaderViewHolder_ViewBinding(ProductListHeaderViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the title view is missing or is not the expected
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RobotoMediumTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListHeaderViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
