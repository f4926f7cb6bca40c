/*
 * Shows one volume discount tier: its buy quantity, price per unit and subtitle, a bold style when
 * it is the listing's best tier, and an applied mark when it is the highest tier the selected
 * quantity reaches. bind takes the full tier list and picks its tier by adapter position. It keeps
 * the list and trade-offer id so a tap on the quantity button can report the tier through
 * VolumeOfferListener.
 */
package com.talnorix.app.productsv2.details.volumeoffer;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.RobotoBoldTextView;

import java.util.List;

public class VolumeOfferViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_bundle_buy_quantity)
    TextView buyQuantity;

    @BindView(R.id.tv_bundle_price_per_unit)
    TextView pricePerUnit;

    @BindView(R.id.price_subtitle)
    TextView priceSubtitle;

    @BindView(R.id.tv_bundle_min_volume)
    TextView minVolumeButton;

    @BindView(R.id.offer_applied)
    AppCompatImageView offerApplied;

    private ListingStoreV2 listingStore;

    private String boundedTradeOfferId;
    private VolumeOfferListener volumeOfferListener;
    private List<DiscountDetails> discountDetailsList;
    private ProductGroupWrapper productWrapper;
    /**
     * Typefaces from the layout, captured before any bind, so a recycled holder can drop the bold
     * style when its new tier is not the best.
     */
    private Typeface defaultPriceSubtitleTypeface;
    private Typeface defaultPricePerUnitTypeface;

    public static VolumeOfferViewHolder newInstance(ViewGroup parent, VolumeOfferListener listener
            , ProductGroupWrapper wrapper) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_volume_offer_card_item, parent, false);
        return new VolumeOfferViewHolder(itemView, listener, wrapper);
    }

    private VolumeOfferViewHolder(View itemView, VolumeOfferListener volumeOfferListener,
            ProductGroupWrapper productWrapper) {
        super(itemView);
        this.volumeOfferListener = volumeOfferListener;
        this.productWrapper = productWrapper;
        this.listingStore = productWrapper.getWinListingStore();
        // Views are bound before the typefaces below are read from them.
        ButterKnife.bind(this, itemView);
        this.defaultPriceSubtitleTypeface = this.priceSubtitle.getTypeface();
        this.defaultPricePerUnitTypeface = this.pricePerUnit.getTypeface();
    }

    public void bind(ProductGroupWrapper productWrapper, String boundedTradeOfferId
            , List<DiscountDetails> listDiscountDetails) {

        this.productWrapper = productWrapper;
        this.boundedTradeOfferId = boundedTradeOfferId;
        this.discountDetailsList = listDiscountDetails;
        // Position comes from the adapter, so the list passed in must be the adapter's list in the
        // same order.
        DiscountDetails discountDetails = listDiscountDetails.get(getAdapterPosition());

        listingStore = productWrapper.getWinListingStore();
        String priceSubtitle = discountDetails.getPriceSubtitle(productWrapper, listingStore);
        String volumeThreshold = String.valueOf(discountDetails.getVolumeThreshold());

        buyQuantity.setText(MessagesManager.getString(R.string._buy_quantity, new Object[]{volumeThreshold}));
        minVolumeButton.setText("+" + volumeThreshold);
        pricePerUnit.setText(Utils.indianPrice(discountDetails.getPricePerUnit()));
        this.priceSubtitle.setText(priceSubtitle);

        // Equality decides the best tier; any tier not equal to it gets the default faces back.
        if (discountDetails.equals(listingStore.getBestDiscountDetails())) {
            this.priceSubtitle.setTypeface(RobotoBoldTextView.getTypeFace(this.priceSubtitle.getContext()));
            this.pricePerUnit.setTypeface(RobotoBoldTextView.getTypeFace(this.pricePerUnit.getContext()));
        } else {
            this.priceSubtitle.setTypeface(defaultPriceSubtitleTypeface);
            this.pricePerUnit.setTypeface(defaultPricePerUnitTypeface);
        }

        // Hidden by default, and INVISIBLE rather than GONE so the row keeps its layout.
        offerApplied.setVisibility(View.INVISIBLE);

        // Only the highest tier reached by the selected quantity is marked as applied
        for (DiscountDetails discount : listingStore.getDiscountListOrderedByDec()) {
            // Example with tiers ordered 50, 20, 10 and a selected quantity of 25: 50 is skipped,
            // 20 is the first reached, so only the row for 20 is marked and the loop stops; with a
            // quantity of 5 every tier is skipped and no row is marked.
            if (listingStore.getSelectedQuantity() < discount.getVolumeThreshold()) {
                continue;
            }
            if (discount.equals(discountDetails)) {
                offerApplied.setVisibility(View.VISIBLE);
            }
            // The first tier reached ends the search whether or not it is this row.
            break;
        }
    }

    @OnClick(R.id.tv_bundle_min_volume)
    public void onMinVolumeButtonClick() {
        // Clicks can arrive while the row has no adapter position, such as during removal; those
        // are ignored.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The current adapter position serves both the list lookup and the index passed to the
        // callback.
        volumeOfferListener.onVolumeOfferClicked(boundedTradeOfferId, discountDetailsList.get
                (position), position);
    }
}
