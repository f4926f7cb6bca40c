/*
 * Gson-mapped activation response that returns the request's name, image, document and address
 * fields, plus a status string and remark.
 */
package com.talnorix.app.selfonboarding.model

import com.google.gson.annotations.SerializedName

/**
 * The response has no customerId field; every property is nullable, so a key missing from the JSON
 * leaves that property null.
 */
data class BusinessActivationResponse(
    @SerializedName("bzidName") val bzidName: String?,
    @SerializedName("bzidImages") val bzidImages: List<String>?,
    @SerializedName("status") val status: String?,
    @SerializedName("remark") val remark: String?,
    @SerializedName("personalDocuments") val personalDocuments: List<DocumentDetails>?,
    @SerializedName("businessDocuments") val businessDocuments: List<DocumentDetails>?,
    @SerializedName("address") val address: AddressDetails?
)
