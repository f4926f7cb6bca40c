/*
 * Sizes a RelativeLayout by handing its height constraint to both axes; the constructors only pass
 * through.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that is as wide as it is high.
 */
public class SquareRelativeLayoutWrtHeight extends RelativeLayout {

    public SquareRelativeLayoutWrtHeight(Context context) {
        super(context);
    }

    public SquareRelativeLayoutWrtHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayoutWrtHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is passed as the width spec too, so the width is resolved under the same
        // constraint. For example, an exact height of 200 px also gives an exact width of 200 px,
        // whatever width the parent offered.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
