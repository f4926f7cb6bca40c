/*
 * Looks up every view of a product group details row inside the given source view and stores each
 * one in the matching field of the holder, then wires three clickable views to holder methods;
 * unbind undoes all of it. Most lookups are required and throw when the id is absent or the view
 * has the wrong type, while the last four are optional and may leave their fields null. The three
 * click sources are also kept in fields of this binding so unbind can detach their listeners after
 * the holder's fields are cleared. A binding can be cleared once; after that the target field is
 * null and a second unbind throws.
 */
package com.talnorix.app.productsv2.details.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Implements Unbinder so the owner can release every view reference of the holder through one call
 * to unbind.
 */
public class ProductGroupDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private ProductGroupDetailsViewHolder target;

  /**
   * Seller info layout, kept here only so its click listener can be removed in unbind.
   */
  private View view7f0a0797;

  /**
   * Varieties label icon, kept so its click listener can be removed in unbind.
   */
  private View view7f0a09d5;

  /**
   * Varieties button, kept so its click listener can be removed in unbind.
   */
  private View view7f0a09d3;

  /**
   * Runs on the UI thread because it reads views and attaches listeners to them. When a lookup
   * fails, the quoted description passed to Utils names the field that could not be bound.
   */
  @UiThread
  public ProductGroupDetailsViewHolder_ViewBinding(final ProductGroupDetailsViewHolder target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that is both a field and a click source, so the same
    // instance is cast into the field, remembered for unbind and given a listener.
    View view;
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", RobotoBoldTextView.class);
    target.cardLabelTagLayout = Utils.findRequiredViewAsType(source, R.id.card_label_tag_layout, "field 'cardLabelTagLayout'", ConstraintLayout.class);
    target.variantLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'variantLabel'", RobotoBoldTextView.class);
    target.freebieOfferDescription = Utils.findRequiredViewAsType(source, R.id.freebie_offer_description, "field 'freebieOfferDescription'", RobotoRegularTextView.class);
    target.imagesRv = Utils.findRequiredViewAsType(source, R.id.images_rv, "field 'imagesRv'", RecyclerView.class);
    target.offersView = Utils.findRequiredViewAsType(source, R.id.offers_view, "field 'offersView'", RecyclerView.class);
    target.offersLayout = Utils.findRequiredViewAsType(source, R.id.offers_layout, "field 'offersLayout'", ConstraintLayout.class);
    target.comboItemsRv = Utils.findRequiredViewAsType(source, R.id.combo_items_rv, "field 'comboItemsRv'", RecyclerView.class);
    target.comboItemsTopLine = Utils.findRequiredView(source, R.id.combo_items_top_line, "field 'comboItemsTopLine'");
    target.volumeOfferTopLine = Utils.findRequiredView(source, R.id.volume_offer_top_line, "field 'volumeOfferTopLine'");
    target.volumeOfferIv = Utils.findRequiredViewAsType(source, R.id.volume_offer_iv, "field 'volumeOfferIv'", AppCompatImageView.class);
    target.volumeOffersLayout = Utils.findRequiredViewAsType(source, R.id.volume_offers_layout, "field 'volumeOffersLayout'", ConstraintLayout.class);
    target.volumeOffersRecyclerView = Utils.findRequiredViewAsType(source, R.id.volume_offers_rv, "field 'volumeOffersRecyclerView'", RecyclerView.class);
    target.inStockContainer = Utils.findRequiredViewAsType(source, R.id.in_stock_container, "field 'inStockContainer'", ConstraintLayout.class);
    target.oos = Utils.findRequiredViewAsType(source, R.id.oos, "field 'oos'", RobotoBoldTextView.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.seller_info_layout, "field 'sellerInfoLayout' and method 'onSellerViewClicked'");
    // castView only checks the type of the view already found instead of searching the tree again.
    target.sellerInfoLayout = Utils.castView(view, R.id.seller_info_layout, "field 'sellerInfoLayout'", ConstraintLayout.class);
    view7f0a0797 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onSellerViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSellerViewClicked();
      }
    });
    target.sellerName = Utils.findRequiredViewAsType(source, R.id.seller_name, "field 'sellerName'", RobotoBoldTextView.class);
    target.productSelectQuantityBar = Utils.findRequiredViewAsType(source, R.id.product_select_quantity_bar, "field 'productSelectQuantityBar'", ViewGroup.class);
    target.deliveryCutOffMessage = Utils.findRequiredViewAsType(source, R.id.cut_off_message, "field 'deliveryCutOffMessage'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.deliveryLayout = Utils.findRequiredViewAsType(source, R.id.delivery_layout, "field 'deliveryLayout'", ConstraintLayout.class);
    target.subtotalBar = Utils.findRequiredView(source, R.id.green_subtotal_bar, "field 'subtotalBar'");
    target.subtotalBeforeDiscount = Utils.findRequiredViewAsType(source, R.id.subtotal_price_before_discount, "field 'subtotalBeforeDiscount'", TextView.class);
    target.subtotalPrice = Utils.findRequiredViewAsType(source, R.id.subtotal_price, "field 'subtotalPrice'", TextView.class);
    target.freebiePayout = Utils.findRequiredViewAsType(source, R.id.freebie_payout, "field 'freebiePayout'", TextView.class);
    target.varietiesLabel = Utils.findRequiredViewAsType(source, R.id.varieties_label, "field 'varietiesLabel'", RobotoBoldTextView.class);
    // The varieties icon and the varieties button both forward to showVarieties, so either one
    // triggers the same holder action.
    view = Utils.findRequiredView(source, R.id.varieties_label_iv, "field 'varietiesLabelIv' and method 'showVarieties'");
    target.varietiesLabelIv = Utils.castView(view, R.id.varieties_label_iv, "field 'varietiesLabelIv'", AppCompatImageView.class);
    view7f0a09d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showVarieties();
      }
    });
    view = Utils.findRequiredView(source, R.id.varieties_btn, "field 'varietiesBtn' and method 'showVarieties'");
    target.varietiesBtn = Utils.castView(view, R.id.varieties_btn, "field 'varietiesBtn'", ConstraintLayout.class);
    view7f0a09d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showVarieties();
      }
    });
    target.creditOfferView = Utils.findRequiredView(source, R.id.credit_offer_view, "field 'creditOfferView'");
    target.tvCreditTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_title, "field 'tvCreditTitle'", RobotoBoldTextView.class);
    target.tvCreditSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_subtitle, "field 'tvCreditSubTitle'", RobotoBoldTextView.class);
    target.tvCreditDescription = Utils.findRequiredViewAsType(source, R.id.tv_credit_description, "field 'tvCreditDescription'", RobotoBoldTextView.class);
    target.ratingBarLayout = Utils.findRequiredViewAsType(source, R.id.rating_bar_layout, "field 'ratingBarLayout'", ConstraintLayout.class);
    // From here on the lookups are optional: when the layout lacks these ids the fields stay null,
    // so holder code has to null-check productSalesInfoLayout, saleInfoRecycler,
    // stockHeaderTextView and stockHeaderIcon.
    target.productSalesInfoLayout = Utils.findOptionalViewAsType(source, R.id.product_sales_info, "field 'productSalesInfoLayout'", ConstraintLayout.class);
    target.saleInfoRecycler = Utils.findOptionalViewAsType(source, R.id.sales_info_recycler, "field 'saleInfoRecycler'", RecyclerView.class);
    target.stockHeaderTextView = Utils.findOptionalViewAsType(source, R.id.tv_zero_stock, "field 'stockHeaderTextView'", RobotoMediumTextView.class);
    target.stockHeaderIcon = Utils.findOptionalViewAsType(source, R.id.tv_zero_stock_icon, "field 'stockHeaderIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read into a local before the field is cleared, so the rest of the method can still
    // null out the holder's views while any later call sees null and throws.
    ProductGroupDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTitle = null;
    target.cardLabelTagLayout = null;
    target.variantLabel = null;
    target.freebieOfferDescription = null;
    target.imagesRv = null;
    target.offersView = null;
    target.offersLayout = null;
    target.comboItemsRv = null;
    target.comboItemsTopLine = null;
    target.volumeOfferTopLine = null;
    target.volumeOfferIv = null;
    target.volumeOffersLayout = null;
    target.volumeOffersRecyclerView = null;
    target.inStockContainer = null;
    target.oos = null;
    target.sellerInfoLayout = null;
    target.sellerName = null;
    target.productSelectQuantityBar = null;
    target.deliveryCutOffMessage = null;
    target.deliveryTime = null;
    target.deliveryLayout = null;
    target.subtotalBar = null;
    target.subtotalBeforeDiscount = null;
    target.subtotalPrice = null;
    target.freebiePayout = null;
    target.varietiesLabel = null;
    target.varietiesLabelIv = null;
    target.varietiesBtn = null;
    target.creditOfferView = null;
    target.tvCreditTitle = null;
    target.tvCreditSubTitle = null;
    target.tvCreditDescription = null;
    target.ratingBarLayout = null;
    target.productSalesInfoLayout = null;
    target.saleInfoRecycler = null;
    target.stockHeaderTextView = null;
    target.stockHeaderIcon = null;

    // Listeners are removed through the views stored in this binding rather than the holder fields
    // just nulled, so those views stop referring to the anonymous listeners, which capture target.
    view7f0a0797.setOnClickListener(null);
    view7f0a0797 = null;
    view7f0a09d5.setOnClickListener(null);
    view7f0a09d5 = null;
    view7f0a09d3.setOnClickListener(null);
    view7f0a09d3 = null;
  }
}
