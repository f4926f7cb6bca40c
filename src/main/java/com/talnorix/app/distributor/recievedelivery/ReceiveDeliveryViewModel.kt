/*
 * Backs a screen that records a received delivery as an invoice. It keeps one AddInvoiceRequest in
 * invoice and fills it from the bill amount text, date picks, uploaded photos, or an existing
 * Invoice passed to setInvoice. It then submits the request through JumboRepo as an add or an
 * edit, chosen by the type given to setType. Screen requests such as opening the camera, the date
 * picker or the delivery details go out as LEvent LiveData. Most setters change fields of
 * invoice.value in place and never assign invoice.value again.
 */
package com.talnorix.app.distributor.recievedelivery

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.models.AddInvoiceRequest
import com.talnorix.app.distributor.models.Invoice
import com.talnorix.app.distributor.models.Photo
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.Callback
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import java.io.File
import java.math.BigDecimal

class ReceiveDeliveryViewModel : ViewModel() {

    /**
     * Filled in init, so the safe-call writes throughout the class reach a real request object; no
     * code here replaces it.
     */
    val invoice =
        PropertyAwareMutableLiveData<AddInvoiceRequest>()

    /**
     * Holds the Photo entries shown for the invoice, kept alongside the URL list inside invoice.
     */
    val photos = MutableLiveData<ArrayList<Photo>>()
    val billAmount = MutableLiveData<String>()

    private val _openCameraEvent = MutableLiveData<LEvent<Unit>>()
    val openCameraEvent: LiveData<LEvent<Unit>> = _openCameraEvent

    private val _openDeliveryDetails = MutableLiveData<LEvent<String>>()
    val openDeliveryDetails: LiveData<LEvent<String>> = _openDeliveryDetails

    private val _openDateSelector = MutableLiveData<LEvent<Long>>()
    val openDateSelector: LiveData<LEvent<Long>> = _openDateSelector

    /**
     * Must be set through setType before onConfirmButtonClicked, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: ReceiveDeliveryType
    val date: LiveData<Long> = invoice.map {
        it.invoiceDate
    }

    // Keeps the invoice total in sync with the entered bill amount
    val billAmountTrigger: LiveData<Boolean> = billAmount.map {
        if (it.isNullOrBlank()) {
            invoice.value?.totalAmount = BigDecimal.ZERO
        } else {
            // Non-blank text that does not parse as a decimal is stored as a zero total.
            // For example, "12.50" gives a totalAmount of 12.50.
            invoice.value?.totalAmount = it.toBigDecimalOrNull() ?: BigDecimal.ZERO
        }
        true
    }

    val confirmButtonStatus: LiveData<Boolean> = invoice.map {
        return@map it.canProceed()
    }
    private val _currentViewState =
        MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState> =
        _currentViewState

    companion object {
        private const val SCREEN_NAME = "receive_delivery"
        private const val TAG = "ReceiveDeliveryVM"
    }

    /**
     * Seeds both values so later safe calls and list appends have a target.
     */
    init {
        invoice.value = AddInvoiceRequest()
        photos.value = arrayListOf()
    }

    /**
     * Changes the date inside the existing request without assigning invoice.value again.
     */
    fun updateTransactionTime(time: Long) {
        invoice.value?.invoiceDate = time
    }

    /**
     * A null id is stored as an empty string.
     */
    fun setDistributorId(distributorId: String?) {
        invoice.value?.distributorId = distributorId.orEmpty()
    }

    fun addBillClicked() {
        _openCameraEvent.value = LEvent(Unit)
        AnalyticsEvent.create(Event.ON_SUBMIT_ADD_BILL_COPY)
            .put("scrn", SCREEN_NAME)
            .build()
            .dispatch()
    }


    /**
     * Sends the current date so the picker can open on it; nothing is sent when invoice or its
     * date is null.
     */
    fun onCalendarClicked() {
        invoice.value?.invoiceDate?.let {
            _openDateSelector.value = LEvent(it)
        }
    }

    fun onConfirmButtonClicked() {
        // Loading is posted before the request starts, so the screen shows progress until a
        // callback posts success or error.
        _currentViewState.value = ApiViewState.loading()
        when (type) {
            ReceiveDeliveryType.ADD -> {
                addInvoice()
            }
            ReceiveDeliveryType.EDIT -> {
                editInvoice()
            }
        }
    }

    private fun addInvoice() {
        val repository = JumboRepo.getInstance()
        repository.addInvoice(invoice.value, object : BaseRestApiCallback<Invoice>() {
            override fun onFailure(failureObject: RestFailureObject) {
                Log.i(TAG, "onFailure: ")
                _currentViewState.value = ApiViewState.error(failureObject)
            }

            override fun onSuccess(result: Invoice?) {
                _currentViewState.value = ApiViewState.success()
                _openDeliveryDetails.value = result?.invoiceId?.let { LEvent(it) }
            }

        })
        // Dispatched as soon as the request is queued, before any callback, so it counts attempts
        // whatever their outcome.
        AnalyticsEvent.create(Event.ON_SUBMIT_RECEIVE_DELIVERY_CONFIRM)
            .put("scrn", SCREEN_NAME)
            .build()
            .dispatch()
    }

    private fun editInvoice() {
        JumboRepo.getInstance().editInvoice(invoice.value, object : BaseRestApiCallback<Invoice>() {
            override fun onFailure(failureObject: RestFailureObject) {
                Log.i(TAG, "onFailure: ")
                _currentViewState.value = ApiViewState.error(failureObject)
            }

            override fun onSuccess(result: Invoice?) {
                _currentViewState.value = ApiViewState.success()
                // If the result or its invoiceId is null, observers receive null instead of an
                // LEvent.
                _openDeliveryDetails.value = result?.invoiceId?.let { LEvent(it) }
            }

        })
        AnalyticsEvent.create(Event.ON_SUBMIT_EDIT_DELIVERY_CONFIRM)
            .put("scrn", SCREEN_NAME)
            .put("invoice_id", invoice.value?.invoiceId)
            .build()
            .dispatch()
    }


    fun onSuccessTakePhoto(file: File) {
        // On failure only a log line and an analytics event are produced; invoice and photos stay
        // unchanged.
        FileUploadManager.upload(file, object : Callback<Photo> {
            override fun onError(e: Exception) {
                Log.i(TAG, "onError: ")
                AnalyticsEvent.create(Event.ON_PHOTO_CAPTURE_FAILURE)
                    .put("scrn", SCREEN_NAME)
                    .build()
                    .dispatch()
            }

            override fun onSuccess(t: Photo) {
                val invoiceImageUrlList = invoice.value?.invoiceImageUrls
                // The uploaded URL is appended to the request's existing list before that list is
                // stored back.
                invoiceImageUrlList?.add(t.url)
                invoice.value?.invoiceImageUrls = invoiceImageUrlList ?: arrayListOf()
                // A fresh ArrayList is built so photos gets a new instance; appending to the old
                // list would leave its value unchanged.
                photos.value = ArrayList(photos.value ?: arrayListOf()).apply { add(t) }
                AnalyticsEvent.create(Event.ON_PHOTO_CAPTURE_SUCCESS)
                    .put("scrn", SCREEN_NAME)
                    .put("imgurl", t.url)
                    .build()
                    .dispatch()
            }

        })

    }

    fun setInvoice(invoice: Invoice) {
        // Copies each field into the existing request rather than replacing it, so the
        // distributorId set earlier is kept.
        this.invoice.value?.invoiceId = invoice.invoiceId
        this.invoice.value?.invoiceNumber = invoice.invoiceNumber
        this.invoice.value?.note = invoice.note
        this.invoice.value?.invoiceDate = invoice.invoiceDate
        this.invoice.value?.totalAmount = invoice.totalAmount
        this.invoice.value?.invoiceImageUrls = ArrayList(invoice.invoiceImageUrls)
        // Plain notation keeps the text parseable by billAmountTrigger, for example 1.5E+3 becomes
        // "1500".
        this.billAmount.value = invoice.totalAmount.toPlainString()
        // Appends in place without assigning photos.value, so photos from earlier calls remain and
        // photos observers are not notified by this step.
        this.photos.value?.addAll(invoice.invoiceImageUrls.map {
            Photo(it)
        })

    }

    fun setType(type: ReceiveDeliveryType) {
        this.type = type
    }

}
