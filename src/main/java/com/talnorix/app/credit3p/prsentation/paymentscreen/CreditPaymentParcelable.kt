/*
 * Carries credit payment details in one Parcelable. It can be built field by field or from a
 * DistributorQrResponse. isInvoiceMandatory is true whenever the primary constructor is called
 * without it.
 */
package com.talnorix.app.credit3p.prsentation.paymentscreen

import android.os.Parcelable

import com.talnorix.app.creditnew.models.DistributorQrResponse
import com.talnorix.app.creditnew.models.MessageLayout

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

@Parcelize
data class CreditPaymentParcelable(val receiverName: String, val creditProductName: String,
    val dueDate: String,
    val availableCredit: BigDecimal, val interestAmount: BigDecimal, val phoneNumber: String,
   val  messageLayout: MessageLayout?, val repaymentDate: String, val shouldShowMessageLayout : Boolean,
   val isInvoiceMandatory : Boolean = true
) :
    Parcelable {
    /**
     * Maps the QR response by position. getRepaymentDate() fills both dueDate and repaymentDate,
     * and availableCreditOrZero supplies availableCredit. A missing distributor or mobile number
     * becomes an empty phoneNumber.
     */
    constructor(distributorQrResponse: DistributorQrResponse) : this(
        distributorQrResponse.receiverName,
        distributorQrResponse.getCreditProductName(),
        distributorQrResponse.getRepaymentDate(),
        distributorQrResponse.availableCreditOrZero,
        distributorQrResponse.interestAmount,
        distributorQrResponse.creditDistributor?.getDistributorMobileNumber()?:"",
        distributorQrResponse.messageLayout,
        distributorQrResponse.getRepaymentDate(),
        distributorQrResponse.shouldShowMessageLayout(),
        distributorQrResponse.getIsInvoiceMandatory()
    )
}
