/*
 * Declares the typed handle for the row_of_two_text layout, which holds a regular-weight title
 * text view and a bold value text view as final fields set once by the constructor. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this layout's id.
 * The shorter overloads fill in DataBindingUtil's default component, and each result is cast to
 * this type.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class RowOfTwoTextBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView tvTitle;

  @NonNull
  public final RobotoBoldTextView tvValue;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Both views must already be resolved by
   * the caller, because the fields are final and never reassigned.
   */
  public RowOfTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularTextView tvTitle, RobotoBoldTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public static RowOfTwoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOfTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOfTwoTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is then
    // cast to this type.
    return (RowOfTwoTextBinding)bind(component, view, R.layout.row_of_two_text);
  }

  @Deprecated
  @NonNull
  public static RowOfTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowOfTwoTextBinding)inflateInternal(inflater, R.layout.row_of_two_text, root, attachToRoot, component);
  }

  @NonNull
  public static RowOfTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOfTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated detached, so the caller must add getRoot()
    // to a container itself.
    return (RowOfTwoTextBinding)inflateInternal(inflater, R.layout.row_of_two_text, null, false, component);
  }
}
