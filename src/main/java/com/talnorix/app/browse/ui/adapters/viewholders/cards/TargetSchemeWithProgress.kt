/*
 * Renders a target-scheme card: logo, title, description, expiry label, and a progress bar with a
 * user icon, a current-value label and milestone markers placed along it. bind stores the node in
 * the inherited browseNode, which every helper reads, then fills the static views before
 * bindProgressData. That method records the last milestone's value right away and defers all
 * width- and bias-based placement to a post on the progress bar. Milestone views are created on
 * each bind and tracked, so a recycled holder removes the previous set first.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.talnorix.app.R
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.models.MileStoneDisplayBO
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.BrowseCardTargetSchemeWithProgressBinding
import com.talnorix.app.utils.DisplayUtils
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader
import java.math.BigDecimal

class TargetSchemeWithProgress(
  private val binding: BrowseCardTargetSchemeWithProgressBinding,
  listener: CardListener
): BaseCardViewHolder(binding.root, listener) {

  /**
   * End of the progress range, set by updateLastMilestoneDetails; addIntermediateMilestonesViews
   * divides by it, so it must be assigned before that method runs or the lateinit read throws.
   */
  private lateinit var lastMileStoneValue:BigDecimal

  // Milestone views added by the last bind, removed before the next bind adds its own.
  private val addedMilestoneViews = mutableListOf<View>()

  companion object{

    // Inflates without attaching to the parent, leaving attachment to the list that owns the
    // holder.
    fun from(parentView: ViewGroup?, listener: CardListener): TargetSchemeWithProgress{
      val binding = BrowseCardTargetSchemeWithProgressBinding.inflate(LayoutInflater.from(parentView?.context), parentView, false)
      return TargetSchemeWithProgress(binding, listener)
    }

  }

  /**
   * Moves the user icon to the progress point by setting its start margin to that share of the bar
   * width; 40 on a 500 px bar gives a 200 px margin. The image is cleared before loading, so a
   * recycled holder drops the previous icon when the new URL is empty.
   */
  private fun adjustUserPosition(progressPercentageNumeric: Int) {
    val layoutParams = binding.targetSchemeUser.layoutParams as ConstraintLayout.LayoutParams
    val calculatedPadding: Float = calculatePercentage(progressPercentageNumeric.toFloat(), binding.progressBar.width.toFloat())
    layoutParams.setMarginStart((DisplayUtils.convertDpToPixel(0f) + calculatedPadding).toInt())
    binding.targetSchemeUser.layoutParams = layoutParams
    val mUserProfileIconUrl: String = browseNode.entityData.progressIcon
    JtImageLoader.clear(binding.targetSchemeUser)
    if (mUserProfileIconUrl.isNotEmpty()) {
      JtImageLoader.with(binding.targetSchemeUser.context).load(mUserProfileIconUrl).into(binding.targetSchemeUser)
    }
  }

  private fun addIntermediateMilestonesViews(milestones: List<MileStoneDisplayBO>) {
    val constraintSet = ConstraintSet()
    // The progress range starts at zero
    val firstMileStoneValue = BigDecimal.ZERO
    val totalRange = lastMileStoneValue.subtract(firstMileStoneValue)
    // Drop the markers added by an earlier bind of this holder; without this each rebind would
    // stack another set.
    addedMilestoneViews.forEach { binding.testConstraintLayout.removeView(it) }
    addedMilestoneViews.clear()
    for (bo in milestones) {
      val view: View = LayoutInflater.from(binding.testConstraintLayout.context)
          .inflate(R.layout.mile_stone_layout, null, false)
      // ConstraintSet addresses views by id, so each inflated marker needs a unique one.
      view.id = View.generateViewId()
      // Index 0 puts the marker first in drawing order, beneath the layout's existing children.
      binding.testConstraintLayout.addView(view, 0)
      addedMilestoneViews.add(view)
      // Cloning after addView makes the set include the new marker and all earlier ones, so
      // applyTo keeps their constraints.
      constraintSet.clone(binding.testConstraintLayout)
      constraintSet.connect(view.id, ConstraintSet.TOP, binding.currentValue.id, ConstraintSet.BOTTOM, 0)
      constraintSet.connect(view.id, ConstraintSet.START, binding.testConstraintLayout.id, ConstraintSet.START, 0)
      constraintSet.connect(view.id, ConstraintSet.END, binding.testConstraintLayout.id, ConstraintSet.END, 0)
      // Place the milestone horizontally by its share of the whole range
      val milestoneValue = bo.getAtValue().subtract(firstMileStoneValue)
      // Bias is the milestone's fraction of the range; a milestone at 250 with a last value of
      // 1000 gives 0.25, a quarter of the way across.
      val biasValue: Float = (milestoneValue.toFloat() / totalRange.toFloat())
      constraintSet.setHorizontalBias(view.id, biasValue)
      constraintSet.applyTo(binding.testConstraintLayout)
      setupMilestoneView(view, bo)
    }
  }

  /**
   * Fills one freshly inflated marker: icons load only for non-empty URLs, a missing payout icon
   * collapses with GONE, and the subtext is always hidden.
   */
  private fun setupMilestoneView(view: View, bo: MileStoneDisplayBO) {
      val milestoneLimit = view.findViewById<TextView>(R.id.milestone_limit)
      val milestoneReward = view.findViewById<TextView>(R.id.milestone_reward)
      val milestoneFlagLogo = view.findViewById<ImageView>(R.id.milestone_flag)
      val milestoneSubtext = view.findViewById<TextView>(R.id.milestone_subtext)
      val milestoneRewardLogo: ImageView = view.findViewById(R.id.milestone_reward_logo)

      val mileStoneFlagLogoUrl = bo.mileStoneFlagIcon
      if (mileStoneFlagLogoUrl.isNotEmpty()) {
          JtImageLoader.with(milestoneFlagLogo.context).load(mileStoneFlagLogoUrl).into(milestoneFlagLogo)
      }
      Utils.setHtmlTextView(milestoneLimit, bo.getMilestoneDisplayValue())
      milestoneReward.text = bo.getPayoutValue()

      val payoutIconUrl = bo.getPayoutIcon()
      if (payoutIconUrl.isNotEmpty()) {
          milestoneRewardLogo.visibility = VISIBLE
          JtImageLoader.with(milestoneRewardLogo.context).load(payoutIconUrl).into(milestoneRewardLogo)
      } else {
          milestoneRewardLogo.visibility = GONE
      }
        milestoneSubtext.visibility = GONE
    }

  /**
   * Cleared first so a recycled view loses the previous logo; a null logo counts as empty and
   * hides the image.
   */
  private fun bindGoldExclusiveTagImage() {
    JtImageLoader.clear(binding.ivGoldExclusive)
    val goldTagLogoUrl: String = browseNode.entityData.logo ?: ""
    if (goldTagLogoUrl.isNotEmpty()) {
      binding.ivGoldExclusive.visibility = VISIBLE
      JtImageLoader.with(binding.ivGoldExclusive.context).load(goldTagLogoUrl).into(binding.ivGoldExclusive)
    } else {
      binding.ivGoldExclusive.visibility = GONE
    }
  }



  /**
   * Only null hides the title; an empty string keeps the view visible with no text.
   */
  private fun bindTitleValue() {
    val title = browseNode.entityData.localizedTitle
    if(title != null) {
      binding.tvSchemeTitle.visibility = VISIBLE
      Utils.setHtmlTextView(binding.tvSchemeTitle, title)
    } else {
      binding.tvSchemeTitle.visibility = GONE
    }
  }

  private fun bindDescriptionValue() {
    val description = browseNode.entityData.localizedSubText
    if(description != null) {
      binding.tvTargetDescription.visibility = VISIBLE
      Utils.setHtmlTextView(binding.tvTargetDescription, description)
    } else {
      binding.tvTargetDescription.visibility = GONE
    }
  }

  /**
   * Unlike title and description, both null and empty labels hide the expiry view; the text is set
   * either way.
   */
  private fun bindExpiryValues() {
    val validityLabel = browseNode.entityData.localizedLabel
    if(validityLabel.isNullOrEmpty()) {
      binding.tvExpiry.visibility = GONE
    } else {
      binding.tvExpiry.visibility = VISIBLE
    }
    Utils.setHtmlTextView(binding.tvExpiry, browseNode.entityData.localizedLabel)
    val labelBgColor = browseNode.entityData.labelBgColor

    // Outline the label with the configured colour
    val color: ColorStateList = Utils.parseStringToColor(labelBgColor)
    // Only a stroke is set on this rectangle, so the label gets a 1 px outline in the parsed
    // colour and no fill.
    val drawable = GradientDrawable().apply {
      shape =
          GradientDrawable.RECTANGLE
    }

    // Use the colour for the stroke
    drawable.setStroke(1, color)

    // Set the drawable to the TextView
    binding.tvExpiry.background = drawable
  }

  private fun bindProgressData() {
    val progressPercentageNumeric: Int = browseNode.entityData.progressPercentage
    val progressHexColor = browseNode.entityData.progressColor
    val milestones = browseNode.entityData.intermediateMilestones
    binding.progressBar.progress = progressPercentageNumeric
    val color: ColorStateList = Utils.parseStringToColor(progressHexColor)
    binding.progressBar.progressTintList = color
    // Must run before the posted block, which reads lastMileStoneValue through
    // addIntermediateMilestonesViews.
    updateLastMilestoneDetails()
    // Positions depend on the measured progress bar width
    binding.progressBar.post{
      adjustUserPosition(progressPercentageNumeric)
      addIntermediateMilestonesViews(milestones)
      updateCurrentValueIndicator(progressPercentageNumeric)
    }
  }
  /**
   * Fills the fixed final marker. A missing flag becomes INVISIBLE and keeps its space in the
   * layout, while a missing payout icon collapses with GONE.
   */
  private fun updateLastMilestoneDetails() {
    val milestoneBO = browseNode.entityData.lastMileStone
    lastMileStoneValue = milestoneBO.getAtValue()
    Utils.setHtmlTextView(binding.lastMilestoneLimit, milestoneBO.getMilestoneDisplayValue())
    binding.lastMilestoneReward.text = milestoneBO.getPayoutValue()
    binding.lastMilestoneFlag.post {
      val mileStoneFlagLogoUrl = milestoneBO.mileStoneFlagIcon
      if (mileStoneFlagLogoUrl.isNotEmpty()) {
        binding.lastMilestoneFlag.visibility = VISIBLE
        JtImageLoader.with(binding.lastMilestoneFlag.context).load(mileStoneFlagLogoUrl).into(binding.lastMilestoneFlag)
      } else {
        binding.lastMilestoneFlag.visibility = INVISIBLE
      }
    }
    val payoutIconUrl = milestoneBO.getPayoutIcon()
    if (payoutIconUrl.isNotEmpty()) {
      binding.milestoneRewardLogo.visibility = VISIBLE
      JtImageLoader.with(binding.milestoneRewardLogo.context).load(payoutIconUrl).into(binding.milestoneRewardLogo)
    } else {
      binding.milestoneRewardLogo.visibility = GONE
    }
  }
  /**
   * Returns that percent of total; 40 and 500 give 200.
   */
  private fun calculatePercentage(percentage: Float, total: Float): Float {
    return percentage * total / 100f
  }
  /**
   * Bias runs from 0 to 1, so 65 percent becomes 0.65 and places the label at 65 percent of the
   * free horizontal space; the milestone markers hang below this label.
   */
  private fun updateCurrentValueIndicator(progressPercentageNumeric: Int) {
    val constraintSetCurrentValue = ConstraintSet()
    constraintSetCurrentValue.clone(binding.testConstraintLayout)
    constraintSetCurrentValue.setHorizontalBias(R.id.current_value, progressPercentageNumeric/100f)
    constraintSetCurrentValue.applyTo(binding.testConstraintLayout)
    val currentValueLabel = browseNode.entityData.currentValueLabel
    Utils.setHtmlTextView(binding.currentValue, currentValueLabel)
  }
  /**
   * Helpers read browseNode rather than the parameter, so it is assigned first. With a null node
   * or null entityData, nothing is rebound and the views keep what the previous bind left.
   */
  override fun bind(browseNode: BrowseNodeModel?, position: Int) {
    this.browseNode = browseNode
    browseNode?.entityData?.let {
      bindGoldExclusiveTagImage()
      bindTitleValue()
      bindDescriptionValue()
      bindExpiryValues()
      bindProgressData()


      if(shouldShowOverlay(browseNode)) {
        initializeOverlay(browseNode)
      } else {
        removeOverlay()
      }
    }

  }

  override fun initializeOverlay(browseNode: BrowseNodeModel) {
    setOverlayBadge(browseNode)
  }

  /**
   * The overlay badge appears exactly when the node carries an overlayConfig.
   */
  override fun shouldShowOverlay(browseNode: BrowseNodeModel?): Boolean {
    return browseNode?.overlayConfig != null
  }
}
