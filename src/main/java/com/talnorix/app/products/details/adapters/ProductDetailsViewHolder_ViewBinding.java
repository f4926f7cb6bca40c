/*
 * Connects a ProductDetailsViewHolder to the views inside its item layout and later disconnects
 * it. The constructor looks up each required view by resource id in the source view, casts it to
 * the field's type and stores it on the target. It also attaches a click listener to the seller
 * info text that calls the holder's onSellerViewClicked. unbind reverses this by nulling every
 * bound field and removing that listener, and it may run only once because the first call clears
 * the target reference.
 */
package com.talnorix.app.products.details.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailsViewHolder_ViewBinding implements Unbinder {
  private ProductDetailsViewHolder target;

  /**
   * Kept so unbind can remove the seller click listener, since the target's sellerInfo field is
   * nulled before that step and this reference is what still reaches the view.
   */
  private View sellerInfoClickView;

  @UiThread
  public ProductDetailsViewHolder_ViewBinding(ProductDetailsViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from the layout or the view has
    // another class, and the quoted text names the field in that error.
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
    View view;
    // The seller view is looked up once and used both for the field and for the listener, so the
    // click handler sits on the same view the holder keeps.
    view = Utils.findRequiredView(source, R.id.tv_seller_info, "field 'sellerInfo' and method 'onSellerViewClicked'");
    target.sellerInfo = Utils.castView(view, R.id.tv_seller_info, "field 'sellerInfo'", TextView.class);
    sellerInfoClickView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap reaches onSellerViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSellerViewClicked();
      }
    });
    target.tvTalnorixChoice = Utils.findRequiredViewAsType(source, R.id.talnorix_choice, "field 'tvTalnorixChoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsViewHolder target = this.target;
    // A second unbind throws, because the first call set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvTalnorixChoice = null;

    // Clearing the listener drops the anonymous handler's reference to the holder, so the view no
    // longer reaches the unbound target.
    sellerInfoClickView.setOnClickListener(null);
    sellerInfoClickView = null;
  }
}
