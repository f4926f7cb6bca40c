/*
 * Adapts the product list for an ImpressionRecyclerView, splitting the work between the presenter
 * and a ProductListCardDS. The presenter supplies the item count, each position's view type, and
 * whether a spell-correction header sits at position 0. The data store supplies the product to
 * bind. When the header is shown, adapter positions are one ahead of data store positions, so each
 * lookup or notify shifts by one.
 */
package com.talnorix.app.products.lists.adapters;

import android.view.ViewGroup;

import androidx.annotation.IntDef;

import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.products.lists.ProductListPresenter;
import com.talnorix.app.products.lists.adapters.newviewholders.BaseBaseProductViewHolder;
import com.talnorix.app.products.lists.adapters.newviewholders.BaseProductViewHolderNew;
import com.talnorix.app.products.lists.adapters.newviewholders.SpellCheckViewHolder;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ProductListAdapter extends ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder> {

    private static final String TAG = "ProductListAdapter";
    private ProductCardListener listener;
    private ProductListCardDS dataStore;
    private ProductListPresenter productListPresenter;
    private SpellCheckViewHolder.SpellCheckListener spellListener;

    public ProductListAdapter(List<ProductDetailsResponse> list, ProductCardListener listener,
                              ListProperties properties, ProductListPresenter productListPresenter,
                              SpellCheckViewHolder.SpellCheckListener spellListener) {
        dataStore = new ProductListCardDS(list, properties);
        this.productListPresenter = productListPresenter;
        this.spellListener = spellListener;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count comes from the presenter, not the data store, so it must already include the
        // spell-check header when one is shown.
        return productListPresenter.getTotalItemsCount();
    }

    @Override
    public int getItemViewType(int position) {
        return productListPresenter.getItemViewType(position);
    }

    /**
     * Copies the selected quantity from an incoming product onto the presenter's copy of the same
     * jpin and redraws that card. A product without a winning listing, or whose presenter copy
     * lacks one, is ignored.
     */
    public void updateItem(ProductDetailsResponse product) {
        ListingStore listingStore = product.getWinListingStore();
        if (listingStore == null) {
            return;
        }
        // This is the data store position, before any header shift. Example: a jpin at index 2 is
        // notified at adapter position 3 when the header is shown.
        int position = dataStore.getPositionForCardByJpin(product.getJpin());
        ListingStore presenterListingStore = productListPresenter.getProductWrapperForPosition(position).getWinListingStore();

        if (presenterListingStore == null) {
            return;
        }
        presenterListingStore.setSelectedQuantity(listingStore.getSelectedQuantity());

        /* If the recycler view is displaying the spell correction card
        then increment position by 1 to make sure right product card is updated */

        position = productListPresenter.showSpellCorrectionUI() ? position + 1 : position;
        notifyItemChanged(position);
    }

    public void updateItems(List<ProductDetailsResponse> cartItems, ListProperties listProperties) {
        // A fresh ProductListCardDS rebuilds the jpin map and reconciles cart quantities in its
        // constructor. notifyDataSetChanged then redraws every row, since any position may now
        // hold a different product.
        dataStore = new ProductListCardDS(cartItems, listProperties);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ImpressionRecyclerView.ImpViewHolder holder, int position) {
        // The holder class, which onCreateViewHolder chose from the view type, decides how the row
        // is bound.
        if (holder instanceof SpellCheckViewHolder) {
            ((SpellCheckViewHolder) holder).bind(productListPresenter.getSpellCorrectMessage(), productListPresenter.getCorrectedQueries());
        } else {
            BaseBaseProductViewHolder card = (BaseBaseProductViewHolder) holder;

            // Shift position by 1 if displaying spell corrections card
            if (productListPresenter.showSpellCorrectionUI()) {
                card.onBindViewHolder(dataStore.getProductWrapperByPosition(position - 1));
            } else {
                card.onBindViewHolder(dataStore.getProductWrapperByPosition(position));
            }
        }
    }

    @Override
    public ImpressionRecyclerView.ImpViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
        // Every other view type, including NORMAL, SELECTED, OOS and START_BUYING, goes to
        // BaseProductViewHolderNew, which receives the type itself.
        if (viewType == ViewType.SPELL_CHECK_HEADER) {
            return SpellCheckViewHolder.newInstance(parent, spellListener);
        }

        return BaseProductViewHolderNew.newInstance(parent, viewType, listener);
    }

    /**
     * A source-only IntDef restricting these ints. Values must stay distinct, and
     * SPELL_CHECK_HEADER is the one type not rendered as a product card.
     */
    @IntDef(value = {
            ViewType.NORMAL,
            ViewType.SELECTED,
            ViewType.OOS,
            ViewType.START_BUYING,
            ViewType.SPELL_CHECK_HEADER
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
        int NORMAL = 1;
        int SELECTED = 2;
        int OOS = 3;
        int START_BUYING = 4;
        int SPELL_CHECK_HEADER = 5;
    }
}
