/*
 * Shows the start screen of the KYC onboarding flow. Each emission of the view model's onboarding
 * details fills the heading, subheading, instruction list, button and agreement link, then sends a
 * load event carrying the step titles. Depending on flags in those details, the main button either
 * asks the view model for the view API, opens the customer-details screen, or opens a separate KYC
 * screen. Step views produced by the view model are copied into an activity-scoped shared view
 * model, and one-shot events drive navigation. setObservers needs the binding made in
 * onCreateView, so it runs from onViewCreated.
 */
package com.talnorix.app.creditonboarding.startkyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditlimitincrease.activekyc.KycOnBoarding
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.OnboardingSharedViewModel
import com.talnorix.app.creditonboarding.customerdetails.CustomerDetailsFragment
import com.talnorix.app.creditonboarding.endflow.CreditEndFlowFragment
import com.talnorix.app.creditonboarding.startkyc.model.InstructionDetails
import com.talnorix.app.creditonboarding.startkyc.model.OnboardingKycV2
import com.talnorix.app.creditonboarding.summary.CreditSummaryFragment
import com.talnorix.app.databinding.FragmentStartKycBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Utils
import com.talnorix.app.webview.WebviewFragment

class StartKycFragment : BaseBaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStartKycBinding
    private val viewModel: StartKycViewModel by viewModels()
    /**
     * Activity-scoped, assigned at the top of setObservers.
     */
    private lateinit var sharedViewModel: OnboardingSharedViewModel
    /**
     * Replaced by a fresh adapter on every details emission rather than updated in place.
     */
    private lateinit var startKycInstructionAdapter: StartKycInstructionAdapter

    override fun getScreenId(): String {
        return "start_kyc"
    }

    private fun setObservers() {
        // This must be assigned before any observer below can fire, because the details observer
        // and the step-view observers write into it. Scoping to requireActivity shares one
        // instance with other fragments of the same activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(OnboardingSharedViewModel::class.java)

        binding.toolbar.title = MessagesManager.getString(R.string._kyc_on_boarding_title)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again when it is recreated.
        viewModel.currentViewState.observe(viewLifecycleOwner) {
            updateViewState(it)
        }

        viewModel.onBoardingKycDetails.observe(viewLifecycleOwner) {
            // Null details or a null section give an empty list, so the adapter shows no rows and
            // analytics receives an empty step list.
            val stepsToKycList =
                it?.instructionSection?.instructionSectionList ?: emptyList<InstructionDetails>()
            // Keeps the titles in list order, so three instructions give three nullable titles.
            // The same list goes to analytics and, through the button, to requestViewApi.
            val kycSectionList = stepsToKycList.map { step ->
                step.instructionDetailsTitle
            }
            startKycInstructionAdapter =
                StartKycInstructionAdapter(it?.instructionSection?.instructionSectionList ?: emptyList())
            binding.stepsLayout.layoutManager = LinearLayoutManager(context)
            binding.stepsLayout.adapter = startKycInstructionAdapter

            setHeadingValues(it)
            setSubHeadingValues(it)
            // The button's click behaviour is chosen here, while setButtonView only sets its text.
            setInstructionSectionValues(it, kycSectionList)
            setButtonView(it)
            setAgreementView(it)
            // The request id may be null when details are null.
            sharedViewModel.updateOnBoardingDetails(it?.getOnBoardingRequestId())

            val props = CreditOnBoardingProperties.Builder()
                .produceCreditOnBoardingParam(stepsToKycStageList = kycSectionList.toList())
                .build()
            // Runs on every emission, after the views are filled.
            viewModel.sendBackEndEvent(props, Event.ON_LOAD_ON_BOARDING_KYC)
        }

        viewModel.navigateToTaskSummaryPage.observe(viewLifecycleOwner) { e ->
            if (e.getContentIfNotHandled() != null) {
                fragmentController.replaceFragment(CreditSummaryFragment.newInstance())
            }
        }

        viewModel.navigateToEndFlow.observe(viewLifecycleOwner) { e ->
            if (e.getContentIfNotHandled() != null) {
                fragmentController.replaceFragment(CreditEndFlowFragment.newInstance())
            }
        }

        // Utils.handleKycStepKey chooses the destination from the key.
        viewModel.selectedKycStepKey.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { key ->
                Utils.handleKycStepKey(key, fragmentController)
            }
        }

        // Each step view from the view model is forwarded as-is to the shared view model.
        viewModel.taskSummaryView.observe(viewLifecycleOwner) { onBoardingFormView ->
            sharedViewModel.updateTaskSummaryView(onBoardingFormView)
        }

        viewModel.aadhaarView.observe(viewLifecycleOwner) { adhaarView ->
            sharedViewModel.updateAadhaarView(adhaarView)
        }

        viewModel.panCardDetails.observe(viewLifecycleOwner) { panView ->
            sharedViewModel.updatePANView(panView)
        }

        viewModel.documentDetails.observe(viewLifecycleOwner) { businessProofView ->
            sharedViewModel.updateBusinessProofView(businessProofView)
        }

        viewModel.ownersDetails.observe(viewLifecycleOwner) { personalDetailsView ->
            sharedViewModel.updatePersonalDetailsView(personalDetailsView)
        }

        viewModel.shopDetailsView.observe(viewLifecycleOwner) { shopPhotoView ->
            sharedViewModel.updateShopPhotoView(shopPhotoView)
        }

        // Back navigation goes through the fragment controller rather than the activity's back
        // stack.
        binding.toolbar.setNavigationOnClickListener { fragmentController.goBack() }

    }

    private fun setHeadingValues(it: OnboardingKycV2?) {
        binding.headingTitle.text = it?.heading?.getHeadingTitle()
        Glide.with(requireContext())
            .load(it?.heading?.getHeadingImage())
            .centerCrop()
            .into(binding.imageView0)
    }

    private fun setSubHeadingValues(it: OnboardingKycV2?) {
        binding.subheadingTitle.text = it?.subHeading?.getSubHeadingTitle()
    }

    private fun setInstructionSectionValues(it: OnboardingKycV2?, kycSectionList: List<String?>) {
        // Only an explicit true counts; null details or a null flag take the else branch.
        if (it?.showInAppOnBoardingView == true) {
            binding.button.setOnClickListener { _ ->
                if (it.isOnBoardingInitiated()) {
                    viewModel.requestViewApi(kycSectionList)
                } else {
                    // The stage is recorded as "CUSTOMER_DETAILS" because this branch opens
                    // CustomerDetailsFragment next.
                    val properties = CreditOnBoardingProperties.Builder()
                        .produceCreditOnBoardingParam(
                            stepsToKycStageList = kycSectionList.toList(),
                            currentKycStage = "CUSTOMER_DETAILS"
                        )
                        .build()
                    viewModel.sendBackEndEvent(properties, Event.ON_CLICK_START_KYC_ONBOARDING)
                    fragmentController.replaceFragment(CustomerDetailsFragment.newInstance())
                }
            }
        } else {
            // Setting a listener replaces the one set by any earlier emission.
            binding.button.setOnClickListener {
                fragmentController.replaceFragment(KycOnBoarding.newInstance())
            }
        }
    }

    private fun setButtonView(it: OnboardingKycV2?) {
        binding.button.text = it?.instructionSection?.getButtonText()
    }

    private fun setAgreementView(it: OnboardingKycV2?) {
        binding.termsAndConditionTextTitle.text = it?.agreementView?.getAgreementTitle()
        // The agreement link is read at click time from the captured details and may be null.
        binding.termsAndConditionTextSubTitle.setOnClickListener() { _ ->
            fragmentController.replaceFragment(
                WebviewFragment().newInstance(
                    it?.agreementView?.getAgreementLink(),
                    getString(R.string._terms_and_condition)
                )
            )
        }
    }

    private fun updateViewState(it: ApiViewState?) {
        // Branches are matched by equality against freshly built ApiViewState values.
        when (it) {
            ApiViewState.success() -> {
                binding.progressBar.visibility = View.GONE
                binding.llHeading.visibility = View.VISIBLE
                binding.clStepsToKyc.visibility = View.VISIBLE
            }

            // Loading only shows the progress bar; the heading and steps keep their current
            // visibility.
            ApiViewState.loading() -> binding.progressBar.visibility = View.VISIBLE

            // Matches when the state equals an error state rebuilt from its own failureObject.
            it?.failureObject?.let { failure -> ApiViewState.error(failure) } -> {
                showErrorScreen(it?.failureObject)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing attachToParent as false leaves attaching the view to the fragment manager.
        binding = FragmentStartKycBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData within the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()
    }

    companion object {
        @JvmStatic
        fun newInstance() = StartKycFragment()
    }
}
