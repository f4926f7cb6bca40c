/*
 * Binds card_available_reward_item, a ConstraintLayout that contains one nested layout. bind finds
 * the child with id unscratched_card_reward_layout and passes it to
 * RewardItemLayoutSmallBinding.bind. The nested binding object, not a raw view, is stored as the
 * field. If the child id is missing, a NullPointerException names it; errors from the nested bind
 * propagate unchanged.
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

public final class CardAvailableRewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RewardItemLayoutSmallBinding unscratchedCardRewardLayout;

  private CardAvailableRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RewardItemLayoutSmallBinding unscratchedCardRewardLayout) {
    this.rootView = rootView;
    this.unscratchedCardRewardLayout = unscratchedCardRewardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAvailableRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAvailableRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_available_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAvailableRewardItemBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; "id" then names that view.
    int id;
    missingId: {
      id = R.id.unscratched_card_reward_layout;
      // The lookup is typed as plain View because the child is handed whole to the nested binding
      // instead of being used directly.
      View unscratchedCardRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (unscratchedCardRewardLayout == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested binder never receives null. Anything it
      // throws leaves this method without reaching the missing-id message below.
      RewardItemLayoutSmallBinding binding_unscratchedCardRewardLayout = RewardItemLayoutSmallBinding.bind(unscratchedCardRewardLayout);

      return new CardAvailableRewardItemBinding((ConstraintLayout) rootView,
          binding_unscratchedCardRewardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
