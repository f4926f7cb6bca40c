/*
 * Draws one tag as a rounded chip whose fill, border and text colours blend between a normal and a
 * selected set. init installs a GradientDrawable background, sets density-scaled padding and
 * paints the normal colours. setTagSelected runs a ValueAnimator between 0 and 1; each frame it
 * passes the value to applyFraction, which blends all three colours with ArgbEvaluator.
 */
package com.talnorix.app.views.tagsView;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tag (the root of layout tag_tv): a rounded chip that fades between its normal colours and
 * its selected colours (green, white text).
 */
public class TagTextView extends AppCompatTextView {

    private static final int NORMAL_BACKGROUND = Color.WHITE;
    private static final int NORMAL_TEXT = 0xFF4A4A4A;
    private static final int NORMAL_BORDER = 0xFF979797;
    private static final int SELECTED_BACKGROUND = 0xFF2C552D;
    private static final int SELECTED_TEXT = Color.WHITE;

    /**
     * The same drawable is recoloured in place on every animation frame rather than replaced.
     */
    private final GradientDrawable background = new GradientDrawable();
    private ValueAnimator animator;
    private boolean tagSelected;

    public TagTextView(Context context) {
        super(context);
        init();
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and scaled by density. At density 2.0 the corner radius is 32 px,
        // horizontal padding 24 px and vertical padding 12 px.
        background.setCornerRadius(16 * density);
        setBackground(background);
        int horizontal = (int) (12 * density);
        int vertical = (int) (6 * density);
        setPadding(horizontal, vertical, horizontal, vertical);
        applyFraction(0f);
    }

    public boolean isTagSelected() {
        return tagSelected;
    }

    /**
     * Changes the selected state, fading the colours over the given time.
     */
    public void setTagSelected(boolean selected, long transitionMs) {
        // Repeating the current state does nothing, so no animation starts or restarts.
        if (selected == tagSelected) {
            return;
        }
        tagSelected = selected;
        // Cancelling stops the old animator from repainting alongside the new one. The new fade
        // always starts from the end value, so a reversal mid-fade jumps to that end first.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(selected ? 0f : 1f, selected ? 1f : 0f);
        animator.setDuration(transitionMs);
        animator.addUpdateListener(animation -> applyFraction((float) animation.getAnimatedValue()));
        animator.start();
    }

    public void setTextSizePx(int textSizePx) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
    }

    private void applyFraction(float fraction) {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        int fill = (int) evaluator.evaluate(fraction, NORMAL_BACKGROUND, SELECTED_BACKGROUND);
        background.setColor(fill);
        // The border width is 1 dp cut to whole pixels, e.g. 2 px at density 2.0 and 0 px below
        // density 1.0. The border blends toward the selected fill, so a selected chip shows no
        // separate outline.
        background.setStroke((int) getResources().getDisplayMetrics().density,
                (int) evaluator.evaluate(fraction, NORMAL_BORDER, SELECTED_BACKGROUND));
        setTextColor((int) evaluator.evaluate(fraction, NORMAL_TEXT, SELECTED_TEXT));
    }
}
