/*
 * Pairs a full Distributor, read from the "distributorBO" key, with its due amount held as an
 * exact BigDecimal.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DistributorWithDue(
    @SerializedName("distributorBO") val distributorBO: Distributor,
    @SerializedName("dueAmount") val dueAmount: BigDecimal
)
