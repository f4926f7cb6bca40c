/*
 * Connects ProductSelectQuantityBarImplNew's annotated fields to views in a given layout, on top
 * of the base class's bindings, and wires taps on the initial spinner to onInitialSpinner. The
 * constructor looks up each id in source and stores the view on the target, failing with an
 * exception when a required view is missing or of the wrong type. unbind reverses this: it clears
 * each field it set, detaches the click listener and then lets the base class release its own
 * bindings.
 */
package com.talnorix.app.productsv2.quantityselectionbars;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.productsv2.pricebars.BasePriceBarImplNew_ViewBinding;
import com.talnorix.app.views.CustomSpinner;

public class ProductSelectQuantityBarImplNew_ViewBinding extends BasePriceBarImplNew_ViewBinding {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private ProductSelectQuantityBarImplNew target;

  /**
   * Kept so unbind can remove the click listener installed on this view.
   */
  private View initialSpinnerView;

  @UiThread
  public ProductSelectQuantityBarImplNew_ViewBinding(ProductSelectQuantityBarImplNew target,
      View source) {
    // The base class binds its views first, then this class fills its own fields. The lookups are
    // meant for the UI thread.
    super(target, source);

    this.target = target;

    View view;
    target.currentPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_price_per_unit, "field 'currentPricePerUnit'", TextView.class);
    target.descreaseCount = Utils.findRequiredViewAsType(source, R.id.bt_decrease_count, "field 'descreaseCount'", Button.class);
    target.increaseCount = Utils.findRequiredViewAsType(source, R.id.bt_increase_count, "field 'increaseCount'", Button.class);
    target.priceSubtitle = Utils.findRequiredViewAsType(source, R.id.price_subtitle, "field 'priceSubtitle'", TextView.class);
    target.priceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'priceTitle'", TextView.class);
    target.moq = Utils.findRequiredViewAsType(source, R.id.moq, "field 'moq'", TextView.class);
    target.moqTitle = Utils.findRequiredViewAsType(source, R.id.moqtitle, "field 'moqTitle'", TextView.class);
    target.tvCaseSize = Utils.findRequiredViewAsType(source, R.id.tv_case_size, "field 'tvCaseSize'", TextView.class);
    target.mrpTitleHeading = Utils.findRequiredViewAsType(source, R.id.mrpTitle_heading, "field 'mrpTitleHeading'", TextView.class);
    target.dividerHeading = Utils.findRequiredView(source, R.id.divider_heading, "field 'dividerHeading'");
    target.moqm = Utils.findRequiredViewAsType(source, R.id.moqm, "field 'moqm'", TextView.class);
    target.moqmPrefix = Utils.findRequiredViewAsType(source, R.id.moqmprefix, "field 'moqmPrefix'", TextView.class);
    target.moqmSuffix = Utils.findRequiredViewAsType(source, R.id.moqmsuffix, "field 'moqmSuffix'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.quantity_spinner, "field 'spinner'", CustomSpinner.class);
    target.priceCutOfferExpiry = Utils.findRequiredViewAsType(source, R.id.price_cut_offer_expiry, "field 'priceCutOfferExpiry'", AppCompatTextView.class);
    target.defaultSpinner = Utils.findRequiredViewAsType(source, R.id.default_spinner, "field 'defaultSpinner'", ConstraintLayout.class);
    // Looked up untyped first because the same view serves both the field, through castView, and
    // the click handler.
    view = Utils.findRequiredView(source, R.id.initial_spinner, "field 'initialSpinner' and method 'onInitialSpinner'");
    target.initialSpinner = Utils.castView(view, R.id.initial_spinner, "field 'initialSpinner'", ConstraintLayout.class);
    initialSpinnerView = view;
    // The debouncing listener ignores a repeat tap that comes before the previous one has been
    // handled. It then calls onInitialSpinner, which counts as an increment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInitialSpinner();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSelectQuantityBarImplNew target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPricePerUnit = null;
    target.descreaseCount = null;
    target.increaseCount = null;
    target.priceSubtitle = null;
    target.priceTitle = null;
    target.moq = null;
    target.moqTitle = null;
    target.tvCaseSize = null;
    target.mrpTitleHeading = null;
    target.dividerHeading = null;
    target.moqm = null;
    target.moqmPrefix = null;
    target.moqmSuffix = null;
    target.spinner = null;
    target.priceCutOfferExpiry = null;
    target.defaultSpinner = null;
    target.initialSpinner = null;

    // Detaches the listener so the view no longer calls into the released target. The base class
    // is unbound last.
    initialSpinnerView.setOnClickListener(null);
    initialSpinnerView = null;
    super.unbind();
  }
}
