/*
 * Shows a map on which the user picks a location, passing camera stops to SetLocationViewModel and
 * acting on its one-shot events. Optional AddressDetails are read from the arguments in onCreate,
 * before the lazy viewModel is first used, because its factory receives that value. Each lifecycle
 * callback is passed by hand to the MapView in the binding. Once the map is ready, the camera goes
 * to saved coordinates, or to defaults followed by a permission check. Granted permissions lead to
 * a location-settings check, whose resolution event opens a system dialog, and an OK result
 * reports back to the view model.
 */
package com.talnorix.app.selfonboarding.setlocation

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.FragmentSetLocationBinding
import com.talnorix.app.distributor.utils.EventObserver
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.selfonboarding.model.AddressDetails
import com.talnorix.app.selfonboarding.setaddress.SetAddressFragment
import com.talnorix.app.utils.Logger

class SetLocationFragment : BaseBaseFragment(),
    OnMapReadyCallback {

    companion object {
        private const val PERMISSION_LOCATION_REQUEST_CODE = 1
        private const val ARG_ADDRESS = "address"

        /**
         * A null addressDetails is stored as a null parcelable, so onCreate reads null and the
         * view model factory is built with null.
         */
        fun newInstance(addressDetails: AddressDetails?): SetLocationFragment {
            val setLocationFragment = SetLocationFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_ADDRESS, addressDetails)
            setLocationFragment.arguments = bundle
            return setLocationFragment
        }
    }

    private lateinit var binding: FragmentSetLocationBinding
    private lateinit var mMap: GoogleMap

    private var addressDetails: AddressDetails? = null

    /**
     * First touched in onCreateView, after onCreate has filled addressDetails; the factory is used
     * only when the provider has no existing instance for this fragment.
     */
    private val viewModel: SetLocationViewModel by lazy {
        ViewModelProvider(this, SetLocationViewModelFactory(addressDetails)).get(
            SetLocationViewModel::class.java
        )
    }

    /**
     * Registered as a field initializer so registration happens at construction, before the
     * fragment starts, as the Activity Result API requires; any result other than RESULT_OK is
     * ignored.
     */
    private val locationServiceResolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.onLocationServiceEnabled()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressDetails = arguments?.getParcelable(ARG_ADDRESS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetLocationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The MapView does not follow the fragment lifecycle by itself, so it gets the saved state
        // here and each later callback below.
        binding.map.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = MessagesManager.getString(R.string._set_location)
        binding.toolbar.setNavigationOnClickListener {
            fragmentController.goBack()
        }
        // onMapReady runs later, and only then is mMap assigned.
        binding.map.getMapAsync(this)
        setupObservers()
    }

    override fun onDestroy() {
        // binding is set only in onCreateView, so these guards cover a fragment destroyed, paused
        // or saved without ever having created its view.
        if(this::binding.isInitialized) {
            binding.map.onDestroy()
        }
        super.onDestroy()
    }

    override fun onLowMemory() {
        if(this::binding.isInitialized) {
            binding.map.onLowMemory()
        }
        super.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The my-location button stays hidden until a map exists to move.
        binding.fabMyLocation.visibility = View.VISIBLE
        viewModel.onMapReady(screenId, "default_map")
        // With no saved coordinates, the camera moves to defaults and the user is asked for
        // location access, so a device position can replace them.
        val latLng = viewModel.getSavedCoordinates()
        if (latLng != null) {
            animateToLocation(latLng)
        } else {
            animateToLocation(viewModel.fetchDefaultCoordinates())
            checkLocationPermission()
        }
        // Fires after each animation and each user drag once the camera settles, so every stop
        // updates the address and reports the target coordinates.
        mMap.setOnCameraIdleListener {
            viewModel.updateAddressDetails(mMap.cameraPosition.target)
            viewModel.onMapIdle(
                screenId,
                "default_map",
                mMap.cameraPosition.target.latitude,
                mMap.cameraPosition.target.longitude
            )
        }
    }

    override fun onPause() {
        if(this::binding.isInitialized) {
            binding.map.onPause()
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_LOCATION_REQUEST_CODE) {
            // Proceed only when every requested permission was granted
            var permissionsGranted: Boolean = grantResults.isNotEmpty()
            // Starts false for an empty result, which means the request was cancelled; for
            // example, [GRANTED, DENIED] ends as true and false, which is false.
            for (grantResult in grantResults) {
                permissionsGranted = permissionsGranted and (grantResult == PackageManager.PERMISSION_GRANTED)
            }
            if (permissionsGranted) {
                viewModel.checkLocationSettings()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if(this::binding.isInitialized) {
            binding.map.onSaveInstanceState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onStop() {
        if(this::binding.isInitialized) {
            binding.map.onStop()
        }
        super.onStop()
    }

    private fun setupObservers() {
        viewModel.checkPermissionEvent.observe(viewLifecycleOwner, EventObserver {
            checkLocationPermission()
        })
        viewModel.resolveLocationServiceEvent.observe(viewLifecycleOwner, EventObserver { exception ->
            try {
                // Launching can throw, for example if the activity cannot start the intent sender;
                // the error is only logged and the view model gets no result.
                locationServiceResolutionForResult.launch(
                    IntentSenderRequest.Builder(exception.resolution).build()
                )
            } catch (e: Exception) {
                Logger.e(screenId, e.localizedMessage, e)
            }
        })
        viewModel.updateMapLocation.observe(viewLifecycleOwner, EventObserver { latLng ->
            animateToLocation(latLng)
        })
        // The AddressDetails carried by the event become the arguments of the next screen.
        viewModel.openAddressScreenEvent.observe(viewLifecycleOwner, EventObserver { addressDetails ->
            fragmentController.replaceFragmentWithoutStacking(SetAddressFragment.newInstance(addressDetails))
        })
    }

    private fun checkLocationPermission() {
        // Both coarse and fine access must already be held to go straight to the settings check;
        // otherwise both are requested together under request code 1, answered in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.checkLocationSettings()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                PERMISSION_LOCATION_REQUEST_CODE
            )
        }
    }

    /**
     * Needs mMap, so it may run only after onMapReady.
     */
    private fun animateToLocation(latLng: LatLng) {
        // Zoom is fixed at 13.5 and bearing and tilt are reset to 0, so every move ends in a flat,
        // north-up view at the same scale.
        val cameraPosition = CameraPosition.Builder()
            .target(latLng).zoom(13.5f).bearing(0f).tilt(0f).build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * This id tags the map events sent to the view model and the error log above.
     */
    override fun getScreenId(): String {
        return "set_location_fragment"
    }
}
