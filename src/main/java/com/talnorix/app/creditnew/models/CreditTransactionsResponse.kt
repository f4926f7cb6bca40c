/*
 * Wraps one page of a paged credit-transactions reply. Its accessors turn null fields into an
 * empty list or zero, and isLastPage decides whether to request another page.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class CreditTransactionsResponse(
    @SerializedName("creditTransactionsBoSet")
    private val creditTransactions: List<CreditTransaction>?,
    @SerializedName("nextOffset")
    private val nextOffset: Int?,
    @SerializedName("nextStatuses")
    private val statuses: List<String>?
) {
    val creditTransactionsList: List<CreditTransaction> get() = creditTransactions ?: arrayListOf()
    fun getStatuses(): List<String> = statuses ?: arrayListOf()
    fun getNextOffset(): Int = nextOffset ?: 0

    /**
     * An empty list or a nextOffset of null, -1 or 0 ends paging. For example, nextOffset 20 with
     * items means more pages remain.
     */
    fun isLastPage() =
        creditTransactionsList.isEmpty() || nextOffset == null || nextOffset == -1 || nextOffset == 0
}
