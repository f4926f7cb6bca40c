/*
 * Sends a transaction request through the repository and exposes its loading, response and failure
 * state as LiveData for the screen to observe. doTransaction runs the guard, marks loading, then
 * hands a copied request to requestTransaction, whose callback posts the outcome. Values are set
 * with postValue, so the callback can report from any thread.
 */
package com.talnorix.app.credit3p.prsentation.paymentsucessscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.credit3p.data.VPAManager
import com.talnorix.app.credit3p.data.remote.dto.request.requesttransaction.RequestTransactionDto
import com.talnorix.app.credit3p.data.remote.dto.response.requesttransaction.RequestTransactionResponseDto
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import java.util.concurrent.atomic.AtomicBoolean

class PaymentSuccessViewModel(
    private val repository: JumboRepo = JumboRepo.getInstance()
) : ViewModel() {

    val isLoading = MutableLiveData(false)

    private val mutableTransactionResponse = MutableLiveData<RequestTransactionResponseDto>()
    val transactionResponse: LiveData<RequestTransactionResponseDto> = mutableTransactionResponse

    val transactionFailure = MutableLiveData<String?>()

    /**
     * Set while a request is in flight; after a non-null response it stays true, which together
     * with the response check blocks further calls.
     */
    private val requestPending = AtomicBoolean(false)

    fun doTransaction(requestTransactionDto: RequestTransactionDto) {
        // While a request is pending or once a response has arrived, later calls return here, so
        // the transaction is not requested twice. A failure leaves this unset, so retrying is allowed.
        if (mutableTransactionResponse.value != null || !requestPending.compareAndSet(false, true))
            return

        isLoading.postValue(true)
        // The copy carries VPAManager.vpaId in place of the caller's value, so the passed object
        // keeps its own vpaId.
        val request = requestTransactionDto.copy(vpaId = VPAManager.vpaId)

        repository.requestTransaction(request, object :
            BaseRestApiCallback<RequestTransactionResponseDto>() {
            override fun onFailure(failure: RestFailureObject?) {
                requestPending.set(false)
                isLoading.postValue(false)
                // A failure without a body posts null here, clearing any earlier message.
                transactionFailure.postValue(failure?.failureResponse)
            }

            override fun onSuccess(dto: RequestTransactionResponseDto?) {
                // A null body counts as neither outcome: loading ends and retry is allowed, but
                // nothing reaches transactionResponse or transactionFailure.
                if (dto == null) requestPending.set(false)
                isLoading.postValue(false)
               dto?.also { mutableTransactionResponse.postValue(it) }
            }

        })
    }

    /**
     * Records the confirm tap as an analytics event tagged with the screen name.
     */
    fun sendOnConfirmButton() {
        AnalyticsEvent.create(Event.ON_SUBMIT_DONE_IN_PAYMENT)
            .put("scrn", "Credit Payment View")
            .build()
            .dispatch()
    }
}
