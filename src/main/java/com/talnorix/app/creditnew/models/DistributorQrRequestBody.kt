/*
 * Gson request body naming a credit product and bzId. The Kotlin names qrCode and distributorId go
 * out as vpaId and anchorId, and both default to empty strings.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class DistributorQrRequestBody(
    @SerializedName("creditProductName")
    val creditProductName: String,
    @SerializedName("bzId")
    val bzid: String,
    @SerializedName("vpaId")
    val qrCode: String? = "",
    @SerializedName("anchorId")
    val distributorId: String? = "",
)
