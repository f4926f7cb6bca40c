/*
 * Abstract data binding base for the fragment_verification_result layout. It exposes an app bar, a
 * toolbar and the bindings of two included layouts (a step view and a pair of buttons), plus a
 * bindable ShopPhotosViewModel slot whose setter subclasses supply. Inflate and bind overloads
 * without a component forward to versions that take DataBindingUtil's default component. Those
 * call ViewDataBinding's inflateInternal or bind with this layout id and cast the result to this
 * type.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditonboarding.shopphotos.ShopPhotosViewModel;

public abstract class FragmentVerificationResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutTwoButtonsBinding buttons;

  @NonNull
  public final LayoutImageWithTextsBinding stepView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is protected so a subclass setter can write it; the getter only returns it and can
   * yield null.
   */
  @Bindable
  protected ShopPhotosViewModel mShopphotosviewmodel;

  /**
   * The binding component, root and observed-field count go to ViewDataBinding. The four view
   * references are kept as given.
   */
  public FragmentVerificationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LayoutTwoButtonsBinding buttons,
      LayoutImageWithTextsBinding stepView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttons = buttons;
    this.stepView = stepView;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide what setting the view model does beyond storing it.
   */
  public abstract void setShopphotosviewmodel(@Nullable ShopPhotosViewModel shopphotosviewmodel);

  @Nullable
  public ShopPhotosViewModel getShopphotosviewmodel() {
    return mShopphotosviewmodel;
  }

  @NonNull
  public static FragmentVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and the layout is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding, which is cast to this type.
    return ViewDataBinding.<FragmentVerificationResultBinding>inflateInternal(inflater, R.layout.fragment_verification_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the result is detached and not attached anywhere.
    return ViewDataBinding.<FragmentVerificationResultBinding>inflateInternal(inflater, R.layout.fragment_verification_result, null, false, component);
  }

  public static FragmentVerificationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast relies on the binding for fragment_verification_result being an instance of this
    // class.
    return (FragmentVerificationResultBinding)bind(component, view, R.layout.fragment_verification_result);
  }
}
