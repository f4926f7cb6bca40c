/*
 * Holds the app-launch settings that Gson fills from JSON, each field read from the key in its
 * @SerializedName, and exposes them through getters that mostly apply fallbacks. Missing boxed
 * flags read as false, except showMyPaymentsTab and showSearchV2, which read as true; missing
 * primitive flags are false. Text, URL, list, count and key getters substitute a resource string,
 * a constant, a literal or an empty string when the server omits a value. Nested objects such as
 * customer, upgrade, terms or subscription details are returned as they stand and may be null.
 */
package com.talnorix.app.applaunch.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.credit.payment.upipayment.models.PaymentKeys;
import com.talnorix.app.login.model.CustomerDetails;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.CreditRecommendationDetails;
import com.talnorix.app.tnc.models.TermsAndConditionsResponse;
import com.talnorix.app.upgrade.models.AppUpgradeDetails;
import com.talnorix.app.utils.Utils;

import java.util.List;

public class AppLaunchResponse {

    @SerializedName("helplinePhoneNumber")
    private String helplinePhoneNumber;

    @SerializedName("razorpayApiKey")
    private String razorpayApiKey;

    @SerializedName("creditRecommendationResponse")
    private CreditRecommendationDetails creditRecommendationDetails;

    @SerializedName("creditPaymentVpaId")
    private String creditPaymentVpaId;

    @SerializedName("creditPaymentVpaName")
    private String creditPaymentVpaName;

    @SerializedName("creditPaymentDescription")
    private String creditPaymentDescription;

    @SerializedName("creditPaymentMerchantCode")
    private String creditPaymentMerchantCode;

    @SerializedName("appUpgradeDetails")
    private AppUpgradeDetails appUpgradeDetails;

    @SerializedName("customerDetails")
    private CustomerDetails customerDetails;

    @SerializedName("termsAndConditions")
    private TermsAndConditionsResponse termsAndConditions;

    @SerializedName("parseSms")
    private boolean parseSms;

    @SerializedName("superClubMember")
    private boolean superClubMember;

    /**
     * Boxed so an absent key stays null, which showMyPaymentsTab() turns into true rather than
     * false.
     */
    @SerializedName("showMyPaymentsTab")
    private Boolean showMyPaymentsTab;

    @SerializedName("showCreditTab")
    private boolean showCreditTab;

    /**
     * Filled from the JSON key showCreditV2 and returned by showNewCreditFlow(), so the field name
     * does not match either the key or the getter.
     */
    @SerializedName("showCreditV2")
    private boolean showV1CreditFlow;

    @SerializedName("showTargetSchemeTab")
    private boolean showTargetSchemeTab;

    @SerializedName("showJumboCashTab")
    private boolean showJumboCashTab;

    @SerializedName("showJ24Tab")
    private boolean showJ24Tab;

    @SerializedName("showLimitChangeTab")
    private boolean showLimitChangeTab;

    @SerializedName("showAiraTab")
    private boolean showAiraTab;

    @SerializedName("showDistributorModule")
    private boolean showDistributorModule;

    /**
     * Boxed so absence is visible; showSearchV2() reads null as true.
     */
    @SerializedName("showSearchV2")
    private Boolean showSearchV2;

    /**
     * Filled from the JSON key showProductVariantUx; showNewProductDetails() reads null as false.
     */
    @SerializedName("showProductVariantUx")
    private Boolean showNewProductDetails;

    @SerializedName("showPicturePuzzle")
    private Boolean showPicturePuzzle;

    @SerializedName("showCreditOnBottomNavigation")
    private boolean showCreditInNavBar;

    @SerializedName("subscriptionTagView")
    private SubscriptionTagView subscriptionTagView;

    @SerializedName("customerSubscriptionDetails")
    private CustomerSubscriptionDetails customerSubscriptionDetails;

    @SerializedName("searchSuggestionsList")
    private List<String> searchSuggestionsList;

    /**
     * Null when the key is absent, in which case getMaxCartItems() uses
     * Utils.getDefaultMaxCartItemsCount() instead.
     */
    @SerializedName("maxCartItems")
    private Integer maxCartItems;

    /**
     * Filled from the JSON key showGameRewards and read through showRewards(), where null counts
     * as false.
     */
    @SerializedName("showGameRewards")
    private Boolean showRewards;

    @SerializedName("creditTabView")
    private CreditTabView creditTabView;

    @SerializedName("showContentCommerceTab")
    private Boolean showContentCommerceTab;

    @SerializedName("contentCommerceTabView")
    private ContentCommerceTabView contentCommerceTabView;

    @SerializedName("showDistributorTab")
    private Boolean showDistributorTab;

    /**
     * Filled from the JSON key setShowJumboPayLaterButton.
     */
    @SerializedName("setShowJumboPayLaterButton")
    private Boolean showJumboPayLaterButton;

    public AppUpgradeDetails getAppUpgradeDetails() {
        return appUpgradeDetails;
    }

    public CreditRecommendationDetails getCartCreditRecommendationDetails() {
        return creditRecommendationDetails;
    }

    public String getContentCommerceIconUrl() {
        // No tab view gives an empty URL; a present tab view gives its own URL, which
        // ContentCommerceTabView also turns from null into empty.
        return contentCommerceTabView == null ? "" : contentCommerceTabView.getIconImageUrl();
    }

    public String getContentCommerceLabelText() {
        // The fallback label comes from a string resource through MessagesManager, unlike the
        // credit label below.
        return contentCommerceTabView== null ? MessagesManager.getString(R.string._jix) : contentCommerceTabView.getLabelText();
    }

    public String getCreditBottomBarIconUrl() {
        return creditTabView == null ? "" : creditTabView.getIconImageUrl();
    }

    public String getCreditBottomBarText() {
        // Falls back to the fixed literal Credit, not to a string resource.
        return creditTabView == null ? "Credit" : creditTabView.getLabelText();
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public String getHelplinePhoneNumber() {
        return helplinePhoneNumber;
    }

    public int getMaxCartItems(){
        // The null check comes before unboxing, so an absent key does not throw on the conversion
        // to int.
        return maxCartItems == null ? Utils.getDefaultMaxCartItemsCount() : maxCartItems;
    }

    public String getPaymentKeysStr() {
        // Packs the four creditPayment fields into PaymentKeys in the order VPA id, VPA name,
        // merchant code, description, then serializes that object to a JSON string; absent fields
        // are passed in as null.
        return Utils.createJSONStringFromObject(new PaymentKeys(creditPaymentVpaId, creditPaymentVpaName,
                creditPaymentMerchantCode, creditPaymentDescription));
    }

    public String getRazorpayApiKey() {
        // The server's key wins; only when it is absent is the key read from app resources through
        // the application context.
        return razorpayApiKey == null ? MainApplication.getContext().getString(R.string.razorpay_api_key) : razorpayApiKey;
    }

    public List<String> getSearchSuggestionsList() {
        // An empty list counts as absent, so a server value of [] also yields
        // Constants.SEARCH_SUGGESTIONS_LIST.
        return searchSuggestionsList == null || searchSuggestionsList.isEmpty() ? Constants.SEARCH_SUGGESTIONS_LIST : searchSuggestionsList;
    }

    public Boolean getShowDistributorTab() {
        return showDistributorTab == null ? false : showDistributorTab;
    }

    public boolean getShowJumboPayLaterButton() {
        // Null and false both give false; only an explicit true gives true.
        return showJumboPayLaterButton != null && showJumboPayLaterButton;
    }

    public Boolean getShowPicturePuzzle() {
        return showPicturePuzzle == null ? false : showPicturePuzzle;
    }

    public CustomerSubscriptionDetails getSubscriptionDetails() { return this.customerSubscriptionDetails;}

    public SubscriptionTagView getSubscriptionTagView() {
        return subscriptionTagView;
    }

    public TermsAndConditionsResponse getTermsAndConditions() {
        return termsAndConditions;
    }

    public boolean isParseSmsEnabled() {
        return parseSms;
    }

    public boolean isShowTargetSchemeTab() {
        return this.showTargetSchemeTab;
    }

    public boolean isSuperClubMember() {
        return superClubMember;
    }

    public void setCustomerSubscriptionDetails(String type) {
        // Needs customerSubscriptionDetails to be present in the response, otherwise this throws
        // NullPointerException. It changes the nested object in place, so later callers of
        // getSubscriptionDetails see the new type.
        this.customerSubscriptionDetails.setType(type);
    }

    public boolean showAiraTab() {
        return showAiraTab;
    }

    public boolean showContentCommerceTab() {
        return showContentCommerceTab == null ? false : showContentCommerceTab;
    }

    public boolean showCreditInBottomBar() {return showCreditInNavBar;}

    public boolean showCreditTab() {
        return showCreditTab;
    }

    public boolean showDistributorModule() {
        return showDistributorModule;
    }

    public boolean showJ24Tab() {
        return showJ24Tab;
    }

    public boolean showJumboCashTab() {
        return showJumboCashTab;
    }

    public boolean showLimitChangeTab() {
        return showLimitChangeTab;
    }

    public boolean showMyPaymentsTab() {
        // Unlike most boxed flags here, an absent value shows the tab.
        return showMyPaymentsTab == null ? true : showMyPaymentsTab;
    }

    public boolean showNewCreditFlow() {
        return showV1CreditFlow;
    }

    public Boolean showNewProductDetails() { return showNewProductDetails == null ? false : showNewProductDetails; }

    public boolean showRewards() { return showRewards == null ? false : showRewards; }

    public boolean showSearchV2() {
        return showSearchV2 == null ? true : showSearchV2;
    }

    @Override
    public String toString() {
        // Covers only a subset of the fields; the payment fields, the API key, the tab views and
        // most display flags are not printed.
        return "AppLaunchResponse{" +
                "appUpgradeDetails=" + appUpgradeDetails +
                ", termsAndConditions=" + termsAndConditions +
                ", customerDetails=" + customerDetails +
                ", parseSms=" + parseSms +
                ", showCreditTab=" + showCreditTab +
                ", showJumboCashTab=" + showJumboCashTab +
                ", superClubMember=" + superClubMember +
                ", showTargetSchemeTab=" + showTargetSchemeTab +
                ", helplinePhoneNumber='" + helplinePhoneNumber + '\'' +
                ", showJ24Tab=" + showJ24Tab +
                ", creditRecommendationResponse=" + creditRecommendationDetails +
                ", showV1CreditFlow=" + showV1CreditFlow +
                '}';
    }
}
