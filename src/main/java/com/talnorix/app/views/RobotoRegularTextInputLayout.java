/*
 * A CustomTextInputLayout whose getFontName override returns the regular Roboto asset path, the
 * same one the edit text and text view use. All three constructors pass through unchanged to the
 * base class, and it has no static typeface getter.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RobotoRegularTextInputLayout extends CustomTextInputLayout {
    public static final String FONT_NAME = "fonts/Roboto-Regular.ttf";

    public RobotoRegularTextInputLayout(@NonNull Context context) {
        super(context);
    }

    public RobotoRegularTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoRegularTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getFontName() {
        return FONT_NAME;
    }
}
