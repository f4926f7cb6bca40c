/*
 * Assigns the dialog's three view fields from a source view and clears them on unbind. The
 * one-argument constructor uses the dialog window's decor view as that source.
 */
package com.talnorix.app.home.dialogs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class LanguageSelectionDialog_ViewBinding implements Unbinder {
  private LanguageSelectionDialog target;

  /**
   * Works only after setContentView, since the views are searched in the decor view.
   */
  @UiThread
  public LanguageSelectionDialog_ViewBinding(LanguageSelectionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view is of another type. A layout change can
   * therefore break the dialog when it opens.
   */
  @UiThread
  public LanguageSelectionDialog_ViewBinding(LanguageSelectionDialog target, View source) {
    this.target = target;

    target.rvLanguageList = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.rv_language_list, "field 'rvLanguageList'", RecyclerView.class);
    target.progressBar = Utils.<ProgressBar>findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvError = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  /**
   * unbind may run only once: the target is cleared first, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LanguageSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLanguageList = null;
    target.progressBar = null;
    target.tvError = null;
  }
}
