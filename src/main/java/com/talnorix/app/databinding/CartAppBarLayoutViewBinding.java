/*
 * Wraps an inflated cart app bar layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an existing root view straight to bind. bind casts the
 * root and looks up each required child by id in a fixed order. It builds the binding only after
 * every lookup has succeeded; the first absent id aborts with a NullPointerException that names
 * that id. All fields are final and are set once in the private constructor.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one if
 * any lookup returns null.
 */
public final class CartAppBarLayoutViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and into appBarCart, so both fields
   * refer to one view.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the root under a
   * second name.
   */
  @NonNull
  public final AppBarLayout appBarCart;

  @NonNull
  public final ConstraintLayout cartAmountDetailsLayout;

  @NonNull
  public final CollapsingToolbarLayout cartCollapsingToolbar;

  @NonNull
  public final RelativeLayout ctCartCheckoutBox;

  @NonNull
  public final LinearLayout ctCartDetailSummary;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final AppCompatImageView dropDownButton;

  @NonNull
  public final ConstraintLayout dropDownButtonLayout;

  @NonNull
  public final AppCompatImageView ivCartCheckoutBoxGrey;

  @NonNull
  public final RobotoBoldTextView robotoRegularTextView;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final Toolbar tbCart;

  @NonNull
  public final ConstraintLayout totalPayableClickableLayout;

  @NonNull
  public final ConstraintLayout totalPayableLayout;

  @NonNull
  public final RobotoMediumTextView tvCartItemsAdded;

  @NonNull
  public final RobotoBoldTextView tvCartOrderAmount;

  @NonNull
  public final RobotoRegularTextView tvCartYourAbsoluteMargin;

  @NonNull
  public final RobotoRegularTextView tvCartYourMarginLabel;

  @NonNull
  public final RobotoRegularTextView tvCartYourPercentMargin;

  @NonNull
  public final ConstraintLayout yourMarginLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found; it stores references and does no checking of its own.
   */
  private CartAppBarLayoutViewBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarCart, @NonNull ConstraintLayout cartAmountDetailsLayout,
      @NonNull CollapsingToolbarLayout cartCollapsingToolbar,
      @NonNull RelativeLayout ctCartCheckoutBox, @NonNull LinearLayout ctCartDetailSummary,
      @NonNull View divider4, @NonNull View divider5, @NonNull View dottedLine,
      @NonNull AppCompatImageView dropDownButton, @NonNull ConstraintLayout dropDownButtonLayout,
      @NonNull AppCompatImageView ivCartCheckoutBoxGrey,
      @NonNull RobotoBoldTextView robotoRegularTextView, @NonNull RecyclerView rvCartItems,
      @NonNull Toolbar tbCart, @NonNull ConstraintLayout totalPayableClickableLayout,
      @NonNull ConstraintLayout totalPayableLayout, @NonNull RobotoMediumTextView tvCartItemsAdded,
      @NonNull RobotoBoldTextView tvCartOrderAmount,
      @NonNull RobotoRegularTextView tvCartYourAbsoluteMargin,
      @NonNull RobotoRegularTextView tvCartYourMarginLabel,
      @NonNull RobotoRegularTextView tvCartYourPercentMargin,
      @NonNull ConstraintLayout yourMarginLayout) {
    this.rootView = rootView;
    this.appBarCart = appBarCart;
    this.cartAmountDetailsLayout = cartAmountDetailsLayout;
    this.cartCollapsingToolbar = cartCollapsingToolbar;
    this.ctCartCheckoutBox = ctCartCheckoutBox;
    this.ctCartDetailSummary = ctCartDetailSummary;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.dottedLine = dottedLine;
    this.dropDownButton = dropDownButton;
    this.dropDownButtonLayout = dropDownButtonLayout;
    this.ivCartCheckoutBoxGrey = ivCartCheckoutBoxGrey;
    this.robotoRegularTextView = robotoRegularTextView;
    this.rvCartItems = rvCartItems;
    this.tbCart = tbCart;
    this.totalPayableClickableLayout = totalPayableClickableLayout;
    this.totalPayableLayout = totalPayableLayout;
    this.tvCartItemsAdded = tvCartItemsAdded;
    this.tvCartOrderAmount = tvCartOrderAmount;
    this.tvCartYourAbsoluteMargin = tvCartYourAbsoluteMargin;
    this.tvCartYourMarginLabel = tvCartYourMarginLabel;
    this.tvCartYourPercentMargin = tvCartYourPercentMargin;
    this.yourMarginLayout = yourMarginLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartAppBarLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the layout's root element are not turned into
    // layout params; the caller must add the root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartAppBarLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from its layout
    // attributes, while attachment is always left false here and done separately below.
    View root = inflater.inflate(R.layout.cart_app_bar_layout_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so freshly inflated views and views supplied by a caller
    // pass the same checks.
    return bind(root);
  }

  @NonNull
  public static CartAppBarLayoutViewBinding bind(@NonNull View rootView) {
    // Holds the most recent id looked up, so when a lookup fails and the block is left, it still
    // names the view the error message should report.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below it; the
    // block ends in a return, so control reaches the throw only through a break.
    missingId: {
      // The cast happens before any lookup: if the root is not an AppBarLayout, a
      // ClassCastException is thrown and no id is checked.
      AppBarLayout appBarCart = (AppBarLayout) rootView;

      // Lookups run in this order, and the first missing id stops the search. For example, if both
      // divider4 and dottedLine are absent, the break fires while id is R.id.divider4, so the
      // message names divider4 only.
      id = R.id.cartAmountDetailsLayout;
      ConstraintLayout cartAmountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartAmountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.cart_collapsing_toolbar;
      CollapsingToolbarLayout cartCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ct_cart_checkout_box;
      RelativeLayout ctCartCheckoutBox = ViewBindings.findChildViewById(rootView, id);
      if (ctCartCheckoutBox == null) {
        break missingId;
      }

      id = R.id.ct_cart_detail_summary;
      LinearLayout ctCartDetailSummary = ViewBindings.findChildViewById(rootView, id);
      if (ctCartDetailSummary == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.dropDownButton;
      AppCompatImageView dropDownButton = ViewBindings.findChildViewById(rootView, id);
      if (dropDownButton == null) {
        break missingId;
      }

      id = R.id.dropDownButtonLayout;
      ConstraintLayout dropDownButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownButtonLayout == null) {
        break missingId;
      }

      id = R.id.iv_cart_checkout_box_grey;
      AppCompatImageView ivCartCheckoutBoxGrey = ViewBindings.findChildViewById(rootView, id);
      if (ivCartCheckoutBoxGrey == null) {
        break missingId;
      }

      id = R.id.robotoRegularTextView;
      RobotoBoldTextView robotoRegularTextView = ViewBindings.findChildViewById(rootView, id);
      if (robotoRegularTextView == null) {
        break missingId;
      }

      id = R.id.rv_cart_items;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.tb_cart;
      Toolbar tbCart = ViewBindings.findChildViewById(rootView, id);
      if (tbCart == null) {
        break missingId;
      }

      id = R.id.totalPayableClickableLayout;
      ConstraintLayout totalPayableClickableLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableClickableLayout == null) {
        break missingId;
      }

      id = R.id.totalPayableLayout;
      ConstraintLayout totalPayableLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableLayout == null) {
        break missingId;
      }

      id = R.id.tv_cart_items_added;
      RobotoMediumTextView tvCartItemsAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemsAdded == null) {
        break missingId;
      }

      id = R.id.tv_cart_order_amount;
      RobotoBoldTextView tvCartOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_your_absolute_margin;
      RobotoRegularTextView tvCartYourAbsoluteMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvCartYourAbsoluteMargin == null) {
        break missingId;
      }

      id = R.id.tv_cart_your_margin_label;
      RobotoRegularTextView tvCartYourMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCartYourMarginLabel == null) {
        break missingId;
      }

      id = R.id.tv_cart_your_percent_margin;
      RobotoRegularTextView tvCartYourPercentMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvCartYourPercentMargin == null) {
        break missingId;
      }

      id = R.id.yourMarginLayout;
      ConstraintLayout yourMarginLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourMarginLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private rootView field, alongside the appBarCart reference from the same cast.
      return new CartAppBarLayoutViewBinding((AppBarLayout) rootView, appBarCart,
          cartAmountDetailsLayout, cartCollapsingToolbar, ctCartCheckoutBox, ctCartDetailSummary,
          divider4, divider5, dottedLine, dropDownButton, dropDownButtonLayout,
          ivCartCheckoutBoxGrey, robotoRegularTextView, rvCartItems, tbCart,
          totalPayableClickableLayout, totalPayableLayout, tvCartItemsAdded, tvCartOrderAmount,
          tvCartYourAbsoluteMargin, tvCartYourMarginLabel, tvCartYourPercentMargin,
          yourMarginLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message identifies the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks a required view fail at
    // binding time, not at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
