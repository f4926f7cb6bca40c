/*
 * Maps product-card positions to optional tag models, one per JSON key such as
 * "PLV_PRODUCT_CARD_TL", and carries them across parcels. Each slot is read on its own by its
 * getter, and any slot may be null when its key is absent. Both parceling directions handle the
 * five slots in one fixed order. Adding a slot therefore means adding it at the same position on
 * both sides.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class LayoutLabelDtoMap implements Parcelable {

    /**
     * Each key pairs a card variant (PLV, PPV or PLV_OLD) with a position; the field names read TL
     * as top-left and BI as bottom of image.
     */
    @SerializedName("PLV_PRODUCT_CARD_TL")
    private ProductTagModel topLeftTagModelPlv;

    @SerializedName("PLV_PRODUCT_CARD_BI")
    private ProductTagModel bottomImageTagModelPlv;

    @SerializedName("PPV_PRODUCT_CARD_TL")
    private ProductTagModel topLeftTagModelPpv;

    @SerializedName("PLV_OLD_PRODUCT_CARD_BI")
    private ProductTagModel bottomImageTagModelOldPlv;

    @SerializedName("PLV_OLD_PRODUCT_CARD_TL")
    private ProductTagModel topLeftTagModelOldPlv;

    /**
     * The order must match writeToParcel: top-left PLV, bottom-image PLV, top-left PPV, then the
     * old PLV bottom-image and top-left tags.
     */
    public LayoutLabelDtoMap(Parcel in) {
        // writeParcelable writes a marker for null that readParcelable turns back into null, so
        // missing tags survive the round trip.
        topLeftTagModelPlv = in.readParcelable(ProductTagModel.class.getClassLoader());
        bottomImageTagModelPlv = in.readParcelable(ProductTagModel.class.getClassLoader());
        topLeftTagModelPpv = in.readParcelable(ProductTagModel.class.getClassLoader());
        bottomImageTagModelOldPlv = in.readParcelable(ProductTagModel.class.getClassLoader());
        topLeftTagModelOldPlv = in.readParcelable(ProductTagModel.class.getClassLoader());
    }

    public static final Creator<LayoutLabelDtoMap> CREATOR = new Creator<LayoutLabelDtoMap>() {
        @Override
        public LayoutLabelDtoMap createFromParcel(Parcel in) {
            return new LayoutLabelDtoMap(in);
        }

        @Override
        public LayoutLabelDtoMap[] newArray(int size) {
            return new LayoutLabelDtoMap[size];
        }
    };

    public ProductTagModel getTopLeftTagModelPlv() {
        return topLeftTagModelPlv;
    }

    public ProductTagModel getBottomImageTagModelPlv() {
        return bottomImageTagModelPlv;
    }

    public ProductTagModel getTopLeftTagModelPpv() {
        return topLeftTagModelPpv;
    }

    // Old PLV tag methods
    public ProductTagModel getBottomImageTagModelOldPlv() {
        return bottomImageTagModelOldPlv;
    }

    public ProductTagModel getTopLeftTagModelOldPlv() {
        return topLeftTagModelOldPlv;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The old PLV pair is written bottom-image first, the reverse of the newer PLV pair, and
        // the constructor reads them in that order.
        dest.writeParcelable(topLeftTagModelPlv, flags);
        dest.writeParcelable(bottomImageTagModelPlv, flags);
        dest.writeParcelable(topLeftTagModelPpv, flags);
        dest.writeParcelable(bottomImageTagModelOldPlv, flags);
        dest.writeParcelable(topLeftTagModelOldPlv, flags);
    }
}
