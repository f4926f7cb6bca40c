/*
 * Text view drawn in the Copyduck asset font; font loading and message-key text substitution come
 * from CustomTextView.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class CopyDuckTextView extends CustomTextView {

  public static final String FONT_NAME = "fonts/Copyduck.ttf";

  public CopyDuckTextView(Context context) {
    super(context);
  }

  /**
   * Static access to the same cached typeface for code that does not hold an instance of this
   * view.
   */
  public static Typeface getTypeFace(Context context) {
    return FontCache.get(FONT_NAME, context);
  }

  @Override
  public String getFontName() {
    return FONT_NAME;
  }

  public CopyDuckTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CopyDuckTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
