/*
 * Connects `ChargeDetailsAdapter.ViewHolder` to its layout by filling its `container` field from
 * the row view and clearing it again on unbind.
 */
package com.talnorix.app.cart.details.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ChargeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargeDetailsAdapter.ViewHolder target;

  @UiThread
  public ChargeDetailsAdapter$ViewHolder_ViewBinding(ChargeDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field description if the layout lacks this id or it is not a
    // `LinearLayout`.
    target.container = Utils.findRequiredViewAsType(source, R.id.marketPlaceChargeContainer, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeDetailsAdapter.ViewHolder target = this.target;
    // A second `unbind` throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
