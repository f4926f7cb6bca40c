/*
 * Binds the stock dialog's message and accept-button views on top of the base dialog's bindings,
 * and clears both in unbind.
 */
package com.talnorix.app.products.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.core.BaseAlertDialog_ViewBinding;

public class StockDisambiguationAlertDialog_ViewBinding extends BaseAlertDialog_ViewBinding {
  private StockDisambiguationAlertDialog target;

  @UiThread
  public StockDisambiguationAlertDialog_ViewBinding(StockDisambiguationAlertDialog target) {
    // With no root given, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDisambiguationAlertDialog_ViewBinding(StockDisambiguationAlertDialog target,
      View source) {
    // The base bindings run first, so inherited fields are set before this class's own.
    super(target, source);
    this.target = target;

    target.stockMessage = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'stockMessage'", TextView.class);
    target.addStock = Utils.findRequiredViewAsType(source, R.id.tv_stock_accept, "field 'addStock'", TextView.class);
  }

  @Override
  public void unbind() {
    StockDisambiguationAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockMessage = null;
    target.addStock = null;

    // Own fields are cleared before the base ones; a second unbind throws before reaching super.
    super.unbind();
  }
}
