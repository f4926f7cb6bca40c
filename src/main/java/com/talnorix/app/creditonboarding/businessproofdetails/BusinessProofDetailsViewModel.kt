/*
 * Runs the business proof step of credit onboarding: it uploads a captured photo, asks the backend
 * to verify it and publishes the outcome through LiveData. The photo goes through
 * FileUploadManager, and the resulting Photo lands in uploadedImageUrl. The UI then calls
 * setDocumentTypeSelected and verifyBusinessProof, which sends that type with the photo URL
 * through JumboRepo. A successful reply refreshes documentDetails and taskSummaryView, then picks
 * the next step or the task summary screen. Each stage dispatches an analytics event whose screen
 * fields are read from documentDetails and uploadedImageUrl at the moment it is built.
 */
package com.talnorix.app.creditonboarding.businessproofdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.Properties
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.businessproofdetails.model.VerifyBusinessProofRequest
import com.talnorix.app.creditonboarding.businessproofdetails.model.VerifyBusinessProofResponse
import com.talnorix.app.creditonboarding.startkyc.model.BusinessProofView
import com.talnorix.app.creditonboarding.startkyc.model.KycStepDetailsItem
import com.talnorix.app.creditonboarding.startkyc.model.KycStepKey
import com.talnorix.app.creditonboarding.startkyc.model.OnboardingKycV2
import com.talnorix.app.creditonboarding.startkyc.model.TaskSummaryView
import com.talnorix.app.distributor.models.Photo
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.Callback
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.Utils
import java.io.File

class BusinessProofDetailsViewModel : ViewModel() {

    /**
     * Starts in the loading state, and in this class it is only reassigned, to an error state
     * built from the failure, when the verify call fails.
     */
    private val _currentViewState = MutableLiveData(ApiViewState.loading())
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    private val _onBoardingKycDetails = MutableLiveData<OnboardingKycV2>()
    val onBoardingKycDetails: LiveData<OnboardingKycV2> = _onBoardingKycDetails

    private val _taskSummaryView = MutableLiveData<TaskSummaryView>()
    val taskSummaryView: LiveData<TaskSummaryView> = _taskSummaryView

    private val _documentDetails = MutableLiveData<BusinessProofView>()
    val documentDetails: LiveData<BusinessProofView> = _documentDetails

    /**
     * Carries the string "LOADING", "SUCCESS" or "FAILED", all set by verifyBusinessProof and its
     * callbacks.
     */
    private val _verificationStatus = MutableLiveData<String>()
    val verificationStatus: LiveData<String> = _verificationStatus

    private val _selectedKycStepKey = MutableLiveData<KycStepKey>()
    val selectedKycStepKey: LiveData<KycStepKey> = _selectedKycStepKey

    /**
     * Unit-valued signals: every set notifies observers, and as with any LiveData a newly attached
     * observer also receives the last value.
     */
    private val _navigateToEndFlow = MutableLiveData<Unit>()
    val navigateToEndFlow: LiveData<Unit> = _navigateToEndFlow

    private val _navigateToTaskSummaryPage = MutableLiveData<Unit>()
    val navigateToTaskSummaryPage: LiveData<Unit> = _navigateToTaskSummaryPage

    /**
     * Public and mutable, so callers can write to it as well. Within this class it is only changed
     * by a successful upload or cleared by setUploadedImageUrl.
     */
    val uploadedImageUrl: MutableLiveData<Photo> = MutableLiveData()

    /**
     * Null until setDocumentTypeSelected runs, in which case the verify request carries a null
     * documentType.
     */
    private val documentTypeSelected: MutableLiveData<String> = MutableLiveData()

    fun getUploadedImageUrlLiveData(): LiveData<Photo> {
        return uploadedImageUrl
    }

    /**
     * A non-empty list where Utils.hasInProgressStep(list, 3) is true publishes the key from
     * Utils.setupKycStepDetails. A null list, an empty list or one without that step signals the
     * task summary page instead.
     */
    fun handleInProgressOnboardingStatus(list: List<KycStepDetailsItem>?) {
        if (!list.isNullOrEmpty() && Utils.hasInProgressStep(list, 3)) {
            val stepDetails = Utils.setupKycStepDetails(list, 3)
            _selectedKycStepKey.value = stepDetails
        } else {
            _navigateToTaskSummaryPage.value = Unit
        }
    }

    fun onSuccessOfTakingPhoto(photoFile: File) {
        // This is built before the upload starts, so screenUrl carries the photo held at capture
        // time until a successful upload puts in its own.
        val eventParam = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
            screenId = "3",
            screenTitle = documentDetails.value?.titleView?.titleHeading,
            screenSubTitle = documentDetails.value?.titleView?.titleSubHeading,
            screenUrl = uploadedImageUrl.value?.url,
            audioConfirmationUrl = documentDetails.value?.instructionView?.instructionAudioUrl
        ).build()
        // The upload result arrives through the callback, so this method returns before
        // uploadedImageUrl changes.
        FileUploadManager.upload(photoFile,
            object : Callback<Photo> {
                override fun onError(e: Exception?) {
                    Logger.e(
                        "BUSINESS_PROOF_DETAILS",
                        e?.localizedMessage ?: "Error while uploading owner doc image",
                        e
                    )
                    // On failure only a log and an event are produced, and uploadedImageUrl keeps
                    // whatever photo it held before.
                    sendBackEndEvent(eventParam, Event.ON_PHOTO_CAPTURE_FAILURE)

                }

                override fun onSuccess(photo: Photo) {
                    // postValue applies later, which is why the success event below takes
                    // photo.url directly instead of reading uploadedImageUrl.value.
                    uploadedImageUrl.postValue(photo)
                    sendBackEndEvent(eventParam.apply { put("screenUrl", photo.url) }, Event.ON_PHOTO_CAPTURE_SUCCESS)
                }
            })
    }

    /**
     * Builds the event for the given type, attaches the properties (which may be null) and
     * dispatches it right away.
     */
    fun sendBackEndEvent(eventParam: Properties?, eventType: Event) {
        AnalyticsEvent.create(eventType)
            .addBundle(eventParam)
            .build()
            .dispatch()
    }

    fun setDocumentTypeSelected(documentType: String) {
        // Set synchronously on the main thread, so a verifyBusinessProof call in the same pass
        // reads this type.
        documentTypeSelected.value = documentType
    }

    /**
     * The null is posted rather than set, so a read of uploadedImageUrl.value straight after this
     * call can still return the old photo.
     */
    fun setUploadedImageUrl() {
        uploadedImageUrl.postValue(null)
    }

    fun verifyBusinessProof(
        photoUrl: String,
        onBoardingRequestId: String
    ) {
        // Set before anything else, so observers see the loading state before the request is built
        // or sent.
        _verificationStatus.value = "LOADING"
        // screenUrl comes from uploadedImageUrl, not from the photoUrl argument, so the two can
        // differ if the caller passes another URL.
        val eventParam = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
            onboardingStatus = "LOADING",
            screenId = "3",
            screenTitle = documentDetails.value?.titleView?.titleHeading,
            screenSubTitle = documentDetails.value?.titleView?.titleSubHeading,
            screenUrl = uploadedImageUrl.value?.url,
            audioConfirmationUrl = documentDetails.value?.instructionView?.instructionAudioUrl
        ).build()
        sendBackEndEvent(eventParam, Event.ON_VERIFICATION_SCREEN)
        // businessId is read from the stored customer profile, and stepKey is the enum constant's
        // name, "BUSINESS_PROOF".
        val verifyBusinessProofRequest = VerifyBusinessProofRequest(
            onBoardingRequestId = onBoardingRequestId,
            businessId = CustomerProfileManager.getCustomerDetails().businessId,
            stepKey = KycStepKey.BUSINESS_PROOF.name,
            documentType = documentTypeSelected.value,
            photoUrl = photoUrl
        )
        JumboRepo.getInstance()
            .verifyBusinessProof(
                verifyBusinessProofRequest,
                object : BaseRestApiCallback<VerifyBusinessProofResponse?>() {
                    // The order is: a FAILED event, then the error view state, then the FAILED
                    // status, so view state observers are notified before status observers.
                    override fun onFailure(failureObject: RestFailureObject) {
                        val eventParamFailure =
                            CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                                onboardingStatus = "FAILED",
                                screenId = "3",
                                screenTitle = documentDetails.value?.titleView?.titleHeading,
                                screenSubTitle = documentDetails.value?.titleView?.titleSubHeading,
                                screenUrl = uploadedImageUrl.value?.url,
                                audioConfirmationUrl = documentDetails.value?.instructionView?.instructionAudioUrl
                            ).build()
                        sendBackEndEvent(eventParamFailure, Event.ON_VERIFICATION_SCREEN)
                        _currentViewState.value =
                            ApiViewState.error(failureObject)
                        _verificationStatus.value = "FAILED"
                    }

                    override fun onSuccess(response: VerifyBusinessProofResponse?) {
                        // A null response sets verificationStatus to "FAILED". No event is sent
                        // and nothing navigates.
                        if (response == null) {
                            _verificationStatus.value = "FAILED"
                        }
                        response?.let {
                            _verificationStatus.value = "SUCCESS"
                            // documentDetails is replaced before the event is built, so the title,
                            // subtitle and audio URL in the success event come from this response,
                            // not from the earlier screen.
                            _documentDetails.value = response.businessProofView
                            _taskSummaryView.value = response.taskSummaryView
                            // A missing taskSummaryView becomes an empty list, which leads
                            // handleInProgressOnboardingStatus to the task summary page.
                            val kycStepDetails = response.taskSummaryView?.getKycStepDetails()?: arrayListOf()
                            // kycStepCurrentStatus is the label of the step
                            // Utils.getInProgressStep returns, or "CREDIT_SUMMARY" when that call
                            // returns null.
                            val eventParamSuccess =
                                CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                                    onboardingStatus = "SUCCESS",
                                    screenId = "3",
                                    screenTitle = documentDetails.value?.titleView?.titleHeading,
                                    screenSubTitle = documentDetails.value?.titleView?.titleSubHeading,
                                    screenUrl = uploadedImageUrl.value?.url,
                                    audioConfirmationUrl = documentDetails.value?.instructionView?.instructionAudioUrl,
                                    kycStepCurrentStatus = if (Utils.getInProgressStep(kycStepDetails, 3) != null)
                                        Utils.getInProgressStep(kycStepDetails, 3)?.getStepLabel()
                                    else "CREDIT_SUMMARY"
                                ).build()
                            sendBackEndEvent(eventParamSuccess, Event.ON_VERIFICATION_SCREEN)
                            // Navigation is chosen only after the success event has been
                            // dispatched, using the same list that fed kycStepCurrentStatus.
                            handleInProgressOnboardingStatus(kycStepDetails)
                        }
                    }
                })
    }
}
