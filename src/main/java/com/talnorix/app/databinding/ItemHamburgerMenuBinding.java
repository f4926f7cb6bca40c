/*
 * Declares the data-binding form of the hamburger menu item: six typed view fields on top of
 * ViewDataBinding, which tracks the root and the rebind state. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_hamburger_menu, and every bind overload in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract; ItemHamburgerMenuBindingImpl is
 * the concrete subclass that fills these fields.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class ItemHamburgerMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView additionalInfoIcon;

  @NonNull
  public final LinearLayout additionalInfoLayout;

  @NonNull
  public final RobotoMediumTextView additionalInfoTitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RobotoMediumTextView menuTitle;

  @NonNull
  public final AppCompatImageView prefixLabelIcon;

  /**
   * Public so subclasses in the package can pass in views they have already resolved;
   * _localFieldCount goes straight to ViewDataBinding, and ItemHamburgerMenuBindingImpl passes 0.
   */
  public ItemHamburgerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView additionalInfoIcon, LinearLayout additionalInfoLayout,
      RobotoMediumTextView additionalInfoTitle, AppCompatImageView icon,
      RobotoMediumTextView menuTitle, AppCompatImageView prefixLabelIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoIcon = additionalInfoIcon;
    this.additionalInfoLayout = additionalInfoLayout;
    this.additionalInfoTitle = additionalInfoTitle;
    this.icon = icon;
    this.menuTitle = menuTitle;
    this.prefixLabelIcon = prefixLabelIcon;
  }

  @NonNull
  public static ItemHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; as with any attach, attachToRoot
    // true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library inflates the layout and returns its binding for it; the generic type only fixes
    // the return type.
    return ViewDataBinding.<ItemHamburgerMenuBinding>inflateInternal(inflater, R.layout.item_hamburger_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHamburgerMenuBinding>inflateInternal(inflater, R.layout.item_hamburger_menu, null, false, component);
  }

  public static ItemHamburgerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHamburgerMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the layout ID tells the
    // library which binding to build for view.
    return (ItemHamburgerMenuBinding)bind(component, view, R.layout.item_hamburger_menu);
  }
}
