/*
 * Represents a promotional offer that Gson fills and that is passed between components as a
 * Parcelable. It decides whether the offer applies at a given quantity and computes freebie counts
 * from its condition threshold and payout. It also builds a dialog view showing the description
 * and validity dates. The resolved type from getJtOfferType drives the logo, the freebie getters
 * and the gold-offer check. Identity is the offer id alone, and the parcel constructor must read
 * fields in the order writeToParcel writes them.
 */
package com.talnorix.app.products.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.browse.models.EntityDataModel;
import com.talnorix.app.cart.ui.views.PpvManager;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.details.OfferDialogListener;
import com.talnorix.app.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class JtOffer implements Offer, Parcelable {

    @SerializedName("jtOfferId")
    private String jtOfferId;
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("displayData")
    private EntityDataModel displayData;
    @SerializedName("jtOfferType")
    private String jtOfferType;
    @SerializedName("jtOfferTypeString")
    private String jtOfferTypeString;
    /**
     * Compared by isGoldOffer against "MEMBERSHIP_BENEFIT". This field is public, unlike the
     * others.
     */
    @SerializedName("purposeType")
    public String purposeType;
    @SerializedName("jtOfferCondition")
    private JtOfferCondition jtOfferCondition;
    @SerializedName("jtOfferPayout")
    private JtOfferPayout jtOfferPayout;
    @SerializedName("nearExpiry")
    private boolean nearExpiry;
    /**
     * Boxed so it can be absent. It is written with writeValue, so a null survives parceling.
     */
    @SerializedName("autoApplyOffer")
    private Boolean autoApplyOffer;

    /**
     * Reads in writeToParcel's order: the id, both times, the three nested values, the near-expiry
     * byte, the two type strings, the purpose and the auto-apply flag. Reordering either side
     * shifts every later field.
     */
    public JtOffer(Parcel in) {
        jtOfferId = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        displayData = (EntityDataModel) in.readValue(EntityDataModel.class.getClassLoader());
        jtOfferCondition = (JtOfferCondition) in.readValue(JtOfferCondition.class.getClassLoader());
        jtOfferPayout = (JtOfferPayout) in.readValue(JtOfferPayout.class.getClassLoader());
        nearExpiry = in.readByte() != 0;
        jtOfferType = in.readString();
        jtOfferTypeString = in.readString();
        purposeType = in.readString();
        autoApplyOffer = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<JtOffer> CREATOR = new Creator<JtOffer>() {
        @Override
        public JtOffer createFromParcel(Parcel in) {
            return new JtOffer(in);
        }

        @Override
        public JtOffer[] newArray(int size) {
            return new JtOffer[size];
        }
    };

    /**
     * Source-retained constants naming the values that getJtOfferType can return. Nothing checks
     * them at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface JtOfferType {
        String FREEBIE = "FREEBIE";
        String ENTITY = "ENTITY";
        String VOLUME = "VOLUME";
        /**
         * Some constant names differ from their wire strings: PRICE_CUT is "PRICECUT" and
         * FREE_SHIPPING is "FREESHIPPING".
         */
        String PRICE_CUT = "PRICECUT";
        String FREE_SHIPPING = "FREESHIPPING";
    }

    @Override
    public Boolean isOfferApplied(int quantity) {
        // A zero quantity never counts as applied, and the condition is not even read.
        if (quantity == 0) {
            return false;
        }
        JtOfferCondition offerCondition = getJtOfferCondition();
        String offerConditionType = offerCondition.getOfferConditionType();
        // A NONE condition applies at any non-zero quantity. A volume condition applies once
        // quantity reaches the threshold; for example, threshold 3 with quantity 3 returns true,
        // while quantity 2 falls through.
        if (JtOfferCondition.Type.NONE.equals(offerConditionType)) {
            return true;
        } else if (JtOfferCondition.Type.LISTING_VOLUME_OFFER.equals(offerConditionType) && quantity >= offerCondition.getThreshold()){
            return true;
        }
        // All other cases, including a volume condition below its threshold, defer to PpvManager's
        // answer for this offer id.
        return PpvManager.isEntityOfferApplied(jtOfferId);
    }

    @Override
    public String getDescription() {
        return displayData.getDescription();
    }

    @Override
    public View getDialogView(Context context, ViewGroup group, OfferDialogListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view_holder_jt_offer, group, false);
        TextView description = view.findViewById(R.id.description);
        TextView validity = view.findViewById(R.id.validity);
        description.setText(getDescription());
        // Both startTime and endTime are formatted and inserted into the _validity string
        // resource.
        Utils.setTextView(validity, MessagesManager.getString(R.string._validity, Utils.getCurrentDateInThFormat(getStartDate()),
                Utils.getCurrentDateInThFormat(getEndDate())));
        return view;
    }

    @Override
    public int getViewHolderType() {
        return 1;
    }

    public boolean isNearExpiry() {
        return nearExpiry;
    }

    public JtOfferCondition getJtOfferCondition() {
        return jtOfferCondition;
    }

    public JtOfferPayout getJtOfferPayout() {
        return jtOfferPayout;
    }

    public Integer getFreeItemsCount(int actualQuantity) {
        // Only freebie offers yield a count. Other types, and quantities below the threshold,
        // return null rather than zero.
        if (JtOfferType.FREEBIE.equals(getJtOfferType())) {
            if (actualQuantity >= jtOfferCondition.getThreshold()) {
                if (jtOfferPayout.getApplyMultipleTimesAllowed()) {
                    // Integer division counts complete thresholds. For example, threshold 2,
                    // payout 1 and quantity 5 give 5 / 2 = 2 repeats, so 2 free items. Without
                    // repetition, the payout is returned once.
                    int payoutMultipleTime = actualQuantity / jtOfferCondition.getThreshold();
                    return payoutMultipleTime * jtOfferPayout.getPayout().intValue();
                } else {
                    return jtOfferPayout.getPayout().intValue();
                }
            }
        }
        return null;
    }

    public String getOtherFreebieItemName() {
        if (JtOfferType.FREEBIE.equals(getJtOfferType())) {
            return jtOfferPayout.getPayoutDisplayString();
        }
        return null;
    }

    public String getFreebieOfferLabel() {
        if (JtOfferType.FREEBIE.equals(getJtOfferType())) {
            return displayData.getEnglishTitle();
        }
        return null;
    }

    public String getJtOfferType() {
        // The type code takes priority, and jtOfferTypeString is used when the code is absent.
        if (jtOfferType == null) {
            return jtOfferTypeString;
        }
        return jtOfferType;
    }

    public EntityDataModel getDisplayData() {
        return displayData;
    }

    public String getJtOfferTypeString() {
        return jtOfferTypeString;
    }

    @Override
    public long getStartDate() {
        return startTime;
    }

    /*
       Logo for the offer; free shipping gold offers get the gold logo.
   */
    @Override
    public String getLogoUrl(boolean isPdp) {
        // getJtOfferType must be non-null because switching on a null String throws
        // NullPointerException. FREEBIE, VOLUME, PRICECUT and any unknown type all get the
        // sub-total logo.
        switch (getJtOfferType()) {
            case JtOfferType.FREE_SHIPPING :
                if (isGoldOffer()) {
                    return MessagesManager.getString(R.string._gold_offer_small_logo);
                }
                return MessagesManager.getString(R.string._free_delivery_offer_small_logo_green);
            case JtOfferType.ENTITY : return MessagesManager.getString(R.string._entity_offer_small_logo_green);
            default: return MessagesManager.getString(R.string._sub_total_offer_small_logo_green);
        }
    }

    @Override
    public String getOfferId() {
        return jtOfferId;
    }

    @Override
    public long getEndDate() {
        return endTime;
    }

    @Override
    public String getTitle() {
        return displayData.getLocalizedTitle();
    }

    @Override
    public Boolean isGoldOffer() {
        // An offer is gold when its type is free shipping and purposeType is "MEMBERSHIP_BENEFIT".
        // Objects.equals tolerates a null purposeType.
        return getJtOfferType().equals(JtOfferType.FREE_SHIPPING) && Objects.equals(purposeType, "MEMBERSHIP_BENEFIT");
    }

    @Override
    public Boolean isGoldMember() {
        // Answers from this offer's own fields only, giving the same result as isGoldOffer.
        return isGoldOffer();
    }

    public Boolean getAutoApplyOffer() {
        return autoApplyOffer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact same class, so an instance of a subclass never equals a plain
        // JtOffer.
        if (obj == null || getClass() != obj.getClass()) return false;
        JtOffer other = (JtOffer) obj;
        // Both this and hashCode call methods on jtOfferId, so both require it to be non-null.
        return jtOfferId.equals(other.jtOfferId);
    }

    @Override
    public int hashCode() {
        return jtOfferId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jtOfferId);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeValue(displayData);
        dest.writeValue(jtOfferCondition);
        dest.writeValue(jtOfferPayout);
        // Stored as one byte, 1 for true; the constructor treats any non-zero byte as true.
        dest.writeByte((byte) (nearExpiry ? 1 : 0));
        dest.writeString(jtOfferType);
        dest.writeString(jtOfferTypeString);
        dest.writeString(purposeType);
        dest.writeValue(autoApplyOffer);
    }
}
