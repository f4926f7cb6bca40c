/*
 * Holds the state of the shop-photos onboarding screen as LiveData that the UI observes. A taken
 * photo is uploaded through FileUploadManager, and its URL is stored as the front or back photo.
 * Once both URLs are non-empty, shopPhotoChanged shows Next. verifyShopDetails sends both URLs to
 * JumboRepo. On success it stores the returned views and either selects an in-progress KYC step or
 * signals navigation to the task summary page. Each stage dispatches an analytics event built from
 * the current heading, sub-heading, photo URLs and instruction audio URL.
 */
package com.talnorix.app.creditonboarding.shopphotos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.Properties
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.shopphotos.model.VerifyShopDetailsRequest
import com.talnorix.app.creditonboarding.shopphotos.model.VerifyShopDetailsResponse
import com.talnorix.app.creditonboarding.startkyc.model.KycStepDetailsItem
import com.talnorix.app.creditonboarding.startkyc.model.KycStepKey
import com.talnorix.app.creditonboarding.startkyc.model.OnboardingKycV2
import com.talnorix.app.creditonboarding.startkyc.model.ShopDetailsView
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

class ShopPhotosViewModel : ViewModel() {
    private val _shopDetailsView = MutableLiveData<ShopDetailsView>()
    val shopDetailsView: LiveData<ShopDetailsView> get() = _shopDetailsView

    /**
     * Starts as loading, and only the verification failure path changes it, to an error that wraps
     * the RestFailureObject.
     */
    private val _currentViewState = MutableLiveData(ApiViewState.loading())
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    private val _onBoardingKycDetails = MutableLiveData<OnboardingKycV2>()
    val onBoardingKycDetails: LiveData<OnboardingKycV2> get() = _onBoardingKycDetails

    private val _taskSummaryView = MutableLiveData<TaskSummaryView>()
    val taskSummaryView: LiveData<TaskSummaryView> get() = _taskSummaryView

    /**
     * Holds "LOADING", "SUCCESS" or "FAILED", as set by verifyShopDetails and its callback.
     */
    private val _verificationStatus = MutableLiveData<String>()
    val verificationStatus: LiveData<String> get() = _verificationStatus

    private val _shopFrontPhoto = MutableLiveData<String>()
    val shopFrontPhoto: LiveData<String> get() = _shopFrontPhoto

    private val _shopBackPhoto = MutableLiveData<String>()
    val shopBackPhoto: LiveData<String> get() = _shopBackPhoto

    /**
     * Is only written by shopPhotoChanged, so it stays unset until that method is first called.
     */
    private val _isNextVisible = MutableLiveData<Boolean>()
    val isNextVisible: LiveData<Boolean> get() = _isNextVisible

    private val _selectedKycStepKey = MutableLiveData<KycStepKey>()
    val selectedKycStepKey: LiveData<KycStepKey> get() = _selectedKycStepKey

    private val _navigateToEndFlow = MutableLiveData<Unit>()
    val navigateToEndFlow: LiveData<Unit> get() = _navigateToEndFlow

    private val _navigateToTaskSummaryPage = MutableLiveData<Unit>()
    val navigateToTaskSummaryPage: LiveData<Unit> get() = _navigateToTaskSummaryPage

    /**
     * A null or empty list, or a list with no in-progress step for 5, fires
     * navigateToTaskSummaryPage instead of choosing a step. Only one of the two LiveData values is
     * set on each call.
     */
    fun handleInProgressOnboardingStatus(kycStepDetailsList: List<KycStepDetailsItem>?) {
        // isNullOrEmpty is checked first, so Utils.hasInProgressStep never receives a null or
        // empty list.
        if (!kycStepDetailsList.isNullOrEmpty() && Utils.hasInProgressStep(kycStepDetailsList, 5)) {
            val selectedKycStepKey = Utils.setupKycStepDetails(kycStepDetailsList, 5)
            _selectedKycStepKey.value = selectedKycStepKey
        } else {
            _navigateToTaskSummaryPage.value = Unit
        }
    }

    /**
     * The upload result is applied asynchronously, and this method does not call shopPhotoChanged.
     * The caller must re-check Next visibility once the new URL is observed.
     */
    fun onSuccessOfTakingPhoto(photoFile: File, isFrontPhoto: Boolean) {
        FileUploadManager.upload(photoFile, object : Callback<Photo> {
            // These properties are built once, when the callback object is created and before the
            // upload finishes, so the photo URLs are the values from before this upload; the
            // success event puts in the uploaded one.
            val shopDetailsProperties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                heading = shopDetailsView.value?.titleView?.titleHeading,
                subHeading = shopDetailsView.value?.titleView?.titleSubHeading,
                kycStepPosition = "5",
                shopFrontPhoto = shopFrontPhoto.value,
                shopBackPhoto = shopBackPhoto.value,
                ttsUrl = shopDetailsView.value?.instructionView?.instructionAudioUrl).build()

            override fun onError(e: Exception?) {
                // Falls back to a fixed message when the exception or its message is null. The
                // exception itself, possibly null, is still passed to the logger.
                Logger.e("SHOP_DETAILS_SCREEN", e?.localizedMessage ?: "Error while uploading owner doc image", e)
                sendBackEndEvent(shopDetailsProperties, Event.ON_PHOTO_CAPTURE_FAILURE)
            }

            // Uses postValue, which LiveData accepts from any thread, because this callback's
            // thread is not fixed here. The stored value updates later, on the main thread.
            override fun onSuccess(photo: Photo) {
                if (isFrontPhoto) {
                    _shopFrontPhoto.postValue(photo.url)
                } else {
                    _shopBackPhoto.postValue(photo.url)
                }
                // Overwrites the stale URL captured when the callback was created. The key name
                // chooses which photo; the other photo keeps its earlier value.
                shopDetailsProperties.put(if (isFrontPhoto) "shopFrontPhoto" else "shopBackPhoto", photo.url)
                sendBackEndEvent(shopDetailsProperties, Event.ON_PHOTO_CAPTURE_SUCCESS)
            }
        })

    }

    fun sendBackEndEvent(properties: Properties?, event: Event) {
        // Properties may be null and is passed to addBundle as given.
        AnalyticsEvent.create(event).addBundle(properties).build().dispatch()
    }

    /**
     * Uses setValue, so it must run on the main thread. A null URL is stored as is and counts as
     * missing in shopPhotoChanged.
     */
    fun setShopPhotoOne(shopPhotoUrl: String?) {
        _shopFrontPhoto.value = shopPhotoUrl
    }

    fun setShopPhotoTwo(shopPhotoUrl: String?) {
        _shopBackPhoto.value = shopPhotoUrl
    }

    /**
     * Treats null and "" alike. For example, front "a.jpg" with back "" makes anyNullOrEmpty true,
     * so Next is hidden. Both URLs must be non-empty for Next to show.
     */
    fun shopPhotoChanged() {
        val anyNullOrEmpty = listOf(
            _shopFrontPhoto.value,
            _shopBackPhoto.value).any { it.isNullOrEmpty() }
        _isNextVisible.value = !anyNullOrEmpty
    }

    fun verifyShopDetails(onBoardingRequestId: String) {
        // This stays "LOADING" until the callback runs. A null success response sets it to
        // "FAILED" and sends no event.
        _verificationStatus.value = "LOADING"
        // Captures the URLs and views as they are before the request, tagged as loading. This
        // event is sent before the request starts.
        val shopDetailsProperties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
            heading = shopDetailsView.value?.titleView?.titleHeading,
            subHeading = shopDetailsView.value?.titleView?.titleSubHeading,
            kycStepPosition = "5",
            shopFrontPhoto = shopFrontPhoto.value,
            shopBackPhoto = shopBackPhoto.value,
            ttsUrl = shopDetailsView.value?.instructionView?.instructionAudioUrl,
            taskScreenStatus = "LOADING").build()
        sendBackEndEvent(shopDetailsProperties, Event.ON_VERIFICATION_SCREEN)
        // The request carries the current photo URLs even if either is null; nothing here checks
        // them first. businessId is read from CustomerProfileManager at call time.
        JumboRepo.getInstance().verifyShopDetails(
            VerifyShopDetailsRequest(
                customerId = CustomerProfileManager.getCustomerDetails().businessId,
                onBoardingRequestId = onBoardingRequestId,
                key = KycStepKey.SHOP_DETAILS.name,
                shopFrontPhotoImage = shopFrontPhoto.value,
                shopBackPhotoImage = shopBackPhoto.value),
            object : BaseRestApiCallback<VerifyShopDetailsResponse>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    val shopDetailsProperties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                        heading = shopDetailsView.value?.titleView?.titleHeading,
                        subHeading = shopDetailsView.value?.titleView?.titleSubHeading,
                        kycStepPosition = "5",
                        shopFrontPhoto = shopFrontPhoto.value,
                        shopBackPhoto = shopBackPhoto.value,
                        ttsUrl = shopDetailsView.value?.instructionView?.instructionAudioUrl,
                        taskScreenStatus = "FAILED").build()
                    sendBackEndEvent(shopDetailsProperties, Event.ON_VERIFICATION_SCREEN)
                    // The error state is set before "FAILED", so observers of both see the error
                    // first.
                    _currentViewState.value = ApiViewState.error(failureObject)
                    _verificationStatus.value = "FAILED"
                }

                override fun onSuccess(verifyShopDetailsResponse: VerifyShopDetailsResponse?) {
                    if (verifyShopDetailsResponse != null) {
                        // The response's views are stored before the properties are built, so the
                        // success event reads the heading and audio URL from the new response, not
                        // from the earlier screen state.
                        _verificationStatus.value = "SUCCESS"
                        _shopDetailsView.value = verifyShopDetailsResponse.shopDetailsView
                        _taskSummaryView.value = verifyShopDetailsResponse.taskSummaryView
                        // A null taskSummaryView becomes an empty list, which makes
                        // handleInProgressOnboardingStatus signal navigation to the task summary
                        // page.
                        val kycStepDetailsList = verifyShopDetailsResponse.taskSummaryView?.getKycStepDetails() ?: arrayListOf()
                        val shopDetailsProperties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                            heading = shopDetailsView.value?.titleView?.titleHeading,
                            subHeading = shopDetailsView.value?.titleView?.titleSubHeading,
                            kycStepPosition = "5",
                            shopFrontPhoto = shopFrontPhoto.value,
                            shopBackPhoto = shopBackPhoto.value,
                            ttsUrl = shopDetailsView.value?.instructionView?.instructionAudioUrl,
                            nextScreenType = "CREDIT_SUMMARY",
                            taskScreenStatus = "SUCCESS").build()
                        sendBackEndEvent(shopDetailsProperties, Event.ON_VERIFICATION_SCREEN)
                        // Runs after the success event is dispatched, so the analytics event is
                        // sent before any step selection or navigation signal.
                        handleInProgressOnboardingStatus(kycStepDetailsList)
                    } else {
                        _verificationStatus.value = "FAILED"
                    }
                }
            })

    }
}
