/*
 * Gson-mapped holder bundling an upload view, a TitleView and an instruction view; any part
 * missing from the JSON stays null.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class ShopDetailsView(
    @SerializedName("shopDetailsUploadView")
    val shopDetailsUploadView: ShopDetailsUploadView? = null,
    @SerializedName("titleView")
    val titleView: TitleView? = null,
    @SerializedName("instructionView")
    val instructionView: InstructionView? = null
)
