/*
 * Keeps the state of the payment being recorded in one AddTransactionRequest and sends it to the
 * server through JumboRepo. On creation it requests the available payment modes and starts with an
 * empty request. The fragment then supplies the invoice id and the maximum amount. User input
 * fills in the amount, payment mode and transaction time by changing that request in place.
 * Derived LiveData turn the request into the shown date and the confirm button state. One-shot
 * LEvent values tell the fragment to redraw the modes, open the date picker, or close after a
 * successful save.
 */
package com.talnorix.app.distributor.payment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.models.AddTransactionRequest
import com.talnorix.app.distributor.models.DisplayBO
import com.talnorix.app.distributor.models.DisplayData
import com.talnorix.app.distributor.models.Invoice
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

import java.math.BigDecimal

@StabilityInferred(parameters = 0)
class RecordPaymentViewModel : ViewModel() {
    val transactionRequest = PropertyAwareMutableLiveData<AddTransactionRequest>()
    /**
     * Assigned only in setInvoiceId, from the invoice's payment due. confirmButtonStatus reads it
     * through canProceed.
     */
    private lateinit var maxAmount: BigDecimal

    private val _paymentModes = MutableLiveData<ArrayList<DisplayBO>>()
    val paymentModes: LiveData<ArrayList<DisplayBO>> get() = _paymentModes

    private val _forceNotifyEvent = MutableLiveData<LEvent<Unit>>()
    val forceNotifyEvent: LiveData<LEvent<Unit>> get() = _forceNotifyEvent

    private val _paymentDoneEvent = MutableLiveData<LEvent<Unit>>()
    val paymentDoneEvent: LiveData<LEvent<Unit>> get() = _paymentDoneEvent

    private val _openDateSelector = MutableLiveData<LEvent<Long>>()
    val openDateSelector: LiveData<LEvent<Long>> get() = _openDateSelector

    val billAmount = MutableLiveData<String>()

    /**
     * Copies the typed text into the request's amount. Blank input, or input that does not parse
     * such as "12a", becomes zero. The true result exists only so that the fragment has something
     * to observe.
     */
    val billAmountTrigger = billAmount.map {
        if(it.isNullOrBlank()) {
            transactionRequest.value?.amount = BigDecimal.ZERO
        }else{
            transactionRequest.value?.amount = it.toBigDecimalOrNull() ?: BigDecimal.ZERO
        }
        true
    }

    val date = transactionRequest.map {
        it.transactionTime
    }

    val confirmButtonStatus = transactionRequest.map {
        it.canProceed(maxAmount)
    }

    init {
        getPaymentsModesAvailable()
        transactionRequest.value = AddTransactionRequest()
    }

    private fun getPaymentsModesAvailable() {
        JumboRepo.getInstance().getPaymentModes(object : BaseRestApiCallback<DisplayData?>() {
            override fun onSuccess(displayData: DisplayData?) {
                _paymentModes.value = displayData?.displayBOs
            }

            override fun onFailure(restFailureObject: RestFailureObject) {}
        })
    }

    fun onAddPaymentClicked() {
        JumboRepo.getInstance().addTransaction(
            transactionRequest.value,
            object : BaseRestApiCallback<Invoice>() {
                // Only a successful save raises the done event. On failure the screen stays open
                // and nothing is reported.
                override fun onSuccess(response: Invoice) {
                    _paymentDoneEvent.value = LEvent(Unit)
                }

                override fun onFailure(restFailureObject: RestFailureObject) {}
            })
        AnalyticsEvent.create(Event.ON_ADD_TRANSACTION)
            .build().dispatch()
    }

    fun onCalendarClicked() {
        // No picker opens while the request has no transaction time.
        transactionRequest.value?.transactionTime?.let {
            _openDateSelector.value = LEvent(it)
        }
    }

    fun onPaymentModeClicked(displayBO: DisplayBO) {
        // Marks only the tapped item as checked and copies its value into the request as the
        // payment mode. It then asks the fragment to redraw, because the items were changed in
        // place.
        _paymentModes.value?.also { list ->

            list.forEach {
                it.checked = it == displayBO
                transactionRequest.value?.paymentMode=displayBO.value
            }

            _forceNotifyEvent.value = LEvent(Unit)
        }
    }

    fun setInvoiceId(invoice: Invoice?) {
        invoice?.let {
            transactionRequest.value?.invoiceId = it.invoiceId
            maxAmount = it.getPaymentDue()
        }
    }

    fun updateTransactionTime(time: Long) {
        transactionRequest.value?.transactionTime = time
    }
}
