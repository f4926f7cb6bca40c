/*
 * Gson body pairing an owner phone number with a customer id; either may be null.
 */
package com.talnorix.app.creditonboarding.customerdetails.model

import com.google.gson.annotations.SerializedName

data class CreateOnboardingRequest(
    @field:SerializedName("ownerPhoneNumber") val ownerPhoneNumber: String? = null,
    @field:SerializedName("customerId") val customerId: String? = null
)
