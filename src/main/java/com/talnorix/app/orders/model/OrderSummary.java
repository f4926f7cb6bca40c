/*
 * Holds one order's headline fields from JSON and passes them between Android components as a
 * Parcelable. Equality and hash code depend only on orderID, so two instances with the same ID
 * match in sets and maps even when status or amounts differ. deliverySubtotal and status have
 * setters; deliverySubtotal is not part of the parcel, so it comes back null after a round trip.
 */
package com.talnorix.app.orders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class OrderSummary implements Parcelable
{

    @SerializedName(value = "orderID")
    private String orderID;

    @SerializedName(value = "orderTitle")
    private String orderTitle;

    @SerializedName(value = "orderAmount")
    private BigDecimal orderAmount;

    @SerializedName(value = "numberOfOrderItems")
    private int numberOfOrderItems;

    @SerializedName(value = "deliverySubtotal")
    private BigDecimal deliverySubtotal;

    @SerializedName(value = "orderPlacedTimestamp")
    private long orderPlacedTimestamp;

    @SerializedName(value = "status")
    private String status;

    /**
     * The read order must match writeToParcel; deliverySubtotal is never read here and stays null
     * until setDeliverySubtotal is called.
     */
    public OrderSummary(Parcel in)
    {
        orderID = in.readString();
        orderTitle = in.readString();
        orderAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        numberOfOrderItems = in.readInt();
        orderPlacedTimestamp = in.readLong();
        status = in.readString();

    }

    public BigDecimal getDeliverySubtotal()
    {
        return deliverySubtotal;
    }

    public int getNumberOfOrderItems()
    {
        return numberOfOrderItems;
    }

    public BigDecimal getOrderAmount()
    {
        return orderAmount;
    }

    public String getOrderID()
    {
        return orderID;
    }

    public long getOrderPlacedTimestamp()
    {
        return orderPlacedTimestamp;
    }

    public String getOrderTitle()
    {
        return orderTitle;
    }

    public String getStatus()
    {
        return status;
    }

    public void setDeliverySubtotal(BigDecimal deliverySubtotal)
    {
        this.deliverySubtotal = deliverySubtotal;
    }

    /**
     * status can change while equals and hashCode ignore it, so changing it does not alter where
     * the object sits in a hash set or map.
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(orderID);
        dest.writeString(orderTitle);
        dest.writeValue(orderAmount);
        dest.writeInt(numberOfOrderItems);
        dest.writeLong(orderPlacedTimestamp);
        dest.writeString(status);
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object)
            return true;

        if (object instanceof OrderSummary)
        {
            OrderSummary o = (OrderSummary) object;
            // Two null orderIDs count as equal.
            return orderID == null ? o.orderID == null : orderID.equals(o.orderID);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Gives 31 + orderID.hashCode(), or 31 for a null ID, which keeps it consistent with
        // equals.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((orderID == null) ? 0 : orderID.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "OrderSummary{" +
                "orderID='" + orderID + '\'' +
                ", orderTitle='" + orderTitle + '\'' +
                ", orderAmount=" + orderAmount +
                ", numberOfOrderItems=" + numberOfOrderItems +
                ", deliverySubtotal=" + deliverySubtotal +
                ", orderPlacedTimestamp=" + orderPlacedTimestamp +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * Android looks this field up by name when unparcelling; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<OrderSummary> CREATOR = new Creator<OrderSummary>()
    {
        @Override
        public OrderSummary createFromParcel(Parcel source)
        {
            return new OrderSummary(source);
        }

        @Override
        public OrderSummary[] newArray(int size)
        {
            return new OrderSummary[size];
        }
    };

}
