/*
 * Backs the rewards screens with scratch-card data. On creation it shows cached rewards from
 * shared preferences and starts fetching the first page from the repository, then appends further
 * pages through the server's lastEvaluatedKey cursor as loadMoreRewards is called. Page results
 * accumulate in allRewards, which is posted to paginatedRewards as a fresh copy, while
 * mRewardsInfo holds only the newest page and feeds the position lookups and analytics id arrays.
 * isCallingApi is set before each fetch and cleared in both callbacks, so a new load is refused
 * while one is in flight. Revealing a card marks it scratched locally and reports it to the
 * server, and the send methods dispatch analytics events tagged with the screen id.
 */
package com.talnorix.app.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.repository.rest.RestFailureType
import com.talnorix.app.rewards.models.PaginatedRewardsResponse
import com.talnorix.app.rewards.models.RewardsMapper
import com.talnorix.app.rewards.models.RewardsResponse
import com.talnorix.app.rewards.models.ScratchCardEventInfo
import com.talnorix.app.rewards.models.UpdateRequest
import com.talnorix.app.rewards.models.UpdateScratchCardsStatuses
import com.talnorix.app.rewards.models.ui.RewardsUIInfo
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo
import com.talnorix.app.rewards.util.DataSourceResult
import com.talnorix.app.utils.SharedPrefsManager
import com.talnorix.app.utils.Utils
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The repository defaults to the JumboRepo singleton unless the caller supplies another instance.
 */
class RewardViewModel(
    private val repository: JumboRepo = JumboRepo.getInstance(),
) : ViewModel() {
    /**
     * Cached rewards, set from shared preferences or an empty list on first read and then replaced
     * by each successfully fetched page, so it holds the latest page rather than every loaded
     * page.
     */
    private var mRewardsInfo: RewardsUIInfo? = null

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    private val _restFailureObject =
        MutableLiveData<RestFailureObject>()
    public val restFailureObject: LiveData<RestFailureObject> = _restFailureObject
    private val _openScratchCardDetailsEvent = MutableLiveData<LEvent<ScratchCardEventInfo>>()
    val openScratchCardDetailsEvent: LiveData<LEvent<ScratchCardEventInfo>> = _openScratchCardDetailsEvent
    /**
     * True from the moment a page request is issued until either callback runs; both load entry
     * points check it to avoid overlapping fetches.
     */
    private val isCallingApi = AtomicBoolean(false)
    private val rewardsMap = hashMapOf<String, ScratchCardUiInfo>()
    /**
     * Accumulates each revealed id in call order, duplicates included.
     */
    private val revealedScratchCardIds = arrayListOf<String>()

    // Pagination properties
    private val pageSize = 10
    /**
     * Every card loaded since the last reset, in page order; cleared on a first-page load and
     * appended to on each success.
     */
    private val allRewards = mutableListOf<ScratchCardUiInfo>()
    private val _paginatedRewards = MutableLiveData<List<ScratchCardUiInfo>>()
    val paginatedRewards: LiveData<List<ScratchCardUiInfo>> = _paginatedRewards
    private val _isLoadingMore = MutableLiveData<Boolean>()
    val isLoadingMoreRewards: LiveData<Boolean> = _isLoadingMore
    /**
     * Cursor returned by the last response; null means the next request starts from the first
     * page.
     */
    private var lastEvaluatedKey: String? = null
    /**
     * Separates a follow-up page fetch from a first-page fetch; set in loadRewardsPage and cleared
     * in both callbacks.
     */
    private var isLoadingMore = false
    /**
     * Set when a response carries no lastEvaluatedKey, which blocks loadMoreRewards until a
     * first-page load resets it.
     */
    var isLastPage = false
        private set

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block runs before
     * _observableRewardsData below is assigned.
     */
    init {
        // Load the first page of rewards
        loadFirstPageOfRewards()
    }

    /**
     * getRewardsLocally is not a suspend function, so runBlocking just runs it on the constructing
     * thread, and the LiveData starts with the cached or empty rewards.
     */
    private val _observableRewardsData =
        MutableLiveData<DataSourceResult<RewardsUIInfo>>(runBlocking { getRewardsLocally() })
    val observableRewardsData: LiveData<DataSourceResult<RewardsUIInfo>> =
        _observableRewardsData

    /**
     * A follow-up page is allowed only when no page fetch is running, the previous response
     * returned a cursor, and no request is in flight.
     */
    private fun canLoadMoreRewards() =
        !isLoadingMore && !isLastPage && !isCallingApi.get()

    private fun canLoadRewards() = !isCallingApi.get()

    /**
     * An absent business id is sent as an empty string.
     */
    private fun getBusinessId() = CustomerProfileManager.getCustomerBusinessId() ?: ""

    /**
     * Indexes into the latest page held in mRewardsInfo, not into allRewards; yields null only
     * when mRewardsInfo or its list is null.
     */
    fun getScratchCard(position: Int): ScratchCardUiInfo? = mRewardsInfo?.scratchedCards?.get(position)

    fun getScratchCardsSize() = mRewardsInfo?.scratchedCards?.size ?: 0

    /**
     * Clears the cursor and the accumulated cards before fetching, so the request goes out with no
     * key and its success replaces the list instead of appending to it.
     */
    fun loadFirstPageOfRewards() {
        if (!canLoadRewards()) return
        resetPaginationState()
        loadRewardsPage(lastEvaluatedKey)
    }

    /**
     * Continues from the stored cursor; ignored while a request is in flight or after the last
     * page.
     */
    fun loadMoreRewards() {
        if (!canLoadMoreRewards()) return
        loadRewardsPage(lastEvaluatedKey)
    }

    fun onClickMyRewardsScratchedCard(position: Int, offset: Int) {
        // Converts an adapter position to an index in the latest page; for example, position 5
        // with offset 2 opens card 2, and nothing is posted when the index is not below the card
        // count.
        val realPosition = position - offset
        mRewardsInfo?.let {
            if (it.scratchedCards.size <= realPosition) return
            val scratchCardUiInfo = it.scratchedCards[realPosition]
            _openScratchCardDetailsEvent.postValue(LEvent(ScratchCardEventInfo(scratchCardUiInfo, realPosition)))
        }
    }

    fun scratchCardRevealed(scratchCardId: String) {
        revealedScratchCardIds.add(scratchCardId)

        // Find and update the scratch card in current pagination list
        val paginationIndex = allRewards.indexOfFirst { it.scratchCardId == scratchCardId }

        // A card already in allRewards is marked locally before the server call; otherwise the
        // server is told first and the paginated list is updated afterward if the card is found.
        // In either path an exception from the update reloads the first page.
        if (paginationIndex != -1) {
            updateScratchCardStatus(scratchCardId, paginationIndex)
        } else {
            viewModelScope.launch {
                try {
                    updateScratchCardRevealed(scratchCardId)
                    updateScratchCardInPaginatedRewards(scratchCardId)
                } catch (exception: Exception) {
                    loadFirstPageOfRewards()
                }
            }
        }
    }

    fun sendOnClickScratchCardCta(screenId: String, scratchCardUiInfo: ScratchCardUiInfo) {
        sendEventWithScratchCardProperties(Event.ON_CLICK_SCRATCH_CARD_REWARD_CTA, screenId, scratchCardUiInfo)
    }

    fun sendOnClickScratchCardLayout(screenId: String, scratchCardUiInfo: ScratchCardUiInfo) {
        sendEventWithScratchCardProperties(Event.ON_CLICK_SCRATCH_CARD_REWARD_LAYOUT, screenId, scratchCardUiInfo)
    }

    fun sendOnDismissScratchCardPopup(screenId: String, scratchCardUiInfo: ScratchCardUiInfo) {
        sendEventWithScratchCardProperties(Event.ON_DISMISS_SCRATCH_CARD_DETAILS, screenId, scratchCardUiInfo)
    }

    fun sendOnLoadScratchedCardDetails(screenId: String, scratchCardUiInfo: ScratchCardUiInfo) {
        sendEventWithScratchCardProperties(Event.ON_LOAD_SCRATCH_CARD_DETAILS, screenId, scratchCardUiInfo)
    }

    /**
     * Reports the ids of every card in the latest page, not of all loaded pages.
     */
    fun sendOnLoadScratchedCards(screenId: String) {
        AnalyticsEvent.create(Event.ON_LOAD_ALL_SCRATCH_CARDS)
            .put("scrn", screenId)
            .put("scratch_card_ids_array", getScratchedIdsArray())
            .build()
            .dispatch()
    }

    fun sendOnRewardRevealed(screenId: String, scratchCardUiInfo: ScratchCardUiInfo) {
        sendEventWithScratchCardProperties(Event.ON_REWARD_REVEALED, screenId, scratchCardUiInfo)
    }

    fun sendOnScratchUnscratchedCard(screenId: String, scratchCardUiInfo: ScratchCardUiInfo) {
        sendEventWithScratchCardProperties(Event.ON_SCRATCH_UNSCRATCHED_CARD, screenId, scratchCardUiInfo)
    }

    fun sendOnScratchedCardClicked(screenId: String, scratchCardEventInfo: ScratchCardEventInfo) {
        sendScratchCardEventWithPosition(Event.ON_SCRATCH_CARD_CLICKED, screenId, scratchCardEventInfo)
    }

    fun sendOnSeeDetailsClicked(screenId: String, scratchCardUiInfo: ScratchCardUiInfo) {
        sendEventWithScratchCardProperties(Event.ON_CLICK_REWARD_SEE_DETAILS, screenId, scratchCardUiInfo)
    }

    fun sendOnShopNowClicked(screenId: String) {
        AnalyticsEvent.create(Event.ON_CLICK_SHOP_NOW)
            .put("scrn", screenId)
            .build()
            .dispatch()
    }

    fun sendScratchedCardsImpressions(screenId: String, impressionSet: Set<Int>, localOffset: Int, itemCount: Int) {
        // Filter impression set to only contain indices within the current page
        val pageRangeSet = impressionSet.filter { it < localOffset + itemCount }.toSet()
        // Keeps indices below localOffset + itemCount, shifts them down by localOffset and drops
        // negatives; for example, {1, 3, 7, 12} with offset 3 and count 5 keeps {1, 3, 7} and
        // yields {0, 4}, which are then looked up in the latest page.
        val finalPageRangeSet = pageRangeSet.map { it - localOffset }.filter { it >= 0 }.toSet()
        AnalyticsEvent.create(Event.ON_IMPRESSION_ALL_SCRATCH_CARDS)
            .put("scrn", screenId)
            .put("scratch_card_ids_array", getScratchedImpressionIdsArray(finalPageRangeSet))
            .build()
            .dispatch()
    }

    private fun getIdsArray(list: List<ScratchCardUiInfo>): ArrayList<String> {
        val ids = arrayListOf<String>()
        for (scratchCard in list) ids.add(scratchCard.scratchCardId)
        return ids
    }

    /**
     * Indices at or past the list size are skipped, and the ids follow the set's iteration order.
     */
    private fun getImpressionIdsArray(impressionSet: Set<Int>, list: List<ScratchCardUiInfo>): List<String> {
        val ids = arrayListOf<String>()
        for (index in impressionSet)
            if (index < list.size) ids.add(list[index].scratchCardId)

        return ids
    }

    private fun getOnboardingRewardsUiInfo() = RewardsUIInfo(arrayListOf())

    /**
     * Memoized: the first call reads preferences under the same key that saveLocally writes and
     * falls back to an empty rewards list when nothing is stored, so the result is always a
     * Success.
     */
    private fun getRewardsLocally(): DataSourceResult<RewardsUIInfo> {
        if (mRewardsInfo != null) return DataSourceResult.Success(mRewardsInfo!!)

        mRewardsInfo = SharedPrefsManager.getInstance().getObject("rewards", RewardsUIInfo::class.java)

        if (mRewardsInfo == null) mRewardsInfo = getOnboardingRewardsUiInfo()

        return DataSourceResult.Success(mRewardsInfo!!)
    }

    private fun getScratchedIdsArray() = getIdsArray(getScratchCards())

    private fun getScratchedImpressionIdsArray(impressionSet: Set<Int>) = getImpressionIdsArray(impressionSet, getScratchCards())

    private fun sendEventWithScratchCardProperties(
        event: Event,
        screenId: String,
        scratchCardUiInfo: ScratchCardUiInfo,
    ) {
        AnalyticsEvent.create(event)
            .put("scrn", screenId)
            .addBundle(Utils.getScratchCardProperties(scratchCardUiInfo))
            .build()
            .dispatch()
    }

    /**
     * Same event shape as sendEventWithScratchCardProperties, plus the card's list position under
     * cardindx.
     */
    private fun sendScratchCardEventWithPosition(
        event: Event,
        screenId: String,
        scratchCardEventInfo: ScratchCardEventInfo,
    ) {
        AnalyticsEvent.create(event)
            .put("scrn", screenId)
            .addBundle(Utils.getScratchCardProperties(scratchCardEventInfo.scratchCardUiInfo))
            .put("cardindx", scratchCardEventInfo.position)
            .build()
            .dispatch()
    }

    /**
     * Falls back to a new empty list, so the analytics id helpers return an empty array before any
     * rewards exist.
     */
    private fun getScratchCards() = mRewardsInfo?.scratchedCards ?: arrayListOf()

    private fun loadRewardsPage(lastEvaluatedKeyCheck: String?) {
        // A non-null cursor marks a follow-up page, which drives the load-more indicator; a first
        // page passes null, and the null is sent to the repository as an empty string.
        isLoadingMore = lastEvaluatedKeyCheck != null
        _isLoadingMore.postValue(isLoadingMore)
        // Set before launching, so a second call that arrives before the callback runs is rejected
        // by the can-load checks.
        isCallingApi.set(true)
        val businessId = getBusinessId()

        viewModelScope.launch {
            repository.fetchRewardsPaginated(
                pageSize,
                lastEvaluatedKeyCheck ?: "",
                businessId,
                object : BaseRestApiCallback<PaginatedRewardsResponse>() {
                    override fun onSuccess(paginatedResponse: PaginatedRewardsResponse?) {
                        isLoadingMore = false
                        _isLoadingMore.postValue(false)
                        isCallingApi.set(false)
                        // A null response only clears the loading flags; the cards, cursor and
                        // last-page state stay as they were.
                        if (paginatedResponse != null) {
                            // Convert the response to UI models with the mapper
                            val rewardsResponse = RewardsResponse(paginatedResponse.scratchCards)
                            val rewardsUIInfo = RewardsMapper().toRewardsUiInfo(rewardsResponse)

                            // Update pagination data
                            val newRewards = rewardsUIInfo.scratchedCards

                            // Tests the key this request was sent with, not the field, so a
                            // first-page response always replaces the list.
                            if (lastEvaluatedKeyCheck == null) {
                                allRewards.clear() // First page
                            }
                            // Appends, then publishes a copy, so observers never hold the list
                            // that later pages mutate.
                            allRewards.addAll(newRewards)
                            // Update LiveData
                            _paginatedRewards.postValue(ArrayList(allRewards))
                            // The stored cursor feeds the next loadMoreRewards, and a null cursor
                            // ends pagination.
                            lastEvaluatedKey = paginatedResponse.lastEvaluatedKey
                            isLastPage = paginatedResponse.lastEvaluatedKey == null
                            // Replaced by this page alone, so position lookups and analytics
                            // arrays refer to the newest page.
                            mRewardsInfo = rewardsUIInfo
                            // Only a first page reaches observableRewardsData and the preferences
                            // cache, so the cached snapshot is always a first page.
                            if (lastEvaluatedKeyCheck == null) {
                                _observableRewardsData.postValue(DataSourceResult.Success(rewardsUIInfo))
                                saveLocally(rewardsUIInfo)
                            }

                        }
                    }

                    // Releases the in-flight flag so a retry can start, and passes the failure to
                    // observers of restFailureObject.
                    override fun onFailure(failure: RestFailureObject) {
                        isCallingApi.set(false)
                        isLoadingMore = false
                        _isLoadingMore.postValue(false)
                        _restFailureObject.postValue(failure)
                    }
                },
            )
        }
    }

    private fun resetPaginationState() {
        lastEvaluatedKey = null
        isLastPage = false
        allRewards.clear()
    }

    /**
     * Stored under the key that getRewardsLocally reads when the next ViewModel is created.
     */
    private fun saveLocally(rewardsInfo: RewardsUIInfo?) {
        SharedPrefsManager.getInstance().setObject("rewards", rewardsInfo)
    }

    /**
     * Marks the matching card in place and publishes a new copy; does nothing when the id is not
     * loaded.
     */
    private fun updateScratchCardInPaginatedRewards(scratchCardId: String) {
        val index = allRewards.indexOfFirst { it.scratchCardId == scratchCardId }
        if (index != -1) {
            allRewards[index].setScratchCardScratched()
            _paginatedRewards.postValue(ArrayList(allRewards))
        }
    }

    // Update scratch card status
    private fun updateScratchCardRevealed(scratchCardId: String) {
        updateScratchCardRevealedToServer(scratchCardId)
    }

    /**
     * Sends a one-card status update. Success needs no local change because the callers mark the
     * card themselves, and a failure reported through the callback is posted to restFailureObject,
     * so it does not reach the callers' catch blocks.
     */
    private fun updateScratchCardRevealedToServer(scratchCardId: String) {
        val updateRequests = listOf(UpdateRequest(scratchCardId))
        val updateScratchCardsStatuses = UpdateScratchCardsStatuses(updateRequests)
        repository.updateCardsScratchedStatuses(updateScratchCardsStatuses, object : BaseRestApiCallback<List<String>>() {
            override fun onSuccess(data: List<String>?) {
                // Nothing to do on success
            }

            override fun onFailure(failure: RestFailureObject) {
                _restFailureObject.postValue(failure)
            }
        })
    }

    /**
     * Checks both the bounds and the id before mutating, so a stale position leaves the list
     * untouched while the server call below still goes out.
     */
    private fun updateScratchCardStatus(
        scratchCardId: String,
        position: Int,
    ) {
        // Update local data first for all relevant lists
        if (position < allRewards.size) {
            val scratchCard = allRewards[position]
            if (scratchCard.scratchCardId == scratchCardId) {
                scratchCard.setScratchCardScratched()
                // Trigger UI update
                _paginatedRewards.postValue(ArrayList(allRewards))

                // Also update mRewardsInfo
                mRewardsInfo?.let { rewardsInfo ->
                    val mutableScratchedCards = rewardsInfo.scratchedCards.toMutableList()
                    mutableScratchedCards.firstOrNull { it.scratchCardId == scratchCardId }?.setScratchCardScratched()
                }
            }
        }

        // Then call API
        viewModelScope.launch {
            try {
                updateScratchCardStatusApi(scratchCardId)
            } catch (exception: Exception) {
                handleUpdateFailure(scratchCardId, position, exception)
            }
        }
    }

    private fun updateScratchCardStatusApi(scratchCardId: String) {
        updateScratchCardRevealed(scratchCardId)
    }

    /**
     * Reloads from the first page to bring local state back in line with the server, then posts a
     * generic data-inconsistency failure for the UI to show.
     */
    private fun handleUpdateFailure(scratchCardId: String, position: Int, exception: Exception) {
        loadFirstPageOfRewards()
        _restFailureObject.postValue(
            RestFailureObject.Builder(RestFailureType.DATA_INCONSISTENT)
                .failureResponse("Unable to update scratch card. Please try again.")
                .build(),
        )
    }
}
