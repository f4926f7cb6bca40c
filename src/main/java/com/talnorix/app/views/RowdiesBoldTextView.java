/*
 * A CustomTextView whose getFontName override returns the bold Rowdies asset path. The static
 * getTypeFace fetches that same path from FontCache with the caller's context, so code can get the
 * face without building this view.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class RowdiesBoldTextView extends CustomTextView {

    public static final String FONT_NAME = "fonts/Rowdies-Bold.ttf";

    public RowdiesBoldTextView(Context context) {
        super(context);
    }

    public RowdiesBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowdiesBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static Typeface getTypeFace(Context context) {
        return FontCache.get(FONT_NAME, context);
    }

    @Override
    public String getFontName() {
        return FONT_NAME;
    }
}
