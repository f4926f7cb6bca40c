/*
 * Gson-mapped text shown for a slab the customer cannot choose, with the label, the message and
 * the slab id it belongs to.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName

data class NotEligibleSlabView(
    @SerializedName("notEligibleLabel")
    val notEligibleLabel: String?,
    @SerializedName("notEligibleText")
    val notEligibleText: String?,
    @SerializedName("slabId")
    val slabId: String?
)
