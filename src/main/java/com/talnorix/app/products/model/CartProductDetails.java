/*
 * Holds one product's catalogue details as Gson fills them from JSON keys. Its accessors turn
 * missing values into display-ready defaults. Localized fields are reduced to a single string
 * through getLocalizedText. A missing jpin reads as empty, a missing image list is replaced by an
 * empty list kept on the object, and an empty layout reads as MARGINS pricing. The constructor
 * sets only jpin, ean and title; the other fields come from deserialization or from the few
 * setters.
 */
package com.talnorix.app.products.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

import java.util.ArrayList;
import java.util.List;

public class CartProductDetails {

    @SerializedName("brandId")
    private String brandId;

    @SerializedName("caseDetails")
    private CaseSizeDetails caseSizeDetails;

    @SerializedName("categoryIds")
    private List<String> categoryIds;

    @SerializedName("brand")
    private LocalizedField brand;

    @SerializedName("title")
    private LocalizedField title;

    @SerializedName("ean")
    private String ean;

    @SerializedName("jpin")
    private String jpin;

    @SerializedName("oosLabel")
    private String oosLabel;

    /**
     * Read from the JSON key hasTradeOffers; it is false whenever the key is absent.
     */
    @SerializedName("hasTradeOffers")
    private boolean hasProductOffers = false;

    @SerializedName("imageUrls")
    private List<ProductImageItem> imageUrls;

    @SerializedName("manufacturerId")
    private String manufacturerId;

    /**
     * Backing value for getPricingType; it has no getter under its own name.
     */
    @SerializedName("layout")
    private String layout;

    @SerializedName("netQuantityMeasuringUnit")
    private String netQuantityMeasuringUnit;

    /**
     * A primitive float, so an absent key leaves it at 0 rather than null.
     */
    @SerializedName("netQuantity")
    private float netQuantity;

    @SerializedName("packagingType")
    private String packagingType;

    @SerializedName("pvId")
    private String pvId;

    @SerializedName("talnorixChoice")
    private boolean talnorixChoice;

    public CartProductDetails(String jPIN, String ean, LocalizedField title) {
        this.jpin = jPIN;
        this.ean = ean;
        this.title = title;
    }

    public String getBrand() {
        // Returns an empty string when no brand arrived, so callers can put the result into text
        // without a null check.
        return brand != null ? brand.getLocalizedText() : "";
    }

    public String getBrandId() {
        return brandId;
    }

    public CaseSizeDetails getCaseSizeDetails() {
        return caseSizeDetails;
    }

    public void setCaseSizeDetails(CaseSizeDetails caseSizeDetails) {
        this.caseSizeDetails = caseSizeDetails;
    }

    public List<String> getCategoryIdList() {
        return categoryIds;
    }

    public void setCategoryIdList(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getEan() {
        return ean;
    }

    public List<ProductImageItem> getImageUrls() {
        // On the first call with no deserialized list, an empty list is created and stored. Later
        // calls return that same list, so items added to it stay on this object.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        return imageUrls;
    }

    public String getJpin() {
        // A null jpin reads as an empty string; setJpin can still store null, and this getter
        // masks it.
        return jpin == null ? "" : jpin;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public float getNetQuantity() {
        return netQuantity;
    }

    public String getNetQuantityMeasuringUnit() {
        return netQuantityMeasuringUnit;
    }

    public String getOosLabel() {
        return oosLabel;
    }

    public String getPackagingType() {
        return packagingType;
    }

    public String getPricingType() {
        // A null or empty layout falls back to MARGINS, while any other value is returned
        // unchanged. For example, layout "PERUNIT" gives "PERUNIT" and layout "" gives "MARGINS".
        return TextUtils.isEmpty(layout) ? "MARGINS" : layout;
    }

    public String getPvId() {
        return pvId;
    }

    public LocalizedField getTitle() {
        return title;
    }

    public boolean hasProductOffers() {
        return hasProductOffers;
    }

    public boolean isTalnorixChoice() {
        return talnorixChoice;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setJpin(String jpin) {
        this.jpin = jpin;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public void setTitle(LocalizedField title) {
        this.title = title;
    }

    /**
     * Leaves out the ids, case details, category ids, oosLabel and talnorixChoice.
     */
    @Override
    public String toString() {
        // Prints the raw imageUrls field, so a list never created by getImageUrls shows as null
        // here instead of [].
        return "CartProductDetails{" +
                "title=" + title +
                ", brand=" + brand +
                ", imageUrls=" + imageUrls +
                ", ean='" + ean + '\'' +
                ", jpin='" + jpin + '\'' +
                ", hasProductOffers=" + hasProductOffers +
                ", layout='" + layout + '\'' +
                ", netQuantityMeasuringUnit='" + netQuantityMeasuringUnit + '\'' +
                ", netQuantity=" + netQuantity +
                ", packagingType='" + packagingType + '\'' +
                '}';
    }
}
