/*
 * Connects the views of the order confirmation layout to the fields of an
 * OrderConfirmationFragment and disconnects them again, using ButterKnife helpers. The constructor
 * first lets the parent binding attach its views, then looks up each view by resource id in the
 * source view and assigns it to the matching fragment field. It also wires the go-to-home view's
 * clicks to the fragment's goToHomePage. unbind reverses this: it nulls every field, removes the
 * click listener, and then lets the parent unbind. The constructor must run once before unbind,
 * and unbind may run only once per binding.
 */
package com.talnorix.app.cart.confirmation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.rewards.ScratchCardOverlayUi;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;
import com.talnorix.app.voice.VoiceMvpFragment_ViewBinding;

public class OrderConfirmationFragment_ViewBinding extends VoiceMvpFragment_ViewBinding {
  /**
   * The fragment whose fields were filled; unbind sets it to null, and a null value marks the
   * binding as already cleared.
   */
  private OrderConfirmationFragment target;

  /**
   * Kept separately from target.goToHome because unbind nulls that field before it removes the
   * click listener, so the listener is removed through this reference instead.
   */
  private View goToHomeClickView;

  /**
   * Must run on the UI thread, as views are touched. Each required lookup fails with an exception
   * when the id is absent from source or the view is not of the given class, and the quoted
   * description names the field in that error, so a layout change that drops or retypes a view
   * fails here at bind time instead of later.
   */
  @UiThread
  public OrderConfirmationFragment_ViewBinding(final OrderConfirmationFragment target,
      View source) {
    // The parent binding attaches its own views first, so the fields it handles are set before
    // this class's fields.
    super(target, source);

    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.totalPayableAmount = Utils.findRequiredViewAsType(source, R.id.total_payable_amount, "field 'totalPayableAmount'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cartStatusBarContainer = Utils.findRequiredViewAsType(source, R.id.ct_cart_status_bar, "field 'cartStatusBarContainer'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the click method because this one view backs both;
    // it is looked up as a plain View, so any view type is accepted.
    View view = Utils.findRequiredView(source, R.id.go_to_home, "field 'goToHome' and method 'goToHomePage'");
    target.goToHome = view;
    goToHomeClickView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not call
    // goToHomePage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor argument, not this.target, so the click still
        // reaches the fragment while the listener is attached; unbind removes the listener so no
        // click arrives after the fields are cleared.
        target.goToHomePage();
      }
    });
    target.postOrderScratchCardLayout = Utils.findRequiredViewAsType(source, R.id.gamification_layout, "field 'postOrderScratchCardLayout'", ConstraintLayout.class);
    target.newFeatureTag = Utils.findRequiredViewAsType(source, R.id.new_feature_tag, "field 'newFeatureTag'", RobotoBoldTextView.class);
    target.postOrderScratchCardTitle = Utils.findRequiredViewAsType(source, R.id.scratch_card_status_msg, "field 'postOrderScratchCardTitle'", RobotoBoldTextView.class);
    target.postOrderScratchCardSubtitle = Utils.findRequiredViewAsType(source, R.id.scratch_card_status_subtitle, "field 'postOrderScratchCardSubtitle'", RobotoRegularTextView.class);
    target.rewardInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'rewardInfoLayout'", ConstraintLayout.class);
    target.rewardWonIv = Utils.findRequiredViewAsType(source, R.id.info_image_iv, "field 'rewardWonIv'", AppCompatImageView.class);
    target.rewardWonTv = Utils.findRequiredViewAsType(source, R.id.info_title_tv, "field 'rewardWonTv'", RobotoBoldTextView.class);
    target.rewardWonSubtitle = Utils.findRequiredViewAsType(source, R.id.info_subtitle_tv, "field 'rewardWonSubtitle'", RobotoRegularTextView.class);
    target.detailsStatusLabel = Utils.findRequiredViewAsType(source, R.id.details_status_label, "field 'detailsStatusLabel'", RobotoBoldTextView.class);
    target.rewardWonNextActionLayout = Utils.findRequiredViewAsType(source, R.id.next_action_layout, "field 'rewardWonNextActionLayout'", ConstraintLayout.class);
    target.rewardWonNextActionTitle = Utils.findRequiredViewAsType(source, R.id.next_action_tv, "field 'rewardWonNextActionTitle'", RobotoRegularTextView.class);
    target.rewardExpiryLabel = Utils.findRequiredViewAsType(source, R.id.expiry_label, "field 'rewardExpiryLabel'", RobotoMediumTextView.class);
    target.scratchCardOverlayUi = Utils.findRequiredViewAsType(source, R.id.scratch_card_overlay, "field 'scratchCardOverlayUi'", ScratchCardOverlayUi.class);
    // Bound as a plain View without a type check, so the divider may be any view class in the
    // layout.
    target.earnedRewardsDivider = Utils.findRequiredView(source, R.id.divider_2, "field 'earnedRewardsDivider'");
    target.earnedRewardsLayout = Utils.findRequiredViewAsType(source, R.id.already_earned_rewards_layout, "field 'earnedRewardsLayout'", ConstraintLayout.class);
    target.earnedRewardsRv = Utils.findRequiredViewAsType(source, R.id.available_rewards_rv, "field 'earnedRewardsRv'", ImpressionRecyclerView.class);
    target.viewAllRewards = Utils.findRequiredViewAsType(source, R.id.view_all_rewards, "field 'viewAllRewards'", RobotoBoldTextView.class);
    target.ribbonAnimationView = Utils.findRequiredViewAsType(source, R.id.ribbon_animation_view, "field 'ribbonAnimationView'", LottieAnimationView.class);
    target.achievementsHolder = Utils.findRequiredViewAsType(source, R.id.achievements_holder, "field 'achievementsHolder'", LinearLayout.class);
    target.recommendationsHolder = Utils.findRequiredViewAsType(source, R.id.recommendations_holder, "field 'recommendationsHolder'", LinearLayout.class);
    target.achievementsCardView = Utils.findRequiredViewAsType(source, R.id.achievements_card_view, "field 'achievementsCardView'", CardView.class);
    target.recommendationsLayout = Utils.findRequiredViewAsType(source, R.id.recommendations_layout, "field 'recommendationsLayout'", ConstraintLayout.class);
    target.recommendationsLabel = Utils.findRequiredViewAsType(source, R.id.recommendations_label, "field 'recommendationsLabel'", RobotoMediumTextView.class);
    target.uiNodeList = Utils.findRequiredViewAsType(source, R.id.uiNodeList, "field 'uiNodeList'", MainVerticalRecyclerView.class);
    target.achievementsLayout = Utils.findRequiredViewAsType(source, R.id.achievementsLayout, "field 'achievementsLayout'", ConstraintLayout.class);
    target.scratchCardWonLayout = Utils.findRequiredViewAsType(source, R.id.scratch_card_won_layout, "field 'scratchCardWonLayout'", ConstraintLayout.class);
  }

  /**
   * Order matters: the fields are nulled, the click listener is removed, and the parent unbinds
   * last, reversing the order used in the constructor.
   */
  @Override
  public void unbind() {
    OrderConfirmationFragment target = this.target;
    // A second call finds target already null and throws, so a double unbind shows up at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call sees the binding as already cleared.
    this.target = null;

    // Nulling each field lets the fragment drop its references to these views once they are gone.
    target.progressBar = null;
    target.totalPayableAmount = null;
    target.nestedScrollView = null;
    target.recyclerView = null;
    target.cartStatusBarContainer = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.goToHome = null;
    target.postOrderScratchCardLayout = null;
    target.newFeatureTag = null;
    target.postOrderScratchCardTitle = null;
    target.postOrderScratchCardSubtitle = null;
    target.rewardInfoLayout = null;
    target.rewardWonIv = null;
    target.rewardWonTv = null;
    target.rewardWonSubtitle = null;
    target.detailsStatusLabel = null;
    target.rewardWonNextActionLayout = null;
    target.rewardWonNextActionTitle = null;
    target.rewardExpiryLabel = null;
    target.scratchCardOverlayUi = null;
    target.earnedRewardsDivider = null;
    target.earnedRewardsLayout = null;
    target.earnedRewardsRv = null;
    target.viewAllRewards = null;
    target.ribbonAnimationView = null;
    target.achievementsHolder = null;
    target.recommendationsHolder = null;
    target.achievementsCardView = null;
    target.recommendationsLayout = null;
    target.recommendationsLabel = null;
    target.uiNodeList = null;
    target.achievementsLayout = null;
    target.scratchCardWonLayout = null;

    // Removes the listener from the stored view so that view no longer refers to the listener
    // after unbind.
    goToHomeClickView.setOnClickListener(null);
    goToHomeClickView = null;

    // The parent clears its own bindings only after this class has released all of its own.
    super.unbind();
  }
}
