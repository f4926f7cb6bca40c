/*
 * Provides the data-binding base for the no_qr_bottom_sheet layout. It holds final references to
 * nine views and one bindable CreditNewViewModel slot. Every static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.no_qr_bottom_sheet, and
 * that call supplies the concrete subclass instance. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Storing the model is left to the subclass through
 * the abstract setViewModel.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.CreditNewViewModel;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class NoQrBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CoordinatorLayout bottomSheetCoordinatorLayout;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RobotoRegularTextView noQrDescription;

  @NonNull
  public final RobotoRegularTextView noQrTitle;

  @NonNull
  public final RecyclerView recentDistributorsList;

  @NonNull
  public final ConstraintLayout recentLayout;

  @NonNull
  public final RobotoRegularTextView recentTitle;

  /**
   * Protected so the subclass setter can write it directly, and getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  protected CreditNewViewModel mViewModel;

  public NoQrBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, CoordinatorLayout bottomSheetCoordinatorLayout,
      ConstraintLayout bottomSheetLayout, View divider, RobotoRegularTextView noQrDescription,
      RobotoRegularTextView noQrTitle, RecyclerView recentDistributorsList,
      ConstraintLayout recentLayout, RobotoRegularTextView recentTitle) {
    // The subclass passes the view references already mapped from the inflated hierarchy, and
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.bottomSheetCoordinatorLayout = bottomSheetCoordinatorLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.divider = divider;
    this.noQrDescription = noQrDescription;
    this.noQrTitle = noQrTitle;
    this.recentDistributorsList = recentDistributorsList;
    this.recentLayout = recentLayout;
    this.recentTitle = recentTitle;
  }

  /**
   * Abstract so the concrete binding decides what setting the model does, which may include
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable CreditNewViewModel viewModel);

  @Nullable
  public CreditNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoQrBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no component, so the resulting root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoQrBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoQrBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument only supplies layout params unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<NoQrBottomSheetBinding>inflateInternal(inflater, R.layout.no_qr_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoQrBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and carries no parent layout
    // params.
    return ViewDataBinding.<NoQrBottomSheetBinding>inflateInternal(inflater, R.layout.no_qr_bottom_sheet, null, false, component);
  }

  public static NoQrBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoQrBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast here, so the view must have been inflated
    // from no_qr_bottom_sheet for the cast to hold.
    return (NoQrBottomSheetBinding)bind(component, view, R.layout.no_qr_bottom_sheet);
  }
}
