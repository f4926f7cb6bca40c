/*
 * Renders a price-cut offer on a price bar. showPriceCutOffer fills in the logo, an optional
 * label, and the struck-through old unit price and subtitle from the wrapper's win listing store.
 * hidePriceCutOffer stops the countdown and hides those rows. When the offer is near expiry, a
 * runnable that reposts itself rewrites the expiry text from the listingStore field until that
 * store or its offer goes away. All views are bound in the constructor, so it must finish before
 * any other call.
 */
package com.talnorix.app.productsv2.pricebars;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.utils.TimeKeeper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.WeakHandler;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class BasePriceBarImpl implements BasePriceBar {
    /**
     * This view may be absent from the layout because it is bound by a plain lookup, so
     * togglePriceCutOfferApplied returns early when it is null.
     */
    @Nullable
    @BindView(R.id.offer_applied_sqb)
    View priceCutOfferApplied;
    @BindView(R.id.offer_label_sqb)
    TextView priceCutOfferLabel;
    /**
     * Row holding the countdown; showPriceCutOffer shows it, then hides it again unless the offer
     * is near expiry.
     */
    @BindView(R.id.price_cut_offer_timer_holder)
    View getPriceCutOfferTimer;
    @BindView(R.id.price_cut_offer_logo)
    ImageView priceCutOfferLogo;
    @BindView(R.id.price_cut_offer_expiry)
    AppCompatTextView priceCutOfferExpiry;
    @BindView(R.id.tv_old_price_per_unit)
    TextView priceCutOfferOldPrice;
    @BindView(R.id.old_price_subtitle)
    TextView priceCutOfferOldPriceSubtitle;

    /**
     * Nothing in this class assigns these fields. The countdown and handlePriceCutApplied read
     * listingStore, whereas showPriceCutOffer works from its argument's win listing store.
     */
    protected ProductGroupWrapper productWrapper;
    protected ListingStoreV2 listingStore;

    /**
     * One handler per bar, so starting and clearing act on the same queue of posted countdown
     * ticks.
     */
    private WeakHandler weakHandler = new WeakHandler();

    /**
     * Binding must come before every other call, since all view fields stay null until then; a
     * missing required view makes the bind fail.
     */
    public BasePriceBarImpl(ViewGroup holder) {
        ButterKnife.bind(this, holder);
    }

    public void clearAnimsOrRunnables() {
        weakHandler.removeCallbacks(countDownRunnable);
    }

    /**
     * The marker shows only when there is a store, an offer and a non-zero selected quantity; for
     * example, quantity 0 hides it even while an offer exists.
     */
    public void handlePriceCutApplied() {
        if (listingStore == null || listingStore.getPriceCutOffer() == null) {
            togglePriceCutOfferApplied(false);
        } else {
            int selectedQuantity = listingStore.getSelectedQuantity();
            int loyaltyCountForMaxDiscountApplicable = listingStore.getDiscountListOrderedByDec().size();

            if (selectedQuantity == 0) {
                togglePriceCutOfferApplied(false);
            } else {
                togglePriceCutOfferApplied(true);
            }
        }
    }

    @Override
    public void hidePriceCutOffer() {
        clearAnimsOrRunnables();
        priceCutOfferLabel.setVisibility(View.GONE);
        getPriceCutOfferTimer.setVisibility(View.GONE);
        priceCutOfferOldPrice.setVisibility(View.GONE);
        priceCutOfferOldPriceSubtitle.setVisibility(View.GONE);
    }

    @Override
    public void showPriceCutOffer(ProductGroupWrapper productGroupWrapper) {
        ListingStoreV2 winListingStore = productGroupWrapper.getWinListingStore();
        if (winListingStore == null) {
            return;
        }

        JtOffer priceCutOffer = winListingStore.getPriceCutOffer();
        if (priceCutOffer == null) {
            return;
        }

        JtImageLoader.with(priceCutOfferLogo.getContext()).
                load(priceCutOffer.getDisplayData().getLogo())
                .into(priceCutOfferLogo);

        if (TextUtils.isEmpty(priceCutOffer.getDisplayData().getLocalizedLabel())) {
            priceCutOfferLabel.setVisibility(View.GONE);
        } else {
            priceCutOfferLabel.setVisibility(View.VISIBLE);
            priceCutOfferLabel.setText(priceCutOffer.getDisplayData().getLocalizedLabel());
        }

        getPriceCutOfferTimer.setVisibility(View.VISIBLE);
        priceCutOfferOldPrice.setVisibility(View.VISIBLE);
        priceCutOfferOldPriceSubtitle.setVisibility(View.VISIBLE);

        priceCutOfferOldPrice.setText(Utils.indianPrice(winListingStore.getOlderPricePerUnitAtZeroQuantity()));
        Utils.strikeThrough(priceCutOfferOldPrice);

        priceCutOfferOldPriceSubtitle.setText(productGroupWrapper.getCurrentPricePerUnitSubtitle(winListingStore, winListingStore.getOlderPricePerUnitAtZeroQuantity()));
        Utils.strikeThrough(priceCutOfferOldPriceSubtitle);

        long endDate = priceCutOffer.getEndDate();
        long currentTimeMillis = TimeKeeper.currentTimeMillis();

        // Cancels any pending tick first, so showing the same bar again never leaves a second
        // countdown running.
        clearAnimsOrRunnables();
        boolean nearExpiry = priceCutOffer.isNearExpiry();
        if (nearExpiry) {
            startAnimsOrRunnables();
        } else {
            getPriceCutOfferTimer.setVisibility(View.GONE);
        }
    }

    /**
     * Removing before posting keeps at most one pending tick; the zero delay runs the first tick
     * on the next handler pass rather than inline.
     */
    public void startAnimsOrRunnables() {
        weakHandler.removeCallbacks(countDownRunnable);
        weakHandler.postDelayed(countDownRunnable, 0);
    }

    public void togglePriceCutOfferApplied(boolean show) {
        if (priceCutOfferApplied == null) {
            return;
        }

        if (show) {
            priceCutOfferApplied.setVisibility(View.VISIBLE);
        } else {
            priceCutOfferApplied.setVisibility(View.GONE);
        }
    }

    // Refreshes the expiry countdown about once a second while the offer is near expiry.
    private Runnable countDownRunnable = new Runnable() {
        // Each tick re-reads the offer, so it stops without reposting as soon as the store or the
        // offer is gone, or the offer is no longer near expiry.
        @Override
        public void run() {
            if (listingStore == null) {
                weakHandler.removeCallbacks(this);
                return;
            }

            JtOffer priceCutOffer = listingStore.getPriceCutOffer();
            if (priceCutOffer == null || !priceCutOffer.isNearExpiry()) {
                weakHandler.removeCallbacks(this);
                return;
            }
            long diffInMS = priceCutOffer.getEndDate() - TimeKeeper.currentTimeMillis();

            // Splits the remaining time into hours, minutes within the hour and seconds within the
            // minute: 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3,725 - 3,720 = 5
            // seconds, shown as 01:02:05.
            String diffHuman = String.format(Locale.ENGLISH, "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(diffInMS), TimeUnit.MILLISECONDS.toMinutes(diffInMS) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffInMS)), TimeUnit.MILLISECONDS.toSeconds(diffInMS) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffInMS)));
            priceCutOfferExpiry.setText(MessagesManager.getString(R.string._ends_in, diffHuman));
            // A 999 ms delay keeps the ticks slightly under a second apart.
            weakHandler.postDelayed(this, 999);
        }
    };
}
