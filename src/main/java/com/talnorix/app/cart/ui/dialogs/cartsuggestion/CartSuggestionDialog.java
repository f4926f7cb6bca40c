/*
 * Shows a dialog that tracks the cart's progress toward a scheme's milestones. It draws a bar
 * split into achieved, expected and remaining segments, user markers, milestone flags with payouts
 * and a More products button. The constructor reads the scheme, the current value, the expected
 * value and the last-milestone value from the suggestion once. Every bar position, bias and
 * segment weight is then a fraction of that last-milestone value. onViewAttached sets the texts,
 * biases and weights directly, and posts the pixel-based work (marker margins and intermediate
 * milestones) so that it runs once the bar has a measured width.
 */
package com.talnorix.app.cart.ui.dialogs.cartsuggestion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.core.mvp.view.MvpDialog;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.MilestoneBO;
import com.talnorix.app.products.model.SchemeMemberTarget;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.GlideImageGetter;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.RobotoMediumButton;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CartSuggestionDialog extends MvpDialog<CartSuggestionDialogPresenter>
    implements CartSuggestionDialogView {
  /**
   * Inset in dp added in front of the fraction-of-bar offset when placing the current-value
   * marker.
   */
  private static final int PROGRESS_BAR_MARGIN = 32;
  @BindView(R.id.logo) AppCompatImageView logo;
  @BindDrawable(R.drawable.ic_new_arrow_right_white) Drawable icNewArrowRightWhite;
  @BindView(R.id.description) RobotoRegularTextView description;
  @BindView(R.id.scheme_title) RobotoMediumTextView schemeTitle;
  @BindView(R.id.validity) RobotoMediumTextView validity;
  @BindView(R.id.constraint_layout) ConstraintLayout constraintLayout;
  @BindView(R.id.progress_bar) LinearLayout progressBar;
  @BindView(R.id.target_scheme_user) AppCompatImageView targetSchemeUser;
  @BindView(R.id.start_value) RobotoMediumTextView startValue;
  @BindView(R.id.current_value) RobotoMediumTextView currentValue;
  @BindView(R.id.last_milestone_flag) AppCompatImageView lastMilestoneFlag;
  @BindView(R.id.last_milestone_limit) RobotoMediumTextView lastMilestoneLimit;
  @BindView(R.id.last_milestone_reward) RobotoMediumTextView lastMilestoneReward;
  @BindView(R.id.milestone_subtext) RobotoMediumTextView milestoneSubtext;
  @BindView(R.id.more_products) RobotoMediumButton moreProducts;
  @BindView(R.id.milestone_reward_logo) AppCompatImageView milestoneRewardLogo;
  @BindView(R.id.current_achieved)  View currentAchieved;
  @BindView(R.id.expected_achieved)  View expectedAchieved;
  @BindView(R.id.remaining)  View remaining;
  @BindView(R.id.target_scheme_user_expected) AppCompatImageView targetSchemeUserExpected;
  @BindView(R.id.expected_achieved_value) RobotoMediumTextView expectedAchievedValueText;


  private Context context;
  private CartSuggestion suggestion;
  /**
   * Read once from the suggestion; lastMileStoneValue is the divisor for every position, bias and
   * weight below, so it must be non-zero.
   */
  private SchemeMemberTarget targetScheme;
  private BigDecimal currentAchievedValue;
  private BigDecimal expectedAchievedValue;
  private BigDecimal lastMileStoneValue;
  /**
   * Receives More products taps and must be non-null whenever that button is shown.
   */
  private CartSuggestionDialogListener listener;

  /**
   * The suggestion must carry a scheme target with a last milestone, since both are dereferenced
   * here before any view exists.
   */
  public CartSuggestionDialog(Context context, CartSuggestion suggestion, CartSuggestionDialogListener listener) {
    super(context);
    this.context = context;
    this.suggestion = suggestion;
    this.listener = listener;
    this.targetScheme = suggestion.getSchemeMemberTargetResponse();
    this.currentAchievedValue = targetScheme.getCurrentValue();
    this.expectedAchievedValue = suggestion.getExpectedAchievedValue();
    this.lastMileStoneValue = targetScheme.getLastMileStone().getAtValue();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The milestones' texts wrap under each flag; the content scrolls, so "More products" comes into
    // reach on a short screen.
    ScrollView scroll = new ScrollView(getContext());
    scroll.addView(getLayoutInflater().inflate(R.layout.dialog_cart_suggestion, scroll, false));
    setContentView(scroll);
    ButterKnife.bind(this);

    if(getWindow() != null) {
      getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
  }

  /**
   * Hands the scheme's deep link and the offer id to the listener; the dialog itself is not
   * dismissed.
   */
  @OnClick(R.id.more_products) public void onMoreProductsClicked() {
    listener.onMoreProductsClicked(suggestion.getSchemeMemberTargetResponse().getDisplayData().getDeepLinkUrl(),suggestion.getOfferId());
  }

  @Override public void onViewAttached() {
    // Places the arrow drawable on the right side of the button text, at its intrinsic size.
    moreProducts.setCompoundDrawablesWithIntrinsicBounds(null, null, icNewArrowRightWhite, null);

    // The logo source is a message string looked up by key, not data from the suggestion.
    JtImageLoader.with(context)
        .load(MessagesManager.getString(R.string._target_offer_logo_disabled))
        .into(logo);
    GlideImageGetter imageGetter = new GlideImageGetter(context);
    Utils.setHtmlTextView(description, suggestion.getDisplayText(), imageGetter);
    schemeTitle.setText(targetScheme.getTargetSchemeTitle());
    Utils.setTextView(validity, targetScheme.getDisplayData().getSubtitle());

    // Posted to run later on the UI thread, after the pending layout pass, so
    // progressBar.getWidth() reflects the measured bar instead of 0.
    progressBar.post(new Runnable() {
      @Override public void run() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) targetSchemeUser.getLayoutParams();
        float progressBarMarginDp = DisplayUtils.convertDpToPixel(PROGRESS_BAR_MARGIN);
        float userIconViewWidth = DisplayUtils.convertDpToPixel(6.8f);
        // Example: current 400 of a 1000 last milestone on a 600 px bar gives a 240 px offset; the
        // converted 32 dp is added, the converted 6.8 dp is subtracted, and the sum is truncated
        // to int.
        params.setMarginStart((int) (progressBarMarginDp + getAbsoluteMarginFromLeft(currentAchievedValue, lastMileStoneValue, progressBar.getWidth()) - userIconViewWidth));
        targetSchemeUser.setLayoutParams(params);
        // A zero or negative expected value hides both the expected marker and its label; the
        // value itself must not be null.
        if(expectedAchievedValue.compareTo(BigDecimal.ZERO) <= 0) {
          expectedAchievedValueText.setVisibility(View.GONE);
          targetSchemeUserExpected.setVisibility(View.GONE);
        } else {
          // Set value, visibility for target_scheme_user_expected and expected_achieved_value
          expectedAchievedValueText.setText(Utils.indianPrice(expectedAchievedValue));
          expectedAchievedValueText.setVisibility(View.VISIBLE);
          targetSchemeUserExpected.setVisibility(View.VISIBLE);
          // Position them
          ConstraintLayout.LayoutParams userParamsExpected = (ConstraintLayout.LayoutParams) targetSchemeUserExpected.getLayoutParams();
          // Uses a literal 32 dp inset and a 14 dp icon offset, compared with 6.8 dp for the
          // current-value marker.
          float userExpectedProgressBarMarginDp = DisplayUtils.convertDpToPixel(32);
          float userExpectedIconViewWidth = DisplayUtils.convertDpToPixel(14);
          userParamsExpected.setMarginStart((int) (userExpectedProgressBarMarginDp + getAbsoluteMarginFromLeft(expectedAchievedValue, lastMileStoneValue, progressBar.getWidth()) - userExpectedIconViewWidth));
          targetSchemeUserExpected.setLayoutParams(userParamsExpected);
        }
        // Milestones are added inside the posted block because their bias needs the measured
        // widths of both the bar and the layout.
        addIntermediateMilestonesViews(targetScheme.getIntermediateMilestones());
      }
    });

    MilestoneBO lastMileStone = targetScheme.getLastMileStone();
    // The last milestone is part of the static layout; only the intermediate milestones are
    // inflated at runtime.
    lastMilestoneLimit.setText(Utils.indianPrice(lastMileStoneValue));
    lastMilestoneReward.setText(lastMileStone.getPayout().getText());
    // The payout icon appears only for a non-null, non-empty URL; each intermediate milestone
    // follows the same rule.
    if (targetScheme.displayData.getPayoutModeIconUrl() != null && !targetScheme.displayData.getPayoutModeIconUrl().isEmpty()) {
      milestoneRewardLogo.setVisibility(View.VISIBLE);
      JtImageLoader.with(context).load(targetScheme.displayData.getPayoutModeIconUrl()).into(milestoneRewardLogo);
    } else {
      milestoneRewardLogo.setVisibility(View.GONE);
    }
    if (targetScheme.getMilestoneSubtext() != null && !targetScheme.getMilestoneSubtext().isEmpty()) {
      milestoneSubtext.setVisibility(View.VISIBLE);
      milestoneSubtext.setText(targetScheme.getMilestoneSubtext());
    } else {
      milestoneSubtext.setVisibility(View.GONE);
    }
    // A missing or non-positive current value hides the label with INVISIBLE, not GONE, so it
    // keeps its space; intermediate milestones are anchored below its bottom edge.
    if(currentAchievedValue != null && currentAchievedValue.compareTo(BigDecimal.ZERO) > 0) {
      currentValue.setText(Utils.indianPrice(currentAchievedValue));
      currentValue.setVisibility(View.VISIBLE);
    } else {
      currentValue.setVisibility(View.INVISIBLE);
    }

    ConstraintSet set = new ConstraintSet();
    set.clone(constraintLayout);
    // getBias rounds the ratio to 2 places: 400 of 1000 gives 0.4 and 600 of 1000 gives 0.6.
    set.setHorizontalBias(R.id.current_value, getBias(currentAchievedValue, lastMileStoneValue));

    // Without a positive expected value, the expected label keeps the bias cloned from the current
    // layout.
    if(expectedAchievedValue.compareTo(BigDecimal.ZERO) > 0) {
      set.setHorizontalBias(R.id.expected_achieved_value, getBias(expectedAchievedValue, lastMileStoneValue));
    }
    set.applyTo(constraintLayout);

    // The three bar segments (achieved, achieved-to-expected, expected-to-last) share a weight
    // total of about 10. Example with current 400, expected 600 and last 1000: the weights are
    // 4.00, 2.00 and 4.00.
    LinearLayout.LayoutParams currentParam = (LinearLayout.LayoutParams) currentAchieved.getLayoutParams();
    currentParam.weight = getWeightForView(currentAchievedValue, lastMileStoneValue, 10);
    currentAchieved.setLayoutParams(currentParam);

    LinearLayout.LayoutParams expectedParam = (LinearLayout.LayoutParams) expectedAchieved.getLayoutParams();
    // Without a positive expected value, the middle segment collapses to weight 0 and the
    // remaining segment starts from the current value instead.
    if(expectedAchievedValue.compareTo(BigDecimal.ZERO) <= 0) {
        expectedParam.weight = 0;
    } else {
        expectedParam.weight = getWeightForView(expectedAchievedValue.subtract(currentAchievedValue), lastMileStoneValue, 10);
    }
    expectedAchieved.setLayoutParams(expectedParam);

    LinearLayout.LayoutParams remainingParam = (LinearLayout.LayoutParams) remaining.getLayoutParams();
    if(expectedAchievedValue.compareTo(BigDecimal.ZERO) <= 0) {
        remainingParam.weight = getWeightForView(lastMileStoneValue.subtract(currentAchievedValue), lastMileStoneValue, 10);
    } else {
        remainingParam.weight = getWeightForView(lastMileStoneValue.subtract(expectedAchievedValue), lastMileStoneValue, 10);
    }

    remaining.setLayoutParams(remainingParam);

    if(targetScheme.getDisplayData().showMoreProductOption()) {
        moreProducts.setVisibility(View.VISIBLE);
    } else {
        moreProducts.setVisibility(View.GONE);
    }
  }

  /**
   * Inflates one mile_stone_layout per intermediate milestone and positions it under the
   * current-value label by horizontal bias; an empty list adds nothing. New views are appended on
   * every call and never reused.
   */
  private void addIntermediateMilestonesViews(List<MilestoneBO> intermediateMilestones) {
    ConstraintSet set = new ConstraintSet();
    for(MilestoneBO milestone: intermediateMilestones) {
      View milestoneLayout =
          LayoutInflater.from(constraintLayout.getContext()).inflate(R.layout.mile_stone_layout, null, false);
      // A fresh id is needed before cloning, since ConstraintSet keys its constraints by view id.
      milestoneLayout.setId(View.generateViewId());
      // Index 0 makes it the first child, so it draws beneath the other children.
      constraintLayout.addView(milestoneLayout, 0);

      // Place the milestone below the current value and position it horizontally via bias
      set.clone(constraintLayout);
      set.connect(milestoneLayout.getId(), ConstraintSet.TOP, currentValue.getId(), ConstraintSet.BOTTOM, 0);
      set.connect(milestoneLayout.getId(), ConstraintSet.START, constraintLayout.getId(), ConstraintSet.START, 0);
      set.connect(milestoneLayout.getId(), ConstraintSet.END, constraintLayout.getId(), ConstraintSet.END, 0);
      // Example: a milestone at 500 of 1000 on a 600 px bar gives 300 px; the converted 32 dp is
      // added, and the total divided by the layout's width becomes the bias.
      float marginFromLeft = getAbsoluteMarginFromLeft(milestone.getAtValue(), lastMileStoneValue, progressBar.getWidth());
      float totalMargin = marginFromLeft + DisplayUtils.convertDpToPixel(32);
      float horizontalBias = totalMargin / constraintLayout.getWidth();
      set.setHorizontalBias(milestoneLayout.getId(), horizontalBias);
      set.applyTo(constraintLayout);

      TextView intermediateMilestoneLimit = milestoneLayout.findViewById(R.id.milestone_limit);
      TextView intermediateMilestoneReward = milestoneLayout.findViewById(R.id.milestone_reward);
      ImageView intermediateFlagView = milestoneLayout.findViewById(R.id.milestone_flag);
      ImageView intermediateRewardLogoView = milestoneLayout.findViewById(R.id.milestone_reward_logo);
      TextView intermediateSubText = milestoneLayout.findViewById(R.id.milestone_subtext);

      // The milestone chooses its own flag image from the current and expected values.
      JtImageLoader.with(intermediateFlagView.getContext()).load(milestone.getMileStoneFlagDrawable(currentAchievedValue, expectedAchievedValue)).into(intermediateFlagView);
      intermediateMilestoneLimit.setText(Utils.indianPrice(milestone.getAtValue()));
      intermediateMilestoneReward.setText(milestone.getPayout().getText());

      if (targetScheme.displayData.getPayoutModeIconUrl() != null && !targetScheme.displayData.getPayoutModeIconUrl().isEmpty()) {
        intermediateRewardLogoView.setVisibility(View.VISIBLE);
        JtImageLoader.with(context).load(targetScheme.displayData.getPayoutModeIconUrl()).into(intermediateRewardLogoView);
      }
      else {
        intermediateRewardLogoView.setVisibility(View.GONE);
      }

      if (targetScheme.getMilestoneSubtext() != null && !targetScheme.getMilestoneSubtext().isEmpty()) {
        intermediateSubText.setVisibility(View.VISIBLE);
        intermediateSubText.setText(targetScheme.getMilestoneSubtext());
      } else {
        intermediateSubText.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Scales the value by selfView over totalValue, rounded half up to 2 decimals; a zero total
   * throws ArithmeticException.
   */
  private static float getAbsoluteMarginFromLeft(BigDecimal currentValue, BigDecimal totalValue,
      float selfView) {
    return (currentValue.multiply(new BigDecimal(selfView)).divide(totalValue, 2, BigDecimal.ROUND_HALF_UP)).floatValue();
  }

  /**
   * Ratio of value to total, rounded half up to 2 places; a zero total throws ArithmeticException.
   */
  private static float getBias(BigDecimal currentValue, BigDecimal totalValue) {
    return (currentValue.divide(totalValue, 2, BigDecimal.ROUND_HALF_UP)).floatValue();
  }

  /**
   * Divides first, rounding to 2 places, and only then scales by targetWidth, so 333 of 1000 gives
   * 0.33 and then 3.30. A null or zero total returns weight 1 without dividing.
   */
  private static float getWeightForView(BigDecimal currentValue, BigDecimal totalValue, int targetWidth) {
    if(totalValue == null || totalValue.equals(BigDecimal.ZERO)) {
      return 1f;
    }
    return currentValue.divide(totalValue, 2, BigDecimal.ROUND_HALF_UP)
            .multiply(new BigDecimal(targetWidth))
            .setScale(2, RoundingMode.DOWN)
            .floatValue();
  }

  @OnClick(R.id.close) public void onViewClicked() {
    this.dismiss();
  }

  @Override public CartSuggestionDialogPresenter createPresenter() {
    // The presenter receives the same suggestion that the dialog displays.
    return new CartSuggestionDialogPresenter(suggestion);
  }

  @Override public String getScreenId() {
    return "cart_suggestion_dialog";
  }
}
