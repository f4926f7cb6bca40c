/*
 * Defines the typed binding for the fragment_add_distributor_result layout: fourteen public final
 * view references, filled once by the constructor, plus static bind and inflate entry points.
 * Every entry point passes this layout's resource id to ViewDataBinding's bind or inflateInternal
 * and casts the returned binding to this type. The cast holds only when the binding built for that
 * id is a subclass of this one. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * both paths end in the same two calls.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class FragmentAddDistributorResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RobotoBoldButton btnDone;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final RobotoBoldTextView robotoBoldTextView;

  @NonNull
  public final RobotoRegularTextView robotoRegularTextView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvDistributorAddedDesc;

  @NonNull
  public final RobotoBoldTextView tvDistributorName;

  @NonNull
  public final RobotoBoldTextView tvPhoneNumber;

  @NonNull
  public final RobotoRegularTextView tvPhoneNumberTitle;

  @NonNull
  public final RobotoBoldTextView tvStatus;

  @NonNull
  public final RobotoRegularTextView tvStatusTitle;

  /**
   * Takes the views a subclass has already resolved and stores each in its final field;
   * _localFieldCount goes to the superclass as the number of observed fields that subclass tracks.
   */
  public FragmentAddDistributorResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RobotoBoldButton btnDone,
      Guideline guideline8, ImageView imageView11, ImageView imageView14,
      RobotoBoldTextView robotoBoldTextView, RobotoRegularTextView robotoRegularTextView2,
      Toolbar toolbar, RobotoRegularTextView tvDistributorAddedDesc,
      RobotoBoldTextView tvDistributorName, RobotoBoldTextView tvPhoneNumber,
      RobotoRegularTextView tvPhoneNumberTitle, RobotoBoldTextView tvStatus,
      RobotoRegularTextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnDone = btnDone;
    this.guideline8 = guideline8;
    this.imageView11 = imageView11;
    this.imageView14 = imageView14;
    this.robotoBoldTextView = robotoBoldTextView;
    this.robotoRegularTextView2 = robotoRegularTextView2;
    this.toolbar = toolbar;
    this.tvDistributorAddedDesc = tvDistributorAddedDesc;
    this.tvDistributorName = tvDistributorName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
  }

  /**
   * Same as the two-argument bind with the default component; view should be the root of an
   * inflated fragment_add_distributor_result layout.
   */
  public static FragmentAddDistributorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDistributorResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind, so the component and the layout decide which
    // concrete binding is created for view.
    return (FragmentAddDistributorResultBinding)bind(component, view, R.layout.fragment_add_distributor_result);
  }

  @NonNull
  public static FragmentAddDistributorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-only overload at the end, which inflates with a null parent and
    // attachToRoot false, so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the new view tree is added to root as it is
   * inflated.
   */
  @NonNull
  public static FragmentAddDistributorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDistributorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddDistributorResultBinding)inflateInternal(inflater, R.layout.fragment_add_distributor_result, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the inflated root belongs to no view group
   * until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static FragmentAddDistributorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAddDistributorResultBinding)inflateInternal(inflater, R.layout.fragment_add_distributor_result, null, false, component);
  }
}
