/*
 * Declares the read-only view of a product that callers use for images, titles, offers, stock,
 * combo and pricing details without knowing the concrete product class. Nullability annotations
 * mark which results callers may rely on being present; the unannotated getters carry no such
 * promise.
 */
package com.talnorix.app.products.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.cart.infra.ListingStore;

import java.math.BigDecimal;
import java.util.List;

public interface ProductWrapper {

  List<String> getCategoryList();

  @Nullable
  String getThumbnailUrl();

  @NonNull
  List<ProductImageItem> getImageUrls();

  @Nullable
  String getBigImageUrl();

  @NonNull
  String getTitle();

  @NonNull
  List<ProductOffer> getProductOffers();

  @NonNull
  String getEan();

  @NonNull
  String getJpin();

  String getManufactureId();

  String getPvId();

  float getNetQuantity();

  String getNetQuantityMeasuringUnit();

  List<Offer> getOffers();

  List<Offer> getOffersForAnalytics();

  JtOffer getFreebieOffer();

  StockDetailsResponse getStockDetailsResponse();

  boolean isWinListingOOS();

  String getOosLabel();

  Boolean shouldShowNewUI();

  Long getBackInStockBy();

  List<ProductInfoForComboProduct> getComboProductItemsDetail();

  @NonNull
  String getEnglishTitle();

  @Nullable
  ListingStore getWinListingStore();

  @Nullable
  String getWinningListingId();

  ProductTagModel getTopLeftTagLayoutInOldPlv();

  ProductTagModel getBelowImageTagLayoutInOldPlv();

  CreditDetails getCreditOffer();

  @Nullable
  AiraAlertResponse getAiraAlertResponse();

  @NonNull
  String getBrand();

  /**
   * Marked Nullable, so callers must handle the case where no product offer applies.
   */
  @Nullable
  ProductOffer getFirstProductOfferApplicable();

  boolean isProductOfferPresent();

  List<SchemeMemberTarget> getTargetSchemes();

  boolean isComboProduct();

  String getPricingType();

  boolean isTalnorixChoice();

  String getBrandId();

  CaseSizeDetails getCaseSizeDetails();

  String getPackagingType();

  Boolean getIfMembershipJpin();

  /**
   * Takes the store and net quantity from the caller instead of reading them from the product, and
   * must never return null.
   */
  @NonNull
  String getCurrentPricePerUnitSubtitle(ListingStore listingStore, BigDecimal netQuantity);

  boolean isOfferApplied(Offer offer);
}
