/*
 * Renders a selected-product card from card_product_selected_without_update. Its quantity bar, a
 * ProductShowSelectedQtyBarImpl, reports taps through ClickListener and overlay visibility through
 * OverlayUpdateCallback. Bind fills the delivery, price, subtotal and freebie views from the win
 * listing store and also shows or hides a divider and the delivery icon. The holder remembers the
 * last bound product, so the bar's recommended-quantity alert is re-armed only when a different
 * product lands in it. A translucent overlay is toggled by the bar's callback and cleared on bind
 * once the minimum order quantity is met; tapping it sends a quantity of 0 to the listener.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.products.lists.adapters.ProductCardListener;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.quantityselectionbars.ProductSelectQuantityBar;
import com.talnorix.app.products.quantityselectionbars.ProductShowSelectedQtyBarImpl;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;

public class ProductSelectedWithoutUpdateVH extends BaseProductViewHolderNew implements ProductSelectQuantityBar.ClickListener,
        ProductShowSelectedQtyBarImpl.OverlayUpdateCallback {

    @BindView(R.id.product_select_quantity_bar) ViewGroup productSelectQuantityBar;
    @BindView(R.id.subtotal_price_before_discount) TextView subtotalBeforeDiscount;
    @BindView(R.id.subtotal_price) TextView subtotalPrice;
    @BindView(R.id.green_subtotal_bar) View subtotalBar;
    @BindView(R.id.cut_off_message) TextView deliveryCutOffMessage;
    @BindView(R.id.delivery_time) TextView deliveryTime;
    @BindView(R.id.freebie_payout) TextView freebiePayout;
    @BindView(R.id.delivery_icon) AppCompatImageView deliveryIcon;
    @BindView(R.id.divider2) View divider2;
    @BindView(R.id.product_item_translucent_overlay) View translucentOverlayView;

    /**
     * The product bound last; its jpin is compared on the next bind to tell a new product from a
     * rebind of the same one.
     */
    private ProductWrapper currentProductWrapper;
    private ProductShowSelectedQtyBarImpl selectQuantityBar;

    public ProductSelectedWithoutUpdateVH(View itemView, ProductCardListener listener) {
        super(itemView, listener);
        // Relies on the container field being set once super returns; the click and overlay
        // callbacks are registered on the bar separately, and both point back at this holder.
        selectQuantityBar = new ProductShowSelectedQtyBarImpl(productSelectQuantityBar);
        selectQuantityBar.setClickListener(this);
        selectQuantityBar.setOverlayUpdateCallback(this);
        // Tapping the overlay acts as removal: onRemoveButtonClick selects quantity 0 for this
        // position.
        translucentOverlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoveButtonClick();
            }
        });
    }

    public static ProductSelectedWithoutUpdateVH newInstance(ViewGroup parent, ProductCardListener listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_product_selected_without_update, parent, false);
        return new ProductSelectedWithoutUpdateVH(view, listener);
    }

    @Override
    public void onClickOffer(Offer offer) {

    }

    @Override
    public void onAiraAlertAction(int airaAlet, int airActionDoneByUser, String id) {
        // Unlike the offer click, alert events are forwarded to the listener together with the
        // adapter position.
        listener.onAiraAlertAction(getAdapterPosition(), airaAlet, airActionDoneByUser, id);
    }

    @Override
    public void onAiraAlertShown(int airaAlert) {
        listener.onAiraAlertShown(getAdapterPosition(), airaAlert);
    }

    @Override
    public void hidePriceCutOffer() {
        selectQuantityBar.hidePriceCutOffer();
    }

    /**
     * VISIBLE lets the overlay receive taps, which remove the item; GONE takes it out of layout.
     */
    private void updateRemoveOverlayVisibility(Boolean visible){
        if(visible)
            translucentOverlayView.setVisibility(View.VISIBLE);
        else
            translucentOverlayView.setVisibility(View.GONE);
    }

    @Override
    public void showPriceCutOffer(ProductWrapper productWrapper) {
        selectQuantityBar.showPriceCutOffer(productWrapper);
    }

    @Override
    public void onBindViewHolder(ProductWrapper productWrapper) {
        super.onBindViewHolder(productWrapper);
        // A first bind or a different jpin re-arms the recommended-quantity alert; rebinding the
        // same product leaves the flag unchanged.
        if(currentProductWrapper == null || !productWrapper.getJpin().equals(currentProductWrapper.getJpin())){
           selectQuantityBar.setShouldShowRecommendedQtyAlert(true);
        }
        currentProductWrapper = productWrapper;

        ListingStore listingStore = productWrapper.getWinListingStore();
        PromiseDetails deliveryPromise = listingStore.getDeliveryPromise();

        // With a delivery promise the icon, divider and promise text show, and the cut-off line
        // depends on its message being non-empty; without one all four are hidden.
        if (deliveryPromise != null) {
            String deliveryCutOff= deliveryPromise.getCutOffTimeMessage();
            deliveryIcon.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(deliveryCutOff)) {
                deliveryCutOffMessage.setVisibility(View.GONE);
            } else {
                deliveryCutOffMessage.setVisibility(View.VISIBLE);
                deliveryCutOffMessage.setText(deliveryCutOff);
            }
            deliveryTime.setVisibility(View.VISIBLE);
            deliveryTime.setText(deliveryPromise.getDeliveryPromiseMessage());
        } else {
            deliveryIcon.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            deliveryCutOffMessage.setVisibility(View.GONE);
            deliveryTime.setVisibility(View.GONE);
        }

        selectQuantityBar.initQuantityBar(productWrapper);
        selectQuantityBar.updateQuantity(listingStore.getSelectedQuantity());
        selectQuantityBar.updateFinalPrice(listingStore.getFinalPricePerUnit());
        selectQuantityBar.updatePriceSubtitle(productWrapper.getCurrentPricePerUnitSubtitle(listingStore, null));

        // The overlay is only ever cleared here: with a minimum order of 6, a selected quantity of
        // 6 or more hides it, while 4 leaves whatever visibility onQuantityChanged last set,
        // possibly from the previous product in this holder.
        if(listingStore.getSelectedQuantity() >= listingStore.getListingDetails().getMinOrderQuantity())
            updateRemoveOverlayVisibility(false);

        // Button visibility is recomputed from the product and the selected quantity after the bar
        // has been initialised and updated above.
        selectQuantityBar.updateButtonVisibility(productWrapper,listingStore.getSelectedQuantity());
        BigDecimal totalBeforeCashDiscount = listingStore.getSubTotalBeforeCashDiscount();
        BigDecimal subTotal = listingStore.getSubtotalAfterCashDiscount();
        // Because compareTo ignores scale, the struck-through pre-discount subtotal shows only
        // when the two amounts differ numerically.
        if(subTotal.compareTo(totalBeforeCashDiscount) == 0) {
            subtotalBeforeDiscount.setVisibility(View.GONE);
        } else {
            subtotalBeforeDiscount.setVisibility(View.VISIBLE);
            subtotalBeforeDiscount.setText(Utils.indianPrice(totalBeforeCashDiscount));
            Utils.strikeThrough(subtotalBeforeDiscount);
        }
        subtotalPrice.setText(Utils.indianPrice(subTotal));
        // Shown on every bind, undoing an earlier hideSelectQuantityBar.
        selectQuantityBar.show();
        JtOffer freebieOffer = productWrapper.getFreebieOffer();
        if (freebieOffer != null) {
            // A null payout hides the label; 2 or more uses "ITEMS", while 1 and 0 use "ITEM".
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
     * Lifecycle hooks only delegate to the base class; currentProductWrapper is not reset here, so
     * after recycling the jpin check compares against this holder's previous product.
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
        // INVISIBLE keeps the bar's space so the card does not resize.
        subtotalBar.setVisibility(View.INVISIBLE);
    }

    public void hideSelectQuantityBar() {
        selectQuantityBar.hide();
    }

    public void showSelectQuantityBar() {
        selectQuantityBar.show();
    }

    @Override
    public void onIncClick() {
        // Bar callbacks forward getAdapterPosition, which can be NO_POSITION (-1) while the
        // holder's position is not known.
        listener.onQuantityBarIncClick(getAdapterPosition());
    }

    @Override
    public void onDecClick() {
        listener.onQuantityBarDecClick(getAdapterPosition());
    }

    @Override
    public void onDecLongClick() {
        listener.onQuantityBarDecLongClick(getAdapterPosition());
    }

    /**
     * Called back by the bar; the Boolean is passed straight through as the overlay's visibility.
     */
    @Override
    public void onQuantityChanged(Boolean visibility){
        updateRemoveOverlayVisibility(visibility);
    }

    @Override
    public void onQuantitySelected(int quantity) {
        listener.onQuantityBarSelected(getAdapterPosition(), quantity);
    }

    /**
     * Removal is expressed as selecting quantity 0, so the listener receives it on the same path
     * as any other selected quantity.
     */
    public void onRemoveButtonClick() {
        listener.onQuantityBarSelected(getAdapterPosition(), 0);
    }
}
