/*
 * Gson mapping of a product vertical entry: an id, a name and a rule id.
 */
package com.talnorix.app.target.data.remote.dto.target_scheme_response_dto

import com.google.gson.annotations.SerializedName

data class PRODUCTVERTICAL(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("ruleId")
    val ruleId: String?
)
