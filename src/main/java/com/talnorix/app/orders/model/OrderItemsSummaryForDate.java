/*
 * Groups the item summaries of one order date with its product count, total and cancellation data,
 * filled by Gson and passed between Android components as a Parcelable. The Parcel constructor
 * reads fields in writeToParcel's order, with a presence byte before each nullable number and
 * list. Nested OrderItemStatusSummaryResponse items travel inside the list and are rebuilt through
 * their own CREATOR. Getters replace missing counts and lists with 0 or empty lists.
 */
package com.talnorix.app.orders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderItemsSummaryForDate implements Parcelable
{


    public static final Creator<OrderItemsSummaryForDate> CREATOR = new Creator<OrderItemsSummaryForDate>()
    {
        @Override
        public OrderItemsSummaryForDate createFromParcel(Parcel source)
        {
            return new OrderItemsSummaryForDate(source);
        }

        @Override
        public OrderItemsSummaryForDate[] newArray(int size)
        {
            return new OrderItemsSummaryForDate[size];
        }
    };

    @SerializedName(value = "orderDate")
    private Long orderDate;

    @SerializedName(value = "noOfProducts")
    private Integer noOfProducts;

    @SerializedName(value = "totalAmount")
    private BigDecimal totalAmount;

    @SerializedName(value = "customerEligibleToCancel")
    private boolean isCustomerEligibleToCancel;

    @SerializedName(value = "cancellationReasons")
    private List<EnumDisplayString> cancellationReasons;

    @SerializedName(value = "orderItemStatusSummaryResponses")
    private List<OrderItemStatusSummaryResponse> orderItemStatusSummaryResponses;

    /**
     * Each presence byte of 0 means null with nothing following; 1 means the value follows,
     * matching writeToParcel.
     */
    public OrderItemsSummaryForDate(Parcel in)
    {
        if (in.readByte() == 0)
        {
            orderDate = null;
        } else
        {
            orderDate = in.readLong();
        }
        if (in.readByte() == 0)
        {
            noOfProducts = null;
        } else
        {
            noOfProducts = in.readInt();
        }
        totalAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        isCustomerEligibleToCancel = in.readByte() != 0;
        if (in.readByte() == 0x01)
        {
            cancellationReasons = new ArrayList<>();
            in.readList(cancellationReasons, EnumDisplayString.class.getClassLoader());
        } else
        {
            cancellationReasons = null;
        }
        if (in.readByte() == 0x01)
        {
            orderItemStatusSummaryResponses = new ArrayList<>();
            // The class loader lets readList resolve each element's class and its CREATOR.
            in.readList(orderItemStatusSummaryResponses, OrderItemStatusSummaryResponse.class.getClassLoader());
        } else
        {
            orderItemStatusSummaryResponses = null;
        }
    }

    /**
     * Stores the new empty list, so items added to it are kept, and a later writeToParcel writes a
     * present empty list instead of null.
     */
    public List<EnumDisplayString> getCancellationReasons()
    {
        if (null == cancellationReasons)
        {
            cancellationReasons = new ArrayList<>();
        }
        return cancellationReasons;
    }

    /**
     * A missing count reads as 0.
     */
    public Integer getNoOfProducts()
    {
        if (noOfProducts == null)
            return 0;
        return noOfProducts;
    }

    public Long getOrderDate()
    {
        return orderDate;
    }

    /**
     * Unlike getCancellationReasons, the empty list is not stored, so anything added to it is not
     * kept.
     */
    public List<OrderItemStatusSummaryResponse> getOrderItemStatusSummaryResponses()
    {
        if (orderItemStatusSummaryResponses == null)
            return new ArrayList<>();
        return orderItemStatusSummaryResponses;
    }

    public BigDecimal getTotalAmount()
    {
        return totalAmount;
    }

    public boolean isCustomerEligibleToCancel()
    {
        return isCustomerEligibleToCancel;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Must mirror the constructor's read order byte for byte, including each presence marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        if (orderDate == null)
            dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeLong(orderDate);
        }

        if (noOfProducts == null)
            dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeInt(noOfProducts);
        }

        dest.writeValue(totalAmount);
        dest.writeByte((byte) (isCustomerEligibleToCancel ? 0x01 : 0x00));

        if (cancellationReasons == null)
            dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeList(cancellationReasons);
        }

        if (orderItemStatusSummaryResponses == null)
            dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeList(orderItemStatusSummaryResponses);
        }
    }
}
