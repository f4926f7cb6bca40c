/*
 * Fills the selection bar's four view fields from the given root view and clears them on unbind,
 * so the bar stops holding those views.
 */
package com.talnorix.app.productsv2.productselectionbars;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public class ProductSelectionBarImpl_ViewBinding implements Unbinder {
  private ProductSelectionBarImpl target;

  @UiThread
  public ProductSelectionBarImpl_ViewBinding(ProductSelectionBarImpl target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type. The layout
    // therefore needs RecyclerViews at recycler_view and indicators_rv, a ConstraintLayout at
    // indicator_dots_layout_placeholder and a RobotoBoldTextView at sold_out_tv_placeholder.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.indicatorsRv = Utils.findRequiredViewAsType(source, R.id.indicators_rv, "field 'indicatorsRv'", RecyclerView.class);
    target.indicatorLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.indicator_dots_layout_placeholder, "field 'indicatorLayoutPlaceholder'", ConstraintLayout.class);
    target.soldOutTvPlaceholder = Utils.findRequiredViewAsType(source, R.id.sold_out_tv_placeholder, "field 'soldOutTvPlaceholder'", RobotoBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSelectionBarImpl target = this.target;
    // Only the first unbind succeeds. target is cleared before the fields, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.indicatorsRv = null;
    target.indicatorLayoutPlaceholder = null;
    target.soldOutTvPlaceholder = null;
  }
}
