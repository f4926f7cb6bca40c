/*
 * Holds the argument key for passing the distributor result parcelable.
 */
package com.talnorix.app.credit3p.prsentation.adddistributorresult;

public final class AddDistributorResultFragmentKt {
    private static final String ARG_OTP_DISTRIBUTOR_RESULT_PARCELABLE = "distributorResultParcelable";
}
