/*
 * Holds one ordered item's status, pricing, quantity and rating data as filled from JSON by Gson
 * field names, and carries it between Android components as a Parcelable. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, with marker bytes before nullable
 * numbers, the tri-state flag and the reason list. Display helpers turn the status string into a
 * message, drawable or colour, with defaults for strings they do not match. Quantity toggling for
 * cancellation shares state between getNextCancellableQty and getPrevCancellableQty: the first
 * call builds the allowed-quantity array from qty, the listing MOQ and the multiples flag, and
 * selectedPosition then walks that array.
 */
package com.talnorix.app.orders.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.products.model.CaseSizeDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductImageItem;
import com.talnorix.app.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderItemStatusSummaryResponse implements Parcelable
{
    /**
     * Android looks this field up by name to rebuild instances and arrays; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<OrderItemStatusSummaryResponse> CREATOR = new Creator<OrderItemStatusSummaryResponse>()
    {
        @Override
        public OrderItemStatusSummaryResponse createFromParcel(Parcel source)
        {
            return new OrderItemStatusSummaryResponse(source);
        }

        @Override
        public OrderItemStatusSummaryResponse[] newArray(int size)
        {
            return new OrderItemStatusSummaryResponse[size];
        }
    };
    /**
     * 1. Used for Toggling quantities, cancellation.
     */
    @SerializedName("qty")
    private int qty;

    /**
     * Listing minimum order quantity; when absent, getListingMoq treats it as 1 and stores that 1
     * back into this field.
     */
    @Nullable
    @SerializedName("listingMoq")
    private Integer listingMoq;

    @SerializedName("freebieQty")
    private int freebieQty;

    /**
     * Kept as a wrapper so the JSON can omit it; getMinOrderQuantityMultiples reads null as false,
     * while the parcel keeps null as its own byte value.
     */
    @SerializedName("isMinOrderQuantityMultiples")
    private Boolean isMinOrderQuantityMultiples;

    @Nullable
    @SerializedName("promiseDateTimestamp")
    private Long promiseDateTimestamp;

    @Nullable
    @SerializedName(value = "reasonCodes")
    private List<LocalizedStringField> reasonCodes;

    /**
     * Parsed string value; getCancelItemMessage and getReturnReasonMessage compare it with equals,
     * and the icon and colour methods switch on it.
     */
    @SerializedName(value = "status")
    @Status
    private String status;

    @SerializedName(value = "promiseDisplayString")
    private LocalizedField promiseDisplayString;

    @SerializedName(value = "itemCancellable")
    private boolean isItemCancellable;

    @SerializedName(value = "statusString")
    private LocalizedField statusString;

    @SerializedName("imageUrl")
    private ProductImageItem imageUrl;

    @SerializedName("productTitle")
    private LocalizedField productTitle;

    @SerializedName("totalAmount")
    private BigDecimal totalAmount;

    @SerializedName(value = "jpin")
    private String jpin;

    @SerializedName(value = "shippingCharges")
    private BigDecimal shippingCharges;

    @SerializedName(value = "pricePerUnit")
    private BigDecimal pricePerUnit;

    /**
     * Chooses which cancellation text getCancelItemMessage builds: when true, a fixed message is
     * returned and no reason codes are appended.
     */
    @SerializedName(value = "actionByJt")
    private boolean actionByJt;
    @SerializedName(value = "caseDetails")
    private CaseSizeDetails caseSizeDetails;

    /**
     * This is used only for generating the list of cancellable quantities for toggling .
     */
    @SerializedName(value = "cancellableQuantities")
    private int[] cancellableQuantities;

    @SerializedName(value = "boltOrderItemBO")
    private BoltOrderItemBO boltOrderItemBO;

    @SerializedName(value = "ratingResponse")
    private RatingResponse ratingResponse;

    /**
     * Index into cancellableQuantities of the quantity currently shown; it starts at 0, where the
     * built array holds the value 0, and it is not parcelled.
     */
    @SerializedName(value = "selectedPosition")
    private int selectedPosition = 0;

    /**
     * Reads values in the order writeToParcel writes them; moving, adding or removing a field in
     * one method without the other shifts every later read.
     */
    public OrderItemStatusSummaryResponse(Parcel in)
    {
        boltOrderItemBO = (BoltOrderItemBO) in.readValue(BoltOrderItemBO.class.getClassLoader());
        status = in.readString();
        statusString = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        isItemCancellable = in.readByte() != 0;
        qty = in.readInt();
        imageUrl = (ProductImageItem) in.readValue(ProductImageItem.class.getClassLoader());
        productTitle = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        totalAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        jpin = in.readString();
        shippingCharges = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        pricePerUnit = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // A leading 0 byte means listingMoq was null and no int follows; otherwise the int comes
        // next.
        if (in.readByte() == 0)
        {
            listingMoq = null;
        } else
        {
            listingMoq = in.readInt();
        }
        byte isMinOrderQuantityMultiplesVal = in.readByte();
        // 2 marks a null value, see writeToParcel
        isMinOrderQuantityMultiples = isMinOrderQuantityMultiplesVal == 0x02 ? null : isMinOrderQuantityMultiplesVal != 0x00;
        if (in.readByte() == 0)
        {
            promiseDateTimestamp = null;
        } else
        {
            promiseDateTimestamp = in.readLong();
        }
        promiseDisplayString = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        // Only a 1 byte is followed by list data, so a null list and an empty list stay distinct
        // after a round trip.
        if (in.readByte() == 0x01)
        {
            reasonCodes = new ArrayList<>();
            in.readList(reasonCodes, LocalizedStringField.class.getClassLoader());
        } else
        {
            reasonCodes = null;
        }
        actionByJt = in.readByte() != 0;
        freebieQty = in.readInt();
        // caseSizeDetails is read with readParcelable to match writeParcelable, while most other
        // objects here go through readValue.
        caseSizeDetails = in.readParcelable(CaseSizeDetails.class.getClassLoader());
        ratingResponse = (RatingResponse) in.readValue(RatingResponse.class.getClassLoader());
    }

    /**
     * Builds the quantities the user can step through when cancelling; index 0 is left at 0 by the
     * array default. The result depends on qty, the MOQ and the multiples flag, as traced in the
     * branches below.
     */
    private int[] getCancellableAllowedQuantities()
    {
        int[] returnAbleQuantities;

        // Zero, or no more than one MOQ: only [0, qty] is offered, e.g. qty 5 with MOQ 10 gives
        // [0, 5].
        if (getQty() == 0 || getQty() <= getListingMoq())
        {
            returnAbleQuantities = new int[2];
            returnAbleQuantities[1] = getQty();
            return returnAbleQuantities;
        }

        if (getQty() % getListingMoq() == 0)
        {
            if (getMinOrderQuantityMultiples())
            {
                // Whole multiples of the MOQ: qty 30 with MOQ 10 gives size 4 and [0, 10, 20, 30].
                int size = (getQty() / getListingMoq()) + 1;
                returnAbleQuantities = new int[size];

                for (int i = 1; i < size; i++)
                {
                    returnAbleQuantities[i] = i * getListingMoq();
                }
                return returnAbleQuantities;
            } else
            {
                int[] allowedQuantities;
                // Every count from 1 up to qty minus MOQ, then qty itself in the last slot: qty 12
                // with MOQ 4 gives size 10 and [0, 1, 2, 3, 4, 5, 6, 7, 8, 12].
                int size = (getQty() - getListingMoq() + 1) + 1;
                allowedQuantities = new int[size];
                for (int i = 1; i < size; i++)
                {
                    if (i == size - 1)
                        allowedQuantities[i] = (getQty());
                    else allowedQuantities[i] = (i);
                }
                return allowedQuantities;
            }
        } else
        {
            if (getMinOrderQuantityMultiples())
            {
                // Steps of MOQ counted down from qty, filled from the last slot backwards: qty 25
                // with MOQ 10 gives size 4, multiples 3 and [0, 5, 15, 25], so the smallest entry
                // is the remainder.
                int size = (getQty() / getListingMoq()) + 2;
                returnAbleQuantities = new int[size];
                int multiples = size - 1;
                for (int i = multiples; i > 0; i--)
                {
                    returnAbleQuantities[i] = getQty() - ((multiples - i) * getListingMoq());
                }
                return returnAbleQuantities;
            } else
            {
                int[] allowedQuantities;
                // Same shape as the divisible non-multiples case: qty 7 with MOQ 3 gives size 6
                // and [0, 1, 2, 3, 4, 7].
                int size = (getQty() - getListingMoq() + 1) + 1;
                allowedQuantities = new int[size];
                for (int i = 1; i < size; i++)
                {
                    if (i == size - 1)
                        allowedQuantities[i] = (getQty());
                    else allowedQuantities[i] = (i);
                }
                return allowedQuantities;
            }
        }

    }

    /**
     * A missing list yields a new empty list that is not stored, so changes made to the returned
     * list are not kept.
     */
    private List<LocalizedStringField> getReasonCodes()
    {
        if (reasonCodes == null)
            return new ArrayList<>();
        return reasonCodes;
    }

    public List<Offer> getAppliedOffers()
    {
        return boltOrderItemBO.getAppliedOffers();
    }

    /**
     * Returns an empty string rather than null when boltOrderItemBO is missing; getListingId
     * follows the same rule.
     */
    public String getBoltOrderItemId()
    {
        if (boltOrderItemBO != null)
        {
            return boltOrderItemBO.getBoltOrderItemId();
        }
        return "";
    }

    /**
     * Only CANCELLED items get text. Otherwise reasons are appended directly after the prefix
     * string and joined by ", ", e.g. reasons A and B give prefix + "A, B", and no reasons give
     * the prefix alone.
     */
    public String getCancelItemMessage()
    {
        if (getStatus().equals(Status.CANCELLED))
        {
            if (actionByJt)
            {
                return MessagesManager.getString(R.string._jt_order_item_canceled);
            } else
            {
                StringBuilder cancelReasonBuilder = new StringBuilder(MessagesManager.getString(R.string._user_order_item_canceled));
                List<LocalizedStringField> cancelReasons = getReasonCodes();

                for (int i = 0; i < cancelReasons.size(); i++)
                {
                    cancelReasonBuilder.append(cancelReasons.get(i).getLocalizedString());
                    if (i != cancelReasons.size() - 1)
                    {
                        cancelReasonBuilder.append(", ");
                    }
                }
                return cancelReasonBuilder.toString();
            }
        }
        return "";
    }

    public CaseSizeDetails getCaseSizeDetails()
    {
        return caseSizeDetails;
    }

    /**
     * Status strings outside the listed cases fall back to the on-the-way icon.
     */
    @DrawableRes
    public int getDeliveryIconDrawable()
    {
        //for displaying icon in order items status
        switch (getStatus())
        {
            case Status.CONFIRMED:
                return R.drawable.ic_order_confirmed_grey;

            case Status.DELIVERED:
                return R.drawable.ic_order_delivered_grey;

            case Status.CANCELLED:
                return R.drawable.ic_order_cancelled_grey;
            case Status.ON_THE_WAY:
                return R.drawable.ic_order_on_the_way_grey;
            case Status.RETURNED:
                return R.drawable.ic_order_returned_grey;
            default:
                return R.drawable.ic_order_on_the_way_grey;
        }
    }

    public int getFreebieQty()
    {
        return freebieQty;
    }

    public String getImageUrl()
    {
        return imageUrl.getThumbnail();
    }

    public String getJpin()
    {
        return jpin;
    }

    public String getListingId()
    {
        if (boltOrderItemBO != null)
        {
            return boltOrderItemBO.getListingId();
        }
        return "";
    }

    /**
     * Storing the default means that after any call, a later writeToParcel writes a present value
     * of 1 instead of the null marker.
     */
    public Integer getListingMoq()
    {
        if (listingMoq == null)
            listingMoq = 1;
        return listingMoq;
    }

    /**
     * Null reads as false, which sends the quantity builder into its non-multiples branches.
     */
    public Boolean getMinOrderQuantityMultiples()
    {
        if (isMinOrderQuantityMultiples == null)
            return false;
        return isMinOrderQuantityMultiples;
    }

    public BigDecimal getMrp()
    {
        return boltOrderItemBO.getMrp();
    }

    /**
     * This returns the next cancellable quantity, or -1 if there is none.
     */
    public int getNextCancellableQty()
    {
        // Builds the array on first use; if Gson already filled cancellableQuantities from the
        // JSON, that array is used as given.
        if (cancellableQuantities == null)
            cancellableQuantities = getCancellableAllowedQuantities();
        // At the last index there is no next value; otherwise the cursor steps forward, e.g. [0,
        // 10, 20, 30] from position 0 returns 10, then 20, then 30, then -1.
        if (selectedPosition == cancellableQuantities.length - 1)
        {
            return -1;
        }
        selectedPosition++;
        return cancellableQuantities[selectedPosition];
    }

    public Long getOrderDate()
    {
        return boltOrderItemBO.getOrderPlacedTimestamp();
    }

    /**
     * This returns the previous cancellable quantity, or -1 if there is none.
     */
    public int getPrevCancellableQty()
    {
        // Shares cancellableQuantities and selectedPosition with getNextCancellableQty, so the two
        // calls move one cursor back and forth.
        if (cancellableQuantities == null)
            cancellableQuantities = getCancellableAllowedQuantities();
        // Stepping back from position 1 returns the 0 entry; at position 0 the result is -1.
        if (selectedPosition == 0)
            return -1;
        selectedPosition--;
        return cancellableQuantities[selectedPosition];
    }

    public BigDecimal getPricePerUnit()
    {
        return pricePerUnit;
    }


    @Nullable
    public String getProductTitle()
    {
        return productTitle.getLocalizedText();
    }

    public String getProductTitleInEnglish()
    {
        return productTitle.getEnglishText();
    }

    @Nullable
    public Long getPromiseDateTimestamp()
    {
        return promiseDateTimestamp;
    }

    public String getPromiseDisplayString()
    {
        // Appends the upper-cased promise date directly after the localized prefix, with no
        // separator added. Without a promise date there is no text.
        if (promiseDateTimestamp == null)
            return "";
        return promiseDisplayString.getLocalizedText() + Utils.getDateInOrderItemDesignFormat(promiseDateTimestamp).toUpperCase();
    }

    public int getQty()
    {
        return qty;
    }

    /**
     * The rating getters return an empty string, 0 or false when no ratingResponse came with the
     * item; shouldShowRating reports that same presence.
     */
    public String getRatingRequestId()
    {
        if (ratingResponse == null)
            return "";
        return ratingResponse.getRatingRequestIdValue();
    }

    public String getRatingTitle()
    {
        if (ratingResponse == null)
            return "";
        return ratingResponse.getRatingTitle();
    }

    public int getRatingValue()
    {
        if (ratingResponse == null)
            return 0;
        return ratingResponse.getRatingValue();
    }

    public String getReturnReasonMessage()
    {
        // Only RETURNED items with a promiseDateTimestamp get text, and that timestamp is
        // formatted as the date inside it.
        if (getStatus().equals(Status.RETURNED) && promiseDateTimestamp != null)
        {
            return MessagesManager.getString(R.string._order_item_returned, Utils.getDateInOrderItemDesignFormat(promiseDateTimestamp.longValue()));
        }
        return "";
    }

    /**
     * Returns the first non-null other-freebie name in offer order, or null when no offer has one.
     */
    @Nullable
    public String getSeparateFreebieItemName()
    {
        String otherFreebieItemName;
        List<JtOffer> jtOffers = boltOrderItemBO.getJtOfferBOs();
        for (JtOffer offer : jtOffers)
        {
            otherFreebieItemName = offer.getOtherFreebieItemName();
            if (otherFreebieItemName != null)
            {
                return otherFreebieItemName;
            }
        }
        return null;
    }

    public BigDecimal getShippingCharges()
    {
        return shippingCharges;
    }

    public
    @Status
    String getStatus()
    {
        return status;
    }

    /**
     * Status strings outside the listed cases fall back to the grey text colour.
     */
    @ColorRes
    public int getStatusBackgroundColor()
    {
        @Status
        String status = getStatus();
        switch (status)
        {
            case Status.DELIVERED:
                return R.color.light_green;
            case Status.CONFIRMED:
                return R.color.another_green;
            case Status.RETURNED:
                return R.color.pale_red;
            case Status.ON_THE_WAY:
                return R.color.another_orange;
            case Status.CANCELLED:
                return R.color.another_red;
            default:
                return R.color.grey_text;
        }
    }

    public String getStatusDisplayString()
    {
        return statusString.getLocalizedText();
    }

    public BigDecimal getTotalAmount()
    {
        return totalAmount;
    }

    public boolean isItemCancellable()
    {
        return isItemCancellable;
    }

    public boolean isRatingInputRequired()
    {
        if (ratingResponse == null)
            return false;
        return ratingResponse.getIfRatingInputIsRequired();
    }

    /**
     * Does nothing when there is no ratingResponse to hold the value.
     */
    public void setRatingValue(Float ratingValue)
    {
        if (ratingResponse == null)
            return;
        ratingResponse.setRatingValue(ratingValue);
    }

    public boolean shouldShowRating()
    {
        return (ratingResponse != null);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The write order here defines the format the constructor reads. cancellableQuantities and
     * selectedPosition are not written, so a restored item rebuilds the list on first use and
     * starts from position 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(boltOrderItemBO);
        dest.writeString(status);
        dest.writeValue(statusString);
        dest.writeByte((byte) (isItemCancellable ? 0x01 : 0x00));
        dest.writeInt(qty);
        dest.writeValue(imageUrl);
        dest.writeValue(productTitle);
        dest.writeValue(totalAmount);
        dest.writeString(jpin);
        dest.writeValue(shippingCharges);
        dest.writeValue(pricePerUnit);
        if (listingMoq == null)
            dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeInt(listingMoq);
        }
        // Writes a separate third byte value for null so that null survives a round trip instead
        // of turning into false.
        if (isMinOrderQuantityMultiples == null)
        {
            dest.writeByte((byte) (0x02));
        } else
        {
            dest.writeByte((byte) (isMinOrderQuantityMultiples ? 0x01 : 0x00));
        }

        if (promiseDateTimestamp == null)
            dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeLong(promiseDateTimestamp);
        }

        dest.writeValue(promiseDisplayString);

        if (reasonCodes == null)
            dest.writeByte((byte) 0);
        else
        {
            dest.writeByte((byte) 1);
            dest.writeList(reasonCodes);
        }

        dest.writeByte((byte) (actionByJt ? 0x01 : 0x00));

        dest.writeInt(freebieQty);

        dest.writeParcelable(caseSizeDetails, flags);

        dest.writeValue(ratingResponse);

    }

    /**
     * Source-retention StringDef: lint checks callers only at compile time, so a status parsed
     * from JSON can hold other strings, which the switch methods route to their defaults.
     */
    @StringDef(value =
            {
                    Status.CONFIRMED,
                    Status.DELIVERED,
                    Status.RETURNED,
                    Status.CANCELLED,
                    Status.ON_THE_WAY
            })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status
    {

        String CONFIRMED = "CONFIRMED";
        String DELIVERED = "DELIVERED";
        String RETURNED = "RETURNED";
        String CANCELLED = "CANCELLED";
        String ON_THE_WAY = "ON_THE_WAY";

    }

}
