/*
 * Fills SpellCheckViewHolder's message text, spell-check icon and nested RecyclerView from its
 * item view. unbind drops all three references, and a second unbind throws.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public class SpellCheckViewHolder_ViewBinding implements Unbinder {
  private SpellCheckViewHolder target;

  @UiThread
  public SpellCheckViewHolder_ViewBinding(SpellCheckViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view has another type, so a layout mismatch
    // surfaces as soon as the holder is bound.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", RobotoBoldTextView.class);
    target.spellCheckIv = Utils.findRequiredViewAsType(source, R.id.spell_check_iv, "field 'spellCheckIv'", AppCompatImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellCheckViewHolder target = this.target;
    // target is nulled before the fields, so the check above catches any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.spellCheckIv = null;
    target.recyclerView = null;
  }
}
