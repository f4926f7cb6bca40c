/*
 * ButterKnife binding for ProductGroupItemImageVH: the constructor fills productImage from the row
 * view and fails if that id is absent, and unbind clears the reference a single time.
 */
package com.talnorix.app.productsv2.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ProductGroupItemImageVH_ViewBinding implements Unbinder {
  private ProductGroupItemImageVH target;

  @UiThread
  public ProductGroupItemImageVH_ViewBinding(ProductGroupItemImageVH target, View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGroupItemImageVH target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
  }
}
