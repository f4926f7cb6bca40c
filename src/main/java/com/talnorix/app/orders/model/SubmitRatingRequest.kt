/*
 * Request body whose Gson field names are ratingRequestId and rating.
 */
package com.talnorix.app.orders.model

import com.google.gson.annotations.SerializedName

data class SubmitRatingRequest(
    @SerializedName("ratingRequestId") val ratingRequestId: String,
    @SerializedName("rating") val rating: Int
)
