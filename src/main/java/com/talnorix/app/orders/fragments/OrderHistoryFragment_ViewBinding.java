/*
 * Connects OrderHistoryFragment's annotated fields to its layout and sends browse-all taps to
 * onBrowseAllButtonClick. It implements Unbinder directly, with no parent binding, which matches
 * the fragment extending MvpFragment. unbind() clears the fields and the click listener, and
 * throws if it is called twice.
 */
package com.talnorix.app.orders.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public class OrderHistoryFragment_ViewBinding implements Unbinder {
  private OrderHistoryFragment target;

  /**
   * Kept so unbind can detach the listener after the target's fields are cleared.
   */
  private View broseAllButtonView;

  @UiThread
  public OrderHistoryFragment_ViewBinding(final OrderHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_history_items_list, "field 'recyclerView'", ImpressionRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noOrderHistoryContainer = Utils.findRequiredView(source, R.id.ct_order_no_history, "field 'noOrderHistoryContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.bt_order_browse_all_button, "field 'broseAllButton' and method 'onBrowseAllButtonClick'");
    target.broseAllButton = view;
    broseAllButtonView = view;
    // Butterknife's debouncing listener drops taps that come too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBrowseAllButtonClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryFragment target = this.target;
    // The target is nulled right after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.noOrderHistoryContainer = null;
    target.broseAllButton = null;
    target.toolbar = null;

    // Removes the listener's reference to the fragment so the button no longer calls into it.
    broseAllButtonView.setOnClickListener(null);
    broseAllButtonView = null;
  }
}
