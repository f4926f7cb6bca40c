/*
 * Connects ProductGalleryFragment to its close button, title, footer and pager. The constructor
 * finds each view by id in the given root and assigns the fragment's fields, throwing if one is
 * missing or has the wrong type. unbind nulls these fields so the fragment holds no views
 * afterwards, and throws if called a second time.
 */
package com.talnorix.app.products.gallery;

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
    // Clearing target first is what makes a second unbind fail.
    this.target = null;

    target.closeButton = null;
    target.title = null;
    target.footerLayout = null;
    target.viewPager = null;
  }
}
