/*
 * Holds an inflated card_rewards_header layout, with typed access to its root container and its
 * title text. inflate builds the view and hands it to bind. bind checks for the single required
 * child and throws with its resource name when it is absent.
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

public final class CardRewardsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root view, not through a child lookup.
   */
  @NonNull
  public final ConstraintLayout rewardsInfoLayout;

  @NonNull
  public final RobotoBoldTextView tvTitle;

  private CardRewardsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rewardsInfoLayout, @NonNull RobotoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.rewardsInfoLayout = rewardsInfoLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned view at the header root,
    // which bind casts, while still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.card_rewards_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRewardsHeaderBinding bind(@NonNull View rootView) {
    // The cast comes before the title lookup, so a root of the wrong type fails with
    // ClassCastException before the missing-view check runs.
    ConstraintLayout rewardsInfoLayout = (ConstraintLayout) rootView;
    int id = R.id.tv_title;
    RobotoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    return new CardRewardsHeaderBinding((ConstraintLayout) rootView, rewardsInfoLayout, tvTitle);
  }
}
