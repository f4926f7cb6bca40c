/*
 * Observable invoice form sent through Gson. The bindable setters notify data binding, and
 * canProceed decides whether the form may be submitted.
 */
package com.talnorix.app.distributor.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class AddInvoiceRequest : BaseObservable(){
    @Transient var invoiceId: String? = null
    @SerializedName("distributorId") var distributorId: String = ""
    @Bindable @SerializedName("invoiceNumber") var invoiceNumber: String = ""
    set(value) {
        field = value
        // data binding id of invoiceNumber
        notifyPropertyChanged(25)
    }
    /**
     * This field has no notifying setter, so bound views do not refresh when code changes it.
     */
    @Bindable @SerializedName("note") var note: String = ""
    /**
     * Defaults to the creation time in epoch milliseconds.
     */
    @Bindable @SerializedName("invoiceDate") var invoiceDate = System.currentTimeMillis()
    set(value) {
        field = value
        // data binding id of invoiceDate
        notifyPropertyChanged(23)
    }
    @Bindable @SerializedName("totalAmount") var totalAmount: BigDecimal = BigDecimal.ZERO
        set(value) {
            field = value
            // data binding id of totalAmount
            notifyPropertyChanged(38)
        }
    /**
     * Only assigning a new list notifies, and adding to the existing list does not.
     */
    @Bindable @SerializedName("invoiceImageUrls") var invoiceImageUrls = arrayListOf<String>()
        set(value) {
            field = value
            // data binding id of invoiceImageUrls
            notifyPropertyChanged(24)
        }

    /**
     * A totalAmount of 0 fails, and so does an empty image list.
     */
    fun canProceed() = distributorId.isNotEmpty() &&
            invoiceNumber.isNotEmpty() && totalAmount > BigDecimal.ZERO &&
            invoiceImageUrls.isNotEmpty()
}
