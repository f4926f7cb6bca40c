/*
 * Binds cart_reward_layout to a holder with a ConstraintLayout root, three image views, two text
 * views and one RelativeLayout. bind finds the six children in a fixed order and stops at the
 * first one that is absent. Only when all six resolve does it call the private constructor. Both
 * inflate overloads route through bind, so a layout change that drops or renames one of these ids
 * shows up as an exception at inflation time.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class CartRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emojiImage;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView jumbocashIcon;

  @NonNull
  public final RobotoMediumTextView rewardLabel;

  @NonNull
  public final RobotoMediumTextView rewardValue;

  @NonNull
  public final RelativeLayout rewardViewHolder;

  private CartRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emojiImage, @NonNull AppCompatImageView infoIcon,
      @NonNull AppCompatImageView jumbocashIcon, @NonNull RobotoMediumTextView rewardLabel,
      @NonNull RobotoMediumTextView rewardValue, @NonNull RelativeLayout rewardViewHolder) {
    this.rootView = rootView;
    this.emojiImage = emojiImage;
    this.infoIcon = infoIcon;
    this.jumbocashIcon = jumbocashIcon;
    this.rewardLabel = rewardLabel;
    this.rewardValue = rewardValue;
    this.rewardViewHolder = rewardViewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the addView below attaches it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRewardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the failing view's id. For
      // example, if only jumbocashIcon is missing, the first two lookups pass and the exception
      // names jumbocashIcon.
      id = R.id.emojiImage;
      AppCompatImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.jumbocashIcon;
      AppCompatImageView jumbocashIcon = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashIcon == null) {
        break missingId;
      }

      id = R.id.reward_label;
      // A found view that is not a RobotoMediumTextView fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      RobotoMediumTextView rewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardLabel == null) {
        break missingId;
      }

      id = R.id.reward_value;
      RobotoMediumTextView rewardValue = ViewBindings.findChildViewById(rootView, id);
      if (rewardValue == null) {
        break missingId;
      }

      id = R.id.reward_view_holder;
      RelativeLayout rewardViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (rewardViewHolder == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new CartRewardLayoutBinding((ConstraintLayout) rootView, emojiImage, infoIcon,
          jumbocashIcon, rewardLabel, rewardValue, rewardViewHolder);
    }
    // getResourceName converts the int id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
