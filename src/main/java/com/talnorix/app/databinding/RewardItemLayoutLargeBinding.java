/*
 * Declares typed references to the views of reward_item_layout_large and a RewardViewModel slot,
 * plus static factories that inflate or bind that layout through the data binding library. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one. Those call inflateInternal or the library's bind with the layout id and get back the
 * concrete binding made for that layout. Subclasses receive the views already located through the
 * constructor and must implement setViewModel, while getViewModel only reads the stored field.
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

public abstract class RewardItemLayoutLargeBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatImageView prefixIcon;

  /**
   * Marked bindable so it can be exposed as a data binding property. Only the subclass setter
   * writes it.
   */
  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and are stored as given.
   */
  public RewardItemLayoutLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoBoldTextView detailsStatusLabel, RobotoMediumTextView expiryLabel,
      AppCompatImageView infoImageIv, ConstraintLayout infoLayout,
      RobotoRegularTextView infoSubtitleTv, RobotoBoldTextView infoTitleTv,
      AppCompatImageView prefixIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsStatusLabel = detailsStatusLabel;
    this.expiryLabel = expiryLabel;
    this.infoImageIv = infoImageIv;
    this.infoLayout = infoLayout;
    this.infoSubtitleTv = infoSubtitleTv;
    this.infoTitleTv = infoTitleTv;
    this.prefixIcon = prefixIcon;
  }

  /**
   * The subclass decides how the model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    // Null until setViewModel is called with a model.
    return mViewModel;
  }

  @NonNull
  public static RewardItemLayoutLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardItemLayoutLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is true the new view is added to root, and root
    // also supplies layout params during inflation.
    return ViewDataBinding.<RewardItemLayoutLargeBinding>inflateInternal(inflater, R.layout.reward_item_layout_large, root, attachToRoot, component);
  }

  @NonNull
  public static RewardItemLayoutLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardItemLayoutLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RewardItemLayoutLargeBinding>inflateInternal(inflater, R.layout.reward_item_layout_large, null, false, component);
  }

  public static RewardItemLayoutLargeBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardItemLayoutLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding chosen by the layout id, so it is cast to this
    // type.
    return (RewardItemLayoutLargeBinding)bind(component, view, R.layout.reward_item_layout_large);
  }
}
