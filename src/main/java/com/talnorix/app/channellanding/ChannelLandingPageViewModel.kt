/*
 * Backs the channel landing screen: building it immediately requests the channel's details, and
 * further pages of channel videos are fetched on demand through the user feed API. Results and the
 * loading, success or error state go out through LiveData, and navigation requests go out as
 * LEvent-wrapped values. currentPage and the in-progress flag work together for paging:
 * loadChannelVideosNextPage advances the page before the request, and a failed request rolls it
 * back. Impression ids are gathered across calls and sent as one analytics event, while the other
 * public actions only dispatch analytics events.
 */
package com.talnorix.app.channellanding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.cdc.CdcContextViewModel
import com.talnorix.app.cdc.model.UserFeedRequest
import com.talnorix.app.cdc.model.UserFeedResponse
import com.talnorix.app.cdc.model.VideoItem
import com.talnorix.app.channellanding.model.ChannelLandingDetailsRequest
import com.talnorix.app.channellanding.model.ChannelLandingDetailsResponse
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import java.util.concurrent.atomic.AtomicBoolean

class ChannelLandingPageViewModel(
    private val channelId: String,
    private val cdcContextViewModel: CdcContextViewModel
) : ViewModel() {
    /**
     * Set only when the details call succeeds with a body; it gates channelLandingApiCall and
     * supplies the videos that openVideo hands over.
     */
    private var channelLandingDetailsResponse: ChannelLandingDetailsResponse? = null
    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState> = _currentViewState
    private val _openCdcByChannelVideos = MutableLiveData<LEvent<OpenVideosByChannel>>()
    val openCdcByChannelVideos: LiveData<LEvent<OpenVideosByChannel>> = _openCdcByChannelVideos
    private val _openDeepLinkUrl = MutableLiveData<LEvent<String>>()
    val openDeepLinkUrl: LiveData<LEvent<String>> = _openDeepLinkUrl
    private val _uiVideoItems = MutableLiveData<List<VideoItem>>()
    val uiVideoItems: LiveData<List<VideoItem>> = _uiVideoItems
    private val _hasMoreVideos = MutableLiveData<Boolean>()
    private val _channelDetails = MutableLiveData<ChannelLandingDetailsResponse>()
    /**
     * True from loadChannelVideosNextPage until that page request ends in success or failure;
     * callers read it through isChannelVideosApiCallInProgress.
     */
    private val isChannelVideosApiCallInProgress = AtomicBoolean(false)
    /**
     * Index of the page last requested; it starts at 0 and is incremented before each fetch, so
     * the first loadChannelVideosNextPage asks for page 1.
     */
    private var currentPage = 0
    /**
     * Filled by onAddImpressionID and not cleared in this class, so each onSendImpressionEvent
     * reports every id gathered so far.
     */
    private var impressionSetList: MutableList<String> = mutableListOf()
    val hasMoreVideos: LiveData<Boolean> = _hasMoreVideos
    val channelDetails: LiveData<ChannelLandingDetailsResponse> = _channelDetails

    init {
        channelLandingApiCall()
    }

    private fun channelLandingApiCall(){
       // Fetches only while no details have been stored.
       if (channelLandingDetailsResponse==null){
           fetchChannelLandingPageDetails()
       }
    }
    private fun fetchChannelLandingPageDetails() {
        _currentViewState.value = ApiViewState.loading()
        JumboRepo.getInstance().getChannelDetails(
            ChannelLandingDetailsRequest(channelId),
            object : BaseRestApiCallback<ChannelLandingDetailsResponse>() {
                override fun onSuccess(response: ChannelLandingDetailsResponse?) {
                    // An empty string means the load event carries no failure reason.
                    onLoadCdcChannelPage("")
                    // The follow status goes to the shared CDC context before the details are
                    // published; a null response skips both steps, yet the view state still
                    // becomes success.
                    response?.let { cdcContextViewModel.updateFollowStatus(channelId, it.isFollowingOrFalse()) }
                    response?.let { updateChannelItemsState(it) }
                    _currentViewState.value = ApiViewState.success()
                }

                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                    ErrorConsumer.sendError(failureObject.throwable)
                    // Uses the server's failure text when present, otherwise a fixed fallback
                    // message.
                    onLoadCdcChannelPage(failureObject.failureResponse?:"Unknown error occurred")
                }
            }
        )
    }
    private fun fetchChannelVideos(offset: Int) {
        _currentViewState.value = ApiViewState.loading()
        JumboRepo.getInstance().getUserFeedData(
            UserFeedRequest(offset, userFeedVideoLimit().toInt(), "", channelId,  ChannelLandingType.CHANNEL.name),
            object : BaseRestApiCallback<UserFeedResponse>() {
                override fun onSuccess(response: UserFeedResponse?) {
                    // A response without data leaves both the video list and the has-more flag
                    // unchanged.
                    response?.data?.let {
                        updateVideoItemsState(it,response)
                    }
                    isChannelVideosApiCallInProgress.set(false)
                    _currentViewState.value = ApiViewState.success()
                }

                override fun onFailure(failureObject: RestFailureObject) {
                    // Rolls back the page and clears the in-progress flag, so the same page can be
                    // requested again.
                    decreaseCurrentPage(offset)
                    _currentViewState.value = ApiViewState.error(failureObject)
                    ErrorConsumer.sendError(failureObject.throwable)
                }
            }
        )
    }

    private fun onImpressionCdcChannelVideos(list: List<String>) {
        AnalyticsEvent.create(Event.ON_IMPRESSION_CDC_CHANNEL_VIDEOS)
            .put("channel_id", channelId)
            .put("enidarr", list)
            .build()
            .dispatch()
    }

    private fun onLoadCdcChannelPage(s: String) {
        AnalyticsEvent.create(Event.ON_LOAD_CDC_CHANNEL_PAGE)
            .put("channel_id", channelId)
            .apply {
                // The reason key is added only for a non-empty reason, so successful loads send
                // the channel id alone.
                if (s.isNotEmpty()) put("httpfr", s)
            }
            .build()
            .dispatch()
    }

    private fun updateChannelItemsState(
        channelLandingDetailsResponse: ChannelLandingDetailsResponse
    ) {
        this.channelLandingDetailsResponse = channelLandingDetailsResponse
        _channelDetails.value = channelLandingDetailsResponse
        // Initial has-more flag comes from the post part of the details; it becomes null when
        // postResponse is missing.
        _hasMoreVideos.value = channelLandingDetailsResponse.postResponse?.hasMore
    }

    private fun updateVideoItemsState(list: List<VideoItem>?, response: UserFeedResponse) {
        // The list replaces the previous one rather than appending. postValue delivers it later on
        // the main thread while setValue updates hasMore at once, so observers can see the new
        // flag before the new list.
        _uiVideoItems.postValue(list ?: emptyList())
        _hasMoreVideos.value = response.hasMore
    }

    /**
     * Read on every page request; getLong returns 0 when the key has no value, and the Long is
     * narrowed with toInt for the request.
     */
    private fun userFeedVideoLimit() = FirebaseRemoteConfig.getInstance()
        .getLong("user_feed_video_limit")

    fun decreaseCurrentPage(offset: Int) {
        isChannelVideosApiCallInProgress.set(false)
        // Offset 0 is never rolled back. Example: with currentPage 2, a failed request for page 3
        // brings it back to 2.
        if (offset != 0) --currentPage
    }

    fun handleDeepLink(deepLink: String) {
        _openDeepLinkUrl.postValue(LEvent(deepLink))
    }

    fun isChannelVideosApiCallInProgress() = isChannelVideosApiCallInProgress.get()

    fun loadChannelVideosNextPage() {
        isChannelVideosApiCallInProgress.set(true)
        // Pre-increment: the page sent is the new currentPage value.
        fetchChannelVideos(++currentPage)
    }


    fun onAddImpressionID(impressionSet: Set<String>) {
        // Ids repeated across calls are appended again, so duplicates stay in the list; the next
        // line replaces the list with a new mutable copy.
        impressionSetList.addAll(impressionSet.toList().filterNotNull())
        impressionSetList = impressionSetList.filterNotNull().toMutableList()
    }

    fun onClickCdcChannelFollow(isFollow: Boolean) {
        AnalyticsEvent.create(Event.ON_CLICK_CDC_CHANNEL_FOLLOW)
            .put("channel_id", channelId)
            .put("is_follow", isFollow)
            .build()
            .dispatch()
    }

    fun onClickCdcChannelQuickLink(ctaDeepLinkUrl: String, position: Int) {
        AnalyticsEvent.create(Event.ON_CLICK_CDC_CHANNEL_QUICK_LINK)
            .put("next_page_dlu", ctaDeepLinkUrl)
            .put("channel_id", channelId)
            .put("position", position)
            .build()
            .dispatch()
    }

    fun onClickCdcChannelVideo(videoId: String, position: Int) {
        AnalyticsEvent.create(Event.ON_CLICK_CDC_CHANNEL_VIDEO)
            .put("channel_id", channelId)
            .put("video_id", videoId)
            .put("position", position)
            .build()
            .dispatch()
    }

    fun onClickCdcCoverPage() {
        AnalyticsEvent.create(Event.ON_CLICK_CDC_CHANNEL_COVER_PAGE)
            .put("channel_id", channelId)
            .build()
            .dispatch()
    }

    fun onSendImpressionEvent() {
        onImpressionCdcChannelVideos(impressionSetList)
    }

    /**
     * Passes only the videos from the details response, not later pages, plus currentPage so the
     * receiver can continue paging. An empty list is passed if details or their post data are missing.
     */
    fun openVideo(position: Int) {
        // An unset has-more value counts as false, and currentPage is the page most recently
        // requested.
        _openCdcByChannelVideos.postValue(LEvent(OpenVideosByChannel(position,
            channelId,
            (channelLandingDetailsResponse?.postResponse?.data as? List<VideoItem>) ?: emptyList(),
            PagingDetails(hasMoreVideos.value ?: false,
                currentPage,ChannelLandingType.CHANNEL.name )
        )))
    }
}
