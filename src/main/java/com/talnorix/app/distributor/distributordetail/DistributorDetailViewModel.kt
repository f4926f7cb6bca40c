/*
 * Holds one distributor's details and invoices, fetched from JumboRepo by getDetails, and turns
 * user actions into LEvent values for the fragment to observe. Each public LiveData is a read-only
 * view of a private MutableLiveData that only this class writes. Every action method reads the
 * current distributor value, so actions are ignored until the details request has succeeded with a
 * non-null distributor. Each accepted action also dispatches an analytics event tagged with the
 * distributor id.
 */
package com.talnorix.app.distributor.distributordetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.models.Distributor
import com.talnorix.app.distributor.models.Invoice
import com.talnorix.app.distributor.models.InvoiceList
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class DistributorDetailViewModel : ViewModel() {

    private val _distributor = MutableLiveData<Distributor>()
    val distributor: LiveData<Distributor> = _distributor

    private val _invoices = MutableLiveData<List<Invoice>>()
    val invoices: LiveData<List<Invoice>> = _invoices

    private val _invoiceClickEvent = MutableLiveData<LEvent<Pair<Distributor, String>>>()
    val invoiceClickEvent: LiveData<LEvent<Pair<Distributor, String>>> = _invoiceClickEvent

    private val _editDistributorEvent = MutableLiveData<LEvent<Distributor>>()
    val editDistributorEvent: LiveData<LEvent<Distributor>> = _editDistributorEvent

    private val _openWhatsApp = MutableLiveData<LEvent<String>>()
    val openWhatsApp: LiveData<LEvent<String>> = _openWhatsApp

    private val _openReceiveDelivery = MutableLiveData<LEvent<Distributor>>()
    val openReceiveDelivery: LiveData<LEvent<Distributor>> = _openReceiveDelivery

    /**
     * Emits nothing until invoices has its first value. A failed invoice request leaves it unset,
     * while a successful response that is empty or null yields true.
     */
    val noInvoice = invoices.map { list ->
        if (list.isEmpty()) true else false
    }

    /**
     * Issues two independent requests whose callbacks may complete in either order. Failures are
     * ignored, so the matching LiveData keeps whatever value it had before.
     */
    fun getDetails(distributorId: String?) {
        JumboRepo.getInstance().getDistributorDetails(
            distributorId,
            object : BaseRestApiCallback<Distributor>() {
                override fun onSuccess(data: Distributor?) {
                    // A successful response with null data clears the distributor, which makes
                    // every action method below do nothing.
                    _distributor.value = data
                }

                override fun onFailure(failureObject: RestFailureObject) {
                }
            })


        JumboRepo.getInstance().getInvoiceForADistributor(
            distributorId,
            object : BaseRestApiCallback<InvoiceList>() {
                override fun onSuccess(data: InvoiceList?) {
                    // A null body or null list becomes an empty list, so noInvoice reports true
                    // instead of staying silent.
                    _invoices.value = data?.invoiceList ?: ArrayList()
                }

                override fun onFailure(failureObject: RestFailureObject) {
                }
            })
    }

    fun onInvoiceClicked(invoice: Invoice) {
        // Taps that arrive before the distributor has loaded are dropped with no event and no
        // analytics.
        distributor.value?.let { distributor ->
            _invoiceClickEvent.value = LEvent(Pair(distributor, invoice.invoiceId))
            AnalyticsEvent.create(Event.ON_SUBMIT_INVOICE).put("distributor_id", distributor.distributorId).build()
                .dispatch()
        }
    }

    fun openEditDistributor() {
        distributor.value?.let { distributor ->
            _editDistributorEvent.value = LEvent(distributor)
            AnalyticsEvent.create(Event.ON_SUBMIT_EDIT_DISTRIBUTOR).put("distributor_id", distributor.distributorId).build()
                .dispatch()
        }
    }

    fun openReceiveDelivery() {
        distributor.value?.let { distributor ->
            _openReceiveDelivery.value = LEvent(distributor)
            AnalyticsEvent.create(Event.ON_SUBMIT_RECEIVE_DELIVERY).put("distributor_id", distributor.distributorId).build()
                .dispatch()
        }
    }

    fun openWhatsApp() {
        distributor.value?.let { distributor ->
            _openWhatsApp.value = LEvent("+91" + distributor.contactPersonNumber)
            AnalyticsEvent.create(Event.ON_SUBMIT_OPEN_WHATSAPP).put("distributor_id", distributor.distributorId).build()
                .dispatch()
        }
    }
}
