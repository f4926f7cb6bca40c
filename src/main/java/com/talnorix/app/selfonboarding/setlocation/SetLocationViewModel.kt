/*
 * Backs a screen where the user picks a location on a map and sees the matching address. The view
 * observes addressDisplayString and isLoading through data binding, and takes one-shot LEvent
 * values to ask for permission, resolve disabled location settings, move the map, or open the
 * address screen. checkLocationSettings leads to a current-location request, which emits the point
 * on updateMapLocation. updateAddressDetails writes a point into the shared addressDetails and
 * fills in its address text by reverse-geocoding off the main thread. isLoading gates the
 * my-location and confirm actions while a fetch or lookup is running.
 */
package com.talnorix.app.selfonboarding.setlocation

import android.location.Geocoder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.MainApplication
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.location.JtLocationServices
import com.talnorix.app.mvt.MvtFramework
import com.talnorix.app.selfonboarding.model.AddressDetails
import com.talnorix.app.utils.Logger
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * addressDetails may be null and is replaced by a new instance on the first updateAddressDetails
 * call.
 */
class SetLocationViewModel(private var addressDetails: AddressDetails?) : ViewModel() {

    val addressDisplayString = ObservableField<String>()
    /**
     * Starts true, so the my-location and confirm actions do nothing until a location result or a
     * geocode clears it.
     */
    val isLoading = ObservableBoolean(true)

    private val _checkPermissionEvent = MutableLiveData<LEvent<Unit>>()
    val checkPermissionEvent: LiveData<LEvent<Unit>> = _checkPermissionEvent

    private val _resolveLocationServiceEvent = MutableLiveData<LEvent<ResolvableApiException>>()
    val resolveLocationServiceEvent: LiveData<LEvent<ResolvableApiException>> = _resolveLocationServiceEvent

    private val _updateMapLocation = MutableLiveData<LEvent<LatLng>>()
    val updateMapLocation: LiveData<LEvent<LatLng>> = _updateMapLocation

    private val _openAddressScreenEvent = MutableLiveData<LEvent<AddressDetails>>()
    val openAddressScreenEvent: LiveData<LEvent<AddressDetails>> = _openAddressScreenEvent

    /**
     * Holds the latest lookup, so a newer updateAddressDetails call can cancel the one still in
     * flight.
     */
    private var geocodeJob: Job? = null

    fun fetchDefaultCoordinates(): LatLng {
        // Both keys are string resources read through MvtFramework config, and each is passed a
        // literal alongside it.
        val lat = MvtFramework.getInstance().getDoubleConfig(MainApplication.getContext().getString(R.string._default_latitude), 12.9716)
        val lng = MvtFramework.getInstance().getDoubleConfig(MainApplication.getContext().getString(R.string._default_longitude), 77.5946)
        return LatLng(lat, lng)
    }

    fun getSavedCoordinates(): LatLng? {
        // Both latitude and longitude must be set, so a half-filled address returns null.
        return if (addressDetails?.addressLatitude != null && addressDetails?.addressLongitude != null) {
            LatLng(addressDetails!!.addressLatitude!!, addressDetails!!.addressLongitude!!)
        } else {
            null
        }
    }

    fun checkLocationSettings() {
        // On failure, only a ResolvableApiException reaches the view, and any other error is
        // dropped.
        JtLocationServices.getInstance().checkLocationSettings({ fetchCoordinatesAndUpdateMap() }, {
            if (it is ResolvableApiException) {
                _resolveLocationServiceEvent.value = LEvent(it)
            }
        })
    }

    fun onMyLocationClicked() {
        // The tap is logged even when it is ignored, and is_loading records whether it was
        // blocked.
        AnalyticsEvent.create(Event.ON_SUBMIT_MY_LOCATION)
            .put("is_loading", isLoading.get())
            .build()
            .dispatch()
        if (!isLoading.get()) {
            _checkPermissionEvent.value = LEvent(Unit)
        }
    }

    fun onLocationServiceEnabled() {
        fetchCoordinatesAndUpdateMap()
    }

    fun onConfirmClicked() {
        // addressDetails is non-null only if it was passed in or updateAddressDetails has run.
        if (!isLoading.get() && addressDetails != null) {
            AnalyticsEvent.create(Event.ON_SUBMIT_CONFIRM_LOCATION).build().dispatch()
            _openAddressScreenEvent.value = LEvent(addressDetails!!)
        }
    }

    private fun fetchCoordinatesAndUpdateMap() {
        isLoading.set(true)
        JtLocationServices.getInstance().requestCurrentLocation(object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Loading is cleared before the null check, so a result with no lastLocation still
                // unblocks the buttons.
                isLoading.set(false)
                val location = result.lastLocation ?: return
                val latLng = LatLng(location.latitude, location.longitude)
                _updateMapLocation.value = LEvent(latLng)
            }
        })
    }

    fun updateAddressDetails(latLng: LatLng) {
        if (addressDetails == null) {
            addressDetails = AddressDetails()
        }
        addressDetails!!.addressLatitude = latLng.latitude
        addressDetails!!.addressLongitude = latLng.longitude
        isLoading.set(true)
        val geocoder = Geocoder(MainApplication.getContext(), Locale.ENGLISH)
        // Cancelling the earlier lookup stops a slow reply for an old point from overwriting the
        // address of the newer point.
        geocodeJob?.cancel()
        // Reverse-geocode off the main thread
        geocodeJob = viewModelScope.launch(Dispatchers.IO) {
            val addresses = try {
                geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            } catch (e: Exception) {
                Logger.e(TAG, e.localizedMessage, e)
                null
            }
            withContext(Dispatchers.Main) {
                // If a newer call cancelled this job, nothing is written here, and isLoading is
                // left for the newer job to clear.
                if (!isActive) return@withContext
                // Loading is cleared once the lookup finishes, whether or not an address came back.
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]
                    if (address.maxAddressLineIndex >= 0) {
                        addressDisplayString.set(address.getAddressLine(0))
                    } else {
                        addressDisplayString.set("")
                    }
                    // addressLine1 takes the displayed text, so the confirmed details match what
                    // the user saw.
                    addressDetails!!.addressLine1 = addressDisplayString.get()
                    addressDetails!!.pincode = address.postalCode
                }
                isLoading.set(false)
            }
        }
    }

    fun onMapReady(screenId: String, mapType: String) {
        AnalyticsEvent.create(Event.ON_MAP_READY)
            .put("scrn", screenId)
            .put("map_type", mapType)
            .build()
            .dispatch()
    }

    /**
     * Only records where the map settled, and addressDetails is left unchanged.
     */
    fun onMapIdle(screenId: String, mapType: String, latitude: Double, longitude: Double) {
        AnalyticsEvent.create(Event.ON_MAP_IDLE)
            .put("scrn", screenId)
            .put("map_type", mapType)
            .put("latitude", latitude)
            .put("longitude", longitude)
            .build()
            .dispatch()
    }

    companion object {
        private const val TAG = "SetLocationViewModel"
    }
}
