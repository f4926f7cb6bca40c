/*
 * Runs the business-proof step of credit onboarding. The user picks a document type, takes or
 * picks a photo and submits it for verification, and can play an instruction audio clip. Screen
 * content comes from the activity-scoped OnboardingSharedViewModel. The fragment-scoped
 * BusinessProofDetailsViewModel holds the uploaded image, the selected document type, the
 * verification status and the navigation signals, and the fragment copies some of its LiveData
 * into the shared model. Camera and gallery results return through onActivityResult, which hands
 * the file to the view model; the uploaded-URL LiveData then arms the Next button, and status
 * strings switch an overlay between loading, failure and success.
 */
package com.talnorix.app.creditonboarding.businessproofdetails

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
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
import com.talnorix.app.creditonboarding.businessproofdetails.adapter.DocumentTypeSpinnerAdapter
import com.talnorix.app.creditonboarding.endflow.CreditEndFlowFragment
import com.talnorix.app.creditonboarding.startkyc.StartKycFragment
import com.talnorix.app.creditonboarding.startkyc.model.BusinessProofView
import com.talnorix.app.creditonboarding.summary.CreditSummaryFragment
import com.talnorix.app.databinding.FragmentBusinessProofDetailsBinding
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.Utils
import java.io.File
import java.io.IOException

/**
 * onCreate restores the pending camera file, onCreateView inflates the binding, and onViewCreated
 * runs setView, then setObservers, then registers the back-press callback. Back navigation, retry
 * and the view-model navigation observers each stop the MediaPlayer before moving on.
 */
class BusinessProofDetailsFragment : BaseBaseFragment() {

    /**
     * Assigned in setObservers, which runs after setView. The click listeners that setView
     * installs read this field only when tapped, by which time it has been assigned.
     */
    private lateinit var sharedViewModel: OnboardingSharedViewModel
    /**
     * Scoped to this fragment, so its state ends with the fragment; anything later steps need is
     * pushed into sharedViewModel by the observers.
     */
    private val viewModel: BusinessProofDetailsViewModel by viewModels()
    private lateinit var binding: FragmentBusinessProofDetailsBinding
    /**
     * Set by openCamera before the camera app is launched and read back in onActivityResult,
     * because the camera writes to this file rather than returning the image in the result intent.
     * onSaveInstanceState and onCreate carry its path across recreation of the fragment.
     */
    private var photoFile: File? = null
    /**
     * One player instance for the whole screen. clearMediaPlayer stops it on the paths that leave
     * this screen; onDestroy releases it.
     */
    val mediaPlayer = MediaPlayer()
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    /**
     * Any request code other than the camera code opens the gallery. If permissions are not yet
     * granted, nothing is opened on this tap; the method only returns after the permission request
     * has been made.
     */
    @SuppressLint("CheckResult")
    private fun uploadImage(requestCode: Int) {
        if (checkForImageUploadPermissions()) {
            if (requestCode == PermissionCodeType.CAMERA_PERMISSION_CODE.type) {
                openCamera()
            } else {
                openGallery()
            }
        }
    }

    /**
     * Returns true only when both the camera permission and the storage/media permission are
     * granted. Otherwise it requests both together under the camera request code, even when the
     * tap came from the gallery option, and returns false.
     */
    private fun checkForImageUploadPermissions(): Boolean {
        // From API 33 (TIRAMISU) on, image access is granted through READ_MEDIA_IMAGES; older
        // releases use READ_EXTERNAL_STORAGE.
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        val missingPermissions =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                storagePermission
            ) == PackageManager.PERMISSION_GRANTED
        // The flag is true when both checks report PERMISSION_GRANTED.
        if (missingPermissions) {
            return true
        } else
            requestPermissions(
                arrayOf<String>(
                    Manifest.permission.CAMERA,
                    storagePermission
                ),
                PermissionCodeType.CAMERA_PERMISSION_CODE.type
            )
        return false
    }



    /**
     * ACTION_PICK on the external images collection lets the user choose an existing photo. The
     * chosen content URI comes back to onActivityResult under the gallery request code. If no
     * activity can handle the intent, the failure is only logged.
     */
    private fun openGallery() {
        val galleryIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (galleryIntent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                startActivityForResult(
                    galleryIntent,
                    PermissionCodeType.GALLERY_PERMISSION_CODE.type
                )
            } catch (ex: IOException) {
                Logger.e(getScreenId(),ex.localizedMessage,ex)
            }
        } else {
            Logger.e(getScreenId(), "Gallery intent could not be handled")
        }
    }


    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when this view is destroyed and
     * is not registered twice when the view is recreated. It does the same as the toolbar
     * navigation button: it stops audio, then clears the back stack to StartKycFragment.
     */
    private fun onHardBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    clearMediaPlayer()
                    getFragmentController().clearFragmentBackStack(
                        StartKycFragment::class.java.canonicalName,
                        false
                    )
                }
            }
        )
    }

    /**
     * Stops playback only if it is running; the player is not released, so it can be reused.
     * playAudio calls reset before setting a new source, which brings a stopped player back to a
     * usable state.
     */
    private fun clearMediaPlayer() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
    }

    /**
     * Released here rather than when the view is destroyed, because the player is a field of the
     * fragment instance and outlives its views. After release this instance cannot play again; a
     * new fragment instance creates its own player.
     */
    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }


    /**
     * The success and loading states show the overlay but hide the failure buttons. onFailedStatus
     * is the only state that shows them.
     */
    private fun onSuccessStatus() {
        binding.businessVerificationLoadingLayout.visibility = View.VISIBLE
        binding.businessUploadFailedButtons.root.visibility = View.GONE
        binding.businessLoadingLayout.imageView.setImageResource(R.drawable.ic_business_proof_success_icon)
        binding.businessLoadingLayout.title.text = getString(R.string._business_proof_uploaded_successfully)
        binding.businessLoadingLayout.subtitle.text = getString(R.string._successfully_business_proof_message)
    }

    private fun onLoadingStatus() {
        binding.businessVerificationLoadingLayout.visibility = View.VISIBLE
        binding.businessUploadFailedButtons.root.visibility = View.GONE
        binding.businessLoadingLayout.imageView.setImageResource(R.drawable.ic_loading_screen_icon)
        binding.businessLoadingLayout.title.text = getString(R.string._please_wait)
        binding.businessLoadingLayout.subtitle.text = getString(R.string._verifying_your_docs)
    }

    /**
     * Called on each FAILED emission. setOnClickListener replaces any earlier listener, so
     * repeated failures do not stack handlers.
     */
    private fun onFailedStatus() {
        binding.businessVerificationLoadingLayout.visibility = View.VISIBLE
        binding.businessUploadFailedButtons.root.visibility = View.VISIBLE
        binding.businessUploadFailedButtons.nextButton.isEnabled = true
        binding.businessUploadFailedButtons.nextButton.text = getString(R.string._upload_again)
        binding.businessLoadingLayout.imageView.setImageResource(R.drawable.ic_business_proof_failuer_icon)
        binding.businessLoadingLayout.title.text = getString(R.string._error_text)
        binding.businessLoadingLayout.subtitle.text =
            getString(R.string._upload_business_proof_again)
        // The retry button stops audio and clears the back stack to this fragment's own entry,
        // with the flag set to true.
        binding.businessUploadFailedButtons.nextButton.setOnClickListener {
            val eventProperties =
                CreditOnBoardingProperties.Builder()
                    .produceCreditOnBoardingParam(
                        instructionAudioUrl = sharedViewModel.documentDetails.value?.instructionView?.instructionAudioUrl,
                        instructionImageUrl = "3",
                        titleHeading = sharedViewModel.documentDetails.value?.titleView?.titleHeading,
                        titleViewSubHeading = sharedViewModel.documentDetails.value?.titleView?.titleSubHeading,
                        imageUrl = viewModel.uploadedImageUrl.value?.url,
                        reason = "BUSINESS_PROOF_DETAILS"
                    ).build()
            viewModel.sendBackEndEvent(
                eventProperties,
                Event.ON_CLICK_RETRY_UPLOAD
            )
            clearMediaPlayer()
            getFragmentController()
                .clearFragmentBackStack(BusinessProofDetailsFragment::class.java.canonicalName, true)
        }
        // Skipping sends its own analytics event, then asks for confirmation through the same
        // dialog as the Add Later button.
        binding.businessUploadFailedButtons.addLaterButton.setOnClickListener {
            val eventProperties =
                CreditOnBoardingProperties.Builder()
                    .produceCreditOnBoardingParam(
                        instructionAudioUrl = sharedViewModel.documentDetails.value?.instructionView?.instructionAudioUrl,
                        instructionImageUrl = "3",
                        titleHeading = sharedViewModel.documentDetails.value?.titleView?.titleHeading,
                        titleViewSubHeading = sharedViewModel.documentDetails.value?.titleView?.titleSubHeading,
                        imageUrl = viewModel.uploadedImageUrl.value?.url,
                        reason = "BUSINESS_PROOF_DETAILS"
                    ).build()
            viewModel.sendBackEndEvent(
                eventProperties,
                Event.ON_CLICK_SKIP_TO_NEXT_STEP
            )
            showSaveForLaterDialog()
        }
    }

    /**
     * The target file is named using the customer's businessId when it is present and not blank;
     * otherwise FileUploadManager picks the name on its own.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            try {
                val customerDetails = CustomerProfileManager.getCustomerDetails()
                val businessId = customerDetails?.businessId
                photoFile = if (businessId.isNullOrBlank()) {
                    FileUploadManager.getPhotoFile(Bitmap.CompressFormat.JPEG)
                } else {
                    FileUploadManager.getPhotoFile(Bitmap.CompressFormat.JPEG, businessId)
                }

                // FileProvider turns the private file into a content URI the camera app can write
                // to. The authority must match the provider declared under
                // file_provider_authorities.
                val photoURI: Uri? = context?.let {
                    FileProvider.getUriForFile(
                        it,
                        getString(R.string.file_provider_authorities),
                        photoFile!!
                    )
                }
                // A null URI means the fragment had no context. The camera is then not launched
                // and photoFile keeps the new path.
                if (photoURI == null) {
                    Logger.e(getScreenId(),"photoURI is null. Is Context null? => ${context == null}")
                    return
                }

                // With EXTRA_OUTPUT set, the camera saves the full image to photoURI. For that
                // reason onActivityResult reads photoFile and ignores the result intent's data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(
                    takePictureIntent,
                    PermissionCodeType.CAMERA_PERMISSION_CODE.type
                )
            } catch (ex: IOException) {
                Logger.e(getScreenId(),ex.localizedMessage,ex)
            }
        } else {
            Logger.e(getScreenId(), "Camera intent could not be handled")
        }
    }

    /**
     * Toggles playback. If audio is playing, it shows the play icon, pauses the seekbar animation
     * and stops. Otherwise it shows the pause icon, loads the instruction URL and prepares the
     * player asynchronously. Playback and the seekbar animation start in the prepared listener. A
     * null audio URL is parsed from an empty string.
     */
    private fun playAudio(businessProofDetails: BusinessProofView?) {
        if (mediaPlayer.isPlaying) {
            binding.documentAudioLayout.playPauseButton.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.documentAudioLayout.playPauseButton.context,
                    R.drawable.circular_play_button
                )
            )
            binding.documentAudioLayout.seekbar.pauseAnimation()
            mediaPlayer.stop()
        } else {
            binding.documentAudioLayout.playPauseButton.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.documentAudioLayout.playPauseButton.context,
                    R.drawable.circular_pause_button
                )
            )
            val uri = Uri.parse(businessProofDetails?.instructionView?.instructionAudioUrl ?: "")
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // setDataSource is only valid in the idle state. reset returns a stopped, completed or
            // freshly created player to idle, so a second tap can load the clip again.
            mediaPlayer.reset()
            try {
                mediaPlayer.setDataSource(requireContext(), uri)
            } catch (e: Exception) {
                Log.e("playAudio: ", "failed")
                // If the source cannot be set, the icon goes back to play so the button matches
                // the state of the player.
                binding.documentAudioLayout.playPauseButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.documentAudioLayout.playPauseButton.context,
                        R.drawable.circular_play_button
                    )
                )
                return
            }
            try {
                // If the player is in the wrong state, prepareAsync throws
                // IllegalStateException, which is caught here.
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                mediaPlayer.stop()
                Log.e("playAudio: ", "failed")
            }
            // These listeners are set after prepareAsync. The player was created on the main
            // thread and its callbacks are delivered on that thread's looper, so the prepared
            // callback cannot run before this method returns and the listener is in place.
            mediaPlayer.setOnPreparedListener { mediaplayer1 ->
                if (mediaplayer1 != null && mediaplayer1.isPlaying) {
                    mediaplayer1.stop()
                    binding.documentAudioLayout.seekbar.pauseAnimation()
                    clearMediaPlayer()
                } else {
                    mediaPlayer.start()
                    binding.documentAudioLayout.seekbar.playAnimation()
                }
            }
            mediaPlayer.setOnBufferingUpdateListener { _, _ ->

            }
            // After completion isPlaying is false, so restoring the play icon here makes the next
            // tap take the start branch and reload the clip.
            mediaPlayer.setOnCompletionListener {
                binding.documentAudioLayout.playPauseButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.documentAudioLayout.playPauseButton.context, R.drawable.circular_play_button
                    )
                )
                binding.documentAudioLayout.seekbar.pauseAnimation()
            }
        }
    }

    /**
     * Renders once from the shared model's current value before any observer is attached, so the
     * screen is filled even before LiveData delivers.
     */
    private fun setObservers() {
        sharedViewModel = ViewModelProvider(requireActivity())[OnboardingSharedViewModel::class.java]

        updateView(sharedViewModel.documentDetails.value)

        // Runs after setView, so this title replaces the one setView set.
        binding.toolbar.title = MessagesManager.getString(R.string._kyc_on_boarding_title)

        viewModel.selectedKycStepKey.observe(viewLifecycleOwner) {
            clearMediaPlayer()
            Utils.handleKycStepKey(it, getFragmentController());
        }

        viewModel.navigateToEndFlow.observe(viewLifecycleOwner) {
            clearMediaPlayer()
            getFragmentController().replaceFragment(CreditEndFlowFragment.newInstance())
        }

        viewModel.navigateToTaskSummaryPage.observe(viewLifecycleOwner) {
            clearMediaPlayer()
            getFragmentController().replaceFragment(CreditSummaryFragment.newInstance())
        }

        // The emitted state itself is ignored; any change re-renders from the shared model's
        // current document details.
        viewModel.currentViewState.observe(viewLifecycleOwner) {
            updateView(sharedViewModel.documentDetails.value)
        }

        // Forwards fresh details into the shared model. This in turn fires the shared observer
        // below, which re-binds the play button and sends another load event.
        viewModel.documentDetails.observe(viewLifecycleOwner){
            sharedViewModel.updateBusinessProofView(it)
        }

        // LiveData delivers the current value each time the view's lifecycle becomes active and
        // again on every change. So the play button is re-bound to the latest details, and
        // ON_LOAD_SCREEN is sent on each delivery, not only once.
        sharedViewModel.documentDetails.observe(viewLifecycleOwner) { documentDetails ->
            binding.documentAudioLayout.playPauseButton.setOnClickListener {
                playAudio(documentDetails)
            }
            val eventProperties =
                CreditOnBoardingProperties.Builder()
                    .produceCreditOnBoardingParam(
                        instructionAudioUrl = documentDetails?.instructionView?.instructionAudioUrl,
                        instructionImageUrl = "3",
                        titleHeading = documentDetails?.titleView?.titleHeading,
                        titleViewSubHeading = documentDetails?.titleView?.titleSubHeading,
                        imageUrl = documentDetails?.businessProofUploadView?.businessProofImageUrl,
                    ).build()
            viewModel.sendBackEndEvent(
                eventProperties,
                Event.ON_LOAD_SCREEN
            )
        }

        viewModel.taskSummaryView.observe(viewLifecycleOwner) {
            sharedViewModel.updateTaskSummaryView(it)
        }


        // A non-null URL enables Next and binds a handler that captures this emission's URL. A
        // null URL disables the button and replaces the handler with an empty one, so a stale URL
        // cannot be submitted.
        viewModel.getUploadedImageUrlLiveData().observe(viewLifecycleOwner) { imageUrl ->
            if (imageUrl != null) {
                binding.buttons.nextButton.isEnabled = true
                binding.buttons.nextButton.setOnClickListener {
                    val eventProperties =
                        CreditOnBoardingProperties.Builder()
                            .produceCreditOnBoardingParam(
                                instructionAudioUrl = sharedViewModel.documentDetails.value?.instructionView?.instructionAudioUrl,
                                instructionImageUrl = "3",
                                titleHeading = sharedViewModel.documentDetails.value?.titleView?.titleHeading,
                                titleViewSubHeading = sharedViewModel.documentDetails.value?.titleView?.titleSubHeading,
                                imageUrl = viewModel.uploadedImageUrl.value?.url,
                                reason = "BUSINESS_PROOF_DETAILS"
                            ).build()
                    viewModel.sendBackEndEvent(
                        eventProperties,
                        Event.ON_CLICK_UPLOAD
                    )
                    // A missing onboarding KYC id is sent as an empty string.
                    viewModel.verifyBusinessProof(
                        photoUrl = imageUrl.url,
                        onBoardingRequestId = sharedViewModel.onboardingKycId.value ?: "",
                    )
                }
            } else {
                binding.buttons.nextButton.isEnabled = false
                binding.buttons.nextButton.setOnClickListener {

                }
            }
        }

        // Null or empty statuses are ignored, so the overlay keeps whatever state it last showed.
        // Any status other than LOADING, FAILED or SUCCESS hides both the overlay and the failure
        // buttons.
        viewModel.verificationStatus.observe(viewLifecycleOwner) { verificationStatus ->
            if (!verificationStatus.isNullOrEmpty()) {
                when (verificationStatus) {
                    "LOADING" -> {
                        onLoadingStatus()
                    }

                    "FAILED" -> {
                        onFailedStatus()
                    }

                    "SUCCESS" -> {
                        onSuccessStatus()
                    }

                    else -> {
                        binding.businessVerificationLoadingLayout.visibility = View.GONE
                        binding.businessUploadFailedButtons.root.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Wires the static parts of the screen. The toolbar navigation does the same as the hardware
     * back button: it stops audio and clears the back stack to StartKycFragment.
     */
    private fun setView() {
        binding.toolbar.title = getString(R.string._verify_account)
        binding.toolbar.setNavigationOnClickListener {
            clearMediaPlayer()
            getFragmentController().clearFragmentBackStack(
                StartKycFragment::class.java.canonicalName,
                false
            )
        }
        binding.uploadDocumentView.imageView.setImageResource(R.drawable.business_proof_default)

        // Removing the photo calls setUploadedImageUrl with no argument, then switches back from
        // the preview to the upload options. The analytics event that follows reads
        // uploadedImageUrl after that call has run.
        binding.documentAddedLayout.crossButton.setOnClickListener {
            viewModel.setUploadedImageUrl()
            binding.uploadDocumentView.root.visibility = View.VISIBLE
            binding.documentAddedLayout.root.visibility = View.GONE

            val eventProperties =
                CreditOnBoardingProperties.Builder()
                    .produceCreditOnBoardingParam(
                        instructionAudioUrl = sharedViewModel.documentDetails.value?.instructionView?.instructionAudioUrl,
                        instructionImageUrl = "3",
                        titleHeading = sharedViewModel.documentDetails.value?.titleView?.titleHeading,
                        titleViewSubHeading = sharedViewModel.documentDetails.value?.titleView?.titleSubHeading,
                        imageUrl = viewModel.uploadedImageUrl.value?.url,
                        reason = "business-proof-removed",
                    ).build()
            viewModel.sendBackEndEvent(
                eventProperties,
                Event.ON_REMOVE_IMAGE
            )
        }

        // The add-photo option starts the camera path and the upload-document option starts the
        // gallery path. Both go through the same permission check first.
        binding.uploadDocumentView.addPhotoLayout.setOnClickListener {
            uploadImage(PermissionCodeType.CAMERA_PERMISSION_CODE.type)
        }
        binding.uploadDocumentView.uploadDocLayout.setOnClickListener {
            uploadImage(PermissionCodeType.GALLERY_PERMISSION_CODE.type)
        }

        binding.buttons.addLaterButton.setOnClickListener {
            val eventProperties =
                CreditOnBoardingProperties.Builder()
                    .produceCreditOnBoardingParam(
                        instructionAudioUrl =sharedViewModel.documentDetails.value?.instructionView?.instructionAudioUrl,
                        instructionImageUrl = "3",
                        titleHeading = sharedViewModel.documentDetails.value?.titleView?.titleHeading,
                        titleViewSubHeading = sharedViewModel.documentDetails.value?.titleView?.titleSubHeading,
                        imageUrl = viewModel.uploadedImageUrl.value?.url
                    ).build()
            viewModel.sendBackEndEvent(
                eventProperties,
                Event.ON_CLICK_ADD_LATER
            )
            showSaveForLaterDialog()
        }

    }

    /**
     * The negative button only dismisses the dialog. The positive button passes the shared model's
     * KYC step details to handleInProgressOnboardingStatus, and passes null if the task summary
     * has no value yet.
     */
    private fun showSaveForLaterDialog() {
        MaterialDialog(requireContext()).apply {
            title(
                null,
                getString(R.string._save_for_later)
            )
            message(
                null,
                getString(R.string._are_you_sure_to_quit)
            )

            negativeButton(
                null,
                getString(R.string._no_go_back)
            ) {
                this.dismiss()
            }

            positiveButton(
                null,
                getString(R.string._yes_save_for_later)
            ) {
                viewModel.handleInProgressOnboardingStatus(sharedViewModel.taskSummaryView.value?.getKycStepDetails())
            }
            icon(R.drawable.ic_mark_icon)
            show()
        }
    }

    /**
     * Can run many times, from setObservers and on each view-state change. It only ever shows the
     * audio layout, never hides it, so once the layout is visible it stays visible in later calls.
     * Each call builds a new spinner adapter and selection listener.
     */
    private fun updateView(businessProofDetails: BusinessProofView?) {
        if (businessProofDetails?.instructionView?.isVisible == true) {
            binding.documentAudioLayout.root.visibility = View.VISIBLE
        }

        val webSettings = binding.stepView.imageView.settings
        // JavaScript is turned on in the step view's WebView before the title image URL is loaded
        // into it.
        webSettings.javaScriptEnabled = true
        binding.stepView.imageView.loadUrl(businessProofDetails?.titleView?.titleImage ?: "")
        binding.uploadDocumentView.uploadDoc.text = getString(R.string._upload_document)
        binding.uploadDocumentView.addPhoto.text = getString(R.string._add_photo_new)

        Glide.with(binding.documentAudioLayout.imageView1.context)
            .load(businessProofDetails?.instructionView?.instructionImage ?: "")
            .into(binding.documentAudioLayout.imageView1)
        binding.stepView.stepName.text = businessProofDetails?.titleView?.titleHeading
        binding.stepView.customerName.text = businessProofDetails?.titleView?.titleSubHeading
        // The adapter and the selection listener both use this same list, so a spinner position
        // always matches an index in documentList for this call.
        val documentList = businessProofDetails?.documentTypeView?.documentTypeList ?: emptyList()
        val spinnerAdapter = DocumentTypeSpinnerAdapter(
            documentTypeList = documentList,
        )
        binding.documentTypeSpinner.adapter = spinnerAdapter
        binding.documentTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    positionId: Int,
                    p3: Long
                ) {
                    // A null entry at the selected position is stored as an empty document type.
                    viewModel.setDocumentTypeSelected(documentList[positionId]?.value ?: "")
                }

                // If nothing is selected, the first document type is chosen by default; with an
                // empty list nothing is set.
                override fun onNothingSelected(p0: AdapterView<*>?) {
                    if(documentList.isNotEmpty())
                        viewModel.setDocumentTypeSelected(documentList[0]?.value ?: "")
                }
            }
    }

    /**
     * Any result other than RESULT_OK ends handling after a log line, whether the camera or the
     * gallery was cancelled. The request code then picks between reading the camera file and
     * resolving the gallery URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            Logger.e(getScreenId(),"gallery photo not taken for request code = $requestCode")
            return
        }
        if (requestCode == PermissionCodeType.CAMERA_PERMISSION_CODE.type) {
            try {
                photoFile?.let {
                    // An unreadable file leaves the preview
                    // empty.
                    Glide.with(binding.documentAddedLayout.uploadedImage)
                        .load(it)
                        .into(binding.documentAddedLayout.uploadedImage)
                    // The layouts switch and the file goes to the view model only when photoFile
                    // is non-null. A null path, for example one not restored after recreation,
                    // leaves the screen unchanged.
                    binding.uploadDocumentView.root.visibility = View.GONE
                    binding.documentAddedLayout.root.visibility = View.VISIBLE
                    viewModel.onSuccessOfTakingPhoto(photoFile = it)
                }
            } catch (e: Exception) {
                Log.e("onActivityResult: ", "${e.message}")
            }
        } else if (requestCode == PermissionCodeType.GALLERY_PERMISSION_CODE.type) {
            // A result with no data URI makes the uri!! below throw. The catch block logs it and
            // the screen is left unchanged.
            val uri = data?.data
            try {
                val photoFileUri = FileUploadManager.getPhotoFileFromUri(uri!!)
                if (photoFileUri != null) {
                    // On this path the file goes to the view model before the preview is decoded.
                    // The camera path shows the preview first.
                    viewModel.onSuccessOfTakingPhoto(photoFile = photoFileUri)
                    // decodeFile reads the whole image at full resolution into memory for the
                    // preview; unlike the camera path, Glide is not used here.
                    val myBitmap = BitmapFactory.decodeFile(photoFileUri.absolutePath)
                    binding.documentAddedLayout.uploadedImage.setImageBitmap(myBitmap)
                    binding.uploadDocumentView.root.visibility = View.GONE
                    binding.documentAddedLayout.root.visibility = View.VISIBLE
                } else {
                    Logger.e("PAN_CARD_DETAILS","file is null")
                }
            } catch (e: Exception) {
                Log.e("onActivityResult: ", "${e.message}")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's data-binding variable is set to the fragment's view model. Its LiveData
        // expressions update only after onViewCreated sets lifecycleOwner.
        binding = FragmentBusinessProofDetailsBinding.inflate(inflater, container, false)
        binding.businessproofdetailsviewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle rather than the fragment's, so layout bindings stop observing
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setView()
        setObservers()
        onHardBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target path saved in onSaveInstanceState, so a photo finished while
        // the fragment was recreated can still be read in onActivityResult.
        savedInstanceState?.getString(KEY_PHOTO_FILE)?.let { photoFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is saved; nothing is saved when no camera capture has been started.
        photoFile?.let { outState.putString(KEY_PHOTO_FILE, it.absolutePath) }
    }

    companion object {
        /**
         * Bundle key under which the pending camera file path is saved across recreation.
         */
        private const val KEY_PHOTO_FILE = "business_proof_photo_file_path"

        /**
         * Takes no arguments; the screen reads everything from the view models.
         */
        fun newInstance(): BusinessProofDetailsFragment {
            return BusinessProofDetailsFragment()
        }
    }

    /**
     * Also used as the log tag for Logger.e calls in this fragment.
     */
    override fun getScreenId(): String {
        return "business_proof_details"
    }
}
