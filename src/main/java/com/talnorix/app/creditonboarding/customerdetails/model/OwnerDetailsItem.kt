/*
 * Gson-mapped owner entry whose phone number and customer name stay private and are read only
 * through the non-null getters below.
 */
package com.talnorix.app.creditonboarding.customerdetails.model

import com.google.gson.annotations.SerializedName

data class OwnerDetailsItem(
    @field:SerializedName("phoneNumber")
    private var phoneNumber: String? = null,

    @field:SerializedName("customerName")
    private var customerName: String? = null
) {
    // Missing values read as empty strings.
    fun getCustomerName(): String = customerName ?: ""

    fun getPhoneNumber(): String = phoneNumber ?: ""
}
