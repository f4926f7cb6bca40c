/*
 * Agreement title and link from JSON, kept private so callers read them through getters that turn
 * null into an empty string.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class AgreementView(
    @SerializedName("agreementTitle")
    private val agreementTitle: String? = null,
    @SerializedName("link")
    private var link: String? = null
) {
    fun getAgreementTitle(): String = agreementTitle ?: ""

    fun getAgreementLink(): String = link ?: ""
}
