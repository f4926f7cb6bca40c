/*
 * Gson-mapped record of one target scheme read from a remote response: ids, title and description
 * text, a start and end time held as Long values, status and type strings, milestones and item
 * rules. Every field is nullable, so callers must handle null for any key.
 */
package com.talnorix.app.target.data.remote.dto.target_scheme_response_dto

import com.google.gson.annotations.SerializedName

/**
 * The cap list and the member rules are typed as Any, so Gson fills them with generic values such
 * as maps, lists, strings or numbers.
 */
data class TargetSchemeBO(
    @SerializedName("campaignId")
    val campaignId: String?,
    @SerializedName("contributionCapBOs")
    val contributionCapBOs: List<Any?>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("endTime")
    val endTime: Long?,
    @SerializedName("milestoneBOs")
    val milestoneBOs: List<MilestoneBO?>?,
    @SerializedName("objective")
    val objective: String?,
    @SerializedName("owner")
    val owner: String?,
    @SerializedName("recommendationTemplate")
    val recommendationTemplate: String?,
    @SerializedName("schemeItemRules")
    val schemeItemRules: SchemeItemRules?,
    @SerializedName("schemeMemberRules")
    val schemeMemberRules: Any?,
    @SerializedName("startTime")
    val startTime: Long?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("targetSchemeId")
    val targetSchemeId: String?,
    @SerializedName("targetSchemeType")
    val targetSchemeType: String?,
    @SerializedName("title")
    val title: String?
)
