/*
 * Declares typed references to the nine views of reward_item_layout_large_with_cta, including the
 * next action container and its text, together with a RewardViewModel slot and static factories.
 * The inflate and bind overloads without a component pass the library's default component to the
 * overloads that take one. Those hand the layout id to inflateInternal or bind, which return the
 * concrete binding made for that layout. A subclass receives the located views through the
 * constructor and must supply setViewModel. getViewModel returns whatever that setter last stored,
 * or null.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.rewards.RewardViewModel;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class RewardItemLayoutLargeWithCtaBinding extends ViewDataBinding {
  @NonNull
  public final RobotoBoldTextView detailsStatusLabel;

  @NonNull
  public final RobotoMediumTextView expiryLabel;

  @NonNull
  public final AppCompatImageView infoImageIv;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RobotoRegularTextView infoSubtitleTv;

  @NonNull
  public final RobotoBoldTextView infoTitleTv;

  /**
   * Holds the next action text shown by nextActionTv.
   */
  @NonNull
  public final ConstraintLayout nextActionLayout;

  @NonNull
  public final RobotoRegularTextView nextActionTv;

  @NonNull
  public final AppCompatImageView prefixIcon;

  /**
   * Bindable so it can be exposed as a property. Only the subclass setter assigns it.
   */
  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. All nine
   * views are stored as passed, with no lookup here.
   */
  public RewardItemLayoutLargeWithCtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RobotoBoldTextView detailsStatusLabel, RobotoMediumTextView expiryLabel,
      AppCompatImageView infoImageIv, ConstraintLayout infoLayout,
      RobotoRegularTextView infoSubtitleTv, RobotoBoldTextView infoTitleTv,
      ConstraintLayout nextActionLayout, RobotoRegularTextView nextActionTv,
      AppCompatImageView prefixIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsStatusLabel = detailsStatusLabel;
    this.expiryLabel = expiryLabel;
    this.infoImageIv = infoImageIv;
    this.infoLayout = infoLayout;
    this.infoSubtitleTv = infoSubtitleTv;
    this.infoTitleTv = infoTitleTv;
    this.nextActionLayout = nextActionLayout;
    this.nextActionTv = nextActionTv;
    this.prefixIcon = prefixIcon;
  }

  /**
   * Implementations choose whether storing a model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static RewardItemLayoutLargeWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardItemLayoutLargeWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the with-cta layout by id. root supplies layout params and, if attachToRoot is
    // true, becomes the parent of the new view.
    return ViewDataBinding.<RewardItemLayoutLargeWithCtaBinding>inflateInternal(inflater, R.layout.reward_item_layout_large_with_cta, root, attachToRoot, component);
  }

  @NonNull
  public static RewardItemLayoutLargeWithCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardItemLayoutLargeWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and attachToRoot false.
    return ViewDataBinding.<RewardItemLayoutLargeWithCtaBinding>inflateInternal(inflater, R.layout.reward_item_layout_large_with_cta, null, false, component);
  }

  public static RewardItemLayoutLargeWithCtaBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardItemLayoutLargeWithCtaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding by layout id and returns a general type, hence the cast.
    return (RewardItemLayoutLargeWithCtaBinding)bind(component, view, R.layout.reward_item_layout_large_with_cta);
  }
}
