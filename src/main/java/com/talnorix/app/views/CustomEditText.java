/*
 * Abstract AppCompat edit text base that sets an asset font from FontCache during construction. If
 * the android:hint attribute starts with an underscore, it is treated as a MessagesManager key and
 * the hint is replaced with the string found there. Subclasses only choose the font path.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.talnorix.app.messages.MessagesManager;

abstract class CustomEditText extends AppCompatEditText {

  public static final boolean IS_CUSTOM_FONT_ALLOWED = true;

  /**
   * Runs inside the superclass constructor before subclass fields exist, so it should return a
   * value that needs no instance state.
   */
  public abstract String getFontName();

  public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init(context, attrs);
  }

  public CustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    init(context, attrs);
  }

  public CustomEditText(Context context) {
    super(context);

    init(context, null);
  }

  private void init(Context context, AttributeSet attributeSet) {
    if (IS_CUSTOM_FONT_ALLOWED) {
      setTypeface(FontCache.get(getFontName(), getContext()));
    }

    // set hint string from messages manager
    int hint = android.R.attr.hint;
    int theme[] = { hint };
    // Reads the hint attribute alone; a null attribute set means only the theme can supply it.
    TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, theme, 0, 0);
    String hintFromAttrs = null;
    try {
      hintFromAttrs = a.getString(0);
    } finally {
      // Recycling in finally returns the TypedArray to the framework even if getString throws.
      a.recycle();
    }
    // A hint such as "_email" is swapped only when the lookup yields non-empty text; otherwise the
    // XML hint stays.
    if (!TextUtils.isEmpty(hintFromAttrs) && hintFromAttrs.startsWith("_")) {
      String stringFromMessages = MessagesManager.getString(hintFromAttrs);
      if (!TextUtils.isEmpty(stringFromMessages)) {
        setHint(stringFromMessages);
      }
    }
  }
}
