/*
 * Gson model for one payment's details: reference id, title, icon, time, mode, status and a
 * call-to-action.
 */
package com.talnorix.app.mypayments.model

import com.google.gson.annotations.SerializedName

/**
 * cta starts as an empty Cta when the key is absent, but an explicit JSON null still leaves it
 * null, so readers need safe calls.
 */
data class DeliveryDetailsResponse(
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

    @SerializedName("cta")
    var cta: Cta? = Cta()
)
