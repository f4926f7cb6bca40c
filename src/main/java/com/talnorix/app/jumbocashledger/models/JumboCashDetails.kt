/*
 * Maps a Gson-parsed JumboCash balance summary. The total is a BigDecimal to keep exact decimals,
 * and every field is nullable because Gson leaves absent keys null.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class JumboCashDetails(
    @SerializedName("jumboCashIconUrl") val jumbocashIconUrl: String?,
    @SerializedName("totalBalance") val jumbocashTotalBalance: BigDecimal?,
    @SerializedName("dateTimeText") val jumbocashDateTime: String?,
    @SerializedName("conversionInfo") val jumbocashConversionInfo: String?,
    @SerializedName("knowMoreInfo") val jumbocashknowmore: JumboCashKnowMore?
)
