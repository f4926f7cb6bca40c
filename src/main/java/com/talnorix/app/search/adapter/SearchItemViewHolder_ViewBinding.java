/*
 * Links the holder's title and logo fields to the views with those ids in the inflated row, and
 * fails if either is missing or has the wrong type. unbind nulls both fields and its own target.
 */
package com.talnorix.app.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class SearchItemViewHolder_ViewBinding implements Unbinder {
  private SearchItemViewHolder target;

  @UiThread
  public SearchItemViewHolder_ViewBinding(SearchItemViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.logo = null;
  }
}
