/*
 * Runs the PAN card step of credit onboarding: uploading a captured photo, verifying it with the
 * backend, then choosing the next KYC step or the task summary. A capture goes through
 * FileUploadManager, whose callback posts the resulting Photo to uploadedImageUrl and dispatches a
 * success or failure analytics event. verifyPANCard marks verificationStatus LOADING, calls
 * JumboRepo, and on success stores the returned panView and taskSummaryView before handing the
 * step list to handleInProgressOnboardingStatus for navigation. Every analytics event is built
 * from whatever panCardDetails and uploadedImageUrl hold at that moment, so their values depend on
 * what earlier calls stored.
 */
package com.talnorix.app.creditonboarding.pancarddetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.Properties
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.pancarddetails.model.VerifyPANRequest
import com.talnorix.app.creditonboarding.pancarddetails.model.VerifyPANResponse
import com.talnorix.app.creditonboarding.startkyc.model.KycStepDetailsItem
import com.talnorix.app.creditonboarding.startkyc.model.KycStepKey
import com.talnorix.app.creditonboarding.startkyc.model.OnboardingKycV2
import com.talnorix.app.creditonboarding.startkyc.model.PanView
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
import java.util.ArrayList

class PanCardDetailsViewModel: ViewModel() {

    /**
     * Starts as loading; within this class it is set again only on a failed PAN verification, to
     * an error carrying the failure object.
     */
    private val _currentViewState: MutableLiveData<ApiViewState> =
        MutableLiveData<ApiViewState>(ApiViewState.loading())
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    private val _onBoardingKycDetails = MutableLiveData<OnboardingKycV2>()
    val onBoardingKycDetails: LiveData<OnboardingKycV2> = _onBoardingKycDetails

    private val _taskSummaryView = MutableLiveData<TaskSummaryView>()
    val taskSummaryView: LiveData<TaskSummaryView> = _taskSummaryView

    private val _panCardDetails = MutableLiveData<PanView>()
    val panCardDetails: LiveData<PanView> = _panCardDetails

    /**
     * Holds one of the strings "LOADING", "SUCCESS" or "FAILED", all written by verifyPANCard and
     * its callbacks.
     */
    private val _verificationStatus = MutableLiveData<String>()
    val verificationStatus: LiveData<String> = _verificationStatus

    /**
     * Filled from Utils.setupKycStepDetails only when the step list has an in-progress step for
     * the index 2.
     */
    private val _selectedKycStepKey = MutableLiveData<KycStepKey>()
    val selectedKycStepKey: LiveData<KycStepKey> get() = _selectedKycStepKey

    private val _navigateToEndFlow = MutableLiveData<Unit>()
    val navigateToEndFlow: LiveData<Unit> = _navigateToEndFlow

    /**
     * Works as a one-shot signal: every assignment of Unit notifies observers, even if the value
     * is unchanged.
     */
    private val _navigateToTaskSummaryPage = MutableLiveData<Unit>()
    val navigateToTaskSummaryPage: LiveData<Unit> = _navigateToTaskSummaryPage

    /**
     * Public and mutable, so code outside can also write it; here it is filled by the upload
     * callback and cleared by setUploadedImageUrl.
     */
    val uploadedImageUrl = MutableLiveData<Photo>()

    /**
     * Routes to the task summary when the list is null, empty, or has no in-progress step for
     * index 2; otherwise it selects that step's key. Both Utils calls receive the same 2
     * unchanged.
     */
    fun handleInProgressOnboardingStatus(kycStepDetails: List<KycStepDetailsItem?>?) {
        if(kycStepDetails.isNullOrEmpty() || !Utils.hasInProgressStep(kycStepDetails, 2)){
            _navigateToTaskSummaryPage.value = Unit
        }else{
            _selectedKycStepKey.value = Utils.setupKycStepDetails(kycStepDetails,
                2)
        }
    }

    fun onSuccessOfTakingPhoto(photoFile: File) {
        // Props are built before the upload starts, so localUrl holds the previous upload's url,
        // or null on the first capture, until a successful upload puts in its own.
        val props = CreditOnBoardingProperties.Builder()
            .produceCreditOnBoardingParam(
                eventSource = panCardDetails.value?.titleView?.titleHeading,
                apiType = "2",
                cid = panCardDetails.value?.titleView?.titleSubHeading,
                localUrl = uploadedImageUrl.value?.url,
                ocrUrl = panCardDetails.value?.instructionView?.instructionAudioUrl
            )
            .build()
        // The callbacks use postValue, so the Photo can be delivered from whichever thread the
        // upload reports on.
        FileUploadManager.upload(photoFile, object: Callback<Photo> {
            override fun onSuccess(t: Photo) {
                uploadedImageUrl.postValue(t)
                // Mutates the same props object so the success event carries the new url instead
                // of the stale one captured earlier.
                sendBackEndEvent(props.apply { put("localUrl", t.url) }, Event.ON_PHOTO_CAPTURE_SUCCESS)
            }

            override fun onError(e: Exception?) {
                Logger.e(
                    "PAN_CARD_DETAILS", e?.localizedMessage ?: "Error while uploading owner doc image", e)
                // The failure event keeps the earlier localUrl, or null if nothing was uploaded
                // before.
                sendBackEndEvent(props, Event.ON_PHOTO_CAPTURE_FAILURE)
            }

        })
    }

    /**
     * Builds and dispatches at once; a null param adds nothing to the bundle beyond what
     * AnalyticsEvent does with null.
     */
    fun sendBackEndEvent(param: Properties?, event: Event) {
        val analyticsEvent = AnalyticsEvent.create(event)
            .addBundle(param)
            .build()
        analyticsEvent.dispatch()
    }

    /**
     * Despite its name, this clears the photo; because postValue is asynchronous, a read of
     * uploadedImageUrl.value right after may still return the old Photo.
     */
    fun setUploadedImageUrl() {
        uploadedImageUrl.postValue(null)
    }

    /**
     * Returns the same object as uploadedImageUrl, typed read-only.
     */
    fun getUploadedImageUrlLiveData(): LiveData<Photo> {
        return uploadedImageUrl
    }

    fun verifyPANCard(photoUrl: String, onBoardingRequestId: String) {
        val props = CreditOnBoardingProperties.Builder()
            .produceCreditOnBoardingParam(
                eventSource = panCardDetails.value?.titleView?.titleHeading,
                apiType = "2",
                cid = panCardDetails.value?.titleView?.titleSubHeading,
                localUrl = uploadedImageUrl.value?.url,
                ocrUrl = panCardDetails.value?.instructionView?.instructionAudioUrl,
                status = "LOADING"
            )
            .build()
        // The LOADING event goes out before the request starts.
        sendBackEndEvent(props, Event.ON_VERIFICATION_SCREEN)
        // Set with .value, so this method must be called on the main thread.
        _verificationStatus.value = "LOADING"
        // The step key is sent as the enum name, and businessId comes from the stored customer
        // profile.
        val body = VerifyPANRequest(onBoardingRequestId,
            CustomerProfileManager.getCustomerDetails().businessId,
            KycStepKey.PAN.name, photoUrl)
        JumboRepo.getInstance().verifyPANDetails(body, object : BaseRestApiCallback<VerifyPANResponse>() {
            override fun onSuccess(data: VerifyPANResponse?) {
                // A null body sets verificationStatus to FAILED: no event and no navigation.
                if (data == null) _verificationStatus.value = "FAILED"
                data?.let {
                    // panView is stored before the success props are built, so the event reads
                    // headings and urls from the newly returned view.
                    _panCardDetails.value = it.panView
                    _taskSummaryView.value = it.taskSummaryView
                    _verificationStatus.value = "SUCCESS"
                    // A missing taskSummaryView or step list becomes an empty list, which later
                    // sends the user to the task summary.
                    val kycStepDetails = it.taskSummaryView?.getKycStepDetails() ?: ArrayList()
                    // nextPage is the label of the in-progress step for index 2, or
                    // "CREDIT_SUMMARY" when none exists; for an empty list it is "CREDIT_SUMMARY",
                    // matching the task-summary navigation that follows.
                    val props = CreditOnBoardingProperties.Builder()
                        .produceCreditOnBoardingParam(
                            eventSource = panCardDetails.value?.titleView?.titleHeading,
                            apiType = "2",
                            cid = panCardDetails.value?.titleView?.titleSubHeading,
                            localUrl = uploadedImageUrl.value?.url,
                            ocrUrl = panCardDetails.value?.instructionView?.instructionAudioUrl,
                            nextPage = if (Utils.getInProgressStep(kycStepDetails, 2) != null)
                                Utils.getInProgressStep(kycStepDetails, 2)?.getStepLabel() else "CREDIT_SUMMARY",
                            status = "SUCCESS"
                        ).build()
                    sendBackEndEvent(props, Event.ON_VERIFICATION_SCREEN)
                    // Runs last, so status and analytics are already sent when navigation fires.
                    handleInProgressOnboardingStatus(kycStepDetails)
                }
            }

            override fun onFailure(failureObject: RestFailureObject) {
                // The failure props still read the panCardDetails from before this call, since
                // nothing new was stored.
                val props = CreditOnBoardingProperties.Builder()
                    .produceCreditOnBoardingParam(
                        eventSource = panCardDetails.value?.titleView?.titleHeading,
                        apiType = "2",
                        cid = panCardDetails.value?.titleView?.titleSubHeading,
                        localUrl = uploadedImageUrl.value?.url,
                        ocrUrl = panCardDetails.value?.instructionView?.instructionAudioUrl,
                        status = "FAILED"
                    ).build()
                sendBackEndEvent(props, Event.ON_VERIFICATION_SCREEN)
                // The view state carries the full failure object, while verificationStatus only
                // records the FAILED string.
                _currentViewState.value = ApiViewState.error(failureObject)
                _verificationStatus.value = "FAILED"
            }
        })
    }
}
