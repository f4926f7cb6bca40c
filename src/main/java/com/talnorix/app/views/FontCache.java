/*
 * Process-wide cache that maps asset font paths to loaded Typeface objects. Each font that loads
 * successfully is read from assets once and then shared by every caller.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

  private static HashMap<String, Typeface> cache = new HashMap<>();

  public static Typeface get(String typefacePath, Context context) {
    Typeface typeface = cache.get(typefacePath);
    if (typeface == null) {
      try {
        typeface = Typeface.createFromAsset(context.getAssets(),
            typefacePath);
        cache.put(typefacePath, typeface);
      } catch (Exception e) {
        // A failed load falls back to the default typeface and is not cached, so a bad path is
        // retried on every call.
        typeface = Typeface.DEFAULT;
      }
    }
    return typeface;
  }
}
