/*
 * Holds the editable fields of an address taken from an AddressDetails, reports every edit to
 * analytics, and enables confirm only while the required fields and PIN code pass validation. The
 * PIN code has its own draft field used by a dialog; only a successful city lookup copies the
 * draft into the real PIN code and replaces the city. The screen observes one-shot LiveData events
 * to open and close that dialog and to receive the final address.
 */
package com.talnorix.app.selfonboarding.setaddress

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
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.selfonboarding.model.AddressDetails
import com.talnorix.app.selfonboarding.model.GetCityResponse

/**
 * The address form of self-onboarding, filled from the address picked on the map. The PIN code is
 * changed only through the PIN code dialog, which looks up its city; confirm hands the edited
 * address back.
 */
class SetAddressViewModel(private val addressDetails: AddressDetails) : ViewModel() {

    /**
     * Null parts of the picked address start as empty strings.
     */
    val detailedAddress = ObservableField(addressDetails.addressLine1 ?: "")
    val landmark = ObservableField(addressDetails.addressLandmark ?: "")
    val locality = ObservableField(addressDetails.addressLocality ?: "")
    val area = ObservableField(addressDetails.addressSubArea ?: "")
    val city = ObservableField(addressDetails.city ?: "")
    val pincode = ObservableField(addressDetails.pincode ?: "")
    /**
     * Draft of the dialog; kept apart so cancelling or a failed lookup leaves pincode and city
     * untouched.
     */
    val editablePincode = ObservableField<String>()
    /**
     * Only a successful lookup clears it back to null.
     */
    val error = ObservableField<String>()
    val isLoading = ObservableBoolean(false)
    val confirmBtnEnabled = ObservableBoolean(false)

    private val _confirmAddressEvent = MutableLiveData<LEvent<AddressDetails>>()
    val confirmAddressEvent: LiveData<LEvent<AddressDetails>> = _confirmAddressEvent

    private val _showPincodeDialogEvent = MutableLiveData<LEvent<Unit>>()
    val showPincodeDialogEvent: LiveData<LEvent<Unit>> = _showPincodeDialogEvent

    private val _closePincodeDialogEvent = MutableLiveData<LEvent<Unit>>()
    val closePincodeDialogEvent: LiveData<LEvent<Unit>> = _closePincodeDialogEvent

    /**
     * These must stay below the fields they capture, and the init block below them, because Kotlin
     * initialises properties in order.
     */
    val detailedAddressWatcher = fieldWatcher(detailedAddress, Event.ON_DETAILED_ADDRESS_EDITED)
    val landmarkWatcher = fieldWatcher(landmark, Event.ON_LANDMARK_EDITED)
    val localityWatcher = fieldWatcher(locality, Event.ON_LOCALITY_EDITED)
    val areaWatcher = fieldWatcher(area, Event.ON_AREA_EDITED)
    /**
     * Typing here re-runs validation, but validation reads pincode, so the button does not change
     * until a lookup succeeds.
     */
    val editablePincodeWatcher = fieldWatcher(editablePincode, Event.ON_PINCODE_EDITED)

    init {
        // A picked address with, say, a 5 digit PIN code starts with confirm disabled.
        validateDataAndEnableButton()
    }

    /**
     * Keeps the field in step with its text box, re-checks the form and reports the edit.
     */
    private fun fieldWatcher(field: ObservableField<String>, event: Event) = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            field.set(editable?.toString() ?: "")
            validateDataAndEnableButton()
            // The raw text, possibly null, is sent with each edit.
            AnalyticsEvent.create(event)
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
     * The detailed address, locality, city and a 6 digit PIN code are needed; landmark and area
     * are optional.
     */
    private fun validateDataAndEnableButton() {
        confirmBtnEnabled.set(
            !detailedAddress.get().isNullOrBlank() && !locality.get().isNullOrBlank() &&
                    !city.get().isNullOrBlank() && isValidPincode(pincode.get())
        )
    }

    /**
     * The whole string must match: "560001" passes, while "56000" and "56O001" fail.
     */
    private fun isValidPincode(pin: String?) = pin != null && pin.matches(Regex("\\d{6}"))

    fun getSavedCoordinates(): LatLng {
        // Missing coordinates fall back to 0.0.
        return LatLng(addressDetails.addressLatitude ?: 0.0, addressDetails.addressLongitude ?: 0.0)
    }

    fun onPincodeClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_EDIT_PINCODE).build().dispatch()
        // The dialog starts from the current PIN code.
        editablePincode.set(pincode.get())
        _showPincodeDialogEvent.value = LEvent(Unit)
    }

    fun onPincodeDialogCancelClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_PINCODE_CANCEL).build().dispatch()
        _closePincodeDialogEvent.value = LEvent(Unit)
    }

    /**
     * A PIN code in the wrong form is refused at once; otherwise its city is looked up, and only a
     * PIN code the server knows replaces the current one.
     */
    fun onPincodeDialogConfirmClicked() {
        val pin = editablePincode.get()?.trim()
        AnalyticsEvent.create(Event.ON_SUBMIT_PINCODE_CONFIRM)
            .put("free_text", pin)
            .build()
            .dispatch()
        // The dialog closes before any check, so the error is shown on the form itself.
        _closePincodeDialogEvent.value = LEvent(Unit)
        if (!isValidPincode(pin)) {
            error.set(MessagesManager.getString(R.string._invalid_pin_msg))
            return
        }
        // Stays true until the callback's failure or success branch runs.
        isLoading.set(true)
        JumboRepo.getInstance().getCityByPincode(pin, object : BaseRestApiCallback<GetCityResponse>() {
            override fun onFailure(failureObject: RestFailureObject) {
                isLoading.set(false)
                // A failed lookup keeps the old PIN code and city.
                error.set(MessagesManager.getString(R.string._invalid_pin_msg))
            }

            override fun onSuccess(response: GetCityResponse?) {
                isLoading.set(false)
                error.set(null)
                pincode.set(pin)
                // A null response or city name empties the city, which disables confirm in the
                // next line.
                city.set(response?.cityName ?: "")
                validateDataAndEnableButton()
            }
        })
    }

    fun onConfirmClicked() {
        if (!confirmBtnEnabled.get()) {
            return
        }
        AnalyticsEvent.create(Event.ON_SUBMIT_CONFIRM_ADDRESS).build().dispatch()
        // copy keeps the coordinates and other fields of the picked address; only these six are
        // replaced.
        _confirmAddressEvent.value = LEvent(
            addressDetails.copy(
                addressLine1 = detailedAddress.get(),
                addressLandmark = landmark.get(),
                addressLocality = locality.get(),
                addressSubArea = area.get(),
                city = city.get(),
                pincode = pincode.get()
            )
        )
    }

    fun onMapReady(screenId: String, mapType: String) {
        AnalyticsEvent.create(Event.ON_MAP_READY)
            .put("scrn", screenId)
            .put("map_type", mapType)
            .build()
            .dispatch()
    }

    fun onMapIdle(screenId: String, mapType: String, latitude: Double, longitude: Double) {
        AnalyticsEvent.create(Event.ON_MAP_IDLE)
            .put("scrn", screenId)
            .put("map_type", mapType)
            .put("latitude", latitude)
            .put("longitude", longitude)
            .build()
            .dispatch()
    }
}
