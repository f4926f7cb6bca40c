/*
 * Binds the views of the fragment_delivery_detail layout to typed final fields so callers reach
 * them without repeated lookups. Callers use one of the two inflate methods, or call bind directly
 * with an already inflated view; all three paths end in bind. bind finds each required view under
 * the root and passes them all to the private constructor. If any lookup comes back empty, bind
 * stops with a NullPointerException that names the missing resource, so an instance exists only
 * when every field is filled. The included assistance call bar is exposed as its own binding
 * object rather than as a raw view.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularButton;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentDeliveryDetailBinding implements ViewBinding {
  /**
   * Set to the same view bind received, after bind has cast it to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RobotoMediumTextView amount;

  @NonNull
  public final RobotoMediumTextView amountTitle;

  @NonNull
  public final AppBarLayout appBarOrderDetail;

  /**
   * Holds the nested binding built from the included view, not the view itself; the bar's own
   * views are reached through this object.
   */
  @NonNull
  public final AssistanceCallBarBinding brAssistanceCall;

  @NonNull
  public final RobotoRegularButton btnFeedback;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RobotoMediumTextView deliveryDate;

  @NonNull
  public final ImpressionRecyclerView deliveryItemsRv;

  @NonNull
  public final RelativeLayout deliverySummary;

  @NonNull
  public final RobotoMediumTextView deliveryTime;

  @NonNull
  public final RobotoMediumTextView deliveryTitle;

  @NonNull
  public final RobotoMediumTextView feName;

  @NonNull
  public final RobotoMediumTextView feTitle;

  @NonNull
  public final LinearLayout howToPay;

  @NonNull
  public final RobotoMediumTextView howToPayText;

  @NonNull
  public final RobotoRegularTextView msgOrderAgain;

  @NonNull
  public final RobotoBoldTextView otp;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RobotoMediumTextView titleTotalProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoMediumTextView totalProducts;

  @NonNull
  public final AppCompatImageView truckIcon;

  @NonNull
  public final RobotoMediumTextView tvRatingTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; it only stores the
   * references and does no checking of its own.
   */
  private FragmentDeliveryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RobotoMediumTextView amount, @NonNull RobotoMediumTextView amountTitle,
      @NonNull AppBarLayout appBarOrderDetail, @NonNull AssistanceCallBarBinding brAssistanceCall,
      @NonNull RobotoRegularButton btnFeedback,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RobotoMediumTextView deliveryDate,
      @NonNull ImpressionRecyclerView deliveryItemsRv,
      @NonNull RelativeLayout deliverySummary, @NonNull RobotoMediumTextView deliveryTime,
      @NonNull RobotoMediumTextView deliveryTitle, @NonNull RobotoMediumTextView feName,
      @NonNull RobotoMediumTextView feTitle, @NonNull LinearLayout howToPay,
      @NonNull RobotoMediumTextView howToPayText,
      @NonNull RobotoRegularTextView msgOrderAgain, @NonNull RobotoBoldTextView otp,
      @NonNull RatingBar ratingBar, @NonNull RobotoMediumTextView titleTotalProducts,
      @NonNull Toolbar toolbar, @NonNull RobotoMediumTextView totalProducts,
      @NonNull AppCompatImageView truckIcon, @NonNull RobotoMediumTextView tvRatingTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.appBarOrderDetail = appBarOrderDetail;
    this.brAssistanceCall = brAssistanceCall;
    this.btnFeedback = btnFeedback;
    this.collapsingToolbar = collapsingToolbar;
    this.deliveryDate = deliveryDate;
    this.deliveryItemsRv = deliveryItemsRv;
    this.deliverySummary = deliverySummary;
    this.deliveryTime = deliveryTime;
    this.deliveryTitle = deliveryTitle;
    this.feName = feName;
    this.feTitle = feTitle;
    this.howToPay = howToPay;
    this.howToPayText = howToPayText;
    this.msgOrderAgain = msgOrderAgain;
    this.otp = otp;
    this.ratingBar = ratingBar;
    this.titleTotalProducts = titleTotalProducts;
    this.toolbar = toolbar;
    this.totalProducts = totalProducts;
    this.truckIcon = truckIcon;
    this.tvRatingTitle = tvRatingTitle;
  }

  /**
   * Returns the same root view bind received, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so any layout_* attributes on the layout's root get no container to
   * produce layout params from; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, and the returned view is the layout's root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_delivery_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryDetailBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of the
    // block, id still holds the resource that was missing and the code after the block can report
    // it.
    int id;
    // Lookups run in a fixed order and the first null one ends the block; views after it are never
    // looked up, so each failure reports exactly one missing ID.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no view has the id.
      RobotoMediumTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_title;
      RobotoMediumTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.app_bar_order_detail;
      AppBarLayout appBarOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (appBarOrderDetail == null) {
        break missingId;
      }

      id = R.id.br_assistance_call;
      // Looked up as a plain View because its contents come from the included layout;
      // AssistanceCallBarBinding.bind then wraps it, and any exception that call throws propagates
      // out of this method unchanged.
      View brAssistanceCall = ViewBindings.findChildViewById(rootView, id);
      if (brAssistanceCall == null) {
        break missingId;
      }
      AssistanceCallBarBinding binding_brAssistanceCall = AssistanceCallBarBinding.bind(brAssistanceCall);

      id = R.id.btn_feedback;
      RobotoRegularButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      RobotoMediumTextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.delivery_items_rv;
      ImpressionRecyclerView deliveryItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryItemsRv == null) {
        break missingId;
      }

      id = R.id.delivery_summary;
      RelativeLayout deliverySummary = ViewBindings.findChildViewById(rootView, id);
      if (deliverySummary == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      RobotoMediumTextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      RobotoMediumTextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.fe_name;
      RobotoMediumTextView feName = ViewBindings.findChildViewById(rootView, id);
      if (feName == null) {
        break missingId;
      }

      id = R.id.fe_title;
      RobotoMediumTextView feTitle = ViewBindings.findChildViewById(rootView, id);
      if (feTitle == null) {
        break missingId;
      }

      id = R.id.how_to_pay;
      LinearLayout howToPay = ViewBindings.findChildViewById(rootView, id);
      if (howToPay == null) {
        break missingId;
      }

      id = R.id.how_to_pay_text;
      RobotoMediumTextView howToPayText = ViewBindings.findChildViewById(rootView, id);
      if (howToPayText == null) {
        break missingId;
      }

      id = R.id.msg_order_again;
      RobotoRegularTextView msgOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (msgOrderAgain == null) {
        break missingId;
      }

      id = R.id.otp;
      RobotoBoldTextView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title_total_products;
      RobotoMediumTextView titleTotalProducts = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_products;
      RobotoMediumTextView totalProducts = ViewBindings.findChildViewById(rootView, id);
      if (totalProducts == null) {
        break missingId;
      }

      id = R.id.truck_icon;
      AppCompatImageView truckIcon = ViewBindings.findChildViewById(rootView, id);
      if (truckIcon == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      RobotoMediumTextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      // Reaching here means every lookup returned non-null; the root is cast to CoordinatorLayout,
      // so a layout whose root is another type throws ClassCastException here.
      return new FragmentDeliveryDetailBinding((CoordinatorLayout) rootView, amount, amountTitle,
          appBarOrderDetail, binding_brAssistanceCall, btnFeedback, collapsingToolbar, deliveryDate,
          deliveryItemsRv, deliverySummary, deliveryTime, deliveryTitle, feName, feTitle, howToPay,
          howToPayText, msgOrderAgain, otp, ratingBar, titleTotalProducts, toolbar, totalProducts,
          truckIcon, tvRatingTitle);
    }
    // getResourceName turns the id into its full package:type/entry name; for example, if
    // delivery_date were absent, id would still hold R.id.delivery_date and the message would end
    // with id/delivery_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
