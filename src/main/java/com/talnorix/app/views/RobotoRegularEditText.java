/*
 * A CustomEditText whose getFontName override returns the regular Roboto asset path. All three
 * constructors pass through unchanged to the base class, and it has no static typeface getter.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;

public class RobotoRegularEditText extends CustomEditText {
    public static final String FONT_NAME = "fonts/Roboto-Regular.ttf";

    public RobotoRegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RobotoRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoRegularEditText(Context context) {
        super(context);
    }

    @Override
    public String getFontName() {
        return FONT_NAME;
    }
}
