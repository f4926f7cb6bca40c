/*
 * Shows the owner phone numbers from the customer-details response as a selectable list, and
 * starts the onboarding request for the chosen number. The fragment's own view model loads data
 * and reports view state and navigation. The fragment copies each KYC section result into an
 * activity-scoped shared view model so later screens can read it. Picking a row goes through
 * onItemSelected, which updates a fragment-local LiveData whose observer wires the submit button.
 * onCreateView must run before onViewCreated, because every observer writes to the binding.
 */
package com.talnorix.app.creditonboarding.customerdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnorix.app.R
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.OnboardingSharedViewModel
import com.talnorix.app.creditonboarding.customerdetails.adapter.CustomerPhoneNumberListAdapter
import com.talnorix.app.creditonboarding.customerdetails.model.CustomerDetailsResponse
import com.talnorix.app.creditonboarding.endflow.CreditEndFlowFragment
import com.talnorix.app.creditonboarding.summary.CreditSummaryFragment
import com.talnorix.app.databinding.FragmentCustomerDetailsSelectionBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Utils

class CustomerDetailsFragment : BaseBaseFragment(),
    CustomerPhoneNumberListAdapter.OnItemSelectedListener {
    private lateinit var binding: FragmentCustomerDetailsSelectionBinding
    private lateinit var sharedViewModel: OnboardingSharedViewModel
    private lateinit var customerPhoneNumberListAdapter: CustomerPhoneNumberListAdapter
    /**
     * Scoped to this fragment. The shared view model fetched in setObservers is scoped to the host
     * activity, so other onboarding fragments see what is copied into it.
     */
    private val viewModel: CustomerDetailsViewModel by viewModels()
    /**
     * Fragment-owned rather than view-model-owned, so it lasts across view recreation only while
     * this fragment instance lives.
     */
    private val phoneNumberSelection = MutableLiveData<String>()
    /**
     * Stays null until a row is picked. It is what the submit button actually sends.
     */
    private var selectedPhoneNumber: String? = null
    /**
     * Filled by setRecyclerAdapter from the owner details, and sent with the selection so the
     * request carries every listed number.
     */
    private var phoneNumberList: List<String>? = null


    companion object {
        fun newInstance(): CustomerDetailsFragment {
            return CustomerDetailsFragment()
        }
    }


    private fun setViews() {
        binding.toolbar.setNavigationOnClickListener {
            fragmentController.clearFragmentBackStack(
                CustomerDetailsFragment::class.java.canonicalName,
                true
            )
        }
    }
    private fun setObservers(){
        // Fetched here rather than in a field initializer because requireActivity needs the
        // fragment to be attached.
        sharedViewModel = ViewModelProvider(requireActivity()).get(OnboardingSharedViewModel::class.java)

        binding.toolbar.title = MessagesManager.getString(R.string._kyc_on_boarding_title)

        viewModel.onboardingKycId.observe(viewLifecycleOwner, Observer {
            sharedViewModel.updateOnBoardingDetails(it)
        })

        viewModel.customerDetails.observe(viewLifecycleOwner, Observer {
            setRecyclerAdapter(it)
        })

        viewModel.currentViewState.observe(viewLifecycleOwner, Observer {
            updateViewState(it)
        })

        // A value already held when the view is recreated was handled before; skip its replay.
        var summaryReplay = viewModel.navigateToTaskSummaryPage.value != null
        viewModel.navigateToTaskSummaryPage.observe(viewLifecycleOwner, {
            if (summaryReplay) summaryReplay = false
            else fragmentController.replaceFragment(CreditSummaryFragment.newInstance())
        })

        // The flag is local to this call, so it is recomputed each time the view is recreated and
        // setObservers runs again.
        var endFlowReplay = viewModel.navigateToEndFlow.value != null
        viewModel.navigateToEndFlow.observe(viewLifecycleOwner, {
            if (endFlowReplay) endFlowReplay = false
            else fragmentController.replaceFragment(CreditEndFlowFragment.newInstance())
        })
        viewModel.selectedKycStepKey.observe(viewLifecycleOwner, Observer {
            Utils.handleKycStepKey(it, fragmentController)
        })
       // Each non-empty selection replaces the button's click listener. The click reads the fields
       // at click time, not the value captured here, and onItemSelected sets both together. Empty
       // or null values leave the button as it was.
       phoneNumberSelection.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
           it?.let { phonenumber ->
               if(phonenumber.isNotEmpty()){
                   binding.button.isEnabled = true
                   binding.button.setOnClickListener {
                       viewModel.createOnboardingRequest(selectedPhoneNumber,phoneNumberList)
                   }
               }
           }
       })
        viewModel.taskSummaryView.observe(viewLifecycleOwner, Observer {
            sharedViewModel.updateTaskSummaryView(it)
        })
        viewModel.aadhaarView.observe(viewLifecycleOwner, Observer {
            sharedViewModel.updateAadhaarView(it)
        })
        viewModel.panCardDetails.observe(viewLifecycleOwner, Observer {
            sharedViewModel.updatePANView(it)
        })
        viewModel.documentDetails.observe(viewLifecycleOwner, Observer {
            sharedViewModel.updateBusinessProofView(it)
        })
        viewModel.ownersDetails.observe(viewLifecycleOwner, Observer {
            sharedViewModel.updatePersonalDetailsView(it)
        })
        viewModel.shopDetailsView.observe(viewLifecycleOwner, Observer {
            sharedViewModel.updateShopPhotoView(it)
        })
    }
    /**
     * Runs on every customerDetails emission. Each run rebuilds the adapter and sends the load
     * event again. A null response gives an empty list and an event with an empty phone list.
     */
    private fun setRecyclerAdapter(resp: CustomerDetailsResponse?) {
        // With two owners, for example, this yields their two phone numbers in owner order,
        // matching the adapter's rows.
        phoneNumberList = (resp?.getOwnerDetails() ?: emptyList()).map {
            it.getPhoneNumber()
        }
        var properties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
            phoneNumberList = phoneNumberList
        ).build()
        viewModel.sendBackEndEvent(properties,Event.ON_LOAD_SELECT_OWNER_PHONE_NUMBER_SCREEN)
        val list = resp?.getOwnerDetails() ?: ArrayList()
        customerPhoneNumberListAdapter = CustomerPhoneNumberListAdapter(list,this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = customerPhoneNumberListAdapter
    }

    private fun updateViewState(state: ApiViewState?) {
        // Branches compare by equality against freshly built states, so a match depends on
        // ApiViewState's equals. Any state matching no branch leaves the screen unchanged.
        when{
            state == ApiViewState.success() -> {
                binding.progressBar.visibility = View.GONE
            }
            state == ApiViewState.loading() -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            // a null state also matches here and shows the error screen without a failure object
            state == state?.failureObject?.let { ApiViewState.error(failureObject = it) } -> {
                showErrorScreen(state?.failureObject)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       binding = FragmentCustomerDetailsSelectionBinding.inflate(inflater, container, false).apply {
            // Exposes the view model to layout data binding. Its LiveData bindings update only
            // after lifecycleOwner is set in onViewCreated.
            customerdetailsviewmodel = viewModel
        }
        return binding.root
    }

    /**
     * Called by the adapter when a row is chosen. It enables and restyles the button at once,
     * while the observer on phoneNumberSelection attaches the click action.
     */
    override fun onItemSelected(phoneNumber: String) {
       selectedPhoneNumber = phoneNumber
       phoneNumberSelection.value = phoneNumber
       binding.button.isEnabled = true
       binding.button.background = ContextCompat.getDrawable(
           binding.button.context,
           R.drawable.button_green_background
       )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the observers so the binding's LiveData expressions follow the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        setViews()
        setObservers()
    }


    /**
     * A fixed identifier for this screen, returned to the base fragment.
     */
    override fun getScreenId(): String {
        return "customer_details"
    }
}
