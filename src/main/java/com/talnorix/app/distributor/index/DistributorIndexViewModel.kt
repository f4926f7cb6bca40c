/*
 * Drives the distributor home screen. It keeps a planning date, loads the total payment due and
 * that date's planned distributors from JumboRepo, and exposes the results as LiveData: the data,
 * a view state and one-shot LEvent navigation events. Changing _planningDate, either in init or
 * through the date buttons, passes through the planningDate mapping, which calls getData. getData
 * clears the current visits and sets loading, and the callbacks then fill the totals and visits
 * and move the state to success or error. The adapter reads the visits synchronously through
 * getItemCount, getDistributorWithDue and getDateWithVisits, so those reflect only the last
 * completed load.
 */
package com.talnorix.app.distributor.index

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.models.DateWithVisits
import com.talnorix.app.distributor.models.DistributorWithDue
import com.talnorix.app.distributor.models.TotalAmountDue
import com.talnorix.app.distributor.search.SearchDistributorFragment
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class DistributorIndexViewModel : ViewModel() {
    companion object {
        const val TAG = "DistributorIndex"
    }

    /**
     * ApiViewState moves to loading when getData starts. Either successful callback sets it to
     * success, and only a failed planned-distributors call sets it to error.
     */
    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState = _currentViewState as LiveData<ApiViewState>

    private val _totalAmountDue = MutableLiveData<BigDecimal?>()
    val totalAmountDue = _totalAmountDue as LiveData<BigDecimal?>

    private val _dateWithVisits = MutableLiveData<DateWithVisits?>()

    /**
     * True only once visits have loaded with a totalDistributors of zero. While loading the value
     * is null, so the fallback of 1 makes this false and the add button stays hidden.
     */
    val addDistributorButtonVisibility = _dateWithVisits.map {
        (it?.totalDistributors ?: 1) == 0
    }

    /**
     * True when the date has no distributors but totalDistributors is nonzero, for example
     * totalDistributors 5 with an empty list. A null list or no loaded visits gives false.
     */
    val emptyResultView = _dateWithVisits.map {
        it?.let { dateWithVisits ->
            return@map dateWithVisits.totalDistributors != 0 && dateWithVisits.distributors?.isEmpty() ?: false
        }
        return@map false
    }


    private val _planningDate = MutableLiveData<Long?>()

    // Reloads the data each time the planning date changes.
    val planningDate =
        _planningDate.map {
            // The mapping only runs while planningDate has an active observer, so observing this
            // value is what triggers getData. getData reads _planningDate.value, which already
            // holds the new date.
            getData()
            return@map it
        }


    private val _openTotalPaymentDueEvent = MutableLiveData<LEvent<Unit?>>()
    val openTotalPaymentDueEvent = _openTotalPaymentDueEvent as LiveData<LEvent<Unit?>>

    private val _openDistributorDetailEvent = MutableLiveData<LEvent<String>>()
    val openDistributorDetailEvent = _openDistributorDetailEvent as LiveData<LEvent<String>>

    private val _openSearchEvent = MutableLiveData<LEvent<SearchDistributorFragment.Type>>()
    val openSearchEvent = _openSearchEvent as LiveData<LEvent<SearchDistributorFragment.Type>>

    private val _openAddDistributor = MutableLiveData<LEvent<Unit?>>()
    val openAddDistributor = _openAddDistributor as LiveData<LEvent<Unit?>>

    fun getData() {
        JumboRepo.getInstance()
            .getTotalPaymentDue(object : BaseRestApiCallback<TotalAmountDue>() {
                override fun onSuccess(totalAmountDue: TotalAmountDue?) {
                    this@DistributorIndexViewModel._totalAmountDue.value =
                        totalAmountDue?.totalAmountDue
                    this@DistributorIndexViewModel._currentViewState.value = ApiViewState.success()
                }

                override fun onFailure(failureObject: RestFailureObject) {
                    // A failure here leaves the view state unchanged.
                }
            })

        _currentViewState.value = ApiViewState.loading()
        // Clearing first makes the adapter counts and the derived flags fall back to their empty
        // results until the new response arrives.
        _dateWithVisits.value = null
        JumboRepo.getInstance()
            .getPlannedDistributors(_planningDate.value, object: BaseRestApiCallback<DateWithVisits>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    this@DistributorIndexViewModel._currentViewState.value = ApiViewState.error(failureObject)
                }

                override fun onSuccess(dateWithVisits: DateWithVisits?) {
                    this@DistributorIndexViewModel._dateWithVisits.value = dateWithVisits
                    this@DistributorIndexViewModel._currentViewState.value = ApiViewState.success()
                }
            })
    }

    fun getDateWithVisits(): DateWithVisits? {
        return _dateWithVisits.value
    }

    fun getDistributorWithDue(position: Int): DistributorWithDue? {
        // position is a distributor index that the adapter has already shifted past the header
        // row.
        return _dateWithVisits.value?.distributors?.get(position)
    }

    // One header row plus one row per distributor.
    fun getItemCount(): Int {
        // Example: three distributors give 4, and no loaded visits give 1, the header alone.
        return 1 + (_dateWithVisits.value?.distributors?.size ?: 0)
    }

    init {
        // Setting this before any observer exists means the first observer of planningDate
        // receives it and starts the first load.
        _planningDate.value = System.currentTimeMillis()

        AnalyticsEvent.create(Event.ON_LOAD_DISTRIBUTOR_HOME_PAGE)
            .build()
            .dispatch()
    }

    fun onAddDistributorClicked() {
        _openAddDistributor.value =
            LEvent(
                Unit
            )
        AnalyticsEvent.create(Event.ON_SUBMIT_ADD_DISTRIBUTOR)
            .build()
            .dispatch()
    }

    fun onDateBackwardClicked() {
        _planningDate.apply {
            // Moves the date back by 86,400,000 ms, and the planningDate mapping then reloads. A
            // null date stays null.
            value = value?.minus(TimeUnit.DAYS.toMillis(1))
        }
        AnalyticsEvent.create(Event.ON_SUBMIT_PREVIOUS_DATE)
            .build()
            .dispatch()
    }

    fun onDateForwardClicked() {
        _planningDate.apply {
            value = value?.plus(TimeUnit.DAYS.toMillis(1))
        }
        AnalyticsEvent.create(Event.ON_SUBMIT_NEXT_DATE)
            .build()
            .dispatch()
    }

    fun onReceiveClicked() {
        _openSearchEvent.value =
            LEvent(
                SearchDistributorFragment.Type.RECEIVE
            )
        AnalyticsEvent.create(Event.ON_SUBMIT_RECEIVE_DELIVERY_SEARCH)
            .build()
            .dispatch()
    }

    fun onSearchClicked() {
        _openSearchEvent.value =
            LEvent(
                SearchDistributorFragment.Type.SEARCH
            )
        AnalyticsEvent.create(Event.ON_SUBMIT_SEARCH_DISTRIBUTOR)
            .build()
            .dispatch()
    }

    fun openDistributorDetailFragment(distributor: DistributorWithDue) {
        val distId = distributor.distributorBO.distributorId
        // A distributor without an id opens nothing and sends no analytics.
        if (distId != null) {
            _openDistributorDetailEvent.value =
                LEvent(distId)
            AnalyticsEvent.create(Event.ON_SUBMIT_DISTRIBUTOR_DETAILS)
                .put("distributor_id", distId)
                .put("scrn", "distributor_home_page")
                .build()
                .dispatch()
        }
    }

    fun openTotalDueDetails() {
        // With no loaded total nothing happens. A positive total opens the details, while zero or
        // a negative amount only records the disabled-click event.
        _totalAmountDue.value?.let {
            if (it > BigDecimal.ZERO) {
                _openTotalPaymentDueEvent.value =
                    LEvent(
                        Unit
                    )
                AnalyticsEvent.create(Event.ON_SUBMIT_TOTAL_PAYMENT_DETAILS)
                    .build()
                    .dispatch()
            } else {
                AnalyticsEvent.create(Event.ON_SUBMIT_DISABLED_TOTAL_PAYMENT_DETAILS)
                    .build()
                    .dispatch()
            }


        }
    }
}
