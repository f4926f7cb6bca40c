/*
 * Abstract radio button base that sets a subclass-chosen asset font from FontCache in every
 * constructor; unlike the sibling custom views it does no message-key text substitution.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public abstract class CustomRadioButton extends RadioButton {

  public static final boolean IS_CUSTOM_FONT_ALLOWED = true;

  public abstract String getFontName();

  public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init(attrs);
  }

  public CustomRadioButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    init(attrs);
  }

  public CustomRadioButton(Context context) {
    super(context);

    init(null);
  }

  /**
   * getFontName runs inside the superclass constructor, so its result must not rely on subclass
   * instance fields.
   */
  private void init(AttributeSet attributeSet) {
    if (IS_CUSTOM_FONT_ALLOWED) {
      setTypeface(FontCache.get(getFontName(), getContext()));
    }
  }
}
