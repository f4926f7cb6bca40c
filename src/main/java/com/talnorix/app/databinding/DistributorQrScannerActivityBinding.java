/*
 * Exposes the views of the distributor_qr_scanner_activity layout as typed, non-null fields, and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. A concrete subclass supplies setViewModel, and
 * the stored model is read back through getViewModel. bottomSheetLayout is itself a binding for an
 * included layout rather than a plain view, so the bottom sheet's views are reached through it.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.CreditNewViewModel;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Subclasses pass every view reference into the constructor, so all view fields are final,
 * assigned exactly once, and never change for the life of the binding.
 */
public abstract class DistributorQrScannerActivityBinding extends ViewDataBinding {
  @NonNull
  public final RobotoBoldButton addDistributorBtn;

  @NonNull
  public final RobotoRegularTextView addDistributorDescription;

  @NonNull
  public final ImageView addDistributorIcon;

  @NonNull
  public final ConstraintLayout addDistributorLayout;

  @NonNull
  public final RobotoRegularTextView addDistributorTitle;

  @NonNull
  public final ImageView backButton;

  /**
   * A nested binding object rather than a View, so callers reach the included bottom sheet's views
   * through this field's own members.
   */
  @NonNull
  public final NoQrBottomSheetBinding bottomSheetLayout;

  @NonNull
  public final ConstraintLayout cameraPreviewLayout;

  @NonNull
  public final SurfaceView cameraView;

  @NonNull
  public final RobotoRegularTextView errorDescription;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final RobotoRegularTextView errorTitle;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final ConstraintLayout overlayLayoutBottomView;

  @NonNull
  public final ConstraintLayout overlayLayoutCenterView;

  @NonNull
  public final ConstraintLayout overlayLayoutTopView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RobotoRegularTextView scanAgain;

  @NonNull
  public final RobotoRegularTextView scanQrDescription;

  @NonNull
  public final RobotoBoldTextView scanQrTitle;

  @NonNull
  public final RobotoRegularTextView scannerHint;

  @Bindable
  protected CreditNewViewModel mViewModel;

  public DistributorQrScannerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RobotoBoldButton addDistributorBtn,
      RobotoRegularTextView addDistributorDescription, ImageView addDistributorIcon,
      ConstraintLayout addDistributorLayout, RobotoRegularTextView addDistributorTitle,
      ImageView backButton, NoQrBottomSheetBinding bottomSheetLayout,
      ConstraintLayout cameraPreviewLayout, SurfaceView cameraView,
      RobotoRegularTextView errorDescription, ImageView errorIcon, ConstraintLayout errorLayout,
      RobotoRegularTextView errorTitle, ImageView flashButton, View overlay,
      ConstraintLayout overlayLayout, ConstraintLayout overlayLayoutBottomView,
      ConstraintLayout overlayLayoutCenterView, ConstraintLayout overlayLayoutTopView,
      ProgressBar progressBar, RobotoRegularTextView scanAgain,
      RobotoRegularTextView scanQrDescription, RobotoBoldTextView scanQrTitle,
      RobotoRegularTextView scannerHint) {
    // _localFieldCount tells the superclass how many observable slots to track; a subclass that
    // observes the included bottom sheet passes 1 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDistributorBtn = addDistributorBtn;
    this.addDistributorDescription = addDistributorDescription;
    this.addDistributorIcon = addDistributorIcon;
    this.addDistributorLayout = addDistributorLayout;
    this.addDistributorTitle = addDistributorTitle;
    this.backButton = backButton;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.cameraView = cameraView;
    this.errorDescription = errorDescription;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.errorTitle = errorTitle;
    this.flashButton = flashButton;
    this.overlay = overlay;
    this.overlayLayout = overlayLayout;
    this.overlayLayoutBottomView = overlayLayoutBottomView;
    this.overlayLayoutCenterView = overlayLayoutCenterView;
    this.overlayLayoutTopView = overlayLayoutTopView;
    this.progressBar = progressBar;
    this.scanAgain = scanAgain;
    this.scanQrDescription = scanQrDescription;
    this.scanQrTitle = scanQrTitle;
    this.scannerHint = scannerHint;
  }

  /**
   * Abstract so the concrete binding decides what storing the model does, for example whether it
   * marks anything dirty.
   */
  public abstract void setViewModel(@Nullable CreditNewViewModel viewModel);

  @Nullable
  public CreditNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DistributorQrScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the framework's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistributorQrScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the delegate passes a null parent and attachToRoot false, so the caller
    // must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistributorQrScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params; attachToRoot decides whether the inflated
    // root is also added to it.
    return ViewDataBinding.<DistributorQrScannerActivityBinding>inflateInternal(inflater, R.layout.distributor_qr_scanner_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DistributorQrScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach flag make this the detached variant used by the
    // single-argument inflate.
    return ViewDataBinding.<DistributorQrScannerActivityBinding>inflateInternal(inflater, R.layout.distributor_qr_scanner_activity, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating; the view is expected to come from
   * distributor_qr_scanner_activity.
   */
  public static DistributorQrScannerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistributorQrScannerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind looks up a binding for the given layout id, and the result is cast to
    // this type.
    return (DistributorQrScannerActivityBinding)bind(component, view, R.layout.distributor_qr_scanner_activity);
  }
}
