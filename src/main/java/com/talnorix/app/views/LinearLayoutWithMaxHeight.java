package com.talnorix.app.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talnorix.app.utils.DisplayUtils;

public class LinearLayoutWithMaxHeight extends LinearLayout {
    private int maxHeightDp = 400;

    public LinearLayoutWithMaxHeight(Context context, int height) {
        super(context);
        this.maxHeightDp = height;
    }

    /**
     * The parent's height spec is replaced entirely, so even an exact parent height becomes an
     * upper bound of the maximum height (400dp unless given) and shorter content wraps.
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Caps the height at the maximum height in dp, converted to pixels
        heightSpec = MeasureSpec.makeMeasureSpec((int) DisplayUtils.convertDpToPixel(maxHeightDp), MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    public LinearLayoutWithMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutWithMaxHeight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public LinearLayoutWithMaxHeight(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
