/*
 * Declares the data-binding holder for the card_create_rating_layout layout, exposing its rating
 * bar, divider, icon and text views as public fields. It declares no bindable variables, so it
 * only carries view references, and ViewDataBinding's rebind logic has no variables to react to
 * here. The inflate and bind overloads supply the default binding component and leave it to
 * ViewDataBinding to pick the concrete class for this layout ID.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

/**
 * Callers read and write the rating bar and text views directly, since no variables are declared.
 */
public abstract class CardCreateRatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardCreateRatingLayout;

  @NonNull
  public final RatingBar createRatingBar;

  @NonNull
  public final View ratingDivider;

  @NonNull
  public final AppCompatImageView ratingTextIcon;

  @NonNull
  public final LinearLayoutCompat ratingTextLayout;

  @NonNull
  public final RobotoMediumTextView ratingTextView;

  /**
   * Public so a concrete subclass can pass in the views it has mapped from the inflated layout.
   */
  public CardCreateRatingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardCreateRatingLayout, RatingBar createRatingBar,
      View ratingDivider, AppCompatImageView ratingTextIcon, LinearLayoutCompat ratingTextLayout,
      RobotoMediumTextView ratingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCreateRatingLayout = cardCreateRatingLayout;
    this.createRatingBar = createRatingBar;
    this.ratingDivider = ratingDivider;
    this.ratingTextIcon = ratingTextIcon;
    this.ratingTextLayout = ratingTextLayout;
    this.ratingTextView = ratingTextView;
  }

  @NonNull
  public static CardCreateRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component from DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardCreateRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCreateRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding registered for the layout.
    return ViewDataBinding.<CardCreateRatingLayoutBinding>inflateInternal(inflater, R.layout.card_create_rating_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardCreateRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardCreateRatingLayoutBinding>inflateInternal(inflater, R.layout.card_create_rating_layout, null, false, component);
  }

  public static CardCreateRatingLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCreateRatingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of card_create_rating_layout, or the binding returned for it will
    // not be of this type.
    return (CardCreateRatingLayoutBinding)bind(component, view, R.layout.card_create_rating_layout);
  }
}
