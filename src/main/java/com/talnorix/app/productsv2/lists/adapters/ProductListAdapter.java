/*
 * Adapter that renders one card per product group in a RecyclerView, delegating all data and state
 * lookups to a ProductListCardDS that it replaces wholesale on refresh. The card state from the
 * data store becomes the RecyclerView view type, which picks between a combo holder and the
 * regular holder. Cart quantity changes arrive through updateItem, which patches the matching
 * card's listing store in place and rebinds just that position.
 */
package com.talnorix.app.productsv2.lists.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.products.model.ProductGroupDetailsResponse;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.productsv2.lists.adapters.newviewholders.ComboProductGroupItemViewHolder;
import com.talnorix.app.productsv2.lists.adapters.newviewholders.ProductGroupItemViewHolder;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.List;

public class ProductListAdapter extends ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder> {

    private static final String TAG = "ProductListAdapter";
    /**
     * Handed to every created view holder, so all cards report events to the same listener.
     */
    private ProductCardListener listener;
    private ProductListCardDS dataStore;

    /**
     * Builds the data store, and with it its jpin-to-position maps, at once, so the list must be
     * fully populated before construction.
     */
    public ProductListAdapter(List<ProductGroupDetailsResponse> productGroupWrapperList, ProductCardListener listener, ListProperties listProperties) {
        dataStore = new ProductListCardDS(productGroupWrapperList, listProperties);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataStore.getTotalCardsCount();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the ProductListCardState value for the card, so NORMAL, SELECTED, OOS
        // and START_BUYING all map to the same holder class in onCreateViewHolder.
        return dataStore.getCardState(position);
    }

    public ProductGroupDetailsResponse getProductWrapperForPosition(int position) {
        return dataStore.getProductGroupWrapperByPosition(position);
    }

    /**
     * Copies only the selected quantity from the incoming wrapper onto the card already in the
     * list, found by the wrapper's jpin, then rebinds that one position.
     */
    public void updateItem(ProductGroupWrapper productGroupWrapper) {
        // A wrapper without a winning listing store carries no quantity to copy, so nothing
        // changes.
        ListingStoreV2 updatedWinListingStore = productGroupWrapper.getWinListingStore();
        if (updatedWinListingStore == null) {
            return;
        }
        int position = dataStore.getPositionForCardByJpin(productGroupWrapper.getJpin());
        // Product is not part of the current list.
        if (position < 0) {
            return;
        }
        // The card at that position may itself lack a listing store, for example a START_BUYING
        // card, and then the update is dropped.
        ListingStoreV2 winListingStore = getProductWrapperForPosition(position).getWinListingStore();
        if (winListingStore == null) {
            return;
        }
        winListingStore.setSelectedQuantity(updatedWinListingStore.getSelectedQuantity());
        notifyItemChanged(position);
    }

    public void updateItems(List<ProductGroupDetailsResponse> newProductGroupWrapperList, ListProperties listingProperties) {
        // Replacing the data store rebuilds both jpin maps from the new list; notifyDataSetChanged
        // is needed because positions and counts may all differ.
        this.dataStore = new ProductListCardDS(newProductGroupWrapperList, listingProperties);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ImpressionRecyclerView.ImpViewHolder holder, int position) {
        // Binding depends on the runtime holder class; an ImpViewHolder of any other class is left
        // unbound.
        if (holder instanceof ProductGroupItemViewHolder)
            ((ProductGroupItemViewHolder) holder).onBindViewHolder(dataStore.getProductGroupWrapperByPosition(position));
        else if (holder instanceof ComboProductGroupItemViewHolder) {
            ((ComboProductGroupItemViewHolder) holder).onBindViewHolder(dataStore.getProductGroupWrapperByPosition(position));
        }
    }

    @NonNull
    @Override
    public ImpressionRecyclerView.ImpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only COMBO_PRODUCT gets its own holder; every other state value falls through to
        // ProductGroupItemViewHolder.
        if (viewType == ProductListCardState.COMBO_PRODUCT) {
            return ComboProductGroupItemViewHolder.newInstance(parent, listener);
        }
        return ProductGroupItemViewHolder.newInstance(parent, listener);
    }

}
