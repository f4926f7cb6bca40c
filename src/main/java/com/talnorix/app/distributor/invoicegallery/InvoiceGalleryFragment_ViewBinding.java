/*
 * Assigns InvoiceGalleryFragment's toolbar, footer and pager fields from the fragment's root view,
 * and clears them on unbind. Each lookup fails if its view is absent or of the wrong type, so the
 * layout must contain all three ids.
 */
package com.talnorix.app.distributor.invoicegallery;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class InvoiceGalleryFragment_ViewBinding implements Unbinder {
  private InvoiceGalleryFragment target;

  @UiThread
  public InvoiceGalleryFragment_ViewBinding(InvoiceGalleryFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.gallery_footer, "field 'footerLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.galley_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceGalleryFragment target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.footerLayout = null;
    target.viewPager = null;
  }
}
