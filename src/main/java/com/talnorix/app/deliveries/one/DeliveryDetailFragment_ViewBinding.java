/*
 * Connects the fragment's annotated fields and click handlers to views in the inflated layout, and
 * disconnects them again. The constructor looks up each required view by id and checks its type,
 * assigns it to the target, and attaches debounced click listeners that call the fragment's
 * handler methods. It also resolves two colours from the layout's context. unbind nulls every
 * field and listener, with the superclass constructor running first and super.unbind last. After
 * that the binding is spent, and a second unbind throws.
 */
package com.talnorix.app.deliveries.one;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class DeliveryDetailFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private DeliveryDetailFragment target;

  /**
   * These three views are held only so that unbind can remove their click listeners.
   */
  private View howToPayView;

  private View feedbackView;

  private View assistanceCallView;

  @UiThread
  public DeliveryDetailFragment_ViewBinding(final DeliveryDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.deliveryTitle = Utils.findRequiredViewAsType(source, R.id.delivery_title, "field 'deliveryTitle'", TextView.class);
    target.deliveryDate = Utils.findRequiredViewAsType(source, R.id.delivery_date, "field 'deliveryDate'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.totalProducts = Utils.findRequiredViewAsType(source, R.id.total_products, "field 'totalProducts'", TextView.class);
    target.titleTotalProducts = Utils.findRequiredViewAsType(source, R.id.title_total_products, "field 'titleTotalProducts'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // howToPay is a plain View, so no cast is needed and the same view also carries the click
    // handler.
    view = Utils.findRequiredView(source, R.id.how_to_pay, "field 'howToPay' and method 'onHowToPayClick'");
    target.howToPay = view;
    howToPayView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onHowToPayClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHowToPayClick();
      }
    });
    target.howToPayText = Utils.findRequiredViewAsType(source, R.id.how_to_pay_text, "field 'howToPayText'", TextView.class);
    target.feTitle = Utils.findRequiredViewAsType(source, R.id.fe_title, "field 'feTitle'", TextView.class);
    target.feName = Utils.findRequiredViewAsType(source, R.id.fe_name, "field 'feName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.delivery_items_rv, "field 'recyclerView'", ImpressionRecyclerView.class);
    target.amountTitle = Utils.findRequiredViewAsType(source, R.id.amount_title, "field 'amountTitle'", TextView.class);
    target.tvOtp = Utils.findRequiredViewAsType(source, R.id.otp, "field 'tvOtp'", TextView.class);
    target.msgOrderAgain = Utils.findRequiredViewAsType(source, R.id.msg_order_again, "field 'msgOrderAgain'", TextView.class);
    target.truckIcon = Utils.findRequiredViewAsType(source, R.id.truck_icon, "field 'truckIcon'", ImageView.class);
    target.tvRatingTitle = Utils.findRequiredViewAsType(source, R.id.tv_rating_title, "field 'tvRatingTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'onFeedbackClicked'");
    // The view is looked up once and then cast, because both the field and the listener need it.
    target.btnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'btnFeedback'", Button.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through because onFeedbackClicked takes a View parameter.
        target.onFeedbackClicked(clicked);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    // The assistance bar has no field in the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.br_assistance_call, "method 'onAssistanceCallbarClick'");
    assistanceCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAssistanceCallbarClick();
      }
    });

    // The colours come from the layout's context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.pale_red);
    target.colorBlack50pc = ContextCompat.getColor(context, R.color.black_50pc);
  }

  @Override
  public void unbind() {
    DeliveryDetailFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.deliveryTitle = null;
    target.deliveryDate = null;
    target.deliveryTime = null;
    target.totalProducts = null;
    target.titleTotalProducts = null;
    target.amount = null;
    target.howToPay = null;
    target.howToPayText = null;
    target.feTitle = null;
    target.feName = null;
    target.recyclerView = null;
    target.amountTitle = null;
    target.tvOtp = null;
    target.msgOrderAgain = null;
    target.truckIcon = null;
    target.tvRatingTitle = null;
    target.btnFeedback = null;
    target.ratingBar = null;

    // Removing the listeners drops the views' references to the fragment, whose handlers they
    // call.
    howToPayView.setOnClickListener(null);
    howToPayView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    assistanceCallView.setOnClickListener(null);
    assistanceCallView = null;

    // The superclass clears its own bindings last, mirroring the constructor order.
    super.unbind();
  }
}
