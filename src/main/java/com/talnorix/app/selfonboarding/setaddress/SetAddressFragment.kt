/*
 * Shows a map screen for confirming an address that arrives as a fragment argument, with a view
 * model built from that address. The map view gets each lifecycle callback by hand, so each
 * override forwards to binding.map. Once the map is ready, the camera moves to the saved
 * coordinates, and each camera position where it comes to rest is reported to the view model. The
 * view model's events then open or close a pincode dialog, or publish the confirmed address as a
 * fragment result and go back.
 */
package com.talnorix.app.selfonboarding.setaddress

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.DialogEditPincodeBinding
import com.talnorix.app.databinding.FragmentSetAddressBinding
import com.talnorix.app.distributor.utils.EventObserver
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.selfonboarding.model.AddressDetails

class SetAddressFragment : BaseBaseFragment(), OnMapReadyCallback {

    private lateinit var addressDetails: AddressDetails
    private lateinit var mMap: GoogleMap
    /**
     * Created lazily so that addressDetails, set in onCreate, exists before the factory reads it;
     * reading viewModel earlier throws on the uninitialized lateinit.
     */
    private val viewModel: SetAddressViewModel by lazy {
        ViewModelProvider(this, SetAddressViewModelFactory(addressDetails)).get(SetAddressViewModel::class.java)
    }
    private lateinit var binding: FragmentSetAddressBinding
    private var pincodeDialog: Dialog? = null

    companion object {
        private const val ARG_ADDRESS = "address"
        fun newInstance(addressDetails: AddressDetails) =
            SetAddressFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ADDRESS, addressDetails)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the address argument is missing, so the fragment must be created through
        // newInstance.
        addressDetails = requireArguments().getParcelable(ARG_ADDRESS)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetAddressBinding.inflate(inflater, container, false).apply {
            viewModel = this@SetAddressFragment.viewModel
        }
        // Starts the MapView lifecycle with the saved state; the later overrides forward the
        // remaining callbacks.
        binding.map.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(MessagesManager.getString(R.string._set_address))
        binding.toolbar.setNavigationOnClickListener {
            fragmentController.goBack()
        }
        binding.map.getMapAsync(this)
        setupObservers()
    }

    override fun getScreenId(): String {
        return "set_address_fragment"
    }

    override fun onMapReady(googleMap: GoogleMap) {
        viewModel.onMapReady(getScreenId(), "default_map")
        mMap = googleMap
        // The user cannot pan or zoom, so in this code the camera moves only through
        // animateToLocation.
        mMap.uiSettings.setAllGesturesEnabled(false)
        // Fires when camera movement settles and reports the coordinates at the centre of the map
        // to the view model.
        mMap.setOnCameraIdleListener {
            viewModel.onMapIdle(
                getScreenId(),
                "default_map",
                mMap.cameraPosition.target.latitude,
                mMap.cameraPosition.target.longitude
            )
        }
        // Runs after the idle listener is attached, so the end of this animation is reported too.
        animateToLocation(viewModel.getSavedCoordinates())
    }

    private fun animateToLocation(lng: LatLng){
        val cameraPosition = CameraPosition.Builder()
            .target(lng).zoom(15F).bearing(0F)
            .tilt(0F)
            .build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        // Guards against callbacks reaching a fragment whose view was never created, where reading
        // the lateinit binding would throw.
        if (::binding.isInitialized) {
            binding.map.onPause()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // Dismisses the dialog before the view goes away so that it is not left showing over a
        // detached screen.
        pincodeDialog?.dismiss()
        pincodeDialog = null
        if (::binding.isInitialized) {
            binding.map.onDestroy()
        }
        super.onDestroyView()
    }

    override fun onLowMemory() {
        if (::binding.isInitialized) {
            binding.map.onLowMemory()
        }
        super.onLowMemory()
    }

    override fun onStop() {
        if (::binding.isInitialized) {
            binding.map.onStop()
        }
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (::binding.isInitialized) {
            binding.map.onSaveInstanceState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    private fun showPincodeDialog() {
        val layoutBinding = DialogEditPincodeBinding.inflate(LayoutInflater.from(context)).apply {
            this.viewModel = this@SetAddressFragment.viewModel
        }
        // Closes any dialog still open, so repeated show events leave only one dialog.
        pincodeDialog?.dismiss()
        pincodeDialog = Dialog(requireContext()).apply {
            setContentView(layoutBinding.root)
        }
        pincodeDialog?.show()
        // Widens the dialog to the full screen width while its height follows its content.
        pincodeDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun hidePincodeDialog() {
        pincodeDialog?.dismiss()
    }

    private fun setupObservers() {
        // Passes the confirmed address to the parent's fragment result listener under fixed keys,
        // then leaves the screen.
        viewModel.confirmAddressEvent.observe(viewLifecycleOwner, EventObserver { address ->
            parentFragmentManager.setFragmentResult(
                "fragment_result_address_updated",
                Bundle().apply { putParcelable("address_details", address) }
            )
            fragmentController.goBack()
        })
        viewModel.showPincodeDialogEvent.observe(viewLifecycleOwner, EventObserver {
            showPincodeDialog()
        })
        viewModel.closePincodeDialogEvent.observe(viewLifecycleOwner, EventObserver {
            hidePincodeDialog()
        })
    }
}
