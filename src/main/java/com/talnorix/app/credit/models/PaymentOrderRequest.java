/*
 * Describes an order-creation request: client and provider identifiers, transaction references, an
 * optional e-mandate flag and reference, the amount in the smallest currency unit as a BigDecimal,
 * and the retry policy. It is either built from a PaymentOptions, which fills only currency,
 * amount, remarks, callback reference and retry settings, or rebuilt from a Parcel whose field
 * order must match writeToParcel exactly. The amount getters turn the stored minor-unit value into
 * an int or into a two-decimal string.
 */
package com.talnorix.app.credit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class PaymentOrderRequest implements Parcelable {

    @SerializedName("clientTransactionReferenceDetails")
    private List<TransactionReferenceDetail> clientTransactionReferenceDetails;
    @SerializedName("clientName")
    private String clientName;
    @SerializedName("currencyType")
    private String currencyType;
    @SerializedName("paymentServiceProviderName")
    private String paymentServiceProviderName;
    @SerializedName("clientServiceName")
    private String clientServiceName;
    @SerializedName("clientCustomerId")
    private String clientCustomerId;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("paymentServiceProviderId")
    private String paymentServiceProviderId;
    @SerializedName("callbackReference")
    private String callbackReference;
    @SerializedName("isEmandate")
    private Boolean isEmandate;
    @SerializedName("eMandateReferenceId")
    private String eMandateReferenceId;
    @SerializedName("amountInPaisa")
    private BigDecimal amountInPaisa;

    @SerializedName("isRetryEnabled")
    private boolean isRetryEnabled;

    @SerializedName("retryMaxCount")
    private int retryMaxCount;

    public BigDecimal getAmount() {
        return amountInPaisa;
    }

    public int getAmountInLowestFormInInt() {
        // A null amount, or one equal to BigDecimal.ZERO, returns 0. Otherwise intValueExact
        // throws ArithmeticException on a non-zero fraction or a value outside the int range, so
        // 25000 returns 25000 but 100.5 throws.
        if (amountInPaisa != null && !BigDecimal.ZERO.equals(amountInPaisa)) {
            return amountInPaisa.intValueExact();
        }
        return 0;
    }

    public String getAmountInString() {
        // Divides minor units by 100 to two decimals, so 12345 gives "123.45". A fractional input
        // such as 12345.5 gives 123.455, which HALF_UP rounds to "123.46", and a null or zero
        // amount gives "0.00".
        return amountInPaisa != null && !BigDecimal.ZERO.equals(amountInPaisa) ?
                amountInPaisa.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_EVEN).toPlainString()
                : "0.00";
    }

    public String getCallbackReferenceUrl() {
        return callbackReference == null ? "" : callbackReference;
    }

    public String getCurrency() {
        // PaymentOptions.getCurrency passes null through, so a request built from options without
        // a currency reports "INR" here.
        return currencyType == null ? "INR" : currencyType;
    }

    public boolean isRetryEnabled() {
        return isRetryEnabled;
    }

    public int retryMaxCount() {
        return retryMaxCount;
    }

    public void setPaymentServiceProviderName(String paymentServiceProviderName) {
        this.paymentServiceProviderName = paymentServiceProviderName;
    }

    /**
     * The order request for a payment the web page describes with PaymentOptions: the payment
     * screen creates the order itself for the mode the user picks.
     */
    public PaymentOrderRequest(PaymentOptions paymentOptions) {
        currencyType = paymentOptions.getCurrency();
        amountInPaisa = BigDecimal.valueOf(paymentOptions.getAmountInLowestForm());
        remarks = paymentOptions.getDescription();
        callbackReference = paymentOptions.getCallbackReferenceUrl();
        isRetryEnabled = paymentOptions.isRetryEnabled();
        retryMaxCount = paymentOptions.getRetryMaxCount();
    }

    public PaymentOrderRequest(Parcel in) {
        clientTransactionReferenceDetails = in.createTypedArrayList(TransactionReferenceDetail.CREATOR);
        clientName = in.readString();
        currencyType = in.readString();
        paymentServiceProviderName = in.readString();
        clientServiceName = in.readString();
        clientCustomerId = in.readString();
        remarks = in.readString();
        clientId = in.readString();
        paymentServiceProviderId = in.readString();
        callbackReference = in.readString();
        byte value = in.readByte();
        // Decodes the byte written by writeToParcel: 0 restores null, 1 restores true, and 2 or
        // any other value restores false.
        isEmandate = (value == 0) ? null : (value == 1);
        eMandateReferenceId = in.readString();
        amountInPaisa = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        isRetryEnabled = in.readByte() != 0;
        retryMaxCount = in.readInt();
    }

    public static final Creator<PaymentOrderRequest> CREATOR = new Creator<PaymentOrderRequest>() {
        @Override
        public PaymentOrderRequest createFromParcel(Parcel in) {
            return new PaymentOrderRequest(in);
        }

        @Override
        public PaymentOrderRequest[] newArray(int size) {
            return new PaymentOrderRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(clientTransactionReferenceDetails);
        dest.writeString(clientName);
        dest.writeString(currencyType);
        dest.writeString(paymentServiceProviderName);
        dest.writeString(clientServiceName);
        dest.writeString(clientCustomerId);
        dest.writeString(remarks);
        dest.writeString(clientId);
        dest.writeString(paymentServiceProviderId);
        dest.writeString(callbackReference);
        // Encodes the three-state flag as 0 for null, 1 for true and 2 for false, so null survives
        // the round trip instead of collapsing into false.
        dest.writeByte((byte) (isEmandate == null ? 0 : isEmandate ? 1 : 2));
        dest.writeString(eMandateReferenceId);
        // writeValue tags the value's type before the BigDecimal, which lets readValue in the
        // Parcel constructor rebuild it, including a null amount.
        dest.writeValue(amountInPaisa);
        dest.writeByte((byte) (isRetryEnabled ? 1 : 0));
        dest.writeInt(retryMaxCount);
    }
}
