/*
 * Renders a product card for an item that already has a selected quantity. It inflates
 * card_product_selected and fills the delivery, price, subtotal and freebie views from the
 * product's win listing store. It also drives a ProductSelectQuantityBarImplNew built over the
 * productSelectQuantityBar container. The bar reports taps back through the ClickListener methods,
 * which forward them with the adapter position to the shared ProductCardListener, so this holder
 * itself never changes the quantity. Visibilities set by onBindViewHolder can be overridden by the
 * gold/non-gold and show/hide methods, so whichever runs last decides what shows.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.products.lists.adapters.ProductCardListener;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.quantityselectionbars.ProductSelectQuantityBar;
import com.talnorix.app.products.quantityselectionbars.ProductSelectQuantityBarImplNew;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;

public class ProductSelectedViewHolderNew extends BaseProductViewHolderNew implements ProductSelectQuantityBar.ClickListener {

    @BindView(R.id.product_select_quantity_bar) ViewGroup productSelectQuantityBar;
    @BindView(R.id.subtotal_price_before_discount) TextView subtotalBeforeDiscount;
    @BindView(R.id.subtotal_price) TextView subtotalPrice;
    @BindView(R.id.green_subtotal_bar) View subtotalBar;
    @BindView(R.id.cut_off_message) TextView deliveryCutOffMessage;
    @BindView(R.id.delivery_time) TextView deliveryTime;
    @BindView(R.id.freebie_payout) TextView freebiePayout;
    @BindView(R.id.planValidUntil) TextView planValidUntil;
    @BindView(R.id.delivery_icon) ImageView deliveryIcon;

    /**
     * Quantity bar wrapper created once per holder over the bound container; it stays with the
     * holder and is set up again for each product on every bind.
     */
    private ProductSelectQuantityBarImplNew selectQuantityBar;

    public ProductSelectedViewHolderNew(View itemView, ProductCardListener listener) {
        super(itemView, listener);
        // Needs productSelectQuantityBar to be populated by the time super returns, since the bar
        // is built over that container; passing this makes the holder the bar's ClickListener.
        selectQuantityBar = new ProductSelectQuantityBarImplNew(productSelectQuantityBar, this);
    }

    public static ProductSelectedViewHolderNew newInstance(ViewGroup parent, ProductCardListener listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.card_product_selected, parent, false);
        return new ProductSelectedViewHolderNew(view, listener);
    }

    /**
     * The offer and alert callbacks below do nothing in this holder.
     */
    @Override
    public void onClickOffer(Offer offer) {

    }

    @Override
    public void onAiraAlertAction(int airaAlet, int airActionDoneByUser, String id) {

    }

    @Override
    public void onAiraAlertShown(int airaAlert) {

    }

    @Override
    public void hidePriceCutOffer() {
        selectQuantityBar.hidePriceCutOffer();
    }

    @Override
    public void showPriceCutOffer(ProductWrapper productWrapper) {
        selectQuantityBar.showPriceCutOffer(productWrapper);
    }

    @Override
    public void onBindViewHolder(ProductWrapper productWrapper) {
        super.onBindViewHolder(productWrapper);
        // Everything from here on assumes getWinListingStore returns a listing store for the
        // product.
        ListingStore listingStore = productWrapper.getWinListingStore();
        PromiseDetails deliveryPromise = listingStore.getDeliveryPromise();
        // With no delivery promise both delivery lines are hidden; with one, the promise text
        // always shows and the cut-off line shows only for a non-empty message, as
        // TextUtils.isEmpty treats null as empty.
        if (deliveryPromise != null) {
            String deliveryCutOff= deliveryPromise.getCutOffTimeMessage();
            if (TextUtils.isEmpty(deliveryCutOff)) {
                deliveryCutOffMessage.setVisibility(View.GONE);
            } else {
                deliveryCutOffMessage.setVisibility(View.VISIBLE);
                deliveryCutOffMessage.setText(deliveryCutOff);
            }
            deliveryTime.setVisibility(View.VISIBLE);
            deliveryTime.setText(deliveryPromise.getDeliveryPromiseMessage());
        } else {
            deliveryCutOffMessage.setVisibility(View.GONE);
            deliveryTime.setVisibility(View.GONE);
        }
        // The bar is initialised for this product before quantity, unit price and subtitle are
        // pushed into it.
        selectQuantityBar.initQuantityBar(productWrapper);
        selectQuantityBar.updateQuantity(listingStore.getSelectedQuantity());
        selectQuantityBar.updateFinalPrice(listingStore.getFinalPricePerUnit());
        selectQuantityBar.updatePriceSubtitle(productWrapper.getCurrentPricePerUnitSubtitle(listingStore, null));
        BigDecimal totalBeforeCashDiscount = listingStore.getSubTotalBeforeCashDiscount();
        BigDecimal subTotal = listingStore.getSubtotalAfterCashDiscount();
        // compareTo ignores scale, so 240.0 and 240.00 count as equal and the struck-through
        // figure is hidden; with 250.00 before and 240.00 after cash discount, 250.00 is shown
        // struck through next to 240.00.
        if(subTotal.compareTo(totalBeforeCashDiscount) == 0) {
            subtotalBeforeDiscount.setVisibility(View.GONE);
        } else {
            subtotalBeforeDiscount.setVisibility(View.VISIBLE);
            subtotalBeforeDiscount.setText(Utils.indianPrice(totalBeforeCashDiscount));
            Utils.strikeThrough(subtotalBeforeDiscount);
        }
        subtotalPrice.setText(Utils.indianPrice(subTotal));
        // Shown on every bind, undoing an earlier hideSelectQuantityBar for this recycled holder.
        selectQuantityBar.show();
        JtOffer freebieOffer = productWrapper.getFreebieOffer();
        if (freebieOffer != null) {
            // The free-item count depends on the selected quantity; null hides the label, 3 gives
            // "3 ITEMS FREE", while 1 and also 0 fall to the singular "ITEM FREE" text.
            Integer payout = freebieOffer.getFreeItemsCount(listingStore.getSelectedQuantity());
            if (payout != null) {
                freebiePayout.setVisibility(View.VISIBLE);
                if (payout > 1)
                    freebiePayout.setText(payout + " ITEMS FREE");
                else
                    freebiePayout.setText(payout + " ITEM FREE");
            } else
                freebiePayout.setVisibility(View.GONE);
        } else
            freebiePayout.setVisibility(View.GONE);
    }

    /**
     * These lifecycle hooks only delegate to the base class.
     */
    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
    }

    @Override
    public boolean onViewFailedToRecycled() {
        return super.onViewFailedToRecycled();
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
    }

    public void showSubtotalBar() {
        subtotalBar.setVisibility(View.VISIBLE);
    }

    public void hideSubtotalBar() {
        // INVISIBLE rather than GONE keeps the bar's space, so the card height does not change
        // when the bar toggles.
        subtotalBar.setVisibility(View.INVISIBLE);
    }

    public void hideSelectQuantityBar() {
        selectQuantityBar.hide();
    }

    public void showSelectQuantityBar() {
        selectQuantityBar.show();
    }

    /**
     * Each bar callback passes getAdapterPosition so the listener can find the product;
     * RecyclerView reports NO_POSITION (-1) while the holder's position is not known.
     */
    @Override
    public void onIncClick() {
        listener.onQuantityBarIncClick(getAdapterPosition());
    }

    @Override
    public void onDecClick() {
        listener.onQuantityBarDecClick(getAdapterPosition());
    }

    @Override public void onDecLongClick() {
        listener.onQuantityBarDecLongClick(getAdapterPosition());
    }

    @Override
    public void onQuantitySelected(int quantity) {
        listener.onQuantityBarSelected(getAdapterPosition(), quantity);
    }

    /**
     * Shows planValidUntil and hides the delivery icon and cut-off line, then lets the bar and the
     * base class apply their own gold styling; run after onBindViewHolder, it overrides the
     * cut-off visibility that bind chose.
     */
    public void updateUiForGoldJpin() {
        selectQuantityBar.updateUIForGoldJpin();
        planValidUntil.setVisibility(View.VISIBLE);
        deliveryIcon.setVisibility(View.GONE);
        deliveryCutOffMessage.setVisibility(View.GONE);
        setUiForGoldJPin();
    }

    /**
     * Reverses updateUiForGoldJpin, making the cut-off line visible even when bind hid it for an
     * empty message, so its order relative to onBindViewHolder decides what shows.
     */
    public void updateUiForNonGoldJpin() {
        selectQuantityBar.updateUIForNonGoldJpin();
        planValidUntil.setVisibility(View.GONE);
        deliveryIcon.setVisibility(View.VISIBLE);
        deliveryCutOffMessage.setVisibility(View.VISIBLE);
        setUiForNONGoldJPin();
    }
}
