/*
 * Runs the personal-details step of the KYC onboarding flow. The screen plays an instruction audio
 * clip, lists extra detail fields and takes a photo from the camera or the gallery, then sends
 * that photo for verification. Content flows from the activity-scoped OnboardingSharedViewModel
 * into updateView, which fills the step header and the adapter and passes the detail fields to the
 * fragment's own view model. A picked photo returns through onActivityResult to
 * viewModel.onSuccessOfTakingPhoto. The uploaded-URL LiveData then enables the next button, whose
 * click calls verifyPersonalDetails. verificationStatus switches the loading, success and failure
 * overlay. onViewCreated must run setView before setObservers, because the click listeners read
 * sharedViewModel, which only setObservers assigns.
 */
package com.talnorix.app.creditonboarding.personaldetails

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
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.OnboardingSharedViewModel
import com.talnorix.app.creditonboarding.PermissionCodeType
import com.talnorix.app.creditonboarding.endflow.CreditEndFlowFragment
import com.talnorix.app.creditonboarding.personaldetails.adapter.OtherDetailsAdapter
import com.talnorix.app.creditonboarding.startkyc.StartKycFragment
import com.talnorix.app.creditonboarding.startkyc.model.PersonalDetailsView
import com.talnorix.app.creditonboarding.summary.CreditSummaryFragment
import com.talnorix.app.databinding.FragmentPersonalDetailsBinding
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.Utils
import java.io.File
import java.io.IOException

class PersonalDetailsFragment : BaseBaseFragment() {
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Replaced with a new instance on every updateView call, so each re-render rebuilds the list
     * from the current otherDetailsView.
     */
    private lateinit var otherDetailsAdapter: OtherDetailsAdapter

    /**
     * lateinit, assigned at the start of setObservers. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why listeners in setView only touch it inside
     * click callbacks.
     */
    private lateinit var sharedViewModel: OnboardingSharedViewModel

    /**
     * Fragment-scoped, so it is recreated with the fragment, while sharedViewModel lives as long
     * as the activity.
     */
    private val viewModel: PersonalDetailsViewModel by viewModels()
    private lateinit var binding: FragmentPersonalDetailsBinding

    /**
     * Target file the camera app writes into. It is kept as a field because onActivityResult needs
     * the same path later, and it is saved under KEY_PHOTO_FILE so the path survives recreation
     * while the camera is open.
     */
    private var photoFile: File? = null
    /**
     * One player for the fragment's whole life. playAudio reuses it through reset(), and it is
     * released only in onDestroy.
     */
    val mediaPlayer = MediaPlayer()
    /**
     * Returns true only when both the camera and the gallery-read permission are already granted.
     * Otherwise it requests both together under CAMERA_PERMISSION_CODE and returns false, so the
     * tap that called it does nothing and the user must tap again once access is granted.
     */
    private fun checkForImageUploadPermissions(): Boolean {
        // Android 13 (API 33) and later split image access into READ_MEDIA_IMAGES, so on such a
        // device the older storage permission is never checked.
        val galleryPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        return if (
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), galleryPermission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Both permissions are requested even when only one is missing; the system shows a
            // prompt only for the ungranted one.
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    galleryPermission
                ),
                PermissionCodeType.CAMERA_PERMISSION_CODE.type
            )
            false
        } else {
            true
        }
    }

    /**
     * Stops only while playing; the player is released in onDestroy.
     */
    private fun clearMediaPlayer() {
        // A player that is still preparing reports isPlaying as false, so it is not stopped here,
        // and the prepared listener set in playAudio can still start it afterwards.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
    }

    /**
     * Shown when verificationStatus is "FAILED". It reuses the verification overlay with a failure
     * icon and text, and wires the retry and skip buttons of the failed-button group.
     */
    private fun onFailedStatus() {
        binding.pDVerificationLoadingLayout.isVisible = true
        binding.pDUploadFailedButtons.root.isVisible = true
        binding.pDUploadFailedButtons.nextButton.isEnabled = true
        binding.pDUploadFailedButtons.nextButton.text = getString(R.string._upload_again)
        binding.pDLoadingLayout.imageView.setImageResource(R.drawable.ic_owner_detail_failure_icon)
        binding.pDLoadingLayout.title.text = getString(R.string._error_text)
        binding.pDLoadingLayout.subtitle.text = getString(R.string._upload_pd_again)
        // The listener is assigned again each time the status turns FAILED, replacing any earlier
        // one. The event properties are built at click time, so they carry the current shared
        // details and uploaded URL.
        binding.pDUploadFailedButtons.nextButton.setOnClickListener {
            val properties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                stepHeading = sharedViewModel.personalDetails.value?.titleView?.titleHeading,
                stepSubHeading = sharedViewModel.personalDetails.value?.titleView?.titleSubHeading,
                screenName = "PERSONAL_DETAILS_SCREEN",
                stepNumber = "4",
                stepLabel = viewModel.uploadedImageUrl.value?.url,
                audioUrl = sharedViewModel.personalDetails.value?.instructionView?.instructionAudioUrl
            ).build()

            viewModel.sendBackEndEvent(
                properties,
                Event.ON_CLICK_RETRY_UPLOAD
            )
            // Passes this fragment's own canonical name with true to the fragment controller.
            fragmentController.clearFragmentBackStack(
                PersonalDetailsFragment::class.java.canonicalName,
                true
            )
        }

        // The skip button only sends ON_CLICK_SKIP_TO_NEXT_STEP from here; this fragment changes
        // no view and starts no navigation in this listener.
        binding.pDUploadFailedButtons.addLaterButton.setOnClickListener {
            val properties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                stepHeading = sharedViewModel.personalDetails.value?.titleView?.titleHeading,
                stepSubHeading = sharedViewModel.personalDetails.value?.titleView?.titleSubHeading,
                screenName = "PERSONAL_DETAILS_SCREEN",
                stepNumber = "4",
                stepLabel = viewModel.uploadedImageUrl.value?.url,
                audioUrl = sharedViewModel.personalDetails.value?.instructionView?.instructionAudioUrl
            ).build()

            viewModel.sendBackEndEvent(
                properties,
                Event.ON_CLICK_SKIP_TO_NEXT_STEP
            )
        }
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is not
     * added twice after the view is recreated. Enabled with true, it takes every system back press
     * while the view exists, stops any audio and clears the back stack to StartKycFragment with
     * false.
     */
    private fun onHardBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    clearMediaPlayer()
                    fragmentController.clearFragmentBackStack(
                        StartKycFragment::class.java.canonicalName,
                        false
                    )
                }
            }
        )
    }

    /**
     * The failed-button group is hidden here because a retry moves the status from FAILED back
     * through LOADING.
     */
    private fun onLoadingStatus() {
        binding.pDVerificationLoadingLayout.isVisible = true
        binding.pDUploadFailedButtons.root.isVisible = false
        binding.pDLoadingLayout.imageView.setImageResource(R.drawable.ic_loading_screen_icon)
        binding.pDLoadingLayout.title.text = getString(R.string._please_wait)
        binding.pDLoadingLayout.subtitle.text = getString(R.string._verifying_your_docs)
    }

    /**
     * Same overlay as loading, with the success icon and text. The failure buttons are hidden, so
     * no retry is offered after a success.
     */
    private fun onSuccessStatus() {
        binding.pDVerificationLoadingLayout.isVisible = true
        binding.pDUploadFailedButtons.root.isVisible = false
        binding.pDLoadingLayout.imageView.setImageResource(R.drawable.ic_owner_details_success_icon)
        binding.pDLoadingLayout.title.text = getString(R.string._pd_uploaded_successfully)
        binding.pDLoadingLayout.subtitle.text = getString(R.string._successfully_pd_message)
    }

    /**
     * Starts the camera only when some app can handle ACTION_IMAGE_CAPTURE. The full-size image
     * goes into a file reached through a FileProvider content URI, so onActivityResult reads
     * photoFile rather than the returned intent. IOException from file creation is logged and the
     * camera is not opened.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            try {
                val businessId = CustomerProfileManager.getCustomerDetails()?.businessId
                // A null or blank businessId uses the overload without an id. For example, a
                // businessId of "   " takes the first branch.
                val photoFile = if (businessId.isNullOrBlank()) {
                    FileUploadManager
                        .getPhotoFile(Bitmap.CompressFormat.JPEG)
                } else {
                    FileUploadManager
                        .getPhotoFile(Bitmap.CompressFormat.JPEG, businessId)
                }
                // Stored before the camera starts so that onSaveInstanceState and onActivityResult
                // both see this path.
                this.photoFile = photoFile

                // Continue only if a content URI could be created for the file
                val photoURI = context?.let {
                    FileProvider.getUriForFile(
                        it,
                        getString(R.string.file_provider_authorities),
                        this.photoFile!!
                    )
                }
                if (photoURI != null) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The permission request code is reused as the activity request code;
                    // onActivityResult tells the camera result from the gallery result by this
                    // value.
                    startActivityForResult(takePictureIntent, PermissionCodeType.CAMERA_PERMISSION_CODE.type)
                } else {
                    Logger.e(
                        screenId,
                        "photoURI is null. Is Context null? => ${context == null}"
                    )
                }
            } catch (exception: IOException) {
                Logger.e(screenId, exception.localizedMessage, exception)
            }
        } else {
            Logger.e(screenId, "Camera intent could not be handled")
        }
    }

    /**
     * ACTION_PICK on the external images collection returns the chosen item's content URI in
     * data.data, which onActivityResult turns into a file.
     */
    private fun openGallery() {
        val takePhotoIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (takePhotoIntent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                startActivityForResult(takePhotoIntent, PermissionCodeType.GALLERY_PERMISSION_CODE.type)
            } catch (exception: IOException) {
                Logger.e(
                    screenId,
                    exception.localizedMessage, exception
                )
            }
        } else {
            Logger.e(
                screenId,
                "Gallery intent could not be handled"
            )
        }
    }

    /**
     * Toggles the instruction audio. While playing, it sets the play icon, pauses the seekbar
     * animation and stops the player. Otherwise it sets the pause icon, loads the URL and prepares
     * asynchronously; playback begins in the prepared listener, and the completion listener
     * restores the play icon.
     */
    private fun playAudio(view: PersonalDetailsView?) {
        // setting the audio

        if (mediaPlayer.isPlaying) {
            binding.personalDetailsAudioLayout.playPauseButton.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.personalDetailsAudioLayout.playPauseButton.context,
                    R.drawable.circular_play_button
                )
            )
            binding.personalDetailsAudioLayout.seekbar.pauseAnimation()

            mediaPlayer.stop()
        } else {
            // A null view or a missing audio URL returns before anything changes, so the button
            // keeps its play icon.
            val url = view?.instructionView?.instructionAudioUrl ?: return
            binding.personalDetailsAudioLayout.playPauseButton.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.personalDetailsAudioLayout.playPauseButton.context,
                    R.drawable.circular_pause_button
                )
            )
            val uri: Uri = Uri.parse(url)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // reset() puts the player back into the idle state, which setDataSource requires after
            // an earlier stop or completion; calling setDataSource on a stopped player throws
            // IllegalStateException.
            mediaPlayer.reset()
            try {
                // A bad or unreachable URI restores the play icon and returns before prepareAsync.
                mediaPlayer.setDataSource(requireContext(), uri)
            } catch (e: Exception) {
                Log.e("playAudio: ", "failed")
                binding.personalDetailsAudioLayout.playPauseButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.personalDetailsAudioLayout.playPauseButton.context,
                        R.drawable.circular_play_button
                    )
                )
                return
            }
            try {
                // prepareAsync returns at once; the player is not playing until the prepared
                // listener below calls start().
                mediaPlayer.prepareAsync()
            } catch (e: java.lang.Exception) {
                mediaPlayer.stop()
                Log.e("playAudio: ", "failed")
            }
            // Runs when preparation finishes. If the player is somehow already playing it is
            // stopped and the animation paused; otherwise the seekbar animation starts together
            // with playback.
            mediaPlayer.setOnPreparedListener { mp ->
                if (mp != null && mp.isPlaying) {
                    mp.stop()
                    binding.personalDetailsAudioLayout.seekbar.pauseAnimation()
                    clearMediaPlayer()
                } else {
                    binding.personalDetailsAudioLayout.seekbar.playAnimation()
                    mediaPlayer.start()
                }
            }
            mediaPlayer.setOnBufferingUpdateListener { _, _ -> }
            // Fires when the clip plays to its end and returns the button to its play state, so
            // the next tap takes the else branch of playAudio again.
            mediaPlayer.setOnCompletionListener {
                binding.personalDetailsAudioLayout.playPauseButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.personalDetailsAudioLayout.playPauseButton.context, R.drawable.circular_play_button
                    )
                )
                binding.personalDetailsAudioLayout.seekbar.pauseAnimation()
            }
        }
    }

    /**
     * Gets the activity-scoped shared view model, renders whatever details it holds now, then
     * attaches every observer to viewLifecycleOwner so they are detached with the view.
     */
    private fun setObservers() {
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(OnboardingSharedViewModel::class.java)
        // The first render uses the shared value as it is now, possibly null. Later renders come
        // only through the currentViewState observer, not from the shared personalDetails
        // observer.
        updateView(sharedViewModel.personalDetails.value)

        binding.toolbar.title = MessagesManager.getString(R.string._kyc_on_boarding_title)

        // Each navigation observer stops audio first so the clip does not keep playing on the next
        // screen.
        viewModel.selectedKycStepKey.observe(viewLifecycleOwner) {
            clearMediaPlayer()
            Utils.handleKycStepKey(it, fragmentController)
        }

        viewModel.navigateToEndFlow.observe(viewLifecycleOwner) {
            clearMediaPlayer()
            fragmentController.replaceFragment(CreditEndFlowFragment.newInstance())
        }

        viewModel.navigateToTaskSummaryPage.observe(viewLifecycleOwner) {
            clearMediaPlayer()
            fragmentController.replaceFragment(CreditSummaryFragment.newInstance())
        }

        // The emitted state is ignored; the screen re-renders from the shared personalDetails
        // value.
        viewModel.currentViewState.observe(viewLifecycleOwner) {
            updateView(sharedViewModel.personalDetails.value)
        }

        // Details loaded by this fragment's view model are copied into the shared one, which in
        // turn fires the shared observer below.
        viewModel.personalDetails.observe(viewLifecycleOwner) {
            sharedViewModel.updatePersonalDetailsView(it)
        }

        // Runs on every emission and also on the current value when the observer becomes active.
        // Each run re-binds the play button to the newest view and sends ON_LOAD_SCREEN again.
        sharedViewModel.personalDetails.observe(viewLifecycleOwner) { view ->
            binding.personalDetailsAudioLayout.playPauseButton.setOnClickListener {
                playAudio(view)
            }
            val properties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                stepHeading = view?.titleView?.titleHeading,
                stepSubHeading = view?.titleView?.titleSubHeading,
                stepNumber = "4",
                stepLabel = view?.personalDetailsUploadView?.personalImageUrl,
                audioUrl = view?.instructionView?.instructionAudioUrl
            ).build()

            viewModel.sendBackEndEvent(
                properties,
                Event.ON_LOAD_SCREEN
            )
        }
        viewModel.taskSummaryView.observe(viewLifecycleOwner) {
            sharedViewModel.updateTaskSummaryView(it)
        }

        // The next button is enabled only when a photo URL exists and every detail field is
        // filled. The click captures this emission's photo.url. In any other case the button is
        // disabled and given an empty listener.
        viewModel.observeUploadedImageUrl.observe(viewLifecycleOwner) { photo ->
            if (photo != null && viewModel.everyFieldFilled()) {
                binding.buttons.nextButton.isEnabled = true
                binding.buttons.nextButton.setOnClickListener {
                    val properties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                        stepHeading = sharedViewModel.personalDetails.value?.titleView?.titleHeading,
                        stepSubHeading = sharedViewModel.personalDetails.value?.titleView?.titleSubHeading,
                        screenName = "PERSONAL_DETAILS_SCREEN",
                        stepNumber = "4",
                        stepLabel = viewModel.uploadedImageUrl.value?.url,
                        audioUrl = sharedViewModel.personalDetails.value?.instructionView?.instructionAudioUrl
                    ).build()

                    viewModel.sendBackEndEvent(
                        properties,
                        Event.ON_CLICK_UPLOAD
                    )
                    // Verification is keyed by the uploaded remote URL and the shared onboarding
                    // KYC id, with an empty string when no id is set.
                    val remoteUrl = photo.url
                    viewModel.verifyPersonalDetails(
                        remoteUrl,
                        sharedViewModel.onboardingKycId.value.orEmpty()
                    )
                }
            } else {
                binding.buttons.nextButton.isEnabled = false
                binding.buttons.nextButton.setOnClickListener {
                }
            }
        }

        // Re-checks the fields whenever a detail changes. Here the photo URL is read at click
        // time, so when every field is filled but no photo is uploaded, the click sends
        // ON_CLICK_UPLOAD without calling verifyPersonalDetails.
        viewModel.observeOtherDetailUpdated.observe(viewLifecycleOwner) {
            val everyFieldFilled = viewModel.everyFieldFilled()
            if (everyFieldFilled) {
                binding.buttons.nextButton.isEnabled = true
                binding.buttons.nextButton.setOnClickListener {
                    val properties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                        stepHeading = sharedViewModel.personalDetails.value?.titleView?.titleHeading,
                        stepSubHeading = sharedViewModel.personalDetails.value?.titleView?.titleSubHeading,
                        screenName = "PERSONAL_DETAILS_SCREEN",
                        stepNumber = "4",
                        stepLabel = viewModel.uploadedImageUrl.value?.url,
                        audioUrl = sharedViewModel.personalDetails.value?.instructionView?.instructionAudioUrl
                    ).build()

                    viewModel.sendBackEndEvent(
                        properties,
                        Event.ON_CLICK_UPLOAD
                    )

                    viewModel.observeUploadedImageUrl.value?.url?.let {
                        viewModel.verifyPersonalDetails(
                            it,
                            sharedViewModel.onboardingKycId.value.orEmpty()
                        )
                    }
                }
            } else {
                binding.buttons.nextButton.isEnabled = false
            }
        }

        // A null or empty status leaves the overlay as it is. "LOADING", "FAILED" and "SUCCESS"
        // each show the overlay in their own style. Any other string hides both the overlay and
        // the failure buttons.
        viewModel.verificationStatus.observe(viewLifecycleOwner) { status ->
            if (status.isNullOrEmpty().not()) {
                when (status) {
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
                        binding.pDVerificationLoadingLayout.isVisible = false
                        binding.pDUploadFailedButtons.root.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Wires the listeners that do not depend on loaded content; setObservers later fills in the
     * content-dependent views.
     */
    private fun setView() {
        binding.toolbar.setNavigationOnClickListener {
            clearMediaPlayer()
            fragmentController.clearFragmentBackStack(
                StartKycFragment::class.java.canonicalName,
                false
            )
        }
        binding.uploadPhotoView.imageView.setImageResource(R.drawable.personal_detials_default)

        // Removing the photo sends ON_REMOVE_IMAGE, calls setUploadedImageUrl with no argument,
        // and shows the upload options again in place of the preview.
        binding.personalPhotoAddedLayout.crossButton.setOnClickListener {
            val properties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                stepHeading = sharedViewModel.personalDetails.value?.titleView?.titleHeading,
                stepSubHeading = sharedViewModel.personalDetails.value?.titleView?.titleSubHeading,
                screenName = "business-proof-removed",
                stepNumber = "4",
                stepLabel = viewModel.uploadedImageUrl.value?.url,
                audioUrl = sharedViewModel.personalDetails.value?.instructionView?.instructionAudioUrl
            ).build()

            viewModel.sendBackEndEvent(
                properties,
                Event.ON_REMOVE_IMAGE
            )
            viewModel.setUploadedImageUrl()
            binding.uploadPhotoView.root.isVisible = true
            binding.personalPhotoAddedLayout.root.isVisible = false
        }

        // The camera and gallery entries share uploadImage and differ only in the request code
        // they pass.
        binding.uploadPhotoView.addPhotoLayout.setOnClickListener {
            uploadImage(PermissionCodeType.CAMERA_PERMISSION_CODE.type)
        }
        binding.uploadPhotoView.uploadDocLayout.setOnClickListener {
            uploadImage(PermissionCodeType.GALLERY_PERMISSION_CODE.type)
        }
        binding.buttons.addLaterButton.setOnClickListener {
            val properties = CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                stepHeading = sharedViewModel.personalDetails.value?.titleView?.titleHeading,
                stepSubHeading = sharedViewModel.personalDetails.value?.titleView?.titleSubHeading,
                stepNumber = "4",
                stepLabel = viewModel.uploadedImageUrl.value?.url,
                audioUrl = sharedViewModel.personalDetails.value?.instructionView?.instructionAudioUrl
            ).build()

            viewModel.sendBackEndEvent(
                properties,
                Event.ON_CLICK_ADD_LATER
            )
            showSaveForLaterDialog()
        }
    }

    /**
     * Asks before leaving the step. "No" only dismisses the dialog. "Yes" passes the shared task
     * summary's KYC step details, null if there is no summary, to
     * handleInProgressOnboardingStatus.
     */
    private fun showSaveForLaterDialog() {
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string._save_for_later))
            message(text = getString(R.string._are_you_sure_to_quit))
            negativeButton(text = getString(R.string._no_go_back)) {
                this.dismiss()
            }
            positiveButton(text = getString(R.string._yes_save_for_later)) {
                viewModel.handleInProgressOnboardingStatus(sharedViewModel.taskSummaryView.value?.getKycStepDetails())
            }

            icon(res = R.drawable.ic_mark_icon)
        }
    }
    /**
     * Fills the header, the instruction image and the detail list. The audio layout is only ever
     * made visible here and is never hidden again. The detail fields are taken from the shared
     * personalDetails rather than the view parameter; both callers in this fragment pass that same
     * shared value.
     */
    private fun updateView(view: PersonalDetailsView?) {
        if (view?.instructionView?.isVisible == true) {
            binding.personalDetailsAudioLayout.root.isVisible = true
        }
        binding.stepView.imageView.settings.javaScriptEnabled = true
        val url = view?.titleView?.titleImage ?: ""
        // The step's title image is shown through the WebView, not an ImageView.
        binding.stepView.imageView.loadUrl(url)
        binding.uploadPhotoView.addPhoto.text = getString(R.string._add_photo_new)
        binding.uploadPhotoView.uploadDoc.text = getString(R.string._upload_document)
        Glide.with(binding.personalDetailsAudioLayout.imageView1.context)
            .load(view?.instructionView?.instructionImage ?: "")
            .into(binding.personalDetailsAudioLayout.imageView1)

        val otherDetails = sharedViewModel.personalDetails.value?.otherDetailsView
        binding.stepView.stepName.text = view?.titleView?.titleHeading
        binding.stepView.customerName.text = view?.titleView?.titleSubHeading
        // The view model receives the same list the new adapter shows, so everyFieldFilled checks
        // the fields the user is editing.
        viewModel.setDetails(otherDetails)
        binding.toolbar.title = MessagesManager.getString(R.string._kyc_on_boarding_title)
        otherDetailsAdapter = OtherDetailsAdapter(otherDetails, viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = otherDetailsAdapter
    }

    /**
     * Acts only when the permissions are already granted. Any request code other than the camera
     * code opens the gallery.
     */
    @SuppressLint("CheckResult")
    private fun uploadImage(requestCode: Int) {
        if (checkForImageUploadPermissions()) {
            if (requestCode == PermissionCodeType.CAMERA_PERMISSION_CODE.type)
                openCamera()
            else
                openGallery()
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled camera or picker is logged and leaves the
     * screen unchanged. Both branches show the decoded bitmap in the preview, swap the upload view
     * for the preview, and hand the file to the view model. Any exception is logged and the screen
     * stays as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            Logger.e(screenId, "gallery photo not taken for request code = $requestCode")
            return
        }
        if (requestCode == PermissionCodeType.CAMERA_PERMISSION_CODE.type) {
            try {
                // A null photoFile, for example when the camera was never started, skips the
                // branch silently.
                photoFile?.let { file ->
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    binding.personalPhotoAddedLayout.uploadedImage.setImageBitmap(bitmap)
                    binding.uploadPhotoView.root.isVisible = false
                    binding.personalPhotoAddedLayout.root.isVisible = true
                    viewModel.onSuccessOfTakingPhoto(file)
                }
            } catch (ex: Exception) {
                Log.e("onActivityResult: ", ex.message.toString())
            }
        } else if (requestCode == PermissionCodeType.GALLERY_PERMISSION_CODE.type) {
            val imageUri = data?.data
            try {
                // When the result carries no URI, the !! throws, the catch below logs it, and no
                // photo is added.
                val file: File? = FileUploadManager.getPhotoFileFromUri(imageUri!!)
                if (file != null) {
                    viewModel.onSuccessOfTakingPhoto(file)
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    binding.personalPhotoAddedLayout.uploadedImage.setImageBitmap(bitmap)
                    binding.uploadPhotoView.root.isVisible = false
                    binding.personalPhotoAddedLayout.root.isVisible = true
                } else {
                    Logger.e("PERSONAL_DETAILS_SCREEN", "file is null")
                }
            } catch (ex: Exception) {
                Log.e("onActivityResult: ", ex.message.toString())
            }
        }
    }

    /**
     * Tag passed to Logger throughout this fragment.
     */
    override fun getScreenId(): String = "personal_details"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPersonalDetailsBinding.inflate(inflater, container, false)
        // Binds the fragment's view model to the layout's data-binding variable.
        binding.personaldetailsviewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bindings in the layout update on the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // setView runs before setObservers so the click listeners exist before content arrives;
        // the back callback is registered last.
        setView()
        setObservers()
        onHardBackPressed()
    }

    /**
     * The player is released here rather than when the view is destroyed, so it survives view
     * recreation while the fragment sits on the back stack.
     */
    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target path saved below, so a camera result delivered after
        // recreation still finds its file.
        savedInstanceState?.getString(KEY_PHOTO_FILE)?.let { photoFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString(KEY_PHOTO_FILE, it.absolutePath) }
    }

    companion object {
        /**
         * Bundle key for the camera target file's absolute path.
         */
        private const val KEY_PHOTO_FILE = "personal_details_photo_file_path"

        /**
         * Takes no arguments; all content comes from the shared and fragment view models.
         */
        fun newInstance() = PersonalDetailsFragment()
    }
}
