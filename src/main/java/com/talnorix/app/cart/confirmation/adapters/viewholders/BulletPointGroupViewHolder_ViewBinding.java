/*
 * Fills the bullet group holder's thumbnail and title fields by view id on construction, and nulls
 * them on unbind.
 */
package com.talnorix.app.cart.confirmation.adapters.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public class BulletPointGroupViewHolder_ViewBinding implements Unbinder {
  private BulletPointGroupViewHolder target;

  @UiThread
  public BulletPointGroupViewHolder_ViewBinding(BulletPointGroupViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks the view or it has another type, with the field name in the
    // message.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RobotoMediumTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletPointGroupViewHolder target = this.target;
    // The target is nulled first, so a repeat unbind throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
  }
}
