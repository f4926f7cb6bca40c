/*
 * Drives a screen where a customer requests business activation. On creation it loads any existing
 * activation request and the lists of acceptable store and owner document types, then exposes
 * photos, name, address and button state to a bound view. Screen actions arrive through the on...
 * methods. Most of them record an analytics event and then either change observable state or post
 * an LEvent that the view reacts to, such as opening a camera or the location screen. Captured
 * files are uploaded through FileUploadManager, and the returned Photo is put at the front of the
 * matching list. When the server reports a status the form starts read-only; the first submit
 * press unlocks it and a second press sends the request.
 */
package com.talnorix.app.selfonboarding

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.ImageProperties
import com.talnorix.app.core.MainApplication
import com.talnorix.app.core.model.AckResponse
import com.talnorix.app.distributor.models.Photo
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.Callback
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.home.onboarding.models.RegisterCustomerCallRequest
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.mvt.MvtFramework
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.selfonboarding.model.AddressDetails
import com.talnorix.app.selfonboarding.model.BusinessActivationRequest
import com.talnorix.app.selfonboarding.model.BusinessActivationResponse
import com.talnorix.app.selfonboarding.model.BusinessDocument
import com.talnorix.app.selfonboarding.model.DocumentDetails
import com.talnorix.app.selfonboarding.model.GetBusinessDocsResponse
import com.talnorix.app.utils.Logger
import java.io.File

class SelfOnboardingViewModel() : ViewModel() {

    companion object {
        private const val TAG: String =
            "SelfOnboardingViewModel"
        private const val SCREEN_NAME = "self_onboarding_screen"
    }

    /**
     * The three photo lists are edited in place and then set back as the LiveData value.
     * Reassigning the same list object is what makes observers see an in-place change.
     */
    private val _storePhotos = MutableLiveData<ArrayList<Photo>>()
    val storePhotos: LiveData<ArrayList<Photo>>
        get() = _storePhotos

    private val _storeDocPhotos = MutableLiveData<ArrayList<Photo>>()
    val storeDocPhotos: LiveData<ArrayList<Photo>>
        get() = _storeDocPhotos

    private val _ownerDocPhotos = MutableLiveData<ArrayList<Photo>>()
    val ownerDocPhotos: LiveData<ArrayList<Photo>>
        get() = _ownerDocPhotos

    /**
     * Spinner positions index into these lists, so their order must match the order of the
     * spinner's entries. selectedStoreDocPosition and selectedOwnerDocPosition are read against
     * them with getOrNull, so a stale position yields null instead of throwing.
     */
    private val _acceptableStoreDocs = MutableLiveData<ArrayList<BusinessDocument>>()
    val acceptableStoreDocs: LiveData<ArrayList<BusinessDocument>>
        get() = _acceptableStoreDocs

    private val _acceptableOwnerDocs = MutableLiveData<ArrayList<BusinessDocument>>()
    val acceptableOwnerDocs: LiveData<ArrayList<BusinessDocument>>
        get() = _acceptableOwnerDocs

    private val _openCameraForStorePhotoEvent = MutableLiveData<LEvent<Unit>>()
    val openCameraForStorePhotoEvent: LiveData<LEvent<Unit>>
        get() = _openCameraForStorePhotoEvent

    private val _openCameraForStoreDocEvent = MutableLiveData<LEvent<Unit>>()
    val openCameraForStoreDocEvent: LiveData<LEvent<Unit>>
        get() = _openCameraForStoreDocEvent

    private val _openCameraForOwnerDocEvent = MutableLiveData<LEvent<Unit>>()
    val openCameraForOwnerDocEvent: LiveData<LEvent<Unit>>
        get() = _openCameraForOwnerDocEvent

    private val _refreshStoreDocsSpinnerEvent = MutableLiveData<LEvent<Unit>>()
    val refreshStoreDocsSpinnerEvent: LiveData<LEvent<Unit>>
        get() = _refreshStoreDocsSpinnerEvent

    private val _refreshOwnerDocsSpinnerEvent = MutableLiveData<LEvent<Unit>>()
    val refreshOwnerDocsSpinnerEvent: LiveData<LEvent<Unit>>
        get() = _refreshOwnerDocsSpinnerEvent

    private val _openSetLocationScreenEvent = MutableLiveData<LEvent<Unit>>()
    val openSetLocationScreenEvent: LiveData<LEvent<Unit>>
        get() = _openSetLocationScreenEvent

    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState>
        get() = _currentViewState

    /**
     * These fields are bound to the view. storeName and address feed validateDataAndEnableButton,
     * and storeName and address are sent with the activation request.
     */
    val storeName = ObservableField<String>()
    val submitBtnText = ObservableField<String>()
    val remark = ObservableField<String>()
    val address = ObservableField<AddressDetails>()
    val submitBtnEnabled = ObservableBoolean()
    val submitBtnVisible = ObservableBoolean()
    val verificationVisible = ObservableBoolean()
    /**
     * When false, the form shows an already submitted request read-only, and validation then
     * treats the form as valid regardless of its content.
     */
    val editable = ObservableBoolean()
    val additionalInfoOpened = ObservableBoolean()

    /**
     * These document types come only from the server's existing request in setViews. They let the
     * refresh methods put the spinner back on that type once the acceptable lists arrive. The
     * positions are indices into the acceptable lists and can be changed from outside only through
     * onStoreDocSelected and onOwnerDocSelected.
     */
    private var selectedStoreDocType: String? = null
    private var selectedOwnerDocType: String? = null
    var selectedStoreDocPosition = 0
      private set
    var selectedOwnerDocPosition = 0
      private set

    /**
     * The lists get non-null values before fetchData so that the clear/addAll blocks and removeAt
     * calls have a list to work on. Both network calls therefore start as soon as the view model
     * is constructed.
     */
    init {
        _storePhotos.value = ArrayList()
        _storeDocPhotos.value = ArrayList()
        _ownerDocPhotos.value = ArrayList()
        _acceptableStoreDocs.value = ArrayList()
        _acceptableOwnerDocs.value = ArrayList()
        fetchData()
    }

    /**
     * Makes two independent calls, and only the activation data call drives currentViewState. The
     * order in which they complete is not fixed, so both setViews and the documents callback
     * refresh the spinners. Whichever finishes second sees both the chosen type and the acceptable
     * list, and the spinner lands on the right entry.
     */
    private fun fetchData() {
        _currentViewState.value = ApiViewState.loading()
        JumboRepo.getInstance()
            .getBusinessActivationData(object : BaseRestApiCallback<BusinessActivationResponse>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }

                override fun onSuccess(response: BusinessActivationResponse?) {
                    setViews(response)
                    _currentViewState.value = ApiViewState.success()
                }
            })

        JumboRepo.getInstance()
            .getAcceptableDocuments(object : BaseRestApiCallback<GetBusinessDocsResponse>() {
                override fun onSuccess(response: GetBusinessDocsResponse?) {
                    // A null documents list leaves the previous contents and spinner untouched; an
                    // empty one clears the list and resets the position to 0.
                    response?.businessDocuments?.let {
                        _acceptableStoreDocs.value = _acceptableStoreDocs.value?.apply {
                            clear()
                            addAll(it)
                        }
                        refreshStoreDocsSpinner()
                    }

                    response?.customerDocuments?.let {
                        _acceptableOwnerDocs.value = _acceptableOwnerDocs.value?.apply {
                            clear()
                            addAll(it)
                        }
                        refreshOwnerDocsSpinner()
                    }
                }

                // On failure the acceptable lists stay empty and the error is shown. A document type
                // then never resolves, and at submit time document photos get only a toast.
                override fun onFailure(failureObject: RestFailureObject?) {
                    MainApplication.showToast(R.string._generic_error_msg)
                }

            })
    }

    /**
     * These return null only if the LiveData has no value, which cannot happen after init. They
     * are used only as analytics payloads.
     */
    private fun getAcceptableStoreDocTypes() = _acceptableStoreDocs.value?.mapTo(ArrayList()) { docDtls -> docDtls.type }
    private fun getAcceptableOwnerDocTypes() = _acceptableOwnerDocs.value?.mapTo(ArrayList()) { docDtls -> docDtls.type }

    /**
     * A non-blank status means a request already exists. The form is then filled from the response
     * and locked. A null response or a blank status gives a fresh, editable form.
     */
    private fun setViews(response: BusinessActivationResponse?) {
        if(!response?.status.isNullOrBlank()) {
            response?.bzidImages?.map { url -> Photo(url) }?.let {
                _storePhotos.value = _storePhotos.value?.apply {
                    clear()
                    addAll(it)
                }
            }
            // Only the first entry of each server document list is shown. Any further documents
            // are ignored here and are not resent on resubmit.
            response?.businessDocuments?.getOrNull(0)?.let { doc ->
                additionalInfoOpened.set(true)
                selectedStoreDocType = doc.type
                refreshStoreDocsSpinner()
                doc?.images?.map { url -> Photo(url) }?.let {
                    _storeDocPhotos.value = _storeDocPhotos.value?.apply {
                        clear()
                        addAll(it)
                    }
                }
            }

            response?.personalDocuments?.getOrNull(0)?.let { doc ->
                additionalInfoOpened.set(true)
                selectedOwnerDocType = doc.type
                refreshOwnerDocsSpinner()
                doc?.images?.map { url -> Photo(url) }?.let {
                    _ownerDocPhotos.value = _ownerDocPhotos.value?.apply {
                        clear()
                        addAll(it)
                    }
                }
            }

            storeName.set(response?.bzidName)
            remark.set(response?.remark)
            address.set(response?.address)
            editable.set(false)
            submitBtnText.set(MessagesManager.getString(R.string._edit_details))
            submitBtnEnabled.set(true)
            // REQUESTED shows the submit button and the verification section. DENIED shows only
            // the button so the user can edit and resubmit. Any other non-blank status hides both,
            // leaving no way to edit.
            when(response?.status) {
                "REQUESTED" -> {
                    submitBtnVisible.set(true)
                    verificationVisible.set(true)
                }
                "DENIED" -> {
                    submitBtnVisible.set(true)
                    verificationVisible.set(false)
                }
                else -> {
                    submitBtnVisible.set(false)
                    verificationVisible.set(false)
                }
            }
            AnalyticsEvent.create(Event.ON_LOAD_SELF_ONBOARDING_NON_EDITABLE)
                .put("act_status", response?.status)
                .build()
                .dispatch()
        } else {
            // The button starts disabled and is not validated here. It becomes enabled only after
            // an edit, a photo upload or an address update calls validateDataAndEnableButton.
            editable.set(true)
            submitBtnText.set(MessagesManager.getString(R.string._request_activation))
            submitBtnEnabled.set(false)
            submitBtnVisible.set(true)
            AnalyticsEvent.create(Event.ON_LOAD_SELF_ONBOARDING)
                .build()
                .dispatch()
        }
    }

    /**
     * The button is enabled when the form is not editable. An editable form also needs at least
     * one store photo, a non-blank name and a set address. For example, editable with 2 photos,
     * name "A" and no address gives false, so the button stays disabled. Document photos are not
     * checked.
     */
    private fun validateDataAndEnableButton() {
        submitBtnEnabled.set(
            !(editable.get() && (_storePhotos.value.isNullOrEmpty()
                            || storeName.get().isNullOrBlank()
                            || address.get() == null))
        )
    }

    /**
     * Reads latitude and longitude through MvtFramework under keys taken from string resources,
     * passing a fixed number as the second argument for each. A new LatLng is built on every read.
     */
    val defaultCoordinates: LatLng
        get() {
            val lat = MvtFramework.getInstance().getDoubleConfig(
                MainApplication.getContext().getString(R.string._default_latitude),
                12.9716
            )
            val lang = MvtFramework.getInstance().getDoubleConfig(
                MainApplication.getContext().getString(R.string._default_longitude),
                77.5946
            )
            return LatLng(lat, lang)
    }

    /**
     * Null unless an address is set and both its latitude and longitude are non-null. A
     * half-filled address gives no coordinates.
     */
    val savedCoordinates: LatLng?
        get() = address.get()?.let { addrDtls ->
            addrDtls.addressLatitude?.let { lat -> addrDtls.addressLongitude?.let { lang -> LatLng(lat, lang) } }
        }

    /**
     * Only the position is stored; selectedStoreDocType is not updated. A later
     * refreshStoreDocsSpinner call therefore moves the spinner back to the server's type, or to 0.
     */
    fun onStoreDocSelected(position: Int) {
        selectedStoreDocPosition = position
        AnalyticsEvent.create(Event.ON_STORE_DOC_TYPE_SELECTED)
            .put("doc_type", _acceptableStoreDocs.value?.getOrNull(selectedStoreDocPosition)?.type)
            .put("doc_types", getAcceptableStoreDocTypes())
            .put("idx", selectedStoreDocPosition)
            .build()
            .dispatch()
    }

    fun onOwnerDocSelected(position: Int) {
        selectedOwnerDocPosition = position
        AnalyticsEvent.create(Event.ON_OWNER_DOC_TYPE_SELECTED)
            .put("doc_type", _acceptableOwnerDocs.value?.getOrNull(selectedOwnerDocPosition)?.type)
            .put("doc_types", getAcceptableOwnerDocTypes())
            .put("idx", selectedOwnerDocPosition)
            .build()
            .dispatch()
    }

    fun onAdditionalInfoLabelClicked() {
        additionalInfoOpened.set(!additionalInfoOpened.get())
        AnalyticsEvent.create(Event.ON_SUBMIT_ADDITIONAL_INFO_LABEL)
                .put("is_additional_info_opened", additionalInfoOpened.get())
                .build()
                .dispatch()
    }

    fun onAddStorePhotoClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_ADD_STORE_PHOTO)
                .build()
                .dispatch()
        _openCameraForStorePhotoEvent.value = LEvent(Unit)
    }

    /**
     * removeAt throws if index is outside the list, so the caller must pass a position from the
     * current list. The removed URL is captured before the analytics event so it can be reported.
     */
    fun onRemoveStorePhotoClicked(index: Int) {
        val removedPhoto = _storePhotos.value?.removeAt(index)
        _storePhotos.value = _storePhotos.value
        validateDataAndEnableButton()
        AnalyticsEvent.create(Event.ON_SUBMIT_REMOVE_STORE_PHOTO)
                .addBundle(ImageProperties.Builder().imageIndex(index).imageUrl(removedPhoto?.url).build())
                .build()
                .dispatch()
    }

    fun onAddStoreDocClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_ADD_STORE_DOC_PHOTO)
                .put("doc_type", _acceptableStoreDocs.value?.getOrNull(selectedStoreDocPosition)?.type)
                .build()
                .dispatch()
        _openCameraForStoreDocEvent.value = LEvent(Unit)
    }

    fun onAddOwnerDocClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_ADD_OWNER_DOC_PHOTO)
                .put("doc_type", _acceptableOwnerDocs.value?.getOrNull(selectedOwnerDocPosition)?.type)
                .build()
                .dispatch()
        _openCameraForOwnerDocEvent.value = LEvent(Unit)
    }

    /**
     * The reported doc_type is the type currently selected in the spinner, which may differ from
     * the type the photo was taken under.
     */
    fun onRemoveOwnerDocPhotoClicked(index: Int) {
        val removedPhoto = _ownerDocPhotos.value?.removeAt(index)
        _ownerDocPhotos.value = _ownerDocPhotos.value
        validateDataAndEnableButton()
        AnalyticsEvent.create(Event.ON_SUBMIT_REMOVE_OWNER_DOC_PHOTO)
                .put("doc_type", _acceptableOwnerDocs.value?.getOrNull(selectedOwnerDocPosition)?.type)
                .addBundle(ImageProperties.Builder().imageIndex(index).imageUrl(removedPhoto?.url).build())
                .build()
                .dispatch()
    }

    fun onRemoveStoreDocPhotoClicked(index: Int) {
        val removedPhoto = _storeDocPhotos.value?.removeAt(index)
        _storeDocPhotos.value = _storeDocPhotos.value
        validateDataAndEnableButton()
        AnalyticsEvent.create(Event.ON_SUBMIT_REMOVE_STORE_DOC_PHOTO)
                .put("doc_type", _acceptableStoreDocs.value?.getOrNull(selectedStoreDocPosition)?.type)
                .addBundle(ImageProperties.Builder().imageIndex(index).imageUrl(removedPhoto?.url).build())
                .build()
                .dispatch()
    }

    /**
     * The submit button does two things. In read-only mode it only unlocks the form and relabels
     * the button. In edit mode it builds and sends the request, setting the loading state before
     * the request is built.
     */
    fun onSubmitClicked() {
        if(!editable.get()) {
            AnalyticsEvent.create(Event.ON_SUBMIT_EDIT_DETAILS).build().dispatch()
            editable.set(true)
            submitBtnText.set(MessagesManager.getString(R.string._resubmit_activation))
            validateDataAndEnableButton()
            AnalyticsEvent.create(Event.ON_LOAD_SELF_ONBOARDING)
                .build()
                .dispatch()
            return
        } else {
            _currentViewState.value = ApiViewState.loading()

            // A document entry is built only when photos exist and the selected position resolves
            // to a type. If the type is missing, for example with 2 store doc photos and an empty
            // acceptable list, getOrNull(0) is null. The user sees a toast, storeDocDetails stays
            // null, and the request still goes out without store documents.
            var storeDocDetails: DocumentDetails? = null
            if(!_storeDocPhotos.value.isNullOrEmpty()) {
                val storeDocType = _acceptableStoreDocs.value?.getOrNull(selectedStoreDocPosition)?.type
                if (storeDocType != null) {
                    storeDocDetails = DocumentDetails(
                            storeDocType,
                            images = _storeDocPhotos.value?.map{ photo -> photo.url })
                } else {
                    MainApplication.showToast(R.string._select_store_doc_type)
                }
            }
            var ownerDocDetails: DocumentDetails? = null
            if(!_ownerDocPhotos.value.isNullOrEmpty()) {
                val ownerDocType = _acceptableOwnerDocs.value?.getOrNull(selectedOwnerDocPosition)?.type
                if (ownerDocType != null) {
                    ownerDocDetails = DocumentDetails(
                            ownerDocType,
                            images = _ownerDocPhotos.value?.map{ photo -> photo.url })
                } else {
                    MainApplication.showToast(R.string._select_owner_doc_type)
                }
            }

            AnalyticsEvent.create(Event.ON_SUBMIT_REQUEST_ACTIVATION)
                    .build()
                    .dispatch()
            // Arguments in order: customer id, name, store photo URLs, owner documents, store
            // documents, address. Each document list is null rather than empty when no document
            // was built.
            JumboRepo.getInstance()
                .requestBusinessActivation(BusinessActivationRequest(
                    CustomerProfileManager.getCustomerId(), storeName.get(),
                    _storePhotos.value?.map{ photo -> photo.url },
                    ownerDocDetails?.let { docDtls -> listOf(docDtls) },
                    storeDocDetails?.let { docDtls -> listOf(docDtls) },
                    address.get()
                ), object : BaseRestApiCallback<BusinessActivationResponse>() {
                    override fun onFailure(failureObject: RestFailureObject) {
                        _currentViewState.value = ApiViewState.error(failureObject)
                    }

                    // Reusing setViews means the returned status puts the form back into read-only
                    // mode with the matching button state. The requested flag is set only when
                    // customer details are available.
                    override fun onSuccess(response: BusinessActivationResponse?) {
                        setViews(response)
                        _currentViewState.value = ApiViewState.success()
                        CustomerProfileManager.getCustomerDetails()?.let {
                            CustomerProfileManager.setBusinessActivationRequested(true)
                        }
                    }
                })
        }
    }

    /**
     * Revalidates the button on every edit. Inside afterTextChanged the parameter named editable
     * shadows the view model's editable property. The beforeTextChanged and onTextChanged hooks
     * are left empty on purpose.
     */
    val storeNameWatcher: TextWatcher = object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                validateDataAndEnableButton()
                AnalyticsEvent.create(Event.ON_STORE_NAME_EDITED)
                        .put("free_text", editable?.toString())
                        .build()
                        .dispatch()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }

    /**
     * Unlike the other handlers, this one records no analytics event.
     */
    fun onAddressUpdated(addressDetails: AddressDetails) {
        address.set(addressDetails)
        validateDataAndEnableButton()
    }

    fun onRequestCallbackClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_REQUEST_ACTIVATION_CALLBACK)
                .build()
                .dispatch()
        _currentViewState.value = ApiViewState.loading()
        // Uses the shared RegisterCustomerCallRequest instance. On success the loading state is
        // cleared and a confirmation toast is shown; on failure only the view state changes.
        JumboRepo.getInstance().requestCallbackForOnBoardingUser(RegisterCustomerCallRequest.getInstance(), object : BaseRestApiCallback<AckResponse>() {
            override fun onFailure(failureObject: RestFailureObject) {
                _currentViewState.value = ApiViewState.error(failureObject)
            }

            override fun onSuccess(response: AckResponse?) {
                _currentViewState.value = ApiViewState.success()
                MainApplication.showToast(R.string._callback_requested)
            }
        })
    }

    /**
     * This handler and onSetAddressClicked open the same location screen and differ only in the
     * event they record.
     */
    fun onChangeAddressClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_CHANGE_ADDRESS)
                .build()
                .dispatch()
        _openSetLocationScreenEvent.value = LEvent(Unit)
    }

    fun onSetAddressClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_SET_ADDRESS)
                .build()
                .dispatch()
        _openSetLocationScreenEvent.value = LEvent(Unit)
    }

    /**
     * Upload runs asynchronously, and a failure is only logged and tracked, so the list stays
     * unchanged. A successful photo goes to index 0, newest first. For example, [a, b] plus a new
     * c gives [c, a, b], so removing index 0 afterwards removes c.
     */
    fun onSuccessTakeStorePhoto(photoFile: File) {
        FileUploadManager.upload(photoFile, object: Callback<Photo> {
            override fun onError(e: java.lang.Exception?) {
                Logger.e(TAG, e?.localizedMessage ?: "Error while uploading store image", e)
                AnalyticsEvent.create(Event.ON_PHOTO_CAPTURE_FAILURE)
                        .put("scrn", SCREEN_NAME)
                        .build()
                        .dispatch()
            }

            override fun onSuccess(photo: Photo) {
                val photos = _storePhotos.value ?: ArrayList()
                photos.add(0, photo)
                _storePhotos.value = photos
                validateDataAndEnableButton()
                AnalyticsEvent.create(Event.ON_PHOTO_CAPTURE_SUCCESS)
                        .put("scrn", SCREEN_NAME)
                        .put("imgurl", photo.url)
                        .build()
                        .dispatch()
            }
        })
    }

    /**
     * Same flow as the store photo upload. A doc photo does not affect button validation, but
     * validation is still rerun so the button state stays consistent.
     */
    fun onSuccessTakeStoreDoc(photoFile: File) {
        FileUploadManager.upload(photoFile, object: Callback<Photo> {
            override fun onError(e: java.lang.Exception?) {
                Logger.e(TAG, e?.localizedMessage ?: "Error while uploading store doc image", e)
                AnalyticsEvent.create(Event.ON_PHOTO_CAPTURE_FAILURE)
                        .put("scrn", SCREEN_NAME)
                        .build()
                        .dispatch()
            }

            override fun onSuccess(photo: Photo) {
                val photos = _storeDocPhotos.value ?: ArrayList()
                photos.add(0, photo)
                _storeDocPhotos.value = photos
                validateDataAndEnableButton()
                AnalyticsEvent.create(Event.ON_PHOTO_CAPTURE_SUCCESS)
                        .put("scrn", SCREEN_NAME)
                        .put("imgurl", photo.url)
                        .build()
                        .dispatch()
            }
        })
    }

    /**
     * Same flow as the store photo upload, writing into the owner document list.
     */
    fun onSuccessTakeOwnerDoc(photoFile: File) {
        FileUploadManager.upload(photoFile, object: Callback<Photo> {
            override fun onError(e: java.lang.Exception?) {
                Logger.e(TAG, e?.localizedMessage ?: "Error while uploading owner doc image", e)
                AnalyticsEvent.create(Event.ON_PHOTO_CAPTURE_FAILURE)
                        .put("scrn", SCREEN_NAME)
                        .build()
                        .dispatch()
            }

            override fun onSuccess(photo: Photo) {
                val photos = _ownerDocPhotos.value ?: ArrayList()
                photos.add(0, photo)
                _ownerDocPhotos.value = photos
                validateDataAndEnableButton()
                AnalyticsEvent.create(Event.ON_PHOTO_CAPTURE_SUCCESS)
                        .put("scrn", SCREEN_NAME)
                        .put("imgurl", photo.url)
                        .build()
                        .dispatch()
            }
        })
    }

    /**
     * This handler and onCameraClicked only record which source was picked and why. The camera or
     * gallery is opened by the view.
     */
    fun onGalleryClicked(purpose: String?) {
        AnalyticsEvent.create(Event.ON_SUBMIT_GALLERY)
                .put("purpose", purpose)
                .build()
                .dispatch()
    }

    fun onCameraClicked(purpose: String?) {
        AnalyticsEvent.create(Event.ON_SUBMIT_CAMERA)
                .put("purpose", purpose)
                .build()
                .dispatch()
    }

    /**
     * The map callbacks only forward the screen id, map type and, when idle, the camera position
     * to analytics.
     */
    fun onMapReady(screenId: String, mapType: String) {
        AnalyticsEvent.create(Event.ON_MAP_READY)
                .put("scrn", screenId)
                .put("map_type", mapType)
                .build()
                .dispatch()
    }

    fun onMapIdle(screenId: String, mapType: String, lat: Double, lng: Double) {
        AnalyticsEvent.create(Event.ON_MAP_IDLE)
                .put("scrn", screenId)
                .put("map_type", mapType)
                .put("latitude", lat)
                .put("longitude", lng)
                .build()
                .dispatch()
    }

    // Points the spinner at the previously chosen document type, falling back to the first entry.
    fun refreshStoreDocsSpinner() {
        // The position is reset to 0 first so it never points past a shorter list. For example,
        // with types [A, B] and selected type B, idx is 1. With selected type C, idx is -1 and the
        // position becomes 0. The refresh event fires even when nothing changed.
        selectedStoreDocPosition = 0
        _acceptableStoreDocs.value?.apply {
            if(isNotEmpty() && !selectedStoreDocType.isNullOrBlank()) {
                val idx = indexOfFirst { doc -> selectedStoreDocType == doc.type }
                selectedStoreDocPosition = if(idx < 0) 0 else idx
            }
        }
        _refreshStoreDocsSpinnerEvent.value = LEvent(Unit)
    }

    // Points the spinner at the previously chosen document type, falling back to the first entry.
    fun refreshOwnerDocsSpinner() {
        // Same lookup as the store spinner, with owner state. It is called both from setViews and
        // from the documents callback, and whichever runs last decides the final position.
        selectedOwnerDocPosition = 0
        _acceptableOwnerDocs.value?.apply {
            if(isNotEmpty() && !selectedOwnerDocType.isNullOrBlank()) {
                val idx = indexOfFirst { doc -> selectedOwnerDocType == doc.type }
                selectedOwnerDocPosition = if(idx < 0) 0 else idx
            }
        }
        _refreshOwnerDocsSpinnerEvent.value = LEvent(Unit)
    }
}
