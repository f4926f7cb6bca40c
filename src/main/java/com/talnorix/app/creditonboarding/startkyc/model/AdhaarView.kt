/*
 * Gson-parsed Adhaar section: upload, title and instruction views and a maximum document size,
 * each left null when the JSON omits it.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class AdhaarView(
    @SerializedName("adhaarUploadView")
    val adhaarUploadView: AdhaarUploadView? = null,
    @SerializedName("titleView")
    val titleView: TitleView? = null,
    @SerializedName("instructionView")
    val instructionView: InstructionView? = null,
    @SerializedName("maxDocumentSize")
    val maxDocumentSize: Long? = null
)
