/*
 * Paging request body for the distributor list; statuses defaults to three values when the caller
 * leaves it out.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class CreditDistributorsRequestBody(
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("bzId")
    val bzid: String,
    @SerializedName("statuses")
    val statuses: List<String>? = listOf("INITIATED", "REJECTED", "APPROVED")
)
