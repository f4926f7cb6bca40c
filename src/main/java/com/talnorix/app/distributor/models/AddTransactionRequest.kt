/*
 * Observable payment form for one invoice, sent through Gson. canProceed checks the amount against
 * a limit that the caller supplies.
 */
package com.talnorix.app.distributor.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class AddTransactionRequest : BaseObservable(){
    @SerializedName("invoiceId")
    var invoiceId: String = ""
    @Bindable
    @SerializedName("amount")
    var amount: BigDecimal = BigDecimal.ZERO
        set(value) {
            field = value
            // data binding id of amount
            notifyPropertyChanged(2)
        }
    @Bindable
    @SerializedName("transactionTime")
    var transactionTime: Long = System.currentTimeMillis()
        set(value) {
            field = value
            // data binding id of transactionTime
            notifyPropertyChanged(40)
        }
    @SerializedName("note")
    var note: String = ""
    @Bindable
    @SerializedName("paymentMode")
    var paymentMode = ""
        set(value) {
            field = value
            // data binding id of paymentMode
            notifyPropertyChanged(31)
        }
    /**
     * Defaults to "PAID" and has no bindable setter.
     */
    @SerializedName("transactionStatus")
    var transactionStatus = "PAID"
    /**
     * BigDecimal comparison ignores scale. With maxValue 500, an amount of 500.00 passes and
     * 500.01 fails. An amount of zero, an empty invoiceId or an empty paymentMode also fails.
     */
    fun canProceed(maxValue: BigDecimal) = invoiceId.isNotEmpty() &&
            amount > BigDecimal.ZERO && amount <= maxValue && paymentMode.isNotEmpty()
}
