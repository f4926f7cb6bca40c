/*
 * Declares the read contract for a product group. It covers product-level getters, queries by
 * position over the variants from getProductsList, offer lists and the selected index from
 * getSelectedIndex. Nullness annotations mark which results callers must null-check and which are
 * promised non-null.
 */
package com.talnorix.app.products.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.model.LocalizedField;

import java.math.BigDecimal;
import java.util.List;

public interface ProductGroupWrapper {
    @Nullable
    AiraAlertResponse getAiraAlertResponse();

    @NonNull
    List<String> getBarcodes();

    ProductTagModel getBelowImageTagLayoutInPlv();

    @Nullable
    String getBigImageUrl();

    @NonNull
    String getBrand();

    String getBrandId();

    CaseSizeDetails getCaseSizeDetails();

    List<ProductInfoForComboProduct> getComboProductItemsDetail();

    String getComboProductLabel();

    CreditDetails getCreditDetail();

    @NonNull
    String getCurrentPricePerUnitSubtitle(ListingStoreV2 listingStateStore, BigDecimal currentPrice);

    @NonNull
    String getEnglishTitle();

    @Nullable
    ProductOffer getFirstProductOfferApplicable();

    JtOffer getFreebieOffer();

    String getGroupId();

    /**
     * The position in these three lookups is an index into getProductsList.
     */
    String getGroupItemLabel(int position);

    String getGroupItemType(int position);

    String getGroupItemValue(int position);

    @NonNull
    List<ProductGroupItem> getGroupItems();

    /**
     * The state argument is a boxed Integer, so callers may pass null and implementations that
     * unbox it would throw.
     */
    String getGroupVariantLabel(Integer state);

    @NonNull
    List<ProductImageItem> getImageUrls();

    Boolean getItemInCartStatus(int position);

    @NonNull
    String getJpin();

    LocalizedField getLocalizedBrand();

    LocalizedField getLocalizedTitle();

    String getManufactureId();

    float getNetQuantity();

    String getNetQuantityMeasuringUnit();

    List<Offer> getOffers();

    List<Offer> getOffersForAnalytics();

    /**
     * Overload taking a boxed Integer state, separate from the no-argument analytics list.
     */
    List<Offer> getOffersForAnalytics(Integer state);

    String getPackagingType();

    String getPricingType();

    @NonNull
    List<ProductOffer> getProductOffers();

    List<ProductDetailsV2> getProductsList();

    String getPvId();

    @Nullable
    Float getRating();

    /**
     * Boxed Integer, so implementations may return null and callers that unbox it must check.
     */
    Integer getSelectedIndex();

    StockDetailsResponse getStockDetailsResponse();

    List<SchemeMemberTarget> getTargetSchemes();

    @Nullable
    String getThumbnailUrl();

    @NonNull
    String getTitle();

    ProductTagModel getTopLeftTagLayoutInPlv();

    ProductTagModel getTopLeftTagLayoutInPpv();

    /**
     * Nullable: callers must handle a group with no winning listing store.
     */
    @Nullable
    ListingStoreV2 getWinListingStore();

    @Nullable
    String getWinningListingId();

    boolean isComboProduct();

    boolean isOfferApplied(Offer offer);

    boolean isProductOfferPresent();

    boolean isWinListingOOS();

    /**
     * Boxed Boolean, so a null result is allowed and unboxing it would throw.
     */
    Boolean shouldShowNewUI();

    boolean showSelectedTooltip();
}
