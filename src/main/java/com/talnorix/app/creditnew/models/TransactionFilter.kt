/*
 * Gson-serialized status filter; status defaults to null when no value is passed.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class TransactionFilter(
    @SerializedName("status") val status: String? = null
)
