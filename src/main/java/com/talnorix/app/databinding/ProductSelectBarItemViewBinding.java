/*
 * Binds the product_select_bar_item_view layout to typed references so callers can reach each
 * child without repeated lookups. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up each required child by id in a fixed order. It
 * returns a binding holding all of them, or throws an exception naming the first id it could not
 * find. A built binding holds only final references and keeps no other state, and getRoot returns
 * the same ConstraintLayout the children were found under.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

/**
 * Instances are created only inside bind, so the non-null fields rest on the lookups there rather
 * than on any check in the constructor.
 */
public final class ProductSelectBarItemViewBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is the same object as itemLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final AppCompatImageView comboRibbonIv;

  @NonNull
  public final ConstraintLayout comboRibbonLayout;

  @NonNull
  public final RelativeLayout ctCartCheckoutBox;

  @NonNull
  public final ConstraintLayout dotsPlaceholder;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout infoLayoutCv;

  /**
   * Not found by id: bind assigns the root view itself here, so itemLayout and getRoot() refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivCartStatusCheckoutBoxGrey;

  @NonNull
  public final RobotoBoldTextView label;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final View ribbonBottomLine;

  @NonNull
  public final AppCompatImageView ribbonIv;

  @NonNull
  public final ConstraintLayout ribbonLayout;

  @NonNull
  public final View ribbonUpperLine;

  @NonNull
  public final AppCompatImageView selectedIv;

  @NonNull
  public final RobotoBoldTextView soldOutTv;

  @NonNull
  public final RobotoMediumTextView tvCartStatusItemsAdded;

  @NonNull
  public final RobotoBoldTextView value;

  /**
   * Stores the references exactly as bind passed them. Argument order must match the call in bind,
   * since four ConstraintLayout parameters run in a row and a swap would still compile.
   */
  private ProductSelectBarItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull AppCompatImageView comboRibbonIv,
      @NonNull ConstraintLayout comboRibbonLayout, @NonNull RelativeLayout ctCartCheckoutBox,
      @NonNull ConstraintLayout dotsPlaceholder, @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout infoLayoutCv, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatImageView ivCartStatusCheckoutBoxGrey, @NonNull RobotoBoldTextView label,
      @NonNull Barrier labelBarrier, @NonNull View ribbonBottomLine,
      @NonNull AppCompatImageView ribbonIv, @NonNull ConstraintLayout ribbonLayout,
      @NonNull View ribbonUpperLine, @NonNull AppCompatImageView selectedIv,
      @NonNull RobotoBoldTextView soldOutTv, @NonNull RobotoMediumTextView tvCartStatusItemsAdded,
      @NonNull RobotoBoldTextView value) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.comboRibbonIv = comboRibbonIv;
    this.comboRibbonLayout = comboRibbonLayout;
    this.ctCartCheckoutBox = ctCartCheckoutBox;
    this.dotsPlaceholder = dotsPlaceholder;
    this.infoLayout = infoLayout;
    this.infoLayoutCv = infoLayoutCv;
    this.itemLayout = itemLayout;
    this.ivCartStatusCheckoutBoxGrey = ivCartStatusCheckoutBoxGrey;
    this.label = label;
    this.labelBarrier = labelBarrier;
    this.ribbonBottomLine = ribbonBottomLine;
    this.ribbonIv = ribbonIv;
    this.ribbonLayout = ribbonLayout;
    this.ribbonUpperLine = ribbonUpperLine;
    this.selectedIv = selectedIv;
    this.soldOutTv = soldOutTv;
    this.tvCartStatusItemsAdded = tvCartStatusItemsAdded;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add getRoot() to a view group
   * itself.
   */
  @NonNull
  public static ProductSelectBarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectBarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only shapes the root's layout params,
    // and the layout root rather than the parent is what reaches bind.
    View root = inflater.inflate(R.layout.product_select_bar_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectBarItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, with id still
    // holding the failing id. The block can only be left by a break or by the return at its end.
    missingId: {
      id = R.id.bottomBarrier;
      // The generic result is cast to Barrier at assignment, so a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.combo_ribbon_iv;
      AppCompatImageView comboRibbonIv = ViewBindings.findChildViewById(rootView, id);
      if (comboRibbonIv == null) {
        break missingId;
      }

      id = R.id.combo_ribbon_layout;
      ConstraintLayout comboRibbonLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboRibbonLayout == null) {
        break missingId;
      }

      id = R.id.ct_cart_checkout_box;
      RelativeLayout ctCartCheckoutBox = ViewBindings.findChildViewById(rootView, id);
      if (ctCartCheckoutBox == null) {
        break missingId;
      }

      id = R.id.dots_placeholder;
      ConstraintLayout dotsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dotsPlaceholder == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_layout_cv;
      ConstraintLayout infoLayoutCv = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutCv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after the first
      // seven lookups have passed.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.iv_cart_status_checkout_box_grey;
      AppCompatImageView ivCartStatusCheckoutBoxGrey = ViewBindings.findChildViewById(rootView, id);
      if (ivCartStatusCheckoutBoxGrey == null) {
        break missingId;
      }

      id = R.id.label;
      RobotoBoldTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.ribbon_bottom_line;
      View ribbonBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ribbonBottomLine == null) {
        break missingId;
      }

      id = R.id.ribbon_iv;
      AppCompatImageView ribbonIv = ViewBindings.findChildViewById(rootView, id);
      if (ribbonIv == null) {
        break missingId;
      }

      id = R.id.ribbon_layout;
      ConstraintLayout ribbonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ribbonLayout == null) {
        break missingId;
      }

      id = R.id.ribbon_upper_line;
      View ribbonUpperLine = ViewBindings.findChildViewById(rootView, id);
      if (ribbonUpperLine == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      AppCompatImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.sold_out_tv;
      RobotoBoldTextView soldOutTv = ViewBindings.findChildViewById(rootView, id);
      if (soldOutTv == null) {
        break missingId;
      }

      id = R.id.tv_cart_status_items_added;
      RobotoMediumTextView tvCartStatusItemsAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvCartStatusItemsAdded == null) {
        break missingId;
      }

      id = R.id.value;
      RobotoBoldTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; both casts give the same object, so the
      // root field and itemLayout always match.
      return new ProductSelectBarItemViewBinding((ConstraintLayout) rootView, bottomBarrier,
          comboRibbonIv, comboRibbonLayout, ctCartCheckoutBox, dotsPlaceholder, infoLayout,
          infoLayoutCv, itemLayout, ivCartStatusCheckoutBoxGrey, label, labelBarrier,
          ribbonBottomLine, ribbonIv, ribbonLayout, ribbonUpperLine, selectedIv, soldOutTv,
          tvCartStatusItemsAdded, value);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, e.g. com.talnorix.app:id/value when the value view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every field of a returned binding non-null, as the @NonNull annotations
    // state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
