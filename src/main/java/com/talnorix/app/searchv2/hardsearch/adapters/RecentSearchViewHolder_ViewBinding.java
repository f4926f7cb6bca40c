/*
 * Butter Knife binding for RecentSearchViewHolder. The constructor finds the card and the text
 * view in the row's view and assigns them to the holder's fields, and unbind clears those fields
 * again.
 */
package com.talnorix.app.searchv2.hardsearch.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public class RecentSearchViewHolder_ViewBinding implements Unbinder {
  private RecentSearchViewHolder target;

  @UiThread
  public RecentSearchViewHolder_ViewBinding(RecentSearchViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.queryView = Utils.findRequiredViewAsType(source, R.id.query_view, "field 'queryView'", CardView.class);
    target.queryText = Utils.findRequiredViewAsType(source, R.id.query_text, "field 'queryText'", RobotoRegularTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentSearchViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryView = null;
    target.queryText = null;
  }
}
