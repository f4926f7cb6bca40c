/*
 * Gson model of one KYC step. Its private nullable fields are read only through getters that turn
 * null into false or an empty string, and the step's key maps to a fixed position.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class KycStepDetailsItem(
    @SerializedName("isCtaPresent")
    private val isCtaPresent: Boolean? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("label")
    private val label: String? = null,
    @SerializedName("isVerificationRequired")
    val isVerificationRequired: Boolean? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("status")
    private val status: String? = null
) {
    fun isCtaPresent() = isCtaPresent ?: false
    fun getStatus() = status ?: ""
    fun getStepLabel() = label ?: ""

    /**
     * A null key gives 0 and "PAN" gives 2; a key that matches no KycStepKey name makes valueOf
     * throw instead of reaching else.
     */
    fun getIndexOfStep() = when (key?.let { KycStepKey.valueOf(it) }) {
        KycStepKey.AADHAAR -> 1
        KycStepKey.PAN -> 2
        KycStepKey.BUSINESS_PROOF -> 3
        KycStepKey.PERSONAL_DETAILS -> 4
        KycStepKey.SHOP_DETAILS -> 5
        else -> 0
    }
}
