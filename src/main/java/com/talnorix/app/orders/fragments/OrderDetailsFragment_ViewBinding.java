/*
 * Connects all twelve annotated view fields of OrderDetailsFragment to views in its layout, after
 * the parent binding has bound the base fragment's fields. No click handler is set here; the
 * assistance call bar gets its listener in the fragment's bindViews. unbind() clears the twelve
 * fields, then unbinds the parent, and throws if it is called again after the bindings are gone.
 */
package com.talnorix.app.orders.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class OrderDetailsFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
  private OrderDetailsFragment target;

  @UiThread
  public OrderDetailsFragment_ViewBinding(OrderDetailsFragment target, View source) {
    // The parent binding runs first so the base fragment's fields are ready before this class's
    // fields.
    super(target, source);

    this.target = target;

    // Each lookup throws at once when the ID is missing from the layout or the view has another
    // type, naming the field in the message.
    target.orderIdTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'orderIdTextView'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'date'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.tv_order_status_text, "field 'statusText'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.ic_order_status_icon, "field 'statusIcon'", ImageView.class);
    target.totalProductsOrdered = Utils.findRequiredViewAsType(source, R.id.tv_order_total_products_count, "field 'totalProductsOrdered'", TextView.class);
    target.overallMargin = Utils.findRequiredViewAsType(source, R.id.tv_order_total_margin, "field 'overallMargin'", TextView.class);
    target.totalOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_total_amount, "field 'totalOrderAmount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_items_list, "field 'recyclerView'", ImpressionRecyclerView.class);
    // Plain findRequiredView is used where the field is declared as View, so no type check is
    // needed.
    target.assistanceCallBar = Utils.findRequiredView(source, R.id.br_assistance_call, "field 'assistanceCallBar'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.summaryContainer = Utils.findRequiredView(source, R.id.ct_order_detail_summary, "field 'summaryContainer'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.orderIdTextView = null;
    target.date = null;
    target.statusText = null;
    target.statusIcon = null;
    target.totalProductsOrdered = null;
    target.overallMargin = null;
    target.totalOrderAmount = null;
    target.recyclerView = null;
    target.assistanceCallBar = null;
    target.progressBar = null;
    target.summaryContainer = null;
    target.toolbar = null;

    // The parent is unbound last, after this class's own fields.
    super.unbind();
  }
}
