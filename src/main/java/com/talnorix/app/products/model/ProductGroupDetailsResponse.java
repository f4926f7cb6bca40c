/*
 * Wraps a group of product variants parsed from JSON, with one variant selected by its jpin, and
 * answers most product-level getters by delegating to that selected variant. The selected index is
 * worked out again on each call by scanning the variant list for selectedJpin, so
 * setSelectedProductIndex changes the selection by rewriting selectedJpin. Offer lists are built
 * from a per-listing store resolved by getListingStateStore, which caches the stores it builds in
 * a transient map keyed by winning listing id. Cart quantities come from the CartManager
 * singleton. Only groupId, the variant list and selectedJpin go through a Parcel, so the transient
 * caches start empty after unparcelling.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.model.LocalizedField;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductGroupDetailsResponse extends BaseProductGroupModel implements Parcelable {
    /**
     * Rebuilds the group through the Parcel constructor, so the result carries only the three
     * parcelled fields.
     */
    public static final Creator<com.talnorix.app.products.model.ProductGroupDetailsResponse> CREATOR = new Creator<com.talnorix.app.products.model.ProductGroupDetailsResponse>() {
        @Override
        public com.talnorix.app.products.model.ProductGroupDetailsResponse createFromParcel(Parcel in) {
            return new com.talnorix.app.products.model.ProductGroupDetailsResponse(in);
        }

        @Override
        public com.talnorix.app.products.model.ProductGroupDetailsResponse[] newArray(int size) {
            return new com.talnorix.app.products.model.ProductGroupDetailsResponse[size];
        }
    };
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("selectedJpin")
    private String selectedJpin;
    private transient Map<String, List<Offer>> offersMap;
    @SerializedName("productsDetailsList")
    private List<ProductDetailsV2> productsDetailsList;
    /**
     * Transient copy of the last computed selection; reads recompute the index from selectedJpin,
     * so this field does not decide which variant is selected.
     */
    private transient Integer selectedProductIndex;
    /**
     * Created on first use and keyed by winning listing id; because it is transient, it is null
     * after Gson or Parcel construction.
     */
    private transient Map<String, ListingStoreV2> listingStateStoreMap;

    /**
     * Reads in the same order writeToParcel writes: groupId, the typed variant list, then
     * selectedJpin. Changing one side without the other misaligns every later read.
     */
    public ProductGroupDetailsResponse(Parcel in) {
        groupId = in.readString();
        productsDetailsList = in.createTypedArrayList(ProductDetailsV2.CREATOR);
        selectedJpin = in.readString();
    }

    /**
     * Yields null for a non-combo selection; getOffers strips that null from its list.
     */
    private Offer getComboOffer() {
        if (isComboProduct()) {
            return new ComboOffer(getComboOfferId(), getComboProductItemsDetail());
        }
        return null;
    }

    /**
     * Example: groupId "G7" gives "CMBOFR-G7".
     */
    private String getComboOfferId() {
        return "CMBOFR-" + groupId;
    }

    /**
     * Lookup order: first the cached store for this listing id, then the own win listing store of
     * the variant carrying this listing id (the selected variant if none does). Failing both, a new
     * store is built from that variant's winning listing details and the cart units held for this
     * listing id. Only that newly built store is cached; the variant's own store is returned
     * without caching.
     */
    private ListingStoreV2 getListingStateStore(String winningListingId) {
        // Needed because the transient map is null after construction.
        if (listingStateStoreMap == null)
            listingStateStoreMap = new HashMap<>();

        ListingStoreV2 listingStoreV2 = listingStateStoreMap.get(winningListingId);
        if (listingStoreV2 == null) {
            ProductDetailsV2 product = getProductDetailResponse();
            // A null listing id never matches, so the lookup falls back to the selected variant;
            // on a match the loop stops at the first variant carrying that id.
            for (ProductDetailsV2 candidate : getProductsList()) {
                if (winningListingId != null && winningListingId.equals(candidate.getWinningListingId())) {
                    product = candidate;
                    break;
                }
            }
            listingStoreV2 = product.getWinListingStore();
            if (listingStoreV2 == null) {
                // Example: no cached store, a variant without its own store, and 3 cart units for
                // the id give a new store seeded with 3. Later calls return that cached store even
                // if the cart count changes.
                listingStoreV2 = new ListingStoreV2(product.getWinningListingDetails(),
                        CartManager.getInstance().getCartItemUnitsAdded(winningListingId),
                        null, null);
                listingStateStoreMap.put(winningListingId, listingStoreV2);
            }
        }
        return listingStoreV2;
    }

    private WinningListingDetails getWinningListingDetails() {
        return getProductDetailResponse().getWinningListingDetails();
    }

    /**
     * Unlike getListingStateStore, this neither builds nor caches a store. It returns the
     * variant's own store, or null when the variant has none or i is past the end.
     */
    private ListingStoreV2 getWinningListingStore(int i) {
        if (i >= getProductsList().size())
            return null;
        return getProductsList().get(i).getWinListingStore();
    }

    @Nullable
    @Override
    public AiraAlertResponse getAiraAlertResponse() {
        // Null-safe when no variant is selected. The plain delegating getters below dereference
        // getProductDetailResponse directly, so they need a non-empty variant list.
        ProductDetailsV2 prodResponse = getProductDetailResponse();
        if (prodResponse != null && prodResponse.getAiraAlertResponse() != null) {
            return prodResponse.getAiraAlertResponse();
        }
        return null;
    }

    @NonNull
    @Override
    public List<String> getBarcodes() {
        return getProductDetailResponse().getBarcodes();
    }

    @Override
    public ProductTagModel getBelowImageTagLayoutInPlv() {
        if (getProductDetailResponse() == null) {
            return null;
        }
        return getProductDetailResponse().getBelowImageProductTagModelInPlv();
    }

    @Nullable
    @Override
    public String getBigImageUrl() {
        return getProductDetailResponse().getBigImageUrl();
    }

    @NonNull
    @Override
    public String getBrand() {
        return getProductDetailResponse().getBrand();
    }

    @Override
    public String getBrandId() {
        return getProductDetailResponse().getBrandId();
    }

    @Override
    public CaseSizeDetails getCaseSizeDetails() {
        return getProductDetailResponse().getCaseSizeDetails();
    }

    @Override
    public List<ProductInfoForComboProduct> getComboProductItemsDetail() {
        return getProductDetailResponse().getComboProductItemsDetail();
    }

    @Override
    public String getComboProductLabel() {
        // getSelectedIndex returns the same value as getSelectedProductIndex on the next line, so
        // an empty variant list gives an empty label here.
        if(getSelectedIndex() >= getProductsList().size()){
            return "";
        }
        return getProductsList().get(getSelectedProductIndex()).getComboProductLabel();
    }

    @Override
    public CreditDetails getCreditDetail() {
        return getProductDetailResponse().getCreditDetails();
    }

    @NonNull
    @Override
    public String getCurrentPricePerUnitSubtitle(ListingStoreV2 listingStoreV2, BigDecimal bigDecimal) {
        return super.getCurrentPricePerUnitSubtitle(listingStoreV2, bigDecimal);
    }

    @NonNull
    @Override
    public String getEnglishTitle() {
        return getProductDetailResponse().getEnglishTitle();
    }

    @Nullable
    @Override
    public ProductOffer getFirstProductOfferApplicable() {
        return getProductDetailResponse().getFirstProductOfferApplicable();
    }

    @Override
    public JtOffer getFreebieOffer() {
        return getProductDetailResponse().getFreebieOffer();
    }

    @Override
    public String getGroupId() {
        // A null group id is reported as an empty string.
        return groupId == null ? "" : groupId;
    }

    @Override
    public String getGroupItemLabel(int position) {
        // Positions past the end give an empty label; position must be non-negative, or get
        // throws.
        if(position >= getProductsList().size()){
            return "";
        }
        return getProductsList().get(position).getGroupLabel();
    }

    @Override
    public String getGroupItemType(int position) {
        // Position must be in range: getProductWrapperByPosition returns null past the end, and
        // the next line dereferences the result.
        ProductDetailsV2 productDetailsV2 = getProductWrapperByPosition(position);
        int cartQty = CartManager.getInstance().getCartItemUnitsAdded(productDetailsV2.getWinningListingId());
        // Checks run in priority order SELECTED, SOLD_OUT, IN_CART, OTHER. Example: the selected
        // variant with 2 units in the cart is still SELECTED, and a sold-out variant with units in
        // the cart is SOLD_OUT.
        if (getSelectedProductIndex() == position) {
            return ProductGroupItem.ItemType.SELECTED;
        } else if (productDetailsV2.isWinListingOOS()) {
            return ProductGroupItem.ItemType.SOLD_OUT;
        } else if (cartQty > 0) {
            return ProductGroupItem.ItemType.IN_CART;
        } else {
            return ProductGroupItem.ItemType.OTHER;
        }
    }

    @Override
    public String getGroupItemValue(int position) {
        if(position >= getProductsList().size()){
            return "";
        }
        return getProductsList().get(position).getGroupValue();
    }

    @NonNull
    @Override
    public List<ProductGroupItem> getGroupItems() {
        List<ProductGroupItem> productGroupItemList = new ArrayList<>();
        // Produces one item per variant in list order, pairing its label and value with the cart
        // units for its winning listing and the type from getGroupItemType.
        for (int i = 0; i < getProductsList().size(); i++) {
            ProductDetailsV2 prodInfo = getProductsList().get(i);
            productGroupItemList.add(new ProductGroupItem(prodInfo.getGroupLabel(),
                    prodInfo.getGroupValue(),
                    CartManager.getInstance().getCartItemUnitsAdded(prodInfo.getWinningListingId()), getGroupItemType(i)));
        }
        return productGroupItemList;
    }

    @Override
    public String getGroupVariantLabel(Integer variantIndex) {
        // Ignores variantIndex and reads the selected variant's label.
        return getProductDetailResponse().getGroupVariantLabel();
    }

    @NonNull
    @Override
    public List<ProductImageItem> getImageUrls() {
        return getProductDetailResponse().getImageUrls();
    }

    @Override
    public Boolean getItemInCartStatus(int position) {
        ProductDetailsV2 productDetailsV2 = getProductWrapperByPosition(position);
        // True when the cart holds any units for the winning listing of the variant at this
        // position; that position must be in range.
        int cartQty = CartManager.getInstance().getCartItemUnitsAdded(productDetailsV2.getWinningListingId());
        return cartQty > 0;

    }

    @NonNull
    @Override
    public String getJpin() {
        return getProductDetailResponse().getJpin();
    }

    /**
     * Collects each variant's jpin in list order, keeping duplicates and nulls.
     */
    public List<String> getJpinIdArray() {
        List<String> jpinIdList = new ArrayList<>();
        for (ProductDetailsV2 productInfo : getProductsList()) {
            jpinIdList.add(productInfo.getJpin());
        }
        return jpinIdList;
    }

    @Override
    public LocalizedField getLocalizedBrand() {
        return getProductDetailResponse().getLocalizedBrand();
    }

    @Override
    public LocalizedField getLocalizedTitle() {
        return getProductDetailResponse().getLocalizedTitle();
    }

    @Override
    public String getManufactureId() {
        return getProductDetailResponse().getManufactureId();
    }

    @Override
    public float getNetQuantity() {
        return getProductDetailResponse().getNetQuantity();
    }

    @Override
    public String getNetQuantityMeasuringUnit() {
        return getProductDetailResponse().getNetQuantityMeasuringUnit();
    }

    @Override
    public List<Offer> getOffers(ListingStoreV2 listingStore) {
        List<Offer> offerList = new ArrayList<>();
        // An absent or out-of-stock store yields an empty list. Any getter below may return null;
        // the loop after the adds removes one null per pass until none is left.
        if (listingStore != null && !listingStore.isOutOfStock()) {
            // The add order sets the list order: free shipping, subtotal discounts, trade offer,
            // target schemes, first product offer, combo, credit, entity, freebie. Target schemes,
            // the first product offer and the combo offer come from the selected variant,
            // whichever store is passed in.
            offerList.add(listingStore.getFreeShippingOffer());
            offerList.addAll(listingStore.getSubtotalDiscountOffers());
            offerList.add(listingStore.getActiveTradeOffer());
            offerList.addAll(getTargetSchemes());
            offerList.add(getFirstProductOfferApplicable());
            offerList.add(getComboOffer());
            offerList.add(listingStore.getCreditOfferBo());
            offerList.add(listingStore.getEntityOffer());
            offerList.add(listingStore.getFreebieOffer());
            while (offerList.remove(null));
        }
        return offerList;
    }

    @Override
    public List<Offer> getOffersForAnalytics() {
        return super.getOffersForAnalytics();
    }

    @Override
    public String getPackagingType() {
        return getProductDetailResponse().getPackagingType();
    }

    @Override
    public String getPricingType() {
        return getProductDetailResponse().getPricingType();
    }

    public ProductDetailsV2 getProductDetailResponse() {
        // Null only when the variant list is empty. Otherwise the index is in range, because
        // getSelectedProductIndex yields either 0 or the position of a found variant.
        if (getSelectedProductIndex() >= getProductsList().size())
            return null;
        return getProductsList().get(getSelectedProductIndex());
    }

    @NonNull
    @Override
    public List<ProductOffer> getProductOffers() {
        return getProductDetailResponse().getProductOffers();
    }

    public ProductDetailsV2 getProductWrapperByPosition(int position) {
        if (position >= getProductsList().size())
            return null;
        return getProductsList().get(position);

    }

    @Override
    public List<ProductDetailsV2> getProductsList() {
        // A null list is replaced by a new empty list on each call, so anything added to the
        // returned list is not kept.
        return productsDetailsList == null ? new ArrayList<ProductDetailsV2>() : productsDetailsList;
    }

    @Override
    public String getPvId() {
        return getProductDetailResponse().getPvId();
    }

    @Nullable
    @Override
    public Float getRating() {
        return getProductDetailResponse().getRating();
    }

    @Override
    public Integer getSelectedIndex() {
        return getSelectedProductIndex();
    }

    public String getSelectedJpin() {
        return selectedJpin == null ? "" : selectedJpin;
    }

    public String getSelectedJpinsListingId() {
        // Returns an empty string when nothing is selected or no variant carries the selected
        // jpin; the first matching variant wins.
        if (getSelectedJpin().isEmpty()) return "";
        for (ProductDetailsV2 productDetailResponse : getProductsList()) {
            if (getSelectedJpin().equals(productDetailResponse.getJpin())) {
                return productDetailResponse.getWinningListingId();
            }
        }
        return "";
    }

    public Integer getSelectedProductIndex() {
        // With no selected jpin, the first variant counts as selected.
        if (selectedJpin == null){
            selectedProductIndex = 0;
            return 0;
        }
        // Example: variants with jpins A, B, C and selectedJpin "B" give 1. An unknown jpin gives
        // 0 and leaves the cached field untouched.
        for (ProductDetailsV2 productDetailResponse : getProductsList()) {
            if (selectedJpin.equals(productDetailResponse.getJpin())) {
                selectedProductIndex = getProductsList().indexOf(productDetailResponse);
                return selectedProductIndex;
            }
        }
        return 0;
    }

    @Override
    public StockDetailsResponse getStockDetailsResponse() {
        ProductDetailsV2 prodResponse = getProductDetailResponse();
        if (prodResponse != null && prodResponse.getStockDetailsResponse() != null) {
            return prodResponse.getStockDetailsResponse();
        }
        return null;
    }

    @Override
    public List<SchemeMemberTarget> getTargetSchemes() {
        return getProductDetailResponse().getTargetSchemes();
    }

    @Nullable
    @Override
    public String getThumbnailUrl() {
        return getProductDetailResponse().getThumbnailUrl();
    }

    @NonNull
    @Override
    public String getTitle() {
        return getProductDetailResponse().getTitle();
    }

    @Override
    public ProductTagModel getTopLeftTagLayoutInPlv() {
        if (getProductDetailResponse() == null) {
            return null;
        }
        return getProductDetailResponse().getTopLeftProductTagModelInPlv();
    }

    @Override
    public ProductTagModel getTopLeftTagLayoutInPpv() {
        if (getProductDetailResponse() == null) {
            return null;
        }
        return getProductDetailResponse().getTopLeftProductTagModelInPpv();
    }

    @Nullable
    @Override
    public ListingStoreV2 getWinListingStore() {
        // Unlike getOffers, this goes through getListingStateStore, so a store is built and cached
        // when the selected variant has none.
        return getListingStateStore(getProductDetailResponse().getWinningListingId());
    }

    @Nullable
    @Override
    public String getWinningListingId() {
        return getProductDetailResponse().getWinningListingId();
    }

    @Override
    public boolean isComboProduct() {
        return getProductDetailResponse().isComboProduct();
    }

    @Override
    public boolean isOfferApplied(Offer offer) {
        return super.isOfferApplied(offer);
    }

    @Override
    public boolean isProductOfferPresent() {
        return getProductDetailResponse().isProductOfferPresent();
    }

    @Override
    public boolean isWinListingOOS() {
        return getProductDetailResponse().isWinListingOOS();
    }

    public void setSelectedProductIndex(int position) {
        // A position past the end leaves selectedJpin, and so the derived selection, unchanged,
        // even though the transient field is overwritten. Position must be non-negative, or get
        // throws.
        if (position < getProductsList().size()) {
            this.selectedJpin = getProductsList().get(position).getJpin();
        }
        this.selectedProductIndex = position;
    }

    @Override
    public Boolean shouldShowNewUI() {
        // False when the selected variant has no stock details.
        return getStockDetailsResponse() != null && getStockDetailsResponse().getShowNewUI();
    }

    @Override
    public boolean showSelectedTooltip() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor; the transient caches are not written.
        dest.writeString(groupId);
        dest.writeTypedList(productsDetailsList);
        dest.writeString(selectedJpin);
    }

    @Override
    public List<Offer> getOffersForAnalytics(Integer state) {
        // A state past the end yields an empty list. State must be non-null, because the
        // comparison unboxes it.
        if (state >= getProductsList().size())
            return new ArrayList<>();
        List<Offer> offerList = new ArrayList<>();
        // The store comes from the cached lookup for the variant at state, but the target schemes
        // and first product offer added below come from the selected variant. Nulls are stripped
        // once everything is collected.
        ListingStoreV2 listingStateStore = getWinListingStore(state);
        if (listingStateStore != null) {
            offerList.add(listingStateStore.getFreebieOffer());
            offerList.add(listingStateStore.getFreeShippingOffer());
            offerList.addAll(listingStateStore.getSubtotalDiscountOffers());
            offerList.add(listingStateStore.getActiveTradeOffer());
            offerList.addAll(getTargetSchemes());
            offerList.add(getFirstProductOfferApplicable());
            while (offerList.remove(null));
        }
        return offerList;
    }

    public ListingStoreV2 getWinListingStore(Integer state) {
        // Past the end gives null; otherwise getListingStateStore resolves the store, building and
        // caching one if needed.
        if (state >= getProductsList().size())
            return null;
        return getListingStateStore(getProductsList().get(state).getWinningListingId());
    }

    @Override
    public List<Offer> getOffers() {
        // Uses the selected variant's own store without building one. A variant lacking a store
        // therefore yields an empty list here, while getWinListingStore would build a store for
        // it.
        ListingStoreV2 listingStateStore = getWinningListingStore(getSelectedIndex());
        if (listingStateStore != null) {
            return getOffers(listingStateStore);
        }
        return new ArrayList<>();
    }
}
