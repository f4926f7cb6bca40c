/*
 * Wraps the invoice array that Gson reads from the "invoiceList" JSON key.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName

data class InvoiceList(
    @SerializedName("invoiceList") val invoiceList: List<Invoice>
)
