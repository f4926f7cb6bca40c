package com.talnorix.app.creditline.models

import com.google.gson.annotations.SerializedName

/**
 * Credit terms screen payload: the customer's credit line details, then the credit policies.
 */
data class CreditLineDetailsAndPolicies(
    @SerializedName("userCreditLineDetails") val userCreditLineDetails: List<UserCreditLineDetail>,
    @SerializedName("creditPolicies") val creditPolicies: List<CreditPolicy>
)
