/*
 * Binds ForceUpdateDialog's three TextView fields to views looked up by ID under a source view,
 * after the base binding runs. unbind nulls the same fields and then delegates to the base. The
 * lookups run when the binding is constructed, so the dialog's layout must already be in place. A
 * view missing from it makes findRequiredViewAsType throw.
 */
package com.talnorix.app.upgrade.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.core.BaseAlertDialog_ViewBinding;

public class ForceUpdateDialog_ViewBinding extends BaseAlertDialog_ViewBinding {
  private ForceUpdateDialog target;

  @UiThread
  public ForceUpdateDialog_ViewBinding(ForceUpdateDialog target) {
    // Searches from the window's decor view, so the dialog must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceUpdateDialog_ViewBinding(ForceUpdateDialog target, View source) {
    // The base binding runs first, so its own bindings are in place before the subclass fields are
    // set.
    super(target, source);

    this.target = target;

    // The quoted field name only appears in the exception message raised when the ID is absent or
    // the view is not a TextView.
    target.primaryButton = Utils.findRequiredViewAsType(source, R.id.tv_primary_button, "field 'primaryButton'", TextView.class);
    target.secondaryButtonHelpText = Utils.findRequiredViewAsType(source, R.id.tv_secondary_button_help_text, "field 'secondaryButtonHelpText'", TextView.class);
    target.secondaryButtonText = Utils.findRequiredViewAsType(source, R.id.tv_secondary_button_text, "field 'secondaryButtonText'", TextView.class);
  }

  @Override
  public void unbind() {
    ForceUpdateDialog target = this.target;
    // Clearing target before nulling fields makes unbind one-shot: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryButton = null;
    target.secondaryButtonHelpText = null;
    target.secondaryButtonText = null;

    // Subclass fields are cleared before the base unbinds, the reverse of the binding order.
    super.unbind();
  }
}
