/*
 * Holds one charge read from JSON: its ID, and its amounts before and after any change, kept as
 * BigDecimal for exact values.
 */
package com.talnorix.app.cart.models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ChargeItem {

    @SerializedName("originalChargeAmount")
    private BigDecimal originalChargeAmount;

    @SerializedName("finalChargeAmount")
    private BigDecimal finalChargeAmount;

    @SerializedName("chargeId")
    private String chargeId;
}
