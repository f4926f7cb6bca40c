/*
 * Carries the name, phone and status for the result screen; @Parcelize generates its Parcel code.
 */
package com.talnorix.app.credit3p.prsentation.adddistributorresult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistributorResultParcelable(
    val distributorName: String,
    val distributorPhoneNumber: String,
    val status: String,
) : Parcelable
