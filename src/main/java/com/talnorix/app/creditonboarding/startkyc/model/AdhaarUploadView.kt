/*
 * Gson model that groups the Adhaar front and back page views; either one stays null when it is
 * missing from the JSON.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class AdhaarUploadView(
    @SerializedName("adhaarFrontPageView")
    val adhaarFrontPageView: AdhaarFrontPageView? = null,
    @SerializedName("adhaarBackPageView")
    val adhaarBackPageView: AdhaarBackPageView? = null
)
