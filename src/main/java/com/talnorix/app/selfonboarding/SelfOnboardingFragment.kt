/*
 * Drives the self-onboarding profile screen: it binds a SelfOnboardingViewModel to the layout,
 * feeds the view model's LiveData into three pairs of photo lists (editable and read-only), two
 * document spinners and three map views, and turns the view model's one-shot events into
 * permission checks, a camera-or-gallery chooser and navigation to SetLocationFragment. A photo
 * request passes through three code families in order: a permission code (1–3) names the photo
 * kind, the chooser maps it to a camera code (101, 103, 105) or gallery code (102, 104, 106), and
 * onActivityResult routes the resulting file to the matching view model callback. Camera captures
 * share the photoFile field between openCamera and onActivityResult. Each fragment lifecycle call
 * is forwarded by hand to all three MapViews, and a first-run guided tour blocks back navigation
 * while it runs.
 */
package com.talnorix.app.selfonboarding

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.core.MainApplication
import com.talnorix.app.databinding.FragmentSelfOnboardingBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.EventObserver
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.selfonboarding.adapter.DocumentSpinnerAdapter
import com.talnorix.app.selfonboarding.adapter.PhotoClickListener
import com.talnorix.app.selfonboarding.adapter.PhotosAdapter
import com.talnorix.app.selfonboarding.model.AddressDetails
import com.talnorix.app.selfonboarding.setlocation.SetLocationFragment
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.show_case.ShowcasePrefsManager
import com.talnorix.app.utils.show_case.TapTargetGenerator
import com.talnorix.app.utils.show_case.TapTargetTypes
import java.io.File
import java.io.IOException

class SelfOnboardingFragment : BaseBaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProviders, so the view model and its pending photos
     * outlive configuration changes of this fragment; the first access creates it.
     */
    internal val viewModel: SelfOnboardingViewModel by lazy {
        ViewModelProviders.of(this).get(SelfOnboardingViewModel::class.java)
    }
    private lateinit var binding: FragmentSelfOnboardingBinding
    /**
     * Target file of the most recent camera launch. openCamera sets it before the camera activity
     * starts and onActivityResult reads it back, so only one capture can be pending at a time. It
     * is held only in this fragment instance.
     */
    private var photoFile: File? = null
    /**
     * Each map stays null until its getMapAsync callback runs. animateMapsToLocation moves only
     * mMap and mMapNe; the default map is positioned once, in setupMaps.
     */
    private var mMapDefault: GoogleMap? = null
    private var mMapNe: GoogleMap? = null
    private var mMap: GoogleMap? = null
    /**
     * True from the start of the tap-target tour until onSequenceFinish. While it is true, the
     * back-press callback and the root key listener both swallow back, so the non-cancelable tour
     * cannot be left halfway.
     */
    var isShowcaseRunning = false

    override fun getScreenId(): String = "self_onboarding_screen"

    companion object {
        /**
         * Permission codes 1–3 name the photo kind wanted. showCapturePhotoOptions maps each one
         * to a camera code or a gallery code, and onActivityResult splits on those codes. Example:
         * store doc = 2 → camera 103 or gallery 104 → onSuccessTakeStoreDoc.
         */
        private const val PERMISSION_REQUEST_CODE_STORE_PHOTO = 1
        private const val PERMISSION_REQUEST_CODE_STORE_DOC = 2
        private const val PERMISSION_REQUEST_CODE_OWNER_DOC = 3
        private const val OPEN_CAMERA_STORE_PHOTO = 101
        private const val OPEN_GALLERY_STORE_PHOTO = 102
        private const val OPEN_CAMERA_STORE_DOC = 103
        private const val OPEN_GALLERY_STORE_DOC = 104
        private const val OPEN_CAMERA_OWNER_DOC = 105
        private const val OPEN_GALLERY_OWNER_DOC = 106
        fun newInstance() = SelfOnboardingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner. A result that
        // SetLocationFragment posts while this fragment is on the back stack is therefore
        // delivered once this fragment is started again.
        parentFragmentManager.setFragmentResultListener(
            "fragment_result_address_updated", this
        ) { requestKey, bundle ->
            if (requestKey == "fragment_result_address_updated") {
                // A bundle without an AddressDetails under "address_details" is ignored without
                // any log.
                bundle.getParcelable<AddressDetails>("address_details")
                    ?.let { addressDetails ->
                        viewModel.onAddressUpdated(addressDetails)

                        // If the map and coordinates are already on the screen => tell the map to animate to the same location
                        animateMapsToLocation()
                    }
            }
        }

        // While the tour runs, this enabled callback eats back presses. Otherwise it disables
        // itself and re-dispatches the press, so the next callback or the activity's default back
        // handling runs; nothing here turns it back on.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isShowcaseRunning) {
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        })
    }

    /**
     * Re-centres the editable and read-only maps on the view model's saved coordinates after an
     * address update. Maps whose getMapAsync callback has not run yet are null and skipped. Those
     * maps centre themselves from savedCoordinates when they become ready, so either order ends on
     * the same spot.
     */
    private fun animateMapsToLocation() {
        val coordinates = viewModel.savedCoordinates
        if (coordinates != null) {
            mMap?.let {
                animateToLocation(it, coordinates)
            }
            mMapNe?.let {
                animateToLocation(it, coordinates)
            }
        }
    }

    /**
     * Animated move to a fixed street-level view: zoom 15, north-up (bearing 0) and flat (tilt 0).
     * Every map therefore shows a point the same way, whatever its camera was before.
     */
    private fun animateToLocation(
        theMap: GoogleMap,
        coordinates: LatLng
    ) {
        theMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(coordinates)
                    .zoom(15f)
                    .bearing(0f)
                    .tilt(0f)
                    .build()
            )
        )
    }

    /**
     * Runs the first-time guided tour over five targets: store name, address, add photo,
     * additional info and request button. It starts only when no tour is already running, the
     * fragment has an activity, ShowcasePrefsManager allows the StoreName tour, and the editable
     * group is visible.
     */
    private fun checkAndStartShowcase() {
        if (!isShowcaseRunning && activity != null) {
            val showcaseType = TapTargetTypes.StoreName
            if (ShowcasePrefsManager.getInstance(showcaseType.type)
                    .shouldShowAndSetFired()
            ) {
                if (binding.editableViewGroup.visibility == View.VISIBLE) {
                    // Set before start() so back presses are blocked from the first step on.
                    isShowcaseRunning = true
                    // Every target is built non-cancelable, so the user has to tap through all
                    // five in order. Radius and transparency are chosen per target.
                    TapTargetSequence(activity).targets(
                        TapTargetGenerator(activity, binding.showcaseStoreNamePoint, showcaseType)
                            .setRadius(60)
                            .setTransparency(true)
                            .setCancelable(false)
                            .build(),
                        TapTargetGenerator(
                            activity,
                            binding.showcaseSetAddressPoint,
                            TapTargetTypes.StoreAddress
                        )
                            .setCancelable(false)
                            .setTransparency(true)
                            .setRadius(80)
                            .setCancelable(false)
                            .build(),
                        TapTargetGenerator(
                            activity,
                            binding.tvAddPhoto,
                            TapTargetTypes.StorePhoto
                        )
                            .setCancelable(false)
                            .setRadius(75)
                            .setCancelable(false)
                            .build(),
                        TapTargetGenerator(
                            activity,
                            binding.showcaseAdditionalInfot,
                            TapTargetTypes.StoreAdditionalInfo
                        )
                            .setCancelable(false)
                            .setTransparency(true)
                            .setRadius(70)
                            .setCancelable(false)
                            .build(),
                        TapTargetGenerator(
                            activity,
                            binding.showcaseReqButtonPoint,
                            TapTargetTypes.StoreRequestBtn
                        )
                            .setCancelable(false)
                            .setTransparency(true)
                            .setRadius(80)
                            .setCancelable(false)
                            .build()
                    )
                        .listener(object : TapTargetSequence.Listener {
                            // This listener will tell us when interesting(tm) events happen in regards
                            // to the sequence
                            override fun onSequenceFinish() {
                                // The only place the flag is reset, so a tour that never finishes
                                // keeps back blocked.
                                isShowcaseRunning = false
                            }

                            // After the user taps the add-photo step, the scroll view jumps
                            // towards its bottom before the remaining steps are highlighted.
                            override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
                                if(lastTarget != null && lastTarget.id() == TapTargetTypes.StorePhoto.id && targetClicked)
                                binding.svScrollView.scrollTo(0,binding.svScrollView.bottom)
                            }

                            override fun onSequenceCanceled(lastTarget: TapTarget?) {
                            }
                        }).start()
                }
            }
        }
    }

    /**
     * Opens the chooser at once when CAMERA and the image-read permission are both held. Otherwise
     * it asks for both under the same request code, and onRequestPermissionsResult re-enters
     * showCapturePhotoOptions with that code. From API 33 (Tiramisu) READ_MEDIA_IMAGES replaces
     * READ_EXTERNAL_STORAGE. Both permissions are required even if the user later picks only the
     * gallery.
     */
    private fun checkCameraPermission(requestCode: Int) {
        val permissionReadExternalStorage =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else Manifest.permission.READ_EXTERNAL_STORAGE
        when {
            (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        permissionReadExternalStorage
                    ) ==
                    PackageManager.PERMISSION_GRANTED) -> {
                showCapturePhotoOptions(requestCode)
            }
            else -> {
                val permissions = arrayOf(Manifest.permission.CAMERA, permissionReadExternalStorage)
                requestPermissions(permissions, requestCode)
            }
        }
    }

    /**
     * Starts a full-size capture into a file from FileUploadManager, named with the business id
     * when one is known. The file is exposed through FileProvider as the EXTRA_OUTPUT Uri, so the
     * camera app writes straight into it. The result Intent then carries no image, and
     * onActivityResult reads photoFile instead.
     */
    internal fun openCamera(requestCode: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            try {
                val businessId = CustomerProfileManager.getCustomerDetails()?.businessId
                val newPhotoFile = if (businessId.isNullOrBlank()) {
                    FileUploadManager.getPhotoFile(
                        Bitmap.CompressFormat.JPEG
                    )
                } else {
                    FileUploadManager.getPhotoFile(
                        Bitmap.CompressFormat.JPEG,
                        businessId
                    )
                }
                // Stored even when null, so a file from an earlier launch is never mistaken for
                // this capture's output.
                photoFile = newPhotoFile
                if (newPhotoFile == null) {
                    Logger.e(
                        screenId,
                        "FileUploadManager.getPhotoFile returned null"
                    )
                    return
                }
                // getUriForFile needs the authority string declared for the app's FileProvider. A
                // null context gives no Uri, and the launch is abandoned with only a log.
                val photoURI: Uri? = context?.let {
                    FileProvider.getUriForFile(
                        it,
                        getString(R.string.file_provider_authorities),
                        newPhotoFile
                    )
                }
                if (photoURI == null) {
                    Logger.e(
                        screenId,
                        "photoURI is null. Is Context null? => ${context == null}"
                    )
                    return
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The request code (101, 103 or 105) returns in onActivityResult and decides which
                // view model list receives the file.
                startActivityForResult(takePictureIntent, requestCode)
            } catch (ex: IOException) {
                // File-creation I/O errors are only logged here; the user sees no dialog on this
                // path.
                Logger.e(screenId, ex.localizedMessage, ex)
            }
        } else {
            Logger.e(screenId, "Camera intent could not be handled")
        }
    }

    /**
     * Picks an existing image from the MediaStore. The chosen content Uri comes back in
     * onActivityResult, which turns it into a file there. When no app can handle the pick, a
     * dialog is shown.
     */
    internal fun openGallery(requestCode: Int) {
        val pickPhoto =
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        if (pickPhoto.resolveActivity(requireActivity().packageManager) != null) {
            try {
                startActivityForResult(pickPhoto, requestCode)
            } catch (ex: IOException) {
                Logger.e(
                    screenId,
                    ex.localizedMessage,
                    ex
                )
                showWarningDialog(MessagesManager.getString(R.string._save_photo_error))
            }
        } else {
            Logger.e(
                screenId,
                "Gallery intent could not be handled"
            )
            showWarningDialog(MessagesManager.getString(R.string._no_camera_app_error))
        }
    }

    /**
     * Re-applies the view model's remembered owner-doc selection. It is skipped until the
     * acceptableOwnerDocs observer has installed an adapter. setSelection may fire onItemSelected,
     * which reports the same position back to the view model.
     */
    private fun refreshOwnerDocsSpinner() {
        if (binding.spinnerOwnerDoc.adapter != null) {
            binding.spinnerOwnerDoc.setSelection(viewModel.selectedOwnerDocPosition)
        }
    }

    /**
     * Same as the owner spinner: it waits for an adapter, then restores selectedStoreDocPosition.
     */
    private fun refreshStoreDocsSpinner() {
        if (binding.spinnerStoreDoc.adapter != null) {
            binding.spinnerStoreDoc.setSelection(viewModel.selectedStoreDocPosition)
        }
    }

    /**
     * Connects every view model output to the view. Observers use viewLifecycleOwner, so they stop
     * when the view is destroyed and are added again for each new view in onViewCreated.
     */
    private fun setObservers() {
        // The three camera events differ only in the permission code. That code later selects the
        // camera or gallery code and the view model callback.
        viewModel.openCameraForStorePhotoEvent.observe(viewLifecycleOwner, EventObserver {
            checkCameraPermission(requestCode = PERMISSION_REQUEST_CODE_STORE_PHOTO)
        })
        viewModel.openCameraForStoreDocEvent.observe(viewLifecycleOwner, EventObserver {
            checkCameraPermission(requestCode = PERMISSION_REQUEST_CODE_STORE_DOC)
        })
        viewModel.openCameraForOwnerDocEvent.observe(viewLifecycleOwner, EventObserver {
            checkCameraPermission(requestCode = PERMISSION_REQUEST_CODE_OWNER_DOC)
        })
        viewModel.refreshStoreDocsSpinnerEvent.observe(viewLifecycleOwner, EventObserver {
            refreshStoreDocsSpinner()
        })
        viewModel.refreshOwnerDocsSpinnerEvent.observe(viewLifecycleOwner, EventObserver {
            refreshOwnerDocsSpinner()
        })
        viewModel.openSetLocationScreenEvent.observe(viewLifecycleOwner, EventObserver {
            // Passes a copy of the address, so edits on the location screen do not write into the
            // view model's object. The updated address returns through the fragment result
            // listener registered in onCreate.
            fragmentController.replaceFragment(
                SetLocationFragment.newInstance(
                    addressDetails = viewModel.address.get()?.copy()
                )
            )
        })

        viewModel.currentViewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }

        // Each photo list feeds both the editable and the read-only RecyclerView, so both layouts
        // stay in step whichever one is showing. notifyDataSetChanged then forces a full rebind on
        // top of what submitList does.
        viewModel.storePhotos.observe(viewLifecycleOwner) { storePhotos ->
            binding.rvStorePhotos.adapter?.let {
                (it as PhotosAdapter).submitList(storePhotos)
                it.notifyDataSetChanged()
            }
            binding.rvStorePhotosNe.adapter?.let {
                (it as PhotosAdapter).submitList(storePhotos)
                it.notifyDataSetChanged()
            }
        }

        viewModel.storeDocPhotos.observe(viewLifecycleOwner) { storeDocPhotos ->
            binding.rvStoreDocPhotos.adapter?.let {
                (it as PhotosAdapter).submitList(storeDocPhotos)
                it.notifyDataSetChanged()
            }
            binding.rvStoreDocsNe.adapter?.let {
                (it as PhotosAdapter).submitList(storeDocPhotos)
                it.notifyDataSetChanged()
            }
        }

        viewModel.ownerDocPhotos.observe(viewLifecycleOwner) { ownerDocPhotos ->
            binding.rvOwnerDocPhotos.adapter?.let {
                (it as PhotosAdapter).submitList(ownerDocPhotos)
                it.notifyDataSetChanged()
            }
            binding.rvOwnerDocsNe.adapter?.let {
                (it as PhotosAdapter).submitList(ownerDocPhotos)
                it.notifyDataSetChanged()
            }
        }

        // An empty list leaves the spinner and any earlier adapter untouched. Each non-empty
        // emission installs a fresh adapter and listener. The listener forwards every selection to
        // the view model by position, including the spinner's own initial selection.
        viewModel.acceptableStoreDocs.observe(viewLifecycleOwner) { acceptableDocs ->
            if (acceptableDocs.isNotEmpty()) {
                binding.spinnerStoreDoc.adapter = DocumentSpinnerAdapter(acceptableDocs)
                binding.spinnerStoreDoc.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        viewModel.onStoreDocSelected(position)
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                        //Nothing to do
                    }
                }
            }
        }

        // Mirrors the store-doc spinner for owner documents: empty emissions are ignored, and
        // selections go to onOwnerDocSelected.
        viewModel.acceptableOwnerDocs.observe(viewLifecycleOwner) { acceptableOwnerDocs ->
            if (acceptableOwnerDocs.isNotEmpty()) {
                binding.spinnerOwnerDoc.adapter = DocumentSpinnerAdapter(acceptableOwnerDocs)
                binding.spinnerOwnerDoc.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        viewModel.onOwnerDocSelected(position)
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                        //Nothing to do
                    }
                }
            }
        }

        // Added on each setObservers call. The callback removes itself after its first change, and
        // onDestroyView removes it as well.
        viewModel.editable.addOnPropertyChangedCallback(editableCallbackForShowcase)
    }

    /**
     * Acts on the first change of editable only. Whether the value turned on or off, the callback
     * detaches itself, so the tour is considered at most once per registration. When editable is
     * on, the 500 ms main-thread delay lets the layout apply the new state before
     * checkAndStartShowcase tests its visibility.
     */
    private val editableCallbackForShowcase = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (viewModel.editable.get()) {
                val handler = MainApplication.getMainThreadHandler()
                handler.postDelayed({ checkAndStartShowcase() }, 500)
            }

            viewModel.editable.removeOnPropertyChangedCallback(this)
        }
    }

    /**
     * Editable lists get a remove callback that passes the adapter position to the view model. The
     * Ne lists are read-only and get no listener. The observers in setObservers cast all six
     * adapters to PhotosAdapter.
     */
    private fun setupAdapters() {
        binding.rvStorePhotos.adapter = PhotosAdapter(object : PhotoClickListener {
            override fun onRemoveClicked(position: Int) {
                viewModel.onRemoveStorePhotoClicked(position)
            }
        }, isEditableVersion = true)

        binding.rvStoreDocPhotos.adapter = PhotosAdapter(object : PhotoClickListener {
            override fun onRemoveClicked(position: Int) {
                viewModel.onRemoveStoreDocPhotoClicked(position)
            }
        }, isEditableVersion = true)

        binding.rvOwnerDocPhotos.adapter = PhotosAdapter(object : PhotoClickListener {
            override fun onRemoveClicked(position: Int) {
                viewModel.onRemoveOwnerDocPhotoClicked(position)
            }
        }, isEditableVersion = true)

        binding.rvStorePhotosNe.adapter = PhotosAdapter(null, isEditableVersion = false)
        binding.rvStoreDocsNe.adapter = PhotosAdapter(null, isEditableVersion = false)
        binding.rvOwnerDocsNe.adapter = PhotosAdapter(null, isEditableVersion = false)
    }

    /**
     * Each map has its own getMapAsync callback, and the callbacks can complete in any order, so
     * each one stores its GoogleMap and positions itself. All gestures are off, so the camera
     * moves only through animateToLocation. The idle listener reports the resulting centre to the
     * view model under a per-map name.
     */
    private fun setupMaps() {
        binding.mapDefault.getMapAsync { googleMap ->
            viewModel.onMapReady(screenId, "default_map")
            mMapDefault = googleMap

            googleMap.uiSettings.setAllGesturesEnabled(false)
            googleMap.setOnCameraIdleListener {
                viewModel.onMapIdle(
                    screenId,
                    "default_map",
                    googleMap.cameraPosition.target.latitude,
                    googleMap.cameraPosition.target.longitude
                )
            }

            // The default map always centres on defaultCoordinates, whatever address has been
            // saved.
            animateToLocation(googleMap, viewModel.defaultCoordinates)
        }

        binding.map.getMapAsync { googleMap ->
            viewModel.onMapReady(screenId, "editable_map")
            mMap = googleMap

            googleMap.uiSettings.setAllGesturesEnabled(false)
            googleMap.setOnCameraIdleListener {
                viewModel.onMapIdle(
                    screenId,
                    "editable_map",
                    googleMap.cameraPosition.target.latitude,
                    googleMap.cameraPosition.target.longitude
                )
            }

            // With no saved coordinates, the map keeps its initial camera until an address update
            // calls animateMapsToLocation.
            val coordinates = viewModel.savedCoordinates
            if (coordinates != null) {
                animateToLocation(googleMap, coordinates)
            }
        }

        binding.mapNe.getMapAsync { googleMap ->
            viewModel.onMapReady(screenId, "non_editable_map")
            mMapNe = googleMap

            googleMap.uiSettings.setAllGesturesEnabled(false)
            googleMap.setOnCameraIdleListener {
                viewModel.onMapIdle(
                    screenId,
                    "non_editable_map",
                    googleMap.cameraPosition.target.latitude,
                    googleMap.cameraPosition.target.longitude
                )
            }

            val coordinates = viewModel.savedCoordinates
            if (coordinates != null) {
                animateToLocation(googleMap, coordinates)
            }
        }
    }

    /**
     * Single-button error dialog shared by the permission, camera and gallery failure paths.
     */
    private fun showWarningDialog(message: String) {
        val dialabox = MaterialDialog(requireContext())
        dialabox.title(text = MessagesManager.getString(R.string._oops))
        dialabox.message(text = message)
        dialabox.positiveButton(text = MessagesManager.getString(R.string._close)) {
            dialabox.dismiss()
        }
        dialabox.icon(R.drawable.ic_error_outline)
        dialabox.show()
    }

    /**
     * First resets to a neutral state with no error screen and no progress bar, then shows only
     * what the status needs. A move from ERROR to LOADING, or to any other status, therefore
     * clears the earlier indicator.
     */
    private fun updateViewState(viewState: ApiViewState) {
        hideErrorScreen()
        binding.progressBar.visibility = View.GONE
        when (viewState.status) {
            Status.ERROR -> {
                showErrorScreen(viewState.failureObject)
            }
            Status.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Routes a photo result to the list chosen by the request code. Camera codes use the file that
     * openCamera prepared, while gallery codes turn the picked Uri into a file through
     * FileUploadManager. Any other code only reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            OPEN_CAMERA_STORE_PHOTO, OPEN_CAMERA_STORE_DOC, OPEN_CAMERA_OWNER_DOC -> {
                // Covers a camera result arriving while photoFile is null; nothing is delivered to
                // the view model.
                if (photoFile == null) {
                    Logger.e(screenId, "photoFile is null for request code = $requestCode")
                    return
                }

                when (resultCode) {
                    Activity.RESULT_OK -> {
                        when (requestCode) {
                            OPEN_CAMERA_STORE_PHOTO -> {
                                viewModel.onSuccessTakeStorePhoto(photoFile!!)
                            }
                            OPEN_CAMERA_STORE_DOC -> {
                                viewModel.onSuccessTakeStoreDoc(photoFile!!)
                            }
                            OPEN_CAMERA_OWNER_DOC -> {
                                viewModel.onSuccessTakeOwnerDoc(photoFile!!)
                            }
                        }
                    }
                    else -> {
                        // A cancelled or failed capture deletes the prepared file, so it does not
                        // stay in storage.
                        photoFile!!.delete()
                        Logger.e(screenId, "camera photo not taken for request code = $requestCode")
                    }
                }
            }
            OPEN_GALLERY_STORE_PHOTO, OPEN_GALLERY_STORE_DOC, OPEN_GALLERY_OWNER_DOC -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // When the result has no Uri, selectedImage!! throws inside the try. The
                        // generic catch turns that into the warning dialog.
                        val selectedImage = data?.data
                        try {
                            // Shadows the photoFile field, so gallery picks never touch the
                            // camera's pending file.
                            val photoFile: File? =
                                FileUploadManager.getPhotoFileFromUri(
                                    selectedImage!!
                                )
                            if (photoFile != null) {
                                when (requestCode) {
                                    OPEN_GALLERY_STORE_PHOTO -> {
                                        viewModel.onSuccessTakeStorePhoto(photoFile)
                                    }
                                    OPEN_GALLERY_STORE_DOC -> {
                                        viewModel.onSuccessTakeStoreDoc(photoFile)
                                    }
                                    OPEN_GALLERY_OWNER_DOC -> {
                                        viewModel.onSuccessTakeOwnerDoc(photoFile)
                                    }
                                }
                            } else {
                                Logger.e(
                                    screenId,
                                    "gallery photo file is null for request code = $requestCode"
                                )
                            }
                        } catch (ex: Exception) {
                            Logger.e(
                                screenId,
                                ex.localizedMessage,
                                ex
                            )
                            showWarningDialog("Failed to get the image. Please try again or try another image.")
                            return
                        }
                    }
                    else -> {
                        Logger.e(screenId, "gallery photo not taken for request code = $requestCode")
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun showCapturePhotoOptions(requestCode: Int) {
        val cameraOption = MessagesManager.getString(R.string._camera)
        val galleryOption = MessagesManager.getString(R.string._gallery)
        val items = listOf(cameraOption, galleryOption)
        val dialabox = MaterialDialog(requireContext())
        dialabox.title(text = MessagesManager.getString(R.string._take_photo_from))
        dialabox.listItems(items = items) { dialog, index, text ->
            val analyticsScreenName = when (requestCode) {
                PERMISSION_REQUEST_CODE_STORE_PHOTO -> "store photo"
                PERMISSION_REQUEST_CODE_STORE_DOC -> "store doc photo"
                PERMISSION_REQUEST_CODE_OWNER_DOC -> "owner doc photo"
                else -> null
            }
            when (text) {
                cameraOption -> {
                    viewModel.onCameraClicked(analyticsScreenName)
                    when (requestCode) {
                        PERMISSION_REQUEST_CODE_STORE_PHOTO -> openCamera(OPEN_CAMERA_STORE_PHOTO)
                        PERMISSION_REQUEST_CODE_STORE_DOC -> openCamera(OPEN_CAMERA_STORE_DOC)
                        PERMISSION_REQUEST_CODE_OWNER_DOC -> openCamera(OPEN_CAMERA_OWNER_DOC)
                    }
                }
                galleryOption -> {
                    viewModel.onGalleryClicked(analyticsScreenName)
                    when (requestCode) {
                        PERMISSION_REQUEST_CODE_STORE_PHOTO -> openGallery(OPEN_GALLERY_STORE_PHOTO)
                        PERMISSION_REQUEST_CODE_STORE_DOC -> openGallery(OPEN_GALLERY_STORE_DOC)
                        PERMISSION_REQUEST_CODE_OWNER_DOC -> openGallery(OPEN_GALLERY_OWNER_DOC)
                    }
                }
                else -> {}
            }
        }
        dialabox.show()
    }

    /**
     * Sets the toolbar and title, then builds maps, adapters and observers. The observers cast the
     * adapters that setupAdapters installs, so both calls have to stay.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = MessagesManager.getString(R.string._my_profile)
        binding.toolbar.setNavigationOnClickListener {
            fragmentController.goBack()
        }
        binding.tvTitle.text = MessagesManager.getString(R.string._self_onboarding_welcome_title, CustomerProfileManager.getCustomerName())
        setupMaps()
        setupAdapters()
        setObservers()
        // Giving the root focus lets its key listener see hardware back presses. A press is
        // consumed only on ACTION_DOWN while the tour is running.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _, keyCode, event ->
            // Consume the back key while the showcase is running
            return@setOnKeyListener event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && isShowcaseRunning
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The data-binding layout receives the view model so its expressions can read it. Each
        // MapView must get onCreate with the saved state here, and the lifecycle overrides below
        // forward the matching calls to all three maps.
        binding = FragmentSelfOnboardingBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        binding.mapDefault.onCreate(savedInstanceState)
        binding.map.onCreate(savedInstanceState)
        binding.mapNe.onCreate(savedInstanceState)
        return binding.root
    }

    /**
     * Maps are destroyed before super. The tour callback is removed here too, in case editable
     * never changed while this view existed.
     */
    override fun onDestroyView() {
        if (::binding.isInitialized) {
            binding.mapDefault.onDestroy()
            binding.map.onDestroy()
            binding.mapNe.onDestroy()
        }
        super.onDestroyView()
        viewModel.editable.removeOnPropertyChangedCallback(editableCallbackForShowcase)
    }

    override fun onLowMemory() {
        // The isInitialized guard skips forwarding when no view was ever created.
        if (::binding.isInitialized) {
            binding.mapDefault.onLowMemory()
            binding.map.onLowMemory()
            binding.mapNe.onLowMemory()
        }
        super.onLowMemory()
    }

    override fun onPause() {
        // Maps pause before the fragment's own onPause, the reverse of the order used in onResume.
        if (::binding.isInitialized) {
            binding.mapDefault.onPause()
            binding.map.onPause()
            binding.mapNe.onPause()
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // For each of the three photo codes, every requested permission must be granted. An empty
        // grantResults, as delivered when the request is interrupted, counts as denied. On
        // success, the chooser opens with the same permission code.
        when (requestCode) {
            PERMISSION_REQUEST_CODE_STORE_PHOTO -> {
                var allPermissionsGranted = grantResults.isNotEmpty()
                for (permissionResult in grantResults) {
                    if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false
                    }
                }
                if (allPermissionsGranted) {
                    showCapturePhotoOptions(requestCode)
                } else {
                    showWarningDialog("All permissions are required to open camera and gallery")
                }
            }
            PERMISSION_REQUEST_CODE_STORE_DOC -> {
                var allPermissionsGranted = grantResults.isNotEmpty()
                for (permissionResult in grantResults) {
                    if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false
                    }
                }
                if (allPermissionsGranted) {
                    showCapturePhotoOptions(requestCode)
                } else {
                    showWarningDialog("All permissions are required to open camera and gallery")
                }
            }
            PERMISSION_REQUEST_CODE_OWNER_DOC -> {
                var allPermissionsGranted = grantResults.isNotEmpty()
                for (permissionResult in grantResults) {
                    if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false
                    }
                }
                if (allPermissionsGranted) {
                    showCapturePhotoOptions(requestCode)
                } else {
                    showWarningDialog("All permissions are required to open camera and gallery")
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike onPause and onStop there is no isInitialized check, because onCreateView has
        // already run by the time the fragment is started or resumed.
        binding.mapDefault.onResume()
        binding.map.onResume()
        binding.mapNe.onResume()

        // Restore the selected document positions in the spinners
        refreshStoreDocsSpinner()
        refreshOwnerDocsSpinner()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (::binding.isInitialized) {
            // All three MapViews write their state into the same outState bundle, and onCreateView
            // hands that bundle back to each of them.
            binding.mapDefault.onSaveInstanceState(outState)
            binding.map.onSaveInstanceState(outState)
            binding.mapNe.onSaveInstanceState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Maps start only after the fragment has started. onStop reverses this order, stopping the
        // maps before super.
        binding.mapDefault.onStart()
        binding.map.onStart()
        binding.mapNe.onStart()
    }

    override fun onStop() {
        if (::binding.isInitialized) {
            binding.mapDefault.onStop()
            binding.map.onStop()
            binding.mapNe.onStop()
        }
        super.onStop()
    }
}
