/*
 * Describes a channel's verification status, with accessors that return an empty icon URL and
 * false when the fields are missing.
 */
package com.talnorix.app.channellanding.model

import com.google.gson.annotations.SerializedName

data class Verification(
    @SerializedName("verified")
    val isVerified: Boolean? = null,
    @SerializedName("verificationIconUrl")
    val verificationIconUrl: String? = null
) {
    fun getVerificationIcon(): String {
        return verificationIconUrl ?: ""
    }
    fun isChannelVerified(): Boolean {
        return isVerified ?: false
    }
}
