/*
 * Binds tv_start_buying to startBuyingTv after the base binding, and on unbind nulls it before
 * delegating to the base.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public class ProductStartBuyingViewHolderNew_ViewBinding extends BaseProductViewHolderNew_ViewBinding {
  private ProductStartBuyingViewHolderNew target;

  @UiThread
  public ProductStartBuyingViewHolderNew_ViewBinding(ProductStartBuyingViewHolderNew target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a RobotoMediumTextView.
    target.startBuyingTv = Utils.findRequiredViewAsType(source, R.id.tv_start_buying, "field 'startBuyingTv'", RobotoMediumTextView.class);
  }

  @Override
  public void unbind() {
    ProductStartBuyingViewHolderNew target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startBuyingTv = null;

    super.unbind();
  }
}
