/*
 * Product details model filled from JSON through Gson's SerializedName keys and exposed through
 * BaseProductModel overrides, most of which turn missing values into empty strings, empty lists,
 * false or a default pricing type. State for each listing comes from a lazily built cache of
 * ListingStore objects keyed by listing id and created from listingDetailsMap on first access. The
 * winning listing's store drives the freebie offer and out-of-stock answers. The object also
 * travels between Android components as a Parcelable, so the Parcel constructor must read fields
 * in exactly the order writeToParcel writes them, including a marker byte before each nullable
 * list, map, Long and Boolean.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailsResponse extends BaseProductModel
    implements
        Parcelable{

    @SerializedName("jpin") private String jpin;

    @SerializedName("title") private LocalizedField title;

    @SerializedName("brand") private LocalizedField brand;

    @SerializedName("imageUrls") private List<ProductImageItem> imageUrls;

    @SerializedName("ean") private String ean;

    @SerializedName("productOffers") private List<ProductOffer> productOffers;

    @SerializedName("listingDetailsMap") private Map<String, ListingDetails> listingDetailsMap;

    /**
     * Transient, so Gson neither fills nor emits it, and writeToParcel skips it too. Every new or
     * unparceled object starts with no cache. Stores created by getListingStateStore are kept
     * here, so state held in a store lasts as long as this object.
     */
    private transient Map<String, ListingStore> listingStateStoreMap;

    @SerializedName("winningListingId") private String winningListingId;

    /**
     * The JSON key "layout" fills this field; getPricingType substitutes "MARGINS" when it is null
     * or empty.
     */
    @SerializedName("layout") private String pricingType;

    @SerializedName("netQuantityMeasuringUnit") private String netQuantityMeasuringUnit;

    /**
     * A primitive float, so a response without this key leaves it at 0.
     */
    @SerializedName("netQuantity") private float netQuantity;

    @SerializedName("packagingType") private String packagingType;

    @SerializedName("talnorixChoice") private boolean talnorixChoice;

    /**
     * Boxed so an absent value stays null; the parcel form keeps null apart with a leading
     * presence byte.
     */
    @SerializedName("backInStockBy") private Long backInStockBy;

    @SerializedName("oosLabel") private String oosLabel;
    /**
     * Holds three states: true, false or null. isComboProduct() reports null as false, while the
     * parcel form keeps null by writing the marker byte 2.
     */
    @SerializedName("isComboProduct") private Boolean isComboProduct;
    @SerializedName("comboProductInfoList") private List<ProductInfoForComboProduct>
        comboProductInfoList;

    /**
     * Public, so it may be read or set directly as well as through getTargetSchemes.
     */
    @SerializedName("schemeMemberTargets") public List<SchemeMemberTarget> schemeMemberTargets;

    @SerializedName("pvID") private String pvId;

    @SerializedName("brandId") private String brandId;

    @SerializedName("manufacturerId") private String manufacturerId;

    @SerializedName("categoryIdList") private List<String> categoryIdList;

    @SerializedName("caseDetails") private CaseSizeDetails caseSizeDetails;

    @SerializedName("creditDetails") private CreditDetails creditDetails;

    @SerializedName("layoutLabelDTOMap") private LayoutLabelDtoMap layoutLabelDtoMap;

    @SerializedName("stockDetailsResponse")
    private StockDetailsResponse stockDetailsResponse;

    @SerializedName("airaAlertResponse")
    @Nullable
    private AiraAlertResponse airaAlertResponse;

    @Override
    @NonNull
    public String getEnglishTitle() {
        // Returns an empty string when the title or its English text is missing; getTitle reads
        // the localized text instead.
        if (title == null || title.getEnglishText() == null) return "";
        return title.getEnglishText();
    }

    @Override
    public Boolean getIfMembershipJpin() {
        // Always false for this response type, whatever the fields hold.
        return false;
    }

    @Override public List<String> getCategoryList() {
        return categoryIdList;
    }

    @Override public String getManufactureId() {
        return manufacturerId;
    }

    @Override public @Nullable CaseSizeDetails getCaseSizeDetails() {
        return caseSizeDetails;
    }

    @Override public CreditDetails getCreditOffer() {
        return creditDetails;
    }

    @Override public JtOffer getFreebieOffer() {
        // A null store, meaning no winning listing could be resolved, yields a null freebie offer
        // rather than an exception.
        ListingStore winListingStore = getWinListingStore();
        if (winListingStore == null) return null;
        return winListingStore.getFreebieOffer();
    }

    @Override public StockDetailsResponse getStockDetailsResponse() {
        return stockDetailsResponse;
    }

    @Override
    public Boolean shouldShowNewUI(){
        // The null check short-circuits, so missing stock details give false without calling
        // getShowNewUI.
        return getStockDetailsResponse() != null && getStockDetailsResponse().getShowNewUI();
    }

    @Override @Nullable
    public AiraAlertResponse getAiraAlertResponse() {
        return airaAlertResponse;
    }

    /**
     * Precondition: listingDetailsMap is non-null; getWinListingStore, the only caller shown,
     * checks this first. An id missing from listingDetailsMap still gets a store built from null
     * details, and that store is cached. Example: the first call for "L1" creates and stores a
     * ListingStore, and the second call returns that same instance.
     */
    private ListingStore getListingStateStore(String listingId) {
        if (listingStateStoreMap == null) {
            listingStateStoreMap = new HashMap<>(listingDetailsMap.size());
        }
        ListingStore store = listingStateStoreMap.get(listingId);
        if (store == null) {
            ListingDetails listingDetails = listingDetailsMap.get(listingId);
            store = new ListingStore(listingDetails, 0, null, null);
            listingStateStoreMap.put(listingId, store);
        }
        return store;
    }

    @Override @NonNull public String getEan() {
        return ean;
    }

    @Override
    public String getOosLabel() {
        return oosLabel;
    }

    @Override public float getNetQuantity() {
        return netQuantity;
    }

    @Override @NonNull public String getTitle() {
        // Falls back to an empty string when the title or its localized text is null.
        if (title == null || title.getLocalizedText() == null) return "";
        return title.getLocalizedText();
    }

    @Override @NonNull public String getBrand() {
        // Gives an empty string only when brand itself is null; otherwise it returns whatever
        // getLocalizedText gives.
        return brand != null ? brand.getLocalizedText() : "";
    }

    @Override @NonNull public List<ProductImageItem> getImageUrls() {
        // Replaces a null list with an empty list stored in the field. Callers can add to it, and
        // writeToParcel then writes presence byte 1 even when the list is empty.
        if (imageUrls == null) imageUrls = new ArrayList<>();
        return imageUrls;
    }

    @Override
    public String getPackagingType() {
        return packagingType;
    }

    @Override @NonNull public List<ProductOffer> getProductOffers() {
        // Same lazy replacement as getImageUrls, so the result is never null and later changes to
        // it persist.
        if (productOffers == null) productOffers = new ArrayList<>();
        return productOffers;
    }

    @Override @Nullable public ProductOffer getFirstProductOfferApplicable() {
        // Scans in list order and returns the first offer whose construct type is BASKET_OFFER or
        // VOLUME_OFFER. For types [X, VOLUME_OFFER, BASKET_OFFER] it returns the second element.
        // It returns null when none match or the list is empty.
        List<ProductOffer> offerList = getProductOffers();
        if (offerList.size() > 0) {
            for (int i = 0; i < offerList.size(); i++) {
                String offerConstructType = offerList.get(i).getOfferConstructType();
                if (offerConstructType.equals("BASKET_OFFER") || offerConstructType.equals(
                        "VOLUME_OFFER")) {
                    return offerList.get(i);
                }
            }
        }
        return null;
    }

    @Override
    public boolean isTalnorixChoice() {
        return talnorixChoice;
    }

    @Override
    public Long getBackInStockBy() {
        return backInStockBy;
    }

    @Override
    public boolean isComboProduct() {
        // Null, meaning the key was absent or the parcel marker was 2, reads as false.
        if (isComboProduct == null) return false;
        return isComboProduct;
    }

    @Override
    public List<ProductInfoForComboProduct> getComboProductItemsDetail() {
        return comboProductInfoList;
    }

    @Override
    public List<SchemeMemberTarget> getTargetSchemes() {
        // The empty list is new on each call and is not stored, so anything added to it is lost.
        return (schemeMemberTargets == null) ? new ArrayList<>() : schemeMemberTargets;
    }

    @Override
    public ProductTagModel getTopLeftTagLayoutInOldPlv() {
        // Null when the response had no layout label map.
        return this.layoutLabelDtoMap != null ? this.layoutLabelDtoMap.getTopLeftTagModelOldPlv() : null;
    }

    @Override
    public ProductTagModel getBelowImageTagLayoutInOldPlv() {
        return this.layoutLabelDtoMap != null ? this.layoutLabelDtoMap.getBottomImageTagModelOldPlv() : null;
    }

    @Override
    public String getPvId() {
        return pvId;
    }

    @NonNull @Override public String getJpin() {
        // Turns a null jpin into an empty string to keep the NonNull contract.
        return jpin == null ? "" : jpin;
    }

    @Nullable @Override public String getThumbnailUrl() {
        // Thumbnail and big image are the same URL.
        return getBigImageUrl();
    }

    @Nullable @Override public String getBigImageUrl() {
        // Uses the first image's full-size URL. getImageUrls never returns null and, as a side
        // effect, stores an empty list in place of a null one.
        if (Utils.isCollectionFilled(getImageUrls())) {
            return getImageUrls().get(0).getFullImage();
        }
        return null;
    }

    @Override @Nullable public ListingStore getWinListingStore() {
        // Returns null when there is no listing map, the map is empty, or the winning id is null
        // or ""; TextUtils.isEmpty covers both of the last two. Otherwise it looks up or creates
        // the cached store for the winning id.
        if (listingDetailsMap == null
            || listingDetailsMap.isEmpty()
            || TextUtils.isEmpty(winningListingId)) {
            return null;
        }
        return getListingStateStore(winningListingId);
    }

    @Override @Nullable public String getWinningListingId() {
        return winningListingId;
    }

    @Override public String getPricingType() {
        // Example: a null or "" layout gives "MARGINS", while "X" is returned unchanged.
        return TextUtils.isEmpty(pricingType) ? "MARGINS" : pricingType;
    }

    @Override public String getNetQuantityMeasuringUnit() {
        return netQuantityMeasuringUnit;
    }

    @Override public String getBrandId() {
        return brandId;
    }

    @Override
    public boolean isProductOfferPresent(){
        // True exactly when a basket or volume offer exists among the product offers.
        if (getFirstProductOfferApplicable() == null){
            return false;
        }
        return true;
    }

    @Override
    public boolean isWinListingOOS(){
        // A product with no resolvable winning listing counts as out of stock. The second
        // getWinListingStore call returns the same cached store as the first.
        if (getWinListingStore() == null || getWinListingStore().isOutOfStock()){
            return true;
        }
        return false;
    }

    /**
     * Leaves creditDetails, layoutLabelDtoMap, stockDetailsResponse and airaAlertResponse null and
     * applies no defaults; the getters handle the null values.
     */
    public ProductDetailsResponse(String jpin, LocalizedField title, LocalizedField brand,
        List<ProductImageItem> imageUrls, String ean, List<ProductOffer> productOffers,
        Map<String, ListingDetails> listingDetailsMap, String winningListingId, String pricingType,
        String netQuantityMeasuringUnit, float netQuantity, String packagingType,
        boolean talnorixChoice, Long backInStockBy, String oosLabel, Boolean isComboProduct,
        List<ProductInfoForComboProduct> comboProductInfoList,
        List<SchemeMemberTarget> schemeMemberTargets, String pvId, String brandId,
        String manufacturerId, List<String> categoryIdList,
        CaseSizeDetails caseSizeDetails) {
        this.jpin = jpin;
        this.title = title;
        this.brand = brand;
        this.imageUrls = imageUrls;
        this.ean = ean;
        this.productOffers = productOffers;
        this.listingDetailsMap = listingDetailsMap;
        this.winningListingId = winningListingId;
        this.pricingType = pricingType;
        this.netQuantityMeasuringUnit = netQuantityMeasuringUnit;
        this.netQuantity = netQuantity;
        this.packagingType = packagingType;
        this.talnorixChoice = talnorixChoice;
        this.backInStockBy = backInStockBy;
        this.oosLabel = oosLabel;
        this.isComboProduct = isComboProduct;
        this.comboProductInfoList = comboProductInfoList;
        this.schemeMemberTargets = schemeMemberTargets;
        this.pvId = pvId;
        this.brandId = brandId;
        this.manufacturerId = manufacturerId;
        this.categoryIdList = categoryIdList;
        this.caseSizeDetails = caseSizeDetails;
    }

    /**
     * Reads must follow writeToParcel's order byte for byte. Adding, removing or reordering a
     * field on one side without the other shifts every later read.
     */
    public ProductDetailsResponse(Parcel in) {
        jpin = in.readString();
        // readValue pairs with writeValue, which stores the value's type ahead of its data, so a
        // null title or brand round-trips.
        title = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        brand = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        if (in.readByte() == 0x01) {
            imageUrls = new ArrayList<>();
            in.readList(imageUrls, ProductImageItem.class.getClassLoader());
        } else {
            imageUrls = null;
        }
        ean = in.readString();
        if (in.readByte() == 0x01) {
            productOffers = new ArrayList<>();
            in.readList(productOffers, ProductOffer.class.getClassLoader());
        } else {
            productOffers = null;
        }
        if (in.readByte() == 0x01) {
            // Pairs with Utils.writeParcelableMap in writeToParcel; the presence byte is read
            // first.
            listingDetailsMap = Utils.readParcelableMap(in, ListingDetails.class);
        } else {
            listingDetailsMap = null;
        }
        winningListingId = in.readString();
        pricingType = in.readString();
        netQuantityMeasuringUnit = in.readString();
        netQuantity = in.readFloat();
        packagingType = in.readString();
        // Any non-zero byte decodes as true.
        talnorixChoice = in.readByte() != 0x00;
        // Byte 0 means null; any other value means a long follows.
        if (in.readByte() == 0) {
            backInStockBy = null;
        } else {
            backInStockBy = in.readLong();
        }
        oosLabel = in.readString();
        // 2 marks a null value
        byte value = in.readByte();
        // Decodes 0 as false, 1 as true and 2 as null.
        isComboProduct = value == 2? null:value != 0x00;
        if (in.readByte() == 0x01) {
            comboProductInfoList = new ArrayList<>();
            in.readList(comboProductInfoList, ProductInfoForComboProduct.class.getClassLoader());
        } else {
            comboProductInfoList = null;
        }
        if (in.readByte() == 0x01) {
            schemeMemberTargets = new ArrayList<>();
            in.readList(schemeMemberTargets, SchemeMemberTarget.class.getClassLoader());
        } else {
            schemeMemberTargets = null;
        }
        pvId = in.readString();
        brandId = in.readString();
        manufacturerId = in.readString();
        if (in.readByte() == 0x01) {
            categoryIdList = new ArrayList<>();
            in.readList(categoryIdList, String.class.getClassLoader());
        } else {
            categoryIdList = null;
        }
        // readParcelable pairs with writeParcelable, which records null as well as the value's
        // class name.
        caseSizeDetails = in.readParcelable(CaseSizeDetails.class.getClassLoader());
        stockDetailsResponse = in.readParcelable(StockDetailsResponse.class.getClassLoader());
        airaAlertResponse = in.readParcelable(AiraAlertResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero says the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // creditDetails, layoutLabelDtoMap and the listing store cache are not written, so a copy
        // rebuilt from the Parcel has them null and builds its stores afresh.
        dest.writeString(jpin);
        dest.writeValue(title);
        dest.writeValue(brand);
        // Each nullable list gets byte 0x00 for null, or 0x01 followed by the list; the Parcel
        // constructor mirrors this.
        if (imageUrls == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(imageUrls);
        }
        dest.writeString(ean);
        if (productOffers == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(productOffers);
        }
        if (listingDetailsMap == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            Utils.writeParcelableMap(dest, 0, listingDetailsMap);
        }
        dest.writeString(winningListingId);
        dest.writeString(pricingType);
        dest.writeString(netQuantityMeasuringUnit);
        dest.writeFloat(netQuantity);
        dest.writeString(packagingType);
        dest.writeByte((byte) (talnorixChoice ? 0x01 : 0x00));
        if (backInStockBy == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(backInStockBy);
        }
        dest.writeString(oosLabel);
        // Writes 1 for true, 0 for false and 2 for null, so the reader can restore all three
        // states.
        if (isComboProduct != null){
            dest.writeByte((byte) ( isComboProduct ? 0x01 : 0x00));
        }else {
            dest.writeByte((byte) (2));
        }
        if (comboProductInfoList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(comboProductInfoList);
        }
        if (schemeMemberTargets == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(schemeMemberTargets);
        }
        dest.writeString(pvId);
        dest.writeString(brandId);
        dest.writeString(manufacturerId);
        if (categoryIdList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(categoryIdList);
        }
        dest.writeParcelable(caseSizeDetails, flags);
        dest.writeParcelable(stockDetailsResponse, flags);
        dest.writeParcelable(airaAlertResponse, flags);
    }

    /**
     * Android finds this static CREATOR to rebuild instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<ProductDetailsResponse> CREATOR =
        new Creator<ProductDetailsResponse>() {
            @Override
            public ProductDetailsResponse createFromParcel(Parcel in) {
                return new ProductDetailsResponse(in);
            }

            @Override
            public ProductDetailsResponse[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new ProductDetailsResponse[size];
            }
        };
}
