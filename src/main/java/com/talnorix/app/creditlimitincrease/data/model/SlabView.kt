/*
 * Gson-parsed slab with its start and end amounts, its position and the partitions inside it;
 * every field is null when absent from the JSON.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName

data class SlabView(
    @SerializedName("endingAmount")
    val endingAmount: Int?,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("slabPartitionViewList")
    val slabPartitionViewList: List<SlabPartitionView>?,
    @SerializedName("startingAmount")
    val startingAmount: Int?
)
