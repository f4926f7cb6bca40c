/*
 * Fills CommonOfferViewHolder's annotated fields: four views are looked up by id in the source
 * view, each failing if absent or of the wrong type, and two colours and a drawable are resolved
 * from the source's context. unbind clears the view fields once and throws if it is called again.
 */
package com.talnorix.app.products.details.offers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class CommonOfferViewHolder_ViewBinding implements Unbinder {
  private CommonOfferViewHolder target;

  @UiThread
  public CommonOfferViewHolder_ViewBinding(CommonOfferViewHolder target, View source) {
    this.target = target;

    target.offerLogo = Utils.findRequiredViewAsType(source, R.id.offer_logo, "field 'offerLogo'", ImageView.class);
    target.offerTitle = Utils.findRequiredViewAsType(source, R.id.offer_title, "field 'offerTitle'", TextView.class);
    target.offerApplied = Utils.findRequiredViewAsType(source, R.id.offer_applied, "field 'offerApplied'", ImageView.class);
    target.offerView = Utils.findRequiredViewAsType(source, R.id.offer_view, "field 'offerView'", ConstraintLayout.class);

    Context context = source.getContext();
    target.lightGreenColor = ContextCompat.getColor(context, R.color.light_green);
    target.greyTextDarkColor = ContextCompat.getColor(context, R.color.grey_text_dark);
    target.backgroundOfferCard = ContextCompat.getDrawable(context, R.drawable.background_offer_card_large);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonOfferViewHolder target = this.target;
    // target doubles as the bound flag; clearing it before the fields makes a second unbind throw
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are released; the colour ints and the drawable stay set on the holder.
    target.offerLogo = null;
    target.offerTitle = null;
    target.offerApplied = null;
    target.offerView = null;
  }
}
