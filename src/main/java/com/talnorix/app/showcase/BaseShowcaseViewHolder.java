/*
 * Lets a view holder expose which of its views a showcase should use.
 */
package com.talnorix.app.showcase;

import android.view.View;

public interface BaseShowcaseViewHolder {
  View getItemToShowcase();
}
