/*
 * Assigns the row holder's three view fields from the row view and clears them on unbind.
 */
package com.talnorix.app.home.dialogs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class LanguageSelectionViewHolder_ViewBinding implements Unbinder {
  private LanguageSelectionViewHolder target;

  /**
   * source is the row view. A missing id, or a view of the wrong type for langText or langIcon,
   * throws at once. langTick only needs to exist.
   */
  @UiThread
  public LanguageSelectionViewHolder_ViewBinding(LanguageSelectionViewHolder target, View source) {
    this.target = target;

    target.langTick = Utils.findRequiredView(source, R.id.lang_icon_tick, "field 'langTick'");
    target.langText = Utils.<TextView>findRequiredViewAsType(source, R.id.lang_text, "field 'langText'", TextView.class);
    target.langIcon = Utils.<AppCompatImageView>findRequiredViewAsType(source, R.id.lang_icon, "field 'langIcon'", AppCompatImageView.class);
  }

  /**
   * The target is cleared before the fields, so a second unbind throws instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LanguageSelectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.langTick = null;
    target.langText = null;
    target.langIcon = null;
  }
}
