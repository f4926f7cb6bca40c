/*
 * Wires ProductBestPriceBarImpl's per-unit price, title and subtitle fields to the views with
 * matching ids under the source view, and nulls them on unbind. Both binding and unbinding chain
 * to BasePriceBarImpl_ViewBinding.
 */
package com.talnorix.app.products.bestpricebar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.products.pricebars.BasePriceBarImpl_ViewBinding;

public class ProductBestPriceBarImpl_ViewBinding extends BasePriceBarImpl_ViewBinding {
  private ProductBestPriceBarImpl target;

  @UiThread
  public ProductBestPriceBarImpl_ViewBinding(ProductBestPriceBarImpl target, View source) {
    // The base fields are bound first, before this class's own.
    super(target, source);

    this.target = target;

    target.bestPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_price_per_unit, "field 'bestPricePerUnit'", TextView.class);
    target.priceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'priceTitle'", TextView.class);
    target.priceSubtitle = Utils.findRequiredViewAsType(source, R.id.price_subtitle, "field 'priceSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductBestPriceBarImpl target = this.target;
    // A second unbind call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bestPricePerUnit = null;
    target.priceTitle = null;
    target.priceSubtitle = null;

    super.unbind();
  }
}
