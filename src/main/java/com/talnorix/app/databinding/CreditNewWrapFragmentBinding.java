/*
 * Exposes the FragmentContainerView of the credit_new_wrap_fragment layout as a typed final field
 * and provides static bind and inflate entry points for that layout. The non-deprecated overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with the layout id and cast the result to this type.
 * This binding declares no variable.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talnorix.app.R;

public abstract class CreditNewWrapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  /**
   * The subclass passes the container view it found while mapping the tree; the field is final, so
   * it keeps that view for the binding's lifetime.
   */
  public CreditNewWrapFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  public static CreditNewWrapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditNewWrapFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreditNewWrapFragmentBinding)bind(component, view, R.layout.credit_new_wrap_fragment);
  }

  @NonNull
  public static CreditNewWrapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditNewWrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the inflated view is returned without being attached,
    // whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditNewWrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CreditNewWrapFragmentBinding)inflateInternal(inflater, R.layout.credit_new_wrap_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditNewWrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place getRoot() into a hierarchy itself.
    return (CreditNewWrapFragmentBinding)inflateInternal(inflater, R.layout.credit_new_wrap_fragment, null, false, component);
  }
}
