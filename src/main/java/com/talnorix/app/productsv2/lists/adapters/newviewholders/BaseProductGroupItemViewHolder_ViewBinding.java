/*
 * Binds the shared product-card views of a BaseProductGroupItemViewHolder and releases them again.
 * The constructor looks up each view by id in the source view, casts it, stores it on the holder,
 * and reads two colours and one drawable from the source's context. unbind() nulls the view fields
 * once; a second call throws. The combo and plain product bindings extend this class, fill their
 * own fields first, and then defer to it.
 */
package com.talnorix.app.productsv2.lists.adapters.newviewholders;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

/**
 * The subclass bindings call this constructor first and this unbind() last, so the base fields are
 * set before theirs and cleared after theirs.
 */
public class BaseProductGroupItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value is what marks the bindings as
   * already cleared.
   */
  private BaseProductGroupItemViewHolder target;

  @UiThread
  public BaseProductGroupItemViewHolder_ViewBinding(BaseProductGroupItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing from the layout or the view has a different class, so a layout without any of these
    // ids fails at bind time rather than at first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'title'", TextView.class);
    target.cardLabelTagLayout = Utils.findRequiredViewAsType(source, R.id.card_label_tag_layout, "field 'cardLabelTagLayout'", ConstraintLayout.class);
    target.belowImageCardLayout = Utils.findRequiredViewAsType(source, R.id.below_image_card_tag_layout, "field 'belowImageCardLayout'", ConstraintLayout.class);
    target.mrp = Utils.findRequiredViewAsType(source, R.id.tv_mrp, "field 'mrp'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.iv_product_card_image, "field 'productImage'", ImageView.class);
    target.offersLayout = Utils.findRequiredViewAsType(source, R.id.offers_layout, "field 'offersLayout'", ConstraintLayout.class);
    target.offersView = Utils.findRequiredViewAsType(source, R.id.offers_view, "field 'offersView'", RecyclerView.class);
    target.freebieProductName = Utils.findRequiredViewAsType(source, R.id.freebie_product_name, "field 'freebieProductName'", TextView.class);
    target.tvCaseSize = Utils.findRequiredViewAsType(source, R.id.tv_case_size, "field 'tvCaseSize'", TextView.class);
    target.productSelectBarLayout = Utils.findRequiredViewAsType(source, R.id.product_select_bar_layout, "field 'productSelectBarLayout'", FrameLayout.class);
    // Kept as a plain View with no cast, so any widget type with this id is accepted.
    target.ratingBarLayout = Utils.findRequiredView(source, R.id.rating_bar_layout, "field 'ratingBarLayout'");

    // Resource values are resolved once per holder against the item view's own context, so
    // theme-dependent colours follow that view.
    Context context = source.getContext();
    target.lightGreenColor = ContextCompat.getColor(context, R.color.light_green);
    target.greyTextDarkColor = ContextCompat.getColor(context, R.color.grey_text_dark);
    target.backgroundOfferCard = ContextCompat.getDrawable(context, R.drawable.background_offer_card);
  }

  /**
   * Subclasses that override must call through to this method, as the combo and plain product
   * bindings do at the end of theirs.
   */
  @CallSuper
  @Override
  public void unbind() {
    BaseProductGroupItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any repeat call fail at the check
    // above. Only view fields are cleared; the two colour ints and the offer-card drawable stay on
    // the holder.
    this.target = null;

    target.title = null;
    target.cardLabelTagLayout = null;
    target.belowImageCardLayout = null;
    target.mrp = null;
    target.productImage = null;
    target.offersLayout = null;
    target.offersView = null;
    target.freebieProductName = null;
    target.tvCaseSize = null;
    target.productSelectBarLayout = null;
    target.ratingBarLayout = null;
  }
}
