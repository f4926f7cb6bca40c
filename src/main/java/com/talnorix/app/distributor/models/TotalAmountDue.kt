/*
 * Holds one BigDecimal total due, parsed from the "totalAmountDue" JSON key.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TotalAmountDue(
    @SerializedName("totalAmountDue") val totalAmountDue: BigDecimal
)
