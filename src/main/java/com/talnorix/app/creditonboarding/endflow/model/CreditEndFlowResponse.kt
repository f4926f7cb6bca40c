/*
 * Wraps one nullable LastPageView that Gson reads from the lastPageView JSON key, left null when
 * absent.
 */
package com.talnorix.app.creditonboarding.endflow.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.creditonboarding.startkyc.model.LastPageView

class CreditEndFlowResponse (
    @SerializedName("lastPageView")
    val lastPageView: LastPageView? = null
)
