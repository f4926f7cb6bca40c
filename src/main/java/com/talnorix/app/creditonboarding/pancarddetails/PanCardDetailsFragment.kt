/*
 * Runs the PAN card step of credit onboarding. It shows instruction content from the
 * activity-scoped OnboardingSharedViewModel and lets the user capture or pick a card image. It
 * then hands that file to PanCardDetailsViewModel for upload and verification. Camera and gallery
 * results arrive in onActivityResult and go to onSuccessOfTakingPhoto; the uploaded-image LiveData
 * then enables the next button, whose click calls verifyPANCard, and the verificationStatus string
 * switches the loading, success and failure overlays. Navigation LiveData from the view model
 * stops the fragment's MediaPlayer and replaces the screen, and the player itself is released in
 * onDestroy.
 */
package com.talnorix.app.creditonboarding.pancarddetails

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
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
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.OnboardingSharedViewModel
import com.talnorix.app.creditonboarding.PermissionCodeType
import com.talnorix.app.creditonboarding.endflow.CreditEndFlowFragment
import com.talnorix.app.creditonboarding.startkyc.StartKycFragment
import com.talnorix.app.creditonboarding.startkyc.model.PanView
import com.talnorix.app.creditonboarding.summary.CreditSummaryFragment
import com.talnorix.app.databinding.FragmentPanCardDetailsBinding
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.Utils
import java.io.File
import java.io.IOException

/**
 * Every analytics payload built here uses step "2". The upload, retry and skip clicks also set
 * creditType "PAN_CARD_DETAILS", image removal sets "pan-image-removed", and the load event and
 * the add-later click set no creditType.
 */
class PanCardDetailsFragment : BaseBaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), unlike sharedViewModel, which is fetched from the
     * activity and outlives this screen.
     */
    private val viewModel: PanCardDetailsViewModel by viewModels()

    /**
     * Assigned in onCreateView; every view access in this class must come after that.
     */
    private lateinit var binding: FragmentPanCardDetailsBinding

    /**
     * Destination file for the camera's full-size output. It is saved under KEY_PHOTO_FILE and
     * restored in onCreate, so a fragment recreated while the camera app is open still finds the
     * file in onActivityResult.
     */
    private var photoFile: File? = null

    /**
     * Fetched in setObservers. The click listeners bound in setView read it only when clicked, and
     * onViewCreated calls setObservers right after setView, so it is set before any click can run.
     */
    private lateinit var sharedViewModel: OnboardingSharedViewModel

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * One player for the fragment instance, reused across plays via reset() and released in
     * onDestroy. Navigation paths stop it first so instruction audio does not continue on the next
     * screen.
     */
    val mediaPlayer = MediaPlayer()

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed with the view. System back then
     * behaves like the toolbar's navigation icon: it stops audio and clears the back stack to the
     * StartKycFragment entry.
     */
    private fun onHardBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    clearMediaPlayer()
                    fragmentController.clearFragmentBackStack(StartKycFragment::class.java.canonicalName,
                        false)
                }
            }
        )
    }

    /**
     * Stops only while playing, so calling it when the player is idle or already stopped leaves it
     * untouched.
     */
    private fun clearMediaPlayer() {
        if(mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
    }

    /**
     * Returns true only when both camera and storage read permissions are held. Otherwise it
     * requests both under CAMERA_PERMISSION_CODE and returns false, so uploadImage opens nothing
     * on this tap. From Android 13 (TIRAMISU) the storage permission checked is READ_MEDIA_IMAGES
     * instead of READ_EXTERNAL_STORAGE.
     */
    private fun checkForImageUploadPermissions(): Boolean {
        var storagePermission = android.Manifest.permission.READ_EXTERNAL_STORAGE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission = android.Manifest.permission.READ_MEDIA_IMAGES
        }
        if (ContextCompat.checkSelfPermission(
                requireContext() , android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), storagePermission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        requestPermissions(
            arrayOf(android.Manifest.permission.CAMERA, storagePermission), PermissionCodeType.CAMERA_PERMISSION_CODE.type
        )
        return false
    }

    private fun setObservers() {
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(OnboardingSharedViewModel::class.java)
        // Renders the shared PAN view at once, before any observer fires, so a value already in
        // the shared model shows immediately.
        updateView(sharedViewModel.panCardDetails.value)
        // Runs after setView, so this title replaces the one set there.
        binding.toolbar.title = MessagesManager.getString(R.string._kyc_on_boarding_title)
        viewModel.selectedKycStepKey.observe(viewLifecycleOwner, Observer {
            mediaPlayer.stop()
            // The step key is handed to Utils.handleKycStepKey together with fragmentController,
            // which chooses where to go.
            Utils.handleKycStepKey(it, fragmentController)
        })

        viewModel.navigateToEndFlow.observe(viewLifecycleOwner, Observer {
            mediaPlayer.stop()
            fragmentController.replaceFragment(CreditEndFlowFragment.newInstance())
        })

        viewModel.navigateToTaskSummaryPage.observe(viewLifecycleOwner, Observer {
            mediaPlayer.stop()
            fragmentController.replaceFragment(CreditSummaryFragment.newInstance())
        })

        // The emitted state itself is ignored; any change just re-renders from the shared
        // panCardDetails.
        viewModel.currentViewState.observe(viewLifecycleOwner) {
            updateView(sharedViewModel.panCardDetails.value)
        }

        viewModel.panCardDetails.observe(viewLifecycleOwner) {
            // Forwards this screen's PAN data to the shared model. The shared observer below then
            // reacts, so each new value here leads to one ON_LOAD_SCREEN event.
            sharedViewModel.updatePANView(it)
        }

        // The play button's listener is rebound on every emission so playAudio always gets the
        // latest PanView. The load event reports panImageUrl as its screenName.
        sharedViewModel.panCardDetails.observe(viewLifecycleOwner) { panView ->
            binding.panAudioLayout.playPauseButton.setOnClickListener {
                playAudio(panView)
            }
            val product = CreditOnBoardingProperties.Builder()
                .produceCreditOnBoardingParam(
                    audioUrl = panView?.instructionView?.instructionAudioUrl,
                    step = "2",
                    title = panView?.titleView?.titleHeading,
                    subTitle = panView?.titleView?.titleSubHeading,
                    screenName = panView?.panUploadView?.panImageUrl,
                    ).build()

            viewModel.sendBackEndEvent(product, Event.ON_LOAD_SCREEN)
        }



        viewModel.taskSummaryView.observe(viewLifecycleOwner) {
            // Copied into the shared model because showSaveForLaterDialog reads step details from
            // the shared copy, not from this view model.
            sharedViewModel.updateTaskSummaryView(it)
        }

        // The uploaded image gates the next button. A non-null file enables it and binds a click
        // that sends ON_CLICK_UPLOAD, then verifies file.url with the onboarding KYC id (empty
        // string when that id is null).
        viewModel.getUploadedImageUrlLiveData().observe(viewLifecycleOwner) { file ->
            if (file != null) {
                binding.buttons.nextButton.isEnabled = true
                binding.buttons.nextButton.setOnClickListener {
                    val product = CreditOnBoardingProperties.Builder()
                        .produceCreditOnBoardingParam(
                            audioUrl = sharedViewModel.panCardDetails.value?.instructionView?.instructionAudioUrl,
                            step = "2",
                            title = sharedViewModel.panCardDetails.value?.titleView?.titleHeading,
                            subTitle = sharedViewModel.panCardDetails.value?.titleView?.titleSubHeading,
                            screenName = viewModel.uploadedImageUrl.value?.url,
                            creditType = "PAN_CARD_DETAILS",
                            ).build()

                    viewModel.sendBackEndEvent(product, Event.ON_CLICK_UPLOAD)

                    viewModel.verifyPANCard(file.url,
                        sharedViewModel.onboardingKycId.value.orEmpty())
                }
            } else {
                binding.buttons.nextButton.isEnabled = false
                // An empty listener replaces the verifying one, so after the image is cleared a
                // click cannot re-verify the earlier file.
                binding.buttons.nextButton.setOnClickListener {

                }
            }
        }

        viewModel.verificationStatus.observe(viewLifecycleOwner, Observer {
            // Null or empty statuses are ignored and the current overlay stays as it is. Only
            // "FAILED", "LOADING" and "SUCCESS" show the overlay; any other string hides both the
            // overlay and the failure buttons.
            if (!it.isNullOrEmpty()) {
                when(it) {
                    "FAILED" -> {
                        onFailedStatus()
                    }
                    "LOADING" -> {
                        onLoadingStatus()
                    }
                    "SUCCESS" -> {
                        onSuccessStatus()
                    }
                    else -> {
                        binding.panVerificationLoadingLayout.visibility = View.GONE
                        binding.panUploadFailedButtons.root.visibility = View.GONE
                    }
                }
            }
        })

    }



    /**
     * Changes only the overlay to its success icon and texts; this method starts no navigation.
     */
    private fun onSuccessStatus() {
        binding.panVerificationLoadingLayout.visibility = View.VISIBLE
        binding.panUploadFailedButtons.root.visibility = View.GONE
        binding.panLoadingLayout.imageView.setImageResource(R.drawable.ic_pan_success_icon)
        binding.panLoadingLayout.title.text = getString(R.string._pan_uploaded_successfully)
        binding.panLoadingLayout.subtitle.text = getString(R.string._success_pan_message)
    }

    /**
     * Shows the overlay with the waiting icon and text, and hides the retry and skip buttons until
     * a final status arrives.
     */
    private fun onLoadingStatus() {
        binding.panVerificationLoadingLayout.visibility = View.VISIBLE
        binding.panUploadFailedButtons.root.visibility = View.GONE
        binding.panLoadingLayout.imageView.setImageResource(R.drawable.ic_loading_screen_icon)
        binding.panLoadingLayout.title.text = getString(R.string._please_wait)
        binding.panLoadingLayout.subtitle.text = getString(R.string._verifying_your_docs)
    }

    /**
     * The failure overlay is the only state that shows the retry and skip buttons. Their listeners
     * are rebound each time "FAILED" arrives, replacing the previous ones.
     */
    private fun onFailedStatus() {
        binding.panVerificationLoadingLayout.visibility = View.VISIBLE
        binding.panUploadFailedButtons.root.visibility = View.VISIBLE
        binding.panUploadFailedButtons.nextButton.isEnabled = true
        binding.panUploadFailedButtons.nextButton.text = getString(R.string._upload_again)
        binding.panLoadingLayout.imageView.setImageResource(R.drawable.ic_pan_card_failure)
        binding.panLoadingLayout.title.text = getString(R.string._error_text)
        binding.panLoadingLayout.subtitle.text = getString(R.string._upload_owners_pan_again)
        binding.panUploadFailedButtons.nextButton.setOnClickListener {
            val product = CreditOnBoardingProperties.Builder()
                .produceCreditOnBoardingParam(
                    audioUrl = sharedViewModel.panCardDetails.value?.instructionView?.instructionAudioUrl,
                    step = "2",
                    title = sharedViewModel.panCardDetails.value?.titleView?.titleHeading,
                    subTitle = sharedViewModel.panCardDetails.value?.titleView?.titleSubHeading,
                    screenName = viewModel.uploadedImageUrl.value?.url,
                    creditType = "PAN_CARD_DETAILS",
                    ).build()

            viewModel.sendBackEndEvent(product, Event.ON_CLICK_RETRY_UPLOAD)
            // Retry clears the back stack keyed on this fragment's own class name, with the flag
            // set to true.
            fragmentController.clearFragmentBackStack(PanCardDetailsFragment::class.java.canonicalName, true)
        }
        binding.panUploadFailedButtons.addLaterButton.setOnClickListener {
            val product = CreditOnBoardingProperties.Builder()
                .produceCreditOnBoardingParam(
                    audioUrl = sharedViewModel.panCardDetails.value?.instructionView?.instructionAudioUrl,
                    step = "2",
                    title = sharedViewModel.panCardDetails.value?.titleView?.titleHeading,
                    subTitle = sharedViewModel.panCardDetails.value?.titleView?.titleSubHeading,
                    screenName = viewModel.uploadedImageUrl.value?.url,
                    creditType = "PAN_CARD_DETAILS",
                    ).build()

            viewModel.sendBackEndEvent(product, Event.ON_CLICK_SKIP_TO_NEXT_STEP)
            // Skip opens the same save-for-later dialog as the add-later button, after logging its
            // own event.
            showSaveForLaterDialog()
        }
    }

    /**
     * Binds the text and click handlers that do not depend on observed data; it runs before
     * setObservers in onViewCreated.
     */
    private fun setView() {
        binding.toolbar.title = getString(R.string._verify_account)
        binding.uploadViewPan.imageView.setImageResource(R.drawable.ic_pan_normal_icon)

        binding.toolbar.setNavigationOnClickListener {
            clearMediaPlayer()
            fragmentController.clearFragmentBackStack(StartKycFragment::class.java.canonicalName,
                        false)
        }

        binding.panAddedLayout.crossButton.setOnClickListener {
            // The removal event is built after this call, so its screenName carries
            // uploadedImageUrl's value as it stands afterwards.
            viewModel.setUploadedImageUrl()
            binding.uploadViewPan.root.visibility = View.VISIBLE
            binding.panAddedLayout.root.visibility = View.GONE

            val product = CreditOnBoardingProperties.Builder()
                .produceCreditOnBoardingParam(
                    audioUrl = sharedViewModel.panCardDetails.value?.instructionView?.instructionAudioUrl,
                    step = "2",
                    title = sharedViewModel.panCardDetails.value?.titleView?.titleHeading,
                    subTitle = sharedViewModel.panCardDetails.value?.titleView?.titleSubHeading,
                    screenName = viewModel.uploadedImageUrl.value?.url,
                    creditType = "pan-image-removed",
                    ).build()

            viewModel.sendBackEndEvent(product, Event.ON_REMOVE_IMAGE)
        }
        binding.uploadViewPan.addPhotoLayout.setOnClickListener {
            // The request code passed here also routes the result in onActivityResult; it is the
            // same code used for the permission request.
            uploadImage(PermissionCodeType.CAMERA_PERMISSION_CODE.type)
        }

        binding.uploadViewPan.uploadDocLayout.setOnClickListener {
            uploadImage(PermissionCodeType.GALLERY_PERMISSION_CODE.type)
        }

        binding.buttons.addLaterButton.setOnClickListener {
            val product = CreditOnBoardingProperties.Builder()
                .produceCreditOnBoardingParam(
                    audioUrl = sharedViewModel.panCardDetails.value?.instructionView?.instructionAudioUrl,
                    step = "2",
                    title = sharedViewModel.panCardDetails.value?.titleView?.titleHeading,
                    subTitle = sharedViewModel.panCardDetails.value?.titleView?.titleSubHeading,
                    screenName = viewModel.uploadedImageUrl.value?.url,
                    ).build()

            viewModel.sendBackEndEvent(product, Event.ON_CLICK_ADD_LATER)
            showSaveForLaterDialog()
        }
    }

    /**
     * Toggles playback. When playing, it resets the icon to play, pauses the seekbar animation and
     * stops. Otherwise it shows the pause icon and prepares the URL asynchronously, and playback
     * starts only in the prepared listener. A null audio URL or a rejected data source ends in
     * onAudioUnavailable, which restores the play icon.
     */
    private fun playAudio(it: PanView?) {
        if (mediaPlayer.isPlaying) {

            binding.panAudioLayout.playPauseButton.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.panAudioLayout.playPauseButton.context, R.drawable.circular_play_button
                )
            )
            binding.panAudioLayout.seekbar.pauseAnimation()
            mediaPlayer.stop()
        } else {
            binding.panAudioLayout.playPauseButton.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.panAudioLayout.playPauseButton.context,
                    R.drawable.circular_pause_button
                )
            )

            val path = it?.instructionView?.instructionAudioUrl ?: run {
                onAudioUnavailable()
                return
            }
            val audioUri = Uri.parse(path)
            // reset() returns the player to the idle state, which MediaPlayer requires before
            // setDataSource. A player stopped by an earlier tap could not take a new source
            // without it.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.reset()
            try {
                mediaPlayer.setDataSource(requireContext(), audioUri)

            } catch (e: Exception) {
                Log.e("playAudio: ", "failed")
                onAudioUnavailable()
                return
            }


            // If the player is in the wrong state, prepareAsync throws
            // IllegalStateException. This catch keeps that from crashing the fragment.
            try {
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {

                mediaPlayer.stop()

                Log.e("playAudio: ", "failed")
            }



            // Once prepared, a player that is somehow already playing is stopped and the animation
            // paused. Otherwise playback and the seekbar animation start together.
            mediaPlayer.setOnPreparedListener { mp ->
                if (mp != null && mp.isPlaying) {
                    mp.stop()
                    binding.panAudioLayout.seekbar.pauseAnimation()
                    clearMediaPlayer()
                } else {
                    binding.panAudioLayout.seekbar.playAnimation()
                    mediaPlayer.start()
                }
            }
            mediaPlayer.setOnBufferingUpdateListener { mp, percent ->

            }
            // Once playback completes, isPlaying is false, so restoring the play icon here keeps
            // the next tap on the start branch.
            mediaPlayer.setOnCompletionListener {
                binding.panAudioLayout.playPauseButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.panAudioLayout.playPauseButton.context, R.drawable.circular_play_button
                    )
                )
                binding.panAudioLayout.seekbar.pauseAnimation()
            }

        }

    }


    /**
     * Shared fallback for a missing audio URL or a data source the player rejects; it shows the
     * generic error text as a toast.
     */
    private fun onAudioUnavailable() {
        binding.panAudioLayout.playPauseButton.setImageDrawable(
            ContextCompat.getDrawable(
                binding.panAudioLayout.playPauseButton.context, R.drawable.circular_play_button
            )
        )
        Toast.makeText(requireContext(), getString(R.string._error_text), Toast.LENGTH_SHORT).show()
    }

    /**
     * The negative button only dismisses. The positive button passes the step details from the
     * shared task summary (null if none has arrived yet) to handleInProgressOnboardingStatus.
     */
    private fun showSaveForLaterDialog() {
        MaterialDialog(requireContext()).apply {
            title(text = getString(R.string._save_for_later))
            message(text = getString(R.string._are_you_sure_to_quit))
            negativeButton(text = getString(R.string._no_go_back)) {
                dismiss()
            }
            positiveButton(text = getString(R.string._yes_save_for_later)) {
                //save for later status
                viewModel.handleInProgressOnboardingStatus(sharedViewModel.taskSummaryView.value?.getKycStepDetails())
            }
            icon(R.drawable.ic_mark_icon)
            show()
        }
    }

    /**
     * Runs only when some activity can handle the capture intent. The output file includes the
     * businessId when the profile has a non-blank one and is created without it otherwise. The
     * FileProvider URI lets the camera app write into this app's file, so onActivityResult reads
     * the photo from photoFile rather than from the result intent.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                // Create the File where the photo should go
                val customerProfile = CustomerProfileManager.getCustomerDetails()
                photoFile = if (customerProfile?.businessId.isNullOrBlank()) {
                    FileUploadManager.getPhotoFile(Bitmap.CompressFormat.JPEG)
                } else {
                    FileUploadManager.getPhotoFile(Bitmap.CompressFormat.JPEG,
                        customerProfile!!.businessId)
                }

                // Continue only if a content URI could be created for the file
                val photoURI: Uri? =
                    context?.let {
                        FileProvider.getUriForFile(
                            it,
                            getString(R.string.file_provider_authorities),
                            photoFile!!
                        )
                    }

                if (photoURI != null) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent,
                        PermissionCodeType.CAMERA_PERMISSION_CODE.type)
                } else {
                    Logger.e(screenId, "photoURI is null. Is Context null? => ${context == null}")
                }
            } catch (ex: IOException) {
                Logger.e(screenId, ex.localizedMessage, ex)
            }
        } else {
            Logger.e(screenId, "Camera intent could not be handled")
        }
    }

    /**
     * The picked image comes back as a content Uri in the result intent's data, which
     * onActivityResult turns into a file.
     */
    private fun openGallery() {
        // Create an intent to open the gallery
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            try {
                startActivityForResult(intent, PermissionCodeType.GALLERY_PERMISSION_CODE.type)
            } catch (ex: IOException) {
                Logger.e(screenId, ex.localizedMessage, ex)
            }
        } else {
            Logger.e(screenId, "Gallery intent could not be handled")
        }
    }

    /**
     * The audio layout is only ever made visible here, never hidden, so an earlier visible state
     * persists. Null fields load an empty string into Glide and into the step WebView, and clear
     * the heading texts.
     */
    private fun updateView(panView: PanView?) {
        if (panView?.instructionView?.isVisible == true) {
            binding.panAudioLayout.root.visibility = View.VISIBLE
        }

        binding.stepView.imageView.settings.javaScriptEnabled = true
        Glide.with(binding.panAudioLayout.imageView1.context)
            .load(panView?.instructionView?.instructionImage ?: "")
            .into(binding.panAudioLayout.imageView1)

        binding.stepView.imageView.loadUrl(panView?.titleView?.titleImage ?: "")

        binding.uploadViewPan.uploadDoc.text = getString(R.string._upload_document)
        binding.uploadViewPan.addPhoto.text = getString(R.string._add_photo_new)

        binding.stepView.stepName.text = panView?.titleView?.titleHeading
        binding.stepView.customerName.text = panView?.titleView?.titleSubHeading
    }

    /**
     * Any code other than CAMERA_PERMISSION_CODE opens the gallery, and neither opens until
     * checkForImageUploadPermissions returns true.
     */
    @SuppressLint("CheckResult")
    private fun uploadImage(code: Int) {
        if (checkForImageUploadPermissions()) {
            if (code == PermissionCodeType.CAMERA_PERMISSION_CODE.type) openCamera() else openGallery()
        }
    }

    /**
     * Any non-OK result, such as a cancelled capture, is logged and dropped. The camera branch
     * decodes photoFile from disk, shows the preview, then hands the file over. The gallery branch
     * first resolves the Uri to a file; a result without data makes imageUri!! throw, which the
     * catch logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            Logger.e(screenId, "gallery photo not taken for request code = $requestCode")
            return
        }
        if (requestCode == PermissionCodeType.CAMERA_PERMISSION_CODE.type) {
            try {
                if (photoFile != null) {
                    val myBitmap = BitmapFactory.decodeFile(photoFile!!.absolutePath)
                    binding.panAddedLayout.uploadedImage.setImageBitmap(myBitmap)
                    binding.uploadViewPan.root.visibility = View.GONE
                    binding.panAddedLayout.root.visibility = View.VISIBLE
                    viewModel.onSuccessOfTakingPhoto(photoFile!!)
                }
            } catch (e: Exception) {
                Log.e("onActivityResult: ", e.message.toString())
            }
        } else if (requestCode == PermissionCodeType.GALLERY_PERMISSION_CODE.type) {
            val imageUri = data?.data
            try {
                val file = FileUploadManager.getPhotoFileFromUri(imageUri!!)
                if(file != null) {
                    viewModel.onSuccessOfTakingPhoto(file)
                    val myBitmap = BitmapFactory.decodeFile(file.absolutePath)
                    binding.panAddedLayout.uploadedImage.setImageBitmap(myBitmap)
                    binding.uploadViewPan.root.visibility = View.GONE
                    binding.panAddedLayout.root.visibility = View.VISIBLE
                } else {
                    Logger.e("PAN_CARD_DETAILS", "file is null")
                }
            } catch (e: Exception) {
                Log.e("onActivityResult: ", e.message.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPanCardDetailsBinding.inflate(inflater, container, false)
        // Exposes the view model to the layout's binding expressions.
        binding.pancarddetailsviewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first so the layout's LiveData bindings follow the view lifecycle. setView,
        // setObservers and the back handler are then bound in that order.
        binding.lifecycleOwner = viewLifecycleOwner
        setView()
        setObservers()
        onHardBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target path saved in onSaveInstanceState, so a result arriving after
        // recreation still decodes the right file.
        savedInstanceState?.getString(KEY_PHOTO_FILE)?.let { photoFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString(KEY_PHOTO_FILE, it.absolutePath) }
    }

    override fun onDestroy() {
        // Released in onDestroy rather than onDestroyView because the player belongs to the
        // fragment instance, not its view. After release it cannot be used again.
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun getScreenId(): String {
        // Used as the tag for the Logger calls in this class.
        return "pan_card_details"
    }

    companion object {
        /**
         * Bundle key holding photoFile's absolute path across recreation.
         */
        private const val KEY_PHOTO_FILE = "pan_photo_file_path"

        fun newInstance(): PanCardDetailsFragment {
            return PanCardDetailsFragment()
        }
    }
}
