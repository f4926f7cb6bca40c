/*
 * Shows a list of offers for one product, one BaseOfferViewHolderV2 per offer. All holders share
 * one OfferListener and one ProductGroupWrapper, which each bind consults for the applied state,
 * so a change there shows once rows are rebound. The adapter stores the given list reference, so
 * whoever alters that list must also notify the adapter.
 */
package com.talnorix.app.productsv2.details.offers;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.products.details.offers.OfferListener;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductGroupWrapper;

import java.util.List;

public class OfferAdapterV2 extends RecyclerView.Adapter<BaseOfferViewHolderV2> {


    private OfferListener offerListener;
    private List<Offer> offers;
    private ProductGroupWrapper productWrapper;
    @Nullable
    private ListingStoreV2 listingStore;


    public OfferAdapterV2(List<Offer> offers, OfferListener offerListener, ProductGroupWrapper
            wrapper) {
        this.offers = offers;
        this.offerListener = offerListener;
        this.productWrapper = wrapper;
        // Reading the listing store here means the wrapper must not be null.
        listingStore = wrapper.getWinListingStore();
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @NonNull
    public String getJpin() {
        return productWrapper.getJpin();
    }


    @Override
    public void onBindViewHolder(BaseOfferViewHolderV2 holder, int position) {
        // Every row gets the same wrapper; only the offer differs per position.
        holder.bind(offers.get(position), productWrapper);
    }

    @Override
    public BaseOfferViewHolderV2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseOfferViewHolderV2.newInstance(parent, offerListener);
    }
}
