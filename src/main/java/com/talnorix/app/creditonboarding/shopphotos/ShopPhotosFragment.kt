/*
 * Lets the user fill two shop-photo slots, one front and one back, from the camera or the gallery,
 * play an instruction audio clip, and send the photos for verification. A tap on a slot records
 * which slot it is in fileUploadType and checks permissions. It then launches the camera, which
 * writes into photoFile through a FileProvider URI, or the gallery picker. onActivityResult
 * decodes the returned file, gives it to ShopPhotosViewModel and swaps the empty card for a
 * preview. LiveData from the fragment-scoped view model drives the Next button, the verification
 * panels and navigation. The screen text comes from the activity-scoped OnboardingSharedViewModel.
 * The single MediaPlayer is stopped before every exit and released in onDestroy.
 */
package com.talnorix.app.creditonboarding.shopphotos

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.OnboardingSharedViewModel
import com.talnorix.app.creditonboarding.PermissionCodeType
import com.talnorix.app.creditonboarding.PictureType
import com.talnorix.app.creditonboarding.endflow.CreditEndFlowFragment
import com.talnorix.app.creditonboarding.startkyc.StartKycFragment
import com.talnorix.app.creditonboarding.startkyc.model.ShopDetailsView
import com.talnorix.app.creditonboarding.summary.CreditSummaryFragment
import com.talnorix.app.databinding.FragmentShopPhotosBinding
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.Utils

import java.io.File
import java.io.IOException

class ShopPhotosFragment : BaseBaseFragment() {
    /**
     * Scoped to this fragment, so it is rebuilt with the fragment; data that other onboarding
     * steps need is pushed into sharedViewModel by the observers in setObservers.
     */
    private val viewModel: ShopPhotosViewModel by viewModels()
    private lateinit var binding: FragmentShopPhotosBinding
    /**
     * Assigned only in setObservers; the click lambdas in setView read it, which works only
     * because both run in onViewCreated before any click can arrive.
     */
    private lateinit var sharedViewModel: OnboardingSharedViewModel
    /**
     * The camera writes into this file through EXTRA_OUTPUT, and onActivityResult reads it back.
     * It is saved in instance state, so a recreated fragment still finds the camera's file.
     */
    private var photoFile: File? = null
    /**
     * Records which slot (front or back) the next picker result fills. The request code only tells
     * camera from gallery, so this must be set before the picker is launched. Like photoFile, it
     * is saved in instance state.
     */
    private var fileUploadType = 0
    /**
     * One player is created with the fragment and reused for every play; playAudio resets it
     * before each new data source, and onDestroy releases it for good.
     */
    val mediaPlayer = MediaPlayer()
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Also used as the log tag in the Logger calls below.
     */
    override fun getScreenId(): String = "shop_photos"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Restored before the view is built, so a camera result that arrives after the fragment
        // was recreated still finds the output file and the target slot.
        savedInstanceState?.let {
            it.getString(KEY_PHOTO_FILE_PATH)?.let { path -> photoFile = File(path) }
            // Falls back to the current value, 0 at first creation, when the key was never saved.
            fileUploadType = it.getInt(KEY_FILE_UPLOAD_TYPE, fileUploadType)
        }
        binding = FragmentShopPhotosBinding.inflate(inflater, container, false)
        // Exposes the view model to the layout's data-binding expressions.
        binding.shopphotosviewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding LiveData in the layout to the view lifecycle makes layout expressions update
        // while the view is shown and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // setView must run before setObservers: setObservers overwrites the toolbar title that
        // setView sets, so the later title is the one shown.
        setView()
        setObservers()
        onHardBackPressed()
    }

    /**
     * Sets the static card texts and registers every click listener; none of the listeners run
     * until a click, so their reads of sharedViewModel and the photo LiveData happen against state
     * current at click time.
     */
    private fun setView() {
        binding.toolbar.title = getString(R.string._verify_account)
        binding.uploadFrontView.imageView.setImageResource(R.drawable.shop_photos_default_icon)
        binding.uploadBackView.imageView.setImageResource(R.drawable.shop_photos_default_icon)
        binding.uploadFrontView.uploadDoc.text = getString(R.string._upload_document)
        binding.uploadFrontView.addPhoto.text = getString(R.string._add_photo_new)
        binding.uploadBackView.uploadDoc.text = getString(R.string._upload_document)
        binding.uploadBackView.addPhoto.text = getString(R.string._add_photo_new)
        // Toolbar navigation and the system back handler do the same thing: stop any audio, then
        // unwind the back stack to StartKycFragment.
        binding.toolbar.setNavigationOnClickListener{
            clearMediaPlayer()
            fragmentController.clearFragmentBackStack(StartKycFragment::class.java.canonicalName, false)
        }
        binding.imageAddedFrontView.crossButton.setOnClickListener{
            // The removal event carries only the front image link, read before the photo is
            // cleared on the following lines, so the event still holds the link being removed.
            val param = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(currentTaskIndex = "5", taskTitle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleHeading, taskSubTiltle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleSubHeading, frontImageLink = viewModel.shopFrontPhoto.value, instructionAudioUrl = sharedViewModel.shopPhotoDetails.value?.instructionView?.instructionAudioUrl, screenId = "inside-shop-photo-removed").build()
            this.viewModel.sendBackEndEvent(param,Event.ON_REMOVE_IMAGE)
            // Clears the first photo in the view model, then swaps the preview back to the empty
            // upload card.
            viewModel.setShopPhotoOne(null)
            binding.uploadFrontView.root.visibility = View.VISIBLE
            binding.imageAddedFrontView.root.visibility = View.GONE
        }

        binding.imageAddedBackView.crossButton.setOnClickListener {
            // Same as the front removal, but reports the back image link under its own screen id.
            val param = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(currentTaskIndex = "5", taskTitle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleHeading, taskSubTiltle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleSubHeading, backImageLink = viewModel.shopBackPhoto.value, instructionAudioUrl = sharedViewModel.shopPhotoDetails.value?.instructionView?.instructionAudioUrl, screenId = "outside-shop-photo-removed").build()
            this.viewModel.sendBackEndEvent(param,Event.ON_REMOVE_IMAGE)
            viewModel.setShopPhotoTwo(null)
            binding.uploadBackView.root.visibility = View.VISIBLE
            binding.imageAddedBackView.root.visibility = View.GONE
        }

        // The slot is written before launching because the activity result only tells camera from
        // gallery, not front from back.
        binding.uploadFrontView.addPhotoLayout.setOnClickListener {
            fileUploadType = PictureType.FRONT_PICTURE.type
            // If permissions are not yet granted, uploadImage only requests them and no picker
            // opens on this tap.
            uploadImage(PermissionCodeType.CAMERA_PERMISSION_CODE.type)
        }

        binding.uploadFrontView.uploadDocLayout.setOnClickListener {
            fileUploadType = PictureType.FRONT_PICTURE.type
            uploadImage(PermissionCodeType.GALLERY_PERMISSION_CODE.type)
        }

        binding.uploadBackView.addPhotoLayout.setOnClickListener {
            fileUploadType = PictureType.BACK_PICTURE.type
            uploadImage(PermissionCodeType.CAMERA_PERMISSION_CODE.type)
        }

        binding.uploadBackView.uploadDocLayout.setOnClickListener {
            fileUploadType = PictureType.BACK_PICTURE.type
            uploadImage(PermissionCodeType.GALLERY_PERMISSION_CODE.type)
        }

        // Logs the add-later click with both current photo links, then asks for confirmation
        // before anything is saved.
        binding.buttons.addLaterButton.setOnClickListener{
            val param = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(currentTaskIndex = "5", taskTitle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleHeading, taskSubTiltle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleSubHeading, frontImageLink = viewModel.shopFrontPhoto.value, backImageLink = viewModel.shopBackPhoto.value, instructionAudioUrl = sharedViewModel.shopPhotoDetails.value?.instructionView?.instructionAudioUrl).build()
            this.viewModel.sendBackEndEvent(param,Event.ON_CLICK_ADD_LATER)
            showSaveForLaterDialog()
        }
    }

    private fun setObservers(){
        // Activity scope makes this the same instance that the other onboarding steps use.
        sharedViewModel = ViewModelProvider(requireActivity()).get(OnboardingSharedViewModel::class.java)
        binding.toolbar.title = MessagesManager.getString(R.string._kyc_on_boarding_title)
        // Renders the shared details right away instead of waiting for currentViewState to emit.
        updateView(sharedViewModel.shopPhotoDetails.value)
        // Each step key emitted stops audio and hands navigation to Utils.handleKycStepKey.
        viewModel.selectedKycStepKey.observe(viewLifecycleOwner) { key ->
            clearMediaPlayer()
            key.let {
                Utils.handleKycStepKey(
                    it,
                    fragmentController
                )
            }
        }
        viewModel.navigateToEndFlow.observe(viewLifecycleOwner) {
            clearMediaPlayer()
            fragmentController.replaceFragment(CreditEndFlowFragment.newInstance())
        }

        viewModel.navigateToTaskSummaryPage.observe(viewLifecycleOwner) {
            clearMediaPlayer()
            fragmentController.replaceFragment(CreditSummaryFragment.newInstance())
        }

        // The emitted state value itself is ignored; any change just re-renders from the latest
        // shared details.
        viewModel.currentViewState.observe(viewLifecycleOwner) {
            updateView(sharedViewModel.shopPhotoDetails.value)
        }

        // Copies the task summary into the shared view model so later steps read the updated
        // summary.
        viewModel.taskSummaryView.observe(viewLifecycleOwner) {
            sharedViewModel.updateTaskSummaryView(it)
        }

        // Both slots funnel into the same shopPhotoChanged call, so either photo being added or
        // removed makes the view model look at both again.
        viewModel.shopFrontPhoto.observe(viewLifecycleOwner) {
            viewModel.shopPhotoChanged()
        }

        viewModel.shopBackPhoto.observe(viewLifecycleOwner) {
            viewModel.shopPhotoChanged()
        }

        viewModel.shopDetailsView.observe(viewLifecycleOwner) {
            sharedViewModel.updateShopPhotoView(it)
        }

        // LiveData delivers its latest value to a new observer, so this runs, and the load event
        // is sent, every time the view is created as well as on each later update.
        sharedViewModel.shopPhotoDetails.observe(viewLifecycleOwner) {
            // The play button is rebound on each emission so playAudio always gets the latest
            // audio URL.
            binding.audioLayout.playPauseButton.setOnClickListener { _ ->
                playAudio(it)
            }
            // Unlike the other events, the image links here come from the server's inside-shop and
            // outside-shop display data, not from the locally chosen photos.
            val param = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(currentTaskIndex = "5", taskTitle = it?.titleView?.titleHeading, taskSubTiltle = it?.titleView?.titleSubHeading, frontImageLink = it?.shopDetailsUploadView?.insideShopDisplayView?.insideShopImageUrl, backImageLink = it?.shopDetailsUploadView?.outsideShopDisplayView?.outsideShopImageUrl, instructionAudioUrl = it?.instructionView?.instructionAudioUrl).build()
            this.viewModel.sendBackEndEvent(param,Event.ON_LOAD_SCREEN)
        }
        // true or false sets the button's enabled state and rebinds its click listener; null
        // disables the button through the elvis branch, for example null → false.let → isEnabled =
        // false.
        viewModel.isNextVisible.observe(viewLifecycleOwner) { isVisible ->
            isVisible?.let {
                binding.buttons.nextButton.isEnabled = it
                binding.buttons.nextButton.setOnClickListener{
                    val param = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(currentTaskIndex = "5", taskTitle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleHeading, taskSubTiltle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleSubHeading, frontImageLink = viewModel.shopFrontPhoto.value, backImageLink = viewModel.shopBackPhoto.value, instructionAudioUrl = sharedViewModel.shopPhotoDetails.value?.instructionView?.instructionAudioUrl, screenId = "PAN_CARD_DETAILS").build()
                    this.viewModel.sendBackEndEvent(param,Event.ON_CLICK_UPLOAD)
                    // Sends an empty id when the shared model has no onboarding KYC id yet.
                    viewModel.verifyShopDetails(sharedViewModel.onboardingKycId.value ?: "")
                }
            } ?: false.let { binding.buttons.nextButton.isEnabled = it }
        }

        // Treats the status as a small state machine: an empty string leaves the current panel as
        // it is, LOADING, SUCCESS and FAILED each show their panel, and any other value hides both
        // the loading layout and the failure buttons.
        viewModel.verificationStatus.observe(viewLifecycleOwner) { status ->
            status?.let {
                if (it.isNotEmpty()) {
                    when (it) {
                        "LOADING" -> {
                            onLoadingStatus()
                        }
                        "SUCCESS" -> {
                            onSuccessStatus()
                        }
                        "FAILED" -> {
                            onFailedStatus()
                        }
                        else -> {
                            binding.sDVerificationLoadingLayout.visibility = View.GONE
                            binding.sDUploadFailedButtons.root.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
    /**
     * Negative closes the dialog only; positive passes the shared task summary's KYC step details,
     * possibly null, to the view model, which decides what happens next.
     */
    private fun showSaveForLaterDialog() {
        MaterialDialog(requireContext())
            .title(null, getString(R.string._save_for_later))
            .message(null, getString(R.string._are_you_sure_to_quit))
            .negativeButton(null, getString(R.string._no_go_back)) {
                it.dismiss()
            }.positiveButton(null, getString(R.string._yes_save_for_later)) {
                viewModel.handleInProgressOnboardingStatus(sharedViewModel.taskSummaryView.value?.getKycStepDetails())
            }.icon(R.drawable.ic_mark_icon).show()
    }
    private fun onHardBackPressed(){
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view registers a fresh one; enabled from the start, so it always takes system
        // back away from the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                clearMediaPlayer()
                fragmentController.clearFragmentBackStack(StartKycFragment::class.java.canonicalName, false)
            }
        })
    }
    /**
     * The loading and success panels share one layout and differ only in icon and texts; both hide
     * the failure buttons.
     */
    private  fun onLoadingStatus(){
        binding.sDVerificationLoadingLayout.visibility = View.VISIBLE
        binding.sDUploadFailedButtons.root.visibility = View.GONE
        binding.sDLoadingLayout.imageView.setImageResource(R.drawable.ic_loading_screen_icon)
        binding.sDLoadingLayout.title.text = getString(R.string._please_wait)
        binding.sDLoadingLayout.subtitle.text = getString(R.string._verifying_your_docs)
    }
    private  fun onSuccessStatus(){
        binding.sDVerificationLoadingLayout.visibility = View.VISIBLE
        binding.sDUploadFailedButtons.root.visibility = View.GONE
        binding.sDLoadingLayout.imageView.setImageResource(R.drawable.ic_shop_photos_success_icon)
        binding.sDLoadingLayout.title.text = getString(R.string._sd_uploaded_successfully)
        binding.sDLoadingLayout.subtitle.text = getString(R.string._successfully_sd_message)
    }
    /**
     * The failure panel adds the retry and add-later buttons; its listeners are set again each
     * time FAILED arrives, replacing the earlier ones.
     */
    private  fun onFailedStatus(){
        binding.sDVerificationLoadingLayout.visibility = View.VISIBLE
        binding.sDUploadFailedButtons.root.visibility = View.VISIBLE
        binding.sDUploadFailedButtons.nextButton.isEnabled = true
        binding.sDUploadFailedButtons.nextButton.text = getString(R.string._upload_again)
        binding.sDLoadingLayout.imageView.setImageResource(R.drawable.ic_shop_details_failure_icon)
        binding.sDLoadingLayout.title.text = getString(R.string._error_text)
        binding.sDLoadingLayout.subtitle.text = getString(R.string._upload_sd_again)
        binding.sDUploadFailedButtons.nextButton.setOnClickListener {
            val param = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(currentTaskIndex = "5", taskTitle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleHeading, taskSubTiltle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleSubHeading, frontImageLink = viewModel.shopFrontPhoto.value, backImageLink = viewModel.shopBackPhoto.value, instructionAudioUrl = sharedViewModel.shopPhotoDetails.value?.instructionView?.instructionAudioUrl, screenId = "SHOP_DETAILS_SCREEN").build()
            this.viewModel.sendBackEndEvent(param,Event.ON_CLICK_RETRY_UPLOAD)
            // Retry logs the event, then unwinds the back stack by ShopPhotosFragment's name.
            fragmentController.clearFragmentBackStack(ShopPhotosFragment::class.java.canonicalName, true)
        }
        binding.sDUploadFailedButtons.addLaterButton.setOnClickListener{
            val param = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(currentTaskIndex = "5", taskTitle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleHeading, taskSubTiltle = sharedViewModel.shopPhotoDetails.value?.titleView?.titleSubHeading, frontImageLink = viewModel.shopFrontPhoto.value, backImageLink = viewModel.shopBackPhoto.value, instructionAudioUrl = sharedViewModel.shopPhotoDetails.value?.instructionView?.instructionAudioUrl, screenId = "SHOP_DETAILS_SCREEN").build()
            this.viewModel.sendBackEndEvent(param,Event.ON_CLICK_SKIP_TO_NEXT_STEP)
        }
    }

    private fun updateView(shopDetailsView: ShopDetailsView?) {
        // The audio layout is only ever shown here, never hidden, so once made visible it stays
        // visible even if later details turn the instruction off.
        if (shopDetailsView?.instructionView?.isVisible == true)
            binding.audioLayout.root.visibility = View.VISIBLE
        // The step image is loaded as a URL with JavaScript on; a missing title image loads an
        // empty URL.
        binding.stepView.imageView.apply {
            settings.javaScriptEnabled = true
            loadUrl(shopDetailsView?.titleView?.titleImage ?: "")
        }
        // Missing instruction images are passed as an empty string, so Glide gets a load request
        // rather than a null model.
        Glide.with(binding.audioLayout.imageView1.context).load(shopDetailsView?.instructionView?.instructionImage ?: "")
            .into(binding.audioLayout.imageView1)
        binding.stepView.stepName.text = shopDetailsView?.titleView?.titleHeading
        binding.stepView.customerName.text = shopDetailsView?.titleView?.titleSubHeading
        // The front card's label is the outside-shop title and the back card's is the inside-shop
        // title.
        binding.tvFrontPage.text = shopDetailsView?.shopDetailsUploadView?.outsideShopDisplayView?.outsideShopTitle
        binding.tvBackPage.text = shopDetailsView?.shopDetailsUploadView?.insideShopDisplayView?.insideShopTitle
    }

    @SuppressLint("CheckResult")
    private fun uploadImage(type: Int) {
        if (checkForImageUploadPermissions()) {
            if (type == PermissionCodeType.CAMERA_PERMISSION_CODE.type) {
                openCamera()
            } else {
                openGallery()
            }
        }
    }

    /**
     * Both camera and read access are required whichever picker was chosen. On API 33 (TIRAMISU)
     * and above the read permission is READ_MEDIA_IMAGES; below it is READ_EXTERNAL_STORAGE.
     */
    private fun checkForImageUploadPermissions(): Boolean {
        val readPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else  Manifest.permission.READ_EXTERNAL_STORAGE

        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(requireContext(),
                    readPermission
            ) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            // Asks for both permissions under the camera request code and returns false, so the
            // caller launches nothing on this attempt.
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA,readPermission),
                PermissionCodeType.CAMERA_PERMISSION_CODE.type
            )
        }
        return false
    }

    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app handles the capture intent; that case only
        // logs.
        takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
            try {
                val businessId = CustomerProfileManager.getCustomerDetails()?.businessId
                // The output file name includes the business id when the profile has a non-blank
                // one; otherwise the variant without an id is used.
                photoFile = if (businessId.isNullOrBlank()) FileUploadManager.getPhotoFile(Bitmap.CompressFormat.JPEG)
                    else FileUploadManager.getPhotoFile(Bitmap.CompressFormat.JPEG, businessId)
                // The camera app can write only through a content URI from the FileProvider whose
                // authority is the string resource, not through a raw file path.
                val photoURI = context?.let { ctx ->
                    FileProvider.getUriForFile(
                        ctx,
                        getString(R.string.file_provider_authorities),
                        photoFile!!
                    )
                }

                if (photoURI == null) {
                    Logger.e(screenId, "photoURI is null. Is Context null? => " + (context == null))
                    return
                }
                // With EXTRA_OUTPUT set, the camera stores the full image in photoFile, and the
                // result intent is not read; onActivityResult decodes the file instead.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                @Suppress("DEPRECATION")
                startActivityForResult(
                    takePictureIntent,
                    PermissionCodeType.CAMERA_PERMISSION_CODE.type
                )
            } catch (ex: IOException) {
                Logger.e(screenId, ex.localizedMessage, ex)
            }
        } ?: run {
            Logger.e(screenId, "Camera intent could not be handled")
        }
    }

    private fun openGallery() {
        // ACTION_PICK on external image content returns the chosen image's content Uri in the
        // result intent's data.
        val takePictureFromGallery = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        takePictureFromGallery.resolveActivity(requireActivity().packageManager)?.also {
            try {
                @Suppress("DEPRECATION")
                startActivityForResult(
                    takePictureFromGallery,
                    PermissionCodeType.GALLERY_PERMISSION_CODE.type
                )
            } catch (ex: IOException) {
                Logger.e(screenId, ex.localizedMessage, ex)
            }
        } ?: run {
            Logger.e(screenId, "Gallery intent could not be handled")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick logs and leaves both slots exactly as they were.
        if (resultCode != Activity.RESULT_OK) {
            Logger.e(screenId, "gallery photo not taken for request code = $requestCode")
            return
        }

        //check if photo taken from camera
        if (requestCode == PermissionCodeType.CAMERA_PERMISSION_CODE.type) {
            try {
                // If there is no camera file path, nothing happens and no message is shown.
                val filePath = photoFile?.absolutePath
                if (filePath != null) {
                    // decodeFile decodes the image at full resolution and returns null if the file
                    // cannot be decoded; setImageBitmap(null) then shows an empty preview while
                    // the file still goes to the view model.
                    val bitmap = BitmapFactory.decodeFile(filePath)
                    if (fileUploadType == PictureType.FRONT_PICTURE.type) {
                        viewModel.onSuccessOfTakingPhoto(photoFile!!, true)
                        binding.imageAddedFrontView.uploadedImage.setImageBitmap(bitmap)
                        binding.uploadFrontView.root.visibility = View.GONE
                        binding.imageAddedFrontView.root.visibility = View.VISIBLE
                        // After the front photo the toast asks for the back image, and after the
                        // back photo it asks for the front one.
                        val toastMessage = getString(R.string._add_shop_back_image_text)
                        showToastOnTop(toastMessage)
                    } else{
                        viewModel.onSuccessOfTakingPhoto(photoFile!!, false)
                        binding.imageAddedBackView.uploadedImage.setImageBitmap(bitmap)
                        binding.uploadBackView.root.visibility = View.GONE
                        binding.imageAddedBackView.root.visibility = View.VISIBLE
                        val toastMessage = getString(R.string._add_shop_front_image_text)
                        showToastOnTop(toastMessage)
                    }
                }
            } catch (e: Exception) {
                Log.e("onActivityResult: ", e.message.toString())
            }
        } else if (requestCode == PermissionCodeType.GALLERY_PERMISSION_CODE.type) {
            // A missing Uri fails the non-null assertion inside the try below, and the exception
            // ends up in the log.
            val selectedImage: Uri? = data?.data
            try {
                // This local photoFile shadows the field, so a gallery pick never overwrites the
                // camera's saved file path.
                val photoFile: File? = FileUploadManager.getPhotoFileFromUri(selectedImage!!)
                if (photoFile != null) {
                    val filePath = photoFile.absolutePath
                    val bitmap = BitmapFactory.decodeFile(filePath)
                    if (fileUploadType == PictureType.FRONT_PICTURE.type) {
                        viewModel.onSuccessOfTakingPhoto(photoFile, true)
                        binding.imageAddedFrontView.uploadedImage.setImageBitmap(bitmap)
                        binding.uploadFrontView.root.visibility = View.GONE
                        binding.imageAddedFrontView.root.visibility = View.VISIBLE
                        val toastMessage = getString(R.string._add_shop_back_image_text)
                        showToastOnTop(toastMessage)
                    } else{
                        viewModel.onSuccessOfTakingPhoto(photoFile, false)
                        binding.imageAddedBackView.uploadedImage.setImageBitmap(bitmap)
                        binding.uploadBackView.root.visibility = View.GONE
                        binding.imageAddedBackView.root.visibility = View.VISIBLE
                        val toastMessage = getString(R.string._add_shop_front_image_text)
                        showToastOnTop(toastMessage)
                    }
                } else {
                    Logger.e("CreditPaymentViewModel", "file is null")
                }
            } catch (e : Exception) {
                Log.e("onActivityResult: ", e.message.toString())
            }
        }
    }

    fun showToastOnTop(text: String) {
        val toast = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT)
        // NO_GRAVITY with zero offsets overrides the toast's default position.
        toast.setGravity(Gravity.NO_GRAVITY, 0, 0)
        toast.show()
    }
    private  fun playAudio(shopPhotoDetails: ShopDetailsView?){
        // The button toggles: while playing it uses stop, not pause, so the next tap resets the
        // player and plays from the start.
        if (mediaPlayer.isPlaying) {
            binding.audioLayout.playPauseButton.setImageDrawable(ContextCompat.getDrawable(binding.audioLayout.playPauseButton.context,R.drawable.circular_play_button))
            binding.audioLayout.seekbar.pauseAnimation()
            mediaPlayer.stop()
        } else {
            binding.audioLayout.playPauseButton.setImageDrawable(ContextCompat.getDrawable(binding.audioLayout.playPauseButton.context,R.drawable.circular_pause_button))
            val myUri: Uri =
                Uri.parse(shopPhotoDetails?.instructionView?.instructionAudioUrl ?: "")
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // reset returns the player to its idle state, which setDataSource requires whether it
            // was stopped, completed or never used.
            mediaPlayer.reset()
            try {
                mediaPlayer.setDataSource(requireContext(), myUri)
            } catch (e: Exception) {
                Log.e("playAudio: ", "failed")
                binding.audioLayout.playPauseButton.setImageDrawable(ContextCompat.getDrawable(binding.audioLayout.playPauseButton.context,R.drawable.circular_play_button))
                return
            }
            try {
                // Preparation runs in the background; start happens in the prepared listener
                // below, not here.
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                mediaPlayer.reset()
                Log.e("playAudio: ", "failed")
            }
            // These listeners are set right after prepareAsync on the same thread; the prepared
            // callback is delivered later through the player's handler, so the listener is in
            // place before it runs.
            mediaPlayer.setOnPreparedListener { mp ->
                mediaPlayer.start()
                binding.audioLayout.seekbar.playAnimation()
            }
            mediaPlayer.setOnBufferingUpdateListener { mp, percent ->
            }
            // On completion the player is left in its completed state; isPlaying is then false, so
            // the next tap goes through reset and plays again.
            mediaPlayer.setOnCompletionListener {
                binding.audioLayout.playPauseButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.audioLayout.playPauseButton.context, R.drawable.circular_play_button
                    )
                )
                binding.audioLayout.seekbar.pauseAnimation()
            }

        }
    }
    private fun clearMediaPlayer(){
        // Playback is stopped only while playing; the player itself is released in onDestroy.
        if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
        }
    }

    /**
     * Saves the same two values that onCreateView restores; the file path is written only when a
     * camera file exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString(KEY_PHOTO_FILE_PATH, it.absolutePath) }
        outState.putInt(KEY_FILE_UPLOAD_TYPE, fileUploadType)
    }

    override fun onDestroy() {
        // Released before super; the val still refers to the released player, which must not be
        // used after this point.
        mediaPlayer.release()
        super.onDestroy()
    }

    companion object {
        /**
         * Key names are prefixed with the screen name so they do not collide with other keys in
         * the same saved-state bundle.
         */
        private const val KEY_PHOTO_FILE_PATH = "shop_photos_photo_file_path"
        private const val KEY_FILE_UPLOAD_TYPE = "shop_photos_file_upload_type"
        /**
         * Takes no arguments; everything the screen shows comes from the view models.
         */
        fun newInstance(): ShopPhotosFragment {
            return ShopPhotosFragment()
        }
    }
}
