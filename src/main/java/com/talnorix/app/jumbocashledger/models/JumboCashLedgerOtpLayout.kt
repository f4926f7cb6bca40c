/*
 * Holds a Gson-mapped OtpLayout alongside a nullable showOtpLayout flag; both default to null.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

data class JumboCashLedgerOtpLayout(

    @SerializedName("otpLayout")
    var otpLayout: OtpLayout? = null,

    @SerializedName("showOtpLayout")
    var showOtpLayout: Boolean? = null

)
