/*
 * Binds a ProductSelectQuantityBarImpl's view fields to views found by id under a source view with
 * ButterKnife, and clears them on unbind. It binds the same quantity, price and minimum-order
 * views as the newer bar's binding, but neither the offer-expiry label nor the minimum-order
 * layout.
 */
package com.talnorix.app.products.quantityselectionbars;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.products.pricebars.BasePriceBarImpl_ViewBinding;
import com.talnorix.app.views.CustomSpinner;

public class ProductSelectQuantityBarImpl_ViewBinding extends BasePriceBarImpl_ViewBinding {
  private ProductSelectQuantityBarImpl target;

  /**
   * The base price bar's fields are bound by the super constructor first; each lookup here then
   * fails at once if the view is missing or of a different type.
   */
  @UiThread
  public ProductSelectQuantityBarImpl_ViewBinding(ProductSelectQuantityBarImpl target,
      View source) {
    super(target, source);

    this.target = target;

    target.currentPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_price_per_unit, "field 'currentPricePerUnit'", TextView.class);
    target.descreaseCount = Utils.findRequiredViewAsType(source, R.id.bt_decrease_count, "field 'descreaseCount'", Button.class);
    target.increaseCount = Utils.findRequiredViewAsType(source, R.id.bt_increase_count, "field 'increaseCount'", Button.class);
    target.priceSubtitle = Utils.findRequiredViewAsType(source, R.id.price_subtitle, "field 'priceSubtitle'", TextView.class);
    target.priceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'priceTitle'", TextView.class);
    target.oldPriceSubtitle = Utils.findRequiredViewAsType(source, R.id.old_price_subtitle, "field 'oldPriceSubtitle'", TextView.class);
    target.moq = Utils.findRequiredViewAsType(source, R.id.moq, "field 'moq'", TextView.class);
    target.moqTitle = Utils.findRequiredViewAsType(source, R.id.moqtitle, "field 'moqTitle'", TextView.class);
    target.moqm = Utils.findRequiredViewAsType(source, R.id.moqm, "field 'moqm'", TextView.class);
    target.moqmPrefix = Utils.findRequiredViewAsType(source, R.id.moqmprefix, "field 'moqmPrefix'", TextView.class);
    target.moqmSuffix = Utils.findRequiredViewAsType(source, R.id.moqmsuffix, "field 'moqmSuffix'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.quantity_spinner, "field 'spinner'", CustomSpinner.class);
  }

  /**
   * A second call throws because the target is nulled before the fields are cleared; the base
   * class's unbind runs last.
   */
  @Override
  public void unbind() {
    ProductSelectQuantityBarImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPricePerUnit = null;
    target.descreaseCount = null;
    target.increaseCount = null;
    target.priceSubtitle = null;
    target.priceTitle = null;
    target.oldPriceSubtitle = null;
    target.moq = null;
    target.moqTitle = null;
    target.moqm = null;
    target.moqmPrefix = null;
    target.moqmSuffix = null;
    target.spinner = null;

    super.unbind();
  }
}
