/*
 * Gson model of a payment passbook: an optional next payment date and a list of date-grouped
 * payment entries, empty by default.
 */
package com.talnorix.app.mypayments.model

import com.google.gson.annotations.SerializedName

data class MyPassBookDetails(@SerializedName("nextPaymentsDate") var nextPaymentsDate: Long? = null,
                             @SerializedName("dateWisePaymentDetailsList") var dateWisePaymentDetailsList:ArrayList<DateWisePaymentDetailsList> = arrayListOf())
