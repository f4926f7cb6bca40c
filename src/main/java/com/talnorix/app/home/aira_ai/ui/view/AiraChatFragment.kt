/*
 * Runs a chat screen with an assistant. It starts on a landing page that shows only an animated
 * logo. When the view model publishes its UI config, it either fades in a greeting and up to four
 * suggestion cards or goes straight to the chat list and input bar. Typed text goes to
 * viewModel.sendMessage. Voice is recorded with MediaRecorder into one m4a file, shown in a
 * preview state and then passed to viewModel.transcribeAudio, whose observed result is sent as a
 * message. The input bar has three visual states (normal, listening, audio preview), and the send
 * button picks text or audio by checking which state is showing.
 */
package com.talnorix.app.home.aira_ai.ui.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment
import com.talnorix.app.databinding.FragmentAiraChatBinding
import com.talnorix.app.home.aira_ai.data.dataModels.AiraUiConfig
import com.talnorix.app.home.aira_ai.data.dataModels.Suggestion
import com.talnorix.app.home.aira_ai.ui.presenter.AiraChatPresenter
import com.talnorix.app.home.aira_ai.ui.viewModel.AiraChatViewModel
import com.talnorix.app.utils.Utils
import java.io.File

class AiraChatFragment : BaseBrowseFragment<AiraChatPresenter>() {
    
    companion object {
        private const val LOG_TAG = "AiraChatFragment"
        /**
         * Checked in onRequestPermissionsResult; results that arrive with any other request code
         * are ignored by this fragment.
         */
        private const val REQUEST_AUDIO_PERMISSION_CODE = 200
        
        fun newInstance(): AiraChatFragment {
            return AiraChatFragment()
        }
    }
    
    /**
     * Assigned in onCreateView, so every member that touches it must run after that; onResume
     * checks isInitialized for this reason.
     */
    private lateinit var binding: FragmentAiraChatBinding
    /**
     * Created in onCreate and scoped to the fragment, so it outlives a recreated view; observers
     * attach to it in onViewCreated with viewLifecycleOwner.
     */
    private lateinit var viewModel: AiraChatViewModel
    private lateinit var adapter: AiraChatAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private var isRecording = false

    /**
     * Set in startRecording before prepare and start. stopRecording, handleStopAndDeleteRecording
     * and onStop release it and reset it to null, so a released recorder is not called again.
     */
    private var mediaRecorder: MediaRecorder? = null

    /**
     * Built once in onViewCreated. Every recording, preview, upload and delete uses this same
     * path, so each new recording replaces the last one.
     */
    private var audioFilePath: String? = null

    /**
     * Replaced by populateSuggestionTextViews and read by the landing-page card click listeners to
     * look up the Suggestion behind a card's text.
     */
    private var currentSuggestions: List<Suggestion> = emptyList()

    override fun getScreenId(): String {
        return "aira_chat_fragment"
    }
    
    override fun getLayoutRes(): Int {
        return R.layout.fragment_aira_chat
    }

    override fun bindViews(view: View) {
    }

    override fun impressYourself() {
    }

    override fun showEmptyPlaceholder() {
    }

    override fun createPresenter(): AiraChatPresenter {
        return AiraChatPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) ties the view model to this fragment rather than to its
        // activity.
        viewModel = ViewModelProvider(this)[AiraChatViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAiraChatBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captures the input bar's padding as inflated, so the keyboard height is later added to
        // the layout values and never to an already-adjusted padding.
        setupKeyboardInsetsHandling()
        super.onViewCreated(view, savedInstanceState)
        
        // externalCacheDir is read through a safe call, and the file name is fixed, so a new
        // recording overwrites the previous file.
        audioFilePath = "${requireContext().externalCacheDir?.absolutePath}/aira_audio.m4a"
        
        loadAnimatedLogo()
        
        setupAdapter()
        setupListeners()
        setupObservers()

        // Shows only the logo until loadUiConfiguration delivers a config to the uiConfig
        // observer, which then fills the texts and decides between landing page and chat.
        showLandingPage()
        setupLandingPageListeners()
        
        viewModel.loadUiConfiguration()
    }
    
    override fun onStart() {
        super.onStart()
        // History is requested on every start, so returning from another screen refreshes the list
        // through the chatMessages observer.
        viewModel.loadChatHistory()
    }
    
    override fun onStop() {
        super.onStop()
        // Releases any active recorder when the fragment stops, which frees the microphone; stop()
        // is not called and the file on disk is left in place.
        mediaRecorder?.release()
        mediaRecorder = null
    }
    
    private fun loadAnimatedLogo() {
        // Glide.with(this) ties the GIF load to this fragment's lifecycle, and asGif makes the
        // logo play as an animation.
        Glide.with(this)
            .asGif()
            .load(R.drawable.aira_loading)
            .into(binding.includeAiraLandingPage.ivAiraLogo)
    }
    
    private fun setupAdapter() {
        adapter = AiraChatAdapter(
            { suggestion ->
                val fullText = Utils.getStringFromHtml(suggestion.suggestionText)
                binding.includeTextSender.etTypeMessage.setText(fullText)
                handleSendMessage()
            },
            createCustomCardClickListener()
        )

        layoutManager = LinearLayoutManager(requireContext())
        // Anchors items to the bottom, so a short conversation sits just above the input bar
        // instead of at the top.
        layoutManager.stackFromEnd = true

        binding.rvChat.apply {
            adapter = this@AiraChatFragment.adapter
            layoutManager = this@AiraChatFragment.layoutManager
        }
    }

    private fun createCustomCardClickListener(): OnBrowseCardClickListener {
        // Each callback passes its arguments unchanged to the presenter; the adapter uses this
        // listener for browse cards shown inside chat messages.
        return object : OnBrowseCardClickListener {
            override fun onCardClicked(
                browseNodeModel: BrowseNodeModel,
                additionalInfoNode: BrowseNodeModel?,
                parentNodeId: String?
            ) {
                presenter.onCardClicked(browseNodeModel, additionalInfoNode, parentNodeId)
            }

            override fun onCardCTAActionsClicked(
                ctaActionsList: String,
                groupNode: BrowseNodeModel
            ) {
                presenter.onCardCTAActionsClicked(ctaActionsList, groupNode)
            }

            override fun onChildNodeDismissed(
                dismissId: String,
                dismissParams: String
            ) {
                presenter.onChildNodeDismissed(dismissId, dismissParams)
            }

            override fun onGroupNextPageRequested(groupNode: BrowseNodeModel) {
                presenter.onGroupNextPageRequested(groupNode)
            }

            override fun onMoreClicked(browseNodeModel: BrowseNodeModel) {
                presenter.onMoreClicked(browseNodeModel)
            }

            override fun onWebViewCTAClicked(deepLink: String) {
                presenter.onWebViewCTAClicked(deepLink)
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {

        binding.icBack.setOnClickListener {
            goBack()
        }
        
        binding.includeTextSender.btnSendMsg.setOnClickListener {
            // The stop/delete button is visible only in the listening and preview states, and send
            // is hidden while listening. In practice a tap here uploads audio only from the
            // preview state and sends typed text otherwise.
            if (binding.includeTextSender.btnStopRecordingAndDeleteAudio.visibility == View.VISIBLE) {
                sendAudioToBackend()
            } else {
                handleSendMessage()
            }
        }
        
        binding.includeTextSender.btnMicInput.setOnClickListener {
            handleMicButtonClick()
        }
        
        binding.includeTextSender.btnStopRecordingAndDeleteAudio.setOnClickListener {
            handleStopAndDeleteRecording()
        }
        
        binding.includeTextSender.btnStopMic.setOnClickListener {
            stopRecording()
        }

        // The floating mic and the bar's mic share handleMicButtonClick, so both go through the
        // same permission check.
        binding.fabMic.setOnClickListener {
            handleMicButtonClick()
        }
        
        binding.includeTextSender.etTypeMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val hasText = !s.isNullOrEmpty()
                // Runs on every edit, including the setText("") in handleSendMessage, so clearing
                // the field after sending swaps send back to mic.
                toggleSendAndMicButtons(hasText)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }
    
    private fun setupObservers() {
        viewModel.transcriptionResult.observe(viewLifecycleOwner, Observer { response ->
            if (!response?.text.isNullOrBlank()) {
                viewModel.sendMessage(response!!.text!!)
                Log.d(LOG_TAG, "Transcription successful: ${response.text}")
            } else {
                Toast.makeText(requireContext(), "Transcription failed", Toast.LENGTH_SHORT).show()
            }
            showNormalView()
        })

        viewModel.chatMessages.observe(viewLifecycleOwner, Observer { messages ->
            adapter.submitList(messages) {
                if (messages.isNotEmpty()) {
                    binding.rvChat.scrollToPosition(messages.size - 1)
                }
            }
        })

        viewModel.uiConfig.observe(viewLifecycleOwner, Observer { config ->
            populateUiWithProcessedData(config)
        })

        // Only true is handled. Stop, delete and error paths set the bar's state themselves when
        // recording ends.
        viewModel.isRecording.observe(viewLifecycleOwner, Observer { isRecording ->
            if (isRecording) {
                showListeningIndicator()
            }
        })
    }

    /**
     * With showLandingPage set, the greeting, heading, placeholder and suggestions are filled and
     * faded in; otherwise the landing page is skipped and the chat is shown.
     */
    private fun populateUiWithProcessedData(config: AiraUiConfig) {
        if (config.showLandingPage) {
            binding.includeAiraLandingPage.tvAiraGreeting.text = config.introductionText
            binding.includeAiraLandingPage.tvAiraMainHeading.text = config.assistantPhrase
            binding.includeAiraLandingPage.tvInputPlaceholder.text = config.hintText
            populateSuggestionTextViews(config.suggestionTexts)
            showAllLandingPageElements()
        } else {
            showChatInterface()
        }
    }

    private fun handleSendMessage() {
        // Trimming means whitespace-only input is never sent. The field is cleared before the view
        // model call, so the TextWatcher resets the buttons first.
        val message = binding.includeTextSender.etTypeMessage.text.toString().trim()
        if (message.isNotEmpty()) {
            binding.includeTextSender.etTypeMessage.setText("")
            viewModel.sendMessage(message)
        }
    }


    private fun checkAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }
    
    private fun requestAudioPermission() {
        // Fragment.requestPermissions sends the user's answer to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(
            arrayOf(Manifest.permission.RECORD_AUDIO),
            REQUEST_AUDIO_PERMISSION_CODE
        )
    }
    
    private fun sendAudioToBackend() {
        audioFilePath?.let { path ->
            val audioFile = File(path)
            // Only an existing, non-empty file is uploaded. The bar returns to normal at once, and
            // the transcription observer calls showNormalView again when the result arrives.
            if (audioFile.exists() && audioFile.length() > 0) {
                viewModel.transcribeAudio(audioFile)
                Log.d(LOG_TAG, "Audio sent for transcription")
            } else {
                Toast.makeText(requireContext(), "Audio file is empty", Toast.LENGTH_SHORT).show()
            }
            showNormalView()
        }
    }


    private fun showAllLandingPageElements() {
        val views = listOf(
            binding.includeAiraLandingPage.tvAiraGreeting,
            binding.includeAiraLandingPage.tvAiraMainHeading,
            binding.includeAiraLandingPage.llSuggestionContainer,
            binding.includeAiraLandingPage.clBottomInputArea
        )
        // With base 0 and step 100, the greeting starts at 0 ms, the heading at 100, the
        // suggestions at 200 and the input area at 300. Each fade lasts 300 ms, so all are opaque
        // by 600 ms.
        animateViewsWithStaggeredFadeIn(views, 0, 100)
    }

    private fun animateViewWithFadeIn(view: View, startDelay: Long = 0, duration: Long = 300) {
        // The view is made visible and transparent first, so even a view that is already shown
        // fades in from zero rather than jumping.
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.animate()
            .alpha(1f)
            .setDuration(duration)
            .setStartDelay(startDelay)
            .start()
    }
    
    private fun animateViewsWithStaggeredFadeIn(views: List<View>, baseDelay: Long = 0, delayIncrement: Long = 100, duration: Long = 300) {
        views.forEachIndexed { index, view ->
            val delay = baseDelay + (index * delayIncrement)
            animateViewWithFadeIn(view, delay, duration)
        }
    }
    
    /**
     * The lists are applied in the order visible, gone, invisible, so a view passed in more than
     * one list ends in the last state applied.
     */
    private fun setViewsVisibility(
        visibleViews: List<View> = emptyList(),
        goneViews: List<View> = emptyList(),
        invisibleViews: List<View> = emptyList()
    ) {
        visibleViews.forEach { it.visibility = View.VISIBLE }
        goneViews.forEach { it.visibility = View.GONE }
        invisibleViews.forEach { it.visibility = View.INVISIBLE }
    }

    private fun showLandingPage() {
        val visibleViews = listOf(
            binding.includeAiraLandingPage.root
        )
        
        val hiddenViews = listOf(
            binding.rvChat,
            binding.includeTextSender.root,
            binding.fabMic,
            binding.progressBarMainFrag,
            binding.circularLoader
        )
        
        // Hides the chat views, floating mic and both loaders; showOnlyLogo then hides the
        // suggestions and input area inside the landing page until config arrives.
        setViewsVisibility(visibleViews, hiddenViews)
        showOnlyLogo()
    }
    
    private fun showOnlyLogo() {
        binding.includeAiraLandingPage.apply {
            ivAiraLogo.visibility = View.VISIBLE
            llSuggestionContainer.visibility = View.GONE
            clBottomInputArea.visibility = View.GONE
        }
    }

    /**
     * Does not touch fabMic, so it stays in whatever state showLandingPage left it.
     */
    private fun showChatInterface() {
        val visibleViews = listOf(
            binding.rvChat,
            binding.includeTextSender.root
        )
        
        val hiddenViews = listOf(
            binding.includeAiraLandingPage.root,
            binding.progressBarMainFrag,
            binding.circularLoader
        )
        
        setViewsVisibility(visibleViews, hiddenViews)
    }
    
    private fun showProgressBar() {
        binding.progressBarMainFrag.visibility = View.VISIBLE
    }
    
    private fun hideProgressBar() {
        binding.progressBarMainFrag.visibility = View.GONE
    }
    
    private fun showCircularLoader() {
        binding.circularLoader.visibility = View.VISIBLE
    }
    
    private fun hideCircularLoader() {
        binding.circularLoader.visibility = View.GONE
    }
    /**
     * The placeholder opens the keyboard and then switches views. The landing mic switches to chat
     * first, so the listening indicator appears in a bar that is on screen.
     */
    private fun setupLandingPageListeners() {
        binding.includeAiraLandingPage.apply {
            tvInputPlaceholder.setOnClickListener {
                makeKeyboardVisible()
                showChatInterface()
            }

            btnMicInput.setOnClickListener {
                showChatInterface()
                handleMicButtonClick()
            }

            // Each card is paired with its text view in the same slot order that
            // populateSuggestionTextViews fills, from 1 to 4.
            setupSuggestionCardListener(cvSuggestion1, tvSuggestion1)
            setupSuggestionCardListener(cvSuggestion2, tvSuggestion2)
            setupSuggestionCardListener(cvSuggestion3, tvSuggestion3)
            setupSuggestionCardListener(cvSuggestion4, tvSuggestion4)
        }
    }

    private fun makeKeyboardVisible() {
        binding.includeTextSender.etTypeMessage.apply {
            // The field is focused first, because showSoftInput acts on the focused view;
            // SHOW_IMPLICIT lets the system decline if it chooses.
            requestFocus()
            val inputMethodManager = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * The click reads the text currently displayed on the card. The lookup compares both sides
     * after getStringFromHtml, so markup in the stored suggestion does not block a match with the
     * plain text shown.
     */
    private fun setupSuggestionCardListener(cardView: View, textView: TextView) {
        cardView.setOnClickListener {
            val suggestionText = textView.text.toString()
            val matchingSuggestion = currentSuggestions.find { suggestion ->
                Utils.getStringFromHtml(suggestion.suggestionText) == Utils.getStringFromHtml(suggestionText)
            }

            showChatInterface()
            binding.includeTextSender.etTypeMessage.setText(Utils.getStringFromHtml(suggestionText))
            handleSendMessage()
        }
    }

    /**
     * Fills at most four slots. For example, two suggestions fill slots 0 and 1 and leave slots 2
     * and 3 as they were, and any items after the fourth are ignored. An image is loaded only when
     * its URL is non-empty; otherwise the image view is hidden.
     */
    private fun populateSuggestionTextViews(suggestionTexts: List<Suggestion>) {
        currentSuggestions = suggestionTexts

        val textViews = listOf(
            binding.includeAiraLandingPage.tvSuggestion1,
            binding.includeAiraLandingPage.tvSuggestion2,
            binding.includeAiraLandingPage.tvSuggestion3,
            binding.includeAiraLandingPage.tvSuggestion4
        )

        val imageViews = listOf(
            binding.includeAiraLandingPage.ivSuggestion1,
            binding.includeAiraLandingPage.ivSuggestion2,
            binding.includeAiraLandingPage.ivSuggestion3,
            binding.includeAiraLandingPage.ivSuggestion4
        )

        textViews.forEachIndexed { index, textView ->
            if (index < suggestionTexts.size) {
                Utils.setHtmlTextView(textView, suggestionTexts[index].suggestionText)
                val imageUrl = suggestionTexts[index].suggestionImgUrl
                if (!imageUrl.isNullOrEmpty()) {
                    imageViews[index].visibility = View.VISIBLE
                    Glide.with(this).load(imageUrl).into(imageViews[index])
                } else {
                    imageViews[index].visibility = View.GONE
                }
            }
        }
    }
    
    /**
     * Stops and releases the recorder, deletes the file, clears the recording state and restores
     * the normal bar. stop() can throw, for example when almost nothing was captured, and the
     * catch still resets the state and the bar.
     */
    private fun handleStopAndDeleteRecording() {
        try {
            mediaRecorder?.let {
                it.stop()
                it.release()
            }
            mediaRecorder = null
            
            audioFilePath?.let { path ->
                val audioFile = File(path)
                if (audioFile.exists()) {
                    audioFile.delete()
                }
            }
            
            viewModel.setRecordingState(false)
            showNormalView()
            Log.d(LOG_TAG, "Recording deleted")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error deleting recording: ${e.message}")
            viewModel.setRecordingState(false)
            showNormalView()
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Re-requests insets on return, so the input bar's padding matches the keyboard as it is
        // now; the check covers a view that was never created.
        if (::binding.isInitialized) {
            ViewCompat.requestApplyInsets(binding.root)
        }
    }
    
    /**
     * The listener sets bottom padding to the original plus the IME height. For example, 16 px
     * plus an 800 px keyboard gives 816, and a hidden keyboard reports 0, which restores 16. The
     * insets are returned unconsumed, so child views still receive them.
     */
    private fun setupKeyboardInsetsHandling() {
        val bottomPadding = binding.includeTextSender.root.paddingBottom
        val leftPadding = binding.includeTextSender.root.paddingLeft
        val topPadding = binding.includeTextSender.root.paddingTop
        val rightPadding = binding.includeTextSender.root.paddingRight
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val keyboardHeight = imeInsets.bottom
            
            binding.includeTextSender.root.setPadding(
                leftPadding,
                topPadding,
                rightPadding,
                bottomPadding + keyboardHeight
            )
            insets
        }
        // Triggers the listener right away instead of waiting for the next inset change.
        ViewCompat.requestApplyInsets(binding.root)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears pending handler work and detaches the inset listener, so the listener stops
        // touching this binding once the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
    }

    /**
     * Property initialisers run at construction, so this exists before onDestroyView even though
     * it is declared below it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Without permission, the request's answer is handled in onRequestPermissionsResult, which
     * vibrates and starts recording on grant, so a single tap leads to recording either way.
     */
    private fun handleMicButtonClick() {
        if (checkAudioPermission()) {
            vibrateDevice()
            startRecording()
        } else {
            requestAudioPermission()
        }
    }

    private fun startRecording() {
        // Checked again because onRequestPermissionsResult also calls this method, not only
        // handleMicButtonClick.
        if (!checkAudioPermission()) {
            return
        }
        
        try {
            // From Android S the recorder takes a context; older versions use the deprecated
            // no-argument constructor.
            val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(requireContext())
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }
            mediaRecorder = recorder
            recorder.apply {
                // MediaRecorder needs this order: source, output format, encoder, output file,
                // prepare, start. Calling these out of order throws, and the catch turns that into
                // a toast and a false recording state.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(audioFilePath)
                prepare()
                start()
            }
            
            // Setting true makes the isRecording observer switch the bar to the listening
            // indicator.
            viewModel.setRecordingState(true)
            Log.d(LOG_TAG, "Recording started")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error starting recording: ${e.message}")
            Toast.makeText(requireContext(), "Failed to start recording", Toast.LENGTH_SHORT).show()
            viewModel.setRecordingState(false)
        }
    }

    private fun stopRecording() {
        try {
            mediaRecorder?.apply {
                stop()
                release()
            }
            mediaRecorder = null
            viewModel.setRecordingState(false)
            
            // The file is kept for the preview, where send uploads it and stop/delete removes it.
            showAudioPreviewState()
            
            Log.d(LOG_TAG, "Recording stopped")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error stopping recording: ${e.message}")
            Toast.makeText(requireContext(), "Failed to stop recording", Toast.LENGTH_SHORT).show()
            // On failure the recorder is released and cleared, and the bar goes back to normal
            // instead of preview.
            mediaRecorder?.release()
            mediaRecorder = null
            viewModel.setRecordingState(false)
            showNormalView()
        }
    }

    private fun toggleSendAndMicButtons(hasText: Boolean) {
        // Buttons change only while the text field is shown and the listening animation is hidden,
        // so text edits cannot override the recording or preview buttons.
        if (binding.includeTextSender.etTypeMessage.visibility == View.VISIBLE &&
            binding.includeTextSender.lottieListeningAudio.visibility != View.VISIBLE
        ) {
            binding.includeTextSender.btnSendMsg.visibility = if (hasText) View.VISIBLE else View.GONE
            binding.includeTextSender.btnMicInput.visibility = if (hasText) View.GONE else View.VISIBLE
        }
    }

    /**
     * In the listening state the text field is replaced by a playing animation, and both stop-mic
     * and stop/delete are offered.
     */
    private fun showListeningIndicator() {
        binding.includeTextSender.etTypeMessage.visibility = View.GONE
        binding.includeTextSender.lottieListeningAudio.visibility = View.VISIBLE
        binding.includeTextSender.lottieListeningAudio.playAnimation()
        
        // When listening starts, show STOP button, hide other action buttons
        binding.includeTextSender.btnStopRecordingAndDeleteAudio.visibility = View.VISIBLE
        binding.includeTextSender.btnStopMic.visibility = View.VISIBLE
        binding.includeTextSender.btnMicInput.visibility = View.GONE
        binding.includeTextSender.btnSendMsg.visibility = View.GONE
    }
    
    /**
     * In the preview state the animation is paused, and send is shown next to stop/delete; send's
     * click handler sees stop/delete as visible and uploads the audio.
     */
    private fun showAudioPreviewState() {
        binding.includeTextSender.etTypeMessage.visibility = View.GONE
        binding.includeTextSender.lottieListeningAudio.visibility = View.VISIBLE
        binding.includeTextSender.lottieListeningAudio.pauseAnimation()
        
        binding.includeTextSender.btnStopRecordingAndDeleteAudio.visibility = View.VISIBLE
        binding.includeTextSender.btnSendMsg.visibility = View.VISIBLE
        binding.includeTextSender.btnStopMic.visibility = View.GONE
        binding.includeTextSender.btnMicInput.visibility = View.GONE
    }

    /**
     * Restores the text field and picks send or mic from the field's current text, the same rule
     * the TextWatcher uses.
     */
    private fun showNormalView() {
        binding.includeTextSender.etTypeMessage.visibility = View.VISIBLE
        binding.includeTextSender.lottieListeningAudio.visibility = View.GONE
        binding.includeTextSender.lottieListeningAudio.cancelAnimation()

        binding.includeTextSender.btnStopRecordingAndDeleteAudio.visibility = View.GONE
        binding.includeTextSender.btnStopMic.visibility = View.GONE
        
        val hasText = !binding.includeTextSender.etTypeMessage.text.isNullOrEmpty()
        binding.includeTextSender.btnSendMsg.visibility = if (hasText) View.VISIBLE else View.GONE
        binding.includeTextSender.btnMicInput.visibility = if (hasText) View.GONE else View.VISIBLE
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        if (requestCode == REQUEST_AUDIO_PERMISSION_CODE) {
            // grantResults is empty when the request is cancelled, and that case is treated the
            // same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                vibrateDevice()
                startRecording()
            } else {
                Toast.makeText(requireContext(), "Microphone permission is required for voice messages", Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun vibrateDevice() {
        // The as? cast yields null if the service is not a Vibrator, and vibration is then
        // skipped.
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.let {
            // API 26 and above use a VibrationEffect at default amplitude; older versions fall
            // back to the deprecated duration-only call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.vibrate(
                    VibrationEffect.createOneShot(
                        450, // Duration in milliseconds
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                it.vibrate(250) // For older versions
            }
        }
    }

    override fun openCompleteBrowsePage(response: BrowseNodeModel) {
        // Delegates straight to the base class without adding behaviour.
        super.openCompleteBrowsePage(response)
    }
}
