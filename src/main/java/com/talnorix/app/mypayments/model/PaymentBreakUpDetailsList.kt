/*
 * Holds one title and value pair of a payment breakdown, each mapped from JSON by Gson.
 */
package com.talnorix.app.mypayments.model

import com.google.gson.annotations.SerializedName

data class PaymentBreakUpDetailsList(@SerializedName("title") var title: String? = null, @SerializedName("value") var value: String? = null)
