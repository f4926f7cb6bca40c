/*
 * Connects the three view fields of a LanguageViewHolder to views found by id in its row, and
 * clears them again on unbind.
 */
package com.talnorix.app.login.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class LanguageViewHolder_ViewBinding implements Unbinder {
  private LanguageViewHolder target;

  @UiThread
  public LanguageViewHolder_ViewBinding(LanguageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.langTick = Utils.findRequiredView(source, R.id.lang_icon_tick, "field 'langTick'");
    target.langText = Utils.findRequiredViewAsType(source, R.id.lang_text, "field 'langText'", TextView.class);
    target.langIcon = Utils.findRequiredViewAsType(source, R.id.lang_icon, "field 'langIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.langTick = null;
    target.langText = null;
    target.langIcon = null;
  }
}
