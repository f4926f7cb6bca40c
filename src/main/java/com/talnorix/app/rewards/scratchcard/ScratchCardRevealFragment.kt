/*
 * Shows the details of one scratch card and lets the user scratch it to reveal the reward. The
 * card arrives as a parcelable ScratchCardUiInfo in the fragment arguments, which onCreate reads
 * before any view work runs. onViewCreated then sets view visibility from the card status, fills
 * the reward summary and the details panel, and attaches the scratch listener. Scratching past the
 * threshold reports to the activity-scoped RewardViewModel, marks the card scratched, redraws the
 * same views from the scratched info and plays the won animation. The label/value pairs of three
 * info rows come from computed properties keyed on reward type and status. CTA and "see details"
 * taps go out as deep links through fragmentController.
 */
package com.talnorix.app.rewards.scratchcard

import android.graphics.Paint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.core.MainApplication
import com.talnorix.app.databinding.FragmentScratchCardDetails3Binding
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.rewards.RewardViewModel
import com.talnorix.app.rewards.ScratchCardOverlayUi
import com.talnorix.app.rewards.models.ui.RewardStatus
import com.talnorix.app.rewards.models.ui.ScratchCardRewardType
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfoStatus
import com.talnorix.app.utils.imageloader.JtImageLoader

/**
 * Also acts as the ScratchCardBottomSheetListener, so openCtaLink below can be called by that
 * listener's caller as well as by the CTA label in this fragment.
 */
class ScratchCardRevealFragment : BaseBaseFragment(), ScratchCardBottomSheetListener {
    /**
     * Read through the screenId property and passed with every event this fragment sends to
     * RewardViewModel.
     */
    override fun getScreenId(): String =
        "scratch_card_reveal_fragment"

    /**
     * Assigned in onCreateView, so no view helper below may run before the view is created.
     */
    private lateinit var binding: FragmentScratchCardDetails3Binding
    private lateinit var rewardViewModel: RewardViewModel

    /**
     * Set in onCreate from the arguments; every computed property below reads it, so none of them
     * may be read before onCreate.
     */
    private lateinit var scratchCardUiInfo: ScratchCardUiInfo
    /**
     * Only ever assigned from getBoolean, so in practice it holds true or false; it is compared
     * with == true.
     */
    private var showAnimationInStart: Boolean? = false
    private var directToYouMayAlsoLike: Boolean? = false
    /**
     * Defaults to "REWARDS" when the argument is absent. Only the value "ORDER_CONFIRMATION"
     * changes behaviour here, by allowing the animation at start.
     */
    private lateinit var scratchCardDetailsSource: String

    /**
     * Compares the string status with the enum name. For example, rewardStatus "CREDITED" gives
     * true and any other string gives false.
     */
    private val isRewardCredited: Boolean
        get() = scratchCardUiInfo!!.rewardStatus == RewardStatus.CREDITED.name

    private val isRewardExpired: Boolean
        get() = scratchCardUiInfo!!.rewardStatus == RewardStatus.EXPIRED.name

    private val isRewardAvailed: Boolean
        get() = scratchCardUiInfo!!.rewardStatus == RewardStatus.AVAILED.name

    /**
     * True for JUMBO_CASH or JUMBO_COINS whatever the status. Every info-row getter checks this
     * first, so the reward type takes priority over the status.
     */
    private val isRewardJumbocashOrJumbocoin: Boolean
        get() = scratchCardUiInfo!!.rewardType == ScratchCardRewardType.JUMBO_CASH.name || scratchCardUiInfo!!.rewardType == ScratchCardRewardType.JUMBO_COINS.name

    /**
     * Row 1 label is the applicability label for jumbo rewards and for credited rewards. Expired
     * rewards and every other status fall back to the "added on" string.
     */
    private val infoLevel1Label: String
        get() {
            if (isRewardJumbocashOrJumbocoin) return scratchCardUiInfo!!.applicabilityLabel
            if (RewardStatus.CREDITED.name == scratchCardUiInfo!!.rewardStatus) return scratchCardUiInfo!!.applicabilityLabel
            if (RewardStatus.EXPIRED.name == scratchCardUiInfo!!.rewardStatus) return MessagesManager.getString(
                R.string._added_on
            )
            return MessagesManager.getString(R.string._added_on)
        }

    /**
     * Mirrors infoLevel1Label. It gives applicabilityValue in the same cases and addedOnValue
     * otherwise, so the label and the value always come from the same branch.
     */
    private val infoLevel1Value: String
        get() {
            if (isRewardJumbocashOrJumbocoin) return scratchCardUiInfo!!.applicabilityValue
            if (RewardStatus.CREDITED.name == scratchCardUiInfo!!.rewardStatus) return scratchCardUiInfo!!.applicabilityValue
            if (RewardStatus.EXPIRED.name == scratchCardUiInfo!!.rewardStatus) return scratchCardUiInfo!!.addedOnValue
            return scratchCardUiInfo!!.addedOnValue
        }

    /**
     * For jumbo rewards the added-on date moves into row 2. Otherwise the label is start date for
     * credited, expired-on for expired and used-on for availed, and any other status gives an
     * empty string.
     */
    private val infoLevel2Label: String
        get() {
            if (isRewardJumbocashOrJumbocoin) return MessagesManager.getString(R.string._added_on)
            if (isRewardCredited) return MessagesManager.getString(R.string._start_date)
            if (isRewardExpired) return MessagesManager.getString(R.string._expired_on)
            return if (isRewardAvailed) {
                MessagesManager.getString(R.string._used_on_date)
            } else ""
        }

    /**
     * Paired with infoLevel2Label branch for branch. For example, an expired non-jumbo card gives
     * endDateValue here and the expired-on label above.
     */
    private val infoLevel2Value: String
        get() {
            if (isRewardJumbocashOrJumbocoin) return scratchCardUiInfo!!.addedOnValue
            if (isRewardCredited) return scratchCardUiInfo!!.startDateValue
            if (isRewardExpired) return scratchCardUiInfo!!.endDateValue

            return if (isRewardAvailed) {
                scratchCardUiInfo!!.usedOnDateValue
            } else ""
        }

    /**
     * Row 3 has a label only for jumbo or credited rewards. An availed non-jumbo card gets "", and
     * showInfoLevel3ValueOnly hides the label anyway.
     */
    private val infoLevel3Label: String
        get() {
            if (isRewardJumbocashOrJumbocoin) return MessagesManager.getString(R.string._expires_on)
            if (isRewardCredited) return MessagesManager.getString(R.string._expires_on)
            return ""
        }

    /**
     * Jumbo rewards show the never-expires text, credited rewards show the end date, and availed
     * rewards show the see-details label, which becomes a link. Any other case gives an empty
     * string.
     */
    private val infoLevel3Value: String
        get() {
            if (isRewardJumbocashOrJumbocoin) return MessagesManager.getString(R.string._never_expires)
            if (isRewardCredited) return scratchCardUiInfo!!.endDateValue
            return if (isRewardAvailed) scratchCardUiInfo!!.seeDetailsLabel else ""
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing card argument fail here. newInstance always puts this argument.
        scratchCardUiInfo = requireArguments().getParcelable<ScratchCardUiInfo>(ARG_SCRATCH_CARD_DETAILS)!!
        scratchCardDetailsSource = requireArguments().getString(ARG_SCRATCH_CARD_DETAILS_SOURCE, "REWARDS")
        showAnimationInStart = requireArguments().getBoolean(ARG_SHOW_ANIMATION_IN_START, false)
        directToYouMayAlsoLike = requireArguments().getBoolean(ARG_DIRECT_TO_YOU_MAY_ALSO_LIKE, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so the same RewardViewModel instance is shared with other
        // fragments of that activity.
        rewardViewModel = ViewModelProviders.of(requireActivity()).get(
            RewardViewModel::class.java
        )
        binding = FragmentScratchCardDetails3Binding.inflate(inflater, container, false)

        binding!!.viewModel = rewardViewModel
        // Navigates back first, then reports the dismissal with the current card info.
        binding!!.closeIv.setOnClickListener { v: View? ->
            fragmentController.goBack()
            rewardViewModel!!.sendOnDismissScratchCardPopup(screenId, scratchCardUiInfo)
        }
        // An empty listener makes the background clickable, so taps on it are consumed here
        // instead of going to whatever lies beneath.
        binding!!.backgroundLayout.setOnClickListener({ v: View? -> })

        return binding!!.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Returns the same activity-scoped instance already obtained in onCreateView.
        rewardViewModel = ViewModelProviders.of(requireActivity()).get(
            RewardViewModel::class.java
        )
        // The order matters. Visibility is set from the status first, then content is filled and
        // click listeners are wired, and only then is the scratch listener attached, which can
        // redraw all of these views.
        updateVisibilityOfViews(scratchCardUiInfo)
        setInfoDetails(scratchCardUiInfo)
        setUpBottomSheetData()
        setupObservers()
        loadScratchCardImage()
        rewardViewModel!!.sendOnLoadScratchedCardDetails(screenId, scratchCardUiInfo)
        // Both conditions are needed. For example, source "REWARDS" with showAnimationInStart true
        // plays nothing; after a reveal the animation runs from the scratch listener instead.
        if (scratchCardDetailsSource == "ORDER_CONFIRMATION" && showAnimationInStart == true) {
            showWonAnimation()
        }
    }

    private fun hideInfoLevel2() {
        binding!!.infoLevel2Label.visibility = View.GONE
        binding!!.infoLevel2Value.visibility = View.GONE
    }

    private fun hideInfoLevel3() {
        binding!!.infoLevel3Label.visibility = View.GONE
        binding!!.infoLevel3Value.visibility = View.GONE
    }

    /**
     * The overlay drawable depends only on whether the reward is gold.
     */
    private fun loadScratchCardImage() {
        binding!!.scratchCardOverlay.setScratchDrawableByCondition(scratchCardUiInfo!!.ifRewardIsGold())
    }

    /**
     * Takes the card as a parameter rather than reading the field, so the scratch path can pass
     * the info returned by setScratchCardScratched.
     */
    private fun setInfoDetails(scratchCardUiInfo: ScratchCardUiInfo) {
        if (scratchCardUiInfo.showRewardImage()) {
            binding!!.cardRewardLayout.infoImageIv.visibility = View.VISIBLE
            JtImageLoader.with(context)
                .load(scratchCardUiInfo.rewardImage)
                .into(binding!!.cardRewardLayout.infoImageIv)
        } else {
            binding!!.cardRewardLayout.infoImageIv.visibility = View.GONE
        }

        binding!!.cardRewardLayout.infoTitleTv.text = scratchCardUiInfo.rewardWonTitle
        binding!!.cardRewardLayout.infoSubtitleTv.text = scratchCardUiInfo.rewardWonSubTitle
        if (scratchCardUiInfo.showExpiryLabel()) {
            binding!!.cardRewardLayout.expiryLabel.visibility = View.VISIBLE
            binding!!.cardRewardLayout.expiryLabel.text = scratchCardUiInfo.rewardExpiry
        } else {
            // INVISIBLE keeps the label's space in the layout, unlike GONE, so the card keeps its
            // height when there is no expiry.
            binding!!.cardRewardLayout.expiryLabel.visibility = View.INVISIBLE
        }
        // Gold rewards get the prefix icon and the gold background; all other rewards get the
        // shadow background with no icon.
        if (scratchCardUiInfo.ifRewardIsGold()) {
            binding!!.cardRewardLayout.prefixIcon.visibility = View.VISIBLE
            binding!!.cardRewardLayout.infoLayout.setBackgroundResource(R.drawable.bg_gold_all_rounded)
        } else {
            binding!!.cardRewardLayout.prefixIcon.visibility = View.GONE
            binding!!.cardRewardLayout.infoLayout.setBackgroundResource(R.drawable.reward_shadow_large_bg)
        }
    }

    /**
     * Nothing is touched until the card is revealed. Credited shows all three rows; expired shows
     * row 1 plus rows 2 and 3 only for jumbo rewards; availed shows rows 1 and 2 plus row 3 in
     * full for jumbo rewards or as a link otherwise. Any other status leaves the rows as they were
     * laid out.
     */
    private fun setUpScratchCardDetailsData() {
        if (!scratchCardUiInfo!!.isScratchCardRevealed) return
        if (isRewardCredited) {
            showInfoLevel1()
            showInfoLevel2()
            showInfoLevel3()
        } else if (isRewardExpired) {
            showInfoLevel1()
            if (isRewardJumbocashOrJumbocoin) {
                showInfoLevel2()
                showInfoLevel3()
            } else {
                hideInfoLevel2()
                hideInfoLevel3()
            }
        } else if (isRewardAvailed) {
            showInfoLevel1()
            showInfoLevel2()
            if (isRewardJumbocashOrJumbocoin) showInfoLevel3() else showInfoLevel3ValueOnly()
        }
    }

    /**
     * Runs on view creation and again after a reveal. Setting the listeners again replaces the
     * earlier ones, so they are not stacked.
     */
    private fun setUpBottomSheetData() {
        updateCompanyLogo(
            binding!!.detailsCompanyLogo,
            scratchCardUiInfo!!.detailsCompanyLogo, true
        )

        binding!!.detailsCompanyName.text = scratchCardUiInfo!!.detailsCompanyTitle
        binding!!.detailsCongratsTv.text = scratchCardUiInfo!!.detailsTitle
        binding!!.detailsDescriptionTv.text = scratchCardUiInfo!!.detailsSubtitle
        setUpScratchCardDetailsData()
        // When the card has a next action, the CTA label is shown. A tap either returns a fragment
        // result and goes back, or opens the link as a deep link.
        if (scratchCardUiInfo!!.showNextAction()) {
            binding!!.detailCtaLabel.visibility = View.VISIBLE
            binding!!.detailCtaLabel.text = scratchCardUiInfo!!.nextActionTitle
            binding!!.detailCtaLabel.setOnClickListener { v: View? ->
                if (shouldRedirectToYouMayAlsoLike(scratchCardUiInfo!!.nextActionLink)) {
                    // Posts the result under "fragment_result_direct_to_you_may_like" on the
                    // parent fragment manager, then goes back. Whichever screen listens for that
                    // key decides what to do with it.
                    getParentFragmentManager().setFragmentResult(
                        "fragment_result_direct_to_you_may_like", Bundle().apply {
                            putBoolean("fragment_result_direct_to_you_may_like", true)
                        })
                    fragmentController.goBack()
                } else {
                    openCtaLink(scratchCardUiInfo!!.nextActionLink)
                }
            }
        } else {
            binding!!.detailCtaLabel.visibility = View.GONE
        }

        binding!!.availableRewardsLayout.setOnClickListener { v: View? ->
            rewardViewModel!!.sendOnClickScratchCardLayout(
                screenId, scratchCardUiInfo
            )
        }
    }

    /**
     * Both conditions are required. For example, a link containing "youMayAlsoLike" while the flag
     * is false goes through openCtaLink like any other link.
     */
    private fun shouldRedirectToYouMayAlsoLike(nextActionLink: String): Boolean {
        return if (nextActionLink.contains("youMayAlsoLike")) directToYouMayAlsoLike == true else false
    }

    /**
     * Sets the value colour to brown for jumbo or credited rewards and to black otherwise. The
     * early return keeps the jumbo case from falling into the status check.
     */
    private fun showInfoLevel1() {
        binding!!.infoLevel1Label.visibility = View.VISIBLE
        binding!!.infoLevel1Value.visibility = View.VISIBLE

        binding!!.infoLevel1Label.text = infoLevel1Label
        binding!!.infoLevel1Value.text = infoLevel1Value
        if (isRewardJumbocashOrJumbocoin) {
            binding!!.infoLevel1Value.setTextColor(
                ContextCompat.getColor(
                    binding!!.infoLevel1Value.context,
                    R.color.brown_2
                )
            )
            return
        }
        if (RewardStatus.CREDITED.name == scratchCardUiInfo!!.rewardStatus) {
            binding!!.infoLevel1Value.setTextColor(
                ContextCompat.getColor(
                    binding!!.infoLevel1Value.context,
                    R.color.brown_2
                )
            )
        } else binding!!.infoLevel1Value.setTextColor(
            ContextCompat.getColor(
                binding!!.infoLevel1Value.context,
                R.color.black
            )
        )
    }

    private fun showInfoLevel2() {
        binding!!.infoLevel2Label.visibility = View.VISIBLE
        binding!!.infoLevel2Value.visibility = View.VISIBLE

        binding!!.infoLevel2Label.text = infoLevel2Label
        binding!!.infoLevel2Value.text = infoLevel2Value
    }

    /**
     * Shows row 3 in full and resets the value colour to black.
     */
    private fun showInfoLevel3() {
        binding!!.infoLevel3Label.visibility = View.VISIBLE
        binding!!.infoLevel3Value.visibility = View.VISIBLE

        binding!!.infoLevel3Label.text = infoLevel3Label
        binding!!.infoLevel3Value.text = infoLevel3Value
        binding!!.infoLevel3Value.setTextColor(
            ContextCompat.getColor(
                binding!!.infoLevel3Value.context,
                R.color.black
            )
        )
    }

    /**
     * The label is made INVISIBLE rather than GONE, so the value keeps its position. The underline
     * is OR-ed into the existing paint flags, so the flags already set stay on.
     */
    private fun showInfoLevel3ValueOnly() {
        binding!!.infoLevel3Label.visibility = View.INVISIBLE
        binding!!.infoLevel3Value.visibility = View.VISIBLE

        binding!!.infoLevel3Value.text = infoLevel3Value
        binding!!.infoLevel3Value.paintFlags = binding!!.infoLevel3Value.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding!!.infoLevel3Value.setTextColor(
            ContextCompat.getColor(
                binding!!.infoLevel3Value.context,
                R.color.green_13
            )
        )
        // Parsing or deep-link errors are reported and swallowed. The see-details event is sent
        // even when the deep link throws.
        binding!!.infoLevel3Value.setOnClickListener { view: View? ->
            try {
                val uri = Uri.parse(scratchCardUiInfo!!.seeDetailsLink)
                fragmentController!!.handleDeepLink(uri)
            } catch (e: Exception) {
                ErrorConsumer.sendError(e)
            }
            rewardViewModel!!.sendOnSeeDetailsClicked(screenId, scratchCardUiInfo)
        }
    }

    /**
     * The CTA click event is sent only when parsing and handleDeepLink finish without an
     * exception; any error is reported instead.
     */
    override fun openCtaLink(url: String) {
        try {
            val uri = Uri.parse(url)
            fragmentController.handleDeepLink(uri)
            rewardViewModel!!.sendOnClickScratchCardCta(screenId, scratchCardUiInfo)
        } catch (e: Exception) {
            ErrorConsumer.sendError(e)
        }
    }


    /**
     * The mock overlay is reset to GONE and the reward layout to VISIBLE first, so only LOCKED
     * hides them. Each status then sets the overlay, lock, status label, info layout and details
     * layout. Any other status keeps those views as they were, though the background below still
     * applies.
     */
    private fun updateVisibilityOfViews(scratchCardUiInfo: ScratchCardUiInfo) {
        binding!!.scratchCardOverlayMock.visibility = View.GONE
        binding!!.cardRewardLayout.root.visibility = View.VISIBLE
        when (scratchCardUiInfo.scratchCardUiInfoStatus) {
            ScratchCardUiInfoStatus.UNSCRATCHED -> {
                binding!!.scratchCardOverlay.visibility = View.VISIBLE
                binding!!.lockIv.visibility = View.GONE
                binding!!.cardRewardLayout.detailsStatusLabel.visibility =
                    View.GONE
                binding!!.detailsInfoLayout.visibility = View.VISIBLE
                binding!!.scratchCardDetailsLayout.visibility =
                    View.GONE
            }

            // A locked card shows the mock overlay and lock icon instead of the scratchable
            // overlay and the reward layout.
            ScratchCardUiInfoStatus.LOCKED -> {
                binding!!.scratchCardOverlayMock.visibility = View.VISIBLE
                binding!!.scratchCardOverlay.visibility = View.GONE
                binding!!.cardRewardLayout.root.visibility = View.GONE
                binding!!.lockIv.visibility = View.VISIBLE
                binding!!.cardRewardLayout.detailsStatusLabel.visibility = View.GONE
                binding!!.detailsInfoLayout.visibility = View.GONE
                binding!!.scratchCardDetailsLayout.visibility = View.VISIBLE
            }

            // A disabled card shows its status label, styled with the text and background colour
            // ints carried by the card info.
            ScratchCardUiInfoStatus.DISABLED -> {
                binding!!.scratchCardOverlay.visibility = View.GONE
                binding!!.lockIv.visibility = View.GONE
                binding!!.cardRewardLayout.detailsStatusLabel.visibility =
                    View.VISIBLE
                binding!!.cardRewardLayout.detailsStatusLabel.text = scratchCardUiInfo.statusLabel
                binding!!.cardRewardLayout.detailsStatusLabel.setTextColor(
                    scratchCardUiInfo.statusLabelColor
                )
                binding!!.cardRewardLayout.detailsStatusLabel.setBackgroundColor(
                    scratchCardUiInfo.statusLabelBgColor
                )
                binding!!.detailsInfoLayout.visibility = View.GONE
                binding!!.scratchCardDetailsLayout.visibility = View.VISIBLE
            }

            ScratchCardUiInfoStatus.REVEALED -> {
                binding!!.scratchCardOverlay.visibility = View.GONE
                binding!!.lockIv.visibility = View.GONE
                binding!!.cardRewardLayout.detailsStatusLabel.visibility =
                    View.GONE
                binding!!.detailsInfoLayout.visibility = View.GONE
                binding!!.scratchCardDetailsLayout.visibility =
                    View.VISIBLE
            }

            else -> {}
        }
        // Applies to every status, including the else branch: gold rewards get the gold pattern
        // background.
        binding!!.scratchCardDetailsLayout.setBackgroundResource(
            if (scratchCardUiInfo.ifRewardIsGold()) R.drawable.bg_gold_pattern_rounded_top else R.drawable.scratch_card_details_layout_bg
        )
    }


    /**
     * Every scratch callback sends the scratch event. Past the threshold, the reveal steps run in
     * order: report the reveal, pass the card id to the view model, mark the card scratched, hide
     * the overlay and redraw.
     */
    private fun setupObservers() {
        binding!!.scratchCardOverlay.setOnScratchListener { view: ScratchCardOverlayUi, smv: Float ->
            rewardViewModel!!.sendOnScratchUnscratchedCard(screenId, scratchCardUiInfo)
            // The card counts as revealed once more than 30% of it is scratched off
            if (smv > 0.3) {
                rewardViewModel!!.sendOnRewardRevealed(screenId, scratchCardUiInfo)
                rewardViewModel!!.scratchCardRevealed(scratchCardUiInfo!!.scratchCardId)
                scratchCardUiInfo!!.setScratchCardScratched()
                binding!!.scratchCardOverlay.visibility = View.INVISIBLE
                // The returned info drives updateVisibilityOfViews and setInfoDetails.
                // setUpBottomSheetData reads the scratchCardUiInfo field instead.
                val scratchedInfo = scratchCardUiInfo!!.setScratchCardScratched()
                updateVisibilityOfViews(scratchedInfo)

                setInfoDetails(scratchedInfo)
                setUpBottomSheetData()
                showWonAnimation()
            }
        }
    }

    /**
     * Shows the ribbon, plays the reward sound with the application context and releases the
     * player when playback completes. postDelayed on the ribbon view hides it again after 5000 ms.
     */
    private fun showWonAnimation() {
        binding!!.ribbonAnimationView.visibility = View.VISIBLE
        val mp: MediaPlayer = MediaPlayer.create(
            MainApplication.getContext(),
            R.raw.reward_sound
        )
        mp.setOnCompletionListener { it.release() }
        mp.start()
        binding!!.ribbonAnimationView.postDelayed(
            { binding!!.ribbonAnimationView.visibility = View.GONE },
            5000
        )
    }

    /**
     * When show is false the view is hidden. An empty path loads the default drawable directly,
     * while a non-empty path shows it as a placeholder until the image loads. The only shown
     * caller passes true.
     */
    private fun updateCompanyLogo(logoImageView: AppCompatImageView, logoPath: String, show: Boolean) {
        if (show) {
            logoImageView.visibility = View.VISIBLE
            if (logoPath.length > 0) {
                JtImageLoader.with(context)
                    .load(logoPath)
                    .placeholder(R.drawable.talnorix_green)
                    .into(logoImageView)
            } else JtImageLoader.with(context)
                .load(R.drawable.talnorix_green)
                .into(logoImageView)
        } else logoImageView.visibility = View.GONE
    }

    /**
     * These keys are shared by newInstance and onCreate; changing one side without the other loses
     * that argument.
     */
    companion object {
        private const val ARG_SCRATCH_CARD_DETAILS = "scratchCardDetails"
        private const val ARG_SHOW_ANIMATION_IN_START = "showAnimationInStart"
        private const val ARG_SCRATCH_CARD_DETAILS_SOURCE = "scratchCardDetailsSource"
        private const val ARG_DIRECT_TO_YOU_MAY_ALSO_LIKE = "directToYouMayAlsoLike"

        /**
         * The card info and the source string are required, and both flags default to false. Every
         * value goes into the arguments Bundle, so the fragment can be recreated from those
         * arguments alone.
         */
        fun newInstance(
            scratchCardDetails: ScratchCardUiInfo,
            scratchCardDetailsSource: String,
            showAnimationInStart: Boolean = false,
            directToYouMayAlsoLike: Boolean = false
        ): ScratchCardRevealFragment {
            val fragment = ScratchCardRevealFragment()
            val args = Bundle()
            args.putParcelable(ARG_SCRATCH_CARD_DETAILS, scratchCardDetails)
            args.putString(ARG_SCRATCH_CARD_DETAILS_SOURCE, scratchCardDetailsSource)
            args.putBoolean(ARG_SHOW_ANIMATION_IN_START, showAnimationInStart)
            args.putBoolean(ARG_DIRECT_TO_YOU_MAY_ALSO_LIKE, directToYouMayAlsoLike)
            fragment.arguments = args
            return fragment
        }
    }
}
