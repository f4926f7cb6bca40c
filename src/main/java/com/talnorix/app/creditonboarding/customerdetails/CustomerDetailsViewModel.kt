/*
 * Loads the business's customer details as soon as it is created, then creates an onboarding
 * request on demand and fetches the KYC configuration that fills the screen's sections and decides
 * where to navigate next. Each of the three calls sets the shared view state to loading and ends
 * it as error or success. createOnboardingRequest stores the onboarding id and then calls
 * requestViewApi, which reads that id. This order matters, because requestViewApi sends an empty
 * id when it runs before any request has been created. Navigation is signalled through
 * single-value LiveData fields that the screen observes.
 */
package com.talnorix.app.creditonboarding.customerdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.Properties
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.customerdetails.model.CreateOnboardingRequest
import com.talnorix.app.creditonboarding.customerdetails.model.CreateOnboardingResponse
import com.talnorix.app.creditonboarding.customerdetails.model.CustomerDetailsRequest
import com.talnorix.app.creditonboarding.customerdetails.model.CustomerDetailsResponse
import com.talnorix.app.creditonboarding.startkyc.model.AdhaarView
import com.talnorix.app.creditonboarding.startkyc.model.BusinessProofView
import com.talnorix.app.creditonboarding.startkyc.model.KycConfigRequest
import com.talnorix.app.creditonboarding.startkyc.model.KycConfigResponse
import com.talnorix.app.creditonboarding.startkyc.model.KycStepDetailsItem
import com.talnorix.app.creditonboarding.startkyc.model.KycStepKey
import com.talnorix.app.creditonboarding.startkyc.model.PanView
import com.talnorix.app.creditonboarding.startkyc.model.PersonalDetailsView
import com.talnorix.app.creditonboarding.startkyc.model.ShopDetailsView
import com.talnorix.app.creditonboarding.startkyc.model.TaskSummaryView
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.Utils

class CustomerDetailsViewModel : ViewModel() {
    /**
     * These six section streams are written only in requestViewApi, and only when its response is
     * non-null.
     */
    private val _taskSummaryView = MutableLiveData<TaskSummaryView>()
    private val _aadhaarView = MutableLiveData<AdhaarView>()
    private val _panCardDetails = MutableLiveData<PanView>()
    private val _documentDetails = MutableLiveData<BusinessProofView>()
    private val _ownersDetails = MutableLiveData<PersonalDetailsView>()
    private val _shopDetailsView = MutableLiveData<ShopDetailsView>()

    val taskSummaryView: LiveData<TaskSummaryView> get() = _taskSummaryView
    val aadhaarView: LiveData<AdhaarView> get() = _aadhaarView
    val panCardDetails: LiveData<PanView> get() = _panCardDetails
    val documentDetails: LiveData<BusinessProofView> get() = _documentDetails
    val ownersDetails: LiveData<PersonalDetailsView> get() = _ownersDetails
    val shopDetailsView: LiveData<ShopDetailsView> get() = _shopDetailsView

    /**
     * This state is shared by every call, so a later call's loading replaces the earlier call's
     * result.
     */
    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    private val _customerDetails = MutableLiveData<CustomerDetailsResponse>()
    val customerDetails: LiveData<CustomerDetailsResponse> = _customerDetails

    /**
     * This is set when the initiated flow finds an in-progress step, and it carries the key of the
     * step to open.
     */
    private val _selectedKycStepKey = MutableLiveData<KycStepKey>()
    val selectedKycStepKey: LiveData<KycStepKey> get() = _selectedKycStepKey

    /**
     * These carry no data, only Unit. LiveData keeps the last Unit, so an observer that attaches
     * later still receives it.
     */
    private val _navigateToTaskSummaryPage = MutableLiveData<Unit>()
    val navigateToTaskSummaryPage: LiveData<Unit> get() = _navigateToTaskSummaryPage

    private val _navigateToEndFlow = MutableLiveData<Unit>()
    val navigateToEndFlow: LiveData<Unit> get() = _navigateToEndFlow

    /**
     * This is filled only by a successful createOnboardingRequest and then read by requestViewApi.
     */
    private val _onboardingKycId = MutableLiveData<String>()
    val onboardingKycId: LiveData<String> get() = _onboardingKycId

    /**
     * The fetch starts at construction, so currentViewState is already loading before any UI
     * observes it.
     */
    init {
        fetchCustomerDetails()
    }

    private fun fetchCustomerDetails() {
        _currentViewState.value = ApiViewState.loading()

        val repo = JumboRepo.getInstance()
        val request = CustomerDetailsRequest(CustomerProfileManager.getCustomerDetails().businessId)
        // These callbacks use setValue, which LiveData allows only on the main thread.
        repo.getCustomerDetails(request, object : BaseRestApiCallback<CustomerDetailsResponse?>() {
            override fun onFailure(failureObject: RestFailureObject) {
                _currentViewState.value = ApiViewState.error(failureObject)
            }

            override fun onSuccess(response: CustomerDetailsResponse?) {
                if (response != null) {
                    // postValue delivers later on the main thread, so observers see the success
                    // state below before this value arrives. A null response publishes no details
                    // but still reports success.
                    _customerDetails.postValue(response)
                }
                _currentViewState.value = ApiViewState.success()
            }
        })
    }

    fun requestViewApi(selectedNumber: String?, phoneNumberList: List<String>?) {
        _currentViewState.value = ApiViewState.loading()

        val repo = JumboRepo.getInstance()
        // Without a prior createOnboardingRequest, the id is unset and an empty string is sent.
        val request = KycConfigRequest(CustomerProfileManager.getCustomerDetails().businessId, _onboardingKycId.value
            ?: "")
        repo.requestOnboardingView(
            request,
            object : BaseRestApiCallback<KycConfigResponse?>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }

                override fun onSuccess(response: KycConfigResponse?) {
                    if (response != null) {

                        // Every section is republished from this response, replacing any earlier
                        // values.
                        _taskSummaryView.value = response.taskSummaryView
                        _aadhaarView.value = response.adhaarView
                        _panCardDetails.value = response.panView
                        _documentDetails.value = response.businessProofView
                        _ownersDetails.value = response.personalDetailsView
                        _shopDetailsView.value = response.shopDetailsView

                        // A missing task summary becomes an empty list, so the Utils step lookups
                        // always get a list.
                        val kycStepDetails = response.taskSummaryView?.getKycStepDetails()
                            ?: ArrayList()
                        // Only this exact status continues into step handling. Any other value,
                        // including null, takes the end-flow branch.
                        if(response.getOnBoardingRequestStatus() == "ONBOARDING_REQUEST_INITIATED") {
                            // The arguments are positional: phoneNumberList goes second, the
                            // in-progress step's label fourth and selectedNumber seventh, and
                            // every other position is null.
                            val creditOnBoardingProperties = CreditOnBoardingProperties.Builder()
                                .produceCreditOnBoardingParam(
                                    null,
                                    phoneNumberList,
                                    null,
                                    Utils.getInProgressStep(kycStepDetails, 0).getStepLabel(),
                                    null,
                                    null,
                                    selectedNumber,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null


                                ).build()

                            // The event is sent before navigation is decided, so it is recorded
                            // whichever page follows.
                            sendBackEndEvent(creditOnBoardingProperties, Event.ON_CLICK_VERIFY_AND_START)
                            handleInProgressOnboardingStatus(kycStepDetails)
                        } else {
                            // These are the same properties as the initiated branch, except that
                            // the step label is the literal END_FLOW.
                            val creditOnBoardingProperties = CreditOnBoardingProperties.Builder()
                                .produceCreditOnBoardingParam(
                                    null,
                                    phoneNumberList,
                                    null,
                                    "END_FLOW",
                                    null,
                                    null,
                                    selectedNumber,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null


                                ).build()
                            sendBackEndEvent(creditOnBoardingProperties, Event.ON_CLICK_VERIFY_AND_START)
                            _navigateToEndFlow.value = Unit
                        }
                    }
                    // Success is set last, after any navigation signal, and also when the response
                    // is null.
                    _currentViewState.value = ApiViewState.success()
                }
            })
    }

    /**
     * The properties are passed to the bundle as given, even when null.
     */
    fun sendBackEndEvent (properties: Properties?,
        event: Event) {
        AnalyticsEvent
            .create(event)
            .addBundle(properties)
            .build()
            .dispatch()
    }

    /**
     * When Utils reports an in-progress step in the list, the key it builds selects the step to
     * open. Otherwise the task summary page is signalled instead.
     */
    private fun handleInProgressOnboardingStatus(kycStepDetails: List<KycStepDetailsItem>) {
        if (Utils.hasInProgressStep(kycStepDetails, 0)) {
            val kycStepKey = Utils.setupKycStepDetails(kycStepDetails, 0)
            _selectedKycStepKey.value = kycStepKey
        } else {
            _navigateToTaskSummaryPage.value = Unit
        }
    }

    /**
     * A null selected number or business id is sent as an empty string.
     */
    fun createOnboardingRequest(selectedNumber: String?, phoneNumberList: List<String>?) {
        _currentViewState.value = ApiViewState.loading()

        val repo = JumboRepo.getInstance()
        val businessId = CustomerProfileManager.getCustomerDetails().businessId
        val request = CreateOnboardingRequest(
            selectedNumber ?: "",
            businessId ?: ""
        )
        repo.createOnboardingRequest(
            request,
            object : BaseRestApiCallback<CreateOnboardingResponse?>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }

                // On a non-null response, the id is stored before the chained requestViewApi call
                // reads it. That call then sets loading again and finishes the view state itself,
                // so success is set here only when nothing was chained.
                override fun onSuccess(response: CreateOnboardingResponse?) {
                    response?.let {
                        _onboardingKycId.value = it.getOnBoardingRequestId()
                        requestViewApi(selectedNumber, phoneNumberList)
                    }
                    if (response == null) {
                        _currentViewState.value = ApiViewState.success()
                    }
                }
            })
    }
}
