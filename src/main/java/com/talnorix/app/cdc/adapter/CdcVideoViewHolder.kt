package com.talnorix.app.cdc.adapter

import android.animation.Animator
import android.graphics.Paint
import android.os.Handler
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talnorix.app.R
import com.talnorix.app.cdc.CdcConstants.QUIZ_AUTO_POPUP
import com.talnorix.app.cdc.CdcConstants.QUIZ_DISABLED
import com.talnorix.app.cdc.CdcConstants.QUIZ_ENABLED
import com.talnorix.app.cdc.CdcConstants.QUIZ_FINISHED
import com.talnorix.app.cdc.CdcConstants.QUIZ_RESUMABLE
import com.talnorix.app.cdc.CdcContextViewModel
import com.talnorix.app.cdc.CdcVideoViewModel
import com.talnorix.app.cdc.ShareViewModel
import com.talnorix.app.cdc.model.DisabledQuizBasicDetails
import com.talnorix.app.cdc.model.QuizBasicDetails
import com.talnorix.app.cdc.model.VideoItem
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.core.MainApplication
import com.talnorix.app.databinding.ViewholderCdcVideoBinding
import com.talnorix.app.utils.SharedPrefsManager
import com.talnorix.app.utils.Utils
import kotlin.math.abs

class CdcVideoViewHolder(
    private val binding: ViewholderCdcVideoBinding,
    private val viewModel: CdcVideoViewModel,
    private val cdcContextViewModel: CdcContextViewModel,
    private val shareViewModel: ShareViewModel,
) : RecyclerView.ViewHolder(binding.root) {

    private val handler = Handler()
    private val delay = 100L
    private val wordLimit = 4

    private var player: ExoPlayer? = null
    private var videoItem: VideoItem? = null
    private var position: Int? = null
    private var isExpanded = false
    private var quizValue: QuizBasicDetails? = null
    private var isQuizShownOnce = false
    private var watchPercentage = 0.0f
    private var positionValue: Int = 0
    private var progress = 0
    private var removeFollowObserver: (() -> Unit)? = null


    /**
     *  View-related functions
     */

    /**
     * This function, bindVideoDetails, binds the video details to the UI elements in the ViewHolder.
     * It sets the title, channel name, and description of the video.
     * It also sets an OnClickListener on the metadata layout to expand or collapse the description view.
     * It sets an OnClickListener on the channel layout to trigger a callback when the channel name is clicked.
     * Finally, it loads the channel logo using Glide.
     */
    private fun bindVideoDetails(item: VideoItem, position: Int) {
        binding.videoTitle.text = item.videoTitle
        binding.channelName.paintFlags = binding.channelName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.channelName.text = item.getChannelName()
        binding.videoDescription.text = getVideoDescTruncatedText(item)
        binding.llMetadata.setOnClickListener {
            // The flag flips on every tap and picks the full or truncated text.
            isExpanded = !isExpanded
            if (isExpanded) {
                expandedView(item, position)
            } else {
                collapsedView(item, position)
            }

        }
        binding.channelLayout.setOnClickListener {
            // Clicks are ignored unless the item allows channel clicks.
            if (item.isChannelClickable) {
                viewModel.onChannelNameClicked(item, position, progress)
            }
        }
        Glide.with(binding.logo.context).load(item.getChannelLogo()).apply(RequestOptions.circleCropTransform())
            .into(binding.logo)
    }

    /**
     *  This function, collapsedView, sets the video description to a truncated version,
     *  shows the half gradient instead of the full one, and triggers a CDC description collapsed event.
     */
    private fun collapsedView(item: VideoItem, position: Int) {
        binding.videoDescription.text = getVideoDescTruncatedText(item)
        binding.icGradientHalf.visibility = VISIBLE
        binding.icGradientFull.visibility = GONE
        viewModel.onCdcDescCollapsed(item, position)
    }

    /**
     *  This function, expandedView, sets the full video description,
     *  shows the full gradient instead of the half one, and triggers a CDC description expanded event.
     */
    private fun expandedView(item: VideoItem, position: Int) {
        binding.videoDescription.text = item.videoDesc
        binding.icGradientFull.visibility = VISIBLE
        binding.icGradientHalf.visibility = GONE
        viewModel.onCdcDescExpanded(item, position)
    }

    /**
     * This function, setupPlayerListeners, sets up an OnClickListener on the videoFrame.
     * When the videoFrame is clicked, it checks the current playback state of the player.
     * If the player is currently playing, it pauses the video; otherwise, it starts playing the video.
     */
    private fun setupPlayerListeners(item: VideoItem, position: Int) {
        binding.videoFrame.setOnClickListener {
            val player = binding.videoFrame.player
            if (player?.isPlaying == true) {
                pauseVideo(item, position)
            } else {
                playVideo(item, position)
            }
        }
    }

    /**
     * Update progress bar in video player and report the progress to the ViewModel.
     */
    private fun updateProgress() {
        player?.let {
            val position = it.currentPosition
            val duration = it.duration
            // Long arithmetic truncates to a whole percent, e.g. 12,345 ms of 60,000 ms gives 20.
            // The value is also passed on channel clicks.
            progress = (position * 100 / duration).toInt()
            binding.progress.progress = progress
            viewModel.onCdcVideoProgress(progress, videoItem)
        }
    }

    /**
     * This function, displayCtaSection, handles whether to show or hide the Call-To-Action (CTA)
     * section based on the current position of the player and the conditions in the ViewModel.
     *
     * If the isValidTimeGap function returns true for the player's current position and the
     * ViewModel's shouldShowCta function returns true, then the CTA section is shown.
     * Otherwise, the CTA section is hidden.
     *
     * It also updates the current video ID in the ViewModel based on the videoId of the current
     * VideoItem. If the videoId is null, it defaults to an empty string.
     */
    private fun displayCtaSection() {
        player?.let { mediaPlayer ->
            if (isValidTimeGap(mediaPlayer.currentPosition) && viewModel.shouldShowCta(videoItem)) {
                showCtaSection(videoItem!!)
            } else {
                hideCtaSection()
            }
            val videoId = videoItem?.videoId ?: ""
            // Sent on every tick. A missing videoId is sent as an empty string.
            viewModel.changeCurrentVideoId(videoId)
        }
    }


    /**
     *  fetches the follow status for the channel associated with the video item.
     *  It observes the follow status and updates the user interface accordingly.
     *  When the follow status changes, it is displayed in the video view.
     *  It also sets up a click listener for the follow/unfollow button,
     *  which triggers the follow for the channel and notifies the ViewModel.
     */
    private fun displayFollowStatus(item: VideoItem, position: Int) {
        val followStatus = cdcContextViewModel.getFollowStatus(item.getChannelId())

        // Observe the follow status
        val lifeCycleOwner = itemView.context as LifecycleOwner
        val followObserver = object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // Display if channel is following in the video view
                updateFollowView(value)
                // The click listener is replaced on every change, so the captured isFollowing
                // always matches the shown state. A tap asks for the opposite state.
                handleFollowClick(item, position, value)
            }
        }
        followStatus.observe(lifeCycleOwner, followObserver)
        removeFollowObserver = { followStatus.removeObserver(followObserver) }

    }

    /**
     * displays the like status and like count for the video item.
     * It also handles the click event for the like button.
     * When the like button is clicked, it toggles the like status and updates the like count.
     */
    private fun displayLikes(item: VideoItem, model: CdcVideoViewModel, position: Int) {

        updateLikeIcon(item)
        updateLikeCount(item)
        binding.likeLayout.setOnClickListener {

            // The new state is the inverse of the stored one. A missing userActivity counts as not
            // liked, so the first tap likes.
            val isVideoLiked = !(item.userActivity?.isVideoLiked() ?: false)

            model.likeFeedVideo(
                item,
                isVideoLiked,
                position,
            ) {
                updateLikeCount(item)
            }
            // The icon and local flag switch right after the request is issued. The count is
            // refreshed only when the view model invokes the callback.
            toggleLocalLikeStatus(item, isVideoLiked)
        }
    }

    /**
     * Briefly displays the play/pause icon.
     */
    private fun displayPlayPauseIcon() {
        binding.pausePlayIcon.visibility = VISIBLE

        // Show play/pause icon for 500ms
        handler.postDelayed({
            binding.pausePlayIcon.visibility = GONE
        }, 500)
    }

    /**
     * The displayQuizButton function is responsible for displaying a quiz button in the user interface.
     * The function takes a VideoItem object, a CdcVideoViewModel object, and an integer value as input parameters.
     * The quizStatus is fetched from the quizBasicDetails of the VideoItem object and
     * videoQuizIconURL is determined based on the quiz status. The videoQuizIconURL is then used to load an icon
     * for the quiz button using the Glide library.
     *
     * An OnClickListener is set on the quiz layout to handle click events on the quiz button.
     * Inside the OnClickListener, the onCdcQuizButtonClick function of the CdcVideoViewModel is called.
     *
     */
    private fun displayQuizButton(item: VideoItem, model: CdcVideoViewModel, position: Int) {
        val quizStatus = item.quizBasicDetails?.quizStatus
        // The icon follows the current status. Any other status gets no icon URL from the details.
        val videoQuizIconURL = when (quizStatus) {
            QUIZ_DISABLED -> item.quizBasicDetails?.getNotEnabledURL()
            QUIZ_ENABLED -> item.quizBasicDetails?.getEnabledUrl()
            QUIZ_RESUMABLE -> item.quizBasicDetails?.getResumedURL()
            QUIZ_FINISHED -> item.quizBasicDetails?.getCompletedURL()
            else -> ""
        }
        Glide.with(binding.icQuiz.context)
            .load(videoQuizIconURL)
            .into(binding.icQuiz)
        binding.quizLayout.setOnClickListener {
            model.onCdcQuizButtonClick(
                item.videoId,
                watchPercentage,
                item.quizBasicDetails,
            )
            // onCdcQuizButtonClick above is sent for every status. This branch adds a per-status
            // event only for disabled and enabled, then opens the matching quiz type.
            when (item.quizBasicDetails?.quizStatus) {
                QUIZ_DISABLED -> {
                    model.onCdcQuizRestricted(
                        item.videoId,
                        watchPercentage,
                        item.quizBasicDetails,
                    )
                    // These read the bound videoItem field, not the click's item. A null result
                    // becomes the text "null" through toString.
                    val quizTitle = videoItem?.quizBasicDetails?.fetchPromptTitle().toString()
                    val quizHeading = videoItem?.quizBasicDetails?.fetchPromptHeading().toString()
                    val quizSubHeading =
                        videoItem?.quizBasicDetails?.fetchPromptSubHeading().toString()
                    val rewardValue = videoItem?.quizBasicDetails?.fetchRewardValue().toString()
                    model.disabledQuizBasicDetails =
                        DisabledQuizBasicDetails(
                            quizTitle,
                            quizHeading,
                            quizSubHeading,
                            rewardValue,
                        )
                    // !! requires quiz details here. That holds because the button is only shown
                    // when quizBasicDetails is not null.
                    model.openQuizType(QUIZ_DISABLED, item.quizBasicDetails!!.fetchQuizId())
                }
                QUIZ_ENABLED -> {
                    model.onCdcQuizEnabled(
                        item.videoId,
                        watchPercentage,
                        item.quizBasicDetails,
                    )
                    model.openQuizType(QUIZ_ENABLED, item.quizBasicDetails!!.fetchQuizId())
                }
                QUIZ_RESUMABLE -> {
                    model.openQuizType(QUIZ_RESUMABLE, item.quizBasicDetails!!.fetchQuizId())
                }
                QUIZ_FINISHED -> {
                    model.openQuizType(QUIZ_FINISHED, item.quizBasicDetails!!.fetchQuizId())
                }
            }
        }
    }



    private fun muteVideo() {
        val videoView = binding.videoFrame
        videoView.player?.volume = 0f
        binding.icVolume.setImageResource(R.drawable.ic_mute_new)
    }

    private fun unMuteVideo() {
        val videoView = binding.videoFrame
        videoView.player?.volume = 1f
        binding.icVolume.setImageResource(R.drawable.ic_volume_new)
    }

    private fun setPlaybackState(isPaused: Boolean) {
        // Paused means playWhenReady false. The player stays prepared.
        player?.playWhenReady = !isPaused
    }

    private fun hideCtaSection() {
        binding.ctaContainer.visibility = GONE
        binding.videoTitle.visibility = VISIBLE
        binding.videoDescription.visibility = VISIBLE
    }

    /**
     * Show the call-to-action section.
     */
    private fun showCtaSection(item: VideoItem) {
        binding.ctaContainer.visibility = VISIBLE
        binding.videoTitle.visibility = GONE
        binding.videoDescription.visibility = GONE
        val ctaImageUrl = item.ctaResponse?.ctaImageUrl
        // The logo is hidden when the image URL is null or empty, so no stale image remains.
        if (ctaImageUrl.isNullOrEmpty()) {
            binding.ctaLayout.ivItemLogo.visibility = GONE
        } else {
            attachCtaImage(item)
        }
        binding.ctaLayout.tvTitle.text = item.ctaResponse?.ctaTitle
        binding.ctaLayout.tvCtaLabel.text = item.ctaResponse?.ctaLabelText
        binding.ctaLayout.tvCtaLabel.setTextColor(Utils.parseStringToColor(item.ctaResponse?.ctaLabelColor))
        binding.ctaLayout.clCta.backgroundTintList = Utils.parseStringToColor(item.ctaResponse?.ctaBackgroundColor)
        binding.ctaLayout.clCta.setOnClickListener {
            viewModel.onCdcVideoCtaClick(item, position)
            // A missing deep link is passed as an empty string.
            val ctaDeepLinkUrl = item.ctaResponse?.ctaDeepLinkUrl ?: ""
            viewModel.handleDeepLink(ctaDeepLinkUrl)
        }
    }

    /**
     * Attach the image to the call-to-action section.
     */
    private fun attachCtaImage(it: VideoItem) {
        binding.ctaLayout.ivItemLogo.visibility = VISIBLE
        Glide.with(binding.ctaLayout.ivItemLogo.context)
            .load(it.ctaResponse?.ctaImageUrl)
            .into(binding.ctaLayout.ivItemLogo)
    }

    private fun toggleLocalLikeStatus(item: VideoItem, isLiked: Boolean) {
        item.userActivity?.isLiked = isLiked
        if (isLiked) {
            showLikeAnimation()
        }
        binding.icLike.setImageResource(if (isLiked) R.drawable.ic_liked_new else R.drawable.ic_like_new)
    }

    private fun clearAnimationListeners(likeAnimation: LottieAnimationView) {
        likeAnimation.removeAllAnimatorListeners()
        likeAnimation.removeAllUpdateListeners()
    }

    private fun updateLikeCount(item: VideoItem) {
        var count: String? = null
        val numberOfLikes = item.postActivity?.numberOfLikesOnVideo

        // Zero and missing counts both show the "Like" label instead of a number.
        if (numberOfLikes != null && numberOfLikes != 0) {
            count = numberOfLikes.toString()
        } else {
            count = "Like"
        }
        binding.tvLike.text = count
    }
    private fun updateLikeIcon(item: VideoItem) {
        val isLiked = item.userActivity?.isVideoLiked() ?: false
        binding.icLike.setImageResource(if (isLiked) R.drawable.ic_liked_new else R.drawable.ic_like_new)
    }

    /**
     * Shows the like animation view.
     */
    private fun showLikeAnimation() {
        val likeAnimation = binding.likeAnimation
        likeAnimation.visibility = VISIBLE
        likeAnimation.playAnimation()
        clearAnimationListeners(likeAnimation)
        // The view hides on end, cancel or repeat, so it is seen for at most one pass.
        likeAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // This method is required by the Animator.AnimatorListener interface,
                // but we do not need to do anything here.
            }
            override fun onAnimationCancel(animation: Animator) {
                likeAnimation.visibility = GONE
            }
            override fun onAnimationRepeat(animation: Animator) {
                likeAnimation.visibility = GONE
            }
            override fun onAnimationEnd(animation: Animator) {
                likeAnimation.visibility = GONE
            }
        })
    }

    /**
     * shows the follow view...
     *
     */
    private fun updateFollowView(isFollowing: Boolean?) {
        hideFollowStatus()
        // Both buttons are hidden first so exactly one of follow or following is visible.
        if (isFollowing == true) {
            binding.btnFollowing.visibility = VISIBLE
        } else {
            binding.btnFollow.visibility = VISIBLE
        }
    }

    /**
     * updates the follow status UI of a CDC video item.
     * If follow is enabled for the item, it displays the follow status, otherwise it hides it.
     */
    private fun updateFollowStatusUI(item: VideoItem, position: Int) {
        removeFollowObserver?.invoke()
        removeFollowObserver = null
        if (item.isFollowEnabledOrFalse()) {
            displayFollowStatus(item, position)
        } else {
            hideFollowStatus()
        }
    }


    private fun handleFollowClick(item: VideoItem, position: Int, isFollowing: Boolean) {
        binding.btnFollow.setOnClickListener {
            handleFollowApiCall(item, !isFollowing)
            viewModel.onClickCdcFollow(item, position)
        }
        binding.btnFollowing.setOnClickListener {
            handleFollowApiCall(item, !isFollowing)
            viewModel.onClickCdcFollow(item, position)
        }
    }

    private fun hideFollowStatus() {
        binding.btnFollow.visibility = GONE
        binding.btnFollowing.visibility = GONE
    }

    private fun handleFollowApiCall(item: VideoItem, shouldFollow: Boolean) {
        cdcContextViewModel.followChannel(item.getChannelId(), shouldFollow)
    }

    private fun updateLikeStatusUI(item: VideoItem, model: CdcVideoViewModel, position: Int) {
        if (item.isLikesEnabled()) {
            binding.likeLayout.visibility = VISIBLE
            displayLikes(item, model, position)

        } else {
            // INVISIBLE keeps the layout's space so the other buttons do not shift.
            binding.likeLayout.visibility = INVISIBLE
        }
    }

    /**
     * shows the quiz button if the item has quiz details.
     */

    private fun showQuizButtonStatus(item: VideoItem, model: CdcVideoViewModel, position: Int) {
        if (item.quizBasicDetails != null) {
            binding.quizLayout.visibility = VISIBLE
            displayQuizButton(item, model, position)
        } else {
            // INVISIBLE keeps the space, as for likes and share.
            binding.quizLayout.visibility = INVISIBLE
        }
    }

    /**
     * This function, updateProgressForQuizIcon, is responsible for updating the quiz icon based on the progress of the video.
     * It only runs when the video has a quiz status.
     * The function calculates the watched fraction of the video and its distance to the 'enabledAfter' and 'showPopUpAfter' values from the quiz details.
     * If the watched fraction is between 0 and 0.1, it resets whether the quiz was shown once based on the quiz status in the ViewModel.
     * It then may enable the quiz or handle the auto-popup of the quiz.
     */
    private fun updateProgressForQuizIcon() {
        player?.let { mediaPlayer ->
            if (videoItem?.quizBasicDetails?.quizStatus.isNullOrEmpty()) return
            val currentPosition = mediaPlayer.currentPosition
            val duration = mediaPlayer.duration.toFloat()
            // Local watchPercentage is a fraction from 0 to 1, while the field keeps it times 100.
            // At 30,000 ms of 60,000 ms the local is 0.5 and the field is 50. The enabledAfter and
            // showPopUpAfter values are compared against the fraction.
            val watchPercentage = currentPosition.toFloat() / duration
            this.watchPercentage = watchPercentage * 100

            val enabledAfterPercentage = videoItem?.quizBasicDetails?.enabledAfter() ?: 0.0f
            val enabledNearDifference = abs(watchPercentage - enabledAfterPercentage)

            val showPopUpAfterPercentage = videoItem?.quizBasicDetails?.showPopUpAfter() ?: 0.0f
            val showPopUpNearDifference = abs(watchPercentage - showPopUpAfterPercentage)

            // The player loops, so this covers the first tenth of every pass. isQuizShownOnce is
            // recomputed there, which lets the auto popup fire again on a later loop unless the
            // quiz is finished.
            if (watchPercentage in 0f..0.1f) {
                isQuizShownOnce = viewModel.fetchQuizStatus() == QUIZ_FINISHED
            }

            enableQuizIfInRange(enabledNearDifference)

            handleAutoPopupQuizCondition(showPopUpNearDifference, watchPercentage)
        }
    }


    private fun isQuizStatusValid(quizStatus: String?): Boolean {
        // True for every status except finished and enabled, including null, disabled and
        // resumable. Only those are promoted to enabled.
        return quizStatus != QUIZ_FINISHED && quizStatus != QUIZ_ENABLED
    }

    private fun enableQuizIfInRange(enabledNearDifference: Float) {
        // Fires only while the fraction is between 0.01 and 0.1 away from the target, on either
        // side. With enabledAfter 0.5 that is fractions 0.4 to 0.49 and 0.51 to 0.6. A gap under
        // 0.01 does not count.
        if (enabledNearDifference in 0.01..0.1) {
            val quizStatus = videoItem?.quizBasicDetails?.quizStatus
            if (isQuizStatusValid(quizStatus)) {
                // Changes the item's own status, so a later tap on the quiz button goes through
                // the enabled branch. Finished and enabled items are never downgraded here.
                videoItem?.quizBasicDetails?.quizStatus = QUIZ_ENABLED
                Glide.with(binding.icQuiz.context)
                    .load(videoItem?.quizBasicDetails?.getEnabledUrl())
                    .into(binding.icQuiz)
            }
        }
    }

    private fun handleAutoPopupQuizCondition(showPopUpNearDifference: Float, watchPercentage: Float) {
        // All four must hold: near the popup point, the local status already switched to enabled,
        // the view model's quiz not finished, and no popup yet on this pass.
        if (showPopUpNearDifference in 0.01..0.1 && videoItem?.quizBasicDetails?.quizStatus == QUIZ_ENABLED && viewModel.fetchQuizStatus() != QUIZ_FINISHED && !isQuizShownOnce) {
            // Set before opening the quiz, because the next tick 100 ms later is usually still
            // inside the same range and would open it again.
            isQuizShownOnce = true
            val videoId = videoItem?.videoId ?: ""
            viewModel.onCdcQuizAutoPopup(videoId, watchPercentage, videoItem?.quizBasicDetails)
            videoItem?.quizBasicDetails?.fetchQuizId()?.let {
                viewModel.openQuizType(QUIZ_AUTO_POPUP, it)
            }
        }
    }

    private fun bindShareDetails(item: VideoItem) {
        if (item.isShareEnabledOrFalse()) {
            binding.shareLayout.visibility = VISIBLE
            handleShareClick(item)
        } else {
            binding.shareLayout.visibility = INVISIBLE
        }
    }

    private fun handleShareClick(item: VideoItem) {
        binding.shareLayout.setOnClickListener {
            shareViewModel.shareDetailsViaOtherApps(item)
        }
    }

    /**
     *  Player-related functions
     */
    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Only the switch into playing is reported. Stopping is reported through pauseVideo.
            if(isPlaying) viewModel.onCdcVideoStarted(videoItem, position)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_BUFFERING) {
                viewModel.onCdcVideoBuffering(videoItem, position)
            }
        }

        override fun onPositionDiscontinuity(reason: Int) {
            // Seeks and other discontinuities are ignored. Only the automatic loop counts as
            // finishing.
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                viewModel.onCdcVideoFinished(videoItem, position)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            viewModel.onCdcVideoError(videoItem, position, error)
            // posting error
            ErrorConsumer.sendError(error)
        }
    }

    /**
     * Get the truncated video description.
     */
    private fun getVideoDescTruncatedText(item: VideoItem) =
        """${item.videoDesc.split(" ").take(wordLimit).joinToString(" ")} ..."""

    /**
     * Check if the current time gap is valid for the call-to-action (CTA) section to be shown.
     */
    private fun isValidTimeGap(currentPosition: Long): Boolean {
        // Compared directly with the player position in milliseconds.
        return currentPosition >= viewModel.timeGapToShowCta()
    }

    private fun sendOnAudioEvents(item: VideoItem, position: Int) {
        if (viewModel.shouldMute.value == true) {
            viewModel.onCdcVideoMute(item, position)
        } else {
            viewModel.onCdcVideoUnMute(item, position)
        }
    }

    private fun initializePlayer(item: VideoItem, position: Int) {
        try {
            val trackSelector = DefaultTrackSelector(MainApplication.getContext())
            val playerBuilder = ExoPlayer.Builder(MainApplication.getContext())
            if (viewModel.shouldSetRenderersFactory()) {
                // Decoder fallback lets ExoPlayer try another decoder when the first one fails to
                // initialise.
                playerBuilder.setRenderersFactory(
                    DefaultRenderersFactory(MainApplication.getContext())
                        .setEnableDecoderFallback(true),
                )
            }
            // A new player is built on every bind. Exceptions during setup are reported and the
            // frame may stay without a new player.
            player = playerBuilder
                .setTrackSelector(trackSelector)
                .build()
            binding.videoFrame.player = player
            player?.let { exoPlayer ->
                viewModel.getMediaSource(item)?.let { mediaSource ->
                    exoPlayer.setMediaSource(mediaSource)
                }
                // Prepared but held, so nothing plays until onViewAttachedToWindow sets
                // playWhenReady to true.
                exoPlayer.playWhenReady = false
                // REPEAT_MODE_ONE loops the clip. Each loop raises an auto-transition
                // discontinuity, so onCdcVideoFinished is reported once per pass, not once per
                // item.
                exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
                exoPlayer.prepare()
                viewModel.onLoadCdcVideo(item, position)
                // The listener reads the videoItem and position fields, which bind sets before
                // calling here.
                exoPlayer.addListener(playerListener)
            }
        } catch (e: Exception) {
            // posting error
            ErrorConsumer.sendError(e)
        }
    }

    // Repeats every `delay` ms while the video plays to update progress, CTA and quiz icon.
    private val updateProgressAction = object : Runnable {
        override fun run() {
            updateProgress()
            displayCtaSection()
            updateProgressForQuizIcon()
            // Reposts itself every `delay` ms (100). It stops only through removeCallbacks in
            // pauseVideo, onViewDetachedFromWindow or a paused fragment.
            handler.postDelayed(this, delay)
        }
    }

    private fun playVideo(
        item: VideoItem,
        position: Int,
    ) {
        // !! requires the frame to hold a player. Otherwise the tap throws.
        binding.videoFrame.player!!.play()
        displayPlayPauseIcon()
        binding.pausePlayIcon.setImageResource(R.drawable.ic_play)
        viewModel.onCdcVideoResumed(item, position)
        // Starts the tick loop that pauseVideo removes.
        handler.post(updateProgressAction)
    }

    private fun pauseVideo(item: VideoItem, position: Int) {
        binding.videoFrame.player!!.pause()
        displayPlayPauseIcon()
        binding.pausePlayIcon.setImageResource(R.drawable.ic_pause)
        viewModel.onCdcVideoPaused(item, position)
        handler.removeCallbacks(updateProgressAction)
    }

    /**
     * Marks the quiz as finished and shows the completed quiz icon.
     */
    fun changeVideoIcon() {
        videoItem?.quizBasicDetails?.quizStatus = QUIZ_FINISHED
        Glide.with(binding.icQuiz.context)
            .load(videoItem?.quizBasicDetails?.getCompletedURL())
            .into(binding.icQuiz)
    }

    fun onBottomSheetDismissed() {
        // Toggles: a playing clip pauses, anything else resumes. It does nothing until bind has
        // set videoItem and position.
        if (binding.videoFrame.player?.isPlaying == true) {
            videoItem?.let { item ->
                position?.let { pos ->
                    pauseVideo(item, pos)
                }
            }
        } else {
            videoItem?.let { item ->
                position?.let { pos ->
                    playVideo(item, pos)
                }
            }
        }
    }

    /**
     *  This function handles the attachment of a view to the window.
     *  It is called when the view is attached to the window and is used to initialize the view for playback.
     */
    fun onViewAttachedToWindow() {
        binding.videoFrame.player?.apply {
            // Every attach restarts the clip from the beginning. prepare is repeated only when an
            // earlier error left the player stopped.
            seekTo(0)
            playWhenReady = true
            if (this.playerError != null) this.prepare()

            // Handling quiz-related functionality
            if (shouldShowQuiz()) {
                // The preference is written before the view is handed over, so the quiz coach mark
                // shows only once per install. The channel coach mark below works the same way.
                setQuizPref()
                binding.icQuiz.let {
                    viewModel.updateCoachStateForQuiz(it)
                }
            } else viewModel.updateCoachStateForQuiz(null)

            // Handling coach marker setup
            setUpVideoCoach(positionValue)
        }

        // Starting the progress update action
        handler.post(updateProgressAction)
    }

    /**
     * Called when the view is detached from the window. It performs necessary cleanup operations
     * such as pausing the video playback and removing the progress update action from the handler.
     */
    fun onViewDetachedFromWindow() {
        binding.videoFrame.player?.let {
            it.pause()
        }
        handler.removeCallbacks(updateProgressAction)
    }

    /**
     * Releases the player when the view is recycled.
     */
    fun onViewRecycled() {
        // Releases whatever player the frame holds. bind builds a new one for the next item.
        binding.videoFrame.player?.release()
    }

    /**
     * Bind the view with the provided VideoItem and position.
     * This function is responsible for initializing the player, binding video details,
     * updating like status UI, updating follow status UI, showing share details,
     * setting up player listeners, and updating position and quiz details values.
     * It also sets up observers for the volume, pause, release and mute state.
     */
    fun bind(videoItem: VideoItem, position: Int) {
        // Set first because listeners, observers and the progress loop read these fields rather
        // than the arguments.
        this.videoItem = videoItem
        this.position = position
        initializePlayer(videoItem, position)
        bindVideoDetails(videoItem, position)
        updateLikeStatusUI(videoItem, viewModel, position)
        updateFollowStatusUI(videoItem, position)
        showQuizButtonStatus(videoItem, viewModel, position)
        setupPlayerListeners(videoItem, position)
        updatePositionValue(position)
        setObservers(videoItem, position)
        updateQuizDetailsValue(videoItem)
        bindShareDetails(videoItem)
    }

    /**
     * Updates the position value if the provided position matches the coach marker position.
     */
    private fun updatePositionValue(position: Int) {
        // positionValue becomes 2 only when bound at adapter position 2. Any other binding leaves
        // it unchanged.
        if (position == 2) {
            this.positionValue = position
        }
    }

    /**
     * Updates the quiz details value based on the provided VideoItem.
     */

    private fun updateQuizDetailsValue(item: VideoItem) {
        item.quizBasicDetails?.let {
            this.quizValue = it
        }
    }

    private fun setObservers(item: VideoItem, position: Int) {
        binding.icVolume.setOnClickListener {
            viewModel.toggleMute()
            // Reports the mute state as read after toggleMute.
            sendOnAudioEvents(item, position)
        }
        viewModel.isFragmentPaused.observe(itemView.context as LifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // A pause stops the tick loop and holds playback. A false value restores
                // playWhenReady but does not repost the loop; playVideo or the next attach does.
                if(t) {
                    handler.removeCallbacks(updateProgressAction)
                }
                setPlaybackState(t)

            }
        })
        viewModel.releasePlayer.observe(itemView.context as LifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if(t) {
                    // Releases the holder's own player and drops its listener, so no events reach
                    // the view model afterwards.
                    releasePlayer()
                }
            }
        })
        viewModel.shouldMute.observe(itemView.context as LifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Volume 0 or 1 is applied to the frame's player, and the icon follows.
                if(t) {
                    muteVideo()
                } else {
                    unMuteVideo()
                }
            }
        })
    }

    private fun releasePlayer() {
        player?.let {
            it.removeListener(playerListener)
            it.release()
        }
    }

    /**
     * This function shouldShowQuiz is responsible for determining whether the quiz should be displayed
     * based on certain conditions.
     */
    private fun shouldShowQuiz(): Boolean {
        // Needs quiz details stored by updateQuizDetailsValue and the quiz coach mark not yet
        // recorded.
        return quizValue != null && !SharedPrefsManager.getInstance().getBoolean("showQuizCoachMarker")
    }

    /**
     * This function setUpVideoCoach is responsible for setting up the video coach based on certain conditions.
     */
    private fun setUpVideoCoach(positionValue: Int) {
        if (shouldShowCoachMarker(positionValue)) {
            setChannelPref()
            binding.channelLayout.let {
                viewModel.updateCoachStateForChannelPage(it)
            }
        } else viewModel.updateCoachStateForChannelPage(null)
    }

    /**
     * This function shouldShowCoachMarker is responsible for determining whether the coach marker should be displayed
     * based on certain conditions.
     * It takes an integer position as input parameter which represents the position of the video in the list.
     */
    private fun shouldShowCoachMarker(position: Int): Boolean {
        // The channel coach mark needs both the unset "showLPCoach" preference and the holder at
        // position 2.
        return !SharedPrefsManager.getInstance().getBoolean("showLPCoach") && position == 2
    }

    /**
     * This function setChannelPref is responsible for setting the preference for the channel coach marker to true.
     * It uses the SharedPrefsManager to store a boolean value associated with the key "showLPCoach".
     */
    private fun setChannelPref() {
        SharedPrefsManager.getInstance().setBoolean(
            "showLPCoach",
            true,
        )
    }

    /**
     *  This function setQuizPref is responsible for setting the preference for the quiz coach marker to true.
     *  When this function is called, it stores a boolean value associated with the key "showQuizCoachMarker" using SharedPrefsManager.
     */
    private fun setQuizPref() {
        SharedPrefsManager.getInstance().setBoolean(
            "showQuizCoachMarker",
            true,
        )
    }
}
