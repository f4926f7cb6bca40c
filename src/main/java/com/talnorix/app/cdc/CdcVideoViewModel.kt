/*
 * Runs a paged short-video feed. Pages come from JumboRepo and are published through LiveData, and
 * ExoPlayer media sources are built over a shared disk cache. It also handles likes, quiz and
 * coach-mark state, channel navigation events and analytics dispatch. A feed starts in one of two
 * ways: initialiseVideoFeed with a video id fetches offset 0, or initialiseVideoFeed with a
 * channel payload posts a preloaded list and its paging fields. After that, loadUserFeedNextPage
 * advances currentPage and calls userFeed, which hands each page to cdcContextViewModel before
 * posting it. Atomic flags block duplicate like requests and expose feed-loading state.
 */
package com.talnorix.app.cdc

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.cdc.model.DisabledQuizBasicDetails
import com.talnorix.app.cdc.model.LikeFeedVideoRequest
import com.talnorix.app.cdc.model.QuizBasicDetails
import com.talnorix.app.cdc.model.UserFeedRequest
import com.talnorix.app.cdc.model.UserFeedResponse
import com.talnorix.app.cdc.model.VideoItem
import com.talnorix.app.channellanding.OpenVideosByChannel
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.core.MainApplication
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.productsv2.model.ProductSourceInputType
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.Utils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each fetched page's items are passed to cdcContextViewModel.handleVideoItems before this view
 * model posts them to its own observers.
 */
class CdcVideoViewModel(private val cdcContextViewModel: CdcContextViewModel) : ViewModel() {

    //UI state handling
    private val _uiVideoItems = MutableLiveData<List<VideoItem>>()
    /**
     * Each successful fetch posts only the newest page, replacing the previous value; pages are
     * not accumulated here.
     */
    val uiVideoItems: LiveData<List<VideoItem>> = _uiVideoItems

    private val _hasMoreVideos = MutableLiveData<Boolean>()
    /**
     * Filled from response.hasMore after a fetch, or from pagingDetails.hasMore when a channel
     * payload initialises the feed.
     */
    val hasMoreVideos: LiveData<Boolean> = _hasMoreVideos

    private val _currentViewState = MutableLiveData<ApiViewState>()
    /**
     * userFeed sets loading when it starts, then error or success from the callback; success is
     * set even when the response carries no data.
     */
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    private val _videoId = MutableLiveData<String>()
    /**
     * Sent as firstVideoId in every feed request; an unset value is sent as an empty string.
     */
    val videoId: LiveData<String> = _videoId
    /**
     * Written only by changeCurrentVideoId; nothing in this class reads it.
     */
    var currentVideoId: String = ""

    //disabled quiz handling
    var disabledQuizBasicDetails: DisabledQuizBasicDetails? = null

    //quiz handling
    private var currentPage = 0
    /**
     * Set by openQuizType and read back when a finished bottom sheet re-opens the quiz state.
     */
    private val _quizID = MutableLiveData<String>()
    val quizID: LiveData<String> = _quizID

    /**
     * The only value posted here is "stop", sent when the quiz bottom sheet closes without
     * finishing.
     */
    private val _videoPlayPause = MutableLiveData<String>()
    val videoPlayPause: LiveData<String> = _videoPlayPause

    /**
     * Each deeplink is wrapped in a new LEvent and posted, so the call works from any thread.
     */
    private val _openDeepLinkUrl = MutableLiveData<LEvent<String>>()
    val openDeepLinkUrl: LiveData<LEvent<String>> = _openDeepLinkUrl

    private val _observeChannelLandingPage = MutableLiveData<LEvent<String>>()
    val observeChannelLandingPage: LiveData<LEvent<String>> = _observeChannelLandingPage

    /**
     * Holds the view the channel coach mark anchors to; null is accepted.
     */
    private val _handleChannelCoachState = MutableLiveData<View>()
    val handleChannelCoachState: LiveData<View> = _handleChannelCoachState

    private val _handleQuizCoachState = MutableLiveData<View>()
    val handleQuizCoachState: LiveData<View> = _handleQuizCoachState

    /**
     * True only between a channel-payload initialisation and the next fetched page, which clears
     * it.
     */
    private val shouldScrollToPosition = AtomicBoolean(false)
    /**
     * Set by loadUserFeedNextPage and cleared on success or through decreaseCurrentPage on
     * failure; the initial userFeed(0) call never sets it.
     */
    private val isUserFeedApiInProgress = AtomicBoolean(false)
    /**
     * While true, likeFeedVideo returns at once, so repeated taps during a pending request send
     * nothing and log nothing.
     */
    private val isLikeApiCallInProgress = AtomicBoolean(false)
    /**
     * Index from the channel payload that the view scrolls to while shouldScrollToPosition is
     * true.
     */
    private var videoItemPosition = 0

    /**
     * Both stay empty strings until the channel initialiser sets them, and every feed request
     * sends them as they are.
     */
    private var landingPageType = ""
    private var channelId = ""

    /**
     * Stays null if cache setup threw; onCdcVideoResumedFg then retries initializeCache.
     */
    private var simpleCache: SimpleCache? = null

    /**
     * The cache is requested at construction, so media sources can be built from the first item.
     */
    init {
        initializeCache()
    }

    // ExoPlayer setup
    private fun getDataSourceFactory(): DataSource.Factory {
        // Redirects between http and https are followed, which the HTTP factory does not do by
        // default.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)

        // DefaultDataSource serves local schemes such as file, asset and content itself, and hands
        // http(s) to the factory above.
        val defaultDataSourceFactory = DefaultDataSource.Factory(
            MainApplication.getContext(), httpDataSourceFactory
        )

        // Reads are served from the cache when possible and upstream data is written into it.
        // After a cache error, the rest of that request bypasses the cache. If simpleCache is
        // null, the !! throws here and mediaSource catches it and returns null.
        return CacheDataSource.Factory()
            .setCache(simpleCache!!)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Set true on pause, stop and destroy; this class never sets it back to false.
     */
    var isFragmentPaused = MutableLiveData<Boolean>()
    var releasePlayer = MutableLiveData<Boolean>()
    /**
     * Starts unmuted; toggleMute flips it.
     */
    var shouldMute = MutableLiveData(false)


    /**
     * Failures are reported and leave simpleCache unchanged, so it remains null after a first
     * failure.
     */
    private fun initializeCache() {
        try {
            val context = MainApplication.getContext()
            simpleCache = SimpleCacheManager.getCache(context)
        } catch (e: Exception) {
            ErrorConsumer.sendError(e)
        }
    }

    /**
     * Picks the source type from the URL suffix, and builds a new data-source chain on every call.
     * For example, ".../index.m3u8" becomes an HLS source, while ".../clip.mp4" or
     * ".../index.m3u8?t=1" becomes a progressive one, because the check is a plain endsWith.
     */
    private fun mediaSource(videoItem: VideoItem): MediaSource? {
        return try {
            val mediaItem = MediaItem.fromUri(Uri.parse(videoItem.videoUrl))
            if (videoItem.videoUrl.endsWith(".m3u8")) {
                HlsMediaSource.Factory(getDataSourceFactory())
                    .createMediaSource(mediaItem)
            } else {
                ProgressiveMediaSource.Factory(getDataSourceFactory())
                    .createMediaSource(mediaItem)
            }
        } catch (e: Exception) {
            // Any failure, including a bad URI or a missing cache, yields null, so callers must
            // handle a null source.
            null
        }
    }

    // User feed handling
    fun getMediaSource(item: VideoItem): MediaSource? = mediaSource(item)

    fun handleDeepLink(deeplink: String) {
        _openDeepLinkUrl.postValue(LEvent(deeplink))
    }

    /**
     * The id is set synchronously before the check, so the offset-0 request carries it as
     * firstVideoId. The fetch runs only when no items are held yet.
     */
    fun initialiseVideoFeed(videoId: String) {
        _videoId.value = videoId
        if (uiVideoItems.value.isNullOrEmpty()) userFeed(0)
    }

    /**
     * Sends the like analytics event first, then raises the guard and sends the request. The count
     * update and the callback run only on a non-null success body; a failure reports the error and
     * logs a failure event, and never invokes the callback.
     */
    fun likeFeedVideo(
        item: VideoItem,
        isLiked: Boolean,
        position: Int,
        callback: () -> Unit
    ) {
        if (isLikeApiCallInProgress.get()) return
        onLikeCdcVideo(item, isLiked, position)
        isLikeApiCallInProgress.set(true)
        val customerId: String? = CustomerProfileManager.getCustomerId()
        JumboRepo.getInstance()
            .likeFeedVideo(
                LikeFeedVideoRequest(
                    item.videoId, isLiked, customerId ?: ""
                ),
                object : BaseRestApiCallback<String?>() {
                    override fun onSuccess(t: String?) {
                        isLikeApiCallInProgress.set(false)
                        // A null body still releases the guard, but the count is not changed and
                        // no callback or success event fires.
                        t?.let {
                            updateVideoLikeCount(item, isLiked)
                            callback.invoke()
                            onLikeCdcVideoSuccess(item, isLiked, position)
                        }
                    }

                    override fun onFailure(restFailureObject: RestFailureObject) {
                        isLikeApiCallInProgress.set(false)
                        ErrorConsumer.sendError(restFailureObject.throwable)
                        onLikeCdcVideoFailure(restFailureObject, item, isLiked, position)
                    }
                })
    }

    private fun openChannelLandingPage(channelId: String) {
        _observeChannelLandingPage.postValue(LEvent(channelId))
    }

    /**
     * Video ids keep feed order; the capacity of 10 only pre-sizes the list.
     */
    private fun sendOnLoadVideoFeed(videoItems: List<VideoItem>) {
        val videoIdList = ArrayList<String>(10).apply {
            videoItems.forEach { add(it.videoId) }
        }
        onCdcLoadVideoFeed(videoIdList)
    }

    /**
     * The page size comes from remote config and is narrowed with toInt. On failure the page
     * counter rolls back. On success the page goes to the context view model, is posted, and is
     * logged.
     */
    private fun userFeed(offset: Int) {
        _currentViewState.value = ApiViewState.loading()
        val userFeedRequest = UserFeedRequest(
            offset, userFeedVideoLimit().toInt(),
            firstVideoId = videoId.value ?: "",
            channelId = channelId,
            landingPageType = landingPageType
        )
        JumboRepo.getInstance().getUserFeedData(userFeedRequest, object :
            BaseRestApiCallback<UserFeedResponse?>() {
            override fun onFailure(restFailureObject: RestFailureObject) {
                // Rolls currentPage back so the next loadUserFeedNextPage asks for the same page
                // again.
                decreaseCurrentPage(offset)
                _currentViewState.value = ApiViewState.error(restFailureObject)
                onCdcLoadVideoFeedError(restFailureObject)
            }

            override fun onSuccess(userFeedResponse: UserFeedResponse?) {
                // A null response or null data skips posting, but the request still ends in
                // success.
                userFeedResponse?.data?.let { videoItems ->
                    cdcContextViewModel.handleVideoItems(videoItems)
                    updateVideoItemState(videoItems, userFeedResponse)
                    sendOnLoadVideoFeed(videoItems)
                }
                isUserFeedApiInProgress.set(false)
                _currentViewState.value = ApiViewState.success()
            }
        })
    }

    /**
     * Clearing the scroll flag stops a later page from re-triggering the jump to the initial
     * position. hasMoreVideos updates immediately, while the list is delivered on a later
     * main-thread pass.
     */
    private fun updateVideoItemState(videoItems: List<VideoItem>, response: UserFeedResponse) {
        shouldScrollToPosition.set(false)
        _uiVideoItems.postValue(videoItems)
        _hasMoreVideos.value = response.hasMore
    }

    /**
     * Reads numberOfLikesOnVideo, adds or subtracts one, and writes the result to numberOfLikes; a
     * null count counts as 0. For example, 4 liked gives 5 and 4 unliked gives 3. Nothing changes
     * when postActivity is null.
     */
    private fun updateVideoLikeCount(videoItem: VideoItem, isLiked: Boolean) {
        val likeCount: Int? = videoItem.postActivity?.numberOfLikesOnVideo
        videoItem.postActivity?.numberOfLikes = if (isLiked) {
            (likeCount ?: 0) + 1
        } else {
            (likeCount ?: 0) - 1
        }
    }

    private fun userFeedVideoLimit(): Long {
        // Firebase Remote Config returns 0 for a key that has no value.
        return FirebaseRemoteConfig.getInstance().getLong("user_feed_video_limit")
    }

    fun shouldSetRenderersFactory(): Boolean {
        return FirebaseRemoteConfig.getInstance()
            .getBoolean("should_set_renderers_factory")
    }

    /**
     * The flag goes up before the counter moves. If currentPage is 2, the request is sent with
     * offset 3; a failure brings it back to 2.
     */
    fun loadUserFeedNextPage() {
        isUserFeedApiInProgress.set(true)
        currentPage += 1
        userFeed(currentPage)
    }

    private fun onFragmentPausedOrDestroyed() {
        isFragmentPaused.value = true
    }

    /**
     * An offset-0 failure leaves currentPage untouched at 0, so only later pages roll back.
     */
    fun decreaseCurrentPage(offset: Int) {
        isUserFeedApiInProgress.set(false)
        if (offset != 0) currentPage -= 1
    }

    fun getScrollToPosition(): Int {
        return videoItemPosition
    }

    fun shouldScrollToPosition(): Boolean {
        return shouldScrollToPosition.get()
    }

    /**
     * Lets the view skip a next-page request while one is still pending.
     */
    fun getIsUserFeedApiLoading(): Boolean {
        return isUserFeedApiInProgress.get()
    }

    /**
     * True only when isCtaEnabled is exactly true and the CTA deeplink is non-empty; a null item
     * or a null response gives false.
     */
    fun shouldShowCta(videoItem: VideoItem?): Boolean {
        if (videoItem?.isCtaEnabled == true && videoItem.ctaResponse?.ctaDeepLinkUrl.isNullOrEmpty()
                .not()
        ) {
            return true
        }
        return false
    }

    // Quiz handling
    private val _openQuiz = MutableLiveData<String>()
    /**
     * Holds the quiz status string; openQuizType and changeQuizStatus both write to it.
     */
    val openQuiz: LiveData<String> = _openQuiz

    /**
     * Pause, stop and destroy all mark the fragment paused the same way.
     */
    fun onPause() {
        onFragmentPausedOrDestroyed()
    }

    fun onStop() {
        onFragmentPausedOrDestroyed()
    }

    fun onDestroy() {
        onFragmentPausedOrDestroyed()
    }

    fun changeCurrentVideoId(videoItemId: String){
        currentVideoId = videoItemId
    }

    /**
     * The quiz id is set before the status, so observers of openQuiz read the matching id.
     */
    fun openQuizType(quizStatusValue: String, quizId: String) {
        _quizID.value = quizId
        _openQuiz.value = quizStatusValue
    }

    fun changeQuizStatus(value: String) {
        _openQuiz.value = value
    }

    /**
     * Without stored details, returns an object of four empty strings rather than null.
     */
    fun fetchDisabledBasicDetails(): DisabledQuizBasicDetails {
        return disabledQuizBasicDetails ?: DisabledQuizBasicDetails("", "", "", "")
    }

    fun fetchQuizStatus(): String {
        // An unset status becomes the text "null", because Kotlin's toString on null returns that
        // string.
        return openQuiz.value.toString()
    }

    /**
     * A finished sheet re-opens the quiz state as finished with the current quiz id, which becomes
     * "null" if none is set; otherwise playback is told to stop.
     */
    fun onBottomSheetDismissed(isFinished: Boolean) {
        if (isFinished) {
            openQuizType(CdcConstants.QUIZ_FINISHED, quizID.value.toString())
        } else {
            _videoPlayPause.postValue("stop")
        }
    }

    /**
     * The watch percentage is truncated, so 73.9 is sent as 73, and null as 0; a null videoId is
     * sent as "null".
     */
    fun onCdcQuizEnabled(videoId: String?, watchPercentage: Float?, quizBasicDetails: QuizBasicDetails?) {
        AnalyticsEvent.create(Event.ON_CDC_QUIZ_ENABLED)
                .addBundle(
                        quizBasicDetails?.let {
                            Utils.getCdcQuizBasicProperties(it)
                        }
                )
                .put("video_id", videoId.toString())
                .put("watch_percentage", watchPercentage?.toInt() ?: 0)
                .build()
                .dispatch()
    }

    fun onCdcQuizRestricted(videoId: String?, watchPercentage: Float?, quizBasicDetails: QuizBasicDetails?) {
        AnalyticsEvent.create(Event.ON_CDC_QUIZ_RESTRICTED)
                .addBundle(
                        quizBasicDetails?.let {
                            Utils.getCdcQuizBasicProperties(it)
                        }
                )
                .put("video_id", videoId.toString())
                .put("watch_percentage", watchPercentage?.toInt() ?: 0)
                .build()
                .dispatch()
    }

    fun onCdcQuizAutoPopup(videoId: String?, watchPercentage: Float?, quizBasicDetails: QuizBasicDetails?) {
        // Unlike the other quiz events, nothing is dispatched when quiz details are null.
        quizBasicDetails?.let { it ->
            AnalyticsEvent.create(Event.ON_CDC_QUIZ_AUTO_POPUP)
                    .addBundle(
                            Utils.getCdcQuizBasicProperties(it)
                    )
                    .put("video_id", videoId.toString())
                    .put("watch_percentage", watchPercentage?.toInt() ?: 0)
                    .build()
                    .dispatch()
        }
    }

    fun onCdcQuizButtonClick(videoId: String?, watchPercentage: Float?, quizBasicDetails: QuizBasicDetails?) {
        AnalyticsEvent.create(Event.ON_CDC_QUIZ_BUTTON_CLICK)
                .addBundle(
                        quizBasicDetails?.let {
                            Utils.getCdcQuizBasicProperties(it)
                        }
                )
                .put("video_id", videoId.toString())
                .put("watch_percentage", watchPercentage?.toInt() ?: 0)
                .build()
                .dispatch()
    }

    fun updateCoachStateForQuiz(view: View?) {
        _handleQuizCoachState.value = view
    }

    fun updateCoachStateForChannelPage(view: View?) {
        _handleChannelCoachState.value = view
    }

    /**
     * The navigation event is posted before the click is logged, with watch percentage and content
     * properties attached.
     */
    fun onChannelNameClicked(videoItem: VideoItem, position: Int, watchedTillPercentage: Int) {
        openChannelLandingPage(videoItem.getChannelId())
        AnalyticsEvent.create(Event.ON_CLICK_CDC_CHANNEL_NAME)
                .put("watch_percentage", watchedTillPercentage)
                .addBundle(Utils.getContentCommerceProperties(videoItem, position))
                .build()
                .dispatch()
    }

    fun onClickCdcFollow(videoItem: VideoItem, position: Int) {
        AnalyticsEvent.create(Event.ON_CLICK_CDC_FOLLOW)
                .addBundle(Utils.getContentCommerceProperties(videoItem, position))
                .build()
                .dispatch()
    }

    fun toggleMute(){
        // A null value counts as unmuted, so the first toggle from an unset value mutes.
        shouldMute.value = shouldMute.value != true
    }

    fun onLoadCdcVideo(videoItem: VideoItem, position: Int) {
        AnalyticsEvent.create(Event.ON_CDC_LOAD_VIDEO)
                .addBundle(Utils.getContentCommerceProperties(videoItem, position))
                .build()
                .dispatch()
    }

    fun onCdcQuizCoachClicked() {
        AnalyticsEvent.create(Event.ON_CDC_CLICK_QUIZ_COACHMARKER)
                .build()
                .dispatch()
    }

    fun onCdcQuizCoachDisplayed() {
        AnalyticsEvent.create(Event.ON_CDC_QUIZ_COACHMARKER_DISPLAY)
            .build()
            .dispatch()
    }

    fun onCdcDescCollapsed(videoItem: VideoItem, position: Int) {
        AnalyticsEvent.create(Event.ON_CDC_DESC_COLLAPSED)
            .addBundle(Utils.getContentCommerceProperties(videoItem, position))
            .build()
            .dispatch()
    }

    fun onCdcDescExpanded(videoItem: VideoItem, position: Int) {
        AnalyticsEvent.create(Event.ON_CDC_DESC_EXPANDED)
            .addBundle(Utils.getContentCommerceProperties(videoItem, position))
            .build()
            .dispatch()
    }

    fun onCdcChannelCoachDisplayed() {
        AnalyticsEvent.create(Event.ON_CDC_CLP_COACHMARKER_DISPLAY)
            .build()
            .dispatch()
    }

    fun onCdcChannelCoachClicked() {
        AnalyticsEvent.create(Event.ON_CDC_CLICK_CLP_COACHMARKER)
            .build()
            .dispatch()
    }

    private fun onLikeCdcVideo(videoItem: VideoItem, isLiked: Boolean, position: Int) {
        AnalyticsEvent.create(Event.ON_CDC_LIKE_VIDEO)
            .addBundle(Utils.getContentCommerceProperties(videoItem, position))
            .put("is_liked", isLiked)
            .build()
            .dispatch()
    }

    /**
     * When the item or position is null, return@apply leaves only the lambda, so the event is
     * still sent with no content properties and no src.
     */
    fun onCdcVideoCtaClick(videoItem: VideoItem?, position: Int?) {
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_CTA_CLICK)
            .apply {
                if (videoItem == null || position == null) {
                    return@apply
                }
                this.addBundle(Utils.getContentCommerceProperties(videoItem, position))
                    .put("src", ProductSourceInputType.JIX)
            }
            .build()
            .dispatch()
    }

    private fun onLikeCdcVideoSuccess(videoItem: VideoItem, isLiked: Boolean, position: Int) {
        AnalyticsEvent.create(Event.ON_CDC_LIKE_VIDEO_SUCCESS)
            .addBundle(Utils.getContentCommerceProperties(videoItem, position))
            .put("is_liked", isLiked)
            .build()
            .dispatch()
    }

    /**
     * The error message and code are always attached; content properties are added only when both
     * item and position are present.
     */
    fun onCdcVideoError(videoItem: VideoItem?, position: Int?, error: PlaybackException) {
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_ERROR)
            .put("ermsg", error.message)
            .put("ertype", error.errorCode)
            .apply {
                if (videoItem == null || position == null) {
                    return@apply
                }
                this.addBundle(Utils.getContentCommerceProperties(videoItem, position))
            }
            .build()
            .dispatch()
    }

    fun onCdcBackPressed() {
        AnalyticsEvent.create(Event.ON_CDC_GO_BACK)
            .build()
            .dispatch()
    }

    fun onCdcVideoStarted(videoItem: VideoItem?, position: Int?) {
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_STARTED)
            .apply {
                if (videoItem == null || position == null) {
                    return@apply
                }
                this.addBundle(Utils.getContentCommerceProperties(videoItem, position))
            }
            .build()
            .dispatch()
    }

    /**
     * Uses the single-argument overload of getContentCommerceProperties, so no position is
     * attached.
     */
    fun onCdcVideoProgress(progress: Int, videoItem: VideoItem?) {
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_PROGRESS)
            .put("watch_percentage", progress)
            .apply {
                if (videoItem != null) {
                    this.addBundle(Utils.getContentCommerceProperties(videoItem))
                }
            }
            .build()
            .dispatch()
    }

    /**
     * Sends failureResponse, or the whole failure object when that field is null.
     */
    fun onCdcLoadVideoFeedError(restFailureObject: RestFailureObject?) {
        AnalyticsEvent.create(Event.ON_CDC_LOAD_VIDEO_FEED_ERROR)
            .put("httpfr", restFailureObject?.failureResponse ?: restFailureObject)
            .build()
            .dispatch()
    }

    private fun onCdcLoadVideoFeed(videoIdList: List<String>) {
        AnalyticsEvent.create(Event.ON_CDC_LOAD_VIDEO_FEED)
            .put("enidarr", videoIdList)
            .build()
            .dispatch()
    }

    /**
     * Logged after the guard is released and the throwable has been reported.
     */
    private fun onLikeCdcVideoFailure(restFailureObject: RestFailureObject?, videoItem: VideoItem, isLiked: Boolean, position: Int) {
        AnalyticsEvent.create(Event.ON_CDC_LIKE_VIDEO_FAILURE)
            .addBundle(Utils.getContentCommerceProperties(videoItem, position))
            .put("httpfr", restFailureObject?.failureResponse ?: restFailureObject)
            .put("is_liked", isLiked)
            .build()
            .dispatch()
    }

    fun onCdcVideoBuffering(videoItem: VideoItem?, position: Int?) {
        AnalyticsEvent.create(Event.ON_CDC_BUFFER_START)
            .apply {
                if (videoItem == null || position == null) {
                    return@apply
                }
                this.addBundle(Utils.getContentCommerceProperties(videoItem, position))
            }
            .build()
            .dispatch()
    }

    fun onCdcVideoUnMute(videoItem: VideoItem, position: Int) {
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_UNMUTE)
            .addBundle(Utils.getContentCommerceProperties(videoItem, position))
            .build()
            .dispatch()
    }

    fun onCdcVideoMute(videoItem: VideoItem, position: Int) {
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_MUTE)
            .addBundle(Utils.getContentCommerceProperties(videoItem, position))
            .build()
            .dispatch()
    }

    /**
     * Retries cache setup if it failed earlier, so later media sources can be built.
     */
    fun onCdcVideoResumedFg() {
        if (simpleCache == null) initializeCache()
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_RESUMED_FG)
            .build()
            .dispatch()
    }

    fun onCdcVideoFinished(videoItem: VideoItem?, position: Int?) {
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_FINISHED)
            .apply {
                if (videoItem == null || position == null) {
                    return@apply
                }
                this.addBundle(Utils.getContentCommerceProperties(videoItem, position))
            }
            .build()
            .dispatch()
    }

    fun onCdcVideoResumed(videoItem: VideoItem, position: Int) {
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_RESUMED)
            .addBundle(Utils.getContentCommerceProperties(videoItem, position))
            .build()
            .dispatch()
    }

    fun onCdcVideoPaused(videoItem: VideoItem, position: Int) {
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_PAUSED)
            .addBundle(Utils.getContentCommerceProperties(videoItem, position))
            .build()
            .dispatch()
    }

    /**
     * Starts the feed from a preloaded channel payload without a network call. It stores
     * channelId, landingPageType and the paging offset that later userFeed requests use. With an
     * offset of 3, the next loadUserFeedNextPage asks for 4.
     */
    fun initialiseVideoFeed(videosInfo: OpenVideosByChannel) {
        channelId = videosInfo.channelId
        landingPageType = videosInfo.pagingDetails.landingPageType
        currentPage = videosInfo.pagingDetails.offset
        sendOnLoadVideoFeed(videosInfo.videos)
        _uiVideoItems.postValue(videosInfo.videos)
        _hasMoreVideos.value = videosInfo.pagingDetails.hasMore
        videoItemPosition = videosInfo.position
        // Set last, after the list is posted, so the view scrolls to videoItemPosition once; the
        // next fetched page clears it.
        shouldScrollToPosition.set(true)
    }

    fun timeGapToShowCta(): Long {
        // Firebase Remote Config returns 0 when the key is unset.
        return FirebaseRemoteConfig.getInstance().getLong("time_gap_to_show_cta")
    }
}
