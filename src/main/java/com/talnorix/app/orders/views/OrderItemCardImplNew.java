/*
 * Shows one ordered product using the order_item_card_new layout. OrderItemCardPresenter fills the
 * shared fields. The card then adds one inflated card_jt_offer row for each applied offer not
 * typed "PRICECUT". It always sets the delivery time text with the cut-off line hidden, and shows
 * an optional case size after a separator. The offer holder is emptied on each bind, so a rebind
 * replaces the rows rather than adding to them. Click handling and info bar setup match
 * OrderItemCardImpl.
 */
package com.talnorix.app.orders.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.browse.models.EntityDataModel;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.view.BaseMvpView;
import com.talnorix.app.orders.model.OrderItemDetails;
import com.talnorix.app.orders.presenters.OrderItemCardPresenter;
import com.talnorix.app.products.model.CaseSizeDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class OrderItemCardImplNew extends BaseMvpView<OrderItemCardPresenter>
    implements OrderItemCard {

  public static final String TAG = "OrderedProductInfoCard";

  @BindView(R.id.cut_off_message)
  TextView cutOffMessage;

  @BindView(R.id.delivery_time)
  TextView deliveryTime;
  /**
   * Background given to every offer row that is marked as applied.
   */
  @BindDrawable(R.drawable.background_offer_card)
  Drawable backgroundOfferCard;
  @BindView(R.id.iv_product_card_image)
  AppCompatImageView ivProductCardImage;
  @BindView(R.id.bt_order_again)
  View orderAgainButton;

  /**
   * Container that receives one inflated row per offer shown.
   */
  @BindView(R.id.offer_placeholder)
  LinearLayout jtOfferViewHolder;

  @BindView(R.id.tv_case_size)
  TextView tvCaseSize;

  private OrderItemInfoBar infoBar;

  @BindView(R.id.tv_mrp)
  TextView mrpTv;

  @BindView(R.id.tv_product_title)
  TextView title;

  public OrderItemCardImplNew(ViewGroup parent) {
    super(parent, false);
  }

  @Override
  public void bindViews() {
    infoBar = new OrderItemInfoBarImpl(baseView.findViewById(R.id.bar_order_item_info));
    baseView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.onMainContainerClick();
      }
    });
  }

  @Override
  public void bindViewsWithData(OrderItemDetails orderItem) {
    presenter.bindViewsWithData(orderItem);

    List<JtOffer> jtOffers = orderItem.getAppliedJtOffers();
    // Removes the rows from the previous bind; without this, each bind would append duplicates.
    jtOfferViewHolder.removeAllViews();

    for (JtOffer jtOffer : jtOffers) {
      // The comparison is called on the constant, so an offer whose type string is null is kept,
      // not skipped.
      if (!"PRICECUT".equals(jtOffer.getJtOfferTypeString())) {
        // Every row added from here is marked as applied.
        addJtOfferView(jtOffer, true);
      }
    }

    String promiseMessage = orderItem.getDeliveryPromiseMessage();
    // Unlike OrderItemCardImpl, the delivery block is never hidden; a null or empty message just
    // leaves the time text blank.
    cutOffMessage.setVisibility(View.GONE);
    deliveryTime.setText(promiseMessage);

    configurePackSize(orderItem.getCaseSizeDetails());
  }

  /**
   * Inflates card_jt_offer without attaching it, fills the subtext and logo from the offer's
   * display data, styles it by isOfferApplied and appends it to jtOfferViewHolder. A null offer
   * adds nothing, and Boolean.TRUE.equals treats a null flag as false.
   */
  private void addJtOfferView(JtOffer jtOffer, Boolean isOfferApplied) {
    if (jtOffer == null) {
      return;
    }
    EntityDataModel entityDataModel = jtOffer.getDisplayData();
    ConstraintLayout offerView =
        (ConstraintLayout) LayoutInflater.from(jtOfferViewHolder.getContext())
            .inflate(R.layout.card_jt_offer, jtOfferViewHolder, false);

    AppCompatImageView offerLogo = offerView.findViewById(R.id.offer_logo);
    TextView offerLabel = offerView.findViewById(R.id.offer_title);
    AppCompatImageView offerApplied = offerView.findViewById(R.id.offer_applied);

    offerLabel.setText(entityDataModel.getLocalizedSubText());
    // Clears any pending load on the logo view before the new logo is loaded into it.
    JtImageLoader.clear(offerLogo);
    JtImageLoader.with(offerLogo.getContext()).load(entityDataModel.getLogo()).into(offerLogo);

    if (Boolean.TRUE.equals(isOfferApplied)) {
      offerApplied.setVisibility(View.VISIBLE);
      offerView.setBackground(backgroundOfferCard);
    } else {
      offerApplied.setVisibility(View.GONE);
      // Rows not marked applied get no background and no applied mark.
      offerView.setBackground(null);
    }
    jtOfferViewHolder.addView(offerView);
  }

  @Override
  public View createView(ViewGroup parent, boolean attachToParent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return inflater.inflate(R.layout.order_item_card_new, parent, attachToParent);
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
    return "order_item_card";
  }

  @Override
  public void setMrp(BigDecimal mrp) {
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
        .into(ivProductCardImage);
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

  private void configurePackSize(CaseSizeDetails caseSizeDetails) {
    // Hidden when the details are missing or showCaseSize is false. Otherwise a text such as "Case
    // of 12" is shown as "   |   Case of 12", with a padded bar in front.
    if (caseSizeDetails == null || !caseSizeDetails.showCaseSize()) {
      tvCaseSize.setVisibility(View.GONE);
      return;
    }
    tvCaseSize.setText(String.format("   |   %s", caseSizeDetails.getCaseSizeText()));
    tvCaseSize.setVisibility(View.VISIBLE);
  }
}
