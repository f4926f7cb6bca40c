/*
 * Holds one name/value pair of credit meta details; both getters turn a null field into an empty
 * string.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class CreditMetaData(
    @SerializedName("name") private val name: String?,
    @SerializedName("value") private val value: String?
) {
    fun getName(): String = name ?: ""
    fun getValue(): String = value ?: ""
}
