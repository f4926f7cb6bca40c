/*
 * Connects a VolumeOfferViewHolder to its row views for ButterKnife. The constructor looks up each
 * bound view by id in the row, assigns the holder's fields and wires the minimum-volume button to
 * onMinVolumeButtonClick. unbind reverses this and may run only once.
 */
package com.talnorix.app.products.details.volumeoffer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class VolumeOfferViewHolder_ViewBinding implements Unbinder {
  private VolumeOfferViewHolder target;

  private View minVolumeView;

  @UiThread
  public VolumeOfferViewHolder_ViewBinding(final VolumeOfferViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.buyQuantity = Utils.findRequiredViewAsType(source, R.id.tv_bundle_buy_quantity, "field 'buyQuantity'", TextView.class);
    target.pricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_bundle_price_per_unit, "field 'pricePerUnit'", TextView.class);
    target.priceSubtitle = Utils.findRequiredViewAsType(source, R.id.price_subtitle, "field 'priceSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bundle_min_volume, "field 'minVolumeButton' and method 'onMinVolumeButtonClick'");
    target.minVolumeButton = Utils.castView(view, R.id.tv_bundle_min_volume, "field 'minVolumeButton'", TextView.class);
    // The button view is kept so unbind can remove its click listener.
    minVolumeView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinVolumeButtonClick();
      }
    });
    target.offerApplied = Utils.findRequiredView(source, R.id.offer_applied, "field 'offerApplied'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeOfferViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyQuantity = null;
    target.pricePerUnit = null;
    target.priceSubtitle = null;
    target.minVolumeButton = null;
    target.offerApplied = null;

    // Removing the listener drops the view's reference to the holder.
    minVolumeView.setOnClickListener(null);
    minVolumeView = null;
  }
}
