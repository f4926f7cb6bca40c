/*
 * Connects ProductBestPriceBarImplNew's three text fields to the views with matching ids under the
 * source view, after the base binding runs, and clears them again on unbind.
 * findRequiredViewAsType fails if an id is missing or of the wrong type. Unbind may run only once,
 * and a second call throws.
 */
package com.talnorix.app.products.bestpricebar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.products.pricebars.BasePriceBarImplNew_ViewBinding;

public class ProductBestPriceBarImplNew_ViewBinding extends BasePriceBarImplNew_ViewBinding {
  private ProductBestPriceBarImplNew target;

  @UiThread
  public ProductBestPriceBarImplNew_ViewBinding(ProductBestPriceBarImplNew target, View source) {
    super(target, source);

    this.target = target;

    target.bestPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_price_per_unit, "field 'bestPricePerUnit'", TextView.class);
    target.priceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'priceTitle'", TextView.class);
    target.priceSubtitle = Utils.findRequiredViewAsType(source, R.id.price_subtitle, "field 'priceSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductBestPriceBarImplNew target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bestPricePerUnit = null;
    target.priceTitle = null;
    target.priceSubtitle = null;

    // The base fields are cleared after this class's own.
    super.unbind();
  }
}
