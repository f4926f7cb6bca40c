/*
 * Declares the views and the SetAddressViewModel variable for the pincode-editing dialog layout,
 * and offers static ways to obtain a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.dialog_edit_pincode; the overloads without a component pass
 * DataBindingUtil's default one. The subclass supplies setViewModel and the view updates.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextInputLayout;

public abstract class DialogEditPincodeBinding extends ViewDataBinding {
  @NonNull
  public final RobotoMediumTextView btnCancel;

  @NonNull
  public final RobotoMediumTextView btnConfirm;

  @NonNull
  public final RobotoRegularTextInputLayout layoutPincode;

  /**
   * Holds the current view model; the subclass writes it in setViewModel, and it stays null until
   * then.
   */
  @Bindable
  protected SetAddressViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable fields the subclass will register.
   */
  public DialogEditPincodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoMediumTextView btnCancel, RobotoMediumTextView btnConfirm,
      RobotoRegularTextInputLayout layoutPincode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutPincode = layoutPincode;
  }

  public abstract void setViewModel(@Nullable SetAddressViewModel viewModel);

  @Nullable
  public SetAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditPincodeBinding>inflateInternal(inflater, R.layout.dialog_edit_pincode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditPincodeBinding>inflateInternal(inflater, R.layout.dialog_edit_pincode, null, false, component);
  }

  public static DialogEditPincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditPincodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_edit_pincode.
    return (DialogEditPincodeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_edit_pincode);
  }
}
