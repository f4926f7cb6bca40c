/*
 * Holds the UPI payee details, which Gson fills from the serialized names above each field. Each
 * getter returns the stored value unless it is null or empty, in which case it returns a built-in
 * default, so these getters never return null.
 */
package com.talnorix.app.credit.payment.upipayment.models;

import com.google.gson.annotations.SerializedName;

public class PaymentKeys {
  @SerializedName("creditPaymentVpaId")
  private String vpaId;

  @SerializedName("creditPaymentVpaName")
  private String vpaName;

  @SerializedName("description")
  private String description;

  @SerializedName("merchantCode")
  private String merchantCode;

  public PaymentKeys() {
  }

  public String getDescription() {
    if (description == null || description.isEmpty()) {
      return "Paying to Example Traders";
    } else {
      return description;
    }
  }

  public String getMerchantCode() {
    if (merchantCode == null || merchantCode.isEmpty()) {
      return "5411";
    } else {
      return merchantCode;
    }
  }

  public String getVpaId() {
    if (vpaId == null || vpaId.isEmpty()) {
      return "exampletraders@upi";
    } else {
      return vpaId;
    }
  }

  public String getVpaName() {
    if (vpaName == null || vpaName.isEmpty()) {
      return "Example Traders Private Limited";
    } else {
      return vpaName;
    }
  }

  /**
   * The arguments run vpaId, vpaName, merchantCode, description, which differs from the field
   * order, so check positions when calling.
   */
  public PaymentKeys(String vpaId, String vpaName, String merchantCode, String description) {
    this.vpaId = vpaId;
    this.vpaName = vpaName;
    this.description = description;
    this.merchantCode = merchantCode;
  }
}
