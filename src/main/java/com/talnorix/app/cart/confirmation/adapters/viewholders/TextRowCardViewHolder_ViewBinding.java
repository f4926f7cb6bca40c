/*
 * Binds the holder's title text view from an inflated row by id and clears that reference on
 * unbind, so a binding instance is used for one bind-and-unbind cycle per target.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public class TextRowCardViewHolder_ViewBinding implements Unbinder {
  private TextRowCardViewHolder target;

  @UiThread
  public TextRowCardViewHolder_ViewBinding(TextRowCardViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RobotoMediumTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextRowCardViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
