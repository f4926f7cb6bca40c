/*
 * Carries an onboarding request id and customer id, both nullable, mapped by Gson under matching
 * JSON keys.
 */
package com.talnorix.app.creditonboarding.endflow.model

import com.google.gson.annotations.SerializedName

class CreditEndFlowRequest(
    @SerializedName("onBoardingRequestId")
    val onBoardingRequestId: String? = null,

    @SerializedName("customerId")
    val customerId: String? = null
)
