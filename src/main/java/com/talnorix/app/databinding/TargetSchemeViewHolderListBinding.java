/*
 * Base binding for target_scheme_view_holder_list that exposes four views and holds one bindable
 * variable, mDisplayData. Callers give it data through setDisplayData, which the subclass
 * implements to store the value and schedule a rebind, and read it back through getDisplayData.
 * inflate creates the view tree through ViewDataBinding.inflateInternal and bind wraps an existing
 * one; overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The
 * subclass passes the views to the constructor in the order its parameters are declared.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.products.model.TargetSchemeDisplayData;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class TargetSchemeViewHolderListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  @NonNull
  public final RobotoMediumTextView tvTime;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  /**
   * Null until setDisplayData runs; getDisplayData returns it as stored.
   */
  @Bindable
  protected TargetSchemeDisplayData mDisplayData;

  /**
   * Views are stored as given and the variable is left unset, so a new binding starts with no
   * data.
   */
  public TargetSchemeViewHolderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout progress, RobotoRegularTextView tvDescription,
      RobotoMediumTextView tvTime, RobotoMediumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can set its own dirty flag and request a rebind along with
   * storing the value.
   */
  public abstract void setDisplayData(@Nullable TargetSchemeDisplayData displayData);

  @Nullable
  public TargetSchemeDisplayData getDisplayData() {
    return mDisplayData;
  }

  @NonNull
  public static TargetSchemeViewHolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetSchemeViewHolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached and no parent layout params are used.
    return ViewDataBinding.<TargetSchemeViewHolderListBinding>inflateInternal(inflater, R.layout.target_scheme_view_holder_list, root, attachToRoot, component);
  }

  @NonNull
  public static TargetSchemeViewHolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetSchemeViewHolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach getRoot().
    return ViewDataBinding.<TargetSchemeViewHolderListBinding>inflateInternal(inflater, R.layout.target_scheme_view_holder_list, null, false, component);
  }

  public static TargetSchemeViewHolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetSchemeViewHolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from target_scheme_view_holder_list.
    return (TargetSchemeViewHolderListBinding)bind(component, view, R.layout.target_scheme_view_holder_list);
  }
}
