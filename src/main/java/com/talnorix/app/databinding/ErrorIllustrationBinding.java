/*
 * Gives typed access to the image view and the problem-description text view of the
 * error_illustration layout through data binding. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, which creates the generated
 * binding subclass. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class ErrorIllustrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final RobotoRegularTextView tvProblemDescription;

  /**
   * Stores the two views found during binding; _localFieldCount is the number of observer slots
   * the subclass uses.
   */
  public ErrorIllustrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIllustration, RobotoRegularTextView tvProblemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIllustration = ivIllustration;
    this.tvProblemDescription = tvProblemDescription;
  }

  @NonNull
  public static ErrorIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is handed on unchanged to inflateInternal, along with the parent and the
    // attach flag.
    return ViewDataBinding.<ErrorIllustrationBinding>inflateInternal(inflater, R.layout.error_illustration, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorIllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorIllustrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated with a null root and never attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ErrorIllustrationBinding>inflateInternal(inflater, R.layout.error_illustration, null, false, component);
  }

  public static ErrorIllustrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorIllustrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to have been inflated from
    // error_illustration.
    return (ErrorIllustrationBinding)bind(component, view, R.layout.error_illustration);
  }
}
