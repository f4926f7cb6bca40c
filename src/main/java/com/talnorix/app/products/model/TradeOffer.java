/*
 * A bulk-purchase offer that implements the Offer contract through volume-based discount tiers,
 * each with a quantity threshold and a price per unit. Gson fills it from JSON, and it can also be
 * sent as a Parcel. getDialogView shows the tiers in a list through TradeOfferDialogAdapter, and
 * isOfferApplied checks a bought quantity against the same tiers. The title and logo come from
 * localized strings through MessagesManager, while the dates are fixed at 0 and the gold flags at
 * false.
 */
package com.talnorix.app.products.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.details.OfferDialogListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class TradeOffer implements Parcelable, Offer {
	
	/**
	 * String constants for offer type values, kept only in source because of the SOURCE retention
	 * policy.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {
		String CASH_DISCOUNT = "CASH_DISCOUNT";
		String PERCENTAGE_DISCOUNT = "PERCENTAGE_DISCOUNT";
	}

	@SerializedName("offerId")
	private String offerId;

	@SerializedName("offerType")
	private String offerType;

	@SerializedName("active")
	private boolean active = true;
	
	@SerializedName("discountDetailsList")
	private List<DiscountDetails> discountDetailsList;

    public TradeOffer(Parcel in) {
        offerId = in.readString();
        offerType = in.readString();
        // The active flag is stored as one byte, where any nonzero value means true; it is read
        // before the list's presence byte, matching the order in writeToParcel.
        active = in.readByte() != 0;
        if (in.readByte() == 0x01) {
            discountDetailsList = new ArrayList<DiscountDetails>();
            in.readList(discountDetailsList, DiscountDetails.class.getClassLoader());
        } else {
            discountDetailsList = null;
        }
    }

    @Override
    public View getDialogView(Context context, ViewGroup parent, OfferDialogListener listener) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot set to false, so the caller decides where the returned view
        // is placed.
        View view = mInflater.inflate(R.layout.dialog_view_holder_trade_offer, parent, false);
        final ListView trade_offer_discount_description_list = view.findViewById(R.id.list_view);
        TradeOfferDialogAdapter tradeOfferDialogAdapter = new TradeOfferDialogAdapter(context,getDiscountDetailsList());
        trade_offer_discount_description_list.setAdapter(tradeOfferDialogAdapter);
        return view;
    }

    /**
     * Replaces a null list with a new empty one and stores it, so callers never get null. After
     * this call, writeToParcel writes the list as present but empty.
     */
    public List<DiscountDetails> getDiscountDetailsList() {
        if (discountDetailsList == null) {
            discountDetailsList = new ArrayList<>();
        }
        return discountDetailsList;
    }

    @Override
    public String getLogoUrl(boolean forHome) {
		return MessagesManager.getString(R.string._trade_offer_small_logo_green);
    }

    @Override
    public String getOfferId() {
        return offerId;
    }

    public String getOfferType() {
        return offerType;
    }

    @Override
    public String getTitle() {
		return MessagesManager.getString(R.string._trade_offer_title);
    }

	public boolean isActive() {
		return active;
	}

	@Override
	public Boolean isGoldOffer() {
		return false;
	}

	@Override
	public Boolean isGoldMember() {
        return false;
	}

	/**
	 * Returns true as soon as any tier's threshold is met. With thresholds 10 and 20, buying 12
	 * meets the first tier and returns true, buying 5 returns false, and an empty tier list always
	 * returns false.
	 */
	@Override
	public Boolean isOfferApplied(int quantityBought) {
		for (DiscountDetails discountDetails : getDiscountDetailsList()) {
			if (quantityBought >= discountDetails.getVolumeThreshold()) {
				return true;
			}
		}
		return false;
	}

    /**
     * This offer keeps no start or end date, so both date methods return 0.
     */
    @Override
    public long getStartDate() {
        return 0;
    }

    @Override
    public long getEndDate() {
        return 0;
    }

    @Override
    public String toString() {
        return "TradeOffer{" +
                "offerId='" + offerId + '\'' +
                ", offerType='" + offerType + '\'' +
                ", active=" + active +
                ", discountDetailsList=" + discountDetailsList +
                '}';
    }

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(offerId);
		dest.writeString(offerType);
		dest.writeByte((byte) (active ? 1 : 0));if (discountDetailsList == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(discountDetailsList);
		}
	}

	@Override
	public String getDescription() {
		return "Bulk Offer";
	}

    @Override
    public int getViewHolderType() {
        return 3;
    }

    public static final Parcelable.Creator<TradeOffer> CREATOR = new Parcelable.Creator<TradeOffer>() {
		public TradeOffer createFromParcel(Parcel in) {
			return new TradeOffer(in);
		}

		public TradeOffer[] newArray(int size) {
			return new TradeOffer[size];
		}
	};

}
