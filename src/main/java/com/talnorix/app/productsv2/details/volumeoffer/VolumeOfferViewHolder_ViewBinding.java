/*
 * Binds the VolumeOfferViewHolder fields to the views of a volume tier row and routes taps on the
 * minimum-volume button to onMinVolumeButtonClick. The button is kept in its own field so unbind
 * can detach its listener after the holder's field has been cleared. Every lookup is required, so
 * a missing id or wrong view type fails at holder creation.
 */
package com.talnorix.app.productsv2.details.volumeoffer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class VolumeOfferViewHolder_ViewBinding implements Unbinder {
  private VolumeOfferViewHolder target;

  private View minVolumeButtonView;

  @UiThread
  public VolumeOfferViewHolder_ViewBinding(VolumeOfferViewHolder target, View source) {
    this.target = target;

    target.buyQuantity = Utils.findRequiredViewAsType(source, R.id.tv_bundle_buy_quantity, "field 'buyQuantity'", TextView.class);
    target.pricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_bundle_price_per_unit, "field 'pricePerUnit'", TextView.class);
    target.priceSubtitle = Utils.findRequiredViewAsType(source, R.id.price_subtitle, "field 'priceSubtitle'", TextView.class);
    View view;
    // Found as a plain View first so the same reference serves both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_bundle_min_volume, "field 'minVolumeButton' and method 'onMinVolumeButtonClick'");
    target.minVolumeButton = Utils.castView(view, R.id.tv_bundle_min_volume, "field 'minVolumeButton'", TextView.class);
    minVolumeButtonView = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap
    // reports the tier once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMinVolumeButtonClick();
      }
    });
    target.offerApplied = Utils.findRequiredViewAsType(source, R.id.offer_applied, "field 'offerApplied'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeOfferViewHolder target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyQuantity = null;
    target.pricePerUnit = null;
    target.priceSubtitle = null;
    target.minVolumeButton = null;
    target.offerApplied = null;

    // The listener refers to the target, so removing it stops a retained view from calling into
    // the unbound holder.
    minVolumeButtonView.setOnClickListener(null);
    minVolumeButtonView = null;
  }
}
