/*
 * Lists a product's offers in a RecyclerView, one row per Offer. Each row is bound with both the
 * offer and the product it belongs to, and each new holder gets the shared OfferListener.
 */
package com.talnorix.app.products.lists.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.products.details.offers.OfferListener;
import com.talnorix.app.products.lists.adapters.offerviewholder.OfferInfoViewHolder;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;

import java.util.List;

public class OfferInfoAdapter extends RecyclerView.Adapter<OfferInfoViewHolder> {

    private List<Offer> offers;
    private OfferListener offerListener;
    private ProductWrapper productWrapper;
	@Nullable private ListingStore listingStore;

    public OfferInfoAdapter(List<Offer> offers, OfferListener offerListener, ProductWrapper productWrapper) {
        this.offers = offers;
        this.offerListener = offerListener;
        this.productWrapper = productWrapper;
        listingStore = productWrapper.getWinListingStore();
    }

    @Override
    public int getItemCount() {
        // The size comes straight from the list passed in, so the owner must call a notify method
        // after changing that list for the change to show.
        return offers.size();
    }

    @NonNull
    public String getJpin() {
        return productWrapper.getJpin();
    }

    @Override
    public void onBindViewHolder(OfferInfoViewHolder holder, int position) {
        Offer offer = offers.get(position);
        // Holders are recycled, so each bind passes the full productWrapper again instead of
        // relying on state from an earlier position.
        holder.bind(offer, productWrapper);
    }

    @Override
    public OfferInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OfferInfoViewHolder.newInstance(parent, offerListener);
    }
}
