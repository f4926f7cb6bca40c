/*
 * Drives a product price bar that shows the per-unit price, minimum order quantity hints, a
 * countdown for a price cut offer, and optional plus/minus quantity controls. initQuantityBar or
 * updateButtonVisibility supplies the ProductWrapper and its winning ListingStore, which later
 * calls read and write. The selected quantity lives in that ListingStore. Each plus/minus step
 * writes it there, updates the count label, flashes a tooltip and reports to the ClickListener. A
 * plus step can also open a recommendation bottom sheet, and countDownRunnable reposts itself on
 * the WeakHandler until showPriceCutOffer or hidePriceCutOffer clears it.
 */
package com.talnorix.app.products.quantityselectionbars;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.home.aira_ai.bottomsheet.AiraAlertBottomsheetFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.pricebars.BasePriceBarImplNew;
import com.talnorix.app.products.quantityselectionbars.adapters.QuantitySelectionSpinnerAdapter;
import com.talnorix.app.tooltip.Tooltip;
import com.talnorix.app.utils.TimeKeeper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.WeakHandler;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularButton;
import com.talnorix.app.views.RobotoRegularTextView;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ProductShowSelectedQtyBarImpl extends BasePriceBarImplNew
        implements ProductShowSelectedQtyBar, AdapterView.OnItemSelectedListener {

    private static final String TAG = "ProductSelectQuantityBarImpl";

    @BindView(R.id.tv_current_price_per_unit) TextView currentPricePerUnit;

    @BindView(R.id.price_subtitle) TextView priceSubtitle;
    @BindView(R.id.tv_price_title) TextView priceTitle;

    @BindView(R.id.moq) TextView moq;
    @BindView(R.id.moqtitle) TextView moqTitle;
    @BindView(R.id.moqm) TextView moqm;
    @BindView(R.id.moqmprefix) TextView moqmPrefix;
    @BindView(R.id.moqmsuffix) TextView moqmSuffix;

    @BindView(R.id.price_cut_offer_expiry) AppCompatTextView priceCutOfferExpiry;

    /**
     * These views are bound as optional and may be null when the layout lacks them, so every use
     * below checks for null first.
     */
    @Nullable @BindView(R.id.moq_group) Group moqGroup;
    @Nullable @BindView(R.id.btn_plus) RobotoRegularButton btnPlus;
    @Nullable @BindView(R.id.btn_minus) RobotoRegularButton btnMinus;
    @Nullable @BindView(R.id.tv_count) TextView tvCount;

    @Nullable @BindView(R.id.btn_add_layout) ViewGroup btnAddLayout;

    private Tooltip tooltip;
    private ProductSelectQuantityBar.ClickListener clickListener;
    private View baseView;
    /**
     * Set only when tvCount exists, together with tooltip; otherwise both stay null and
     * showToolTip returns early.
     */
    private Runnable autoHideTooltipRunnable;

    private WeakHandler weakHandler = new WeakHandler();
    // Refreshes the price cut offer countdown (hh:mm:ss) about once a second while it is near expiry.
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop; a later startAnimsOrRunnables is needed
            // to resume it.
            if (listingStore == null) {
                weakHandler.removeCallbacks(this);
                return;
            }

            JtOffer priceCutOffer = listingStore.getPriceCutOffer();

            // Stops once the offer is removed or is no longer near expiry, so the label keeps its
            // last text.
            if (priceCutOffer == null || !priceCutOffer.isNearExpiry()) {
                weakHandler.removeCallbacks(this);
                return;
            }

            // Example: 3,725,000 ms left gives hours 1, minutes 62 − 60 = 2 and seconds 3725 −
            // 3720 = 5, shown as "01:02:05".
            long millis = priceCutOffer.getEndDate() - TimeKeeper.currentTimeMillis();

            priceCutOfferExpiry.setText(MessagesManager.getString(R.string._ends_in, String
                    .format(Locale.ENGLISH, "%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(millis),
                            TimeUnit.MILLISECONDS.toMinutes(millis) -
                                    TimeUnit.HOURS.toMinutes(
                                            TimeUnit.MILLISECONDS.toHours(millis)),
                            TimeUnit.MILLISECONDS.toSeconds(millis) -
                                    TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(millis)))

            ));
            // Reposting just under a second keeps the seconds field ticking without skipping a
            // value.
            weakHandler.postDelayed(this, 999L);
        }
    };

    private QuantitySelectionSpinnerAdapter adapter;
    /**
     * Starts true and is cleared each time an alert is opened from the plus path, so it fires once
     * unless the setter turns it back on.
     */
    private boolean shouldShowRecommendedQtyAlert = true;

    /**
     * isDecrement is TRUE when a minus step would drop below the minimum order quantity, and FALSE
     * after a plus-driven or accepted-suggestion update.
     */
    public interface OverlayUpdateCallback {
         void onQuantityChanged(Boolean isDecrement);
    }

    private OverlayUpdateCallback overlayUpdateCallback;

    public void setOverlayUpdateCallback(OverlayUpdateCallback callback) {
        this.overlayUpdateCallback = callback;
    }

    public void setShouldShowRecommendedQtyAlert(boolean shouldShowRecommendedQtyAlert) {
        this.shouldShowRecommendedQtyAlert = shouldShowRecommendedQtyAlert;
    }

    /**
     * initializeTooltipAndButtons reads the optional views right after super(rootView); if they
     * are still null then, no tooltip or click listeners are attached.
     */
    public ProductShowSelectedQtyBarImpl(final ViewGroup rootView) {
        super(rootView);
        this.baseView = rootView;
        initializeTooltipAndButtons();
    }

    public void setClickListener(ProductSelectQuantityBar.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Assumes the wrapper has a winning ListingStore with listing details, since neither is
     * null-checked here. With a minimum of 1 both the quantity and multiples labels are hidden.
     * With a minimum of 6 and the multiples flag set, both show "6".
     */
    @Override
    public void initQuantityBar(ProductWrapper productWrapper) {
        this.productWrapper = productWrapper;
        listingStore = this.productWrapper.getWinListingStore();
        final int moqValue = listingStore.getListingDetails().getMinOrderQuantity();
        if (moqValue > 1) {
            moq.setText(String.valueOf(moqValue));
            moq.setVisibility(View.VISIBLE);
            moqTitle.setVisibility(View.VISIBLE);
        } else {
            moq.setVisibility(View.GONE);
            moqTitle.setVisibility(View.GONE);
        }
        if (listingStore.getListingDetails().isMinOrderQuantityMultiples() && (moqValue > 1)) {
            moqm.setText(String.valueOf(moqValue));
            moqmPrefix.setVisibility(View.VISIBLE);
            moqmSuffix.setVisibility(View.VISIBLE);
            moqm.setVisibility(View.VISIBLE);
        } else {
            moqmPrefix.setVisibility(View.GONE);
            moqmSuffix.setVisibility(View.GONE);
            moqm.setVisibility(View.GONE);
        }
        if (moqGroup != null) {
            // In the new UI the whole quantity hint group is hidden, whatever visibility was set
            // on its children above.
            if (productWrapper.shouldShowNewUI()) {
                moqGroup.setVisibility(View.GONE);
            } else {
                moqGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The plus/minus layout shows only in the new UI and only for a positive quantity. A quantity
     * of 0 hides it, so the count label is left as it was.
     */
    private void updatePlusMinusButtons(int quantity) {
        if (productWrapper == null) return;
        if (btnAddLayout == null) return;
        if (productWrapper.shouldShowNewUI() && quantity > 0) {
            btnAddLayout.setVisibility(View.VISIBLE);
            if (tvCount != null) {
                tvCount.setText(String.valueOf(quantity));
            }
        } else {
            btnAddLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Bolds the price once the quantity reaches the best discount's volume threshold. With a
     * threshold of 10, quantity 10 is bold and 9 goes back to medium/regular. Without discount
     * details the typefaces are left unchanged, but the buttons are still refreshed.
     */
    @Override
    public void updateQuantity(int quantity) {
        if (listingStore != null) {
            DiscountDetails discountDetails = listingStore.getBestDiscountDetails();
            if (discountDetails != null) {
                if (quantity >= discountDetails.getVolumeThreshold()) {
                    currentPricePerUnit.setTypeface(RobotoBoldTextView
                            .getTypeFace(currentPricePerUnit.getContext()));
                    priceSubtitle
                            .setTypeface(RobotoBoldTextView.getTypeFace(priceSubtitle.getContext()));
                } else {
                    currentPricePerUnit.setTypeface(RobotoMediumTextView
                            .getTypeFace(currentPricePerUnit.getContext()));
                    priceSubtitle
                            .setTypeface(RobotoRegularTextView.getTypeFace(priceSubtitle.getContext()));

                }
            }
        }
        updatePlusMinusButtons(quantity);
    }

    @Override
    public void updateFinalPrice(BigDecimal finalOfferPrice) {

        currentPricePerUnit.setText(Utils.indianPrice(finalOfferPrice));
    }

    @Override
    public void hide() {
        baseView.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        // Only a hidden or invisible bar is switched on, so repeated calls do nothing.
        if ((baseView.getVisibility() == View.GONE) || (baseView.getVisibility() == View.INVISIBLE)) {
            baseView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The wrapper is stored even when null, which then makes updatePlusMinusButtons return early.
     * A previously held ListingStore is kept when the new wrapper has none.
     */
    public void updateButtonVisibility(ProductWrapper productWrapper, int quantity) {
        this.productWrapper = productWrapper;
        if (productWrapper != null && productWrapper.getWinListingStore() != null) {
            listingStore = productWrapper.getWinListingStore();
        }
        updatePlusMinusButtons(quantity);
    }

    @Override
    public View getView() {
        return baseView;
    }

    @Override
    public void updatePriceSubtitle(String subTitle) {
        Utils.setTextView(priceSubtitle, subTitle);
    }


    /**
     * Spinner selection is ignored; quantity changes arrive through the plus/minus buttons
     * instead.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Nullable
    @Override
    public String getListingId() {
        if (productWrapper != null)
            return productWrapper.getWinningListingId();
        return null;
    }

    /**
     * Leaves any running countdown untouched when there is no store or offer. Otherwise it clears
     * the old runnable before deciding, so a not-near-expiry offer stops the ticking and hides the
     * label.
     */
    @Override
    public void showPriceCutOffer(ProductWrapper productWrapper) {
        super.showPriceCutOffer(productWrapper);

        ListingStore winListingStore = productWrapper.getWinListingStore();

        if (winListingStore == null) {
            return;
        }

        JtOffer priceCutOffer = winListingStore.getPriceCutOffer();

        if (priceCutOffer == null) {
            return;
        }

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

    @Override
    public void hidePriceCutOffer() {
        super.hidePriceCutOffer();
        clearAnimsOrRunnables();
        priceCutOfferLogo.setVisibility(View.GONE);
        priceCutOfferExpiry.setVisibility(View.GONE);
    }

    /**
     * Removing before posting means repeated starts leave a single countdown loop; the 0 delay
     * draws the first value at once.
     */
    public void startAnimsOrRunnables() {
        weakHandler.removeCallbacks(countDownRunnable);
        weakHandler.postDelayed(countDownRunnable, 0);
    }

    public void clearAnimsOrRunnables() {
        weakHandler.removeCallbacks(countDownRunnable);
    }

    /**
     * The tooltip sits above the count label and shows the quantity; autoHideTooltipRunnable
     * dismisses it.
     */
    private void initializeTooltipAndButtons() {
        if (tvCount != null) {
            tooltip = new Tooltip.Builder(tvCount)
                    .setPadding(R.dimen._20sdp)
                    .setGravity(Gravity.TOP)
                    .setTextColor(Color.BLACK)
                    .setTextSize(R.dimen._32ssp)
                    .setCornerRadius(R.dimen._4sdp)
                    .build();
            autoHideTooltipRunnable = new Runnable() {
                @Override
                public void run() {
                    if (tooltip != null) {
                        tooltip.dismiss();
                    }
                }
            };
        }
        if (btnPlus != null) {
            btnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlePlusClick();
                }
            });
        }
        if (btnMinus != null) {
            btnMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleMinusClick();
                }
            });
            // A long press applies the same single minus step. Returning true consumes the press,
            // so no extra click step follows.
            btnMinus.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    handleMinusClick();
                    return true;
                }
            });
        }
    }

    /**
     * Silently does nothing unless wrapper, store and listener are all set. With the multiples
     * flag the step equals the minimum, so with a minimum of 6 a current 6 becomes 12. Otherwise
     * the step is 1. Without listing details there is no upper limit.
     */
    private void handlePlusClick() {
        if ((productWrapper == null) || (listingStore == null) || clickListener == null) {
            return;
        }
        int moq = 1;
        if (listingStore.getListingDetails() != null) {
            moq = listingStore.getListingDetails().getMinOrderQuantity();
        }
        int currentQty = listingStore.getSelectedQuantity();
        int increment = 1;
        if (listingStore.getListingDetails() != null && listingStore.getListingDetails().isMinOrderQuantityMultiples()) {
            increment = moq;
        }
        int newQty = currentQty + increment;
        int maxQty = Integer.MAX_VALUE;
        if (listingStore.getListingDetails() != null) {
            maxQty = listingStore.getListingDetails().getMaxOrderQuantity();
        }
        // A step past the maximum is dropped, but the alert logic below still runs using the
        // rejected newQty.
        if (newQty <= maxQty) {
            updateQuantityLocally(newQty);
        }
        // No alert once one has been shown, or when the wrapper has no alert response.
        if (!shouldShowRecommendedQtyAlert || productWrapper.getAiraAlertResponse() == null) {
            return;
        }
        int recommendedQty = Utils.getRecommendedQuantityFromStockDetails(productWrapper.getStockDetailsResponse());
        boolean isJpinRecommended = productWrapper.getAiraAlertResponse().isJpinRecommended();
        // For a recommended item the alert waits until the step reaches the recommendation: with
        // recommended 20, going from 18 to 20 opens it with oldQty 18. Otherwise it opens on the
        // first plus click whatever the quantity.
        if (isJpinRecommended) {
            if (recommendedQty > 0) {
                if (newQty >= recommendedQty) {
                    shouldShowRecommendedQtyAlert = false;
                    showAiraAlert(recommendedQty, currentQty);
                }
            }
        } else {
            shouldShowRecommendedQtyAlert = false;
            showAiraAlert(recommendedQty, currentQty);
        }
    }

    /**
     * Going below the minimum leaves the stored quantity alone and only signals a decrement
     * through the overlay callback. With a minimum of 6 in multiples, 6 → 0 triggers that signal.
     * Without the multiples flag, 7 → 6 is accepted.
     */
    private void handleMinusClick() {
        if ((productWrapper == null) || (listingStore == null) || clickListener == null) {
            return;
        }
        int moq = 1;
        if (listingStore.getListingDetails() != null) {
            moq = listingStore.getListingDetails().getMinOrderQuantity();
        }
        int currentQty = listingStore.getSelectedQuantity();
        int decrement = 1;
        if (listingStore.getListingDetails() != null && listingStore.getListingDetails().isMinOrderQuantityMultiples()) {
            decrement = moq;
        }
        int newQty = currentQty - decrement;
        if (newQty < moq) {
            if (overlayUpdateCallback != null) {
                overlayUpdateCallback.onQuantityChanged(Boolean.TRUE);
            }
        } else {
            listingStore.setSelectedQuantity(newQty);
            if (tvCount != null) {
                tvCount.setText(String.valueOf(newQty));
            }
            showToolTip();
            clickListener.onQuantitySelected(newQty);
        }
    }

    /**
     * The store is written first because showToolTip reads the quantity back from it. The listener
     * is then told the new value, and the overlay gets FALSE.
     */
    private void updateQuantityLocally(int newQuantity) {
        listingStore.setSelectedQuantity(newQuantity);
        if (tvCount != null) {
            tvCount.setText(String.valueOf(newQuantity));
        }
        showToolTip();
        clickListener.onQuantitySelected(newQuantity);
        if (overlayUpdateCallback != null) {
            overlayUpdateCallback.onQuantityChanged(Boolean.FALSE);
        }
    }

    /**
     * Needs a FragmentActivity context to host the bottom sheet. The listener hears
     * onAiraAlertShown before the sheet is created.
     */
    private void showAiraAlert(int recommendedQty, int oldQty) {
        if (!(baseView.getContext() instanceof FragmentActivity) || productWrapper == null || productWrapper.getAiraAlertResponse() == null) {
            return;
        }
        clickListener.onAiraAlertShown(recommendedQty);
        AiraAlertBottomsheetFragment fragment = AiraAlertBottomsheetFragment.Companion.newInstance(
                productWrapper.getAiraAlertResponse(),
                recommendedQty,
                productWrapper.getAiraAlertResponse().isJpinRecommended()
        );
        fragment.setListener(new AiraAlertBottomsheetFragment.AiraAlertListener() {
            @Override
            public void onAddSuggestedClicked() {
                // Accepting goes through updateQuantityLocally without the maximum check used by
                // plus clicks. The else branch only zeroes the store without updating the label or
                // the listener.
                if (productWrapper != null && productWrapper.getAiraAlertResponse() != null) {
                    updateQuantityLocally(recommendedQty);
                } else {
                    listingStore.setSelectedQuantity(0);
                }
                clickListener.onAiraAlertAction(recommendedQty, oldQty, "ACCEPTED_RECOMMENDATION");
            }

            @Override
            public void onBuyMoreClicked() {
                clickListener.onAiraAlertAction(recommendedQty, oldQty, "BUY_MORE");
            }

            @Override
            public void onDismissed(@NonNull String action) {
                clickListener.onAiraAlertAction(recommendedQty, oldQty, action);
            }
        });
        fragment.show(
                ((FragmentActivity) baseView.getContext()).getSupportFragmentManager(),
                "AIRA_ALERT"
        );
    }

    /**
     * Refreshes listingStore from the wrapper so the tooltip shows the stored quantity. Removing
     * the pending hide before posting it again means quick repeated taps keep the tooltip up until
     * 500 ms after the last one.
     */
    private void showToolTip() {
        if (productWrapper == null || tooltip == null || tvCount == null) {
            return;
        }
        listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }
        tooltip.setText(String.valueOf(listingStore.getSelectedQuantity()));
        tooltip.show();
        tvCount.removeCallbacks(autoHideTooltipRunnable);
        tvCount.postDelayed(autoHideTooltipRunnable, 500L);
    }
}
