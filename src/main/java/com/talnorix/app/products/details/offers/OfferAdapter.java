/*
 * Drives the offer list on a product page: position 0 is a header whose text switches between
 * showing the first two offers and all of them, and each later position shows offers.get(position
 * - 1) in a holder chosen by that offer's view type. The toggle state lives here; the header
 * reports taps through ToggleListener, the adapter flips the state, logs an analytics event with
 * every offer id, and redraws all rows. Offer taps go from the rows straight to the OfferListener
 * and never pass through the adapter.
 */
package com.talnorix.app.products.details.offers;

import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<BaseOfferViewHolder>
        implements ToggleListener {

    /**
     * With more offers than this, the collapsed list shows only the first ones and the header
     * offers to show the rest.
     */
    private static final int OFFER_VISIBILITY_CUTOFF = 2;
    private List<Offer> offers;
    private OfferListener offerListener;
    private ProductWrapper productWrapper;
    /**
     * Starts COLLAPSED; only onToggleClicked changes it.
     */
    private Integer offerToggleState;

    @Nullable
    private ListingStore listingStore;


    public OfferAdapter(List<Offer> offers, OfferListener offerListener, ProductWrapper productWrapper) {
        this.offers = offers;
        this.offerListener = offerListener;
        this.productWrapper = productWrapper;
        this.listingStore = productWrapper.getWinListingStore();
        this.offerToggleState = OfferToggleState.COLLAPSED;
    }

    private List<String> getOfferIds() {
        List<String> offerIds = new ArrayList<>();
        for (Offer offer : offers) {
            offerIds.add(offer.getOfferId());
        }
        return offerIds;
    }

    // One header row plus the visible offers.
    @Override
    public int getItemCount() {
        int offersSize = offers.size();
        // No offers means no header either, so the list is empty.
        if (offersSize == 0) {
            return 0;
        }
        if (offerToggleState == OfferToggleState.COLLAPSED) {
            // Example: 5 offers collapsed gives 1 + min(2, 5) = 3 rows; a single offer gives 2
            // rows whether collapsed or open.
            return 1 + Math.min(OFFER_VISIBILITY_CUTOFF, offersSize);
        }
        return 1 + offersSize;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return Type.HEADER;
        }

        // Shifted by one for the header; each offer reports its own row type, which must be one
        // that onCreateViewHolder handles.
        return offers.get(position - 1).getViewHolderType();
    }

    @NonNull
    public String getJpin() {
        return productWrapper.getJpin();
    }


    @Override
    public BaseOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case Type.HEADER:
                return OffersHeaderViewHolder.newInstance(parent, this);

            case Type.JT_OFFER:
                return JTOfferViewHolderNew.newInstance(parent, offerListener);

            case Type.PRODUCT_OFFER:
                return ProductOfferViewHolder.newInstance(parent, offerListener);

            case Type.TRADE_OFFER:
                return TradeOfferViewHolder.newInstance(parent, offerListener);

            case Type.TARGET_SCHEME:
                return TargetSchemeViewHolder.newInstance(parent, offerListener);

            // COMBO_OFFER has no holder, so an offer reporting it throws here just like an unknown
            // type.
            case Type.COMBO_OFFER:
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(BaseOfferViewHolder holder, int position) {
        if (position == 0) {
            if (holder instanceof OffersHeaderViewHolder) {
                // Example: with 2 or fewer offers the toggle text is empty because every offer is
                // already shown; with 5 collapsed it is the show-more string with 5 - 2 = 3, and
                // when open it is show-less.
                if (offers.size() <= OFFER_VISIBILITY_CUTOFF) {
                    ((OffersHeaderViewHolder) holder).setShowMore("");
                } else if (offerToggleState == OfferToggleState.OPEN) {
                    ((OffersHeaderViewHolder) holder).setShowMore(MessagesManager.getString(R.string._show_less));
                } else {
                    ((OffersHeaderViewHolder) holder).setShowMore(
                            MessagesManager.getString(R.string._show_more, offers.size() - OFFER_VISIBILITY_CUTOFF));
                }
            }
        } else {
            // Same one-row shift as getItemViewType, so the holder built for this position gets
            // the offer whose type chose it.
            holder.bind(offers.get(position - 1), productWrapper);
        }
    }

    @Override
    public void onToggleClicked() {
        // Each tap flips the state and logs the matching show-more or show-less event, carrying
        // the product properties and the ids of all offers, not just the visible ones.
        if (offerToggleState == OfferToggleState.COLLAPSED) {
            offerToggleState = OfferToggleState.OPEN;
            AnalyticsEvent.create(Event.ON_SUBMIT_SHOW_MORE_OFFER_PPV)
                    .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                    .put("offidarr", getOfferIds())
                    .build().dispatch();
        } else {
            offerToggleState = OfferToggleState.COLLAPSED;
            AnalyticsEvent.create(Event.ON_SUBMIT_SHOW_LESS_OFFER_PPV)
                    .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                    .put("offidarr", getOfferIds())
                    .build().dispatch();
        }
        // Row count and header text both depend on the state, so every row is refreshed.
        notifyDataSetChanged();
    }

    /**
     * Row view types; HEADER is used only for position 0, and the rest come from
     * Offer.getViewHolderType.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Type.HEADER, Type.JT_OFFER, Type.PRODUCT_OFFER, Type.TRADE_OFFER, Type.COMBO_OFFER, Type.TARGET_SCHEME})
    public @interface Type {
        int HEADER = 0;
        int JT_OFFER = 1;
        int PRODUCT_OFFER = 2;
        int TRADE_OFFER = 3;
        int TARGET_SCHEME = 4;
        int COMBO_OFFER = 5;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({OfferToggleState.COLLAPSED, OfferToggleState.OPEN})
    public @interface OfferToggleState {
        int COLLAPSED = 0;
        int OPEN = 1;
    }
}
