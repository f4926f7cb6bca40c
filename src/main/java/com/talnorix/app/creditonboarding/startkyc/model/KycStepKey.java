/*
 * Keys for the five KYC steps, plus DEFAULT for none of them.
 */
package com.talnorix.app.creditonboarding.startkyc.model;

public enum KycStepKey {
    PAN,
    AADHAAR,
    BUSINESS_PROOF,
    PERSONAL_DETAILS,
    SHOP_DETAILS,
    DEFAULT
}
