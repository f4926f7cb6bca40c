/*
 * Declares the typed view fields for card_rating_layout and the static entry points that produce a
 * data-binding object for it. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with this layout id, and bind goes through ViewDataBinding.bind. The concrete subclass is
 * therefore chosen by the data-binding library from the layout, not constructed here. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones
 * take it explicitly.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class CardRatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardRatingLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RobotoMediumTextView ratingText;

  /**
   * Subclasses pass views already located in the root. _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  public CardRatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardRatingLayout, RatingBar ratingBar, RobotoMediumTextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRatingLayout = cardRatingLayout;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
  }

  @NonNull
  public static CardRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload passes no parent and does not attach, so the root's XML layout_ attributes are
    // ignored.
    return ViewDataBinding.<CardRatingLayoutBinding>inflateInternal(inflater, R.layout.card_rating_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CardRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the binding component is defaulted here; root and attachToRoot pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CardRatingLayoutBinding>inflateInternal(inflater, R.layout.card_rating_layout, root, attachToRoot, bindingComponent);
  }

  public static CardRatingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardRatingLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (CardRatingLayoutBinding)bind(bindingComponent, view, R.layout.card_rating_layout);
  }
}
