/*
 * Fills the V2 holder's text view and its two icon views from the inflated row by id, throwing if
 * any of them is missing or has the wrong type. unbind clears all three fields and the target.
 */
package com.talnorix.app.search.adapterv2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public class SearchItemViewHolderV2_ViewBinding implements Unbinder {
  private SearchItemViewHolderV2 target;

  @UiThread
  public SearchItemViewHolderV2_ViewBinding(SearchItemViewHolderV2 target, View source) {
    this.target = target;

    // The text view is looked up as the custom Roboto text view class, so a view of a different
    // class under this id fails the lookup.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", RobotoRegularTextView.class);
    target.recentIv = Utils.findRequiredViewAsType(source, R.id.recent_iv, "field 'recentIv'", AppCompatImageView.class);
    target.autocompleteIv = Utils.findRequiredViewAsType(source, R.id.autocomplete_iv, "field 'autocompleteIv'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemViewHolderV2 target = this.target;
    // A repeat call fails with IllegalStateException instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.recentIv = null;
    target.autocompleteIv = null;
  }
}
