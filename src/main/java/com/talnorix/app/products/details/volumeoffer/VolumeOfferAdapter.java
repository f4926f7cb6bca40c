/*
 * Feeds a RecyclerView with one row per volume discount tier of the current product. setProduct
 * takes the product's winning listing store, keeps its listing id and tier list, and redraws the
 * rows. Each holder is created and bound with the same product and the whole list, and picks its
 * own tier by position.
 */
package com.talnorix.app.products.details.volumeoffer;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.ProductWrapper;

import java.util.ArrayList;
import java.util.List;

public class VolumeOfferAdapter extends RecyclerView.Adapter<VolumeOfferViewHolder> {

    /**
     * Starts empty, so getItemCount is zero and no holder is created until setProduct has run.
     */
    private List<DiscountDetails> discountDetailsList = new ArrayList<>();
    private VolumeOfferViewHolder.VolumeOfferListener volumeOfferListener;
    private ProductWrapper productWrapper;

    private String listingId;

    public VolumeOfferAdapter(VolumeOfferViewHolder.VolumeOfferListener volumeOfferListener) {
        this.volumeOfferListener = volumeOfferListener;
    }

    @Override
    public int getItemCount() {
        return discountDetailsList.size();
    }

    /**
     * Null until setProduct has been called.
     */
    @Nullable
    public String getListingId() {
        return listingId;
    }

    public void setProduct(ProductWrapper productWrapper) {
        this.productWrapper = productWrapper;
        ListingStore listingStore = productWrapper.getWinListingStore();
        this.listingId = listingStore.getListingId();
        this.discountDetailsList = listingStore.getDiscountDetailsList();
        // Every row is redrawn because a new product can change both the number of tiers and their
        // content.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final VolumeOfferViewHolder holder, int position) {
        holder.bind(productWrapper, discountDetailsList);
    }

    @Override
    public VolumeOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return VolumeOfferViewHolder.newInstance(parent, volumeOfferListener, productWrapper);
    }

}
