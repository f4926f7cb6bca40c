/*
 * Declares the typed view set for the completion_failure_dialog layout on top of ViewDataBinding:
 * a close image, an action button, title and description texts, an icon and a title container. The
 * class is abstract. Its static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which produce the concrete binding for the layout ID and return it as this
 * type. The non-deprecated overloads fill in DataBindingUtil's default component and forward to
 * the deprecated ones that take an explicit component.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class CompletionFailureDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView crossButton;

  @NonNull
  public final AppCompatButton dialogButton;

  @NonNull
  public final RobotoRegularTextView dialogDescription;

  @NonNull
  public final AppCompatImageView dialogIcon;

  @NonNull
  public final RobotoBoldTextView dialogTitle;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * The subclass passes in views it has already found, and they are stored as final fields.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  public CompletionFailureDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView crossButton, AppCompatButton dialogButton,
      RobotoRegularTextView dialogDescription, AppCompatImageView dialogIcon,
      RobotoBoldTextView dialogTitle, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossButton = crossButton;
    this.dialogButton = dialogButton;
    this.dialogDescription = dialogDescription;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static CompletionFailureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompletionFailureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompletionFailureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Builds the view with no parent and no attachment, so the root has no parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.completion_failure_dialog, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CompletionFailureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the view is added to root during inflation. The returned binding
    // still wraps the dialog's own view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.completion_failure_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from completion_failure_dialog, using the default component.
   */
  public static CompletionFailureDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompletionFailureDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This calls ViewDataBinding's static bind helper, which maps the view to the binding for this
    // layout ID. The cast narrows the result to this type.
    return (CompletionFailureDialogBinding)bind(bindingComponent, view, R.layout.completion_failure_dialog);
  }
}
