/*
 * A CustomExtendedFAB whose getFontName override returns the medium Roboto asset path. Its
 * constructors only pass through to the base class, and unlike the text-view variants it has no
 * static typeface getter.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RobotoMediumExtendedFAB extends CustomExtendedFAB {
    public static final String FONT_NAME = "fonts/Roboto-Medium.ttf";

    public RobotoMediumExtendedFAB(@NonNull Context context) {
        super(context);
    }

    public RobotoMediumExtendedFAB(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoMediumExtendedFAB(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public String getFontName() {
        return FONT_NAME;
    }
}
