/*
 * Runs the Aadhaar card upload step of credit onboarding. The user captures or picks a front and a
 * back image, and the screen passes each one to its view model and then asks for verification. The
 * photo buttons record which side is being filled, check permissions and start the camera or
 * gallery. onActivityResult then uses that side to fill the matching card. Page content comes from
 * the activity-scoped OnboardingSharedViewModel. The fragment's own view model emits the Next
 * state, the verification status and the navigation targets that setObservers turns into UI
 * changes. One MediaPlayer plays the instruction audio.
 */
package com.talnorix.app.creditonboarding.aadharcarddetails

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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.talnorix.app.R
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.OnboardingSharedViewModel
import com.talnorix.app.creditonboarding.PermissionCodeType
import com.talnorix.app.creditonboarding.PictureType
import com.talnorix.app.creditonboarding.endflow.CreditEndFlowFragment
import com.talnorix.app.creditonboarding.startkyc.StartKycFragment
import com.talnorix.app.creditonboarding.startkyc.model.AdhaarView
import com.talnorix.app.creditonboarding.summary.CreditSummaryFragment
import com.talnorix.app.databinding.FragmentAadhaarCardDetailsBinding
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.Utils
import com.moengage.core.internal.utils.CoreUtils
import java.io.File
import java.io.IOException

/**
 * Across recreation it keeps the pending photo path and the upload side, which it saves in
 * onSaveInstanceState and restores in onCreate.
 */
class AadhaarCardDetailsFragment : BaseBaseFragment() {

    private var snackbar: Snackbar? = null
    private var handler: Handler? = null
    /**
     * Scoped to this fragment. sharedViewModel, by contrast, is fetched from the activity in
     * setObservers, so other onboarding screens see the same aadhaarView and task summary.
     */
    private val viewModel: AadhaarCardDetailsViewModel by viewModels()
    /**
     * The camera writes the full-size image into this file. It is set in openCamera before the
     * camera starts and read in onActivityResult, so it is also saved across recreation.
     */
    private var photoFile: File? = null
    /**
     * Created with the fragment and reused for every playback. It outlives the view and is
     * released only in onDestroy.
     */
    val mediaPlayer = MediaPlayer()
    /**
     * Becomes true once release() has run, so that clearMediaPlayer and onDestroy no longer touch
     * the player.
     */
    private var isMediaPlayerReleased = false
    /**
     * Holds PictureType.FRONT_PICTURE.type or BACK_PICTURE.type for the pending capture.
     * onActivityResult treats any value other than FRONT as the back side.
     */
    private var fileUploadType = 0

    /**
     * Assigned in setObservers. The click handlers set up in setView read it, which works only
     * because they fire after onViewCreated has run setObservers.
     */
    private lateinit var sharedViewModel: OnboardingSharedViewModel
    private lateinit var binding: FragmentAadhaarCardDetailsBinding

    /**
     * checks whether permissions to click a photo and read images are available
     * if not, request them and ask user to click the upload button again
     * */
    private fun checkForImageUploadPermissions(): Boolean {
        val context = this.requireContext()
        val hasCameraPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        // From Android 13 (TIRAMISU) images are read with READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE, so the storage permission checked depends on the SDK level.
        val perm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        val hasWriteExternalStorage =
            ContextCompat.checkSelfPermission(context, perm) ==
                    PackageManager.PERMISSION_GRANTED

        // Both permissions are requested together even when only one is missing. The request code
        // is the same value later used for the camera activity request.
        if (!hasCameraPermission || !hasWriteExternalStorage) {
            this.requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    perm
                ),
                PermissionCodeType.CAMERA_PERMISSION_CODE.type
            )
            return false
        }

        return true
    }

    /**
     * Stops playback without releasing the player, so it can be reused. Called before every
     * navigation away from this screen.
     */
    private fun clearMediaPlayer() {
        // isPlaying throws once the player has been released
        if (!isMediaPlayerReleased && mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
    }

    /**
     * Shows the verification overlay in its failure form, with retry and add-later buttons. The
     * listeners are assigned again each time FAILED arrives, replacing the earlier ones.
     */
    private fun onFailedStatus() {
        binding.aadhaarVerificationLoadingLayout.isVisible = true
        binding.uploadFailedButtons.root.isVisible = true
        binding.uploadFailedButtons.nextButton.isEnabled = true
        binding.uploadFailedButtons.nextButton.text = getString(R.string._upload_again)

        binding.loadingLayout.imageView.setImageResource(R.drawable.ic_aadhaar_icon_failure)
        binding.loadingLayout.title.text = getString(R.string._error_text)
        binding.loadingLayout.subtitle.text =
            getString(R.string._upload_owners_aadhaar_again)

        // Retry logs the click, then asks the fragment controller to clear the back stack using
        // this fragment's own class name and true. Back navigation instead uses StartKycFragment
        // and false.
        binding.uploadFailedButtons.nextButton.setOnClickListener {
            val propertiesBuilder = CreditOnBoardingProperties.Builder()
            val map = propertiesBuilder.produceCreditOnBoardingParam(
                instructionAudioUrl = sharedViewModel.aadhaarView.value?.instructionView?.instructionAudioUrl,
                actionValue = "1",
                titleHeading = sharedViewModel.aadhaarView.value?.titleView?.titleHeading,
                titleSubHeading = sharedViewModel.aadhaarView.value?.titleView?.titleSubHeading,
                frontAadhaarDetails = viewModel.frontAadhaarDetails.value,
                backAadhaarDetails = viewModel.backAadhaarDetails.value,
                screenName = "PAN_CARD_DETAILS"
            ).build()

            viewModel.sendBackEndEvent(
                params = map,
                eventName = Event.ON_CLICK_RETRY_UPLOAD
            )
            getFragmentController().clearFragmentBackStack(
                AadhaarCardDetailsFragment::class.java.canonicalName,
                true
            )
        }

        // Skipping logs its own event and then shows the same save-for-later confirmation as the
        // main add-later button.
        binding.uploadFailedButtons.addLaterButton.setOnClickListener {
            val propertiesBuilder = CreditOnBoardingProperties.Builder()
            val map = propertiesBuilder.produceCreditOnBoardingParam(
                instructionAudioUrl = sharedViewModel.aadhaarView.value?.instructionView?.instructionAudioUrl,
                actionValue = "1",
                titleHeading = sharedViewModel.aadhaarView.value?.titleView?.titleHeading,
                titleSubHeading = sharedViewModel.aadhaarView.value?.titleView?.titleSubHeading,
                frontAadhaarDetails = viewModel.frontAadhaarDetails.value,
                backAadhaarDetails = viewModel.backAadhaarDetails.value,
                screenName = "PAN_CARD_DETAILS"
            ).build()

            viewModel.sendBackEndEvent(
                params = map,
                eventName = Event.ON_CLICK_SKIP_TO_NEXT_STEP
            )
            showSaveForLaterDialog()
        }
    }

    /**
     * Registered against viewLifecycleOwner, so the callback goes away with the view. The back key
     * stops audio and clears the back stack toward StartKycFragment, the same as the toolbar
     * navigation icon.
     */
    private fun onHardBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    clearMediaPlayer()
                    getFragmentController().clearFragmentBackStack(
                        StartKycFragment::class.java.canonicalName,
                        false
                    )
                }
            })
    }

    /**
     * Overlay state while verification runs. The failure buttons are hidden, so retry and skip are
     * not shown during the request.
     */
    private fun onLoadingStatus() {
        binding.aadhaarVerificationLoadingLayout.isVisible = true
        binding.uploadFailedButtons.root.isVisible = false

        binding.loadingLayout.imageView.setImageResource(R.drawable.ic_loading_screen_icon)
        binding.loadingLayout.title.text = getString(R.string._please_wait)
        binding.loadingLayout.subtitle.text =
            getString(R.string._verifying_your_docs)
    }

    /**
     * Overlay state after a successful verification. This method only changes the overlay and does
     * not navigate.
     */
    private fun onSuccessStatus() {
        binding.aadhaarVerificationLoadingLayout.isVisible = true
        binding.uploadFailedButtons.root.isVisible = false

        binding.loadingLayout.imageView.setImageResource(R.drawable.ic_aadhaar_success_icon)
        binding.loadingLayout.title.text = getString(R.string._aadhaar_uploaded_successfully)
        binding.loadingLayout.subtitle.text =
            getString(R.string._success_aadhaar_message)
    }

    /**
     * Starts the camera with EXTRA_OUTPUT set to a FileProvider URI for photoFile. The image
     * therefore arrives as that file, not in the result Intent, and onActivityResult reads
     * photoFile.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                // When the profile has a business id, it is passed to getPhotoFile. A null or
                // blank id falls back to the overload without it.
                val businessId = CustomerProfileManager.getCustomerDetails()?.businessId
                photoFile = if (businessId.isNullOrBlank()) {
                    FileUploadManager.getPhotoFile(
                        Bitmap.CompressFormat.JPEG
                    )
                } else {
                    FileUploadManager.getPhotoFile(
                        Bitmap.CompressFormat.JPEG,
                        businessId
                    )
                }

                var photoUri: Uri? = null
                // context is null once the fragment is detached. photoUri then stays null, and the
                // else branch below logs instead of starting the camera.
                context?.let {
                    photoUri = FileProvider.getUriForFile(
                        it,
                        getString(R.string.file_provider_authorities),
                        photoFile!!
                    )
                }

                if (photoUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    // The camera request reuses CAMERA_PERMISSION_CODE.type, which is the value
                    // onActivityResult matches to take the camera branch.
                    startActivityForResult(
                        intent,
                        PermissionCodeType.CAMERA_PERMISSION_CODE.type
                    )
                } else {
                    Logger.e(
                        getScreenId(),
                        "photoURI is null. Is Context null? => ${context == null}"
                    )
                }
            } catch (e: IOException) {
                // Creating the photo file can throw IOException. The capture is then dropped,
                // leaving only a log entry.
                Logger.e(getScreenId(), e.localizedMessage, e)
            }
        } else {
            Logger.e(getScreenId(), "Camera intent could not be handled")
        }
    }

    /**
     * Opens the system image picker. The chosen image's content URI comes back as data.data in
     * onActivityResult, under GALLERY_PERMISSION_CODE.type.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                startActivityForResult(
                    intent,
                    PermissionCodeType.GALLERY_PERMISSION_CODE.type
                )
            } catch (e: IOException) {
                Logger.e(getScreenId(), e.localizedMessage, e)
            }
        } else {
            Logger.e(getScreenId(), "Gallery intent could not be handled")
        }
    }

    /**
     * Toggles the instruction audio. If audio is playing, it stops and shows the play icon.
     * Otherwise it shows the pause icon, loads the URL from view and starts once asynchronous
     * preparation finishes.
     */
    private fun playAudio(view: AdhaarView?) {
        if (mediaPlayer.isPlaying) {
            binding.audioLayout.playPauseButton.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.audioLayout.playPauseButton.context,
                    R.drawable.circular_play_button
                )
            )
            binding.audioLayout.seekbar.pauseAnimation()
            mediaPlayer.stop()
        } else {
            binding.audioLayout.playPauseButton.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.audioLayout.playPauseButton.context,
                    R.drawable.circular_pause_button
                )
            )
            // A null view or URL falls back to an empty string rather than skipping playback.
            val uri: Uri = Uri.parse(view?.instructionView?.instructionAudioUrl ?: "")
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            try {
                // Exceptions from setDataSource are swallowed, and execution continues to
                // prepareAsync.
                mediaPlayer.setDataSource(requireContext(), uri)
            } catch (ignored: Exception) {

            }
            try {
                // If prepareAsync throws, the player is reset to the idle state and the play icon
                // is shown again, so the next tap tries again from scratch.
                mediaPlayer.prepareAsync()
            } catch (ignored: Exception) {
                mediaPlayer.reset()
                binding.audioLayout.playPauseButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.audioLayout.playPauseButton.context,
                        R.drawable.circular_play_button
                    )
                )
            }

            // Playback and the seekbar animation start only in this prepared callback. When audio
            // completes, the completion listener below restores the play icon and pauses the
            // animation.
            mediaPlayer.setOnPreparedListener {
                mediaPlayer.start()
                binding.audioLayout.seekbar.playAnimation()
            }
            mediaPlayer.setOnBufferingUpdateListener { _, _ -> }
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

    /**
     * Must run after binding exists. It assigns sharedViewModel, which setView's click handlers
     * read, and it overrides the toolbar title that setView set.
     */
    private fun setObservers() {

        val activity = requireActivity()
        sharedViewModel = ViewModelProvider(activity)[OnboardingSharedViewModel::class.java]

        binding.toolbar.title = MessagesManager.getString(R.string._kyc_on_boarding_title)
        sharedViewModel.aadhaarView.observe(viewLifecycleOwner) { view -> // Wires the audio button and logs the screen load
            binding.audioLayout.playPauseButton.setOnClickListener {
                playAudio(view)
            }

            // ON_LOAD_SCREEN is sent on every aadhaarView emission, not once per screen. It
            // carries the front and back details as they are at that moment.
            val propertiesBuilder = CreditOnBoardingProperties.Builder()
            val map = propertiesBuilder.produceCreditOnBoardingParam(
                instructionAudioUrl = view?.instructionView?.instructionAudioUrl,
                actionValue = "1",
                titleHeading = view?.titleView?.titleHeading,
                titleSubHeading = view?.titleView?.titleSubHeading,
                frontAadhaarDetails = viewModel.frontAadhaarDetails.value,
                backAadhaarDetails = viewModel.backAadhaarDetails.value
            ).build()

            viewModel.sendBackEndEvent(
                params = map,
                eventName = Event.ON_LOAD_SCREEN
            )
        }

        // Fills the page at once from whatever aadhaarView holds now, which may be null. Later
        // redraws come from currentViewState.
        updateView(sharedViewModel.aadhaarView.value)

        // Every navigation observer stops the audio first. The player is kept until onDestroy, so
        // it would otherwise keep playing after the screen changes.
        viewModel.selectedKycStepKey.observe(viewLifecycleOwner) {
            clearMediaPlayer()
            Utils.handleKycStepKey(it, getFragmentController())
        }

        viewModel.navigateToEndFlow.observe(viewLifecycleOwner) {
            clearMediaPlayer()
            getFragmentController()
                .replaceFragment(
                    CreditEndFlowFragment.newInstance()
                )
        }

        viewModel.navigateToTaskSummaryPage.observe(viewLifecycleOwner) {
            clearMediaPlayer()
            getFragmentController()
                .replaceFragment(CreditSummaryFragment.newInstance())
        }

        // The value of currentViewState is ignored. Any emission just redraws the page from the
        // shared aadhaarView.
        viewModel.currentViewState.observe(viewLifecycleOwner) {
            updateView(sharedViewModel.aadhaarView.value)
        }

        viewModel.taskSummaryView.observe(viewLifecycleOwner) {
            sharedViewModel.updateTaskSummaryView(it)
        }

        // Every change to either side's image is reported back to the view model through
        // aadhaarDetailsChanged.
        viewModel.frontAadhaarDetails.observe(viewLifecycleOwner) {
            viewModel.aadhaarDetailsChanged()
        }

        viewModel.backAadhaarDetails.observe(viewLifecycleOwner) {
            viewModel.aadhaarDetailsChanged()
        }

        // The screen's view model publishes aadhaarView into the shared model. updateView and the
        // analytics params read that shared copy.
        viewModel.aadhaarView.observe(viewLifecycleOwner) {
            sharedViewModel.updateAadhaarView(it)
        }

        // A null value disables Next. A true or false value sets the enabled state, and the click
        // listener is rebuilt on each emission.
        viewModel.isNextVisible.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.buttons.nextButton.isEnabled = it
                binding.buttons.nextButton.setOnClickListener {
                    val propertiesBuilder = CreditOnBoardingProperties.Builder()
                    val map = propertiesBuilder.produceCreditOnBoardingParam(
                        instructionAudioUrl = sharedViewModel.aadhaarView.value?.instructionView?.instructionAudioUrl,
                        actionValue = "1",
                        titleHeading = sharedViewModel.aadhaarView.value?.titleView?.titleHeading,
                        titleSubHeading = sharedViewModel.aadhaarView.value?.titleView?.titleSubHeading,
                        frontAadhaarDetails = viewModel.frontAadhaarDetails.value,
                        backAadhaarDetails = viewModel.backAadhaarDetails.value,
                        screenName = "PAN_CARD_DETAILS"
                    ).build()

                    viewModel.sendBackEndEvent(
                        params = map,
                        eventName = Event.ON_CLICK_UPLOAD
                    )

                    // The progress bar is shown before verification starts. A missing
                    // onboardingKycId is passed as an empty string.
                    binding.progressBar.isVisible = true
                    viewModel.verifyAadhaarCard(sharedViewModel.onboardingKycId.value ?: "")
                }
            } else {
                binding.buttons.nextButton.isEnabled = false
            }
        }

        // Maps status strings to overlay states. SUCCESS, FAILED and LOADING each pick a layout,
        // and any other non-empty value hides both the overlay and the failure buttons. A null or
        // empty value leaves the overlay as it was.
        viewModel.verificationStatus.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                when (it) {
                    "SUCCESS" -> {
                        onSuccessStatus()
                    }
                    "FAILED" -> {
                        onFailedStatus()
                    }
                    "LOADING" -> {
                        onLoadingStatus()
                    }
                    else -> {
                        binding.aadhaarVerificationLoadingLayout.isVisible = false
                        binding.uploadFailedButtons.root.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Sets the static texts and the click listeners. It runs before setObservers, so the toolbar
     * title set here is later replaced.
     */
    private fun setView() {
        binding.toolbar.title = getString(R.string._verify_account)
        binding.uploadFrontView.uploadDoc.text = getString(R.string._upload_document)
        binding.uploadFrontView.addPhoto.text = getString(R.string._add_photo_new)
        binding.uploadBackView.uploadDoc.text = getString(R.string._upload_document)
        binding.uploadBackView.addPhoto.text = getString(R.string._add_photo_new)
        binding.uploadBackView.imageView.setImageResource(R.drawable.kyc_icons_aadhaar_card_back_updated)

        binding.toolbar.setNavigationOnClickListener {
            clearMediaPlayer()
            getFragmentController().clearFragmentBackStack(
                StartKycFragment::class.java.canonicalName,
                false
            )
        }

        // Removing an image clears that side in the view model, swaps the upload card back in and
        // logs ON_REMOVE_IMAGE, with a screenName saying which side was removed.
        binding.imageAddedFrontView.crossButton.setOnClickListener {
            viewModel.setFrontAadhaar(null)
            binding.uploadFrontView.root.isVisible = true
            binding.imageAddedFrontView.root.isVisible = false

            val propertiesBuilder = CreditOnBoardingProperties.Builder()
            val map = propertiesBuilder.produceCreditOnBoardingParam(
                instructionAudioUrl = sharedViewModel.aadhaarView.value?.instructionView?.instructionAudioUrl,
                actionValue = "1",
                titleHeading = sharedViewModel.aadhaarView.value?.titleView?.titleHeading,
                titleSubHeading = sharedViewModel.aadhaarView.value?.titleView?.titleSubHeading,
                frontAadhaarDetails = viewModel.frontAadhaarDetails.value,
                backAadhaarDetails = viewModel.backAadhaarDetails.value,
                screenName = "front-image-removed"
            ).build()

            viewModel.sendBackEndEvent(
                params = map,
                eventName = Event.ON_REMOVE_IMAGE
            )
        }

        binding.imageAddedBackView.crossButton.setOnClickListener {
            viewModel.setBackAadhaar(null)
            binding.uploadBackView.root.isVisible = true
            binding.imageAddedBackView.root.isVisible = false
            val propertiesBuilder = CreditOnBoardingProperties.Builder()
            val map = propertiesBuilder.produceCreditOnBoardingParam(
                instructionAudioUrl = sharedViewModel.aadhaarView.value?.instructionView?.instructionAudioUrl,
                actionValue = "1",
                titleHeading = sharedViewModel.aadhaarView.value?.titleView?.titleHeading,
                titleSubHeading = sharedViewModel.aadhaarView.value?.titleView?.titleSubHeading,
                frontAadhaarDetails = viewModel.frontAadhaarDetails.value,
                backAadhaarDetails = viewModel.backAadhaarDetails.value,
                screenName = "back-image-removed"
            ).build()

            viewModel.sendBackEndEvent(
                params = map,
                eventName = Event.ON_REMOVE_IMAGE
            )
        }

        // Each of the four upload buttons records the side before uploadImage runs.
        // onActivityResult has no other way to tell front from back.
        binding.uploadFrontView.addPhotoLayout.setOnClickListener {
            fileUploadType = PictureType.FRONT_PICTURE.type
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

        // Main add-later button. Unlike the failure-overlay buttons, its event params carry no
        // screenName.
        binding.buttons.addLaterButton.setOnClickListener {
            val propertiesBuilder = CreditOnBoardingProperties.Builder()
            val map = propertiesBuilder.produceCreditOnBoardingParam(
                instructionAudioUrl = sharedViewModel.aadhaarView.value?.instructionView?.instructionAudioUrl,
                actionValue = "1",
                titleHeading = sharedViewModel.aadhaarView.value?.titleView?.titleHeading,
                titleSubHeading = sharedViewModel.aadhaarView.value?.titleView?.titleSubHeading,
                frontAadhaarDetails = viewModel.frontAadhaarDetails.value,
                backAadhaarDetails = viewModel.backAadhaarDetails.value
            ).build()

            viewModel.sendBackEndEvent(
                params = map,
                eventName = Event.ON_CLICK_ADD_LATER
            )

            showSaveForLaterDialog()
        }
    }

    /**
     * Confirmation before leaving the step for later. No only dismisses the dialog. Yes passes the
     * shared task summary's KYC step details, which may be null, to
     * handleInProgressOnboardingStatus.
     */
    private fun showSaveForLaterDialog() {
        val dialog = MaterialDialog(this.requireContext())
        dialog.title(text = getString(R.string._save_for_later))
        dialog.message(text = getString(R.string._are_you_sure_to_quit))
        dialog.negativeButton(text = getString(R.string._no_go_back), click = { dialog.dismiss() })
        dialog.positiveButton(
            text = getString(R.string._yes_save_for_later),
            click = {
                viewModel.handleInProgressOnboardingStatus(
                    sharedViewModel.taskSummaryView.value?.getKycStepDetails()
                )
            })
        dialog.icon(res = R.drawable.ic_mark_icon)
        dialog.show()
    }

    /**
     * Accepts a null view, with every field falling back to null or an empty string. The audio
     * section is only ever shown here, never hidden, so once visible it stays visible.
     */
    private fun updateView(view: AdhaarView?) {
        if (view?.instructionView?.isVisible == true) {
            binding.audioLayout.root.isVisible = true
        }
        // The step image is loaded as a web page in a WebView with JavaScript enabled, while the
        // instruction image is loaded through Glide.
        binding.stepView.imageView.settings.javaScriptEnabled = true
        binding.stepView.imageView.loadUrl(view?.titleView?.titleImage ?: "")
        Glide
            .with(binding.audioLayout.imageView1.context)
            .load(view?.instructionView?.instructionImage ?: "")
            .into(binding.audioLayout.imageView1)
        binding.stepView.stepName.text = view?.titleView?.titleHeading
        binding.stepView.customerName.text = view?.titleView?.titleSubHeading
        binding.tvFrontPage.text =
            view?.adhaarUploadView?.adhaarFrontPageView?.title
        binding.tvBackPage.text = view?.adhaarUploadView?.adhaarBackPageView?.title
    }

    /**
     * Without both permissions it requests them, shows a toast asking the user to tap again, and
     * starts nothing. With them, CAMERA_PERMISSION_CODE.type opens the camera and any other code
     * opens the gallery.
     */
    @SuppressLint("CheckResult")
    private fun uploadImage(requestCode: Int) {
        if (checkForImageUploadPermissions()) {
            if (requestCode == PermissionCodeType.CAMERA_PERMISSION_CODE.type)
                openCamera()
            else
                openGallery()
        } else {
            CoreUtils.showToast(
                requireContext(),
                getString(R.string._click_again_to_upload_message)
            )
        }
    }

    /**
     * Handles both camera and gallery returns. A cancelled or failed result is logged and dropped,
     * leaving the card for that side unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            Logger.e(getScreenId(), "gallery photo not taken for request code = $requestCode")
            return
        }

        if (requestCode == PermissionCodeType.CAMERA_PERMISSION_CODE.type) {
            try {
                // Camera output is read from photoFile, not from data. If photoFile is null, the
                // result is ignored without a log.
                photoFile?.let {
                    val bitmap = BitmapFactory.decodeFile(it.absolutePath)
                    // After one side is filled, the toast asks for the other side: front prompts
                    // for back, and back prompts for front.
                    if (fileUploadType == PictureType.FRONT_PICTURE.type) {
                        viewModel.onSuccessOfTakingPhoto(it, true)
                        binding.imageAddedFrontView.uploadedImage.setImageBitmap(bitmap)
                        binding.uploadFrontView.root.isVisible = false
                        binding.imageAddedFrontView.root.isVisible = true
                        showToastOnTop(getString(R.string._add_aadhaar_back_image_text))
                    } else {
                        viewModel.onSuccessOfTakingPhoto(it, false)
                        binding.imageAddedBackView.uploadedImage.setImageBitmap(bitmap)
                        binding.uploadBackView.root.isVisible = false
                        binding.imageAddedBackView.root.isVisible = true
                        showToastOnTop(getString(R.string._add_aadhaar_front_image_text))
                    }
                }
            } catch (e: Exception) {
                Log.e(
                    "onActivityResult: ",
                    e.message
                        .toString()
                )
            }
        } else if (requestCode == PermissionCodeType.GALLERY_PERMISSION_CODE.type) {
            // A null data Intent or URI makes the !! below throw. The catch turns that into a log
            // entry, and neither side is filled.
            val selectedImageUri = data?.data
            try {
                // FileUploadManager turns the picked URI into a local File, which is then decoded
                // for the preview and handed to the view model.
                val file = FileUploadManager.getPhotoFileFromUri(selectedImageUri!!)
                if (file != null) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if (fileUploadType == PictureType.FRONT_PICTURE.type) {
                        viewModel.onSuccessOfTakingPhoto(file, true)
                        binding.imageAddedFrontView.uploadedImage.setImageBitmap(bitmap)
                        binding.uploadFrontView.root.isVisible = false
                        binding.imageAddedFrontView.root.isVisible = true
                        showToastOnTop(getString(R.string._add_aadhaar_back_image_text))
                    } else {
                        viewModel.onSuccessOfTakingPhoto(file, false)
                        binding.imageAddedBackView.uploadedImage.setImageBitmap(bitmap)
                        binding.uploadBackView.root.isVisible = false
                        binding.imageAddedBackView.root.isVisible = true
                        showToastOnTop(getString(R.string._add_aadhaar_front_image_text))
                    }
                } else {
                    Logger.e("CreditPaymentViewModel", "file is null")
                }
            } catch (e: Exception) {
                Log.e(
                    "onActivityResult: ",
                    e.message.toString()
                )
            }
        }
    }

    /**
     * Inflates the data-binding layout and gives it the view model, so layout expressions can read
     * it. binding is set here, before onViewCreated uses it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {

        val fragmentBinding =
            FragmentAadhaarCardDetailsBinding.inflate(inflater, container, false)
        fragmentBinding.aadharcarddetailsviewmodel = viewModel
        binding = fragmentBinding
        return binding.root
    }

    /**
     * Releases the player only once, guarded by isMediaPlayerReleased. This is tied to the
     * fragment rather than its view, so the player survives view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearMediaPlayer()
        if (!isMediaPlayerReleased) {
            mediaPlayer.release()
            isMediaPlayerReleased = true
        }
    }

    /**
     * Order matters. lifecycleOwner lets bound LiveData update the layout, setView installs the
     * listeners, setObservers assigns the sharedViewModel they use, and the back callback is added
     * last.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.lifecycleOwner = viewLifecycleOwner
        handler = Handler()
        setView()
        setObservers()
        onHardBackPressed()
    }

    /**
     * A short toast with NO_GRAVITY and zero offsets. It is used to prompt for the other Aadhaar
     * side.
     */
    fun showToastOnTop(text: String) {
        val toast = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.NO_GRAVITY, 0, 0)
        toast.show()
    }


    /**
     * Restores the pending photo path and upload side. A camera result delivered after recreation
     * can then still find its file and the correct card side.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            it.getString(KEY_PHOTO_FILE)?.let { path -> photoFile = File(path) }
            fileUploadType = it.getInt(KEY_FILE_UPLOAD_TYPE, fileUploadType)
        }
    }

    /**
     * photoFile is saved only when it is set. fileUploadType is always saved, and onCreate falls
     * back to the current value if the key is missing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString(KEY_PHOTO_FILE, it.absolutePath) }
        outState.putInt(KEY_FILE_UPLOAD_TYPE, fileUploadType)
    }

    companion object {
        /**
         * Bundle keys read in onCreate. Renaming them loses any state saved under the old names.
         */
        private const val KEY_PHOTO_FILE = "aadhaar_photo_file_path"
        private const val KEY_FILE_UPLOAD_TYPE = "aadhaar_file_upload_type"

        fun newInstance(): AadhaarCardDetailsFragment {
            return AadhaarCardDetailsFragment()
        }
    }

    /**
     * Tag passed to Logger.e throughout this fragment.
     */
    override fun getScreenId(): String {
        return "aadhaar_card_details"
    }
}
