/*
 * Loads the total payment due once, when the view model is created, and exposes the result to the
 * fragment as LiveData. The init request sets LOADING. On success it stores the total and the
 * date-wise visits before switching to SUCCESS, so anything reacting to SUCCESS sees filled data.
 * The group and child accessors serve the expandable list by indexing into dateWiseVisits.
 * Choosing a distributor posts its id as an event and sends an analytics event.
 */
package com.talnorix.app.distributor.duedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.models.DateWithVisits
import com.talnorix.app.distributor.models.DistributorWithDue
import com.talnorix.app.distributor.models.TotalDueDetails
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import java.math.BigDecimal

class TotalPaymentDueViewModel : ViewModel() {
    companion object {
        const val TAG = "TotalDueViewModel"
    }

    private val _totalAmountDue: MutableLiveData<BigDecimal> = MutableLiveData()
    val totalAmountDue: LiveData<BigDecimal> = _totalAmountDue
    private val _currentViewState: MutableLiveData<ApiViewState> = MutableLiveData()
    val currentViewState: LiveData<ApiViewState> = _currentViewState
    private val _openDistributorDetailEvent: MutableLiveData<LEvent<String>> = MutableLiveData()
    val openDistributorDetailEvent: LiveData<LEvent<String>> = _openDistributorDetailEvent
    /**
     * Empty until onSuccess runs. Each entry's distributors list supplies that group's children,
     * and the accessors below throw for positions outside these lists.
     */
    private var dateWiseVisits: List<DateWithVisits> = ArrayList()

    init {
        _currentViewState.value = ApiViewState.loading()
        JumboRepo.getInstance()
            .getTotalPaymentDueDetails(object :
                BaseRestApiCallback<TotalDueDetails>() {
                override fun onSuccess(responseObject: TotalDueDetails?) {
                    // A null response yields a zero total and no groups, and it is still reported
                    // as SUCCESS.
                    _totalAmountDue.value =
                        responseObject?.totalAmountDue ?: BigDecimal.ZERO
                    dateWiseVisits = responseObject?.dateWiseVisits ?: ArrayList()
                    _currentViewState.value = ApiViewState.success()
                }

                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }
            })
    }

    fun getChildCount(groupPosition: Int): Int {
        // For example, with two dates holding 3 and 1 distributors, getGroupCount returns 2 and
        // getChildCount(0) returns 3.
        return dateWiseVisits[groupPosition].distributors.size
    }

    fun getDateWithVisits(groupPosition: Int): DateWithVisits =
        dateWiseVisits[groupPosition]

    fun getDistributorWithDue(
        groupPosition: Int,
        childPosition: Int
    ): DistributorWithDue = dateWiseVisits[groupPosition].distributors[childPosition]

    fun getGroupCount(): Int {
        return dateWiseVisits.size
    }

    fun openDistributorDetailFragment(distributor: DistributorWithDue) {
        // A distributor without an id opens nothing and sends no analytics event.
        distributor.distributorBO.distributorId?.let {
            _openDistributorDetailEvent.value = LEvent(it)
            AnalyticsEvent.create(Event.ON_SUBMIT_DISTRIBUTOR_DETAILS)
                .put("distributor_id", it)
                .put("scrn", "total_payment_due")
                .build()
                .dispatch()
        }
    }
}
