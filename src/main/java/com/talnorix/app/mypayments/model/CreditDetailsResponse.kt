/*
 * Holds one credit payment as parsed by Gson, with each property bound to the JSON key named in
 * its annotation.
 */
package com.talnorix.app.mypayments.model

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON keep the defaults: null for each string, an empty list for
 * duePaymentDetailsList.
 */
data class CreditDetailsResponse(
    @SerializedName("transactionReferenceId")
    var transactionReferenceId: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName("timeOfPayment")
    var timeOfPayment: String? = null,

    @SerializedName("paymentMode")
    var paymentMode: String? = null,

    @SerializedName("paymentStatus")
    var paymentStatus: String? = null,

    @SerializedName("duePaymentDetailsList")
    var duePaymentDetailsList: ArrayList<DuePaymentDetailsList> = ArrayList()

)
