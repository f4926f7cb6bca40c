/*
 * Extends the base card binding with the out-of-stock card's message, similar-products text, grey
 * overlay and view group. The base constructor binds the shared fields first. All four lookups
 * here are required, so card_product_oos must define each id. unbind nulls these four fields, then
 * calls the base unbind.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public class ProductOOSViewHolderNew_ViewBinding extends BaseProductViewHolderNew_ViewBinding {
  private ProductOOSViewHolderNew target;

  @UiThread
  public ProductOOSViewHolderNew_ViewBinding(ProductOOSViewHolderNew target, View source) {
    super(target, source);

    this.target = target;

    target.tvOosMessage = Utils.findRequiredViewAsType(source, R.id.tv_oos_message, "field 'tvOosMessage'", RobotoBoldTextView.class);
    target.tvSimilarProducts = Utils.findRequiredViewAsType(source, R.id.tv_similar_products, "field 'tvSimilarProducts'", RobotoMediumTextView.class);
    // The overlay is bound as a plain View with no type cast, so any view type in the layout
    // satisfies it.
    target.GreyOverlay = Utils.findRequiredView(source, R.id.grey_overlay, "field 'GreyOverlay'");
    target.OosGroup = Utils.findRequiredViewAsType(source, R.id.oos_group, "field 'OosGroup'", Group.class);
  }

  @Override
  public void unbind() {
    ProductOOSViewHolderNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOosMessage = null;
    target.tvSimilarProducts = null;
    target.GreyOverlay = null;
    target.OosGroup = null;

    // The base unbind runs last and checks its own stored target.
    super.unbind();
  }
}
