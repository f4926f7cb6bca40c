/*
 * Gson model for one page of transaction details plus the number of the page after it.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

data class JumboCashTransactionDetails(
    @SerializedName("transactionDetails")
    var transactionDetails: ArrayList<TransactionDetails> = arrayListOf(),

    @SerializedName("nextPageNumber")
    var nextPageNumber: Int,

    ) {
    /**
     * Returns true for any negative nextPageNumber, such as -1 or -4; zero or a positive number
     * returns false.
     */
    fun isLastPage(): Boolean {
        return nextPageNumber == -1 || nextPageNumber < 0
    }
}
