/*
 * Shows the credit onboarding step summary and decides whether the user may finish. Step data
 * comes from the activity-scoped OnboardingSharedViewModel. Each emission rebuilds the step and
 * pending-step label lists, the adapter, and the title and button state, then logs a screen-load
 * event. Finishing goes through CreditSummaryViewModel.verifyCompleteProcess, and the fragment
 * moves on when that view model's navigateToEndFlow or selectedKycStepKey LiveData fires.
 * setObservers needs the binding, so it runs from onViewCreated after onCreateView has inflated
 * it.
 */
package com.talnorix.app.creditonboarding.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.talnorix.app.R
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.OnboardingSharedViewModel
import com.talnorix.app.creditonboarding.endflow.CreditEndFlowFragment
import com.talnorix.app.creditonboarding.startkyc.StartKycFragment
import com.talnorix.app.creditonboarding.summary.adapter.CreditOnboardingStepsAdapter
import com.talnorix.app.databinding.FragmentCreditSummaryBinding
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Utils
import com.moengage.core.internal.utils.showToast

class CreditSummaryFragment : BaseBaseFragment() {

    companion object {
        fun newInstance(): CreditSummaryFragment {
            return CreditSummaryFragment()
        }
    }

    /**
     * Fragment-scoped, so it is not shared with other onboarding screens. It is created lazily,
     * and its init starts the KYC details request on first access.
     */
    private val viewModel: CreditSummaryViewModel by viewModels()
    private lateinit var binding: FragmentCreditSummaryBinding
    private lateinit var creditOnboardingStepsAdapter: CreditOnboardingStepsAdapter
    /**
     * Assigned in setObservers from the activity's ViewModelProvider, so fragments in the same
     * activity get the same instance and the same task summary.
     */
    private lateinit var sharedViewModel: OnboardingSharedViewModel
    /**
     * These hold copies of the latest emission's lists, because the later-button listener is set
     * once outside the observer. Both stay empty until the first emission arrives.
     */
    private var totalStepsArray: List<String> = emptyList()
    private var pendingStepsArray: List<String> = emptyList()


    private fun setObservers() {
        sharedViewModel =
            ViewModelProvider(requireActivity())[OnboardingSharedViewModel::class.java]
        binding.toolbar.setTitle(MessagesManager.getString(R.string._kyc_on_boarding_title))

        // Runs on every emission, so the adapter, layout manager, title and next-button listener
        // are replaced each time rather than updated. A null emission gives empty lists and takes
        // the not-done branch.
        sharedViewModel.getTaskSummaryView().observe(viewLifecycleOwner) { data ->
            val kycStepDetails = data?.getKycStepDetails() ?: emptyList()

            val incompleteStepsArray = mutableListOf<String>()
            val stepsArray = mutableListOf<String>()
            // Collects every label in order plus the pending subset. Example: labels A, B and C
            // with statuses empty, INCOMPLETE and any other value give stepsArray [A, B, C] and
            // incompleteStepsArray [A, B].
            for (i: Int in kycStepDetails.indices) {
                stepsArray.add(kycStepDetails[i].getStepLabel())
                // A step without a status counts as pending too
                if (kycStepDetails[i].getStatus().isEmpty() || kycStepDetails[i].getStatus() == "INCOMPLETE") {
                    incompleteStepsArray.add(kycStepDetails[i].getStepLabel())
                }
            }

            totalStepsArray = stepsArray
            pendingStepsArray = incompleteStepsArray

            // The adapter is built from the step objects themselves, while the label lists above
            // feed only the analytics events.
            val kycStepDetails1 = data?.getKycStepDetails() ?: arrayListOf()
            creditOnboardingStepsAdapter = CreditOnboardingStepsAdapter(kycStepDetails1, viewModel)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = creditOnboardingStepsAdapter

            // The done check comes from the summary object's allStepsDone, not from
            // incompleteStepsArray. Only a true result wires the finish path and hides the later
            // button.
            if (data?.allStepsDone() == true) {
                binding.tvTitle.text = getString(R.string._all_steps_successful)
                binding.buttons.addLaterButtonLayout.visibility = View.GONE
                binding.buttons.nextButton.isEnabled = true
                // Finish logs a CLICKED event with the lists captured in this emission, then asks
                // the view model to complete KYC. Leaving this screen waits for navigateToEndFlow.
                binding.buttons.nextButton.setOnClickListener {
                    viewModel.sendBackEndEvent(
                        properties = CreditOnBoardingProperties.Builder()
                            .produceCreditOnBoardingParam(
                                totalOnboardingSteps = stepsArray,
                                skippedSteps = incompleteStepsArray,
                                calledFrom = "END-FLOW",
                                latestStep = data.title,
                                userStatus = "CLICKED"
                            ).build(), event = Event.ON_CLICK_FINISH_ONBOARDING_STEPS
                    )
                    viewModel.verifyCompleteProcess()
                }
            } else {
                binding.tvTitle.text = getString(R.string._complete_all_steps)
                binding.buttons.addLaterButtonLayout.visibility = View.VISIBLE
                // In this branch, tapping next only shows a toast asking the user to complete
                // every step first.
                binding.buttons.nextButton.setOnClickListener {
                    showToast(this.requireContext(), getString(R.string._complete_all_steps_before_moving_forward))
                }
            }

            // Logged on every emission while this view is alive. It passes data?.title as
            // latestStep, which is null when the emission is null.
            viewModel.sendBackEndEvent(
                properties = CreditOnBoardingProperties.Builder()
                    .produceCreditOnBoardingParam(
                        totalOnboardingSteps = stepsArray,
                        skippedSteps = incompleteStepsArray,
                        calledFrom = "END-FLOW",
                        latestStep = data?.title,
                    ).build(), event = Event.ON_LOAD_ONBOARDING_STEPS_SUMMARY_SCREEN
            )
        }

        // Each step key set by the view model is passed to Utils.handleKycStepKey together with
        // fragmentController.
        viewModel.selectedKycStepKey.observe(viewLifecycleOwner){
            Utils.handleKycStepKey(it, fragmentController)
        }

        // Fires only after a non-null verifyCompleteProcess success, and replaces this screen with
        // the end-flow fragment.
        viewModel.navigateToEndFlow.observe(viewLifecycleOwner){
            fragmentController.replaceFragment(CreditEndFlowFragment.newInstance())
        }

        // Set once, so it reads the stored fields rather than the per-emission locals. Before the
        // first emission it logs empty lists.
        binding.buttons.addLaterButton.setOnClickListener {
            viewModel.sendBackEndEvent(
                properties = CreditOnBoardingProperties.Builder()
                    .produceCreditOnBoardingParam(
                        totalOnboardingSteps = totalStepsArray,
                        skippedSteps = pendingStepsArray,
                        calledFrom = "CREDIT-FRAGMENT",
                        latestStep = "CREDIT_SUMMARY",
                    ).build(), event = Event.ON_CLICK_SKIP_ONBOARDING_STEPS
            )
            showSaveForLaterDialog()
        }


        binding.buttons.addLaterButton.text = getString(R.string._save_for_later)
        binding.buttons.nextButton.text = getString(R.string._finish_text)

    }

    private fun showSaveForLaterDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.title(text = getString(R.string._save_for_later))
        dialog.message(text = getString(R.string._are_you_sure_to_quit))
        dialog.negativeButton(text = getString(R.string._no_go_back)) {
            dialog.dismiss()
        }
        // Confirming calls clearFragmentBackStack with StartKycFragment's canonical name and
        // false. The negative button only dismisses the dialog.
        dialog.positiveButton(text = getString(R.string._yes_save_for_later)) {
            fragmentController.clearFragmentBackStack(
                StartKycFragment::class.java.canonicalName,
                false
            )
        }
        dialog.icon(res = R.drawable.ic_mark_icon)
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreditSummaryBinding.inflate(inflater, container, false)
        // Gives the layout's binding variable the view model. This is also the view model's first
        // access, so the KYC details request starts here.
        binding.creditsummaryviewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used in the layout binding follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()
    }

    override fun getScreenId(): String {
        return "credit_summary"
    }

}
