/*
 * Runs the chat screen for the assistant. It keeps a local message list and republishes a copy of
 * it after each change, sends typed text to the repository and appends the reply, and loads saved
 * history and UI configuration. It also turns a recorded audio file into a message: it gets an
 * upload URL, uploads the file, asks for a transcription, then sends the text. Each repository
 * callback is wrapped in suspendCancellableCoroutine inside viewModelScope, so every step receives
 * its result as a value and runs in order. A placeholder entry marks a pending reply, and
 * _isLoading brackets each send and transcription.
 */
package com.talnorix.app.home.aira_ai.ui.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.home.aira_ai.data.dataModels.AiraAudioPreSignedUrlResponse
import com.talnorix.app.home.aira_ai.data.dataModels.AiraAudioResponse
import com.talnorix.app.home.aira_ai.data.dataModels.AiraResponse
import com.talnorix.app.home.aira_ai.data.dataModels.AiraUiConfig
import com.talnorix.app.home.aira_ai.data.dataModels.ChatRequest
import com.talnorix.app.home.aira_ai.data.dataModels.Suggestion
import com.talnorix.app.home.aira_ai.data.dataModels.TranscribeAudioV2Request
import com.talnorix.app.home.aira_ai.data.dataModels.WhisperResponse
import com.talnorix.app.home.aira_ai.utils.AiraMessage
import com.talnorix.app.home.aira_ai.utils.AiraUtils
import com.talnorix.app.core.Callback
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.photoupload.uploadManager.PreSignedUploadResult
import com.talnorix.app.photoupload.uploadManager.PreSignedUrlFileUploadManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds all chat state for one screen, and that state lives as long as the ViewModel. Coroutines
 * start in viewModelScope, so their work stops when the ViewModel is cleared.
 */
class AiraChatViewModel() : ViewModel() {
    
    private val _transcriptionResult = MutableLiveData<WhisperResponse>()
    val transcriptionResult: LiveData<WhisperResponse> = _transcriptionResult

    private val _aiTextResponse = MutableLiveData<AiraResponse>()
    val aiTextResponse: LiveData<AiraResponse> = _aiTextResponse

    /**
     * Set true at the start of sendMessage and transcribeAudio. It is set false in sendMessage's
     * finally block, on each transcription error, and just before a transcription hands its text
     * to sendMessage.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _uiConfig = MutableLiveData<AiraUiConfig>()
    val uiConfig: LiveData<AiraUiConfig> = _uiConfig
    
    /**
     * Always receives a fresh copy of messageList, never the mutable list itself, so observers see
     * a new instance on each update.
     */
    private val _chatMessages = MutableLiveData<List<AiraMessage>>()
    val chatMessages: LiveData<List<AiraMessage>> = _chatMessages


    // Recording state
    private val _isRecording = MutableLiveData(false)
    val isRecording: LiveData<Boolean> = _isRecording
    
    /**
     * The single backing list for the chat. Every mutation below is followed by publishing
     * messageList.toList() to _chatMessages.
     */
    private val messageList = mutableListOf<AiraMessage>()
    
    /**
     * Appends to the end, so messages appear in the order they are added, not in timestamp order.
     */
    private fun addMessageToChat(message: AiraMessage) {
        messageList.add(message)
        _chatMessages.value = messageList.toList()
    }

    /**
     * Used by sendMessage when the request fails or succeeds with a null body. The reply path
     * therefore always gets a response with error set to true instead of an exception.
     */
    internal fun getErrorResponse(): AiraResponse {
        return AiraResponse(
            text = "Sorry, I couldn't process your request. Please try again.",
            suggestions = emptyList(),
            error = true, browseNode = null
        )
    }

    /**
     * Each call gets a newly generated id and the current timestamp. The defaults give a message
     * with no suggestions and no browse node.
     */
    private fun createAiraMessage(
        message: String,
        isFromAira: Boolean,
        suggestions: List<Suggestion> = emptyList(),
        browseNode: BrowseNodeModel? = null
    ): AiraMessage = AiraMessage(
        id = AiraUtils.generateUuidMessageId(),
        text = message,
        isFromAira = isFromAira,
        timestamp = AiraUtils.getCurrentTimestamp(),
        suggestions = suggestions,
        browseNode = browseNode
    )

    /**
     * Every placeholder shares the same fixed id and is marked by isLoading. If a second send
     * starts before the first reply arrives, two such entries exist at once, for example [A,
     * loading, B, loading].
     */
    private fun addLoadingMessage() {
        val loadingMessage = AiraMessage(
            id = "loading_indicator",
            text = "",
            isFromAira = false,
            isLoading = true
        )
        messageList.add(loadingMessage)
        _chatMessages.value = messageList.toList()
    }
    
    /**
     * Removes only the first entry with isLoading set. In the example [A, loading, B, loading],
     * the first reply removes the earlier placeholder and is appended after B's placeholder. If no
     * placeholder is found, nothing is published.
     */
    private fun removeLoadingMessage() {
        val loadingIndex = messageList.indexOfFirst { it.isLoading }
        if (loadingIndex != -1) {
            messageList.removeAt(loadingIndex)
            _chatMessages.value = messageList.toList()
        }
    }
    

    
    /**
     * Public entry point that loadUiConfiguration also uses. It replaces the current config
     * outright.
     */
    fun processUiConfig(config: AiraUiConfig) {
        _uiConfig.value = config
    }
    
    /**
     * The user message and the placeholder are added synchronously, before the coroutine starts,
     * so both show at once. Only the network wait is deferred.
     */
    fun sendMessage(message: String) {
        // Add user message to local history immediately
        val userMessage = createAiraMessage(
            message = message,
            isFromAira = false
        )
        addMessageToChat(userMessage)
        addLoadingMessage()
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // Both callbacks resume with a non-null value, because a failure becomes
                // getErrorResponse() rather than an exception. So the catch below runs only for
                // exceptions thrown inside this block itself.
                val response =
                    suspendCancellableCoroutine<AiraResponse?> { continuation ->
                        val customerId = CustomerProfileManager.getCustomerId() ?: ""
                        val chatRequest = ChatRequest(message = message, userId = customerId)
                        JumboRepo.getInstance()
                            .sendAiraMessage(
                                chatRequest,
                                object : BaseRestApiCallback<AiraResponse?>() {
                                    override fun onSuccess(result: AiraResponse?) {
                                        continuation.resume(result ?: getErrorResponse(), null)
                                    }

                                    override fun onFailure(failureObject: RestFailureObject?) {
                                        continuation.resume(getErrorResponse(), null)
                                    }
                                })
                }
                // The placeholder is removed before the reply is appended, so the reply takes the
                // last place in the list.
                removeLoadingMessage()
                // The fallbacks here apply to missing fields of the response. For the error
                // response, the text is the fixed apology and the browse node is null.
                val responseMessage = createAiraMessage(
                    message = response?.text ?: "Something went wrong!",
                    isFromAira = response?.isFromAira ?: true,
                    suggestions = response?.suggestions ?: emptyList(),
                    browseNode = response?.browseNode?.browseNodeModel
                )
                addMessageToChat(responseMessage)
            } catch (e: Exception) {
                // The error path also removes the placeholder, so a failed send does not leave a
                // pending indicator behind.
                removeLoadingMessage()
                val errorResponse = createAiraMessage(
                    "I'm sorry, I couldn't process your request. Please try again.",
                    true
                )
                addMessageToChat(errorResponse)
            } finally {
                // Runs on success and on exception alike, so _isLoading is cleared once the
                // request ends either way.
                _isLoading.value = false
            }
        }
    }
    

    /**
     * Returns a copy, so callers cannot change messageList through it.
     */
    fun getChatMessages(): List<AiraMessage> {
        return messageList.toList()
    }
    
    fun setRecordingState(isRecording: Boolean) {
        _isRecording.value = isRecording
    }

    /**
     * A failure resumes with null and nothing is published, so any config already in _uiConfig
     * stays. Exceptions are swallowed.
     */
    fun loadUiConfiguration() {
        viewModelScope.launch {
            try {
                val config = suspendCancellableCoroutine<AiraUiConfig?> { continuation ->
                    JumboRepo.getInstance().getAiraConfig(object : BaseRestApiCallback<AiraUiConfig?>() {
                        override fun onSuccess(result: AiraUiConfig?) {
                            continuation.resume(result, null)
                        }
                        override fun onFailure(failureObject: RestFailureObject?) {
                            continuation.resume(null, null)
                        }
                    })
                }
                
                config?.let { processUiConfig(it) }
            } catch (e: Exception) {
                // Silent failure
            }
        }
    }

    /**
     * Replaces whatever was shown with the server history, but keeps messages added while the
     * request was pending. Those are found by identity against a snapshot taken before the call.
     */
    fun loadChatHistory() {
        viewModelScope.launch {
            // Taken before suspending. Anything in messageList afterwards that is not the same
            // object as one of these was added during the wait.
            val shownBefore = messageList.toList()
            try {
                val history =
                    suspendCancellableCoroutine<List<AiraResponse>?> { continuation ->
                        val customerId = CustomerProfileManager.getCustomerId() ?: ""
                        JumboRepo.getInstance()
                            .getAiraChatHistory(
                                customerId,
                                object : BaseRestApiCallback<List<AiraResponse>?>() {
                                    override fun onSuccess(result: List<AiraResponse>?) {
                                        // asReversed gives a reversed view of the list, so
                                        // messages are shown in the opposite order from the one
                                        // the server returned.
                                        continuation.resume(result?.asReversed(), null)
                                    }

                                    override fun onFailure(failureObject: RestFailureObject?) {
                                        continuation.resume(null, null)
                                    }
                                })
                    }
                
                // A null result (failure) or an empty list leaves the current messages untouched.
                if (history.isNullOrEmpty()) {
                    Log.d("AIRA_LOG", "No chat history available")
                    return@launch
                }
                
                // Map AiraResponse to AiraMessage
                val messages = history.mapNotNull { response ->
                    response.text?.takeIf { it.isNotBlank() }?.let {
                        createAiraMessage(
                            message = it,
                            isFromAira = response.isFromAira,
                            suggestions = response.suggestions ?: emptyList(),
                            browseNode = response.browseNode?.browseNodeModel
                        )
                    }
                }
                
                // Update UI with loaded messages
                val addedMeanwhile = messageList.filter { m -> shownBefore.none { it === m } }
                // Example: the list held [X]; during the load the user sent U, which added
                // placeholder L; history maps to [H1, H2]. The result is [H1, H2, U, L], and X is
                // dropped.
                messageList.clear()
                // Replaces the earlier list, but keeps any message sent or placeholder added while
                // the history was loading, after the history.
                messageList.addAll(messages)
                messageList.addAll(addedMeanwhile)
                _chatMessages.value = messageList.toList()
                
                Log.d("AIRA_LOG", "Chat history loaded successfully. Count: ${messages.size}")
                
            } catch (e: Exception) {
                Log.e("AIRA_LOG", "Error loading chat history: ${e.message}")
            }
        }
    }

    /**
     * Three steps run in sequence: get an upload URL, upload the file, request the transcription.
     * Each failure calls handleTranscriptionError and returns, so later steps never run after an
     * earlier one fails.
     */
    fun transcribeAudio(audioFile: File) {
        viewModelScope.launch {
            _isLoading.value = true

            try {
                // Step 1: Get pre-signed URL
                val preSignedUrlResponse =
                    suspendCancellableCoroutine<AiraAudioPreSignedUrlResponse?> { continuation ->
                        JumboRepo.getInstance()
                            .getAiraAudioPreSignedUrl(object :
                                BaseRestApiCallback<AiraAudioPreSignedUrlResponse?>() {
                                override fun onSuccess(response: AiraAudioPreSignedUrlResponse?) {
                                    continuation.resume(response, null)
                                }

                                override fun onFailure(failureObject: RestFailureObject?) {
                                    continuation.resume(null, null)
                                }
                            })
                    }

                // Check if we got the pre-signed URL
                if (preSignedUrlResponse?.preSignedUrl == null) {
                    Log.e("AIRA_LOG", "Failed to get pre-signed URL")
                    handleTranscriptionError()
                    return@launch
                }

                // These two values identify the uploaded object and are sent again in step 3, so
                // the transcription refers to the same upload.
                val bucketName = preSignedUrlResponse.bucketName ?: ""
                val objectKey = preSignedUrlResponse.objectKey ?: ""
                val preSignedUrl = preSignedUrlResponse.preSignedUrl ?: ""

                Log.d(
                    "AIRA_LOG",
                    "Pre-signed URL obtained: bucketName=$bucketName, objectKey=$objectKey"
                )

                // Step 2: Upload audio to S3
                val uploadSuccess = uploadAudioToS3(
                    audioFile = audioFile,
                    preSignedUrl = preSignedUrl,
                )

                if (!uploadSuccess) {
                    Log.e("AIRA_LOG", "Failed to upload audio to S3")
                    handleTranscriptionError()
                    return@launch
                }

                Log.d("AIRA_LOG", "Audio uploaded to S3 successfully")

                // Step 3: Call transcription API
                val transcribeAudioV2Request = TranscribeAudioV2Request(
                    bucketName = bucketName,
                    objectKey = objectKey
                )

                val transcriptionResponse =
                    suspendCancellableCoroutine<AiraAudioResponse?> { continuation ->
                        JumboRepo.getInstance()
                            .transcribeAudio(
                                transcribeAudioV2Request,
                                object : BaseRestApiCallback<AiraAudioResponse?>() {
                                    override fun onSuccess(response: AiraAudioResponse?) {
                                        continuation.resume(response, null)
                                    }

                                    override fun onFailure(failureObject: RestFailureObject?) {
                                        continuation.resume(null, null)
                                    }
                                })
                    }

                // Only an exact status of "success" with non-empty text counts as a result.
                // Anything else, including a failed request, ends in the same error message.
                if (transcriptionResponse != null && transcriptionResponse.status == "success") {
                    val transcribedText = transcriptionResponse.text ?: ""
                    if (transcribedText.isNotEmpty()) {
                        Log.d("AIRA_LOG", "Audio transcription successful: $transcribedText")
                        // Cleared here because sendMessage sets it true again in its own
                        // coroutine. This coroutine does no further work after that call.
                        _isLoading.value = false
                        sendMessage(transcribedText)
                    } else {
                        Log.e("AIRA_LOG", "Transcribed text is empty")
                        handleTranscriptionError()
                    }
                } else {
                    Log.e("AIRA_LOG", "Audio transcription failed or returned null")
                    handleTranscriptionError()
                }

            } catch (e: Exception) {
                Log.e("AIRA_LOG", "Error in transcription flow: ${e.message}")
                handleTranscriptionError()
            }
        }
    }

    /**
     * Uploads audio file to S3 using the provided pre-signed URL.
     * Reuses the existing PreSignedUrlFileUploadManager for the actual upload.
     */
    private suspend fun uploadAudioToS3(audioFile: File, preSignedUrl: String): Boolean {
        // Only one file is uploaded, so only the first result is checked. A missing result or a
        // success flag that is not true resolves to false.
        return suspendCancellableCoroutine { continuation ->
            val uploadManager = PreSignedUrlFileUploadManager()

            // Map the file to its upload URL
            val fileUrlPairs = mapOf(audioFile to preSignedUrl)

            uploadManager.uploadMultipleAudioFiles(
                fileUrlPairs,
                object : Callback<List<PreSignedUploadResult>> {
                    override fun onSuccess(results: List<PreSignedUploadResult>) {
                        val result = results.firstOrNull()
                        if (result?.success == true) {
                            Log.d("AIRA_LOG", "S3 upload successful")
                            continuation.resume(true, null)
                        } else {
                            Log.e("AIRA_LOG", "S3 upload failed: ${result?.errorMessage}")
                            continuation.resume(false, null)
                        }
                    }

                    // The exception is logged only when present. The coroutine is resumed with
                    // false either way, so transcribeAudio treats it as an upload failure.
                    override fun onFailure(e: Exception?) {
                        if (e != null) {
                            Log.e("AIRA_LOG", "Error uploading to S3: ${e.message}")
                        }
                        continuation.resume(false, null)
                    }
                }
            )
        }
    }

    /**
     * Appends the error message as if from Aira and clears _isLoading. The transcription flow adds
     * no placeholder, so there is none to remove here.
     */
    private fun handleTranscriptionError() {
        val errorMessage = createAiraMessage(
            "Sorry, I couldn't understand the audio. Please try again.",
            true,
        )
        addMessageToChat(errorMessage)
        _isLoading.value = false
    }

}
