/*
 * Animates a collapsing cart summary from an AppBarLayout's scroll offset. On each offset change
 * it turns the offset into a collapsed fraction. It then scales and slides the checkout box, grows
 * the recycler view's top padding, fades in the collapsed bar past a threshold and, if set, hides
 * or shows the dotted line. It registers itself with the app bar in its constructor and reads the
 * box margins and collapsed bar height once, on the first offset change, so those views need to be
 * laid out by then. A listener hears once each time the bar reaches full collapse and once each
 * time it returns to full expansion.
 */
package com.talnorix.app.cart.ui;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.Logger;

public class CartSummaryTransition implements AppBarLayout.OnOffsetChangedListener {
    private static final String TAG = "CartSummaryTransition";

    /**
     * Above this collapsed fraction the dotted line hides and the collapsed bar fades in; 1 - 0.62
     * = 0.38 is the span the fade is divided by.
     */
    private static final float TRANSITION_THRESHOLD = 0.62f;

    private static final float CHECKOUT_BOX_DELTA_X_DP = 25f;
    private static final float   CHECKOUT_BOX_DELTA_Y_DP = 27f;
    private static final float CHECKOUT_BOX_FINAL_SIZE_FACTOR = 0.5f;// When collapsed, size reduces by this factor

    private static final int TOP_PADDING_OFFSET_DP = 0;
    private static final int BOTTOM_PADDING_DP = 56;
    public static final int THRESHOLD_API_LEVEL = Build.VERSION_CODES.JELLY_BEAN_MR2;

    private AppBarLayout appBar;
    private RecyclerView recyclerView;
    private LinearLayout collapsedBar;//something which shows up when summary is collapsed
    private View checkoutBox;
    private View bottomDottedLine;

    private boolean isInitialized;
    private int recyclerViewFinalPaddingTop;

    /**
     * Checkout box margins in pixels at full expansion, captured once and used as the base of
     * every move.
     */
    private float initialX;
    private float initialY;
    /**
     * Pixels the box moves left and up at full collapse, converted from the dp constants at
     * construction.
     */
    private float deltaX;
    private float deltaY;
    private float collapsedPercent;

    private boolean isCollapsed;

    private TransitionUpdateListener listener;

    public CartSummaryTransition(AppBarLayout appBar, RecyclerView recyclerView, LinearLayout collapsedBar, View checkoutBox) {
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.collapsedBar = collapsedBar;
        this.checkoutBox = checkoutBox;
        this.deltaX = DisplayUtils.convertDpToPixel(CHECKOUT_BOX_DELTA_X_DP);
        this.deltaY = DisplayUtils.convertDpToPixel(CHECKOUT_BOX_DELTA_Y_DP);
        this.appBar.addOnOffsetChangedListener(this);
        this.isCollapsed = false;
        this.collapsedPercent = 0;
    }

    /**
     * Margins are captured before onOffsetChanged changes them, which is why this runs first on
     * every call and only does work once. An unmeasured collapsed bar has height 0, which leaves
     * the final top padding at 0 for good.
     */
    private synchronized void mayBeInitProperties() {
        if (!isInitialized) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) checkoutBox
                    .getLayoutParams();
            initialX = params.leftMargin;
            initialY = params.topMargin;

            int collapsedBarHeight = collapsedBar.getMeasuredHeight();
            int topPaddingOffsetPixel = (int) DisplayUtils.convertDpToPixel(TOP_PADDING_OFFSET_DP);
            // The dp offset is 0, so this equals the collapsed bar height.
            recyclerViewFinalPaddingTop = collapsedBarHeight + topPaddingOffsetPixel;
            isInitialized = true;
        }
    }

    public boolean isSummaryCollapsed() {
        return isCollapsed;
    }

    //Gets called when offset changes
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mayBeInitProperties();
        // Example: an offset of -150 in a 300 px scroll range gives 0.5. A scroll range of 0 makes
        // this a division by zero, giving NaN at offset 0.
        collapsedPercent = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        if (bottomDottedLine != null) {
            if (collapsedPercent >= TRANSITION_THRESHOLD) {
                bottomDottedLine.setVisibility(View.GONE);
            } else {
                bottomDottedLine.setVisibility(View.VISIBLE);
            }
        }
        // At 0 collapsed the scale is 1, and at full collapse it is 1 - 1 × 0.5 = 0.5, so half
        // size.
        float scaleFactor = (1 - collapsedPercent * CHECKOUT_BOX_FINAL_SIZE_FACTOR);
        checkoutBox.setScaleX(scaleFactor);
        checkoutBox.setScaleY(scaleFactor);
        CoordinatorLayout.LayoutParams boxParams = (CoordinatorLayout.LayoutParams) checkoutBox.getLayoutParams();
        // The new margins come from the saved initial values rather than the current ones, so
        // moves never add up. If 25 dp is 50 px, half collapse moves the box 25 px left of its
        // start.
        boxParams.leftMargin = (int) (initialX - deltaX * collapsedPercent);
        boxParams.topMargin = (int) (initialY - deltaY * collapsedPercent);
        checkoutBox.setLayoutParams(boxParams);
        // Top padding grows from 0 to the collapsed bar height; bottom padding stays at 56 dp.
        int topPadding = (int) (recyclerViewFinalPaddingTop * collapsedPercent);
        int bottomPadding = (int) DisplayUtils.convertDpToPixel(BOTTOM_PADDING_DP);
        recyclerView.setPadding(0, topPadding, 0, bottomPadding);
        // Example: at 0.81 collapsed the alpha is (0.81 - 0.62) / 0.38 = 0.5, and it only reaches
        // 1 at full collapse.
        float visibilityPercent = collapsedPercent <= TRANSITION_THRESHOLD ? 0 : (collapsedPercent - TRANSITION_THRESHOLD) / 0.38f;
        collapsedBar.setAlpha(visibilityPercent);
        // isCollapsed limits each callback to one per crossing. Partial offsets change nothing, so
        // only a full return to offset 0 counts as expanded.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange() && !isCollapsed) {
            isCollapsed = true;
            Logger.d(TAG, "Appbar Just Collapsed");
            if (listener != null) {
                listener.collapsed();
            }
        } else if (verticalOffset == 0 && isCollapsed) {
            isCollapsed = false;
            Logger.d(TAG, "Appbar Just Expanded");
            if (listener != null) {
                listener.expanded();
            }
        }
    }

    public void setTransitionUpdateListener(TransitionUpdateListener listener) {
        this.listener = listener;
    }

    public void unregisterUpdateListener() {
        this.listener = null;
    }

    public interface TransitionUpdateListener {
        void collapsed();
        void expanded();
    }
}
