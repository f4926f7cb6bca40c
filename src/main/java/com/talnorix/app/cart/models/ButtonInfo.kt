/*
 * Gson-mapped button data whose url, color and text fields default to empty strings.
 */
package com.talnorix.app.cart.models

import com.google.gson.annotations.SerializedName

data class ButtonInfo(
    @SerializedName("url")
    var buttonRedirectionUrl: String = "",

    @SerializedName("color")
    var buttonColor: String = "",

    @SerializedName("text")
    var buttonText: String = ""

)
