/*
 * Keeps one LiveData<Boolean> per channel id that holds whether the user follows that channel.
 * Video items seed these values, and a successful follow request updates them. followChannel sends
 * the request through JumboRepo and writes the requested state into the map only when the response
 * is non-null. getFollowStatus and updateFollowStatus reuse the same LiveData for a channel, so
 * observers see every later change. An AtomicBoolean drops new follow calls while one request is
 * pending.
 */
package com.talnorix.app.cdc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.cdc.model.FollowChannelRequest
import com.talnorix.app.cdc.model.VideoItem
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import java.util.concurrent.atomic.AtomicBoolean

class CdcContextViewModel : ViewModel() {

    /**
     * Map of current follow status for each channelId
     */
    private val _followStatusMap = LinkedHashMap<String, MutableLiveData<Boolean>>()

    /**
     * To make sure only one follow action is performed at a time
     */
    private var isFollowApiCallInProgress = AtomicBoolean(false)

    /**
     * A call made while a request is pending is dropped, not queued; both callbacks clear the flag
     * so the next tap can go through.
     */
    fun followChannel(channelId: String, isFollowing: Boolean) {
        if (isFollowApiCallInProgress.get()) {
            return
        }
        isFollowApiCallInProgress.set(true)

        // A missing customer id is sent as an empty user id; the request is not aborted.
        val currentCustomerId = CustomerProfileManager.getCustomerId() ?: ""
        val request = FollowChannelRequest(
            channelId = channelId,
            isFollowing = isFollowing,
            userId = currentCustomerId
        )
        JumboRepo.getInstance().followChannel(
            request, object : BaseRestApiCallback<String>() {
                override fun onSuccess(response: String?) {
                    isFollowApiCallInProgress.set(false)
                    // The stored state is the requested isFollowing value, not anything read from
                    // the response, and it is written only when the response is non-null.
                    if (response != null) {
                        updateFollowStatus(channelId, isFollowing)
                    }
                }

                override fun onFailure(failureObject: RestFailureObject) {
                    isFollowApiCallInProgress.set(false)
                    ErrorConsumer.sendError(failureObject.throwable)
                }
            })
    }

    /**
     * A known channel gets back the same LiveData, so earlier observers keep receiving updates; an
     * unknown channel gets a new entry that starts at false until updateFollowStatus sets it.
     */
    fun getFollowStatus(channelId: String): LiveData<Boolean> {
        if (_followStatusMap.containsKey(channelId)) {
            return _followStatusMap[channelId]!!
        }
        val status = MutableLiveData(false)
        _followStatusMap[channelId] = status

        return status
    }

    /**
     * Each item must be non-null or this throws; an item without userActivity counts as not
     * following.
     */
    fun handleVideoItems(videoItems: List<VideoItem?>) {
        videoItems.forEach {
            updateFollowStatus(it!!.getChannelId(), it.userActivity?.isFollowing ?: false)
        }
    }

    fun updateFollowStatus(
        channelId: String, isFollowing: Boolean
    ) {
        // A new LiveData is created only for unseen ids, so existing observers stay attached; the
        // value is set synchronously, which LiveData permits only on the main thread.
        if (!_followStatusMap.containsKey(channelId)) {
            _followStatusMap[channelId] = MutableLiveData(isFollowing)
        } else {
            _followStatusMap[channelId]?.let {
                it.value = isFollowing
            }
        }
    }
}
