/*
 * Request body for a paged transaction fetch by bzId, with page number and page size.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

data class JumboCashTransactionRequest(
    @SerializedName("bzId")
    var bzId: String? = null,

    @SerializedName("pageNumber")
    var pageNumber: Int? = null,

    @SerializedName("limit")
    var limit: Int? = null
)
