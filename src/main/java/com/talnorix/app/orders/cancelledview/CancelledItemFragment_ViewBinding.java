/*
 * Binds the fragment's toolbar and recycler view fields to views found by id in the inflated
 * layout, and clears them again on unbind. A lookup fails if the id is missing or the view has
 * another type. Calling unbind a second time throws IllegalStateException.
 */
package com.talnorix.app.orders.cancelledview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public class CancelledItemFragment_ViewBinding implements Unbinder {
  private CancelledItemFragment target;

  @UiThread
  public CancelledItemFragment_ViewBinding(CancelledItemFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ImpressionRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelledItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
