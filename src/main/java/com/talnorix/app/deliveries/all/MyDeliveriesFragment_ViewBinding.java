/*
 * Connects MyDeliveriesFragment's annotated fields to views found in the inflated layout and wires
 * the browse-all button to onBrowseAllButtonClick. The constructor fills every field first, and
 * unbind later clears the fields and the click listener, after which the parent class releases its
 * own bindings.
 */
package com.talnorix.app.deliveries.all;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class MyDeliveriesFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
  private MyDeliveriesFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been cleared.
   */
  private View browseAllButtonView;

  @UiThread
  public MyDeliveriesFragment_ViewBinding(final MyDeliveriesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.deliveries_list_rv, "field 'recyclerView'", ImpressionRecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    // The description text names both the field and the click method, so a missing view is
    // reported for both.
    view = Utils.findRequiredView(source, R.id.bt_order_browse_all_button, "field 'browseAllButton' and method 'onBrowseAllButtonClick'");
    target.browseAllButton = view;
    browseAllButtonView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not call the
    // presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
      target.onBrowseAllButtonClick();
    }
  });
    target.emptyPlaceholder = Utils.findRequiredViewAsType(source, R.id.empty_placeholder, "field 'emptyPlaceholder'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MyDeliveriesFragment target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.browseAllButton = null;
    target.emptyPlaceholder = null;
    target.toolbar = null;

    // Removing the listener drops its reference to the fragment, which the view could otherwise
    // keep alive.
    browseAllButtonView.setOnClickListener(null);
    browseAllButtonView = null;

    super.unbind();
  }
}
