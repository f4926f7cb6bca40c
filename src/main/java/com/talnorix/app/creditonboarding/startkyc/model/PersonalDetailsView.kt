/*
 * Nests the other-details list, upload block, title and instructions for personal details; any
 * missing JSON object leaves its field null, so callers null-check each level.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class PersonalDetailsView(

    @field:SerializedName("otherDetailsView")
	val otherDetailsView: OtherDetailsView? = null,

    @field:SerializedName("personalDetailsUploadView")
	val personalDetailsUploadView: PersonalDetailsUploadView? = null,

    @field:SerializedName("titleView")
	val titleView: TitleView? = null,

    @field:SerializedName("instructionView")
	val instructionView: InstructionView? = null
)
