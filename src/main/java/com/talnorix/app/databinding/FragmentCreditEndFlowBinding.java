/*
 * Declares the data binding for the credit end-flow screen: an app bar, toolbar, title, two
 * subtitles, an image, a divider, a loading container and a MaterialButton named buttons. It also
 * holds a CreditEndFlowViewModel variable. The class is abstract, with setCreditendflowviewmodel
 * left to a generated subclass that applies the model to these views. The static inflate and bind
 * overloads fill in the default binding component and delegate to ViewDataBinding, which returns
 * the concrete binding registered for the layout id.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnorix.app.R;
import com.talnorix.app.creditonboarding.endflow.CreditEndFlowViewModel;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class FragmentCreditEndFlowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttons;

  @NonNull
  public final View divider0;

  @NonNull
  public final ConstraintLayout endFlowLoadingGif;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RobotoMediumTextView subtitle;

  @NonNull
  public final RobotoMediumTextView subtitle1;

  @NonNull
  public final RobotoBoldTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass setter; the getter returns whatever was last set, including
   * null.
   */
  @Bindable
  protected CreditEndFlowViewModel mCreditendflowviewmodel;

  /**
   * The view arguments arrive already found by the subclass; this constructor just keeps them in
   * final fields after the base class receives the root and local field count.
   */
  public FragmentCreditEndFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton buttons, View divider0,
      ConstraintLayout endFlowLoadingGif, ImageView imageView, RobotoMediumTextView subtitle,
      RobotoMediumTextView subtitle1, RobotoBoldTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttons = buttons;
    this.divider0 = divider0;
    this.endFlowLoadingGif = endFlowLoadingGif;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.subtitle1 = subtitle1;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the generated subclass, which is expected to store the value in
   * mCreditendflowviewmodel.
   */
  public abstract void setCreditendflowviewmodel(
      @Nullable CreditEndFlowViewModel creditendflowviewmodel);

  @Nullable
  public CreditEndFlowViewModel getCreditendflowviewmodel() {
    return mCreditendflowviewmodel;
  }

  @NonNull
  public static FragmentCreditEndFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the caller's attachToRoot
    // choice passes through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditEndFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCreditEndFlowBinding bind(@NonNull View view) {
    // Has no NonNull mark; the result is whatever the base class lookup gives for this view and
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditEndFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_credit_end_flow and returns the binding data binding
    // associates with that layout.
    return ViewDataBinding.<FragmentCreditEndFlowBinding>inflateInternal(inflater, R.layout.fragment_credit_end_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreditEndFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditEndFlowBinding>inflateInternal(inflater, R.layout.fragment_credit_end_flow, null, false, component);
  }

  @Deprecated
  public static FragmentCreditEndFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type, which holds because
    // the layout id is fixed here.
    return (FragmentCreditEndFlowBinding)bind(component, view, R.layout.fragment_credit_end_flow);
  }
}
