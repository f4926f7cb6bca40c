/*
 * Connects MyOrderFragment's annotated fields to views in its layout and attaches the browse-all
 * click handler. It extends the parent binding so the base fragment's fields are bound first.
 * unbind() undoes this in reverse: it clears each field and the click listener, then lets the
 * parent unbind. Calling it a second time throws.
 */
package com.talnorix.app.orders.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class MyOrderFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
  private MyOrderFragment target;

  /**
   * Kept apart from the target field so unbind can still reach the button after the target has
   * been cleared.
   */
  private View broseAllButtonView;

  @UiThread
  public MyOrderFragment_ViewBinding(final MyOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has another type. The
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_history_items_list, "field 'recyclerView'", ImpressionRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noOrderHistoryContainer = Utils.findRequiredView(source, R.id.ct_order_no_history, "field 'noOrderHistoryContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.bt_order_browse_all_button, "field 'broseAllButton' and method 'onBrowseAllButtonClick'");
    target.broseAllButton = view;
    broseAllButtonView = view;
    // Butterknife's DebouncingOnClickListener ignores taps that come too quickly after one already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBrowseAllButtonClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment target = this.target;
    // this.target is set to null right after this check, so a second unbind fails here instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.noOrderHistoryContainer = null;
    target.broseAllButton = null;
    target.toolbar = null;

    broseAllButtonView.setOnClickListener(null);
    broseAllButtonView = null;

    // The parent is unbound last, the reverse of the constructor, which binds it first.
    super.unbind();
  }
}
