/*
 * Describes one recommendation shown in the cart, read from JSON and passed between Android
 * components as a Parcelable. The recommendationType string splits behaviour into two kinds. A
 * CART_OFFER takes its offer ID and display string from the cart offer recommendation. Every other
 * value, null included, uses the scheme member target and the display text. Getters return an
 * empty string for missing text and zero for a missing value, so views can bind them directly.
 */
package com.talnorix.app.cart.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.products.model.SchemeMemberTarget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

public class CartSuggestion implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, whose read order must mirror
     * writeToParcel.
     */
    public static final Creator<CartSuggestion> CREATOR = new Creator<CartSuggestion>() {
        @Override
        public CartSuggestion createFromParcel(Parcel source) {
            return new CartSuggestion(source);
        }

        @Override
        public CartSuggestion[] newArray(int size) {
            return new CartSuggestion[size];
        }
    };
    @SerializedName("displayText")
    private LocalizedField displayText;
    @SerializedName("recommendationType")
    private String recommendationType;
    @SerializedName("recommendationDisplayString")
    private String recommendationDisplayString;
    @SerializedName("title")
    private LocalizedField title;
    @SerializedName("expectedAchievedValue")
    private BigDecimal expectedAchievedValue;
    @SerializedName("schemeMemberTargetResponse")
    private SchemeMemberTarget schemeMemberTargetResponse;
    @SerializedName("cartOfferRecommendationResponse")
    private CartOfferRecommendation cartOfferRecommendationResponse;

    /**
     * Reads in exactly the order writeToParcel writes: four values, two strings, then the cart
     * offer. Changing one side without the other misassigns fields or fails the casts.
     */
    public CartSuggestion(Parcel in) {
        this.displayText = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        this.expectedAchievedValue = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.schemeMemberTargetResponse = (SchemeMemberTarget) in.readValue(SchemeMemberTarget.class.getClassLoader());
        this.title = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        this.recommendationType = in.readString();
        this.recommendationDisplayString = in.readString();
        this.cartOfferRecommendationResponse = (CartOfferRecommendation) in.readValue(CartOfferRecommendation.class.getClassLoader());
    }

    public CartOfferRecommendation getCartOfferRecommendationResponse() {
        return cartOfferRecommendationResponse;
    }

    /**
     * The comparison starts from the constant, so a null type is allowed and picks the target
     * logo.
     */
    public String getCartSuggestionLogo() {
        if (CartSuggestion.Type.CART_OFFER.equals(this.recommendationType)) {
            return MessagesManager.getString(R.string._free_delivery_offer_logo_disabled);
        } else {
            return MessagesManager.getString(R.string._target_offer_logo_disabled);
        }
    }

    public String getCartSuggestionTitle() {
        return title != null ? title.getEnglishText(): "";
    }

    public String getDisplayText() {
        return displayText != null ? displayText.getEnglishText() : "";
    }

    public BigDecimal getExpectedAchievedValue() {
        // Returns zero when the value is absent, so callers can do arithmetic without a null
        // check.
        return this.expectedAchievedValue == null ? BigDecimal.ZERO : this.expectedAchievedValue;
    }

    /**
     * For a cart offer the ID comes from cartOfferRecommendationResponse, otherwise from
     * schemeMemberTargetResponse; if that source is absent the result is an empty string.
     */
    public String getOfferId() {
        if (isCartOffer()) {
            return cartOfferRecommendationResponse == null ? "" : cartOfferRecommendationResponse.getOfferId();
        }

        return schemeMemberTargetResponse == null ? "" : schemeMemberTargetResponse.getOfferId();
    }

    /**
     * A cart offer returns the raw server string, which may be null. Other types fall back to the
     * display text's English form, or to an empty string when that is missing.
     */
    public String getRecommendationDisplayString(){
        if(CartSuggestion.Type.CART_OFFER.equals(this.recommendationType)){
            return this.recommendationDisplayString;
        }
        return this.displayText != null ? this.displayText.getEnglishText() : "";
    }

    public SchemeMemberTarget getSchemeMemberTargetResponse() {
        return this.schemeMemberTargetResponse;
    }

    /**
     * Same test as isCartOffer, so only cart offers are highlighted.
     */
    public boolean highlightSuggestion() {
        return Type.CART_OFFER.equals(this.recommendationType);
    }

    public boolean isCartOffer(){
        return Type.CART_OFFER.equals(this.recommendationType);
    }

    /**
     * Lists only three fields; type, title, display string and cart offer are left out.
     */
    @Override
    public String toString() {
        return "CartSuggestion{displayText=" + this.displayText + ", expectedAchievedValue=" + this.expectedAchievedValue + ", schemeMemberTargetResponse=" + this.schemeMemberTargetResponse + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.displayText);
        dest.writeValue(this.expectedAchievedValue);
        dest.writeValue(this.schemeMemberTargetResponse);
        dest.writeValue(this.title);
        dest.writeString(this.recommendationType);
        dest.writeString(this.recommendationDisplayString);
        dest.writeValue(this.cartOfferRecommendationResponse);
    }

    /**
     * Source-only annotation that groups the type string constants; it is not kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String CART_OFFER = "CART_OFFER";
    }

}
