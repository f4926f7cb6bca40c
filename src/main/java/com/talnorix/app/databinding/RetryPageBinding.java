/*
 * Declares the handles of the retry page layout, including two nested bindings for its included
 * assistance call bar and error illustration, and static ways to inflate or bind it. Every inflate
 * and bind overload passes R.layout.retry_page to the data-binding library, which builds the
 * concrete subclass. The shorter forms supply DataBindingUtil's default component. No variables
 * are declared, so the binding only exposes views and nested bindings.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularButton;

public abstract class RetryPageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionContainer;

  /**
   * Binding of an included layout rather than a view; the bar's children are reached through its
   * own fields.
   */
  @NonNull
  public final AssistanceCallBarBinding assistanceCallBar;

  @NonNull
  public final RobotoRegularButton btRetry;

  /**
   * Also a nested binding, for the included error illustration.
   */
  @NonNull
  public final ErrorIllustrationBinding illustrationContainer;

  /**
   * The nested bindings arrive already built, so all four fields are usable right after
   * construction.
   */
  public RetryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionContainer, AssistanceCallBarBinding assistanceCallBar,
      RobotoRegularButton btRetry, ErrorIllustrationBinding illustrationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.assistanceCallBar = assistanceCallBar;
    this.btRetry = btRetry;
    this.illustrationContainer = illustrationContainer;
  }

  @NonNull
  public static RetryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, root receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RetryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RetryPageBinding>inflateInternal(inflater, R.layout.retry_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RetryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<RetryPageBinding>inflateInternal(inflater, R.layout.retry_page, null, false, component);
  }

  public static RetryPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetryPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of retry_page on this view and casts the result to this
    // type.
    return (RetryPageBinding)bind(component, view, R.layout.retry_page);
  }
}
