/*
 * Renders one scratch-card row in a rewards list from a ScratchCardUiInfo model. Both bind
 * overloads pass the model to updateRewardWonDetails. That method first hides the lock, overlay
 * and status label, then shows the views for the card's status: locked, unscratched, disabled or
 * revealed. Gold rewards get different backgrounds for the overlay and the reward panel, and show
 * the prefix icon. Taps go to RewardListener: the whole row either reports a click or opens
 * details, and on revealed cards the see-details strip opens details as well.
 */
package com.talnorix.app.rewards

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.talnorix.app.R
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfoStatus
import com.talnorix.app.utils.imageloader.JtImageLoader
import com.talnorix.app.views.ImpressionRecyclerView
import com.talnorix.app.views.RobotoBoldTextView
import com.talnorix.app.views.RobotoMediumTextView
import com.talnorix.app.views.RobotoRegularTextView

/**
 * Views are looked up once, when the holder is built, so each bind only changes their state.
 */
@StabilityInferred(parameters = 0)
class ScratchedCardViewHolder(
    view: View,
    val listener: RewardListener,
) : ImpressionRecyclerView.ImpViewHolder(view) {
    private val lockIv: AppCompatImageView = itemView.findViewById(R.id.lock_iv)
    private val overlayLayout: ConstraintLayout = itemView.findViewById(R.id.overlay_layout)
    /**
     * Shown only for disabled cards. Its text and colours come from the model.
     */
    private val disabledStatusLabel: RobotoBoldTextView = itemView.findViewById(R.id.details_status_label)
    private val rewardExpiryLabel: RobotoMediumTextView = itemView.findViewById(R.id.expiry_label)
    private val rewardInfoLayout: ConstraintLayout = itemView.findViewById(R.id.info_layout)
    private val rewardWonIv: AppCompatImageView = itemView.findViewById(R.id.info_image_iv)
    private val rewardWonTv: RobotoBoldTextView = itemView.findViewById(R.id.info_title_tv)
    private val rewardWonSubtitle: RobotoRegularTextView = itemView.findViewById(R.id.info_subtitle_tv)
    private val rewardWonNextActionLayout: ConstraintLayout = itemView.findViewById(R.id.next_action_layout)
    private val rewardWonNextActionTitle: RobotoRegularTextView = itemView.findViewById(R.id.next_action_tv)
    private val prefixIcon: AppCompatImageView = itemView.findViewById(R.id.prefixIcon)

    private fun setOverlayCardUi(isGoldImage: Boolean) {
        overlayLayout.setBackgroundResource(
            if (isGoldImage) R.drawable.gold_scratch_bg_rect else R.drawable.scratch_bg_rect,
        )
    }

    private fun setScratchCardUi(isGoldImage: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift between
        // gold and plain cards.
        prefixIcon.visibility = if (isGoldImage) View.VISIBLE else View.INVISIBLE
        rewardInfoLayout.setBackgroundResource(
            if (isGoldImage) R.drawable.bg_gold_all_rounded else R.drawable.reward_shadow_large_bg,
        )
    }

    private fun updateRewardWonDetails(scratchCardUiInfo: ScratchCardUiInfo) {
        // These three are reset before the status branch, so each branch only turns on what it
        // needs and nothing is left showing from the card bound before.
        lockIv.visibility = View.GONE
        overlayLayout.visibility = View.GONE
        disabledStatusLabel.visibility = View.GONE

        // A status that matches none of the four branches leaves all three views hidden; only the
        // overlay background is then set, at the end.
        if (scratchCardUiInfo.scratchCardUiInfoStatus == ScratchCardUiInfoStatus.LOCKED) {
            lockIv.visibility = View.VISIBLE
            overlayLayout.visibility = View.VISIBLE
        } else if (scratchCardUiInfo.scratchCardUiInfoStatus == ScratchCardUiInfoStatus.UNSCRATCHED) {
            // An unscratched card shows the overlay without the lock icon.
            overlayLayout.visibility = View.VISIBLE
        } else if (scratchCardUiInfo.scratchCardUiInfoStatus == ScratchCardUiInfoStatus.DISABLED) {
            // Disabled cards show the status label with colours from the model and the same reward
            // details as revealed cards. The details click listener is cleared in this branch, so a
            // tap falls through to the card.
            rewardWonNextActionLayout.setOnClickListener(null)
            // Clearing the listener is not enough to stop the layout taking taps, so clickable is
            // also set to false.
            rewardWonNextActionLayout.isClickable = false
            disabledStatusLabel.visibility = View.VISIBLE
            disabledStatusLabel.text = scratchCardUiInfo.statusLabel
            disabledStatusLabel.setTextColor(scratchCardUiInfo.statusLabelColor)
            disabledStatusLabel.setBackgroundColor(scratchCardUiInfo.statusLabelBgColor)
            // The image view is GONE when the model has no image to show, so the title and
            // subtitle take its space.
            if (scratchCardUiInfo.showRewardImage()) {
                rewardWonIv.visibility = View.VISIBLE
                JtImageLoader.with(context).load(scratchCardUiInfo.rewardImage).into(rewardWonIv)
            } else {
                rewardWonIv.visibility = View.GONE
            }
            rewardWonTv.text = scratchCardUiInfo.rewardWonTitle
            rewardWonSubtitle.text = scratchCardUiInfo.rewardWonSubTitle
            if (scratchCardUiInfo.showExpiryLabel()) {
                rewardExpiryLabel.visibility = View.VISIBLE
                rewardExpiryLabel.text = scratchCardUiInfo.rewardExpiry
            } else {
                // The expiry label uses INVISIBLE so its space is kept, unlike the image and the
                // next-action strip, which use GONE.
                rewardExpiryLabel.visibility = View.INVISIBLE
            }
            if (scratchCardUiInfo.showNextAction()) {
                rewardWonNextActionLayout.visibility = View.VISIBLE
                // The localized see-details string plus " >" is used as the label for the
                // next-action strip.
                rewardWonNextActionTitle.text = MessagesManager.getString(R.string._see_details) + " >"
            } else {
                rewardWonNextActionLayout.visibility = View.GONE
            }
            // Passes the gold flag, which swaps the reward panel background and shows or hides the
            // prefix icon.
            setScratchCardUi(scratchCardUiInfo.ifRewardIsGold())
        } else if (scratchCardUiInfo.scratchCardUiInfoStatus == ScratchCardUiInfoStatus.REVEALED) {
            disabledStatusLabel.visibility = View.GONE
            if (scratchCardUiInfo.showRewardImage()) {
                rewardWonIv.visibility = View.VISIBLE
                JtImageLoader.with(context).load(scratchCardUiInfo.rewardImage).into(rewardWonIv)
            } else {
                rewardWonIv.visibility = View.GONE
            }
            rewardWonTv.text = scratchCardUiInfo.rewardWonTitle
            rewardWonSubtitle.text = scratchCardUiInfo.rewardWonSubTitle
            if (scratchCardUiInfo.showExpiryLabel()) {
                rewardExpiryLabel.visibility = View.VISIBLE
                rewardExpiryLabel.text = scratchCardUiInfo.rewardExpiry
            } else {
                rewardExpiryLabel.visibility = View.INVISIBLE
            }
            if (scratchCardUiInfo.showNextAction()) {
                rewardWonNextActionLayout.visibility = View.VISIBLE
                rewardWonNextActionTitle.text = MessagesManager.getString(R.string._see_details) + " >"
            } else {
                rewardWonNextActionLayout.visibility = View.GONE
            }
            // The lambda reads adapterPosition when the tap happens, not when the card is bound.
            rewardWonNextActionLayout.setOnClickListener { _ ->
                listener.openDetails(scratchCardUiInfo, adapterPosition)
            }
            setScratchCardUi(scratchCardUiInfo.ifRewardIsGold())
        }

        // Runs for every status, even when the overlay was left hidden above.
        setOverlayCardUi(scratchCardUiInfo.ifRewardIsGold())
    }

    fun bind(
        rewardsViewModel: RewardViewModel,
        position: Int,
    ) {
        // Only a non-null card updates the views; the row click listener below is set either way.
        rewardsViewModel.getScratchCard(position)?.let { scratchCard ->
            updateRewardWonDetails(scratchCard)
        }

        // The listener gets only the position, read at tap time. It does not get the model.
        itemView.setOnClickListener { _ ->
            listener.onClickMyRewardsScratchedCard(adapterPosition)
        }
    }

    fun bind(
        scratchCardUiInfo: ScratchCardUiInfo,
        position: Int,
    ) {
        updateRewardWonDetails(scratchCardUiInfo)
        // Unlike the other overload, this one uses the position captured at bind time and passes
        // the model itself to openDetails.
        itemView.setOnClickListener { _ ->
            listener.openDetails(scratchCardUiInfo, position)
        }
    }
}
