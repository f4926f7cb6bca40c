/*
 * Holds one member's target scheme as an offer that Gson can read and Parcel can carry, and draws
 * it into a dialog view. The dialog shows a progress bar, a moving user marker, the last milestone
 * as the end point and flags for intermediate milestones. Data getters read through
 * schemeMemberTargetBO, which supplies the clamped current value, the cached last milestone and
 * the progress percentage, and through displayData, which supplies titles, subtitles and icons.
 * getDialogView binds the view fields and stores the listener, progress and lastMileStoneValue; a
 * posted runnable reads these later to place the marker and flags once widths are known. Only the
 * two data fields survive parceling.
 */
package com.talnorix.app.products.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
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

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.details.OfferDialogListener;
import com.talnorix.app.products.details.offers.TargetSchemeViewHolder;
import com.talnorix.app.target.data.remote.dto.target_scheme_response_dto.IncludedEntries;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * Serves both as an Offer and as the ButterKnife binding target; each getDialogView call rebinds
 * the view fields to the newest inflated layout, so an instance tracks only its latest dialog
 * view.
 */
public class SchemeMemberTarget implements Offer, Parcelable {
    @SerializedName("schemeMemberTargetBO")
    public SchemeMemberTargetBO schemeMemberTargetBO;
    @SerializedName("displayData")
    public TargetSchemeDisplayData displayData;
    /**
     * Progress percentage from the last getDialogView call, stored so the posted runnable and the
     * static getProgress read the same value; transient, so it is neither serialized nor parceled
     * and starts at 0.
     */
    private transient float progress;
    /**
     * Set in getDialogView before the posted runnable runs; getMileStoneMargin divides by it, so
     * milestone flags may only be added after that assignment.
     */
    private transient BigDecimal lastMileStoneValue;
    /**
     * Filled by ButterKnife.bind in getDialogView and null until then; transient keeps Gson from
     * touching these view fields.
     */
    @BindView(R.id.title)
    transient RobotoMediumTextView title;
    @BindView(R.id.validity)
    transient RobotoMediumTextView validity;
    @BindView(R.id.current_value)
    transient RobotoMediumTextView currentValue;
    @BindView(R.id.last_milestone_flag)
    transient AppCompatImageView lastMilestoneFlag;
    @BindView(R.id.target_scheme_user)
    transient AppCompatImageView targetSchemeUser;
    @BindView(R.id.progress_bar)
    transient ProgressBar progressBar;
    @BindView(R.id.start_value)
    transient RobotoMediumTextView startValue;
    @BindView(R.id.last_milestone_limit)
    transient RobotoMediumTextView lastMilestoneLimit;
    @BindView(R.id.last_milestone_reward)
    transient RobotoBoldTextView lastMilestoneReward;
    @BindView(R.id.milestone_reward_logo)
    transient AppCompatImageView milestoneRewardLogo;
    @BindView(R.id.milestone_subtext)
    transient RobotoBoldTextView milestoneSubtext;
    @BindView(R.id.test_constraint_layout)
    transient ConstraintLayout constraintLayout;
    @BindView(R.id.more_details)
    transient TextView moreDetails;

    @BindDrawable(R.drawable.ic_new_arrow_right_red)
    transient Drawable icNewArrowRightRed;
    /**
     * Set in getDialogView; onViewClicked does nothing while it is still null.
     */
    private transient OfferDialogListener listener;
    /**
     * Not written to the parcel, so an instance rebuilt from a Parcel starts with false and must
     * be set again before milestone flags are drawn.
     */
    private boolean shouldTargetSchemeRewardValueTextBeWhite = false;

    /**
     * Reads the two data fields in the order writeToParcel wrote them; all view and transient
     * state starts empty.
     */
    public SchemeMemberTarget(Parcel in) {
        this.schemeMemberTargetBO = ((SchemeMemberTargetBO) in.readValue((SchemeMemberTargetBO.class.getClassLoader())));
        this.displayData = ((TargetSchemeDisplayData) in.readValue((TargetSchemeDisplayData.class.getClassLoader())));
    }

    /**
     * Bound to the more-details view; needs schemeMemberTargetBO and its targetSchemeBO to be
     * non-null once a listener is set.
     */
    @OnClick(R.id.more_details)
    public void onViewClicked() {
        if (listener != null) {
            listener.onShowMoreDetailsClicked(schemeMemberTargetBO.getTargetSchemeId());
        }
    }

    /**
     * Falls back to an empty string when displayData or its link is null, so callers never get
     * null.
     */
    public String getDeepLink() {
        return displayData != null && displayData.deepLinkUrl != null ? displayData.deepLinkUrl :
                "";
    }

    /**
     * Returns 0L when any object on the path or the time itself is null, instead of throwing.
     */
    public Long getEndTime() {
        if (schemeMemberTargetBO != null && schemeMemberTargetBO.targetSchemeBO != null &&
                schemeMemberTargetBO.targetSchemeBO.endTime != null) {
            return schemeMemberTargetBO.targetSchemeBO.endTime;
        } else {
            return 0L;
        }
    }

    /**
     * Uses the same null-safe 0L fallback as getEndTime.
     */
    public Long getStartTime() {
        if (schemeMemberTargetBO != null && schemeMemberTargetBO.targetSchemeBO != null &&
                schemeMemberTargetBO.targetSchemeBO.startTime != null) {
            return schemeMemberTargetBO.targetSchemeBO.startTime;
        } else {
            return 0L;
        }
    }

    /**
     * Unlike the time getters, this dereferences without null checks, so schemeMemberTargetBO and
     * targetSchemeBO must be set; Objects.equals makes a null purposeType count as not gold.
     */
    @Override
    public Boolean isGoldOffer() {
        return Objects.equals(schemeMemberTargetBO.targetSchemeBO.purposeType, "MEMBERSHIP_BENEFIT");
    }

    @Override
    public String getOfferId() {
        return schemeMemberTargetBO.getTargetSchemeId();
    }

    /**
     * Fixed at 0 for this offer; the scheme's own times come from getStartTime and getEndTime.
     */
    @Override
    public long getEndDate() {
        return 0;
    }

    @Override
    public long getStartDate() {
        return 0;
    }

    /**
     * Any non-zero quantity counts as applied, negative values included.
     */
    @Override
    public Boolean isOfferApplied(int selectedQuantity) {
        return selectedQuantity != 0;
    }

    /**
     * True only when isOfferLocked is explicitly false; a null flag counts as locked and gives
     * false.
     */
    @Override
    public Boolean isGoldMember() {
        Boolean isOfferLocked = schemeMemberTargetBO.targetSchemeBO.isOfferLocked;
        return isOfferLocked != null && !isOfferLocked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the two data fields, in the order the Parcel constructor reads them; changing
     * the order on one side breaks reading on the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(schemeMemberTargetBO);
        dest.writeValue(displayData);
    }

    @Nullable
    public IncludedEntries getIncludedEntries() {
        if (schemeMemberTargetBO != null && schemeMemberTargetBO.targetSchemeBO != null &&
                schemeMemberTargetBO.targetSchemeBO.schemeItemRules != null) {
            return schemeMemberTargetBO.targetSchemeBO.schemeItemRules.getIncludedEntries();
        }
        return null;
    }

    @Nullable
    public IncludedEntries getExcludedEntries() {
        if (schemeMemberTargetBO != null && schemeMemberTargetBO.targetSchemeBO != null &&
                schemeMemberTargetBO.targetSchemeBO.schemeItemRules != null) {
            return schemeMemberTargetBO.targetSchemeBO.schemeItemRules.getExcludedEntries();
        }
        return null;
    }

    /**
     * True only for a non-null, non-empty excluded list.
     */
    public boolean showExcludedEntries() {
        return (getExcludedEntries() != null && !getExcludedEntries().isEmpty());
    }

    /**
     * The BO getter already turns negatives into zero; this adds a ZERO fallback for a null
     * result.
     */
    public BigDecimal getCurrentValue() {
        BigDecimal value = schemeMemberTargetBO.getCurrentValue();
        if (value != null) {
            return value;
        }
        return BigDecimal.ZERO;
    }

    /**
     * Returns null for both a missing and a zero value, and getDialogView hides the current-value
     * label on null.
     */
    public String getCurrentValueString() {
        BigDecimal value = schemeMemberTargetBO.getCurrentValue();
        if (value != null && value.compareTo(BigDecimal.ZERO) != 0) {
            return Utils.indianPrice(value);
        }
        return null;
    }

    /**
     * Example: a current value of 2505 against a last milestone of 10000 gives 25; values past the
     * target give more than 100.
     */
    public int getProgressPercentage() {
        return schemeMemberTargetBO.getProgressPercentage();
    }

    public List<MilestoneBO> getIntermediateMilestones() {
        return schemeMemberTargetBO.getIntermediateMilestones();
    }

    public MilestoneBO getLastMileStone() {
        return schemeMemberTargetBO.getLastMileStone();
    }

    /**
     * Returns the payout text of the last milestone, not its numeric at-value, which getDialogView
     * reads through getAtValue.
     */
    public String getLastMileStoneValue() {
        return getLastMileStone().getPayout().getText();
    }

    /**
     * Needs displayData to be non-null, unlike the null-safe getters below.
     */
    public String getTargetSchemeTitle() {
        return displayData.getTitle();
    }

    /**
     * Read as each milestone flag is added, so set it before the posted runnable in getDialogView
     * runs; a null argument fails when unboxed into the boolean field.
     */
    public void setShouldTargetSchemeRewardValueTextBeWhite(Boolean shouldTargetSchemeRewardValueTextBeWhite) {
        this.shouldTargetSchemeRewardValueTextBeWhite = shouldTargetSchemeRewardValueTextBeWhite;
    }

    public boolean shouldTargetSchemeRewardValueTextBeWhite() {
        return shouldTargetSchemeRewardValueTextBeWhite;
    }

    /**
     * Empty string when the BO or its id is missing.
     */
    public String getSchemeMemberTargetId() {
        return schemeMemberTargetBO != null && schemeMemberTargetBO.schemeMemberTargetId != null ?
                schemeMemberTargetBO.schemeMemberTargetId : "";
    }

    public String getSchemeDescription() {
        // A missing displayData and a missing description both give an empty string.
        return displayData != null ? (displayData.description == null ? "" : displayData.description) : "";
    }

    /**
     * Only a missing displayData gives an empty string; a null subtitle is passed through as is.
     */
    public String getSchemeSubtitle() {
        return displayData != null ? displayData.getSubtitle() : "";
    }

    /**
     * Needs displayData to be non-null.
     */
    public String getMilestoneSubtext() {
        return displayData.getMilestoneSubtext();
    }

    public TargetSchemeDisplayData getDisplayData() {
        return displayData;
    }

    /**
     * Binding must come first because every later step writes to bound views. progress and
     * lastMileStoneValue must be set before the posted runnable runs, since it reads both. Needs
     * schemeMemberTargetBO, its last milestone and displayData to be present.
     */
    @Override
    public View getDialogView(Context context,
                              ViewGroup container,
                              OfferDialogListener listener) {
        View viewHolder =
                LayoutInflater.from(context).inflate(R.layout.dialog_view_holder_target_scheme,
                        container,
                        false);
        // Fills the @BindView and @BindDrawable fields from this inflated layout, replacing views
        // from any earlier call.
        ButterKnife.bind(this, viewHolder);
        this.listener = listener;
        Utils.setTextView(title, getTargetSchemeTitle());
        Utils.setTextView(validity, displayData.getSubtitle());
        fixMoreDetailsDrawableLeft();
        // Stored in the field so the posted runnable, via getProgress, sees the same value.
        progress = getProgressPercentage();
        progressBar.setProgress((int) (progress));


        // Deferred until the progress bar has been laid out, so getWidth returns its real width
        // rather than 0; the marker margin and the milestone biases both scale with that width.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams imgParam = (ConstraintLayout.LayoutParams) targetSchemeUser.getLayoutParams();
                // The marker's start margin is 25.2 dp plus the amount calculatePercentage derives
                // from the progress and the bar width.
                imgParam.setMarginStart((int) (DisplayUtils.convertDpToPixel(25.2f) + TargetSchemeViewHolder.calculatePercentage(getProgress(SchemeMemberTarget.this), progressBar.getWidth())));
                targetSchemeUser.setLayoutParams(imgParam);
                // At 100 or more the marker is hidden, and the end flag shows completion instead.
                if (getProgress(SchemeMemberTarget.this) >= 100) {
                    targetSchemeUser.setVisibility(View.INVISIBLE);
                } else {
                    targetSchemeUser.setVisibility(View.VISIBLE);
                }

                addIntermediateMilestones(SchemeMemberTarget.this, getIntermediateMilestones());
            }
        });
        // Example: a progress of 40 gives a bias of 0.4 for the current-value label.
        float horizontalBias = progress / 100F;

        // Cloning the live layout keeps its existing constraints, so applyTo changes only this
        // bias.
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        set.setHorizontalBias(R.id.current_value, horizontalBias    );
        set.applyTo(constraintLayout);

        String currentValue = getCurrentValueString();
        // INVISIBLE rather than GONE keeps the label's space in the layout when the value is zero
        // or the target is reached.
        if (currentValue != null && progress < 100F) {
            this.currentValue.setText(currentValue);
            this.currentValue.setVisibility(View.VISIBLE);
        } else {
            this.currentValue.setVisibility(View.INVISIBLE);
        }
        MilestoneBO lastMileStone = getLastMileStone();
        // Saved for getMileStoneMargin, which the posted runnable calls after this method has
        // returned.
        lastMileStoneValue = lastMileStone.getAtValue();
        lastMilestoneLimit.setText(Utils.indianPrice(lastMileStoneValue));
        lastMilestoneReward.setText(lastMileStone.getPayout().getText());

        // Uses the same payout-icon rule as each milestone flag: shown for a non-empty URL,
        // otherwise removed from the layout.
        if (displayData.getPayoutModeIconUrl() != null && !displayData.getPayoutModeIconUrl().isEmpty()) {
            milestoneRewardLogo.setVisibility(View.VISIBLE);
            JtImageLoader.with(context).load(displayData.getPayoutModeIconUrl()).into(milestoneRewardLogo);
        } else {
            milestoneRewardLogo.setVisibility(View.GONE);
        }

        // Only switches the flag to green; at lower progress the layout's own flag drawable stays.
        if (progress >= 100) {
            lastMilestoneFlag.setImageDrawable(ContextCompat.getDrawable(lastMilestoneFlag.getContext(), R.drawable.ic_target_flag_green));

        }
        if (getMilestoneSubtext() != null && !getMilestoneSubtext().isEmpty()) {
            milestoneSubtext.setVisibility(View.VISIBLE);
            milestoneSubtext.setText(getMilestoneSubtext());
        } else {
            milestoneSubtext.setVisibility(View.GONE);
        }
        return viewHolder;
    }

    /**
     * Static accessor for the posted runnable; returns the field as getDialogView last set it.
     */
    public static float getProgress(SchemeMemberTarget schemeMemberTarget) {
        return schemeMemberTarget.progress;
    }

    /**
     * Puts the arrow at the end of the more-details text at its intrinsic size and clears the
     * other compound drawables.
     */
    private void fixMoreDetailsDrawableLeft() {
        moreDetails.setCompoundDrawablesWithIntrinsicBounds(null, null, icNewArrowRightRed, null);
    }

    /**
     * Static entry point the posted runnable uses to add the flags for one instance.
     */
    public static void addIntermediateMilestones(SchemeMemberTarget schemeMemberTarget,
                                                 List<MilestoneBO> intermediateMilestones) {
        schemeMemberTarget.addIntermediateMilestonesViews(intermediateMilestones);
    }

    /**
     * Adds one flag view per milestone, and an empty list adds nothing. It must run after layout,
     * so that constraintLayout and progressBar report real widths, and after lastMileStoneValue is
     * set.
     */
    private void addIntermediateMilestonesViews(List<MilestoneBO> milestones) {
        ConstraintSet set = new ConstraintSet();
        for (MilestoneBO milestone : milestones) {
            // Inflated without a parent; the addView below attaches it.
            View milestoneFlag = LayoutInflater.from(constraintLayout.getContext()).inflate(R.layout.mile_stone_layout, null, false);
            // A fresh id lets the ConstraintSet address each new flag separately.
            int id = View.generateViewId();
            milestoneFlag.setId(id);

            // At index 0 the flag is drawn before the existing children, so it sits beneath them.
            constraintLayout.addView(milestoneFlag, 0);
            // Cloned after addView so the new child is part of the set; the one ConstraintSet is
            // cloned again on each pass.
            set.clone(constraintLayout);
            set.connect(milestoneFlag.getId(), ConstraintSet.TOP, currentValue.getId(), ConstraintSet.BOTTOM, 0);

            int marginStart = getMileStoneMargin(milestone.getAtValue(), lastMileStoneValue);
            set.connect(milestoneFlag.getId(), ConstraintSet.START, constraintLayout.getId(), ConstraintSet.START, 0);
            // With both start and end anchored to the parent, the horizontal bias alone sets the
            // flag's position.
            set.connect(milestoneFlag.getId(), ConstraintSet.END, constraintLayout.getId(), ConstraintSet.END, 0);
            // Turns the pixel offset into a bias by dividing by the layout width; example: a 432
            // px offset in an 800 px wide layout gives 0.54.
            set.setHorizontalBias(milestoneFlag.getId(), (float) marginStart / constraintLayout.getWidth() );
            set.applyTo(constraintLayout);

            TextView limit = milestoneFlag.findViewById(R.id.milestone_limit);
            TextView reward = milestoneFlag.findViewById(R.id.milestone_reward);
            ImageView milestoneFlagMiddle = milestoneFlag.findViewById(R.id.milestone_flag);
            TextView milestoneSubtext = milestoneFlag.findViewById(R.id.milestone_subtext);
            ImageView milestoneRewardLogo = milestoneFlag.findViewById(R.id.milestone_reward_logo);

            // Updating the text color of every milestone's reward value texts
            if (shouldTargetSchemeRewardValueTextBeWhite) {
                // Colours change only when the flag is true; otherwise they stay as the inflated
                // layout defines them.
                limit.setTextColor(ContextCompat.getColor(MainApplication.getContext(), R.color.white));
                reward.setTextColor(ContextCompat.getColor(MainApplication.getContext(), R.color.white));
                milestoneSubtext.setTextColor(ContextCompat.getColor(MainApplication.getContext(), R.color.white));
            }

            // Passes the clamped current value to the milestone, which picks the flag image to
            // load.
            JtImageLoader.with(milestoneFlagMiddle.getContext()).load(milestone.getMileStoneFlagDrawable(schemeMemberTargetBO.getCurrentValue())).into(milestoneFlagMiddle);
            limit.setText(Utils.indianPrice(milestone.getAtValue()));
            reward.setText(milestone.getPayout().getText());

            if (displayData.getPayoutModeIconUrl() != null && !displayData.getPayoutModeIconUrl().isEmpty()) {
                milestoneRewardLogo.setVisibility(View.VISIBLE);
                JtImageLoader.with(milestoneRewardLogo.getContext()).load(displayData.getPayoutModeIconUrl()).into(milestoneRewardLogo);
            } else {
                milestoneRewardLogo.setVisibility(View.GONE);
            }

            if (getMilestoneSubtext() != null && !getMilestoneSubtext().isEmpty()) {
                milestoneSubtext.setVisibility(View.VISIBLE);
                milestoneSubtext.setText(getMilestoneSubtext());
            } else {
                milestoneSubtext.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Scales the milestone value to the bar width, rounds to 2 decimals half-up, adds 32 dp in
     * pixels and truncates to int. Example: value 5000, last 10000 and width 800 give 400.00 plus
     * 32 dp. lastMilestoneValue must be non-null and non-zero.
     */
    private int getMileStoneMargin(BigDecimal newMilestoneValue, BigDecimal lastMilestoneValue) {
        float convertDpToPixel = DisplayUtils.convertDpToPixel(32f);
        return (int) (newMilestoneValue.multiply(new BigDecimal(progressBar.getWidth())).divide(lastMilestoneValue, 2, BigDecimal.ROUND_HALF_UP).floatValue() + convertDpToPixel);
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getTitle() {
        return MessagesManager.getString(R.string._target_offer_title);
    }

    /**
     * Gold offers get the gold logo and all others the green target logo; both URLs come from
     * MessagesManager strings.
     */
    @Override
    public String getLogoUrl(boolean installed) {
        if (isGoldOffer()) {
            return MessagesManager.getString(R.string._gold_offer_small_logo);

        }
        return MessagesManager.getString(R.string._target_offer_small_logo_green);
    }

    @Override
    public int getViewHolderType() {
        return 4;
    }

    /**
     * Includes the bound views and the listener, so the output changes once getDialogView has
     * bound them.
     */
    @Override
    public String toString() {
        return "SchemeMemberTarget{" +
                "schemeMemberTargetBO=" + schemeMemberTargetBO +
                ", displayData=" + displayData +
                ", title=" + title +
                ", validity=" + validity +
                ", currentValue=" + currentValue +
                ", lastMilestoneFlag=" + lastMilestoneFlag +
                ", targetSchemeUser=" + targetSchemeUser +
                ", progressBar=" + progressBar +
                ", startValue=" + startValue +
                ", lastMilestoneLimit=" + lastMilestoneLimit +
                ", lastMilestoneReward=" + lastMilestoneReward +
                ", constraintLayout=" + constraintLayout +
                ", moreDetails=" + moreDetails +
                ", progress=" + progress +
                ", lastMileStoneValue=" + lastMileStoneValue +
                ", listener=" + listener +
                '}';
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<SchemeMemberTarget> CREATOR = new Creator<SchemeMemberTarget>() {
        @Override
        public SchemeMemberTarget createFromParcel(Parcel in) {
            return new SchemeMemberTarget(in);
        }

        @Override
        public SchemeMemberTarget[] newArray(int size) {
            return new SchemeMemberTarget[size];
        }
    };
}
