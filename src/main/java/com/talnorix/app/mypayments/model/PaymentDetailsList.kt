/*
 * Gson model of one payment, with type, date, amount text and optional delivery and credit
 * details, plus an expanded flag that has no JSON key of its own.
 */
package com.talnorix.app.mypayments.model

import com.google.gson.annotations.SerializedName

data class PaymentDetailsList(@SerializedName("paymentType") var paymentType: String? = null,
                              @SerializedName("paymentDate") var paymentDate: Long? = null,
                              @SerializedName("amountText") var amount: String? = null,
                              @SerializedName("deliveryDetailsResponse") var deliveryDetailsResponse: DeliveryDetailsResponse? = null,
                              @SerializedName("creditDetailsResponse") var creditDetailsResponse: CreditDetailsResponse? = CreditDetailsResponse(),
                              var expanded: Boolean = false)
