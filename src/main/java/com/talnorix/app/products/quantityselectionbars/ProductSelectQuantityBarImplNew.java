/*
 * Drives a product's quantity bar: a spinner of quantities, increase and decrease buttons, a price
 * line, minimum-order rows and a countdown for a near-expiry price-cut offer. initQuantityBar must
 * run first, because it stores the product wrapper, takes its listing store and builds the spinner
 * adapter that the other methods read. Button taps and spinner picks are passed to the
 * ClickListener, and each button action shows a short-lived tooltip with the store's selected
 * quantity. The countdown runnable reposts itself on a WeakHandler about once a second until the
 * offer is missing or no longer near expiry.
 */
package com.talnorix.app.products.quantityselectionbars;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.pricebars.BasePriceBarImplNew;
import com.talnorix.app.products.quantityselectionbars.adapters.QuantitySelectionSpinnerAdapter;
import com.talnorix.app.tooltip.Tooltip;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.TimeKeeper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.WeakHandler;
import com.talnorix.app.views.CustomSpinner;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ProductSelectQuantityBarImplNew extends BasePriceBarImplNew implements ProductSelectQuantityBar, View.OnClickListener, AdapterView.OnItemSelectedListener, CustomSpinner.OnSpinnerEventsListener {

    private static final String TAG = "ProductSelectQuantityBarImpl";
    @BindView(R.id.tv_current_price_per_unit)
    TextView currentPricePerUnit;
    @BindView(R.id.bt_decrease_count)
    Button descreaseCount;
    @BindView(R.id.bt_increase_count)
    Button increaseCount;
    @BindView(R.id.quantity_spinner)
    CustomSpinner spinner;
    @BindView(R.id.price_subtitle)
    TextView priceSubtitle;
    @BindView(R.id.old_price_subtitle)
    TextView oldPriceSubtitle;
    @BindView(R.id.tv_price_title)
    TextView priceTitle;
    @BindView(R.id.moq)
    TextView moq;
    @BindView(R.id.moqtitle)
    TextView moqTitle;
    @BindView(R.id.moqm)
    TextView moqm;
    @BindView(R.id.moqmprefix)
    TextView moqmPrefix;
    @BindView(R.id.moqmsuffix)
    TextView moqmSuffix;
    @BindView(R.id.price_cut_offer_expiry)
    AppCompatTextView priceCutOfferExpiry;
    @BindView(R.id.moqLayout)
    ConstraintLayout moqLayout;
    /**
     * Receives increase and decrease taps, the decrease long-press and spinner picks; the bar
     * itself does not change the quantity.
     */
    private ProductSelectQuantityBar.ClickListener clickListener;
    private QuantitySelectionSpinnerAdapter adapter;
    /**
     * The ViewGroup passed to the constructor; getView, show and hide act on it.
     */
    private View baseView;
    private WeakHandler weakHandler = new WeakHandler();
    /**
     * Countdown tick: it stops without reposting once there is no store, no offer or the offer is
     * no longer near expiry, so the loop ends by itself.
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (listingStore == null) {
                weakHandler.removeCallbacks(this);
                return;
            }

            JtOffer offer = listingStore.getPriceCutOffer();
            if (offer == null || !offer.isNearExpiry()) {
                weakHandler.removeCallbacks(this);
                return;
            }

            // Time left to the offer's end; for example 3,725,000 ms formats as hours 1, minutes
            // 62 - 60 = 2, seconds 3725 - 3720 = 5, giving "01:02:05".
            final long millis = offer.getEndDate() - TimeKeeper.currentTimeMillis();
            String time = String.format(Locale.ENGLISH, "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

            priceCutOfferExpiry.setText(MessagesManager.getString(R.string._ends_in, time));

            // Reposts after 999 ms, so the text refreshes about once a second.
            weakHandler.postDelayed(this, 999);
        }
    };
    private Tooltip tooltip;
    private Runnable autoHideTooltipRunnable;

    public ProductSelectQuantityBarImplNew(ViewGroup viewGroup, ProductSelectQuantityBar.ClickListener clickListener) {
        super(viewGroup);
        this.baseView = viewGroup;
        this.clickListener = clickListener;

        descreaseCount.setOnClickListener(this);
        // The long-press returns true, which consumes the event, so a long-press does not also
        // fire the plain click handler.
        descreaseCount.setOnLongClickListener(v -> {
            clickListener.onDecLongClick();
            showToolTip();
            return true;
        });
        increaseCount.setOnClickListener(this);

        // The tooltip is anchored above the spinner; showToolTip sets its text each time before
        // showing it.
        tooltip = new Tooltip.Builder(spinner)
                .setPadding(R.dimen._20sdp)
                .setGravity(Gravity.TOP)
                .setTextColor(Color.BLACK)
                .setTextSize(R.dimen._32ssp)
                .setCornerRadius(R.dimen._4sdp)
                .build();

        autoHideTooltipRunnable = new Runnable() {
            @Override
            public void run() {
                tooltip.dismiss();
            }
        };
    }

    /**
     * Selects the store's current quantity without animation and falls back to the first entry
     * when that quantity is not in the adapter.
     */
    private void setCurrentSelection() {
        int posOfQuantity = adapter.getIndexPosQuantity(listingStore.getSelectedQuantity());
        if (posOfQuantity != -1) {
            spinner.setSelection(posOfQuantity, false);
        } else {
            spinner.setSelection(0, false);
        }
    }

    /**
     * Cancels any pending countdown tick; the tooltip's auto-hide is posted on the spinner and is
     * not affected.
     */
    public void clearAnimsOrRunnables() {
        weakHandler.removeCallbacks(countDownRunnable);
    }

    @Nullable
    @Override
    public String getListingId() {
        // Null until initQuantityBar has stored a wrapper.
        ProductWrapper productWrapper = this.productWrapper;
        return (productWrapper != null)
                ? productWrapper.getWinningListingId()
                : null;
    }

    @Override
    public View getView() {
        return baseView;
    }

    @Override
    public void hide() {
        getView().setVisibility(View.GONE);
    }

    @Override
    public void hidePriceCutOffer() {
        super.hidePriceCutOffer();
        // Stops the countdown so it does not keep updating a hidden label.
        clearAnimsOrRunnables();
        priceCutOfferLogo.setVisibility(View.GONE);
        priceCutOfferExpiry.setVisibility(View.GONE);
    }

    @Override
    public void initQuantityBar(ProductWrapper productWrapper) {
        this.productWrapper = productWrapper;
        listingStore = productWrapper.getWinListingStore();
        adapter = new QuantitySelectionSpinnerAdapter(listingStore);
        spinner.setAdapter(adapter);
        setCurrentSelection();
        // listeners are attached after the initial selection so it is not reported as a user choice
        spinner.post(new Runnable() {
            @Override
            public void run() {
                spinner.setSpinnerEventsListener(ProductSelectQuantityBarImplNew.this);
                spinner.setOnItemSelectedListener(ProductSelectQuantityBarImplNew.this);
            }
        });

        // The minimum-order rows appear only for a count above 1; for example a count of 1 hides
        // them, and a count of 6 shows "6".
        int moqCount = listingStore.getListingDetails().getMinOrderQuantity();
        if (moqCount > 1) {
            moq.setText(String.valueOf(moqCount));
            moq.setVisibility(View.VISIBLE);
            moqTitle.setVisibility(View.VISIBLE);
        } else {
            moq.setVisibility(View.GONE);
            moqTitle.setVisibility(View.GONE);
        }

        // The multiples rows need both the listing flag and a count above 1, so the flag alone
        // shows nothing.
        if (listingStore.getListingDetails().isMinOrderQuantityMultiples() && moqCount > 1) {
            moqm.setText(String.valueOf(moqCount));
            moqmPrefix.setVisibility(View.VISIBLE);
            moqmSuffix.setVisibility(View.VISIBLE);
            moqm.setVisibility(View.VISIBLE);
        } else {
            moqmPrefix.setVisibility(View.GONE);
            moqmSuffix.setVisibility(View.GONE);
            moqm.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_decrease_count:
                clickListener.onDecClick();
                showToolTip();
                break;
            case R.id.bt_increase_count:
                clickListener.onIncClick();
                showToolTip();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions outside the adapter, so getItem is never called with an invalid index.
        if (position < 0 || adapter.getCount() <= position) {
            return;
        }

        int updQuantity = adapter.getItem(position);
        clickListener.onQuantitySelected(updQuantity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onQuantityUpdatedFromOutside() {
        showToolTip();
    }

    /**
     * Re-reads the listing store from the wrapper so the tooltip shows the current selected
     * quantity; it does nothing before initQuantityBar.
     */
    private void showToolTip() {
        if (productWrapper == null) {
            return;
        }
        this.listingStore = productWrapper.getWinListingStore();
        tooltip.setText(String.valueOf(listingStore.getSelectedQuantity()));
        tooltip.show();
        // Removing the pending hide first means repeated taps keep the tooltip up until 500 ms
        // after the last one.
        spinner.removeCallbacks(autoHideTooltipRunnable);
        spinner.postDelayed(autoHideTooltipRunnable, 500);
    }

    @Override
    public void onSpinnerOpened() {
        // Sends an analytics event carrying the product's properties, marked as coming from the
        // dropdown, each time the spinner opens.
        AnalyticsEvent.create(Event.ON_FOCUS_QUANTITY)
                .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                .put("ftype", "DROPDOWN")
                .build().dispatch();
    }

    @Override
    public void onSpinnerClosed() {
    }

    @Override
    public void show() {
        if (this.getView().getVisibility() == View.GONE || this.getView().getVisibility() == View.INVISIBLE) {
            this.getView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPriceCutOffer(ProductWrapper wrapper) {
        // Returns early without changing visibility when the wrapper has no store or no offer;
        // otherwise any running countdown is cleared before the branch chooses whether to restart
        // it.
        super.showPriceCutOffer(wrapper);
        ListingStore listingStore = wrapper.getWinListingStore();
        if (listingStore == null) return;
        JtOffer priceCutOffer = listingStore.getPriceCutOffer();
        if (priceCutOffer == null) return;
        clearAnimsOrRunnables();
        if (priceCutOffer.isNearExpiry()) {
            priceCutOfferLogo.setVisibility(View.VISIBLE);
            priceCutOfferExpiry.setVisibility(View.VISIBLE);
            startAnimsOrRunnables();
        } else {
            priceCutOfferLogo.setVisibility(View.GONE);
            priceCutOfferExpiry.setVisibility(View.GONE);
        }
    }

    /**
     * Removing before posting keeps a single countdown chain; the zero delay makes the first tick
     * run on the handler without waiting a second.
     */
    public void startAnimsOrRunnables() {
        weakHandler.removeCallbacks(countDownRunnable);
        weakHandler.postDelayed(countDownRunnable, 0);
    }

    @Override
    public void updateFinalPrice(BigDecimal currentPrice) {
        currentPricePerUnit.setText(Utils.indianPrice(currentPrice));
    }

    @Override
    public void updatePriceSubtitle(String subtitle) {
        Utils.setTextView(priceSubtitle, subtitle);
    }

    @Override
    public void updateQuantity(final int quant) {
        // Logs and returns when called before initQuantityBar, since no adapter exists yet.
        if (adapter == null) {
            Logger.e(TAG, "QuantitySelectionSpinnerAdapter null when calling updateQuantity(int quant)");
            return;
        }
        final int indexPosQuantity = adapter.getIndexPosQuantity(quant);
        if (indexPosQuantity != -1) {
            // Posted so the spinner applies the selection on its own message queue; a quantity the
            // adapter lacks leaves the selection unchanged.
            spinner.post(new Runnable() {
                @Override
                public void run() {
                    spinner.setSelection(indexPosQuantity);
                }
            });
        }

        // Without discount details the typefaces keep their current state.
        DiscountDetails bestDiscountDetails = listingStore.getBestDiscountDetails();
        if (bestDiscountDetails == null) {
            return;
        }

        // At or above the volume threshold the price and subtitle turn bold; for example with a
        // threshold of 10, a quantity of 12 is bold and 9 is not.
        if (quant >= bestDiscountDetails.getVolumeThreshold()) {
            currentPricePerUnit.setTypeface(RobotoBoldTextView.getTypeFace(currentPricePerUnit.getContext()));
            priceSubtitle.setTypeface(RobotoBoldTextView.getTypeFace(priceSubtitle.getContext()));
        } else {
            currentPricePerUnit.setTypeface(RobotoMediumTextView.getTypeFace(currentPricePerUnit.getContext()));
            priceSubtitle.setTypeface(RobotoRegularTextView.getTypeFace(priceSubtitle.getContext()));
        }
    }

    @Override
    public void updateUIForGoldJpin() {
        // Gold JPinned product
        increaseCount.setEnabled(false);
        increaseCount.setBackgroundTintList(ContextCompat.getColorStateList(increaseCount.getContext(), R.color.grey_2));

        priceSubtitle.setVisibility(View.INVISIBLE);
        priceSubtitle.setVisibility(View.INVISIBLE);
        oldPriceSubtitle.setVisibility(View.INVISIBLE);
        moqLayout.setVisibility(View.GONE);
        priceTitle.setText("PRICE/month");
    }

    @Override
    public void updateUIForNonGoldJpin() {
        // Non Gold JPinned product
        increaseCount.setEnabled(true);
        increaseCount.setBackgroundTintList(ContextCompat.getColorStateList(increaseCount.getContext(), R.color.pale_red));
        priceSubtitle.setVisibility(View.VISIBLE);
        priceSubtitle.setVisibility(View.VISIBLE);
        oldPriceSubtitle.setVisibility(View.VISIBLE);
        moqLayout.setVisibility(View.VISIBLE);
        priceTitle.setText("PRICE/pc");
    }


}
