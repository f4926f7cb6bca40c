/*
 * Groups the PAN screen's title, upload block, instructions and maxDocumentSize as nested
 * Gson-mapped views; every part is optional and null when absent.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class PanView(

    @field:SerializedName("titleView")
	val titleView: TitleView? = null,

    @field:SerializedName("panUploadView")
	val panUploadView: PanUploadView? = null,

    @field:SerializedName("instructionView")
	val instructionView: InstructionView? = null,

    @field:SerializedName("maxDocumentSize")
	val maxDocumentSize: Long? = null
)
