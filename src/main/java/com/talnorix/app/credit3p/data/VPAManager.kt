/*
 * Keeps the latest distributor QR request's product name and QR code in shared mutable singleton
 * state.
 */
package com.talnorix.app.credit3p.data

import com.talnorix.app.creditnew.models.DistributorQrRequestBody

object VPAManager {
    var vpaId: String? = ""
    var creditProductName:String? = null

    fun setDistributorQrRequestBody(distributorQrRequestBody: DistributorQrRequestBody) {
        this.creditProductName = distributorQrRequestBody.creditProductName
        // vpaId is filled from the request's qrCode field.
        this.vpaId = distributorQrRequestBody.qrCode
    }
}
