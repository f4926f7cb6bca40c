package com.talnorix.app.views;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * The Typeface Spanning is for setting the Custom Typefaces like the one from assets
 *
 */
public class CustomTypeFaceSpan extends TypefaceSpan {
  private static final String TAG = "CustomTypeFaceSpan";
  private final Typeface newType;
  /**
   * -1 keeps the paint's own size; only positive values override it.
   */
  private float textSize = -1;

  public CustomTypeFaceSpan(String family, Typeface type) {
    // The family goes to the base span, but drawing uses the given typeface.
    super(family);
    newType = type;
  }

  public CustomTypeFaceSpan(String family, Typeface type, float txtSize) {
    this(family, type);
    textSize = txtSize;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // Applied for both drawing and measuring so measured widths match drawn text.
    applyCustomTypeFace(ds, newType);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    applyCustomTypeFace(paint, newType);
  }

  private void applyCustomTypeFace(TextPaint paint, Typeface tf) {
    try {
      final Typeface oldTf = paint.getTypeface();
      // A paint with no typeface counts as normal style.
      final int oldStyle = oldTf == null ? 0 : oldTf.getStyle();
      // styles the old typeface had that the new one lacks are faked on the paint
      final int fakeStyle = oldStyle & ~tf.getStyle();
      if ((fakeStyle & Typeface.BOLD) != 0) {
        paint.setFakeBoldText(true);
      }
      if (textSize > 0) {
        paint.setTextSize(textSize);
      }
      if ((fakeStyle & Typeface.ITALIC) != 0) {
        paint.setTextSkewX(-0.25f);
      }

      paint.setTypeface(tf);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
