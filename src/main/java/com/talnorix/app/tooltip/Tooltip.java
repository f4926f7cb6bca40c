/*
 * Builds a non-touchable PopupWindow holding a single white, rounded, grey-bordered TextView, and
 * sizes it from the builder's dimension resources. Each show call measures the current text and
 * centres the bubble on the anchor's window position, above or below it. It then either opens the
 * popup or moves an open one, so calling setText then show resizes the bubble in place.
 */
package com.talnorix.app.tooltip;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DimenRes;

/**
 * Small popup bubble anchored to a view, e.g. the selected count shown above a quantity spinner.
 * Gravity.TOP places it centred above the anchor; any other gravity places it centred below.
 * Sizes are given as dimension resources and read from the anchor's resources.
 */
public class Tooltip extends TooltipBase {

    private final View anchor;
    private final int gravity;
    private final TextView textView;
    private final PopupWindow popupWindow;

    private Tooltip(Builder builder) {
        anchor = builder.anchor;
        gravity = builder.gravity;
        textView = new TextView(anchor.getContext());
        textView.setTextColor(builder.textColor);
        textView.setGravity(Gravity.CENTER);
        // A size of 0, meaning none was set, keeps TextView's default text size.
        if (builder.textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.textSize);
        }
        // Vertical padding is half the horizontal: 16px gives 16 left and right, 8 top and bottom.
        textView.setPadding(builder.padding, builder.padding / 2, builder.padding, builder.padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setStroke(1, Color.LTGRAY);
        background.setCornerRadius(builder.cornerRadius);
        textView.setBackground(background);
        // The false flag leaves the popup unfocusable, so the anchor's screen keeps input focus.
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Touches pass through to whatever lies beneath the bubble.
        popupWindow.setTouchable(false);
        // Without clipping the bubble may reach past the window's edges, for example beside an
        // anchor near the border.
        popupWindow.setClippingEnabled(false);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Shows the bubble, or moves it to follow its new size when it is already showing. Nothing is
     * shown while the anchor is not attached to a window.
     */
    public void show() {
        if (!anchor.isAttachedToWindow()) {
            return;
        }
        // Measuring with no limits gives the text's natural size, so this must follow setText.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // An anchor at x=100 and 80 wide with a 40px bubble gives x=120.
        int x = location[0] + (anchor.getWidth() - width) / 2;
        // Above, the bubble's bottom meets the anchor's top; below, its top meets the anchor's
        // bottom.
        int y = gravity == Gravity.TOP ? location[1] - height : location[1] + anchor.getHeight();
        if (popupWindow.isShowing()) {
            popupWindow.update(x, y, width, height);
        } else {
            // With NO_GRAVITY, x and y are offsets from the top-left corner of the anchor's
            // window.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class Builder {
        private final View anchor;
        private int padding;
        /**
         * Defaults give black text above the anchor; padding, size and corner radius stay 0 unless
         * set.
         */
        private int gravity = Gravity.TOP;
        private int textColor = Color.BLACK;
        private float textSize;
        private float cornerRadius;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        /**
         * The pixel size is rounded to whole pixels, while text size and corner radius stay
         * fractional.
         */
        public Builder setPadding(@DimenRes int paddingRes) {
            padding = anchor.getResources().getDimensionPixelSize(paddingRes);
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setTextSize(@DimenRes int textSizeRes) {
            textSize = anchor.getResources().getDimension(textSizeRes);
            return this;
        }

        public Builder setCornerRadius(@DimenRes int cornerRadiusRes) {
            cornerRadius = anchor.getResources().getDimension(cornerRadiusRes);
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
