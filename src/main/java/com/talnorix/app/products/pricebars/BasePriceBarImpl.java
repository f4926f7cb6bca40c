/*
 * Holds the price-bar logic shared for a price-cut offer. It binds the offer views from a parent
 * layout and fills the logo, the label and the struck-through old price and subtitle from the
 * product's winning listing store. For offers near expiry it runs a self-reposting countdown on a
 * weak handler. The countdown and handlePriceCutApplied read the protected listingStore field,
 * which showPriceCutOffer does not assign, so both depend on a subclass setting it.
 */
package com.talnorix.app.products.pricebars;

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
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.utils.TimeKeeper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.WeakHandler;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class BasePriceBarImpl implements BasePriceBar {

    @BindView(R.id.price_cut_offer_expiry)
    AppCompatTextView priceCutOfferExpiry;

    @BindView(R.id.price_cut_offer_logo)
    ImageView priceCutOfferLogo;

    @BindView(R.id.offer_label_sqb)
    TextView priceCutOfferLabel;

    @BindView(R.id.price_cut_offer_timer_holder)
    View getPriceCutOfferTimer;

    @BindView(R.id.tv_old_price_per_unit)
    TextView priceCutOfferOldPrice;

    @BindView(R.id.old_price_subtitle)
    TextView priceCutOfferOldPriceSubtitle;

    protected ProductWrapper productWrapper;
    /**
     * Posts and cancels countdownRunnable. Each bar has its own handler and runnable, so
     * removeCallbacks affects only this bar's countdown.
     */
    private WeakHandler weakHandler = new WeakHandler();

    // Updates the offer's remaining time (hh:mm:ss) roughly once a second while it is near expiry
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {

            // With no listing store there is nothing to count down, so the loop ends without
            // reposting.
            if (listingStore == null) {
                weakHandler.removeCallbacks(this);
                return;
            }
            JtOffer priceCutOffer = listingStore.getPriceCutOffer();
            // Stops when the offer is gone or no longer near expiry; a later showPriceCutOffer
            // restarts it if the offer qualifies again.
            if (priceCutOffer == null || !priceCutOffer.isNearExpiry()) {
                weakHandler.removeCallbacks(this);
                return;
            }
            long nowMs = TimeKeeper.currentTimeMillis();
            long endMs = priceCutOffer.getEndDate();
            long timeLeft = (endMs - nowMs);

            // Hours are uncapped, and minutes and seconds are remainders. For example, timeLeft
            // 3,725,000 ms gives hours 1, minutes 62-60=2 and seconds 3725-3720=5, which formats
            // as "01:02:05".
            String timeLeftFormatted = String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(timeLeft),
                    TimeUnit.MILLISECONDS.toMinutes(timeLeft) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeLeft)),
                    TimeUnit.MILLISECONDS.toSeconds(timeLeft) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeLeft)));

            priceCutOfferExpiry.setText(MessagesManager.getString(R.string._ends_in, timeLeftFormatted));
            // The runnable reposts itself about once a second; outside the checks above, only
            // removeCallbacks in the start and clear methods stops it.
            weakHandler.postDelayed(this, 999);
        }
    };

    protected ListingStore listingStore;

    @BindView(R.id.offer_applied_sqb)
    @Nullable
    View priceCutOfferApplied;

    public BasePriceBarImpl(ViewGroup parent) {
        // Binds the fields from parent. Every view except priceCutOfferApplied is required, so
        // parent must contain those ids.
        ButterKnife.bind(this, parent);
    }

    @Override
    public void showPriceCutOffer(ProductWrapper productWrapper) {
        ListingStore listingStore = productWrapper.getWinListingStore();
        // With no listing store or no offer, the method returns and leaves every view as it was.
        if (listingStore == null) {
            return;
        }
        JtOffer jtOffer = listingStore.getPriceCutOffer();
        if (jtOffer == null) {
            return;
        }
        JtImageLoader.with(priceCutOfferLogo.getContext())
                .load(jtOffer.getDisplayData().getLogo())
                .into(priceCutOfferLogo);
        // An empty localized label hides the label view rather than showing a blank one.
        if (TextUtils.isEmpty(jtOffer.getDisplayData().getLocalizedLabel())) {
            priceCutOfferLabel.setVisibility(View.GONE);
        } else {
            priceCutOfferLabel.setVisibility(View.VISIBLE);
            priceCutOfferLabel.setText(jtOffer.getDisplayData().getLocalizedLabel());
        }
        getPriceCutOfferTimer.setVisibility(View.VISIBLE);
        priceCutOfferOldPrice.setVisibility(View.VISIBLE);
        priceCutOfferOldPriceSubtitle.setVisibility(View.VISIBLE);


        // The old price is the per-unit price at zero quantity, shown as a price and struck
        // through; the subtitle uses the same value.
        priceCutOfferOldPrice.setText(Utils.indianPrice(listingStore.getOlderPricePerUnitAtZeroQuantity()));
        Utils.strikeThrough(priceCutOfferOldPrice);
        priceCutOfferOldPriceSubtitle.setText(productWrapper.getCurrentPricePerUnitSubtitle(listingStore, listingStore.getOlderPricePerUnitAtZeroQuantity()));
        Utils.strikeThrough(priceCutOfferOldPriceSubtitle);
        long endDate = jtOffer.getEndDate();
        long mCurrentTimeMillis = TimeKeeper.currentTimeMillis();
        // Cancels any countdown left from an earlier call before deciding whether to start one, so
        // two loops never run at once.
        clearAnimsOrRunnables();
        if (jtOffer.isNearExpiry()) {
            startAnimsOrRunnables();
        } else {
            // The timer holder was made visible above, so it is hidden again for offers that are
            // not near expiry.
            getPriceCutOfferTimer.setVisibility(View.GONE);
        }
    }

    public void startAnimsOrRunnables() {
        // Removing first keeps at most one pending post, and a zero delay runs the first tick on
        // the handler's next pass.
        weakHandler.removeCallbacks(countDownRunnable);
        weakHandler.postDelayed(countDownRunnable, 0);
    }

    public void clearAnimsOrRunnables() {
        weakHandler.removeCallbacks(countDownRunnable);
    }

    @Override
    public void hidePriceCutOffer() {
        // The countdown is stopped before the timer is hidden so that it does not keep writing to
        // hidden text.
        clearAnimsOrRunnables();
        priceCutOfferLabel.setVisibility(View.GONE);
        getPriceCutOfferTimer.setVisibility(View.GONE);
        priceCutOfferOldPrice.setVisibility(View.GONE);
        priceCutOfferOldPriceSubtitle.setVisibility(View.GONE);
    }

    public void handlePriceCutApplied() {

        // With no stored listing or no price-cut offer, the applied marker is hidden.
        if (listingStore == null || listingStore.getPriceCutOffer() == null) {
            togglePriceCutOfferApplied(false);
            return;
        }
        int qtyInCart = listingStore.getSelectedQuantity();
        int numTierQtyPricesSize = listingStore.getDiscountListOrderedByDec().size();
        // Any nonzero selected quantity shows the marker: 1 shows it and 0 hides it.
        if (qtyInCart == 0) {
            togglePriceCutOfferApplied(false);
        } else {
            togglePriceCutOfferApplied(true);
        }
    }

    public void togglePriceCutOfferApplied(boolean show) {
        // The view is optional in the layout, so layouts without it skip the toggle entirely.
        if (priceCutOfferApplied == null) {
            return;
        }
        if (show) {
            priceCutOfferApplied.setVisibility(View.VISIBLE);
        } else {
            priceCutOfferApplied.setVisibility(View.GONE);
        }
    }

}
