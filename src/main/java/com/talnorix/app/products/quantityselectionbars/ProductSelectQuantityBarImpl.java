/*
 * Quantity bar for a product's winning listing, with minus and plus buttons, a quantity spinner,
 * minimum-order labels and a unit price. initQuantityBar stores the ProductWrapper and its listing
 * store, which are fields inherited from BasePriceBarImpl, and fills the spinner. Button taps and
 * spinner choices go to the ClickListener. After a tap, or when told of an outside change, a
 * tooltip briefly shows the selected quantity read back from the listing store. updateQuantity
 * moves the spinner to the new quantity and switches the price to bold once the best volume
 * discount's threshold is reached.
 */
package com.talnorix.app.products.quantityselectionbars;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.pricebars.BasePriceBarImpl;
import com.talnorix.app.products.quantityselectionbars.adapters.QuantitySelectionSpinnerAdapter;
import com.talnorix.app.tooltip.Tooltip;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.CustomSpinner;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

import java.math.BigDecimal;

public class ProductSelectQuantityBarImpl extends BasePriceBarImpl implements ProductSelectQuantityBar, View.OnClickListener, AdapterView.OnItemSelectedListener, CustomSpinner.OnSpinnerEventsListener {

    private static final String TAG = "ProductSelectQuantityBarImpl";
    /**
     * The constructor attaches listeners to these views right after super(layout), so they must
     * already be bound when that call returns.
     */
    @BindView(R.id.bt_decrease_count)
    Button descreaseCount;
    @BindView(R.id.bt_increase_count)
    Button increaseCount;
    @BindView(R.id.tv_current_price_per_unit)
    TextView currentPricePerUnit;
    @BindView(R.id.tv_price_title)
    TextView priceTitle;
    @BindView(R.id.price_subtitle)
    TextView priceSubtitle;
    @BindView(R.id.old_price_subtitle)
    TextView oldPriceSubtitle;
    @BindView(R.id.moqtitle)
    TextView moqTitle;
    @BindView(R.id.moqmprefix)
    TextView moqmPrefix;
    @BindView(R.id.moqm)
    TextView moqm;
    @BindView(R.id.moq)
    TextView moq;
    @BindView(R.id.moqmsuffix)
    TextView moqmSuffix;
    @BindView(R.id.quantity_spinner)
    CustomSpinner spinner;
    /**
     * Stays null until initQuantityBar runs; updateQuantity checks for this and only logs.
     */
    private QuantitySelectionSpinnerAdapter adapter;
    private ClickListener clickListener;
    private Tooltip tooltip;
    /**
     * One shared instance, so removeCallbacks in showToolTip can cancel a hide that is still
     * pending.
     */
    private Runnable autoHideTooltipRunnable;
    private View baseView;

    public ProductSelectQuantityBarImpl(ViewGroup layout, ClickListener clickListener) {
        super(layout);
        this.baseView = layout;
        this.clickListener = clickListener;
        descreaseCount.setOnClickListener(this);
        // Returning true consumes the long press, so the plain click handler does not also fire
        // for it.
        descreaseCount.setOnLongClickListener(v -> {
            clickListener.onDecLongClick();
            showToolTip();
            return true;
        });
        increaseCount.setOnClickListener(this);

        // The tooltip is anchored to the spinner and drawn above it.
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
     * Falls back to the first entry when the stored quantity is not in the adapter. Passing false
     * means the selection is not animated.
     */
    private void setCurrentSelection() {
        int indexPos = adapter.getIndexPosQuantity(listingStore.getSelectedQuantity());
        if (indexPos != -1) {
            spinner.setSelection(indexPos, false);
        } else {
            spinner.setSelection(0, false);
        }
    }

    /**
     * Does nothing before initQuantityBar has supplied a product.
     */
    private void showToolTip() {
        if (null == productWrapper) {
            return;
        }
        // Re-reads the listing store so the tooltip shows the quantity the listener has just
        // stored.
        listingStore = productWrapper.getWinListingStore();
        tooltip.setText(String.valueOf(listingStore.getSelectedQuantity()));
        tooltip.show();
        // Any earlier pending hide is dropped, so the tooltip closes 500 ms after the last call.
        // For example, taps 300 ms apart keep it open until 800 ms after the first tap.
        spinner.removeCallbacks(autoHideTooltipRunnable);
        spinner.postDelayed(autoHideTooltipRunnable, 500);
    }

    @Override
    @Nullable
    public String getListingId() {
        // Returns null before initQuantityBar.
        return productWrapper != null ? productWrapper.getWinningListingId() : null;
    }

    @Override
    public View getView() {
        return baseView;
    }

    @Override
    public void hide() {
        baseView.setVisibility(View.GONE);
    }

    @Override
    public void initQuantityBar(ProductWrapper productWrapper) {
        this.productWrapper = productWrapper;
        this.listingStore = productWrapper.getWinListingStore();
        adapter = new QuantitySelectionSpinnerAdapter(listingStore);
        spinner.setAdapter(adapter);
        setCurrentSelection();
        spinner.post(new Runnable() {
            /**
             * Listeners are attached in a posted runnable, after the initial selection has been set.
             */
            @Override
            public void run() {
                spinner.setSpinnerEventsListener(ProductSelectQuantityBarImpl.this);
                spinner.setOnItemSelectedListener(ProductSelectQuantityBarImpl.this);
            }
        });
        // Minimum order quantity. A value of 1 or less hides the label; a value of 6, for example,
        // shows "6".
        final int quantity = listingStore.getListingDetails().getMinOrderQuantity();
        if (quantity > 1) {
            moq.setText(String.valueOf(quantity));
            moq.setVisibility(View.VISIBLE);
            moqTitle.setVisibility(View.VISIBLE);
        } else {
            moq.setVisibility(View.GONE);
            moqTitle.setVisibility(View.GONE);
        }
        // The multiples row needs both the listing flag and a minimum above 1.
        if (listingStore.getListingDetails().isMinOrderQuantityMultiples() && quantity > 1) {
            moqm.setText(String.valueOf(quantity));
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
    public void onClick(View view) {
        // Only the two quantity buttons are handled; any other id is ignored.
        switch (view.getId()) {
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

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reports only positions inside the adapter, which excludes negative values such as an
        // invalid position.
        if (position >= 0 && adapter.getCount() > position) {
            int quantity = adapter.getItem(position);
            clickListener.onQuantitySelected(quantity);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onQuantityUpdatedFromOutside() {
        showToolTip();
    }

    @Override
    public void onSpinnerOpened() {
        // Logs a focus event with the product's properties, tagged as coming from the dropdown.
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
        // Visibility is set only when the bar is hidden, so an already visible bar is left as it
        // is.
        if (baseView.getVisibility() == View.GONE
                || baseView.getVisibility() == View.INVISIBLE)
            baseView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateFinalPrice(BigDecimal finalProductPrice) {
        currentPricePerUnit.setText(Utils.indianPrice(finalProductPrice));
    }

    @Override
    public void updatePriceSubtitle(String priceSubtitleText) {
        Utils.setTextView(priceSubtitle, priceSubtitleText);
    }

    @Override
    public void updateQuantity(int quant) {
        // This runs before the adapter check, so it still happens before initialization.
        handlePriceCutApplied();
        if (adapter == null) {
            Logger.e(TAG, "QuantitySelectionSpinnerAdapter null when calling updateQuantity(int quant)");
            return;
        }
        int indexPos = adapter.getIndexPosQuantity(quant);
        // A quantity that is missing from the spinner leaves the current selection unchanged.
        if (indexPos != -1) {
            // The selection is applied on a later pass of the UI thread.
            spinner.post(new Runnable() {
                @Override
                public void run() {
                    spinner.setSelection(indexPos);
                }
            });
        }
        DiscountDetails discountDetails = listingStore.getBestDiscountDetails();
        // Without a discount the price fonts are left as they were.
        if (discountDetails == null) {
            return;
        }

        int discountDetailThreshold = discountDetails.getVolumeThreshold();
        // Bold at or above the threshold. With a threshold of 10, quantity 10 is bold and 9 is
        // regular.
        if (quant >= discountDetailThreshold) {
            Typeface typeface = RobotoBoldTextView.getTypeFace(currentPricePerUnit.getContext());
            currentPricePerUnit.setTypeface(typeface);
            priceSubtitle.setTypeface(RobotoBoldTextView.getTypeFace(priceSubtitle.getContext()));
        } else {
            Typeface typeface = RobotoRegularTextView.getTypeFace(currentPricePerUnit.getContext());
            currentPricePerUnit.setTypeface(typeface);
            priceSubtitle.setTypeface(RobotoRegularTextView.getTypeFace(priceSubtitle.getContext()));
        }
    }

    @Override
    public void updateUIForGoldJpin() {
        // Gold mode blocks increasing the quantity and greys out its button. INVISIBLE hides the
        // subtitles but keeps their layout space.
        increaseCount.setEnabled(false);
        increaseCount.setBackgroundTintList(ContextCompat.getColorStateList(increaseCount.getContext(), R.color.grey_2));
        priceSubtitle.setVisibility(View.INVISIBLE);
        priceSubtitle.setVisibility(View.INVISIBLE);
        oldPriceSubtitle.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateUIForNonGoldJpin() {
        // Undoes the gold styling: the increase button is re-enabled and tinted again, and the
        // subtitles are shown.
        increaseCount.setEnabled(true);
        increaseCount.setBackgroundTintList(ContextCompat.getColorStateList(increaseCount.getContext(), R.color.pale_red));
        priceSubtitle.setVisibility(View.VISIBLE);
        priceSubtitle.setVisibility(View.VISIBLE);
        oldPriceSubtitle.setVisibility(View.VISIBLE);

    }

}
