/*
 * Gson mapping of a member's current value on a target scheme, with the scheme nested as
 * TargetSchemeBO.
 */
package com.talnorix.app.target.data.remote.dto.target_scheme_response_dto

import com.google.gson.annotations.SerializedName

data class SchemeMemberTargetBO(
    @SerializedName("currentValue")
    val currentValue: Double?,
    @SerializedName("lastTransactionAppliedValue")
    val lastTransactionAppliedValue: Any?,
    @SerializedName("memberId")
    val memberId: String?,
    @SerializedName("schemeMemberTargetId")
    val schemeMemberTargetId: Any?,
    @SerializedName("targetSchemeBO")
    val targetSchemeBO: TargetSchemeBO?
)
