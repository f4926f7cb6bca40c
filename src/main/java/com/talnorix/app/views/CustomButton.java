/*
 * Abstract AppCompat button base that does two things during construction. It applies an asset
 * font, loaded through FontCache from the path a subclass returns from getFontName. It also
 * replaces android:text with a MessagesManager string when that text starts with an underscore.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.talnorix.app.messages.MessagesManager;

abstract class CustomButton extends AppCompatButton {

  public static final boolean IS_CUSTOM_FONT_ALLOWED = true;

  /**
   * Called from inside the superclass constructor chain before subclass fields are set, so the
   * result must not depend on subclass instance state.
   */
  public abstract String getFontName();

  public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init(context, attrs);
  }

  public CustomButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    init(context, attrs);
  }

  public CustomButton(Context context) {
    super(context);

    init(context, null);
  }

  private void init(Context context, AttributeSet attributeSet) {
    if (IS_CUSTOM_FONT_ALLOWED) {
      setTypeface(FontCache.get(getFontName(), getContext()));
    }

    // set string from messages manager
    int text = android.R.attr.text;
    int theme[] = { text };
    // Only android:text is read; with a null attribute set the value can come only from the theme.
    TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, theme, 0, 0);
    String textFromAttrs = null;
    try {
      textFromAttrs = a.getString(0);
    } finally {
      // The TypedArray must be recycled even when reading fails, which is why this sits in a
      // finally block.
      a.recycle();
    }
    // Example: text "_checkout" is looked up; text without the prefix, or an empty lookup, leaves
    // the XML text in place.
    if (!TextUtils.isEmpty(textFromAttrs) && textFromAttrs.startsWith("_")) {
      String stringFromMessages = MessagesManager.getString(textFromAttrs);
      if (!TextUtils.isEmpty(stringFromMessages)) {
        setText(stringFromMessages);
      }
    }
  }
}
