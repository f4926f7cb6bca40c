/*
 * Holds the state of the personal-details KYC step: the editable other-details list, the owner
 * photo, the verification call and the navigation that follows it. The screen seeds the list
 * through setDetails and edits entries with detailsValueChanged; onSuccessOfTakingPhoto uploads a
 * photo and posts it to uploadedImageUrl. everyFieldFilled checks both before
 * verifyPersonalDetails sends them. A successful verification replaces personalDetails and
 * taskSummaryView, then handleInProgressOnboardingStatus picks the next KYC step or the task
 * summary. Each stage sends an analytics event through sendBackEndEvent with currentStep "4".
 */
package com.talnorix.app.creditonboarding.personaldetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.Properties
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.personaldetails.model.VerifyPersonalDetailsRequest
import com.talnorix.app.creditonboarding.personaldetails.model.VerifyPersonalDetailsResponse
import com.talnorix.app.creditonboarding.startkyc.model.KycStepDetailsItem
import com.talnorix.app.creditonboarding.startkyc.model.KycStepKey
import com.talnorix.app.creditonboarding.startkyc.model.OnboardingKycV2
import com.talnorix.app.creditonboarding.startkyc.model.OtherDetailsView
import com.talnorix.app.creditonboarding.startkyc.model.PersonalDetailsView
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

class PersonalDetailsViewModel : ViewModel() {

    /**
     * Starts as loading, and in this class it is changed only by a failed verification, which sets
     * it to error.
     */
    private val _currentViewState = MutableLiveData(ApiViewState.loading())
    val currentViewState: LiveData<ApiViewState> = _currentViewState
    private val _onBoardingKycDetails = MutableLiveData<OnboardingKycV2>()
    val onBoardingKycDetails: LiveData<OnboardingKycV2> = _onBoardingKycDetails
    private val _taskSummaryView = MutableLiveData<TaskSummaryView>()
    val taskSummaryView: LiveData<TaskSummaryView> = _taskSummaryView
    private val _personalDetails = MutableLiveData<PersonalDetailsView>()

    val personalDetails: LiveData<PersonalDetailsView> = _personalDetails

    /**
     * Takes the string values "LOADING", "SUCCESS" and "FAILED", all set in verifyPersonalDetails.
     */
    private val _verificationStatus = MutableLiveData<String>()
    val verificationStatus: LiveData<String> = _verificationStatus


    private val _selectedKycStepKey = MutableLiveData<KycStepKey>()
    val selectedKycStepKey: LiveData<KycStepKey> = _selectedKycStepKey

    private val _navigateToEndFlow = MutableLiveData<Unit>()
    val navigateToEndFlow: LiveData<Unit> = _navigateToEndFlow

    private val _navigateToTaskSummaryPage = MutableLiveData<Unit>()
    val navigateToTaskSummaryPage: LiveData<Unit> = _navigateToTaskSummaryPage

    /**
     * This is public and mutable, and observeUploadedImageUrl below exposes the same object, so a
     * write here reaches observers of both.
     */
    val uploadedImageUrl = MutableLiveData<Photo>()

    /**
     * The single source for the details list: detailsValueChanged edits it, everyFieldFilled
     * checks it, and verifyPersonalDetails sends it as otherDetails.
     */
    private val otherDetailUpdated = MutableLiveData<OtherDetailsView>()

    val observeOtherDetailUpdated: LiveData<OtherDetailsView> = otherDetailUpdated
    val observeUploadedImageUrl: LiveData<Photo> = uploadedImageUrl


    /**
     * Changes the entry at position in place, then wraps the same list in a new OtherDetailsView
     * so observers are notified. position must be a valid index into the list. If no details are
     * set, no entry is touched and setDetails stores a view wrapping null.
     */
    fun detailsValueChanged(text: String, position: Int) {
        otherDetailUpdated.value?.otherDetailsList?.get(position)?.value = text
        setDetails(OtherDetailsView(otherDetailUpdated.value?.otherDetailsList))
    }


    /**
     * Returns true only when the list has at least one entry, every entry has a non-empty value,
     * and a photo has been uploaded. For example, the values "A" and "" return false at index 1.
     * With both values filled but no photo, it returns false at the photo check.
     */
    fun everyFieldFilled(): Boolean {
        otherDetailUpdated.value?.otherDetailsList.let { list ->
            if (!list.isNullOrEmpty()) {
                for (i in list.indices) {
                    if (list[i]?.value.isNullOrEmpty()) {
                        return false
                    }
                }
                // This check is reached only when the list is non-empty, because an empty or null
                // list already returns false.
                if (uploadedImageUrl.value == null) return false
            } else {
                return false
            }
        }
        return true
    }

    // Moves on to the next in-progress KYC step, or to the task summary when there is none.
    fun handleInProgressOnboardingStatus(stepDetails: List<KycStepDetailsItem>?) {
        if (!stepDetails.isNullOrEmpty() && Utils.hasInProgressStep(stepDetails, 4)) {
            val selectedKycStepKey = Utils.setupKycStepDetails(stepDetails, 4)
            _selectedKycStepKey.value = (selectedKycStepKey)
        } else {
            _navigateToTaskSummaryPage.value = (Unit)
        }
    }

    fun onSuccessOfTakingPhoto(photoFile: File) {
        // These properties are built before the upload starts and go with the failure event, so
        // photoUrl there holds the photo uploaded before this one, or null on the first capture.
        val personalDetailsProperties = CreditOnBoardingProperties.Builder()
            .produceCreditOnBoardingParam(
                instructionAudioUrl = personalDetails.value?.instructionView?.instructionAudioUrl,
                currentStep = "4",
                titleHeading = personalDetails.value?.titleView?.titleHeading,
                titleSubheading = personalDetails.value?.titleView?.titleSubHeading,
                photoUrl = uploadedImageUrl.value?.url
            ).build()
        // The success branch uses postValue, so uploadedImageUrl may not yet hold the new photo
        // when code right after it reads .value.
        FileUploadManager.upload(photoFile, object : Callback<Photo> {
            override fun onSuccess(photo: Photo) {
                uploadedImageUrl.postValue(photo)
                // The event takes photo.url directly because uploadedImageUrl.value may still hold
                // the previous photo until the posted value is applied.
                sendBackEndEvent(
                    properties = CreditOnBoardingProperties.Builder()
                        .produceCreditOnBoardingParam(
                            instructionAudioUrl = personalDetails.value?.instructionView?.instructionAudioUrl,
                            currentStep = "4",
                            titleHeading = personalDetails.value?.titleView?.titleHeading,
                            titleSubheading = personalDetails.value?.titleView?.titleSubHeading,
                            photoUrl = photo.url
                        ).build(),
                    event = Event.ON_PHOTO_CAPTURE_SUCCESS
                )
            }

            // A failed upload leaves uploadedImageUrl unchanged, so any earlier photo still counts
            // in everyFieldFilled.
            override fun onError(e: Exception?) {
                Logger.e(
                    "PERSONAL_DETAILS_SCREEN",
                    e?.localizedMessage ?: "Error while uploading owner doc image", e
                )
                sendBackEndEvent(
                    properties = personalDetailsProperties,
                    event = Event.ON_PHOTO_CAPTURE_FAILURE
                )
            }
        })
    }

    /**
     * Builds and dispatches a single analytics event, and passes properties on even when they are
     * null.
     */
    fun sendBackEndEvent(properties: Properties?, event: Event) {
        AnalyticsEvent.create(event).addBundle(properties).build().dispatch()
    }

    fun setDetails(otherDetailsView: OtherDetailsView?) {
        otherDetailUpdated.value = otherDetailsView
    }

    /**
     * Clears the photo asynchronously, so once the post is applied everyFieldFilled returns false
     * until another upload succeeds.
     */
    fun setUploadedImageUrl() {
        uploadedImageUrl.postValue(null)
    }

    /**
     * The photoUrl parameter is what the request sends, while the analytics properties read
     * uploadedImageUrl, so the two can differ if the caller passes another URL.
     */
    fun verifyPersonalDetails(photoUrl: String, onBoardingRequestId: String) {
        _verificationStatus.value = "LOADING"

        val properties =
            CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                instructionAudioUrl = personalDetails.value?.instructionView?.instructionAudioUrl,
                currentStep = "4",
                titleHeading = personalDetails.value?.titleView?.titleHeading,
                titleSubheading = personalDetails.value?.titleView?.titleSubHeading,
                photoUrl = uploadedImageUrl.value?.url,
                verificationState = "LOADING"
            )
                .build()

        sendBackEndEvent(properties, Event.ON_VERIFICATION_SCREEN)

        // The customer id comes from the stored profile, and the step key is the enum name of
        // PERSONAL_DETAILS. otherDetails is the current list and may be null.
        JumboRepo.getInstance().verifyPersonDetails(
            VerifyPersonalDetailsRequest(
                customerId = CustomerProfileManager.getCustomerDetails().businessId,
                key = KycStepKey.PERSONAL_DETAILS.name,
                onBoardingRequestId = onBoardingRequestId,
                ownerPhotoImage = photoUrl,
                otherDetails = otherDetailUpdated.value?.otherDetailsList
            ), object : BaseRestApiCallback<VerifyPersonalDetailsResponse>() {
                override fun onSuccess(response: VerifyPersonalDetailsResponse?) {
                    // A null response sends no event and no navigation, and sets
                    // verificationStatus to "FAILED".
                    if (response == null) _verificationStatus.value = "FAILED"
                    response?.let { verifyPersonalDetailsResponse ->

                        _verificationStatus.value = "SUCCESS"

                        // personalDetails is replaced before the properties below are built, so
                        // the success event carries the response's title and audio values, not the
                        // ones shown before.
                        _personalDetails.value = verifyPersonalDetailsResponse.personalDetailsView
                        _taskSummaryView.value = verifyPersonalDetailsResponse.taskSummaryView

                        // A missing task summary gives an empty list, which makes
                        // handleInProgressOnboardingStatus go to the task summary page.
                        val kycStepDetails = verifyPersonalDetailsResponse.taskSummaryView?.getKycStepDetails() ?: arrayListOf()

                        // nextFlow is the step label of the in-progress step found in
                        // kycStepDetails, or "CREDIT_SUMMARY" when getInProgressStep returns null.
                        // That lookup runs twice when a step is found.
                        val properties =
                            CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                                instructionAudioUrl = personalDetails.value?.instructionView?.instructionAudioUrl,
                                currentStep = "4",
                                titleHeading = personalDetails.value?.titleView?.titleHeading,
                                titleSubheading = personalDetails.value?.titleView?.titleSubHeading,
                                photoUrl = uploadedImageUrl.value?.url,
                                verificationState = "SUCCESS",
                                nextFlow = if (Utils.getInProgressStep(
                                        kycStepDetails,
                                        4
                                    ) != null
                                ) Utils.getInProgressStep(
                                    kycStepDetails,
                                    4
                                ).getStepLabel() else "CREDIT_SUMMARY"
                            )
                                .build()

                        sendBackEndEvent(properties, Event.ON_VERIFICATION_SCREEN)

                        // Navigation is triggered only after the success event has been
                        // dispatched.
                        handleInProgressOnboardingStatus(stepDetails = kycStepDetails)
                    }

                }

                // The failure event is sent first, then the view state becomes error, and
                // verificationStatus becomes "FAILED" last. Observers of the two LiveData
                // therefore see the error state before the status change.
                override fun onFailure(failureObject: RestFailureObject) {
                    val properties =
                        CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                            instructionAudioUrl = personalDetails.value?.instructionView?.instructionAudioUrl,
                            currentStep = "4",
                            titleHeading = personalDetails.value?.titleView?.titleHeading,
                            titleSubheading = personalDetails.value?.titleView?.titleSubHeading,
                            photoUrl = uploadedImageUrl.value?.url,
                            verificationState = "FAILED"
                        )
                            .build()

                    sendBackEndEvent(properties, Event.ON_VERIFICATION_SCREEN)
                    _currentViewState.value = ApiViewState.error(failureObject)
                    _verificationStatus.value = "FAILED"
                }

            })

    }
}
