/*
 * Gson mapping of scheme item rules for one entity type.
 */
package com.talnorix.app.target.data.remote.dto.target_scheme_response_dto

import com.google.gson.annotations.SerializedName

data class SchemeItemRules(
    @SerializedName("entityType")
    val entityType: String?,
    @SerializedName("includedEntries")
    val includedEntries: IncludedEntries?,
    @SerializedName("excludedEntries")
    val excludedEntries: IncludedEntries?
)
