/*
 * A CustomTextView whose getFontName override returns the regular Roboto asset path. The static
 * getTypeFace fetches that same path from FontCache with the caller's context, so code can get the
 * face without building this view.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class RobotoRegularTextView extends CustomTextView {

    public static final String FONT_NAME = "fonts/Roboto-Regular.ttf";

    public RobotoRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoRegularTextView(Context context) {
        super(context);
    }

    public static Typeface getTypeFace(Context context) {
        return FontCache.get(FONT_NAME, context);
    }

    @Override
    public String getFontName() {
        return FONT_NAME;
    }
}
