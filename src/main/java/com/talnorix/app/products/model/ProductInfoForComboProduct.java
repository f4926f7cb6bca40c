/*
 * Parcelable, Gson-mapped entry for one item in a combo, holding its jpin, an optional quantity
 * and a localized title.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

public class ProductInfoForComboProduct implements Parcelable {
    public static final Creator<ProductInfoForComboProduct> CREATOR = new Creator<ProductInfoForComboProduct>() {
        @Override
        public ProductInfoForComboProduct createFromParcel(Parcel in) {
            return new ProductInfoForComboProduct(in);
        }

        @Override
        public ProductInfoForComboProduct[] newArray(int size) {
            return new ProductInfoForComboProduct[size];
        }
    };
    @SerializedName("jpin")
    private String jpin;
    @SerializedName("qty")
    private Integer qty;
    @SerializedName("title")
    private LocalizedField title;

    /**
     * Must mirror writeToParcel: jpin, title as a generic value, then a presence byte, followed by
     * the quantity only when that byte is non-zero.
     */
    public ProductInfoForComboProduct(Parcel in) {
        jpin = in.readString();
        title = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        if (in.readByte() == 0) {
            qty = null;
        } else {
            qty = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getQty() {
        return qty;
    }

    public String getTitle() {
        // Title must be non-null, since it is dereferenced here.
        return title.getLocalizedText();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jpin);
        dest.writeValue(title);
        // A 0 byte marks a null qty, so it comes back as null rather than 0. Example: qty 2 is
        // written as byte 1 then int 2.
        if (qty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(qty);
        }
    }
}
