/*
 * Renders a target-scheme offer card: a progress bar with a member marker, the current value, the
 * final milestone, and a row of intermediate milestone views placed along the bar. bind first lets
 * the base class bind the shared offer parts. It then fills the fixed views and posts a runnable
 * that runs after layout, when the bar has a width, to place the marker and rebuild the milestone
 * views. That runnable reads the progress, targetOffer and lastMileStoneValue fields as they stand
 * when it runs, so bind must set them before returning. Milestone views added to the layout are
 * tracked so that a later bind can remove them.
 */
package com.talnorix.app.products.details.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.products.model.MilestoneBO;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.SchemeMemberTarget;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TargetSchemeViewHolder extends CommonOfferViewHolder {

    /**
     * Assigned by TargetSchemeViewHolder_ViewBinding from the inflated layout, and set back to
     * null by its unbind.
     */
    @BindView(R.id.ts_title)
    RobotoMediumTextView tsTitle;
    @BindView(R.id.current_value)
    RobotoMediumTextView currentValue;
    @BindView(R.id.target_scheme_user)
    AppCompatImageView targetSchemeUser;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.last_milestone_flag)
    AppCompatImageView lastMilestoneFlag;
    @BindView(R.id.last_milestone_limit)
    RobotoMediumTextView lastMilestoneLimit;
    @BindView(R.id.last_milestone_reward)
    RobotoMediumTextView lastMilestoneReward;

    @BindView(R.id.milestone_subtext)
    RobotoBoldTextView milestoneSubtext;
    @BindView(R.id.milestone_reward_logo)
    AppCompatImageView milestoneRewardLogo;

    /**
     * Parent of the current value label and of every inflated milestone view; all ConstraintSet
     * edits are cloned from it and applied back to it.
     */
    @BindView(R.id.test_constraint_layout)
    ConstraintLayout constraintLayout;

    /**
     * Percentage taken from the offer; 100 or more is treated as the target reached.
     */
    private float progress;
    /**
     * At-value of the final milestone, used as the denominator when intermediate milestones are
     * placed along the bar.
     */
    private BigDecimal lastMileStoneValue;
    private SchemeMemberTarget targetOffer;
    /**
     * Milestone views this holder added to constraintLayout, so the next placement pass can remove
     * them before adding new ones and a recycled holder does not stack them.
     */
    private final List<View> milestoneViews = new ArrayList<>();


    /**
     * Inflates against the parent to get its layout params, but with attachToRoot false because
     * the RecyclerView attaches item views itself; the constructor is private, so this is the only
     * way to create one.
     */
    public static TargetSchemeViewHolder newInstance(ViewGroup parent, OfferListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.target_scheme_view_holder, parent, false);
        return new TargetSchemeViewHolder(view, listener);
    }

    private TargetSchemeViewHolder(View itemView, OfferListener listener) {
        super(itemView, listener);

    }


    @Override
    public void bind(Offer offer, @Nullable ProductWrapper productWrapper) {
        super.bind(offer, productWrapper);
        // The cast throws ClassCastException for any other Offer type, so only SchemeMemberTarget
        // offers may be bound here.
        targetOffer = (SchemeMemberTarget) offer;
        tsTitle.setText(targetOffer.getTargetSchemeTitle());
        progress = targetOffer.getProgressPercentage();
        // The bar takes an int, so 72.6 is shown as 72.
        progressBar.setProgress((int) progress);
        // Positioning depends on the measured progress bar width, so wait for layout.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) targetSchemeUser.getLayoutParams();
                // Example: progress 40 on a 500 px bar gives 200 px, which is added to the 37.2 dp
                // base offset to form the marker's start margin.
                float margin = DisplayUtils.convertDpToPixel(37.2f);
                float marginStart = margin + calculatePercentage(progress, progressBar.getWidth());
                params.setMarginStart((int) marginStart);
                targetSchemeUser.setLayoutParams(params);

                // At or past the target the marker is hidden but keeps its space, since INVISIBLE
                // is used rather than GONE.
                if (progress >= 100) {
                    targetSchemeUser.setVisibility(View.INVISIBLE);
                } else {
                    targetSchemeUser.setVisibility(View.VISIBLE);
                }

                addIntermediateMilestonesViews(targetOffer.getIntermediateMilestones(), targetOffer.getCurrentValue());
            }
        });
        // Math.round(progress / 100) is 0 below 50 and 1 from 50 up to 150, so the label sits at
        // either the start or the end; 49 gives 0 and 50 gives 1.
        int bias = Math.round(progress / 100);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the existing constraints, so applying the set changes only the label's
        // bias.
        constraintSet.clone(constraintLayout);
        constraintSet.setHorizontalBias(R.id.current_value, bias);
        constraintSet.applyTo(constraintLayout);
        String currentValueString = targetOffer.getCurrentValueString();
        if (currentValueString != null) {
            currentValue.setText(currentValueString);
            currentValue.setVisibility(View.VISIBLE);
        } else {
            currentValue.setVisibility(View.INVISIBLE);
        }


        MilestoneBO mileStone = targetOffer.getLastMileStone();

        // Assigned after the post call, yet the runnable still sees it, because it runs only after
        // bind has returned.
        lastMileStoneValue = mileStone.getAtValue();
        lastMilestoneLimit.setText(Utils.indianPrice(lastMileStoneValue));
        lastMilestoneReward.setText(mileStone.getPayout().getText());
        if (targetOffer.displayData.getPayoutModeIconUrl() != null && !targetOffer.displayData.getPayoutModeIconUrl().isEmpty()) {
            milestoneRewardLogo.setVisibility(View.VISIBLE);
            JtImageLoader.with(milestoneRewardLogo.getContext()).load(targetOffer.displayData.getPayoutModeIconUrl()).into(milestoneRewardLogo);
        } else {
            milestoneRewardLogo.setVisibility(View.GONE);
        }
        // A green flag marks a completed target, matching the progress >= 100 check that hides the
        // marker.
        if (progress >= 100) {
            lastMilestoneFlag.setImageDrawable(ContextCompat.getDrawable(lastMilestoneFlag.getContext(), R.drawable.ic_target_flag_green));
        } else {
            lastMilestoneFlag.setImageDrawable(ContextCompat.getDrawable(lastMilestoneFlag.getContext(), R.drawable.ic_target_flag));
        }


        if (targetOffer.displayData.getMilestoneSubtext() != null && !targetOffer.displayData.getMilestoneSubtext().isEmpty()) {
            milestoneSubtext.setVisibility(View.VISIBLE);
            milestoneSubtext.setText(targetOffer.displayData.getMilestoneSubtext());
        } else {
            milestoneSubtext.setVisibility(View.GONE);
        }
        // Applied only when non-null; when it is null the view's current compound drawables are
        // left as they are.
        Integer drawable = mileStone.getPayout().getDrawable();
        if (drawable != null) {
            lastMilestoneReward.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        }

    }

    /**
     * Returns obtained percent of total; for example, 25 of 800 gives 200.
     */
    public static float calculatePercentage(float obtained, float total) {
        return obtained * total / 100;
    }

    /**
     * Needs a measured constraintLayout and progressBar, which the post in bind provides. Each
     * milestone view is hung under the current value label and spread between the parent's edges,
     * so its horizontal bias alone sets its position.
     */
    private void addIntermediateMilestonesViews(List<MilestoneBO> intermediateMilestones, BigDecimal currentValue) {
        ConstraintSet constraintSet = new ConstraintSet();
        for (View oldView : milestoneViews) {
            constraintLayout.removeView(oldView);
        }
        milestoneViews.clear();

        for (MilestoneBO milestoneBO : intermediateMilestones) {
            // With a null root, the layout_* attributes of the inflated root are not applied, so
            // the view gets the ConstraintLayout's default params when added.
            View milestoneView = LayoutInflater.from(constraintLayout.getContext()).inflate(R.layout.mile_stone_layout, null, false);
            milestoneView.setId(View.generateViewId());
            // Index 0 puts it first among the children, so it is drawn beneath them; it must be
            // added before clone so that the set includes it.
            constraintLayout.addView(milestoneView, 0);
            milestoneViews.add(milestoneView);
            // The set is re-cloned on every pass so that it includes the new view and the
            // milestones already placed.
            constraintSet.clone(constraintLayout);
            constraintSet.connect(milestoneView.getId(), ConstraintSet.TOP, this.currentValue.getId(), ConstraintSet.BOTTOM, 0);
            int marginStart = getMileStoneMargin(milestoneBO.getAtValue(), lastMileStoneValue);
            constraintSet.connect(milestoneView.getId(), ConstraintSet.START, constraintLayout.getId(), ConstraintSet.START, 0);
            constraintSet.connect(milestoneView.getId(), ConstraintSet.END, constraintLayout.getId(), ConstraintSet.END, 0);
            // Bias is the pixel position over the layout width; 388 px in an 800 px layout gives
            // 0.485.
            float v = (float) marginStart / constraintLayout.getWidth();
            constraintSet.setHorizontalBias(milestoneView.getId(), v);
            constraintSet.applyTo(constraintLayout);
            TextView intermediateMilestoneLimit = milestoneView.findViewById(R.id.milestone_limit);
            TextView intermediateMilestoneReward = milestoneView.findViewById(R.id.milestone_reward);
            ImageView intermediateMilestoneFlag = milestoneView.findViewById(R.id.milestone_flag);
            TextView intermediateMilestoneSubText = milestoneView.findViewById(R.id.milestone_subtext);
            ImageView intermediateMilestoneRewardImage = milestoneView.findViewById(R.id.milestone_reward_logo);
            // The flag image is chosen by the milestone against the current value passed in from
            // the offer.
            JtImageLoader.with(intermediateMilestoneFlag.getContext()).load(milestoneBO.getMileStoneFlagDrawable(currentValue)).into(intermediateMilestoneFlag);

            intermediateMilestoneLimit.setText(Utils.indianPrice(milestoneBO.getAtValue()));
            intermediateMilestoneReward.setText(milestoneBO.getPayout().getText());

            if (targetOffer.displayData.getPayoutModeIconUrl() != null && !targetOffer.displayData.getPayoutModeIconUrl().isEmpty()) {
                intermediateMilestoneRewardImage.setVisibility(View.VISIBLE);
                JtImageLoader.with(intermediateMilestoneRewardImage.getContext()).load(targetOffer.displayData.getPayoutModeIconUrl()).into(intermediateMilestoneRewardImage);
            } else {
                intermediateMilestoneRewardImage.setVisibility(View.GONE);

            }
            // The subtext comes from targetOffer.getMilestoneSubtext(), whereas the final
            // milestone uses displayData's getter.
            if (targetOffer.getMilestoneSubtext() != null && !targetOffer.getMilestoneSubtext().isEmpty()) {
                intermediateMilestoneSubText.setVisibility(View.VISIBLE);
                intermediateMilestoneSubText.setText(targetOffer.getMilestoneSubtext());
            } else {
                intermediateMilestoneSubText.setVisibility(View.GONE);

            }

        }
    }

    // Milestone position in pixels: its share of the progress bar width plus a fixed offset.
    private int getMileStoneMargin(BigDecimal milestoneAtValue, BigDecimal totalValue) {
        // 44 dp converted to pixels for the screen density.
        float offSet = DisplayUtils.convertDpToPixel(44);

        BigDecimal multiply = milestoneAtValue.multiply(new BigDecimal(progressBar.getWidth()));
        // Scale 2 with half-up rounding keeps two decimals: 5000 of 10000 on a 600 px bar gives
        // 300.00, and adding an 88 px offset at density 2 gives 388. A zero totalValue makes
        // divide throw ArithmeticException.
        BigDecimal divide = multiply.divide(totalValue, 2, BigDecimal.ROUND_HALF_UP);
        return (int) (divide.floatValue() + offSet);
    }
}
