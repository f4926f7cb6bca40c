/*
 * Connects ProductDetailsViewHolderNew's view fields and two click handlers to the views of one
 * row layout, and undoes that on unbind. The constructor looks up each required view by id, casts
 * it to the field's type, and attaches listeners to the seller-info and case-size views that call
 * the holder's methods. unbind clears the target, nulls each view field and removes both
 * listeners. It may run only once per binding.
 */
package com.talnorix.app.products.details.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailsViewHolderNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks a binding that has already been cleared.
   */
  private ProductDetailsViewHolderNew target;

  /**
   * Kept so unbind can detach the click listeners from these views.
   */
  private View sellerInfoClickView;
  private View caseSizeClickView;

  @UiThread
  public ProductDetailsViewHolderNew_ViewBinding(final ProductDetailsViewHolderNew target, View source) {
    this.target = target;

    View view;
    // Each description string names the field, and for clickable views also the method. It is used
    // in the error raised when a view is missing or has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'title'", TextView.class);
    target.mrp = Utils.findRequiredViewAsType(source, R.id.tv_mrp, "field 'mrp'", TextView.class);
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.images_view_pager, "field 'imagesViewPager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'circleIndicator'", CircleIndicator.class);
    target.subtotalBar = Utils.findRequiredView(source, R.id.green_subtotal_bar, "field 'subtotalBar'");
    target.subtotalBeforeDiscount = Utils.findRequiredViewAsType(source, R.id.subtotal_price_before_discount, "field 'subtotalBeforeDiscount'", TextView.class);
    target.subtotalPrice = Utils.findRequiredViewAsType(source, R.id.subtotal_price, "field 'subtotalPrice'", TextView.class);
    target.offersRecyclerView = Utils.findRequiredViewAsType(source, R.id.offers_rv, "field 'offersRecyclerView'", RecyclerView.class);
    target.oos = Utils.findRequiredView(source, R.id.oos, "field 'oos'");
    target.inStockContainer = Utils.findRequiredViewAsType(source, R.id.in_stock_container, "field 'inStockContainer'", ViewGroup.class);
    target.productSelectQuantityBar = Utils.findRequiredViewAsType(source, R.id.product_select_quantity_bar, "field 'productSelectQuantityBar'", ViewGroup.class);
    target.volumeOfferTopLine = Utils.findRequiredView(source, R.id.volume_offer_top_line, "field 'volumeOfferTopLine'");
    target.volumeOffersRecyclerView = Utils.findRequiredViewAsType(source, R.id.volume_offers_rv, "field 'volumeOffersRecyclerView'", RecyclerView.class);
    target.deliveryCutOffMessage = Utils.findRequiredViewAsType(source, R.id.cut_off_message, "field 'deliveryCutOffMessage'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    // A view that also takes a click is found once as a plain View, cast for the field, and kept
    // for the listener, so the same view object serves both.
    view = Utils.findRequiredView(source, R.id.tv_seller_info, "field 'sellerInfo' and method 'onSellerViewClicked'");
    target.sellerInfo = Utils.castView(view, R.id.tv_seller_info, "field 'sellerInfo'", TextView.class);
    sellerInfoClickView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double tap
    // calls onSellerViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerViewClicked();
      }
    });
    target.comboProductTag = Utils.findRequiredViewAsType(source, R.id.combo_product_tag, "field 'comboProductTag'", ImageView.class);
    target.comboItemsRv = Utils.findRequiredViewAsType(source, R.id.combo_items_rv, "field 'comboItemsRv'", RecyclerView.class);
    target.comboItemsTopLine = Utils.findRequiredView(source, R.id.combo_items_top_line, "field 'comboItemsTopLine'");
    target.freebieLabel = Utils.findRequiredViewAsType(source, R.id.freebie_label, "field 'freebieLabel'", TextView.class);
    target.freebieProductName = Utils.findRequiredViewAsType(source, R.id.freebie_product_name, "field 'freebieProductName'", TextView.class);
    target.freebiePayout = Utils.findRequiredViewAsType(source, R.id.freebie_payout, "field 'freebiePayout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_case_size, "field 'tvCaseSize' and method 'onCaseSizeClicked'");
    target.tvCaseSize = Utils.castView(view, R.id.tv_case_size, "field 'tvCaseSize'", TextView.class);
    caseSizeClickView = view;
    // Same debounced wiring as seller info, here calling onCaseSizeClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaseSizeClicked();
      }
    });
    target.creditOfferView = Utils.findRequiredView(source, R.id.credit_offer_view, "field 'creditOfferView'");
    target.tvCreditTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_title, "field 'tvCreditTitle'", RobotoBoldTextView.class);
    target.tvCreditSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_subtitle, "field 'tvCreditSubTitle'", RobotoBoldTextView.class);
    target.tvCreditDescription = Utils.findRequiredViewAsType(source, R.id.tv_credit_description, "field 'tvCreditDescription'", RobotoBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsViewHolderNew target = this.target;
    // target is cleared before the fields, so a second call fails here with IllegalStateException
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views. Any use of them by the
    // holder after this throws NullPointerException.
    target.title = null;
    target.mrp = null;
    target.imagesViewPager = null;
    target.circleIndicator = null;
    target.subtotalBar = null;
    target.subtotalBeforeDiscount = null;
    target.subtotalPrice = null;
    target.offersRecyclerView = null;
    target.oos = null;
    target.inStockContainer = null;
    target.productSelectQuantityBar = null;
    target.volumeOfferTopLine = null;
    target.volumeOffersRecyclerView = null;
    target.deliveryCutOffMessage = null;
    target.deliveryTime = null;
    target.sellerInfo = null;
    target.comboProductTag = null;
    target.comboItemsRv = null;
    target.comboItemsTopLine = null;
    target.freebieLabel = null;
    target.freebieProductName = null;
    target.freebiePayout = null;
    target.tvCaseSize = null;
    target.creditOfferView = null;
    target.tvCreditTitle = null;
    target.tvCreditSubTitle = null;
    target.tvCreditDescription = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // holder reachable.
    sellerInfoClickView.setOnClickListener(null);
    sellerInfoClickView = null;
    caseSizeClickView.setOnClickListener(null);
    caseSizeClickView = null;
  }
}
