/*
 * Shows one scheme member target. It builds a view model from the fragment arguments, observes its
 * view state, and on SUCCESS fills the dates, footer, eligibility lists and progress card from the
 * target it currently holds. That target starts as the parcelable argument and is replaced each
 * time the view model's updateSchemeMemberTarget emits, so a render uses whichever value arrived
 * last. Clicks open a deep link, open the history screen or start voice input, and each click is
 * also reported to the view model. The host activity has to implement FragmentController, because
 * both navigation paths cast it.
 */
package com.talnorix.app.target.presentation.targetschemedetail

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talnorix.app.R
import com.talnorix.app.core.FragmentController
import com.talnorix.app.core.VoiceBaseBaseFragment
import com.talnorix.app.databinding.FragmentTargetSchemeDetailBinding
import com.talnorix.app.databinding.TargetSchemeRuleBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.products.model.SchemeMemberTarget
import com.talnorix.app.target.data.remote.dto.target_scheme_response_dto.IncludedEntries
import com.talnorix.app.target.presentation.setUpToolBar
import com.talnorix.app.target.presentation.targetschemehistory.TargetSchemeHistoryFragment
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.imageloader.JtImageLoader

import java.text.Format
import java.text.SimpleDateFormat

class TargetSchemeDetailFragment : VoiceBaseBaseFragment() {
    private var _binding: FragmentTargetSchemeDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Nullable because the single-argument newInstance stores null here, so every render step
     * reads it through safe calls.
     */
    private var schemeMemberTarget: SchemeMemberTarget? = null
    /**
     * Lazy, so requireArguments is read only on first use, in onViewCreated or a speech callback.
     * The factory gets the three stored arguments, and it is only used when no view model exists
     * yet for this fragment.
     */
    private val viewModel: TargetSchemeDetailViewModel by lazy {
        ViewModelProvider(
            this,
            TargetSchemeDetailViewModelFactory(
                requireArguments().getParcelable(ARG_SCHEMETARGET),
                requireArguments().getString(ARG_SCHEM_TARGET_ID),
                requireArguments().getString(ARG_TARGET_SCHEME_ID)
            )
        ).get(
            TargetSchemeDetailViewModel::class.java
        )
    }

    /**
     * Passes the recognised speech text straight to the view model.
     */
    override fun onConvertedTextQuery(query: String) {
        viewModel.onSpeechToTextQuery(query)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Gives the initial target before any view-model update; it stays null when created
            // through newInstance(targetSchemeId).
            schemeMemberTarget = it.getParcelable(ARG_SCHEMETARGET)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTargetSchemeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every render reads this field, so a SUCCESS state shows the most recent target delivered
        // here.
        viewModel.updateSchemeMemberTarget.observe(viewLifecycleOwner) {
            schemeMemberTarget = it
        }
        viewModel.currentViewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(
                viewState
            )
        }
        viewModel.showErrorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateViewState(state: ApiViewState) {
        // Hidden first so that only LOADING leaves the progress overlay showing; SUCCESS, ERROR
        // and any other status all end with it gone.
        binding.progressBarLayout.visibility = View.GONE
        when (state.status) {
            Status.SUCCESS -> showSchemeMemberTarget()
            Status.ERROR -> showErrorScreen(state.failureObject)
            Status.LOADING -> binding.progressBarLayout.visibility = View.VISIBLE
            else -> {}
        }
    }

    override fun getScreenId(): String {
        // Fixed screen identifier handed to the base fragment.
        return "Scheme detail"
    }


    /**
     * Rebuilds the whole screen on each SUCCESS state. The two lists are cleared before filling,
     * otherwise a repeated SUCCESS would append duplicate rows.
     */
    private fun showSchemeMemberTarget() {
        // Set on the model before setUpProgress builds the progress view from the same object
        // further down this method.
        schemeMemberTarget?.setShouldTargetSchemeRewardValueTextBeWhite(true)
        setValuesToTheViews()
        binding.llEligibility.removeAllViews()
        binding.llNotEligibility.removeAllViews()
        // Included entries become green "eligible" rows and excluded entries red "not eligible"
        // rows. The not-eligible header follows showExcludedEntries, independent of whether
        // excludedEntries is null.
        schemeMemberTarget?.includedEntries?.let { createTable(it, true) }
        if (schemeMemberTarget?.showExcludedEntries() == true) {
            binding.notEligibilityTv.visibility = View.VISIBLE
        } else {
            binding.notEligibilityTv.visibility = View.GONE
        }
        schemeMemberTarget?.excludedEntries?.let { createTable(it, false) }
        setUpProgress()
        setUpClickListeners()
        setUpToolBar(
            binding.toolbar,
            R.string._scheme_details,
            this
        )
        viewModel.navigateToSearchView.observe(viewLifecycleOwner) { product ->
            product.contentIfNotHandled?.let {
                navigateToProductSearchView(it)
            }
        }
    }

    /**
     * Inflates one rule row and adds it to one of two lists. For example, shouldShowInGreen = true
     * gives light_green text with the _eligible string in llEligibility, and false gives red
     * _not_eligible text in llNotEligibility.
     */
    private fun addRows(ruleName: String, shouldShowInGreen: Boolean) {
        val tableRow = TableRow(context)
        tableRow.layoutParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        val targetSchemeRuleBinding = TargetSchemeRuleBinding.inflate(layoutInflater)
        targetSchemeRuleBinding.tvName.text = ruleName
        if (shouldShowInGreen) {
            targetSchemeRuleBinding.tvEligibility.setTextColor(
                resources.getColor(R.color.light_green)
            )
            targetSchemeRuleBinding.tvEligibility.text =
                MessagesManager.getString(R.string._eligible)
            binding.llEligibility.addView(targetSchemeRuleBinding.root)
        } else {
            targetSchemeRuleBinding.tvEligibility.setTextColor(
                resources.getColor(R.color.red)
            )
            targetSchemeRuleBinding.tvEligibility.text =
                MessagesManager.getString(R.string._not_eligible)
            binding.llNotEligibility.addView(targetSchemeRuleBinding.root)
        }
    }

    /**
     * Adds rows in a fixed group order: all, brand, manufacturer, category, jpin, productVertical.
     * Null groups and unnamed entries are skipped, and a name repeated across groups produces
     * repeated rows.
     */
    private fun createTable(includedEntries: IncludedEntries, shouldShowInGreen: Boolean) {
        includedEntries.all?.forEach {
            it.name?.let { addRows(it, shouldShowInGreen) }
        }
        includedEntries.brand?.forEach {
            it.name?.let { addRows(it, shouldShowInGreen) }
        }
        includedEntries.manufacturer?.forEach {
            it.name?.let { addRows(it, shouldShowInGreen) }
        }
        includedEntries.category?.forEach {
            it.name?.let { addRows(it, shouldShowInGreen) }
        }
        includedEntries.jpin?.forEach {
            it.name?.let { addRows(it, shouldShowInGreen) }
        }
        includedEntries.productVertical?.forEach {
            it.name?.let { addRows(it, shouldShowInGreen) }
        }
    }

    private fun getColumnWidth(): Float {
        val margin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, resources.displayMetrics)
        // Uses whole-screen pixels. The integer halving happens before the subtraction, so 1081 px
        // at density 3 gives 540 minus 90 = 450.
        var width: Float = Resources.getSystem().displayMetrics.widthPixels / 2 - margin
        return width
    }

    /**
     * Navigates only when the target has an id. A null id logs an error and leaves the screen
     * unchanged.
     */
    private fun navigateToHistoryFragment() {
        val targetId = schemeMemberTarget?.schemeMemberTargetId
        (activity as FragmentController).run {
            targetId?.let { TargetSchemeHistoryFragment.newInstance(it) }?.let {
                replaceFragment(it)
            } ?: Logger.e(TAG, "smtId in schemeMemberTarget is null")
        }
    }

    /**
     * Puts the target's dialog view into the progress container, built with an empty click
     * callback. The container is cleared first so repeated renders replace the view instead of
     * stacking. The view is then restyled for this screen: four value texts turn white, and the
     * details link, validity, title and bottom border are hidden.
     */
    private fun setUpProgress() {
        val dilogView =
            schemeMemberTarget?.getDialogView(
                binding.progress.context, binding.progress
            ) {
            }
        binding.progress.removeAllViews()
        binding.progress.addView(dilogView)
        val more_details = dilogView?.findViewById<TextView>(R.id.more_details)
        val validity = dilogView?.findViewById<TextView>(R.id.validity)
        val title = dilogView?.findViewById<TextView>(R.id.title)
        val bottomBorder = dilogView?.findViewById<View>(R.id.bottom_border)
        val milestoneTf = dilogView?.findViewById<TextView>(R.id.start_value)
        val lastMilestoneTf = dilogView?.findViewById<TextView>(R.id.last_milestone_limit)
        val lastMilestoneRangeTf =
            dilogView?.findViewById<TextView>(R.id.last_milestone_reward)
        val rewardTypeTf = dilogView?.findViewById<TextView>(R.id.milestone_subtext)
        milestoneTf?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        lastMilestoneTf?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        lastMilestoneRangeTf?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        rewardTypeTf?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        more_details?.visibility = View.GONE
        validity?.visibility = View.GONE
        title?.visibility = View.GONE
        bottomBorder?.visibility = View.GONE
    }

    /**
     * Fills the header texts. The dates use the "dd MMM" pattern in the default locale, so tvTime
     * reads the localised _valid_from text, then the start date, "to" and the end date.
     */
    private fun setValuesToTheViews() {
        binding.displayData = schemeMemberTarget?.displayData
        val sdf: Format = SimpleDateFormat("dd MMM")
        val startDate = sdf.format(schemeMemberTarget?.startTime)
        val endDate = sdf.format(schemeMemberTarget?.endTime)
        binding.tvTime.text =
            "${
                MessagesManager.getString(
                    R.string._valid_from
                )
            } ${startDate} to ${endDate}"
        // Only ever shows the history card, never hides it. A current value that converts to 0 or
        // less leaves the card as the layout or an earlier render left it.
        schemeMemberTarget?.currentValue?.let { currentValue ->
            if (currentValue.toInt() > 0) {
                binding.cvHistory.visibility = View.VISIBLE
            }
        }

        val footerLabel = schemeMemberTarget?.displayData?.footerLabel
        // A non-empty footer label replaces the max-reward row. INVISIBLE rather than GONE keeps
        // the hidden row's space, so the footer height is the same in both branches.
        val showFooterLabel = !footerLabel.isNullOrEmpty()
        if (showFooterLabel) {
            binding.footerLabelView.visibility = View.VISIBLE
            binding.footerLabelView.text = schemeMemberTarget?.displayData?.footerLabel ?: ""
            binding.footerLabelLlView.visibility = View.INVISIBLE
        } else {
            binding.tvMaxRewardValue.text = schemeMemberTarget?.lastMileStoneValue
            binding.footerLabelView.visibility = View.INVISIBLE
            binding.footerLabelLlView.visibility = View.VISIBLE
            JtImageLoader.with(context)
                .load(schemeMemberTarget?.displayData?.payoutModeIconUrl)
                .into(binding.footerLabelLlViewIv)
        }
    }

    /**
     * Both card clicks navigate first and then report to the view model. A missing deep link or id
     * is sent as an empty string.
     */
    private fun setUpClickListeners() {
        binding.btnView.setOnClickListener {
            openDeepLink(schemeMemberTarget?.deepLink ?: "")
            viewModel.sendOnViewItemsClick()
        }
        binding.cvHistory.setOnClickListener {
            navigateToHistoryFragment()
            viewModel.sendOnTransactionHistoryClick(schemeMemberTarget?.schemeMemberTargetId ?: "")
        }
        binding.root.findViewById<FloatingActionButton>(R.id.ic_voice_btn).setOnClickListener {
            onVoiceBtnClicked()
        }
    }

    /**
     * The activity must implement FragmentController, otherwise the cast throws
     * ClassCastException.
     */
    private fun openDeepLink(deepLink: String) {
        (activity as FragmentController).handleDeepLink(Uri.parse(deepLink))
    }

    companion object {
        private const val TAG = "TargetSchemeDetailFragment"
        private const val ARG_SCHEMETARGET = "scheme_target_arg"
        private const val ARG_SCHEM_TARGET_ID = "scheme_target_id_arg"
        private const val ARG_TARGET_SCHEME_ID = "target_scheme_id_arg"

        /**
         * Stores the full target together with both ids, so the screen can render from the
         * argument before the view model emits anything.
         */
        @JvmStatic
        fun newInstance(
            schemeMemberTarget: SchemeMemberTarget?,
            schemeMemberTargetId: String,
            targetSchemeId: String
        ) =
            TargetSchemeDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SCHEMETARGET, schemeMemberTarget)
                    putString(ARG_SCHEM_TARGET_ID, schemeMemberTargetId)
                    putString(ARG_TARGET_SCHEME_ID, targetSchemeId)
                }
            }

        /**
         * Only the scheme id is known here. The view model gets a null target and an empty member
         * target id, so targetSchemeId is the only identifier it receives.
         */
        @JvmStatic
        fun newInstance(
            targetSchemeId: String
        ) = TargetSchemeDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_SCHEMETARGET, null)
                putString(ARG_SCHEM_TARGET_ID, "")
                putString(ARG_TARGET_SCHEME_ID, targetSchemeId)
            }
        }

    }
}
