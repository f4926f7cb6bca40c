/*
 * Loads the business's payments history page by page and keeps every loaded date group in one
 * growing list. Each request carries a date cursor: the current time on the first call, then the
 * next date from the last response. A response with no next date marks the last page. The results,
 * the request state and the loading flag are all updated from the repository callback.
 */
package com.talnorix.app.mypayments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.mypayments.model.DateWisePaymentDetailsList
import com.talnorix.app.mypayments.model.MyPassBookDetails
import com.talnorix.app.mypayments.model.PaymentTransactionRequest
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

@StabilityInferred(parameters = 0)
class MyPassbookViewModel : ViewModel() {

    /**
     * Set once a response arrives with no next date; nothing here resets it.
     */
    var isLastPage: Boolean = false
        private set

    /**
     * Zero means no page has loaded yet, so the next request uses the current time instead.
     */
    private var nextPaymentsDate: Long = 0
    var isLoading = false
        private set

    /**
     * Accumulates every page; the same instance is posted as the LiveData value, so readers also
     * see later appends.
     */
    private val dateWisePaymentDetailsList: ArrayList<DateWisePaymentDetailsList> = ArrayList()

    private val _updateRecyclerView = MutableLiveData<LEvent<Unit>>()
    val updateRecyclerView: LiveData<LEvent<Unit>> = _updateRecyclerView

    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState> = _currentViewState


    private val _passBookDetails = MutableLiveData<List<DateWisePaymentDetailsList>>()
    val passBookDetails: LiveData<List<DateWisePaymentDetailsList>> = _passBookDetails

    private fun getMoreItems() {
        getPaymentDetails()

    }

    private fun getPassBookPagination(): PaymentTransactionRequest {
        return PaymentTransactionRequest(
            CustomerProfileManager.getCustomerDetails().businessId,
            nextPaymentsDate
        )
    }


    private fun getPaymentTransactionRequestDetails(): PaymentTransactionRequest {
        val currentDateInMillis = System.currentTimeMillis()

        // For example, before any response the cursor is 0 and the request uses the current time;
        // after a response with a next date of 5000, it sends 5000.
        return if (nextPaymentsDate == 0L) {
            PaymentTransactionRequest(
                CustomerProfileManager.getCustomerDetails().businessId,
                currentDateInMillis
            )
        } else {
             PaymentTransactionRequest(
                CustomerProfileManager.getCustomerDetails().businessId,
                nextPaymentsDate
            )
        }
    }


    private fun updateNextRequestParameters(nextPaymentsDate: Long) {
        this.nextPaymentsDate = nextPaymentsDate
    }

    fun getItemCount(): Int {
        // Reads the posted list, so it stays 0 until the first successful page.
        return passBookDetails.value?.size ?: 0

    }

    fun getPaymentDetails() {
        JumboRepo.getInstance().getPassBookDetails(getPaymentTransactionRequestDetails(), object : BaseRestApiCallback<MyPassBookDetails>() {
            override fun onSuccess(success: MyPassBookDetails?) {
                success?.let {
                    updatePassBookList(it)
                    // The cursor moves only when the response carries a next date. Otherwise this
                    // was the last page.
                    it.nextPaymentsDate?.let { date ->
                        updateNextRequestParameters(date.toLong())
                    } ?: run { isLastPage = true }
                    onLoadPassBookDetails()
                    _currentViewState.value = ApiViewState.success()

                }
                // Cleared even when the body is null, so paging can ask again; a null body changes
                // neither the list nor the view state.
                isLoading = false

            }

            override fun onFailure(failureObject: RestFailureObject) {
                _currentViewState.value = ApiViewState.error(failureObject)
                isLoading = false
            }
        })
    }

    fun getPaymentItem(position: Int) = passBookDetails.value?.get(position)

    /**
     * The flag is read by the fragment's scroll listener and stays set until the request callback
     * clears it.
     */
    fun loadMoreItems() {
        isLoading = true
        getMoreItems()
    }

    fun onLoadPassBookDetails() {
        AnalyticsEvent.create(Event.ON_MY_PASSBOOK_LOAD_DETAILS)
            .build()
            .dispatch()
    }

    fun updatePassBookList(passBookDetails: MyPassBookDetails) {

        // Pages are appended in arrival order, with no check for repeated dates.
        dateWisePaymentDetailsList.addAll(passBookDetails.dateWisePaymentDetailsList)
        _passBookDetails.value = dateWisePaymentDetailsList

    }


}
