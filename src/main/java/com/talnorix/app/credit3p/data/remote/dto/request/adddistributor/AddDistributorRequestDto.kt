package com.talnorix.app.credit3p.data.remote.dto.request.adddistributor

import com.google.gson.annotations.SerializedName

/**
 * Request DTO for adding a distributor (anchor).
 */
data class AddDistributorRequestDto(
    @SerializedName("anchorName") val anchorName: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?
)
