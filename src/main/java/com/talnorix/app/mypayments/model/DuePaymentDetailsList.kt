/*
 * Gson model for one credit due, shown by CreditPaymentListAdapter. Its title, borrowed date and
 * amount paid become row text, the break-up list feeds the nested list, and cta.url goes to the
 * click callback.
 */
package com.talnorix.app.mypayments.model

import com.google.gson.annotations.SerializedName

data class DuePaymentDetailsList (
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("borrowedDate")
    var borrowedDate: String? = null,

    @SerializedName("totalAmountPaid")
    var totalAmountPaid: String? = null,

    @SerializedName("paymentBreakUpDetailsList")
    var paymentBreakUpDetailsList: ArrayList<PaymentBreakUpDetailsList> = arrayListOf(),

    @SerializedName("cta")
    var cta: Cta? = Cta()
)
