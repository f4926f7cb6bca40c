/*
 * Binds ProductShowSelectedQtyBarImpl's view fields from a source view after the base price bar
 * binding has run. Required views are looked up strictly, so a layout missing one fails at bind
 * time. Optional views are looked up leniently and may leave their fields null. unbind reverses
 * this.
 */
package com.talnorix.app.products.quantityselectionbars;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.products.pricebars.BasePriceBarImplNew_ViewBinding;
import com.talnorix.app.views.RobotoRegularButton;

public class ProductShowSelectedQtyBarImpl_ViewBinding extends BasePriceBarImplNew_ViewBinding {
  private ProductShowSelectedQtyBarImpl target;

  /**
   * The superclass binds the inherited fields first; target is kept so unbind can clear the same
   * instance.
   */
  @UiThread
  public ProductShowSelectedQtyBarImpl_ViewBinding(ProductShowSelectedQtyBarImpl target, View source) {
    super(target, source);

    this.target = target;

    target.currentPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_price_per_unit, "field 'currentPricePerUnit'", TextView.class);
    target.priceSubtitle = Utils.findRequiredViewAsType(source, R.id.price_subtitle, "field 'priceSubtitle'", TextView.class);
    target.priceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'priceTitle'", TextView.class);
    target.moq = Utils.findRequiredViewAsType(source, R.id.moq, "field 'moq'", TextView.class);
    target.moqTitle = Utils.findRequiredViewAsType(source, R.id.moqtitle, "field 'moqTitle'", TextView.class);
    target.moqm = Utils.findRequiredViewAsType(source, R.id.moqm, "field 'moqm'", TextView.class);
    target.moqmPrefix = Utils.findRequiredViewAsType(source, R.id.moqmprefix, "field 'moqmPrefix'", TextView.class);
    target.moqmSuffix = Utils.findRequiredViewAsType(source, R.id.moqmsuffix, "field 'moqmSuffix'", TextView.class);
    target.priceCutOfferExpiry = Utils.findRequiredViewAsType(source, R.id.price_cut_offer_expiry, "field 'priceCutOfferExpiry'", AppCompatTextView.class);
    // Optional lookups return null when the id is absent, which is why the target guards each of
    // these fields.
    target.moqGroup = Utils.findOptionalViewAsType(source, R.id.moq_group, "field 'moqGroup'", Group.class);
    target.btnPlus = Utils.findOptionalViewAsType(source, R.id.btn_plus, "field 'btnPlus'", RobotoRegularButton.class);
    target.btnMinus = Utils.findOptionalViewAsType(source, R.id.btn_minus, "field 'btnMinus'", RobotoRegularButton.class);
    target.tvCount = Utils.findOptionalViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.btnAddLayout = Utils.findOptionalViewAsType(source, R.id.btn_add_layout, "field 'btnAddLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ProductShowSelectedQtyBarImpl target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPricePerUnit = null;
    target.priceSubtitle = null;
    target.priceTitle = null;
    target.moq = null;
    target.moqTitle = null;
    target.moqm = null;
    target.moqmPrefix = null;
    target.moqmSuffix = null;
    target.priceCutOfferExpiry = null;
    target.moqGroup = null;
    target.btnPlus = null;
    target.btnMinus = null;
    target.tvCount = null;
    target.btnAddLayout = null;

    // Subclass fields are cleared before delegating, so the base binding then clears the inherited
    // ones.
    super.unbind();
  }
}
