/*
 * Holds one delivery as parsed by Gson: the arrival time with its display strings, the payable and
 * paid totals, the assignee, payment details, items, documents and rating. getAllPaymentMethods
 * flattens the PaymentDetails into a cached list of six PaymentMethod entries. Several getters
 * return an empty string or list when the JSON value is missing. The object also crosses Android
 * component boundaries as a Parcelable, whose writer and Parcel constructor share a fixed field
 * order.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Delivery implements Parcelable {

    @SerializedName("arrivalTimeEpoch")
    long arrivalTimeEpoch;
    @SerializedName("arrivalDateDisplayString")
    LocalizedField arrivalDate;
    @SerializedName("arrivalTimeDisplayString")
    LocalizedField arrivalTime;
    @SerializedName("totalPayable")
    BigDecimal totalPayable;
    @SerializedName("totalPaid")
    BigDecimal totalPaid;
    @SerializedName("deliveryAssignee")
    DeliveryAssignee deliveryAssignee;
    @SerializedName("paymentResponse")
    PaymentDetails paymentDetails;
    @SerializedName("deliveryItemList")
    List<DeliveryItem> deliveryItemList;
    @SerializedName("deliveryConfirmationCode")
    private String deliveryConfirmationCode;

    @SerializedName("tripNodeId")
    private String tripNodeId;

    /**
     * Transient, so Gson neither reads nor writes it; it only gets a value through the
     * two-argument constructor or setDeliveryGroupStatus.
     */
    private transient String deliveryGroupStatus;

    @SerializedName("rating")
    private RatingDetails ratingDetails;

    @SerializedName("documentsInfo")
    private List<DownloadDocumentDetails> documentsInfo;

    /**
     * Cache for getAllPaymentMethods, transient so Gson skips it, and null until that method first
     * runs.
     */
    private transient List<PaymentMethod> paymentMethodList;

    public Delivery() {}

    /**
     * Builds the list once and returns the same instance afterwards, so a later change to
     * paymentDetails is not reflected and changes a caller makes to the list persist. The order is
     * fixed: credit, cheque, cash, wallet, net banking, card. Whatever PaymentDetails returns for
     * a mode is added as it is.
     */
    public List<PaymentMethod> getAllPaymentMethods() {
        if (paymentMethodList != null)
            return paymentMethodList;
        paymentMethodList = new ArrayList<PaymentMethod>();
        paymentMethodList.add(paymentDetails.getCreditPayment());
        paymentMethodList.add(paymentDetails.getChequePayment());
        paymentMethodList.add(paymentDetails.getCashPayment());
        paymentMethodList.add(paymentDetails.getWalletPayment());
        paymentMethodList.add(paymentDetails.getNetBankingPayment());
        paymentMethodList.add(paymentDetails.getCardPayment());
        return paymentMethodList;
    }

    public String getArrivalDate() {
        // Returns an empty string rather than null when the display field was absent from the
        // JSON.
        return arrivalDate != null ? arrivalDate.getLocalizedText() : "";
    }

    public String getArrivalTime() {
        return arrivalTime != null ? arrivalTime.getLocalizedText() : "";
    }

    public long getArrivalTimeEpoch() {
        return arrivalTimeEpoch;
    }

    @Nullable
    public DeliveryAssignee getDeliveryAssignee() {
        return deliveryAssignee;
    }

    public String getDeliveryConfirmationCode() {
        return deliveryConfirmationCode;
    }

    public String getDeliveryGroupStatus() {
        return deliveryGroupStatus;
    }

    public List<DeliveryItem> getDeliveryItemList() {
        // The new empty list is stored in the field, so items a caller adds become part of this
        // Delivery.
        if (deliveryItemList == null) {
            deliveryItemList = new ArrayList<>();
        }
        return deliveryItemList;
    }

    public List<DownloadDocumentDetails> getDocumentsInfo() {
        // Unlike getDeliveryItemList, this empty fallback is not stored, so adding to the list
        // returned for a null documentsInfo leaves this Delivery unchanged.
        return documentsInfo != null ? documentsInfo : new ArrayList<DownloadDocumentDetails>();
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public RatingDetails getRatingDetails() {
        return ratingDetails;
    }

    public BigDecimal getTotalPaid() {
        return totalPaid;
    }

    public BigDecimal getTotalPayable() {
        return totalPayable;
    }

    public String getTripNodeId() {
        return tripNodeId;
    }

    public void setDeliveryGroupStatus(String deliveryGroupStatus) {
        this.deliveryGroupStatus = deliveryGroupStatus;
    }

    public void setRatingDetails(RatingDetails ratingDetails) {
        this.ratingDetails = ratingDetails;
    }

    @Override
    public String toString() {
        // tripNodeId, ratingDetails and documentsInfo are left out, and paymentMethodList shows
        // null until getAllPaymentMethods has been called.
        return "Delivery{" +
                "arrivalTimeEpoch=" + arrivalTimeEpoch +
                ", arrivalDate=" + arrivalDate +
                ", arrivalTime=" + arrivalTime +
                ", totalPayable=" + totalPayable +
                ", totalPaid=" + totalPaid +
                ", deliveryAssignee=" + deliveryAssignee +
                ", paymentDetails=" + paymentDetails +
                ", deliveryItemList=" + deliveryItemList +
                ", deliveryConfirmationCode='" + deliveryConfirmationCode + '\'' +
                ", deliveryGroupStatus='" + deliveryGroupStatus + '\'' +
                ", paymentMethodList=" + paymentMethodList +
                '}';
    }

    /**
     * Builds a Delivery with only items and a group status; every other field keeps its default of
     * null or zero.
     */
    public Delivery(List<DeliveryItem> deliveryItemList, String deliveryGroupStatus) {
        this.deliveryItemList = deliveryItemList;
        this.deliveryGroupStatus = deliveryGroupStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match Delivery(Parcel). deliveryGroupStatus and
        // paymentMethodList are not written, so they are null after a round trip.
        parcel.writeLong(arrivalTimeEpoch);
        parcel.writeSerializable(arrivalDate);
        parcel.writeSerializable(arrivalTime);
        parcel.writeSerializable(totalPayable);
        parcel.writeSerializable(totalPaid);
        parcel.writeParcelable(deliveryAssignee, i);
        parcel.writeParcelable(paymentDetails, i);
        // Written as a typed list so the reader can rebuild it directly with DeliveryItem.CREATOR.
        parcel.writeTypedList(deliveryItemList);
        parcel.writeString(deliveryConfirmationCode);
        parcel.writeString(tripNodeId);
        parcel.writeParcelable(ratingDetails, i);
        parcel.writeList(documentsInfo);
    }

    public Delivery(Parcel in) {
        arrivalTimeEpoch = in.readLong();
        arrivalDate = (LocalizedField) in.readSerializable();
        arrivalTime = (LocalizedField) in.readSerializable();
        totalPayable = (BigDecimal) in.readSerializable();
        totalPaid = (BigDecimal) in.readSerializable();
        deliveryAssignee = in.readParcelable(DeliveryAssignee.class.getClassLoader());
        paymentDetails = in.readParcelable(PaymentDetails.class.getClassLoader());
        deliveryItemList = in.createTypedArrayList(DeliveryItem.CREATOR);
        deliveryConfirmationCode = in.readString();
        tripNodeId = in.readString();
        ratingDetails = in.readParcelable(RatingDetails.class.getClassLoader());
        // Each read consumes exactly what the matching write produced; reading one field out of
        // order misaligns every field after it.
        documentsInfo = in.readArrayList(DownloadDocumentDetails.class.getClassLoader());
    }

    public static final Creator<Delivery> CREATOR = new Creator<Delivery>() {
        @Override
        public Delivery createFromParcel(Parcel in) {
            return new Delivery(in);
        }

        @Override
        public Delivery[] newArray(int size) {
            return new Delivery[size];
        }
    };
}
