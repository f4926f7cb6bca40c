/*
 * Abstract Material extended floating action button base. Each constructor loads the subclass's
 * asset font through FontCache and applies it. It then checks android:text for an underscore
 * prefix: if present, that text is used as a MessagesManager key and replaced by the returned
 * string. Subclasses provide only getFontName.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.talnorix.app.messages.MessagesManager;

abstract class CustomExtendedFAB extends ExtendedFloatingActionButton {

  public static final boolean IS_CUSTOM_FONT_ALLOWED = true;

  /**
   * Invoked during the superclass constructor, before any subclass field initialiser has run, so
   * it must not read subclass instance fields.
   */
  public abstract String getFontName();

  public CustomExtendedFAB(@NonNull Context context) {
    super(context);
    init(context, null);
  }

  public CustomExtendedFAB(
      @NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public CustomExtendedFAB(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attributeSet) {
    if (IS_CUSTOM_FONT_ALLOWED) {
      setTypeface(FontCache.get(getFontName(), getContext()));
    }

    // set string from messages manager
    int text = android.R.attr.text;
    int theme[] = { text };
    // Pulls the single android:text value; without an attribute set it can only come from the
    // theme.
    TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, theme, 0, 0);
    String textFromAttrs = null;
    try {
      textFromAttrs = a.getString(0);
    } finally {
      // The TypedArray is recycled in finally so it is released on both normal and failing reads.
      a.recycle();
    }
    // Example: label "_add_item" is replaced by its message text; a label without the prefix, or
    // an empty lookup, is left as written.
    if (!TextUtils.isEmpty(textFromAttrs) && textFromAttrs.startsWith("_")) {
      String stringFromMessages = MessagesManager.getString(textFromAttrs);
      if (!TextUtils.isEmpty(stringFromMessages)) {
        setText(stringFromMessages);
      }
    }
  }
}
