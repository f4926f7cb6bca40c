/*
 * Declares the typed binding for the credit_item_header layout, exposing a ConstraintLayout as
 * loadingLayout and a RobotoBoldTextView as transactionHeader. It has no bindable variables. Its
 * inflate overloads go to ViewDataBinding.inflateInternal with that layout id and its bind
 * overloads to the inherited bind. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public abstract class CreditItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RobotoBoldTextView transactionHeader;

  /**
   * Receives already-resolved views; the subclass passes the layout's root as loadingLayout.
   */
  public CreditItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingLayout, RobotoBoldTextView transactionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.transactionHeader = transactionHeader;
  }

  @NonNull
  public static CreditItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; a custom component needs the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditItemHeaderBinding>inflateInternal(inflater, R.layout.credit_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static CreditItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<CreditItemHeaderBinding>inflateInternal(inflater, R.layout.credit_item_header, null, false, component);
  }

  public static CreditItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from credit_item_header.
    return (CreditItemHeaderBinding)bind(component, view, R.layout.credit_item_header);
  }
}
