/*
 * Connects the seller fragment's annotated fields to views found under a given root view, and
 * clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * class fails the bind with an exception that names the field.
 */
package com.talnorix.app.products.seller;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class SellerDetailFragment_ViewBinding implements Unbinder {
  private SellerDetailFragment target;

  @UiThread
  public SellerDetailFragment_ViewBinding(SellerDetailFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.licenseNo = Utils.findRequiredViewAsType(source, R.id.license_no, "field 'licenseNo'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The progress bar is bound as a plain View, so its layout may use any view class.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerDetailFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.name = null;
    target.licenseNo = null;
    target.address = null;
    target.progressBar = null;
  }
}
