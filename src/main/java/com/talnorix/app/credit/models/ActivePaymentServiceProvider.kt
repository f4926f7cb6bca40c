/*
 * Exposes a nullable provider-name list read from JSON as a non-null list, treating null as empty
 * for both checks.
 */
package com.talnorix.app.credit.models

import com.google.gson.annotations.SerializedName

data class ActivePaymentServiceProvider(
    @SerializedName("activePaymentServiceProvider")
    private val activePaymentServiceProvider: List<String>?
) {
    fun fetchActivePaymentServiceProviders(): List<String> {
        return activePaymentServiceProvider ?: emptyList()
    }

    fun hasNoActivePaymentServiceProviders() : Boolean {
        return fetchActivePaymentServiceProviders().isEmpty()
    }

    /**
     * Exact, case-sensitive match on a single entry, so a second entry or different casing yields
     * false.
     */
    fun hasOnlyRazorPay() = fetchActivePaymentServiceProviders().let { list ->
        list.size == 1 && list[0] == "Razorpay"
    }
}
