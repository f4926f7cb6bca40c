/*
 * ButterKnife binding for SpellCorrectQueryViewHolder: the constructor finds the required text
 * view in the source view and assigns it to the holder, and unbind clears it again.
 */
package com.talnorix.app.products.lists.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public class SpellCorrectQueryViewHolder_ViewBinding implements Unbinder {
  private SpellCorrectQueryViewHolder target;

  @UiThread
  public SpellCorrectQueryViewHolder_ViewBinding(SpellCorrectQueryViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", RobotoBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellCorrectQueryViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
