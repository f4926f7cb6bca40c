/*
 * Links the four annotated fields of ProductCompactOptionViewHolder to the views under source when
 * the holder binds, and nulls them on unbind.
 */
package com.talnorix.app.productsv2.details.adapters.relatedproductgroups;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public class ProductCompactOptionViewHolder_ViewBinding implements Unbinder {
  private ProductCompactOptionViewHolder target;

  @UiThread
  public ProductCompactOptionViewHolder_ViewBinding(ProductCompactOptionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view there has another type, so
    // a layout that drops or retypes one of these views fails as soon as the holder is built.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
    target.mrp = Utils.findRequiredViewAsType(source, R.id.mrp, "field 'mrp'", RobotoMediumTextView.class);
    target.sellingPrice = Utils.findRequiredViewAsType(source, R.id.selling_price, "field 'sellingPrice'", RobotoMediumTextView.class);
    target.separator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'separator'", RobotoRegularTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCompactOptionViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.mrp = null;
    target.sellingPrice = null;
    target.separator = null;
  }
}
