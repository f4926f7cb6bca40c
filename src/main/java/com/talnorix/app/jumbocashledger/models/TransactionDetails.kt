/*
 * Holds one transaction card read by Gson: icon, title, balances before and after, amount, and
 * date and time as strings.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, which gives a no-arg constructor, so an absent amount key keeps
 * Amount() rather than null.
 */
data class TransactionDetails(
    @SerializedName("cardIconUrl") var cardIconUrl: String? = null,
    @SerializedName("cardTitle") var cardTitle: String? = null,
    @SerializedName("beforeBalance") var beforeBalance: String? = null,
    @SerializedName("amount") var amount: Amount? = Amount(),
    @SerializedName("afterBalance") var afterBalance: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("time") var time: String? = null
)
