/*
 * Gives CustomButton the Roboto Medium font path by overriding getFontName, which always returns
 * FONT_NAME. The three constructors only pass their arguments on to CustomButton's matching
 * constructors.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Button using the bundled Roboto Medium font.
 */
public class RobotoMediumButton extends CustomButton {

    public static final String FONT_NAME = "fonts/Roboto-Medium.ttf";

    public RobotoMediumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RobotoMediumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoMediumButton(Context context) {
        super(context);
    }

    @Override
    public String getFontName() {
        return FONT_NAME;
    }
}
