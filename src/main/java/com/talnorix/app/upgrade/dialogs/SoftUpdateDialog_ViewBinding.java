/*
 * Binds SoftUpdateDialog's two button TextViews by ID after the base binding runs, and clears them
 * on unbind before the base clears its own. The layout must contain both IDs, or
 * findRequiredViewAsType throws during construction.
 */
package com.talnorix.app.upgrade.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.core.BaseAlertDialog_ViewBinding;

public class SoftUpdateDialog_ViewBinding extends BaseAlertDialog_ViewBinding {
  private SoftUpdateDialog target;

  @UiThread
  public SoftUpdateDialog_ViewBinding(SoftUpdateDialog target) {
    // Uses the dialog window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoftUpdateDialog_ViewBinding(SoftUpdateDialog target, View source) {
    super(target, source);

    this.target = target;

    target.secondaryButton = Utils.findRequiredViewAsType(source, R.id.tv_secondary_button, "field 'secondaryButton'", TextView.class);
    target.primaryButton = Utils.findRequiredViewAsType(source, R.id.tv_primary_button, "field 'primaryButton'", TextView.class);
  }

  @Override
  public void unbind() {
    SoftUpdateDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondaryButton = null;
    target.primaryButton = null;

    // The base unbinds last, reversing the order used in the constructor.
    super.unbind();
  }
}
