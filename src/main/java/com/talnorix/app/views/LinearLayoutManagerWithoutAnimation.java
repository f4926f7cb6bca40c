/*
 * A LinearLayoutManager that reports no support for predictive item animations, so RecyclerView
 * skips the pre-layout pass used to animate items moving in or out and runs only simple
 * animations. It lays out exactly like its parent.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutManagerWithoutAnimation extends LinearLayoutManager {
    public LinearLayoutManagerWithoutAnimation(Context context) {
        super(context);
    }

    public LinearLayoutManagerWithoutAnimation(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManagerWithoutAnimation(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
