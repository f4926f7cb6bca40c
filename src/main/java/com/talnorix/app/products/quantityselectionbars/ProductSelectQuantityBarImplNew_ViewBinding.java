/*
 * Binds a ProductSelectQuantityBarImplNew's view fields to views found by id under a source view
 * with ButterKnife, and clears them again on unbind. The super constructor binds the base price
 * bar's fields before this class binds its own, and unbind clears this class's fields before
 * handing over to the base class's unbind.
 */
package com.talnorix.app.products.quantityselectionbars;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.products.pricebars.BasePriceBarImplNew_ViewBinding;
import com.talnorix.app.views.CustomSpinner;

public class ProductSelectQuantityBarImplNew_ViewBinding extends BasePriceBarImplNew_ViewBinding {
  private ProductSelectQuantityBarImplNew target;

  /**
   * Each lookup checks both the id and the expected view type, so a layout that lacks a view or
   * holds the wrong type fails here and not later when the field is used.
   */
  @UiThread
  public ProductSelectQuantityBarImplNew_ViewBinding(ProductSelectQuantityBarImplNew target,
      View source) {
    super(target, source);

    this.target = target;

    target.currentPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_price_per_unit, "field 'currentPricePerUnit'", TextView.class);
    target.descreaseCount = Utils.findRequiredViewAsType(source, R.id.bt_decrease_count, "field 'descreaseCount'", Button.class);
    target.increaseCount = Utils.findRequiredViewAsType(source, R.id.bt_increase_count, "field 'increaseCount'", Button.class);
    target.priceSubtitle = Utils.findRequiredViewAsType(source, R.id.price_subtitle, "field 'priceSubtitle'", TextView.class);
    target.oldPriceSubtitle = Utils.findRequiredViewAsType(source, R.id.old_price_subtitle, "field 'oldPriceSubtitle'", TextView.class);
    target.priceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'priceTitle'", TextView.class);
    target.moq = Utils.findRequiredViewAsType(source, R.id.moq, "field 'moq'", TextView.class);
    target.moqTitle = Utils.findRequiredViewAsType(source, R.id.moqtitle, "field 'moqTitle'", TextView.class);
    target.moqm = Utils.findRequiredViewAsType(source, R.id.moqm, "field 'moqm'", TextView.class);
    target.moqmPrefix = Utils.findRequiredViewAsType(source, R.id.moqmprefix, "field 'moqmPrefix'", TextView.class);
    target.moqmSuffix = Utils.findRequiredViewAsType(source, R.id.moqmsuffix, "field 'moqmSuffix'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.quantity_spinner, "field 'spinner'", CustomSpinner.class);
    target.priceCutOfferExpiry = Utils.findRequiredViewAsType(source, R.id.price_cut_offer_expiry, "field 'priceCutOfferExpiry'", AppCompatTextView.class);
    target.moqLayout = Utils.findRequiredViewAsType(source, R.id.moqLayout, "field 'moqLayout'", ConstraintLayout.class);
  }

  /**
   * Nulls the target reference first so a second call throws instead of clearing the fields twice.
   */
  @Override
  public void unbind() {
    ProductSelectQuantityBarImplNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPricePerUnit = null;
    target.descreaseCount = null;
    target.increaseCount = null;
    target.priceSubtitle = null;
    target.oldPriceSubtitle = null;
    target.priceTitle = null;
    target.moq = null;
    target.moqTitle = null;
    target.moqm = null;
    target.moqmPrefix = null;
    target.moqmSuffix = null;
    target.spinner = null;
    target.priceCutOfferExpiry = null;
    target.moqLayout = null;

    // The base class's fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
