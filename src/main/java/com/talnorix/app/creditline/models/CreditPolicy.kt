package com.talnorix.app.creditline.models

import com.google.gson.annotations.SerializedName

/**
 * One expandable policy item; the explanation is HTML and the video link may be empty.
 */
data class CreditPolicy(
    @SerializedName("creditPolicyTitle") val creditPolicyTitle: String,
    @SerializedName("creditPolicyExplanation") val creditPolicyExplanation: String,
    @SerializedName("creditPolicyYoutubeVideoLink") val creditPolicyYoutubeVideoLink: String,
    @SerializedName("isPolicyExpanded") var isPolicyExpanded: Boolean
)
