/*
 * Generated view binding that finds the title and logo views in the inflated layout and sets them
 * on the holder after the parent binding has run. unbind nulls both fields before the parent
 * clears its own, and a second unbind throws.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.BaseVerticalNonScroll_ViewBinding;

public class VerticalNonScrollWithLeftTitleLogo_ViewBinding extends BaseVerticalNonScroll_ViewBinding {
  private VerticalNonScrollWithLeftTitleLogo target;

  @UiThread
  public VerticalNonScrollWithLeftTitleLogo_ViewBinding(VerticalNonScrollWithLeftTitleLogo target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the string names the field in
    // that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    VerticalNonScrollWithLeftTitleLogo target = this.target;
    // Target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.logo = null;

    // Subclass fields are cleared before the parent binding clears its own.
    super.unbind();
  }
}
