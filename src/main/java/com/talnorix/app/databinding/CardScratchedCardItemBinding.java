/*
 * Gives typed access to the views of a card_scratched_card_item layout: a lock icon, three
 * containers and an included small reward layout. The included layout gets its own
 * RewardItemLayoutSmallBinding. inflate creates the view and delegates to bind. bind looks up the
 * five children in a fixed order and stops at the first one absent, reporting that id. The nested
 * holder is built only after all five lookups succeed.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class CardScratchedCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView lockIv;

  @NonNull
  public final ConstraintLayout mainScratchCardLayout;

  @NonNull
  public final ConstraintLayout outerLayout;

  @NonNull
  public final ConstraintLayout overlayLayout;

  /**
   * Holder for the included reward layout, built from the view with id
   * scratched_card_reward_layout; its own fields reach the views inside that include.
   */
  @NonNull
  public final RewardItemLayoutSmallBinding scratchedCardRewardLayout;

  private CardScratchedCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lockIv, @NonNull ConstraintLayout mainScratchCardLayout,
      @NonNull ConstraintLayout outerLayout, @NonNull ConstraintLayout overlayLayout,
      @NonNull RewardItemLayoutSmallBinding scratchedCardRewardLayout) {
    this.rootView = rootView;
    this.lockIv = lockIv;
    this.mainScratchCardLayout = mainScratchCardLayout;
    this.outerLayout = outerLayout;
    this.overlayLayout = overlayLayout;
    this.scratchedCardRewardLayout = scratchedCardRewardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardScratchedCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScratchedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_scratched_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardScratchedCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so when a break skips the return, id identifies
    // the view not found. For example, a layout lacking overlay_layout breaks with id equal to
    // R.id.overlay_layout, after the first three lookups have succeeded.
    missingId: {
      id = R.id.lock_iv;
      AppCompatImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.main_scratch_card_layout;
      ConstraintLayout mainScratchCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainScratchCardLayout == null) {
        break missingId;
      }

      id = R.id.outer_layout;
      ConstraintLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.scratched_card_reward_layout;
      // Held as a plain View because only the nested holder's bind needs its concrete type.
      View scratchedCardRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (scratchedCardRewardLayout == null) {
        break missingId;
      }
      // Runs only once the include root is known to be non-null, so the nested bind always
      // receives a real view.
      RewardItemLayoutSmallBinding binding_scratchedCardRewardLayout = RewardItemLayoutSmallBinding.bind(scratchedCardRewardLayout);

      return new CardScratchedCardItemBinding((ConstraintLayout) rootView, lockIv,
          mainScratchCardLayout, outerLayout, overlayLayout, binding_scratchedCardRewardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
