/*
 * Holds the reply to adding a distributor, which Gson fills from the JSON keys in the annotations;
 * absent keys leave properties null.
 */
package com.talnorix.app.credit3p.data.remote.dto.response.adddistributor

import com.google.gson.annotations.SerializedName

data class AddDistributorResponseDto(
    @SerializedName("approvalStatus") val approvalStatus: String?,
    @SerializedName("bankAccountBoList") val bankAccountBoList: Any?,
    @SerializedName("businessName") val businessName: String?,
    @SerializedName("gstIn") val gstIn: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("pointOfContactName") val pointOfContactName: String?,
    @SerializedName("statusLabel") val statusLabel: String?,
)
