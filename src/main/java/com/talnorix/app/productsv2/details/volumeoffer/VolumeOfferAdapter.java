/*
 * Lists the volume discount tiers of a product's winning listing, one row per tier. It stays empty
 * until setProduct supplies the wrapper, which fills the tier list, listing id and active
 * trade-offer id from the listing store and redraws all rows. Each holder receives the whole tier
 * list and picks its own tier by position.
 */
package com.talnorix.app.productsv2.details.volumeoffer;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.TradeOffer;

import java.util.ArrayList;
import java.util.List;

public class VolumeOfferAdapter extends RecyclerView.Adapter<VolumeOfferViewHolder> {

    /**
     * Starts empty so getItemCount is 0 and no holder is created before setProduct; holders need
     * productWrapper in their constructor.
     */
    private List<DiscountDetails> discountDetailsList = new ArrayList<>();
    private String listingId;
    private String offerId;
    private VolumeOfferListener volumeOfferListener;
    private ProductGroupWrapper productWrapper;

    public VolumeOfferAdapter(VolumeOfferListener volumeOfferListener) {
        this.volumeOfferListener = volumeOfferListener;
    }

    @Override
    public int getItemCount() {
        return discountDetailsList.size();
    }

    @Nullable
    public String getListingId() {
        return listingId;
    }

    public void setProduct(ProductGroupWrapper wrapper) {
        this.productWrapper = wrapper;
        ListingStoreV2 listingStore = productWrapper.getWinListingStore();
        this.listingId = listingStore.getListingId();
        TradeOffer tradeOffer = listingStore.getActiveTradeOffer();
        // With no active trade offer the id stays null, and that null is what holders later report
        // as the bundle offer id.
        this.offerId = tradeOffer != null ? tradeOffer.getOfferId() : null;
        discountDetailsList = listingStore.getDiscountDetailsList();
        // Every row is rebound, since the tier list, wrapper and offer id may all have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VolumeOfferViewHolder holder, int position) {
        holder.bind(productWrapper, offerId, discountDetailsList);
    }

    @Override
    public VolumeOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders are built with the wrapper current at creation; bind passes the current one
        // again, so later setProduct calls still reach recycled holders.
        return VolumeOfferViewHolder.newInstance(parent, volumeOfferListener, productWrapper);
    }
}
