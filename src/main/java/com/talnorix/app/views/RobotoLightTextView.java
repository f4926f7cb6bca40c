/*
 * A CustomTextView whose getFontName override returns the light Roboto asset path. The static
 * getTypeFace fetches that same path from FontCache with the caller's context, so code can get the
 * face without building this view.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class RobotoLightTextView extends CustomTextView {

    public static final String FONT_NAME = "fonts/Roboto-Light.ttf";

    public RobotoLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RobotoLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoLightTextView(Context context) {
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
