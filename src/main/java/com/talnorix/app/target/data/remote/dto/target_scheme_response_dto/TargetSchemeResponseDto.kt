/*
 * Gson-mapped response pairing one member id with that member's scheme targets.
 */
package com.talnorix.app.target.data.remote.dto.target_scheme_response_dto

import com.google.gson.annotations.SerializedName
import com.talnorix.app.products.model.SchemeMemberTarget

/**
 * Both the list and each entry may be null, so callers must check both.
 */
data class TargetSchemeResponseDto(
    @SerializedName("memberId")
    val memberId: String?,
    @SerializedName("schemeMemberTargets")
    val schemeMemberTargets: List<SchemeMemberTarget?>?
)
