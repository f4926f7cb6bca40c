/*
 * Inflates order_item_card and shows one ordered product. OrderItemCardPresenter sets the title,
 * image, MRP, per-unit price, quantity and subtotal. The card itself sets the first applied offer
 * and the delivery promise. bindViews connects the info bar and routes a click anywhere on the
 * card to the presenter. bindViewsWithData first lets the presenter push the common fields and
 * store the ids, then adjusts the offer and delivery sections.
 */
package com.talnorix.app.orders.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.view.BaseMvpView;
import com.talnorix.app.orders.model.OrderItemDetails;
import com.talnorix.app.orders.presenters.OrderItemCardPresenter;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class OrderItemCardImpl extends BaseMvpView<OrderItemCardPresenter>
    implements OrderItemCard {

  public static final String TAG = "OrderedProductInfoCard";

  @BindView(R.id.cut_off_message)
  TextView cutOffMessage;

  @BindView(R.id.delivery_promise_holder)
  View deliveryPromiseHolder;

  @BindView(R.id.delivery_time)
  TextView deliveryTime;

  @BindView(R.id.iv_order_item_card_image)
  ImageView imageView;

  /**
   * Built in bindViews around the bar_order_item_info child; the price, quantity and subtotal
   * setters delegate to it, so bindViews must come first.
   */
  private OrderItemInfoBar infoBar;

  @BindView(R.id.tv_mrp)
  TextView mrpTv;

  @BindView(R.id.offer_applied)
  View offerApplied;

  @BindView(R.id.offer_label)
  TextView offerLabel;

  @BindView(R.id.offer_logo)
  ImageView offerLogo;

  @BindView(R.id.offer_title)
  TextView offerTitle;

  @BindView(R.id.offer_view)
  View offerView;

  @BindView(R.id.bt_order_again)
  View orderAgainButton;

  @BindView(R.id.tv_product_title)
  TextView title;

  public OrderItemCardImpl(ViewGroup parent) {
    super(parent, false);
  }

  @Override
  public void bindViews() {
    infoBar = new OrderItemInfoBarImpl(baseView.findViewById(R.id.bar_order_item_info));

    // A tap anywhere on the card goes to the presenter, which posts an order-again event only when
    // the item id is set.
    baseView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.onMainContainerClick();
      }
    });
  }

  @Override
  public void bindViewsWithData(OrderItemDetails orderItem) {
    // Must come first: it calls this card's setters and records the ids that the click handler
    // sends.
    presenter.bindViewsWithData(orderItem);

    List<JtOffer> jtOffers = orderItem.getAppliedJtOffers();
    // Clears any earlier logo load, so a card bound again without offers does not keep an old
    // logo.
    JtImageLoader.clear(offerLogo);
    // Only the first applied offer is shown and any further ones are ignored; jtOffers must not be
    // null here.
    if (jtOffers.size() > 0) {
      offerView.setVisibility(View.VISIBLE);

      JtOffer jtOffer = jtOffers.get(0);
      JtImageLoader.with(getContext()).load(jtOffer.getDisplayData().getLogo()).into(offerLogo);
      // An empty label hides the label view rather than showing blank text.
      if (TextUtils.isEmpty(jtOffer.getDisplayData().getLocalizedLabel())) {
        offerLabel.setVisibility(View.GONE);
      } else {
        offerLabel.setVisibility(View.VISIBLE);
        offerLabel.setText(jtOffer.getDisplayData().getLocalizedLabel());
      }

      offerTitle.setText(jtOffer.getDisplayData().getLocalizedSubText());
      offerApplied.setVisibility(View.VISIBLE);
    } else {
      offerView.setVisibility(View.GONE);
    }

    String promiseMessage = orderItem.getDeliveryPromiseMessage();
    // Without a promise message the whole delivery block is hidden. With one, the cut-off line
    // stays hidden and only the time text is shown.
    if(TextUtils.isEmpty(promiseMessage)){
      deliveryPromiseHolder.setVisibility(View.GONE);
    } else {
      deliveryPromiseHolder.setVisibility(View.VISIBLE);
      cutOffMessage.setVisibility(View.GONE);
      deliveryTime.setText(promiseMessage);
    }

  }

  @Override
  public View createView(ViewGroup parent, boolean attachToParent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return inflater.inflate(R.layout.order_item_card, parent, attachToParent);
  }

  @Override
  public View getView() {
    return baseView;
  }

  @Override
  public OrderItemCardPresenter createPresenter() {
    return new OrderItemCardPresenter();
  }

  @Override
  public String getScreenId() {
    // Same id as OrderItemCardImplNew, so both cards are reported under one screen id.
    return "order_item_card";
  }

  @Override
  public void setMrp(BigDecimal mrp) {
    // Formats R.string.mrp with the application context, filling it with the price from
    // Utils.indianPrice.
    Context context = MainApplication.getContext();
    mrpTv.setText(context.getString(R.string.mrp, Utils.indianPrice(mrp)));
  }

  @Override
  public void setPricePerUnit(String pricePerUnit) {
    infoBar.setPricePerUnit(pricePerUnit);
  }

  @Override
  public void setProductCardImage(String productCardImageUrl) {
    JtImageLoader.with(baseView.getContext())
        .load(productCardImageUrl)
        .placeholder(R.drawable.product_image_placeholder)
        .error(R.drawable.product_image_placeholder)
        .into(imageView);
  }

  @Override
  public void setQuantityMultiplier(int quantityMultiplier) {
    infoBar.setQuantityMultiplier(quantityMultiplier);
  }

  @Override
  public void setSubtotal(String subtotal) {
    infoBar.setSubtotal(subtotal);
  }

  @Override
  public void setTitle(String title) {
    this.title.setText(title);
  }
}
