/*
 * Extends the common binding: the parent constructor fills the shared fields first, then this one
 * adds offerImage.
 */
package com.talnorix.app.products.details.offers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ProductOfferViewHolder_ViewBinding extends CommonOfferViewHolder_ViewBinding {
  private ProductOfferViewHolder target;

  @UiThread
  public ProductOfferViewHolder_ViewBinding(ProductOfferViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.offerImage = Utils.findRequiredViewAsType(source, R.id.product_offer_image, "field 'offerImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Holds its own target reference, so a second unbind throws here before it reaches the parent,
    // which then releases the shared views.
    ProductOfferViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerImage = null;

    super.unbind();
  }
}
