/*
 * Holds the state behind a delivery's detail screen. It loads one invoice by id through JumboRepo
 * and publishes that invoice, plus a loading, success or error state, as LiveData. It also turns
 * user actions into one-off LEvent values that the screen observes. setInvoiceId must be called
 * first, because it sets the lateinit id that every request and analytics payload reads, and then
 * starts the first fetch. After a transaction is cancelled, the whole invoice is fetched again;
 * the loaded invoice is never edited in place.
 */
package com.talnorix.app.distributor.deliverydetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.models.Invoice
import com.talnorix.app.distributor.models.Transaction
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class DeliveryDetailsViewModel : ViewModel() {

    /**
     * Set only by setInvoiceId. Reading it earlier, from a fetch, a cancel or click analytics,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var invoiceId: String

    /**
     * Each private mutable holder is paired with a read-only getter, so only this class can
     * publish values.
     */
    private val _invoice = MutableLiveData<Invoice>()
    val invoice: LiveData<Invoice>
        get() = _invoice

    /**
     * Action events carry the invoice snapshot that is loaded at click time, wrapped in LEvent.
     */
    private val _recordPaymentEvent = MutableLiveData<LEvent<Invoice>>()
    val recordPaymentEvent: LiveData<LEvent<Invoice>>
        get() = _recordPaymentEvent

    private val _openImageGalleryEvent = MutableLiveData<LEvent<Invoice>>()
    val openImageGalleryEvent: LiveData<LEvent<Invoice>>
        get() = _openImageGalleryEvent

    private val _editInvoiceEventEvent = MutableLiveData<LEvent<Invoice>>()
    val editInvoiceEvent: LiveData<LEvent<Invoice>>
        get() = _editInvoiceEventEvent

    private val _openTransactionDialog = MutableLiveData<LEvent<Transaction>>()
    val openTransactionDialog: LiveData<LEvent<Transaction>>
        get() = _openTransactionDialog

    /**
     * Goes to loading when each request starts, then to error or success when its callback runs. A
     * successful cancel never sets success itself; it reaches success through fetchInvoiceDetails.
     */
    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState>
        get() = _currentViewState

    private val _sharePdfUrl = MutableLiveData<LEvent<String>>()
    val sharePdfUrl: LiveData<LEvent<String>>
        get() = _sharePdfUrl

    /**
     * On success the invoice is reloaded, so the transaction list reflects the cancel. On failure
     * the old invoice stays published and the error is shown.
     */
    fun cancelTransaction(transaction: Transaction) {
        _currentViewState.value = ApiViewState.loading()
        val jumboRepo = JumboRepo.getInstance()
        jumboRepo.cancelTransaction(
            transaction.transactionId,
            object : BaseRestApiCallback<String>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }

                override fun onSuccess(s: String?) {
                    fetchInvoiceDetails()
                }
            })
        // Dispatched right after the request is started, so it is logged whether or not the cancel
        // succeeds.
        AnalyticsEvent.create(Event.ON_SUBMIT_CANCEL_TRANSACTION)
            .put("transaction_id", transaction.transactionId)
            .put("invoice_id", invoiceId)
            .build().dispatch()
    }

    /**
     * Reloads whatever invoiceId is current. The previously published invoice stays visible while
     * the request is loading.
     */
    fun fetchInvoiceDetails() {
        _currentViewState.value = ApiViewState.loading()
        val jumboRepo: JumboRepo = JumboRepo.getInstance()
        jumboRepo.getInvoiceDetails(invoiceId, object : BaseRestApiCallback<Invoice>() {
            override fun onFailure(failureObject: RestFailureObject) {
                _currentViewState.value = ApiViewState.error(failureObject)
            }

            override fun onSuccess(invoice: Invoice?) {
                // A null body is published as-is and still marked success, so observers must
                // handle a null invoice.
                _invoice.value = invoice
                _currentViewState.value = ApiViewState.success()
            }
        })
    }


    /**
     * Does nothing until an invoice has loaded.
     */
    fun onInvoiceImageClicked() {
        invoice.value?.let {
            _openImageGalleryEvent.value = LEvent(it)
        }
    }

    fun onRecordPaymentClicked() {
        invoice.value?.let {
            _recordPaymentEvent.value = LEvent(it)
        }
        // This sits outside the let, so it is logged even when no invoice is loaded and no event
        // fires.
        AnalyticsEvent.create(Event.ON_SUBMIT_RECORD_TRANSACTION)
            .put("invoice_id", invoiceId)
            .build().dispatch()
    }

    fun onShareClicked() {
        // Fires only when an invoice is loaded and has a non-null PDF URL; otherwise neither the
        // event nor the analytics is sent.
        invoice.value?.invoicePdfUrl?.let {
            _sharePdfUrl.value = LEvent(it)
            AnalyticsEvent.create(Event.ON_SUBMIT_SHARE_DELIVERY_PDF)
                .put("url", it)
                .put("invoice_id", invoiceId)
                .build()
                .dispatch()
        }
    }

    /**
     * Needs no loaded invoice, but the analytics still read invoiceId.
     */
    fun onTransactionClicked(transaction: Transaction) {
        _openTransactionDialog.value = LEvent(transaction)
        AnalyticsEvent.create(Event.ON_OPEN_TRANSACTION_DIALOG)
            .put("transaction_id", transaction.transactionId)
            .put("invoice_id", invoiceId)
            .build().dispatch()
    }

    fun openEditInvoice() {
        invoice.value?.let {
            _editInvoiceEventEvent.value = LEvent(it)
            AnalyticsEvent.create(Event.ON_SUBMIT_EDIT_INVOICE)
                .put("invoice_id", it.invoiceId)
                .build().dispatch()
        }
    }

    /**
     * Calling this again with another id switches to that invoice and fetches it.
     */
    fun setInvoiceId(invoiceId: String) {
        this.invoiceId = invoiceId
        fetchInvoiceDetails()
    }

}
