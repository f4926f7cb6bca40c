/*
 * Binds the progress card holder's two text views and three bar segment views by id on creation,
 * and clears all five on unbind.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ProgressBarCardViewHolder_ViewBinding implements Unbinder {
  private ProgressBarCardViewHolder target;

  @UiThread
  public ProgressBarCardViewHolder_ViewBinding(ProgressBarCardViewHolder target, View source) {
    this.target = target;

    // The text views are type-checked as TextView, and a missing or mistyped view throws with the
    // field name.
    target.schemeName = Utils.findRequiredViewAsType(source, R.id.scheme_name, "field 'schemeName'", TextView.class);
    target.suggestion = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'suggestion'", TextView.class);
    // The segments are looked up as plain View with no type check, because the holder declares
    // them as View.
    target.currentAchieved = Utils.findRequiredView(source, R.id.current_achieved, "field 'currentAchieved'");
    target.expectedAchieved = Utils.findRequiredView(source, R.id.expected_achieved, "field 'expectedAchieved'");
    target.remaining = Utils.findRequiredView(source, R.id.remaining, "field 'remaining'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressBarCardViewHolder target = this.target;
    // The target is cleared before its fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schemeName = null;
    target.suggestion = null;
    target.currentAchieved = null;
    target.expectedAchieved = null;
    target.remaining = null;
  }
}
