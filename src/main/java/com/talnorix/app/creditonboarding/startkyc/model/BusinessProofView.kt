/*
 * Business-proof section parsed by Gson, nesting the document-type list, upload view, title and
 * instructions; any part absent from JSON stays null.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class BusinessProofView(
    @SerializedName("documentTypeView")
    val documentTypeView: DocumentTypeView? = null,
    @SerializedName("businessProofUploadView")
    val businessProofUploadView: BusinessProofUploadView? = null,
    @SerializedName("titleView")
    val titleView: TitleView? = null,
    @SerializedName("instructionView")
    val instructionView: InstructionView? = null
)
