/*
 * Binds the group holder's title view by id and, on unbind, clears that field and drops the target
 * so later use of the binding is refused.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public class VerticallyStackedCardsGroup_ViewBinding implements Unbinder {
  private VerticallyStackedCardsGroup target;

  @UiThread
  public VerticallyStackedCardsGroup_ViewBinding(VerticallyStackedCardsGroup target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RobotoMediumTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticallyStackedCardsGroup target = this.target;
    // Throws on a repeated unbind, after the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
