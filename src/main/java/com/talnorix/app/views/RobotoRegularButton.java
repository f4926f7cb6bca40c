/*
 * Gives CustomButton the Roboto Regular font path by overriding getFontName, which always returns
 * FONT_NAME. The three constructors only pass their arguments on to CustomButton's matching
 * constructors.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Button using the bundled Roboto Regular font.
 */
public class RobotoRegularButton extends CustomButton {

    public static final String FONT_NAME = "fonts/Roboto-Regular.ttf";

    public RobotoRegularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RobotoRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoRegularButton(Context context) {
        super(context);
    }

    @Override
    public String getFontName() {
        return FONT_NAME;
    }
}
