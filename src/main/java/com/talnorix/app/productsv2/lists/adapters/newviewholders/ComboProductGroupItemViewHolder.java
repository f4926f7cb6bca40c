/*
 * Renders a combo product card in a RecyclerView list, on top of the shared card views that the
 * base holder binds. newInstance inflates the combo card layout, and the constructor wraps the
 * best-price bar view in a ProductBestPriceBarImplNew. Each onBindViewHolder call first resets the
 * visibility and text that some view types change, then lets the base class bind the shared
 * fields, then picks price-bar, subtotal-bar and register-prompt states from getItemViewType().
 * The subtotal bar reads unit counts from the CartManager singleton and totals from the winning
 * listing store. showPriceCutOffer and hidePriceCutOffer forward to the same best-price bar.
 */
package com.talnorix.app.productsv2.lists.adapters.newviewholders;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.CaseSizeDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.productsv2.bestpricebar.ProductBestPriceBarImplNew;
import com.talnorix.app.productsv2.lists.adapters.ProductCardListener;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

import java.math.BigDecimal;

/**
 * Its subtotal bar, view type switch and pack-size rules match ProductGroupItemViewHolder, except
 * that this class also handles view type 5 and inflates a different layout.
 */
public class ComboProductGroupItemViewHolder extends BaseProductGroupItemViewHolder {
  /**
   * Looked up with findViewById rather than a binding, so it may be null if the layout lacks the
   * id; updatePriceBarView checks for that.
   */
  private ConstraintLayout productPriceBarView;
  private ProductBestPriceBarImplNew bestPriceBar;
  @BindView(R.id.green_subtotal_bar)
  ConstraintLayout subtotalBarLayout;
  @BindView(R.id.pcs_added_tv)
  RobotoBoldTextView pcsAddedTv;
  @BindView(R.id.register_prompt_tv)
  RobotoBoldTextView customerRegisterPromptTv;
  @BindView(R.id.subtotal_price_before_discount)
  TextView subtotalBeforeDiscount;
  @BindView(R.id.subtotal_price)
  TextView subtotalPrice;
  @BindView(R.id.freebie_payout)
  TextView freebiePayout;
  @BindView(R.id.tv_view_details)
  RobotoMediumTextView viewDetailsTv;

  /**
   * Private so that instances come only from newInstance, which inflates the matching layout.
   */
  private ComboProductGroupItemViewHolder(@NonNull View itemView, @NonNull ProductCardListener listener) {
    super(itemView, listener);

    productPriceBarView = itemView.findViewById(R.id.normal_product_best_price_bar);
    bestPriceBar = new ProductBestPriceBarImplNew(productPriceBarView);
  }

  private void configureBestPriceBar(ProductGroupWrapper productGroupWrapper) {
    bestPriceBar.setProductDetails(productGroupWrapper);
  }

  /**
   * Fills the subtotal bar from the winning listing and the cart; callers invoke it only when at
   * least one unit of that listing is in the cart.
   */
  private void configureSubtotalBar(ProductGroupWrapper productGroupWrapper, ListingStoreV2 winListingStore) {

    BigDecimal beforeCashDiscountPrice = winListingStore.getSubTotalBeforeCashDiscount();
    BigDecimal afterCashDiscountPrice = winListingStore.getSubtotalAfterCashDiscount();

    // compareTo ignores BigDecimal scale, so 100.0 and 100.00 count as equal and the
    // struck-through price is hidden. An equals() check would treat them as different and show
    // both prices.
    if (afterCashDiscountPrice.compareTo(beforeCashDiscountPrice) == 0) {
      subtotalBeforeDiscount.setVisibility(View.GONE);
    } else {
      subtotalBeforeDiscount.setVisibility(View.VISIBLE);
      subtotalBeforeDiscount.setText(Utils.indianPrice(beforeCashDiscountPrice));
      Utils.strikeThrough(subtotalBeforeDiscount);
    }

    // Chooses singular or plural text. With 1 unit the _pc_added string is used with 1; with 3
    // units _pcs_added is formatted with 3.
    if (CartManager.getInstance().getCartItemUnitsAdded(winListingStore.getListingId()) == 1) {
      pcsAddedTv.setText(MessagesManager.getString(R.string._pc_added, 1));
    } else {
      pcsAddedTv.setText(MessagesManager.getString(R.string._pcs_added, CartManager.getInstance().getCartItemUnitsAdded(winListingStore.getListingId())));
    }

    subtotalPrice.setText(Utils.indianPrice(afterCashDiscountPrice));

    JtOffer freebieOffer = productGroupWrapper.getFreebieOffer();
    if (freebieOffer != null) {
      // Free item count for the currently selected quantity; null means there is no payout at that
      // quantity, and the label is hidden.
      Integer freebieItems = freebieOffer.getFreeItemsCount(winListingStore.getSelectedQuantity());
      if (freebieItems != null) {
        freebiePayout.setVisibility(View.VISIBLE);
        // Only counts above 1 take the plural, so 2 gives "2 ITEMS FREE" and 1 or 0 give "1 ITEM
        // FREE" or "0 ITEM FREE".
        if (freebieItems > 1) {
          freebiePayout.setText(freebieItems + " ITEMS FREE");
        } else {
          freebiePayout.setText(freebieItems + " ITEM FREE");
        }
      } else {
        freebiePayout.setVisibility(View.GONE);
      }
    } else {
      freebiePayout.setVisibility(View.GONE);
    }

  }

  public static ComboProductGroupItemViewHolder newInstance(ViewGroup parent, ProductCardListener listener) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_combo_product_group_item, parent, false);
    return new ComboProductGroupItemViewHolder(view, listener);
  }

  private void updatePriceBarView(int visibilityParam) {

    if (productPriceBarView != null) {
      productPriceBarView.setVisibility(visibilityParam);
    }
  }

  /**
   * Three outcomes, checked in order: a combo label if the combo check passes; hidden text if
   * there are no case-size details or they say not to show; otherwise the case-size text after a
   * separator, so "X" becomes "   |   X".
   */
  @Override
  public void configurePackSize(ProductGroupWrapper productGroupWrapper) {
    CaseSizeDetails caseSizeDetails = productGroupWrapper.getCaseSizeDetails();
    String caseSizeText = "";

    if (productGroupWrapper.isComboProduct() && showComboProductLabel(productGroupWrapper)) {
      caseSizeText = getComboProductLabel(productGroupWrapper);
      tvCaseSize.setText(caseSizeText);
      tvCaseSize.setVisibility(View.VISIBLE);
    } else if ( caseSizeDetails == null || !caseSizeDetails.showCaseSize() ) {
      // INVISIBLE rather than GONE keeps the row's space, so the card height does not change with
      // the case-size data.
      tvCaseSize.setVisibility(View.INVISIBLE);
    } else {
      caseSizeText = String.format("   |   %s",caseSizeDetails.getCaseSizeText());
      tvCaseSize.setText(caseSizeText);
      tvCaseSize.setVisibility(View.VISIBLE);
    }


  }

  @Override
  public void hidePriceCutOffer() {
    bestPriceBar.hidePriceCutOffer();
  }

  /**
   * The resets come before the base bind and the switch, so a recycled holder last bound as view
   * type 4 gets back its prompt, link text, MRP and case-size visibility before this bind changes
   * them.
   */
  @Override
  public void onBindViewHolder(ProductGroupWrapper productGroupWrapper) {

    subtotalBarLayout.setVisibility(View.GONE);
    customerRegisterPromptTv.setVisibility(View.GONE);
    viewDetailsTv.setText(MessagesManager.getString(R.string._view_details));
    mrp.setVisibility(View.VISIBLE);
    tvCaseSize.setVisibility(View.VISIBLE);
    super.onBindViewHolder(productGroupWrapper);
    final ListingStoreV2 winListingStore = productGroupWrapper.getWinListingStore();
    int holderViewType = getItemViewType();
    // Types 1 and 5 show the configured best-price bar; 2 also shows the subtotal bar when the
    // cart holds units of the winning listing; 3 hides the bar but keeps its space; 4 removes the
    // bar and shows the register prompt. Any other value leaves the price bar's visibility as it
    // was.
    switch (holderViewType) {

      case 1:
        configureBestPriceBar(productGroupWrapper);
        updatePriceBarView(View.VISIBLE);
        break;
      case 2:
        configureBestPriceBar(productGroupWrapper);
        if (CartManager.getInstance().getCartItemUnitsAdded(winListingStore.getListingId()) > 0) {
          configureSubtotalBar(productGroupWrapper, winListingStore);
          subtotalBarLayout.setVisibility(View.VISIBLE);
        } else
          subtotalBarLayout.setVisibility(View.GONE);
        updatePriceBarView(View.VISIBLE);
        break;
      case 3:
        updatePriceBarView(View.INVISIBLE);
        break;

      case 4:

        updatePriceBarView(View.GONE);
        customerRegisterPromptTv.setVisibility(View.VISIBLE);
        viewDetailsTv.setText(MessagesManager.getString(R.string._start_buying));
        mrp.setVisibility(View.INVISIBLE);
        tvCaseSize.setVisibility(View.INVISIBLE);
        break;
      case 5: {
        configureBestPriceBar(productGroupWrapper);
        updatePriceBarView(View.VISIBLE);
        break;
      }
    }

    // OR-ing keeps the existing paint flags, such as anti-aliasing, while adding the underline.
    viewDetailsTv.setPaintFlags(viewDetailsTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    // The position is read when the click happens, not at bind time, so the callback gets the
    // holder's current adapter position.
    viewDetailsTv.setOnClickListener(view -> listener.onCardClicked(getAdapterPosition(), "VIEW_DETAILS"));

  }

  /**
   * The price-cut offer appears only when there is a winning listing without best-discount
   * details. A null listing, or one with such details, hides it.
   */
  @Override
  public void showPriceCutOffer(ProductGroupWrapper productGroupWrapper) {
    ListingStoreV2 listing = productGroupWrapper.getWinListingStore();
    if (listing != null && listing.getBestDiscountDetails() == null) {
      bestPriceBar.showPriceCutOffer(productGroupWrapper);
    } else {
      bestPriceBar.hidePriceCutOffer();
    }
  }

}
