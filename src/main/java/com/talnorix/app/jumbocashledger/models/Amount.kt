/*
 * Holds an amount's display text and the colour string that the ledger row parses for it.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("color")
    var color: String? = null
)
