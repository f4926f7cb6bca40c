/*
 * Holds one product's details, filled by Gson from JSON and passed between Android components as a
 * Parcelable. Getters replace missing values with fallbacks such as empty strings, empty lists or
 * a default pricing type, and some getters store that fallback back into the field. Freebie and
 * out-of-stock checks go through a ListingStoreV2 built on first use from the winning listing
 * details and the cart's unit count, then cached per listing id. The Parcel constructor and
 * writeToParcel must keep the same field order. Title, brand, the group labels, comboProductLabel
 * and creditDetails are not written to the parcel, so a recreated instance has them null and their
 * getters return fallbacks.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailsV2 implements Parcelable {
    /**
     * Used by the Android framework to rebuild instances from a Parcel; it hands each Parcel to
     * the Parcel constructor.
     */
    public static final Creator<ProductDetailsV2> CREATOR = new Creator<ProductDetailsV2>() {
        @Override
        public ProductDetailsV2 createFromParcel(Parcel in) {
            return new ProductDetailsV2(in);
        }

        @Override
        public ProductDetailsV2[] newArray(int size) {
            return new ProductDetailsV2[size];
        }
    };
    @SerializedName("jpin")
    private String jpin;
    @SerializedName("pvID")
    private String pvId;
    @SerializedName("title")
    private LocalizedField title;
    @SerializedName("brand")
    private LocalizedField brand;
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("manufacturerId")
    private String manufacturerId;
    @SerializedName("imageUrls")
    private List<ProductImageItem> imageUrls;
    @SerializedName("barcodes")
    private List<String> barcodes;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("groupVariantLabel")
    private LocalizedField groupVariantLabel;
    @SerializedName("displayAttributeValue")
    private String groupValue;
    @SerializedName("displayAttributeLabel")
    private LocalizedField groupLabel;

    @SerializedName("winningListingDetails")
    private WinningListingDetails winningListingDetails;

    /**
     * Marked transient so Gson skips it, and it is not parcelled either, so each new instance
     * starts without cached stores.
     */
    private transient Map<String, ListingStoreV2> listingStateStoreMapLocal;

    @SerializedName("packagingType")
    private String packagingType;
    @SerializedName("netWeight")
    private String netQuantity;
    @SerializedName("netWeightMeasuringUnit")
    private String netQuantityMeasuringUnit;

    @SerializedName("schemeMemberTargets")
    public List<SchemeMemberTarget> schemeMemberTargets;

    @SerializedName("productOffers")
    private List<ProductOffer> productOffers;

    @SerializedName("caseDetails")
    private CaseSizeDetails caseSizeDetails;

    @SerializedName("isComboProduct")
    private Boolean isComboProduct;


    @SerializedName("comboProductInfoList")
    private List<ProductInfoForComboProduct> comboProductInfoList;

    @SerializedName("comboProductLabel")
    private String comboProductLabel;

    @SerializedName("rating")
    private Float rating;

    @SerializedName("stockDetailsResponse")
    private StockDetailsResponse stockDetailsResponse;

    @SerializedName("airaAlertResponse")
    @Nullable
    private AiraAlertResponse airaAlertResponse;

    @SerializedName("creditDetails")
    private CreditDetails creditDetails;

    @SerializedName("layoutLabelDTOMap")
    private LayoutLabelDtoMap layoutLabelDtoMap;

    /**
     * The JSON key "layout" fills this field; getPricingType returns "MARGINS" when it is null or
     * empty.
     */
    @SerializedName("layout")
    private String pricingType;

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field in one method needs the same change in the other.
     */
    public ProductDetailsV2(Parcel in) {
        jpin = in.readString();
        pvId = in.readString();
        brandId = in.readString();
        manufacturerId = in.readString();
        imageUrls = in.createTypedArrayList(ProductImageItem.CREATOR);
        barcodes = in.createStringArrayList();
        groupId = in.readString();
        pricingType = in.readString();
        netQuantityMeasuringUnit = in.readString();
        netQuantity = in.readString();
        packagingType = in.readString();
        groupValue = in.readString();
        winningListingDetails = in.readParcelable(WinningListingDetails.class.getClassLoader());
        schemeMemberTargets = in.createTypedArrayList(SchemeMemberTarget.CREATOR);
        productOffers = in.createTypedArrayList(ProductOffer.CREATOR);
        caseSizeDetails = in.readParcelable(CaseSizeDetails.class.getClassLoader());
        byte tmpIsComboProduct = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value, such as the
        // 2 written for false, gives false.
        isComboProduct = tmpIsComboProduct == 0 ? null : tmpIsComboProduct == 1;
        comboProductInfoList = in.createTypedArrayList(ProductInfoForComboProduct.CREATOR);
        layoutLabelDtoMap = in.readParcelable(LayoutLabelDtoMap.class.getClassLoader());
        // A null rating is written as 0, so after unparcelling it reads back as 0.0 and never as
        // null.
        rating = in.readFloat();
        stockDetailsResponse = in.readParcelable(StockDetailsResponse.class.getClassLoader());
        airaAlertResponse = in.readParcelable(AiraAlertResponse.class.getClassLoader());
    }

    /**
     * Creates the map on first call, then returns the cached store for the id or builds one. The
     * cart unit count is read only when a store is first built for that id.
     */
    private ListingStoreV2 getListingStateStoreLocal(String listingId) {
        if (listingStateStoreMapLocal == null) {
            listingStateStoreMapLocal = new HashMap<>();
        }
        ListingStoreV2 listingStore = listingStateStoreMapLocal.get(listingId);
        if (listingStore == null) {
            // The store is always built from this product's winning listing details, whatever id
            // is passed; a null id also works, because HashMap accepts null keys.
            listingStore = new ListingStoreV2(getWinningListingDetails(), CartManager.getInstance().getCartItemUnitsAdded(listingId), null, null);
            listingStateStoreMapLocal.put(listingId, listingStore);
        }
        return listingStore;
    }

    @Nullable
    public AiraAlertResponse getAiraAlertResponse() {
        return airaAlertResponse;
    }

    @NonNull
    public List<String> getBarcodes() {
        return barcodes == null ? new ArrayList<>() : barcodes;
    }

    public ProductTagModel getBelowImageProductTagModelInPlv() {
        if (layoutLabelDtoMap == null) {
            return null;
        }
        return layoutLabelDtoMap.getBottomImageTagModelPlv();
    }

    @Nullable
    public String getBigImageUrl() {
        // The first image in the list serves as the big image; the check runs before index 0 is
        // read.
        if (Utils.isCollectionFilled(getImageUrls())) {
            return getImageUrls().get(0).getFullImage();
        }
        return null;
    }

    @NonNull
    public String getBrand() {
        return brand != null && brand.getLocalizedText() != null ? brand.getLocalizedText() : "";
    }

    public String getBrandId() {
        return brandId;
    }

    @Nullable
    public CaseSizeDetails getCaseSizeDetails() {
        return caseSizeDetails;
    }

    public List<ProductInfoForComboProduct> getComboProductItemsDetail() {
        return comboProductInfoList;
    }

    public String getComboProductLabel() {
        return comboProductLabel != null ? comboProductLabel : "";
    }

    @Nullable
    public CreditDetails getCreditDetails() {
        return creditDetails;
    }

    @NonNull
    public String getEnglishTitle() {
        return title != null && title.getEnglishText() != null ? title.getEnglishText() : "";
    }

    @Nullable
    public ProductOffer getFirstProductOfferApplicable() {
        // getProductOffers never returns null, so size() is safe here. Offers are scanned in order
        // and the first BASKET_OFFER or VOLUME_OFFER wins; for example, with types [X,
        // VOLUME_OFFER, BASKET_OFFER] the offer at index 1 is returned.
        List<ProductOffer> effectiveProductOffers = getProductOffers();

        if (effectiveProductOffers.size() > 0) {
            for (int i = 0; i < effectiveProductOffers.size(); i++) {
                String offerConstructType = effectiveProductOffers.get(i).getOfferConstructType();
                if (offerConstructType.equals("BASKET_OFFER") || offerConstructType.equals("VOLUME_OFFER")) {
                    return effectiveProductOffers.get(i);
                }
            }
        }

        return null;
    }

    public JtOffer getFreebieOffer() {
        // Delegates to the winning listing's cached store, so repeated calls reuse the same store.
        ListingStoreV2 listingStore = getWinListingStore();
        if (listingStore == null) {
            return null;
        }

        return listingStore.getFreebieOffer();
    }

    public String getGroupLabel() {
        // A non-null groupLabel whose localized text is null still yields null, unlike getBrand.
        return groupLabel != null ? groupLabel.getLocalizedText() : "";
    }

    public String getGroupValue() {
        return groupValue;
    }

    public String getGroupVariantLabel() {
        // Combo products show their own label when one is set
        if (isComboProduct() && comboProductLabel != null) {
            return comboProductLabel;
        }
        return groupVariantLabel != null ? groupVariantLabel.getLocalizedText() : "";
    }

    @NonNull
    public List<ProductImageItem> getImageUrls() {
        // Stores the empty list in the field, so items a caller adds to the returned list are
        // kept.
        if (this.imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        return imageUrls;
    }

    @NonNull
    public String getJpin() {
        return jpin;
    }

    public LocalizedField getLocalizedBrand() {
        return brand;
    }

    public LocalizedField getLocalizedTitle() {
        return title;
    }

    public String getManufactureId() {
        return manufacturerId;
    }

    /**
     * Parses the JSON string on each call; "2.5" gives 2.5, while null or non-numeric text such as
     * "abc" gives 0.
     */
    public float getNetQuantity() {
        if (netQuantity == null) {
            return 0;
        }
        try {
            return Float.parseFloat(netQuantity);
        } catch (NumberFormatException numberFormatException) {
            return 0;
        }
    }

    public String getNetQuantityMeasuringUnit() {
        return netQuantityMeasuringUnit;
    }

    public String getPackagingType() {
        return packagingType;
    }

    public String getPricingType() {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(pricingType)) {
            return "MARGINS";
        }
        return pricingType;
    }

    @NonNull
    public List<ProductOffer> getProductOffers() {
        if (productOffers == null) {
            productOffers = new ArrayList<>();
        }
        return productOffers;
    }

    public String getPvId() {
        return pvId;
    }

    @Nullable
    public Float getRating() {
        return rating;
    }

    @Nullable
    public StockDetailsResponse getStockDetailsResponse() {
        return stockDetailsResponse;
    }

    public List<SchemeMemberTarget> getTargetSchemes() {
        // The empty fallback list is not stored, unlike getProductOffers, so additions to it are
        // lost.
        return schemeMemberTargets == null ? new ArrayList<>() : schemeMemberTargets;
    }

    @Nullable
    public String getThumbnailUrl() {
        return getBigImageUrl();
    }

    @NonNull
    public String getTitle() {
        // Tries the localized title, then the English title, then "".
        return title != null && title.getLocalizedText() != null ? title.getLocalizedText() : getEnglishTitle();
    }

    public ProductTagModel getTopLeftProductTagModelInPlv() {
        if (layoutLabelDtoMap == null) {
            return null;
        }
        return layoutLabelDtoMap.getTopLeftTagModelPlv();
    }

    public ProductTagModel getTopLeftProductTagModelInPpv() {
        if (layoutLabelDtoMap == null) {
            return null;
        }
        return layoutLabelDtoMap.getTopLeftTagModelPpv();
    }

    @Nullable
    public ListingStoreV2 getWinListingStore() {
        // When winning listing details are absent the id is "", so the store is cached under the
        // "" key.
        return getListingStateStoreLocal(getWinningListingId());
    }

    public WinningListingDetails getWinningListingDetails() {
        return winningListingDetails;
    }

    @Nullable
    public String getWinningListingId() {
        // Returns "" rather than null when there are no winning listing details.
        if (getWinningListingDetails() != null) {
            return getWinningListingDetails().getListingId();
        }
        return "";
    }

    public boolean isComboProduct() {
        if (isComboProduct == null) {
            return false;
        }
        return isComboProduct;
    }

    public boolean isFreebiePresent() {
        return getFreebieOffer() != null;
    }

    public boolean isProductOfferPresent() {
        return getFirstProductOfferApplicable() != null;
    }

    public boolean isWinListingOOS() {
        ListingStoreV2 listingStore = getWinListingStore();
        // A missing store counts as out of stock.
        return listingStore == null || listingStore.isOutOfStock();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jpin);
        dest.writeString(pvId);
        dest.writeString(brandId);
        dest.writeString(manufacturerId);
        dest.writeTypedList(imageUrls);
        dest.writeStringList(barcodes);
        dest.writeString(groupId);
        dest.writeString(pricingType);
        dest.writeString(netQuantityMeasuringUnit);
        dest.writeString(netQuantity);
        dest.writeString(packagingType);
        dest.writeString(groupValue);
        dest.writeParcelable(winningListingDetails, flags);
        dest.writeTypedList(schemeMemberTargets);
        dest.writeTypedList(productOffers);
        dest.writeParcelable(caseSizeDetails, flags);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isComboProduct == null ? 0 : isComboProduct ? 1 : 2));
        dest.writeTypedList(comboProductInfoList);
        dest.writeParcelable(layoutLabelDtoMap, flags);
        // A null rating is written as 0 because writeFloat needs a primitive value.
        dest.writeFloat(rating == null ? 0 : rating);
        dest.writeParcelable(stockDetailsResponse, flags);
        dest.writeParcelable(airaAlertResponse, flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcelled contents have no special objects such as file
        // descriptors.
        return 0;
    }
}
