/*
 * Gson-mapped request body for business activation, carrying a customer ID, bzidName and
 * bzidImages, personal and business DocumentDetails lists, and an AddressDetails.
 */
package com.talnorix.app.selfonboarding.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an instance can be built with any part left out.
 */
data class BusinessActivationRequest(
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("bzidName") val bzidName: String?,
    @SerializedName("bzidImages") val bzidImages: List<String>?,
    @SerializedName("personalDocuments") val personalDocuments: List<DocumentDetails>?,
    @SerializedName("businessDocuments") val businessDocuments: List<DocumentDetails>?,
    @SerializedName("address") val address: AddressDetails?
)
