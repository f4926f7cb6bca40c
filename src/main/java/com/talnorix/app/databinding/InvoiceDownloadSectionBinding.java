/*
 * Declares the data-binding base class for the invoice_download_section layout, with an ImageView
 * and a RobotoBoldTextView field that a subclass fills through the constructor. Each convenience
 * inflate and bind overload without a component argument forwards to a deprecated overload. That
 * overload receives DataBindingUtil.getDefaultComponent() as its component. These overloads call
 * ViewDataBinding's inflateInternal or its static bind with the layout id, and the data-binding
 * library creates the concrete subclass registered for that layout.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public abstract class InvoiceDownloadSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolTipIcon;

  @NonNull
  public final RobotoBoldTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  public InvoiceDownloadSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolTipIcon, RobotoBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolTipIcon = ivToolTipIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InvoiceDownloadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument inflate, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceDownloadSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static InvoiceDownloadSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout., viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InvoiceDownloadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed on the inflated
    // binding.
    return ViewDataBinding.<InvoiceDownloadSectionBinding>inflateInternal(inflater, R.layout.invoice_download_section, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout., null, false, component)
   */
  @NonNull
  @Deprecated
  public static InvoiceDownloadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvoiceDownloadSectionBinding>inflateInternal(inflater, R.layout.invoice_download_section, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InvoiceDownloadSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's static bind, which takes the component first, then the view and
    // the layout id; its base return type is why the cast is needed.
    return (InvoiceDownloadSectionBinding)bind(component, view, R.layout.invoice_download_section);
  }
}
