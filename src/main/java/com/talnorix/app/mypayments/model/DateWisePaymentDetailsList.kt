/*
 * Gson model grouping payment details under one date with that date's total paid. The list starts
 * empty when the key is absent, since Gson can then use the no-argument constructor.
 */
package com.talnorix.app.mypayments.model

import com.google.gson.annotations.SerializedName

data class DateWisePaymentDetailsList (
    @SerializedName("paymentDetailsList")
    var paymentDetailsList: ArrayList<PaymentDetailsList> = arrayListOf(),

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("totalAmountPaid")
    var totalAmountPaid: String? = null
)
