/*
 * Represents a product offer received through Gson and shown to the user, implementing the Offer
 * contract so it can sit among other offer kinds. It gives fixed answers for several Offer queries
 * (title, logo, gold flags, view holder type), decides whether a quantity meets the offer
 * threshold, and builds a dialog view from its image, validity window and description. Parcel
 * support writes every field, encoding a null date as -1 and the nullable threshold behind a
 * presence byte, and the constructor must read them back in the same order.
 */
package com.talnorix.app.products.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.products.details.OfferDialogListener;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * The Class ProductOffer.
 */
public class ProductOffer implements Offer, Parcelable {

    /**
     * The eDate.
     */
    @SerializedName("eDate")
    private Date eDate;
    /**
     * The offer threshold.
     */
    @SerializedName("offerThreshold")
    private Integer offerThreshold;
    /**
     * The offer construct type.
     */
    @SerializedName("offerConstructType")
    private String offerConstructType;
    /**
     * The offer description.
     */
    @SerializedName("offerDescription")
    private LocalizedField offerDescription;
    /**
     * The offer id.
     */
    @SerializedName("offerID")
    private String offerId;
    /**
     * The offer image url.
     */
    @SerializedName("offerImageUrl")
    private String offerImageUrl;
    /**
     * The sDate.
     */
    @SerializedName("sDate")
    private Date sDate;
    /**
     * The start date.
     */
    @SerializedName("startDate")
    private long startDate;
    /**
     * The end date.
     */
    @SerializedName("endDate")
    private long endDate;

    /**
     * Empty constructor so instances can be created without a Parcel. The fields then keep their
     * defaults, with the two long dates at zero and the object fields null.
     */
    public ProductOffer() {}

    /**
     * Constructor for parcelable
     *
     * @param in Parcel
     */
    public ProductOffer(Parcel in) {
        // Reads in the same order writeToParcel writes, since the Parcel holds no field names and
        // swapping any two reads would misassign values.
        offerId = in.readString();
        offerDescription = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        startDate = in.readLong();
        endDate = in.readLong();
        offerImageUrl = in.readString();
        offerConstructType = in.readString();
        long tmpSDate = in.readLong();
        // -1 is the marker writeToParcel uses for a null date, so it is turned back into null
        // here.
        sDate = tmpSDate != -1 ? new Date(tmpSDate) : null;
        long tmpEDate = in.readLong();
        eDate = tmpEDate != -1 ? new Date(tmpEDate) : null;
        // A zero presence byte means the threshold was null when written; any other value is
        // followed by the int itself.
        if (in.readByte() == 0) {
            offerThreshold = null;
        } else {
            offerThreshold = in.readInt();
        }
    }

    @Override
    public int getViewHolderType() {
        return 2;
    }

    /**
     * Gets the description.
     *
     * @return the description
     */
    @Nullable
    @Override
    public String getDescription() {
        return offerDescription != null ? offerDescription.getLocalizedText() : null;
    }

    @Override
    public Boolean isOfferApplied(int selectedQuantity) {
        // A null or zero threshold never applies. Otherwise the quantity must reach the threshold:
        // with a threshold of 5, a quantity of 5 returns true and a quantity of 4 returns false.
        return (offerThreshold == null || offerThreshold == 0) ? false : selectedQuantity >= offerThreshold;
    }

    @Override
    public View getDialogView(Context context, ViewGroup parent, OfferDialogListener listener) {
        // Inflated with attachToRoot false, so the caller is responsible for adding the returned
        // view to its parent.
        View offerView = LayoutInflater.from(context).inflate(R.layout.dialog_view_holder_product_offer, parent, false);
        ImageView offerImage = offerView.findViewById(R.id.offer_image);
        TextView validity = offerView.findViewById(R.id.validity);
        TextView description = offerView.findViewById(R.id.description);

        JtImageLoader.with(context).load(offerImageUrl).into(offerImage);
        // The validity text is built from the long startDate and endDate fields, not from sDate
        // and eDate.
        Utils.setTextView(validity, MessagesManager.getString(R.string._validity,
            Utils.getCurrentDateInThFormat(getStartDate()), Utils.getCurrentDateInThFormat(getEndDate())));
        Utils.setTextView(description, getDescription());

        return offerView;
    }

    /**
     * Gets the end date.
     *
     * @return the end date
     */
    @Override
    public long getEndDate() {
        return endDate;
    }

    @Override
    public String getLogoUrl(boolean isSmallLogo) {
        // Returns the same string resource whether or not a small logo is requested.
        return MessagesManager.getString(R.string._product_offer_small_logo_green);
    }

    /**
     * Gets the offer construct type.
     *
     * @return the offer construct type
     */
    public String getOfferConstructType() {
        return offerConstructType;
    }

    /**
     * Gets the offer id.
     *
     * @return the offer id
     */
    @Override
    public String getOfferId() {
        return offerId;
    }

    /**
     * Gets the offer image url.
     *
     * @return the offer image url
     */
    public String getOfferImageUrl() {
        return offerImageUrl;
    }

    /**
     * Gets the start date.
     *
     * @return the start date
     */
    @Override
    public long getStartDate() {
        return startDate;
    }

    @Override
    public String getTitle() {
        return MessagesManager.getString(R.string._product_offer_title);
    }

    /**
     * Checks if is gold member.
     *
     * @return the boolean
     */
    @Override
    public Boolean isGoldMember() {
        // Both gold checks answer false for every product offer.
        return false;
    }

    @Override
    public Boolean isGoldOffer() {
        return false;
    }

    @Override
    public String toString() {
        return "ProductOffer{" +
            "offerId='" + offerId + '\'' +
            ", offerDescription=" + offerDescription +
            ", startDate=" + startDate +
            ", endDate=" + endDate +
            ", offerImageUrl='" + offerImageUrl + '\'' +
            ", offerConstructType='" + offerConstructType + '\'' +
            ", sDate=" + sDate +
            ", eDate=" + eDate +
            '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerId);
        dest.writeValue(offerDescription);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeString(offerImageUrl);
        dest.writeString(offerConstructType);
        // A null date is written as -1 so the reader can tell it apart, and a long slot is always
        // written so later positions stay aligned.
        dest.writeLong(sDate != null ? sDate.getTime() : -1);
        dest.writeLong(eDate != null ? eDate.getTime() : -1);

        // The presence byte lets a null Integer survive the round trip, since writeInt needs a
        // primitive value.
        if (offerThreshold == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(offerThreshold);
        }
    }

    public static final Parcelable.Creator<ProductOffer> CREATOR = new Parcelable.Creator<ProductOffer>() {
        public ProductOffer createFromParcel(Parcel in) {
            return new ProductOffer(in);
        }

        public ProductOffer[] newArray(int size) {
            return new ProductOffer[size];
        }
    };

    /**
     * StringDef with SOURCE retention only guides lint checks on the annotated strings; nothing is
     * enforced at runtime.
     */
    @StringDef({OffersConstruct.BASKET_OFFER, OffersConstruct.VOLUME_OFFER, OffersConstruct.MANUFACTURER_OFFER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OffersConstruct {
        String VOLUME_OFFER = "VOLUME_OFFER";
        String BASKET_OFFER = "BASKET_OFFER";
        String MANUFACTURER_OFFER = "MANUFACTURER_OFFER";

    }
}
