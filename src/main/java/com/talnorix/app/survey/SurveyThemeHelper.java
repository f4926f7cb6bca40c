/*
 * Wraps a context so that theme lookups through it return the base context's theme with the survey
 * style layered on top.
 */
package com.talnorix.app.survey;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.talnorix.app.R;

/**
 * For now only specifies the theme to be used for surveys
 */
public class SurveyThemeHelper {

  @StyleRes
  private static final int SURVEY_THEME = R.style.SurveyTheme;

  @NonNull
  public static Context wrapWithSurveyTheme(@NonNull Context baseContext) {
    return new SurveyThemeContextWrapper(baseContext, SURVEY_THEME);
  }

  public static class SurveyThemeContextWrapper extends ContextWrapper {

    private final int themeResId;
    /**
     * Null until the first getTheme call, which builds it; later calls return the same instance.
     */
    private Resources.Theme theme;

    public SurveyThemeContextWrapper(@NonNull Context base, @StyleRes int themeResId) {
      super(base);
      this.themeResId = themeResId;
    }

    @Override
    public Resources.Theme getTheme() {
      // Init cached theme
      if (theme == null) {
        Resources res = getResources();
        theme = res.newTheme();

        // Apply base theme
        Resources.Theme baseTheme = getBaseContext().getTheme();
        // Copying the base theme first keeps its attributes; applyStyle with force set to true
        // then overrides any attributes the survey style also defines.
        theme.setTo(baseTheme);

        // Apply themed style
        theme.applyStyle(themeResId, true);
      }

      return theme;
    }

    /**
     * Ignoring this keeps getTheme returning the survey-styled theme, whatever resource id is
     * passed in.
     */
    @Override
    public void setTheme(int resid) {
      // no action
    }
  }
}
