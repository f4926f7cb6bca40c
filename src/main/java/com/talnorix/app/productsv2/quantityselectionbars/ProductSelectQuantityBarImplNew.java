/*
 * Drives a product quantity bar: a spinner of selectable quantities, increase and decrease
 * buttons, price and MRP texts, pack size, minimum-order hints and a price-cut offer countdown.
 * initQuantityBar must run first, because it sets productWrapper, listingStore and the spinner
 * adapter that the later calls read. User actions go out through the ClickListener as increments,
 * decrements, a long press or a chosen quantity. The owner pushes state back in through
 * updateQuantity, the price update methods and the offer show and hide calls. A WeakHandler
 * reposts a countdown runnable about once a second while an offer is near expiry, and a
 * short-lived tooltip echoes the store's selected quantity after each change.
 */
package com.talnorix.app.productsv2.quantityselectionbars;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.CaseSizeDetails;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.productsv2.pricebars.BasePriceBarImplNew;
import com.talnorix.app.productsv2.quantityselectionbars.adapters.QuantitySelectionSpinnerAdapter;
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

public class ProductSelectQuantityBarImplNew extends BasePriceBarImplNew implements ProductSelectQuantityBar,
        View.OnClickListener, AdapterView.OnItemSelectedListener, CustomSpinner.OnSpinnerEventsListener {
    private static final String TAG = "ProductSelectQuantityBarImpl";
    @BindView(R.id.tv_current_price_per_unit)
    TextView currentPricePerUnit;
    @BindView(R.id.bt_decrease_count)
    Button descreaseCount;
    @BindView(R.id.bt_increase_count)
    Button increaseCount;
    @BindView(R.id.price_subtitle)
    TextView priceSubtitle;
    @BindView(R.id.tv_price_title)
    TextView priceTitle;
    @BindView(R.id.moq)
    TextView moq;
    @BindView(R.id.moqtitle)
    TextView moqTitle;
    @BindView(R.id.tv_case_size)
    TextView tvCaseSize;
    @BindView(R.id.mrpTitle_heading)
    TextView mrpTitleHeading;
    @BindView(R.id.divider_heading)
    View dividerHeading;
    @BindView(R.id.moqm)
    TextView moqm;
    @BindView(R.id.moqmprefix)
    TextView moqmPrefix;
    @BindView(R.id.moqmsuffix)
    TextView moqmSuffix;
    @BindView(R.id.quantity_spinner)
    CustomSpinner spinner;
    @BindView(R.id.price_cut_offer_expiry)
    AppCompatTextView priceCutOfferExpiry;
    @BindView(R.id.default_spinner)
    ConstraintLayout defaultSpinner;
    @BindView(R.id.initial_spinner)
    ConstraintLayout initialSpinner;
    /**
     * Runs the offer countdown. The runnable stops itself, and startAnimsOrRunnables and
     * clearAnimsOrRunnables queue or cancel it from outside.
     */
    private WeakHandler weakHandler = new WeakHandler();
    private View baseView;
    private ProductSelectQuantityBar.ClickListener clickListener;
    /**
     * Built in initQuantityBar from the winning listing store and null until then, which is why
     * updateQuantity checks it before use.
     */
    private QuantitySelectionSpinnerAdapter adapter;
    /**
     * Anchored above the spinner and shown briefly with the selected quantity after each step.
     */
    private Tooltip tooltip;
    /**
     * Dismisses the tooltip. It is posted on the spinner 500 ms after each showing.
     */
    private Runnable autoHideTooltipRunnable;
    // Refreshes the price-cut expiry countdown roughly every second while the offer is near expiry
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // With no store there is nothing to count down, so the runnable stops instead of
            // reposting.
            if (listingStore == null) {
                weakHandler.removeCallbacks(this);
                return;
            }

            JtOffer cutOffer = listingStore.getPriceCutOffer();

            // Stops once the offer is gone or no longer near expiry. showPriceCutOffer restarts it
            // when an offer qualifies again.
            if (cutOffer == null
                    || !cutOffer.isNearExpiry()) {
                weakHandler.removeCallbacks(this);
                return;
            }

            long offerEndTime = cutOffer.getEndDate();
            long timeRemainingMs = offerEndTime - TimeKeeper.currentTimeMillis();
            // Splits the remaining time into whole hours, the minutes left after those hours and
            // the seconds left after whole minutes. For example, 3,725,000 ms gives 1 h, 62 − 60 =
            // 2 min and 3,725 − 3,720 = 5 s, shown as 01:02:05. Locale.ENGLISH keeps the digits
            // ASCII whatever the device locale.
            priceCutOfferExpiry.setText(MessagesManager.getString(R.string._ends_in,
                    String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(timeRemainingMs),
                            TimeUnit.MILLISECONDS.toMinutes(timeRemainingMs)
                                    - TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(timeRemainingMs)),
                            TimeUnit.MILLISECONDS.toSeconds(timeRemainingMs)
                                    - TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(timeRemainingMs)))));
            // Reposts itself so the text refreshes about once a second until one of the stop
            // checks above fires.
            weakHandler.postDelayed(this, 999);
        }
    };

    /**
     * The bound views are used straight after super returns, so super(baseView) must already have
     * bound them. Only the decrease button has a long-press action. It returns true, which
     * consumes the press so no plain click follows it.
     */
    public ProductSelectQuantityBarImplNew(ViewGroup baseView, ClickListener clickListener) {
        super(baseView);
        this.baseView = baseView;
        this.clickListener = clickListener;


        descreaseCount.setOnClickListener(this);
        descreaseCount.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickListener.onDecLongClick();
                showToolTip();
                return true;
            }
        });
        increaseCount.setOnClickListener(this);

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
     * Selects the entry for the store's current quantity without animation. A quantity the adapter
     * does not list (index -1) falls back to the first entry.
     */
    private void setCurrentSelection() {
        int indexPosQuantity = adapter.getIndexPosQuantity(listingStore.getSelectedQuantity());
        if (indexPosQuantity == -1)
            spinner.setSelection(0, false);
        else
            spinner.setSelection(indexPosQuantity, false);
    }


    @Override
    public View getView() {
        return baseView;
    }

    @Override
    public void show() {
        // Changes visibility only when the bar is hidden, and leaves a visible bar as it is.
        if (baseView.getVisibility() == View.GONE
                || baseView.getVisibility() == View.INVISIBLE)
            baseView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        baseView.setVisibility(View.GONE);
    }

    /**
     * Binds the bar to a product: the winning listing store feeds the adapter, the initial
     * selection and the minimum-order views. The adapter and listingStore set here are needed by
     * updateQuantity, onItemSelected and showToolTip.
     */
    @Override
    public void initQuantityBar(ProductGroupWrapper productWrapper) {
        this.productWrapper = productWrapper;
        listingStore = productWrapper.getWinListingStore();

        // Shows the real spinner and hides the initial placeholder. INVISIBLE keeps the
        // placeholder's space in the layout.
        defaultSpinner.setVisibility(View.VISIBLE);
        initialSpinner.setVisibility(View.INVISIBLE);

        adapter = new QuantitySelectionSpinnerAdapter(listingStore);
        spinner.setAdapter(adapter);
        setCurrentSelection();

        // The listeners are attached in a runnable posted to the spinner, so they are registered
        // on a later turn of the main loop, after the selection applied just above.
        spinner.post(new Runnable() {
            @Override
            public void run() {
                spinner.setSpinnerEventsListener(ProductSelectQuantityBarImplNew.this);
                spinner.setOnItemSelectedListener(ProductSelectQuantityBarImplNew.this);
            }
        });

        int moqValue = listingStore.getListingDetails().getMinOrderQuantity();
        // The moq views appear only when the minimum order is above 1: a value of 6 is shown,
        // while a value of 1 hides them.
        if (moqValue > 1) {
            mrpTitleHeading.setVisibility(View.VISIBLE);
            moq.setText(String.valueOf(moqValue));
            moq.setVisibility(View.VISIBLE);
            dividerHeading.setVisibility(View.VISIBLE);
            moqTitle.setVisibility(View.VISIBLE);
        } else {
            moq.setVisibility(View.GONE);
            dividerHeading.setVisibility(View.GONE);
            moqTitle.setVisibility(View.GONE);
        }
        // The moqm row needs both the multiples flag and a minimum above 1, so the flag with a
        // value of 1 still hides it.
        if (listingStore.getListingDetails().isMinOrderQuantityMultiples()
                && moqValue > 1) {
            moqm.setText(String.valueOf(moqValue));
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
    public void updateMrp(BigDecimal mrp) {
        // Shows the heading whatever its earlier state and prefixes the formatted price with "MRP
        // ".
        mrpTitleHeading.setVisibility(View.VISIBLE);
        mrpTitleHeading.setText("MRP " + Utils.indianPrice(mrp));
    }


    @Override
    public void updateFinalPrice(BigDecimal finalPrice) {
        currentPricePerUnit.setText(Utils.indianPrice(finalPrice));
    }

    @Override
    public void updatePriceSubtitle(String priceSubtitle) {
        Utils.setTextView(this.priceSubtitle, priceSubtitle);
    }

    @Override
    public void updatePriceTitle(String priceTitle) {
        Utils.setTextView(this.priceTitle, priceTitle);
    }

    @Override
    public void configurePackSize(ProductGroupWrapper productWrapper) {

        // When no case size is shown the text becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        CaseSizeDetails caseSizeDetails = productWrapper.getCaseSizeDetails();
        if (caseSizeDetails != null && caseSizeDetails.showCaseSize()) {
            String caseSizeText = " " + caseSizeDetails.getCaseSizeText();
            tvCaseSize.setText(caseSizeText);
            tvCaseSize.setVisibility(View.VISIBLE);
        } else {
            tvCaseSize.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showPriceCutOffer(ProductGroupWrapper productWrapper) {
        // The base class handles the offer first. A missing store or offer then returns before the
        // countdown is touched, leaving any pending tick in place.
        super.showPriceCutOffer(productWrapper);

        ListingStoreV2 listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }

        JtOffer priceCutOffer = listingStore.getPriceCutOffer();
        if (priceCutOffer == null) {
            return;
        }

        // Cancels any pending tick first. If the offer is near expiry, the logo and expiry text
        // are shown and the countdown restarts at once; otherwise both are hidden.
        clearAnimsOrRunnables();
        if(priceCutOffer.isNearExpiry()){
            priceCutOfferLogo.setVisibility(View.VISIBLE);
            priceCutOfferExpiry.setVisibility(View.VISIBLE);
        startAnimsOrRunnables();
        } else {
            priceCutOfferLogo.setVisibility(View.GONE);
            priceCutOfferExpiry.setVisibility(View.GONE);
        }

    }

    @Override
    @Nullable
    public String getListingId() {
        // Null until initQuantityBar has supplied a wrapper.
        return productWrapper != null ? productWrapper.getWinningListingId() : null;
    }

    @Override
    public void hidePriceCutOffer() {
        // Stops the countdown as well as hiding its views, so the expiry text no longer updates.
        super.hidePriceCutOffer();
        clearAnimsOrRunnables();
        priceCutOfferLogo.setVisibility(View.GONE);
        priceCutOfferExpiry.setVisibility(View.GONE);
    }

    @Override
    public void updateQuantity(final int quantity) {
        if (adapter == null) {
            Logger.e(TAG, "QuantitySelectionSpinnerAdapter null when calling updateQuantity(int quant)");
            return;
        }

        int indexPosQuantity = adapter.getIndexPosQuantity(quantity);
        // The selection is posted to the spinner. Once listeners are attached, a changed selection
        // can reach onItemSelected and be reported again through onQuantitySelected.
        if (indexPosQuantity != -1)
            spinner.post(new Runnable() {
                @Override
                public void run() {
                    spinner.setSelection(indexPosQuantity);
                }
            });

        DiscountDetails bestDiscountDetails = listingStore.getBestDiscountDetails();
        // Without a best discount, the typefaces keep whatever they last had.
        if (bestDiscountDetails == null) return;

        // Bold prices once the quantity reaches the best volume discount threshold
        if (quantity >= bestDiscountDetails.getVolumeThreshold()) {
            currentPricePerUnit.setTypeface(RobotoBoldTextView.getTypeFace(currentPricePerUnit.getContext()));
            this.priceSubtitle.setTypeface(RobotoBoldTextView.getTypeFace(priceSubtitle.getContext()));
        } else {
            currentPricePerUnit.setTypeface(RobotoMediumTextView.getTypeFace(currentPricePerUnit.getContext()));
            this.priceSubtitle.setTypeface(RobotoRegularTextView.getTypeFace(priceSubtitle.getContext()));
        }
    }


    @Override
    public void onQuantityUpdatedFromOutside() {
        showToolTip();
    }


    /**
     * Does nothing before a wrapper is set. It re-reads the winning store so the tooltip shows the
     * current selected quantity. Removing the pending hide first means rapid taps keep the tooltip
     * up until 500 ms after the last tap, instead of closing early.
     */
    private void showToolTip() {
        if (productWrapper == null)
            return;
        listingStore = productWrapper.getWinListingStore();
        tooltip.setText(String.valueOf(listingStore.getSelectedQuantity()));
        tooltip.show();
        spinner.removeCallbacks(autoHideTooltipRunnable);
        spinner.postDelayed(autoHideTooltipRunnable, 500);
    }


    @Override
    public void onClick(View v) {
        // Reports the step to the listener before showing the tooltip. The tooltip reads the
        // store, so it shows the new value only if the listener has already updated it.
        switch (v.getId()) {
            case R.id.bt_increase_count:
                clickListener.onIncClick();
                showToolTip();
                break;
            case R.id.bt_decrease_count:
                clickListener.onDecClick();
                showToolTip();
                break;
        }
    }

    /**
     * A tap on the initial placeholder counts as one increment.
     */
    @OnClick(R.id.initial_spinner)
    public void onInitialSpinner() {
        clickListener.onIncClick();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Ignores positions outside the adapter, such as -1. Otherwise it passes the quantity at
        // that index to the listener.
        if (i < 0 || adapter.getCount() <= i)
            return;

        int selectedQuantity = adapter.getItem(i);
        clickListener.onQuantitySelected(selectedQuantity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onSpinnerOpened() {
        // Sends a quantity-focus analytics event tagged as a dropdown each time the spinner opens.
        // Nothing is sent on close.
        AnalyticsEvent.create(Event.ON_FOCUS_QUANTITY)
                .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                .put("ftype", "DROPDOWN")
                .build().dispatch();
    }

    @Override
    public void onSpinnerClosed() {

    }


    /**
     * Removes any queued copy before posting with no delay, so at most one tick is pending and the
     * first update comes on the next loop turn.
     */
    public void startAnimsOrRunnables() {
        weakHandler.removeCallbacks(countDownRunnable);
        weakHandler.postDelayed(countDownRunnable, 0);
    }

    /**
     * Cancels the pending tick, and the expiry text keeps its last value.
     */
    public void clearAnimsOrRunnables() {
        weakHandler.removeCallbacks(countDownRunnable);
    }


}
