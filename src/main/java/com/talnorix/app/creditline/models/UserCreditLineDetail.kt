package com.talnorix.app.creditline.models

import com.google.gson.annotations.SerializedName

/**
 * One term and value row of the credit line, with an optional icon (empty for none).
 */
data class UserCreditLineDetail(
    @SerializedName("userCreditLineDetailTerm") val userCreditLineDetailTerm: String,
    @SerializedName("userCreditLineDetailData") val userCreditLineDetailData: String,
    @SerializedName("userCreditLineDetailIconURI") val userCreditLineDetailIconURI: String
)
