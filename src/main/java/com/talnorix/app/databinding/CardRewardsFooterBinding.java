/*
 * Wraps an inflated card_rewards_footer layout so callers reach its call-to-action and its two
 * text views through typed fields instead of lookups. Both inflate overloads end in bind. bind
 * looks up each required child by id and either builds the holder through the private constructor
 * or throws, naming the first id it could not find. The root ConstraintLayout is reachable both
 * through getRoot and through winExcitingRewardsLayout, because bind fills that field with the
 * root view itself.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CardRewardsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoBoldTextView shopNowCtaTv;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout winExcitingRewardsLayout;

  @NonNull
  public final RobotoRegularTextView winExcitingRewardsSubtitleTv;

  @NonNull
  public final RobotoBoldTextView winExcitingRewardsTitleTv;

  private CardRewardsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoBoldTextView shopNowCtaTv,
      @NonNull ConstraintLayout winExcitingRewardsLayout,
      @NonNull RobotoRegularTextView winExcitingRewardsSubtitleTv,
      @NonNull RobotoBoldTextView winExcitingRewardsTitleTv) {
    this.rootView = rootView;
    this.shopNowCtaTv = shopNowCtaTv;
    this.winExcitingRewardsLayout = winExcitingRewardsLayout;
    this.winExcitingRewardsSubtitleTv = winExcitingRewardsSubtitleTv;
    this.winExcitingRewardsTitleTv = winExcitingRewardsTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRewardsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRewardsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done through addView below, so the value returned is
    // the layout's own root, which bind needs, rather than the parent. The parent is still passed
    // in so it can supply layout params.
    View root = inflater.inflate(R.layout.card_rewards_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRewardsFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. Since id always holds
    // the last id tried, the exception names the view that was missing; for example, if the
    // subtitle is absent, id equals R.id.win_exciting_rewards_subtitle_tv when the break fires.
    missingId: {
      id = R.id.shop_now_cta_tv;
      RobotoBoldTextView shopNowCtaTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNowCtaTv == null) {
        break missingId;
      }

      // Not a lookup, so this step cannot produce a missing-id error. A root of another type fails
      // here with ClassCastException instead.
      ConstraintLayout winExcitingRewardsLayout = (ConstraintLayout) rootView;

      id = R.id.win_exciting_rewards_subtitle_tv;
      RobotoRegularTextView winExcitingRewardsSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (winExcitingRewardsSubtitleTv == null) {
        break missingId;
      }

      id = R.id.win_exciting_rewards_title_tv;
      RobotoBoldTextView winExcitingRewardsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (winExcitingRewardsTitleTv == null) {
        break missingId;
      }

      return new CardRewardsFooterBinding((ConstraintLayout) rootView, shopNowCtaTv,
          winExcitingRewardsLayout, winExcitingRewardsSubtitleTv, winExcitingRewardsTitleTv);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.talnorix.app:id/shop_now_cta_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
