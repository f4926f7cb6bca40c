/*
 * Butter Knife binding for BaseHorizontalScroll. It assigns the group's recycler view from the
 * source on construction and nulls it on the one allowed unbind.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.GroupHorizontalRecyclerView;

public class BaseHorizontalScroll_ViewBinding implements Unbinder {
  private BaseHorizontalScroll target;

  @UiThread
  public BaseHorizontalScroll_ViewBinding(BaseHorizontalScroll target, View source) {
    this.target = target;

    // The view under R.id.recycler_view must be a GroupHorizontalRecyclerView, or the lookup
    // throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", GroupHorizontalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHorizontalScroll target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
