/*
 * An immutable view model for a cart item's reward offer. Each of the three factories reads the
 * same chain, winListingStore → entityOffer → displayData, from a different details type and maps
 * it the same way: localized title, background image, localized sub-text, description and end
 * date. The getters then supply the dialog with text, image URL, a fixed drawable id and an expiry
 * label formatted by RewardTimeUtil.
 */
package com.talnorix.app.productsv2.offerdialog.cartitemoffer;

import android.text.Html;

import com.talnorix.app.R;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.products.model.ProductDetailsResponse;
import com.talnorix.app.products.model.ProductDetailsV2;
import com.talnorix.app.rewards.util.RewardTimeUtil;

public class CartItemOfferBO {
    private String rewardDisplayTitle;
    private String eligibleProductsDisplayImageUrl;
    private String offerText;
    private String infoMessage;
    private Long expiry;

    /**
     * Private, so instances come only from the factory methods, and there are no setters after
     * construction.
     */
    private CartItemOfferBO(String rewardDisplayTitle, String eligibleProductsDisplayImageUrl, String offerText, String infoMessage,
                           Long expiry) {
        this.rewardDisplayTitle = rewardDisplayTitle;
        this.eligibleProductsDisplayImageUrl = eligibleProductsDisplayImageUrl;
        this.offerText = offerText;
        this.infoMessage = infoMessage;
        this.expiry = expiry;
    }

    /**
     * Any null link in the chain (store, offer or display data) throws NullPointerException here;
     * the other two factories behave the same way.
     */
    public static CartItemOfferBO fromCartDetails(CartItemDetails details){
        return new CartItemOfferBO(details.getWinListingStore().getEntityOffer().getDisplayData().getLocalizedTitle(),
                details.getWinListingStore().getEntityOffer().getDisplayData().getBackgroundImage(),
                details.getWinListingStore().getEntityOffer().getDisplayData().getLocalizedSubText(),
                details.getWinListingStore().getEntityOffer().getDisplayData().getDescription(),
                details.getWinListingStore().getEntityOffer().getEndDate());
    }

    public static CartItemOfferBO fromProductDetails(ProductDetailsResponse details){
        return new CartItemOfferBO(details.getWinListingStore().getEntityOffer().getDisplayData().getLocalizedTitle(),
                details.getWinListingStore().getEntityOffer().getDisplayData().getBackgroundImage(),
                details.getWinListingStore().getEntityOffer().getDisplayData().getLocalizedSubText(),
                details.getWinListingStore().getEntityOffer().getDisplayData().getDescription(),
                details.getWinListingStore().getEntityOffer().getEndDate());
    }

    public static CartItemOfferBO fromProductDetailsV2(ProductDetailsV2 details){
        return new CartItemOfferBO(details.getWinListingStore().getEntityOffer().getDisplayData().getLocalizedTitle(),
                details.getWinListingStore().getEntityOffer().getDisplayData().getBackgroundImage(),
                details.getWinListingStore().getEntityOffer().getDisplayData().getLocalizedSubText(),
                details.getWinListingStore().getEntityOffer().getDisplayData().getDescription(),
                details.getWinListingStore().getEntityOffer().getEndDate());
    }

    public String getEligibleProductsDisplayImageUrl() {
        return eligibleProductsDisplayImageUrl;
    }

    public Long getExpiry() {
        return expiry;
    }

    public String getInfoMessage() {
        return infoMessage;
    }

    public String getOfferText() {
        return offerText;
    }

    /**
     * Despite the name this returns a drawable resource id, not a URL, and it is the same for
     * every offer.
     */
    public Integer getRewardLogoUrl(){
        return R.drawable.ic_multiple_jumbocashes;
    }

    /**
     * The markup colours the title black and the expiry label green, but toString() drops the
     * spans, so the caller gets plain text, for example "Cashback" and "Expires soon" become
     * "Cashback Expires soon". A null title shows as the text "null".
     */
    public String getTitle(){
        return Html.fromHtml("<font color=#000000>" + rewardDisplayTitle + "</font> " +
                "<font color=#58A159>" + getRewardExpiryLabel() + "</font>").toString();
    }

    /**
     * Constant true, so callers always take the terms-and-conditions branch.
     */
    public boolean showTermsAndConditions(){
        return true;
    }

    public String getRewardDisplayTitle() {
        return rewardDisplayTitle;
    }

    public String getRewardExpiryLabel(){
        // Formatting, including what happens for a null expiry, is left to RewardTimeUtil.
        return RewardTimeUtil.INSTANCE.getExpiresOnTimeStr(getExpiry());
    }
}
