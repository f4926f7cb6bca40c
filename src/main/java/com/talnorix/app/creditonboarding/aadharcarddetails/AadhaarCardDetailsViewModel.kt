/*
 * Drives the Aadhaar-card step of credit onboarding. It uploads photos of the card's front and
 * back, keeps their URLs, asks the backend to verify them and then picks where the screen goes
 * next. Screens observe the read-only LiveData that each private MutableLiveData exposes, and only
 * this class writes to them. A typical order is onSuccessOfTakingPhoto for each side, then
 * aadhaarDetailsChanged to update the Next button, then verifyAadhaarCard, whose response
 * refreshes the view data and ends in handleInProgressOnboardingStatus. A successful upload and
 * each stage of verification also send an analytics event, built with CreditOnBoardingProperties
 * and sent through sendBackEndEvent.
 */
package com.talnorix.app.creditonboarding.aadharcarddetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.Properties
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.aadharcarddetails.model.VerifyAadhaarRequest
import com.talnorix.app.creditonboarding.aadharcarddetails.model.VerifyAadhaarResponse
import com.talnorix.app.creditonboarding.startkyc.model.AdhaarView
import com.talnorix.app.creditonboarding.startkyc.model.KycStepDetailsItem
import com.talnorix.app.creditonboarding.startkyc.model.KycStepKey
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

class AadhaarCardDetailsViewModel : ViewModel() {
    private val _aadhaarView = MutableLiveData<AdhaarView>()
    val aadhaarView: LiveData<AdhaarView> = _aadhaarView

    /**
     * Starts as loading. In this class only a failed verification changes it, setting it to an
     * error that holds the failure object.
     */
    private val _currentViewState = MutableLiveData<ApiViewState>(ApiViewState.loading())
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    private val _taskSummaryView = MutableLiveData<TaskSummaryView?>()
    val taskSummaryView: LiveData<TaskSummaryView?> = _taskSummaryView

    /**
     * Holds the plain strings "LOADING", "SUCCESS" or "FAILED", set during verifyAadhaarCard, and
     * stays null until the first verification.
     */
    private val _verificationStatus = MutableLiveData<String?>()
    val verificationStatus: LiveData<String?> = _verificationStatus

    /**
     * These are the URLs of the uploaded front and back photos. They are sent both in the verify
     * request and as primary_photo and secondary_photo in every event built here.
     */
    private val _frontAadhaarDetails = MutableLiveData<String?>()
    val frontAadhaarDetails: LiveData<String?> = _frontAadhaarDetails

    private val _backAadhaarDetails = MutableLiveData<String?>()
    val backAadhaarDetails: LiveData<String?> = _backAadhaarDetails

    private val _isNextVisible = MutableLiveData<Boolean>()
    val isNextVisible: LiveData<Boolean> = _isNextVisible

    private val _selectedKycStepKey = MutableLiveData<KycStepKey>()
    val selectedKycStepKey: LiveData<KycStepKey> = _selectedKycStepKey

    private val _navigateToEndFlow = MutableLiveData<Unit>()
    val navigateToEndFlow: LiveData<Unit> = _navigateToEndFlow

    private val _navigateToTaskSummaryPage = MutableLiveData<Unit>()
    val navigateToTaskSummaryPage: LiveData<Unit> = _navigateToTaskSummaryPage

    // Next is shown only once both sides of the card are set.
    fun aadhaarDetailsChanged() {
        val frontDetails = frontAadhaarDetails.value
        val backDetails = backAadhaarDetails.value
        // Setting either side does not recompute this value, so aadhaarDetailsChanged must run
        // after setFrontAadhaar or setBackAadhaar. Example: front "f.jpg" with back null gives
        // false.
        _isNextVisible.value =
            !frontDetails.isNullOrEmpty() && !backDetails.isNullOrEmpty()
    }

    fun setFrontAadhaar(url: String?) {
        _frontAadhaarDetails.value = url
    }

    fun setBackAadhaar(url: String?) {
        _backAadhaarDetails.value = url
    }

    /**
     * Chooses the next screen. If the list has an in-progress step according to
     * Utils.hasInProgressStep from 1, selectedKycStepKey gets the key that
     * Utils.setupKycStepDetails returns. A null or empty list, or one with no such step, fires
     * navigateToTaskSummaryPage instead.
     */
    fun handleInProgressOnboardingStatus(kycStepDetailsList: List<KycStepDetailsItem>?) {
        if (kycStepDetailsList != null && kycStepDetailsList.isNotEmpty() &&
            Utils.hasInProgressStep(kycStepDetailsList, 1)
        ) {
            val nextStep = Utils.setupKycStepDetails(
                kycStepDetailsList, 1
            )
            _selectedKycStepKey.value = nextStep
        } else {
            _navigateToTaskSummaryPage.value = Unit
        }

    }

    /**
     * Marks verification as LOADING and sends a LOADING event before the request goes out, so
     * observers can react before the network call returns. The request carries the business ID,
     * the given onboarding request ID, the name of the AADHAAR step key and both photo URLs as
     * they are at call time.
     */
    fun verifyAadhaarCard(onBoardingRequestId: String) {
        _verificationStatus.value = "LOADING"
        CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
            url = aadhaarView.value?.instructionView?.instructionAudioUrl,
            index = "1",
            title = aadhaarView.value?.titleView?.titleHeading,
            subtitle = aadhaarView.value?.titleView?.titleSubHeading,
            primaryPhoto = frontAadhaarDetails.value,
            secondaryPhoto = backAadhaarDetails.value,
            entityType = "LOADING"
        ).build().apply {
            sendBackEndEvent(this, Event.ON_VERIFICATION_SCREEN)
        }
        JumboRepo.getInstance().verifyAadhaarDetails(
            VerifyAadhaarRequest(
                CustomerProfileManager.getCustomerDetails().businessId,
                onBoardingRequestId,
                KycStepKey.AADHAAR.name,
                aadhaarFrontPageData = _frontAadhaarDetails.value,
                aadhaarBackPageData = _backAadhaarDetails.value
            ), object : BaseRestApiCallback<VerifyAadhaarResponse>() {
                // On failure the event repeats the same fields with entype "FAILED". Its
                // verificationStatus is null, so no verification_status key is sent. Both the view
                // state and verificationStatus change, so observers of either one see the failure.
                override fun onFailure(failureObject: RestFailureObject) {
                    CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                        url = aadhaarView.value?.instructionView?.instructionAudioUrl,
                        index = "1",
                        title = aadhaarView.value?.titleView?.titleHeading,
                        subtitle = aadhaarView.value?.titleView?.titleSubHeading,
                        primaryPhoto = frontAadhaarDetails.value,
                        secondaryPhoto = backAadhaarDetails.value,
                        verificationStatus = null,
                        entityType = "FAILED"
                    ).build().apply {
                        sendBackEndEvent(this, Event.ON_VERIFICATION_SCREEN)
                    }
                    _currentViewState.value = ApiViewState.error(failureObject)
                    _verificationStatus.value = "FAILED"
                }

                override fun onSuccess(response: VerifyAadhaarResponse?) {
                    // A null body counts as a failure only in verificationStatus: no event is sent
                    // and currentViewState stays as it was.
                    response?.let {
                        // aadhaarView is replaced before the event below reads it, so the event's
                        // url, title and subtitle come from the response's view rather than the
                        // one shown earlier.
                        _aadhaarView.value = it.aadhaarView
                        _verificationStatus.value = "SUCCESS"
                        _taskSummaryView.value = it.taskSummaryView
                        // A missing task summary becomes an empty list, which
                        // handleInProgressOnboardingStatus turns into navigation to the task
                        // summary page.
                        val kycStepDetailsList =
                            it.taskSummaryView?.getKycStepDetails() ?: ArrayList()
                        CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                            nextPageLabel = if (Utils.getInProgressStep(kycStepDetailsList, 1) != null) {
                                Utils.getInProgressStep(kycStepDetailsList, 1).getStepLabel()
                            } else {
                                "CREDIT_SUMMARY"
                            },
                            url = aadhaarView.value?.instructionView?.instructionAudioUrl,
                            index = "1",
                            title = aadhaarView.value?.titleView?.titleHeading,
                            subtitle = aadhaarView.value?.titleView?.titleSubHeading,
                            primaryPhoto = frontAadhaarDetails.value,
                            secondaryPhoto = backAadhaarDetails.value,
                            entityType = "SUCCESS"
                        ).build()
                            .apply {
                                sendBackEndEvent(this, Event.ON_VERIFICATION_SCREEN)
                            }

                        // Navigation is decided last, after the new view data, the status and the
                        // event are all in place.
                        handleInProgressOnboardingStatus(kycStepDetailsList)
                    } ?: run {
                        _verificationStatus.value = "FAILED"
                    }
                }
            })

    }

    /**
     * Uploads the captured file and, on success, stores the returned URL on the side that
     * isFrontPhoto names, with true meaning the front. The event then carries both current URLs,
     * so while the other side's URL is still null its photo key is left out. An upload error is
     * only logged, and no URL or LiveData changes.
     */
    fun onSuccessOfTakingPhoto(photoFile: File, isFrontPhoto: Boolean) {

        FileUploadManager.upload(photoFile, object : Callback<Photo> {
            override fun onSuccess(photo: Photo) {
                // These writes go through LiveData.value, which the library permits only on the
                // main thread.
                if (isFrontPhoto) setFrontAadhaar(photo.url) else setBackAadhaar(photo.url)
                CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                    url = aadhaarView.value?.instructionView?.instructionAudioUrl,
                    index = "1",
                    title = aadhaarView.value?.titleView?.titleHeading,
                    subtitle = aadhaarView.value?.titleView?.titleSubHeading,
                    primaryPhoto = frontAadhaarDetails.value,
                    secondaryPhoto = backAadhaarDetails.value
                ).build().apply {
                    sendBackEndEvent(this, Event.ON_PHOTO_CAPTURE_SUCCESS)
                }
            }

            override fun onError(e: Exception?) {
                Logger.e(
                    "PAN_CARD_DETAILS", e?.localizedMessage ?: "Error while uploading owner doc image", e
                )
            }
        })
    }

    /**
     * Wraps the given properties into an analytics event of the given type and dispatches it at
     * once. Every event in this class goes through here.
     */
    fun sendBackEndEvent(
        params: Properties?, eventName: Event
    ) {
        AnalyticsEvent.create(eventName).addBundle(params).build().dispatch()
    }

}
