/*
 * Holds typed references to the five views of the credit_new_bottom_sheet layout and a nullable
 * view-model slot. It also offers static bind and inflate entry points that return a concrete
 * subclass of this abstract type. Each shorter overload fills in DataBindingUtil's default
 * component and forwards to a longer one. The longer ones end in ViewDataBinding's bind or
 * inflateInternal with the layout id, and cast the result to this type. The subclass supplies
 * setViewModel, and getViewModel reads the field that setter writes.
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

import com.google.android.material.tabs.TabLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditnew.BottomSheetViewPager;
import com.talnorix.app.creditnew.CreditNewViewModel;

public abstract class CreditNewBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CoordinatorLayout bottomSheetCoordinatorLayout;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final TabLayout myTabLayout;

  @NonNull
  public final BottomSheetViewPager myViewPager;

  /**
   * Written only through the subclass's setViewModel and null until a model is set, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected CreditNewViewModel mViewModel;

  /**
   * Called by the concrete subclass with views it has already looked up; the fields are final, so
   * each reference stays fixed for the binding's lifetime.
   */
  public CreditNewBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, CoordinatorLayout bottomSheetCoordinatorLayout,
      ConstraintLayout bottomSheetLayout, TabLayout myTabLayout,
      BottomSheetViewPager myViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.bottomSheetCoordinatorLayout = bottomSheetCoordinatorLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.myTabLayout = myTabLayout;
    this.myViewPager = myViewPager;
  }

  /**
   * Binds a view already inflated from credit_new_bottom_sheet, using the default component.
   */
  public static CreditNewBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditNewBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreditNewBottomSheetBinding)bind(component, view, R.layout.credit_new_bottom_sheet);
  }

  @NonNull
  public static CreditNewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is not null it supplies layout parameters for the inflated view, and attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static CreditNewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditNewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CreditNewBottomSheetBinding)inflateInternal(inflater, R.layout.credit_new_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditNewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add getRoot() to a hierarchy itself.
    return (CreditNewBottomSheetBinding)inflateInternal(inflater, R.layout.credit_new_bottom_sheet, null, false, component);
  }

  @Nullable
  public CreditNewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CreditNewViewModel viewModel);
}
