/*
 * One line of a delivery, filled by Gson: product identifiers, title, unit price, ordered,
 * delivered and missing quantities, expected and actual amounts, thumbnails and related free
 * items. The getters turn a missing title or thumbnail list into an empty string or list, and the
 * freebie getters read only the first related item. For parceling, nullable object fields go
 * through writeValue, and the two lists carry a presence byte, so null and empty lists come back
 * as different values. Related items are themselves DeliveryItems, so parceling recurses.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DeliveryItem implements Parcelable {

    @SerializedName("deliveryItemId")
    String deliveryItemId;
    @SerializedName("jpin")
    String jpin;
    @SerializedName("title")
    LocalizedField title;
    @SerializedName("pricePerUnit")
    BigDecimal pricePerUnit;
    @SerializedName("orderedQuantity")
    int orderedQuantity;
    @SerializedName("expectedAmount")
    BigDecimal expectedAmount;
    @SerializedName("actualAmount")
    BigDecimal actualAmount;
    @SerializedName("deliveredQuantity")
    int deliveredQuantity;
    @SerializedName("thumbnails")
    List<Thumbnail> thumbnails;
    @SerializedName("missingQuantity")
    int missingQuantity;
    @SerializedName("relatedItems")
    private List<DeliveryItem> relatedItems;

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public int getDeliveredQuantity() {
        return deliveredQuantity;
    }

    public String getDeliveryItemId() {
        return deliveryItemId;
    }

    public BigDecimal getExpectedAmount() {
        return expectedAmount;
    }

    /**
     * Uses only the first related item's ordered quantity; for example, a first related item with
     * orderedQuantity 3 gives "+3 FREE ITEMS". Returns null when Utils.isCollectionFilled rejects
     * relatedItems.
     */
    public String getFreebieQuantityString() {
        if (Utils.isCollectionFilled(relatedItems)) {
            return "+" + relatedItems.get(0).getOrderedQuantity() + " FREE ITEMS";
        }
        return null;
    }

    public String getJpin() {
        return jpin;
    }

    @Nullable
    public String getMainImageUrl() {
        // Goes through getThumbnails, so a null list is replaced by an empty one and null is
        // returned; otherwise the small variant of the first thumbnail is used.
        if (getThumbnails().size() == 0)
            return null;
        else
            return getThumbnails().get(0).getSmall();
    }

    public int getMissingQuantity() {
        return missingQuantity;
    }

    public int getOrderedQuantity() {
        return orderedQuantity;
    }

    public BigDecimal getPricePerUnit() {
        return pricePerUnit;
    }

    public String getSeparateFreebieName() {
        // Returns the title of the first related item only, which is an empty string if that item
        // has no title; returns null when relatedItems is rejected by Utils.isCollectionFilled.
        if (Utils.isCollectionFilled(relatedItems)) {
            return relatedItems.get(0).getTitle();
        }
        return null;
    }

    public List<Thumbnail> getThumbnails() {
        // Storing the empty list changes what writeToParcel emits: the presence byte becomes 1,
        // followed by an empty list, instead of 0.
        if (thumbnails == null) thumbnails = new ArrayList<>();
        return thumbnails;
    }

    public String getTitle() {
        return title != null ? title.getLocalizedText() : "";
    }

    public DeliveryItem() {

    }

    @Override
    public String toString() {
        // relatedItems is left out of the text.
        return "DeliveryItem{" +
                "deliveryItemId='" + deliveryItemId + '\'' +
                ", jpin='" + jpin + '\'' +
                ", title=" + title +
                ", pricePerUnit=" + pricePerUnit +
                ", orderedQuantity=" + orderedQuantity +
                ", expectedAmount=" + expectedAmount +
                ", actualAmount=" + actualAmount +
                ", deliveredQuantity=" + deliveredQuantity +
                ", thumbnails=" + thumbnails +
                ", missingQuantity=" + missingQuantity +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(deliveryItemId);
        parcel.writeString(jpin);
        // writeValue records a type tag before each value, which lets a null title or amount come
        // back as null.
        parcel.writeValue(title);
        parcel.writeValue(pricePerUnit);
        parcel.writeInt(orderedQuantity);
        parcel.writeValue(expectedAmount);
        parcel.writeValue(actualAmount);
        parcel.writeInt(deliveredQuantity);
        // each optional list is preceded by a presence flag
        if (thumbnails == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(thumbnails);
        }
        parcel.writeInt(missingQuantity);
        if (relatedItems == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(relatedItems);
        }
    }

    public DeliveryItem(Parcel in) {
        deliveryItemId = in.readString();
        jpin = in.readString();
        title = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        pricePerUnit = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        orderedQuantity = in.readInt();
        expectedAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        actualAmount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        deliveredQuantity = in.readInt();
        // Only the byte 1 means a list follows; for 0 the field stays null and nothing else is
        // read for it.
        if (in.readByte() == 0x01) {
            thumbnails = new ArrayList<>();
            in.readList(thumbnails, Thumbnail.class.getClassLoader());
        } else {
            thumbnails = null;
        }
        missingQuantity = in.readInt();
        if (in.readByte() == 0x01) {
            relatedItems = new ArrayList<>();
            // Nested items are rebuilt through their own Parcel constructor, so each level of
            // related items repeats this whole read sequence.
            in.readList(relatedItems, DeliveryItem.class.getClassLoader());
        } else {
            relatedItems = null;
        }
    }

    public static final Parcelable.Creator<DeliveryItem> CREATOR = new Parcelable.Creator<DeliveryItem>() {
        @Override
        public DeliveryItem createFromParcel(Parcel in) {
            return new DeliveryItem(in);
        }

        @Override
        public DeliveryItem[] newArray(int size) {
            return new DeliveryItem[size];
        }
    };
}
