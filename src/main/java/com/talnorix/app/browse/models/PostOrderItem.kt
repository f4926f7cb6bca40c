/*
 * Holds one post-order entry parsed by Gson; the getters swap missing fields for an empty string
 * or 0.
 */
package com.talnorix.app.browse.models

import com.google.gson.annotations.SerializedName

data class PostOrderItem(
    @SerializedName("imageUrl") private val imageUrl: String?,
    @SerializedName("text") private val text: String?,
    @SerializedName("sequenceNumber") private val sequenceNumber: Int?
){
    fun fetchPostOrderItemImageUrl() = imageUrl ?: ""
    fun fetchPostOrderItemText() = text ?: ""
    /**
     * A missing sequence number reads as 0, the same as an explicit 0.
     */
    fun fetchPostOrderItemSequenceNumber() = sequenceNumber ?: 0
}
