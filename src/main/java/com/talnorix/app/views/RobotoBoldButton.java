/*
 * Gives CustomButton the Roboto Bold font path by overriding getFontName, which always returns
 * FONT_NAME. The three constructors only pass their arguments on to CustomButton's matching
 * constructors.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Button using the bundled Roboto Bold font.
 */
public class RobotoBoldButton extends CustomButton {

    public static final String FONT_NAME = "fonts/Roboto-Bold.ttf";

    public RobotoBoldButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RobotoBoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoBoldButton(Context context) {
        super(context);
    }

    @Override
    public String getFontName() {
        return FONT_NAME;
    }
}
