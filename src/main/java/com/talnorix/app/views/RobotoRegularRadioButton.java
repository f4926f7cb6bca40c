/*
 * A CustomRadioButton whose getFontName override returns the regular Roboto asset path. All three
 * constructors pass through unchanged to the base class, and it has no static typeface getter.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;

public class RobotoRegularRadioButton extends CustomRadioButton {

    public static final String FONT_NAME = "fonts/Roboto-Regular.ttf";

    public RobotoRegularRadioButton(Context context) {
        super(context);
    }

    public RobotoRegularRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoRegularRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getFontName() {
        return FONT_NAME;
    }
}
