/*
 * Binds the views and resources of a product card layout to the fields of a
 * BaseProductViewHolderNew, and later clears them. The constructor looks up each required view,
 * and Butter Knife throws if one is absent. It then looks up each optional view, leaving the field
 * null if the layout lacks it. Last, it reads two colors and a drawable from the view's context.
 * unbind nulls the view fields and the stored target. Subclass bindings call this constructor
 * first and call super.unbind() last.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public class BaseProductViewHolderNew_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null so that a second unbind can be
   * detected.
   */
  private BaseProductViewHolderNew target;

  @UiThread
  public BaseProductViewHolderNew_ViewBinding(BaseProductViewHolderNew target, View source) {
    this.target = target;

    // Required lookups fail at once if a layout shared by the card holders lacks the id, so every
    // card layout must define these nine views.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'title'", TextView.class);
    target.cardLabelTagLayout = Utils.findRequiredViewAsType(source, R.id.card_label_tag_layout, "field 'cardLabelTagLayout'", ConstraintLayout.class);
    target.belowImageCardLayout = Utils.findRequiredViewAsType(source, R.id.below_image_card_layout, "field 'belowImageCardLayout'", ConstraintLayout.class);
    target.mrp = Utils.findRequiredViewAsType(source, R.id.tv_mrp, "field 'mrp'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.iv_product_card_image, "field 'productImage'", ImageView.class);
    target.comboProductTag = Utils.findRequiredViewAsType(source, R.id.combo_product_tag, "field 'comboProductTag'", ImageView.class);
    target.jtOfferViewHolder = Utils.findRequiredViewAsType(source, R.id.offer_placeholder, "field 'jtOfferViewHolder'", LinearLayout.class);
    target.freebieProductName = Utils.findRequiredViewAsType(source, R.id.freebie_product_name, "field 'freebieProductName'", TextView.class);
    target.tvCaseSize = Utils.findRequiredViewAsType(source, R.id.tv_case_size, "field 'tvCaseSize'", TextView.class);
    // Optional lookups return null when the id is missing, so holder code must null-check these
    // seven fields before use.
    target.cartItemLayout = Utils.findOptionalViewAsType(source, R.id.cartItemLayout, "field 'cartItemLayout'", ConstraintLayout.class);
    target.productSalesInfoLayout = Utils.findOptionalViewAsType(source, R.id.product_sales_info, "field 'productSalesInfoLayout'", ConstraintLayout.class);
    target.offerInfoLayout = Utils.findOptionalViewAsType(source, R.id.offer_info, "field 'offerInfoLayout'", ConstraintLayout.class);
    target.offerRecyler = Utils.findOptionalViewAsType(source, R.id.offer_recyler, "field 'offerRecyler'", RecyclerView.class);
    target.salesInfoRecycler = Utils.findOptionalViewAsType(source, R.id.sales_info_recycler, "field 'salesInfoRecycler'", RecyclerView.class);
    target.stockHeaderTextView = Utils.findOptionalViewAsType(source, R.id.tv_zero_stock, "field 'stockHeaderTextView'", RobotoMediumTextView.class);
    target.stockHeaderIcon = Utils.findOptionalViewAsType(source, R.id.tv_zero_stock_icon, "field 'stockHeaderIcon'", AppCompatImageView.class);

    // Colors and the drawable are resolved once per binding through the root view's context, not
    // on each bind.
    Context context = source.getContext();
    target.lightGreenColor = ContextCompat.getColor(context, R.color.light_green);
    target.greyTextDarkColor = ContextCompat.getColor(context, R.color.grey_text_dark);
    target.backgroundOfferCard = ContextCompat.getDrawable(context, R.drawable.background_offer_card);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseProductViewHolderNew target = this.target;
    // A second unbind on the same binding throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the guard above trips on any later call, even one
    // made from a subclass's super.unbind().
    this.target = null;

    // Only the view fields are reset here. The two color ints and the drawable keep their values.
    target.title = null;
    target.cardLabelTagLayout = null;
    target.belowImageCardLayout = null;
    target.mrp = null;
    target.productImage = null;
    target.comboProductTag = null;
    target.jtOfferViewHolder = null;
    target.freebieProductName = null;
    target.tvCaseSize = null;
    target.cartItemLayout = null;
    target.productSalesInfoLayout = null;
    target.offerInfoLayout = null;
    target.offerRecyler = null;
    target.salesInfoRecycler = null;
    target.stockHeaderTextView = null;
    target.stockHeaderIcon = null;
  }
}
