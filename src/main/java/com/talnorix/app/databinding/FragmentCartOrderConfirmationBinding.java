/*
 * Binds the views of the fragment_cart_order_confirmation layout to typed, non-null fields, so
 * callers reach each view without repeated lookups. The two inflate overloads build the view tree
 * and pass its root to bind. bind looks up every required child by id in a fixed order and stops
 * at the first one that is absent. When all of them are found, the private constructor stores
 * them; otherwise bind throws a NullPointerException that names the missing id. Two entries wrap
 * included sub-layouts in their own binding classes, and mainContent refers to the root itself
 * rather than to a child.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.rewards.ScratchCardOverlayUi;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentCartOrderConfirmationBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind fills it by casting its argument, so it is
   * the same object that backs mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView achievementsCardView;

  @NonNull
  public final LinearLayout achievementsHolder;

  @NonNull
  public final RobotoMediumTextView achievementsLabel;

  @NonNull
  public final ConstraintLayout achievementsLayout;

  @NonNull
  public final AppCompatImageView achievementsLogo;

  @NonNull
  public final ConstraintLayout alreadyEarnedRewardsLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ImpressionRecyclerView availableRewardsRv;

  @NonNull
  public final RobotoBoldTextView availableRewardsTitle;

  @NonNull
  public final View backgroundOverlay;

  @NonNull
  public final View cardBottomView;

  @NonNull
  public final View cardMedium;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout ctCartStatusBar;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout gamificationLayout;

  /**
   * Holds the nested binding built from the included view with id go_to_home, not the raw View, so
   * that layout's children are reached through this object.
   */
  @NonNull
  public final BackToHomeBinding goToHome;

  @NonNull
  public final FloatingActionButton icVoiceBtn;

  /**
   * Points at the root view itself rather than at a child found by id, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RobotoBoldTextView newFeatureTag;

  /**
   * Like goToHome, this holds a nested binding built from the found view, not the view itself.
   */
  @NonNull
  public final RewardItemLayoutLargeWithCtaBinding postOrderScratchCardRewardLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recommendationsHolder;

  @NonNull
  public final RobotoMediumTextView recommendationsLabel;

  @NonNull
  public final ConstraintLayout recommendationsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieAnimationView ribbonAnimationView;

  @NonNull
  public final ConstraintLayout scratchCardLayout;

  @NonNull
  public final ScratchCardOverlayUi scratchCardOverlay;

  @NonNull
  public final RobotoBoldTextView scratchCardStatusMsg;

  @NonNull
  public final RobotoRegularTextView scratchCardStatusSubtitle;

  @NonNull
  public final ConstraintLayout scratchCardWonLayout;

  @NonNull
  public final RobotoMediumTextView thankYouNote;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoMediumTextView totalPayableAmount;

  @NonNull
  public final RobotoRegularTextView totalPayableLabel;

  @NonNull
  public final MainVerticalRecyclerView uiNodeList;

  @NonNull
  public final RobotoBoldTextView viewAllRewards;

  private FragmentCartOrderConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView achievementsCardView, @NonNull LinearLayout achievementsHolder,
      @NonNull RobotoMediumTextView achievementsLabel, @NonNull ConstraintLayout achievementsLayout,
      @NonNull AppCompatImageView achievementsLogo,
      @NonNull ConstraintLayout alreadyEarnedRewardsLayout, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull ImpressionRecyclerView availableRewardsRv,
      @NonNull RobotoBoldTextView availableRewardsTitle, @NonNull View backgroundOverlay,
      @NonNull View cardBottomView, @NonNull View cardMedium,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout ctCartStatusBar,
      @NonNull View divider2, @NonNull ConstraintLayout gamificationLayout,
      @NonNull BackToHomeBinding goToHome, @NonNull FloatingActionButton icVoiceBtn,
      @NonNull CoordinatorLayout mainContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull RobotoBoldTextView newFeatureTag,
      @NonNull RewardItemLayoutLargeWithCtaBinding postOrderScratchCardRewardLayout,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout recommendationsHolder,
      @NonNull RobotoMediumTextView recommendationsLabel,
      @NonNull ConstraintLayout recommendationsLayout, @NonNull RecyclerView recyclerView,
      @NonNull LottieAnimationView ribbonAnimationView, @NonNull ConstraintLayout scratchCardLayout,
      @NonNull ScratchCardOverlayUi scratchCardOverlay,
      @NonNull RobotoBoldTextView scratchCardStatusMsg,
      @NonNull RobotoRegularTextView scratchCardStatusSubtitle,
      @NonNull ConstraintLayout scratchCardWonLayout, @NonNull RobotoMediumTextView thankYouNote,
      @NonNull Toolbar toolbar, @NonNull RobotoMediumTextView totalPayableAmount,
      @NonNull RobotoRegularTextView totalPayableLabel,
      @NonNull MainVerticalRecyclerView uiNodeList, @NonNull RobotoBoldTextView viewAllRewards) {
    this.rootView = rootView;
    this.achievementsCardView = achievementsCardView;
    this.achievementsHolder = achievementsHolder;
    this.achievementsLabel = achievementsLabel;
    this.achievementsLayout = achievementsLayout;
    this.achievementsLogo = achievementsLogo;
    this.alreadyEarnedRewardsLayout = alreadyEarnedRewardsLayout;
    this.appBar = appBar;
    this.appCompatImageView = appCompatImageView;
    this.availableRewardsRv = availableRewardsRv;
    this.availableRewardsTitle = availableRewardsTitle;
    this.backgroundOverlay = backgroundOverlay;
    this.cardBottomView = cardBottomView;
    this.cardMedium = cardMedium;
    this.collapsingToolbar = collapsingToolbar;
    this.ctCartStatusBar = ctCartStatusBar;
    this.divider2 = divider2;
    this.gamificationLayout = gamificationLayout;
    this.goToHome = goToHome;
    this.icVoiceBtn = icVoiceBtn;
    this.mainContent = mainContent;
    this.nestedScrollView = nestedScrollView;
    this.newFeatureTag = newFeatureTag;
    this.postOrderScratchCardRewardLayout = postOrderScratchCardRewardLayout;
    this.progressBar = progressBar;
    this.recommendationsHolder = recommendationsHolder;
    this.recommendationsLabel = recommendationsLabel;
    this.recommendationsLayout = recommendationsLayout;
    this.recyclerView = recyclerView;
    this.ribbonAnimationView = ribbonAnimationView;
    this.scratchCardLayout = scratchCardLayout;
    this.scratchCardOverlay = scratchCardOverlay;
    this.scratchCardStatusMsg = scratchCardStatusMsg;
    this.scratchCardStatusSubtitle = scratchCardStatusSubtitle;
    this.scratchCardWonLayout = scratchCardWonLayout;
    this.thankYouNote = thankYouNote;
    this.toolbar = toolbar;
    this.totalPayableAmount = totalPayableAmount;
    this.totalPayableLabel = totalPayableLabel;
    this.uiNodeList = uiNodeList;
    this.viewAllRewards = viewAllRewards;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to CoordinatorLayout, so callers get
   * the concrete root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_ attributes into LayoutParams,
   * and the root is left unattached.
   */
  @NonNull
  public static FragmentCartOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentCartOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout_ attributes become LayoutParams suited to it.
    // Attaching is always left false here and done just below, so inflate returns the layout's own
    // root and not the parent, which bind could not search as this layout.
    View root = inflater.inflate(R.layout.fragment_cart_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when an id is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. Ids are
   * checked in field order, and the first lookup that yields null ends the search, so only that id
   * is reported even when later ones are missing too.
   */
  @NonNull
  public static FragmentCartOrderConfirmationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves this labelled block with break and skips the return, so reaching
    // the code after the block always means a view was missing.
    missingId: {
      id = R.id.achievements_card_view;
      // findChildViewById searches rootView's descendants and returns null when none has this id.
      // If the view with this id is of another class, the typed assignment throws
      // ClassCastException instead of breaking out.
      CardView achievementsCardView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsCardView == null) {
        break missingId;
      }

      id = R.id.achievements_holder;
      LinearLayout achievementsHolder = ViewBindings.findChildViewById(rootView, id);
      if (achievementsHolder == null) {
        break missingId;
      }

      id = R.id.achievements_label;
      RobotoMediumTextView achievementsLabel = ViewBindings.findChildViewById(rootView, id);
      if (achievementsLabel == null) {
        break missingId;
      }

      id = R.id.achievementsLayout;
      ConstraintLayout achievementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (achievementsLayout == null) {
        break missingId;
      }

      id = R.id.achievements_logo;
      AppCompatImageView achievementsLogo = ViewBindings.findChildViewById(rootView, id);
      if (achievementsLogo == null) {
        break missingId;
      }

      id = R.id.already_earned_rewards_layout;
      ConstraintLayout alreadyEarnedRewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEarnedRewardsLayout == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.available_rewards_rv;
      // ImpressionRecyclerView is a custom class, so the layout must declare that class at this id
      // for the typed assignment to succeed; the same holds for uiNodeList and scratchCardOverlay
      // below.
      ImpressionRecyclerView availableRewardsRv = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsRv == null) {
        break missingId;
      }

      id = R.id.available_rewards_title;
      RobotoBoldTextView availableRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsTitle == null) {
        break missingId;
      }

      id = R.id.background_overlay;
      View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = R.id.card_bottom_view;
      View cardBottomView = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomView == null) {
        break missingId;
      }

      id = R.id.card_medium;
      View cardMedium = ViewBindings.findChildViewById(rootView, id);
      if (cardMedium == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ct_cart_status_bar;
      RelativeLayout ctCartStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ctCartStatusBar == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.gamification_layout;
      ConstraintLayout gamificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLayout == null) {
        break missingId;
      }

      id = R.id.go_to_home;
      // Only the included layout's root is checked here. Its inner views are left to
      // BackToHomeBinding.bind on the next line.
      View goToHome = ViewBindings.findChildViewById(rootView, id);
      if (goToHome == null) {
        break missingId;
      }
      BackToHomeBinding binding_goToHome = BackToHomeBinding.bind(goToHome);

      id = R.id.ic_voice_btn;
      FloatingActionButton icVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (icVoiceBtn == null) {
        break missingId;
      }

      // No lookup is made for mainContent: the root is cast directly, so id still holds the
      // ic_voice_btn value. Nothing can break out before id is reassigned, so that stale value is
      // never reported. The cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.new_feature_tag;
      RobotoBoldTextView newFeatureTag = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureTag == null) {
        break missingId;
      }

      id = R.id.post_order_scratch_card_reward_layout;
      // As with go_to_home, only the included root is checked by id here, and its contents are
      // resolved by the nested binding.
      View postOrderScratchCardRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (postOrderScratchCardRewardLayout == null) {
        break missingId;
      }
      // The field stores this wrapper, so the reward card's views are reached through that
      // binding's own fields.
      RewardItemLayoutLargeWithCtaBinding binding_postOrderScratchCardRewardLayout = RewardItemLayoutLargeWithCtaBinding.bind(postOrderScratchCardRewardLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recommendations_holder;
      LinearLayout recommendationsHolder = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsHolder == null) {
        break missingId;
      }

      id = R.id.recommendations_label;
      RobotoMediumTextView recommendationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsLabel == null) {
        break missingId;
      }

      id = R.id.recommendations_layout;
      ConstraintLayout recommendationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ribbon_animation_view;
      LottieAnimationView ribbonAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonAnimationView == null) {
        break missingId;
      }

      id = R.id.scratch_card_layout;
      ConstraintLayout scratchCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (scratchCardLayout == null) {
        break missingId;
      }

      // Like the other lookups, this fails by breaking out when absent; a present view of a class
      // other than ScratchCardOverlayUi fails by cast instead.
      id = R.id.scratch_card_overlay;
      ScratchCardOverlayUi scratchCardOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scratchCardOverlay == null) {
        break missingId;
      }

      id = R.id.scratch_card_status_msg;
      RobotoBoldTextView scratchCardStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (scratchCardStatusMsg == null) {
        break missingId;
      }

      id = R.id.scratch_card_status_subtitle;
      RobotoRegularTextView scratchCardStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (scratchCardStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.scratch_card_won_layout;
      ConstraintLayout scratchCardWonLayout = ViewBindings.findChildViewById(rootView, id);
      if (scratchCardWonLayout == null) {
        break missingId;
      }

      id = R.id.thank_you_note;
      RobotoMediumTextView thankYouNote = ViewBindings.findChildViewById(rootView, id);
      if (thankYouNote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_payable_amount;
      RobotoMediumTextView totalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableAmount == null) {
        break missingId;
      }

      id = R.id.total_payable_label;
      RobotoRegularTextView totalPayableLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPayableLabel == null) {
        break missingId;
      }

      id = R.id.uiNodeList;
      MainVerticalRecyclerView uiNodeList = ViewBindings.findChildViewById(rootView, id);
      if (uiNodeList == null) {
        break missingId;
      }

      // Last lookup in the order. If both uiNodeList and view_all_rewards were missing, the
      // message would name only uiNodeList, because that check runs first.
      id = R.id.view_all_rewards;
      RobotoBoldTextView viewAllRewards = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRewards == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to CoordinatorLayout a second
      // time, matching mainContent, and the two nested bindings are passed in place of their raw
      // views.
      return new FragmentCartOrderConfirmationBinding((CoordinatorLayout) rootView,
          achievementsCardView, achievementsHolder, achievementsLabel, achievementsLayout,
          achievementsLogo, alreadyEarnedRewardsLayout, appBar, appCompatImageView,
          availableRewardsRv, availableRewardsTitle, backgroundOverlay, cardBottomView, cardMedium,
          collapsingToolbar, ctCartStatusBar, divider2, gamificationLayout, binding_goToHome,
          icVoiceBtn, mainContent, nestedScrollView, newFeatureTag,
          binding_postOrderScratchCardRewardLayout, progressBar, recommendationsHolder,
          recommendationsLabel, recommendationsLayout, recyclerView, ribbonAnimationView,
          scratchCardLayout, scratchCardOverlay, scratchCardStatusMsg, scratchCardStatusSubtitle,
          scratchCardWonLayout, thankYouNote, toolbar, totalPayableAmount, totalPayableLabel,
          uiNodeList, viewAllRewards);
    }
    // getResourceName gives the full name of the last id tried, in package:type/entry form. For
    // example, a missing back button would read "Missing required view with ID:
    // com.talnorix.app:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding surfaces as a NullPointerException rather than a
    // null argument. For example, if available_rewards_rv were absent, the nine lookups before it
    // would succeed, the search would stop at it, and the message would name that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
