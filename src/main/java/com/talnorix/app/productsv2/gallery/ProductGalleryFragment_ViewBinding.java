/*
 * Connects the gallery fragment's four view fields to views found by id in the inflated layout,
 * and clears them again on unbind. The constructor throws if a required view is missing or has the
 * wrong type. unbind nulls the target first, so a second call throws IllegalStateException instead
 * of clearing twice.
 */
package com.talnorix.app.productsv2.gallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ProductGalleryFragment_ViewBinding implements Unbinder {
  private ProductGalleryFragment target;

  @UiThread
  public ProductGalleryFragment_ViewBinding(ProductGalleryFragment target, View source) {
    this.target = target;

    // closeButton is a plain View, so it uses the untyped lookup with no cast.
    target.closeButton = Utils.findRequiredView(source, R.id.container_close_button, "field 'closeButton'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_gallery_product_title, "field 'title'", TextView.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.gallery_footer, "field 'footerLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.galley_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.title = null;
    target.footerLayout = null;
    target.viewPager = null;
  }
}
