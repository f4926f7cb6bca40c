/*
 * Gson-mapped cart line item that serves cart data through the product model interface, passing
 * most product attributes on to the cart product details and listing behaviour to a listing store
 * that is built lazily. The store is created with this item as its state-change listener, so
 * price, quantity and promise changes reported by the store flow back into this object's fields,
 * and quantity or promise changes re-run offer selection. Beside the live values it keeps a
 * reference snapshot of price, quantity and promise time, plus a list of typed acknowledgement
 * messages. Acknowledging a message of a given type copies the matching live value into the
 * snapshot. updateJtOfferDiscount rebuilds the applied offer set and item discount from the
 * store's offers.
 */
package com.talnorix.app.cart.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.CartItemProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.products.model.AiraAlertResponse;
import com.talnorix.app.products.model.BaseProductModel;
import com.talnorix.app.products.model.CartProductDetails;
import com.talnorix.app.products.model.CaseSizeDetails;
import com.talnorix.app.products.model.CreditDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.LayoutLabelDtoMap;
import com.talnorix.app.products.model.ListingDetails;
import com.talnorix.app.products.model.ProductImageItem;
import com.talnorix.app.products.model.ProductInfoForComboProduct;
import com.talnorix.app.products.model.ProductOffer;
import com.talnorix.app.products.model.ProductTagModel;
import com.talnorix.app.products.model.SchemeMemberTarget;
import com.talnorix.app.products.model.StockDetailsResponse;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Setter;

public class CartItemDetails extends BaseProductModel implements ListingStore.StateChangeListener {

    /**
     * Copied from the store's delivery promise whenever it is recomputed here, or 0 when the store
     * has no promise.
     */
    @SerializedName("promiseTime")
    private long promiseTime;

    @NonNull
    @SerializedName("cartID")
    private String cartID;

    @NonNull
    @SerializedName("cartItemID")
    private String cartItemID;

    @SerializedName("selectedQuantity")
    private int selectedQuantity;

    @SerializedName("finalPricePerUnit")
    private BigDecimal finalPricePerUnit;

    @SerializedName("listingDetails")
    private ListingDetails listingDetails;

    @SerializedName("productDetails")
    private CartProductDetails cartProductDetails;

    @SerializedName("ackMessages")
    private List<CartAckMessage> ackMessages;

    /**
     * Snapshot of price, quantity and promise time; the getReference* methods fall back to 0 or
     * null when it is absent.
     */
    @SerializedName("cartReferenceDetails")
    private CartItemReferenceDetails cartReferenceDetails;

    @SerializedName("creditDetails")
    private CreditDetails creditDetails;

    @SerializedName("cartItemCharges")
    private List<ChargeItem> cartItemCharges;

    /**
     * Lombok generates the setter; updateJtOfferDiscount sets this to zero when a free-shipping
     * offer exists.
     */
    @Setter
    @SerializedName("deliveryCharges")
    private BigDecimal deliveryCharges;

    @Setter
    @SerializedName("originalDeliveryCharges")
    private BigDecimal originalDeliveryCharges;

    @SerializedName("isComboProduct")
    private Boolean isComboProduct;

    /**
     * Rebuilt in place by updateJtOfferDiscount, which creates the set on first use.
     */
    @Setter
    @SerializedName("offers")
    private Set<JtOffer> appliedJtOffers;

    /**
     * Payout of the store's applicable subtotal discount, or zero when there is none.
     */
    @SerializedName("cartItemDiscount")
    private BigDecimal cartItemDiscount;

    @SerializedName("freebieQuantity")
    private Integer freebieQuantity;

    @SerializedName("title")
    private LocalizedField title;

    @SerializedName("isMembershipJpin")
    private Boolean isMembershipJpin;

    @SerializedName("layoutLabelDTOMap")
    private LayoutLabelDtoMap layoutLabelDtoMap;
    /**
     * Gson skips transient fields, so an instance built by Gson has no store until
     * getWinListingStore creates one.
     */
    private transient ListingStore listingStore;

    /**
     * Order matters: the store must exist before promiseTime and the reference snapshot are read
     * from it, and offer selection runs last because it queries the store. The snapshot starts
     * equal to the live values; for example, quantity 3 and price 10 become reference quantity 3
     * and price 10.
     */
    public CartItemDetails(
        int selectedQuantity,
        BigDecimal finalPricePerUnit,
        ListingDetails listingDetails,
        CartProductDetails cartProductDetails,
        Boolean isComboProduct
    ) {
        this.selectedQuantity = selectedQuantity;
        this.finalPricePerUnit = finalPricePerUnit;
        this.listingDetails = listingDetails;
        this.cartProductDetails = cartProductDetails;
        this.listingStore = new ListingStore(listingDetails, selectedQuantity, finalPricePerUnit, this);
        this.promiseTime = listingStore.getDeliveryPromise() != null ? listingStore.getDeliveryPromise().getPromiseTime() : 0L;
        this.cartReferenceDetails = new CartItemReferenceDetails(selectedQuantity, finalPricePerUnit, promiseTime);
        this.isComboProduct = isComboProduct;
        // appliedJtOffers is still null here, so this call starts an empty set and skips the
        // entity-offer filter.
        updateJtOfferDiscount();
    }

    /**
     * Used by isWinListingOOS to check whether the out-of-stock marker sits at the head of the
     * list.
     */
    @Nullable
    private CartAckMessage getFirstAckMessageObject() {
        if(Utils.isCollectionFilled(getAckMessages())) {
            return getAckMessages().get(0);
        } else {
            return null;
        }
    }

    /**
     * Called when a particular {@link CartAckMessage} type has been acknowledged. Removes the last
     * message of that type and updates the matching reference value (price, quantity or promise time).
     *
     * @param ackMessageType the type of the message acknowledged
     * @return the Cart Ack Message if found
     */
    public CartAckMessage acknowledgeCartItemChange(String ackMessageType) {
        CartAckMessage previousMessage = null;

        // A null or empty type returns before taking the lock and leaves both the list and the
        // snapshot unchanged.
        if(TextUtils.isEmpty(ackMessageType)) {
            return null;
        }
        // Removal and snapshot update happen under this item's monitor; the other methods of this
        // class do not take it.
        synchronized (this) {

            // Find index of previous message of similar type to remove it
            if (Utils.isCollectionFilled(getAckMessages())) {
                int indexOfCartAckMessage = -1;
                // There is no break, so the index ends on the last match; for the list
                // [priceincrease, quantitydecrease, priceincrease] and type priceincrease it ends
                // at 2.
                for (int i = 0; i < getAckMessages().size(); i++) {
                    if (ackMessageType.equals(getAckMessages().get(i).getType())) {
                        indexOfCartAckMessage = i;
                    }
                }

                // Remove matched Ack Message
                if (indexOfCartAckMessage >= 0) {
                    previousMessage = getAckMessages().get(indexOfCartAckMessage);
                    getAckMessages().remove(indexOfCartAckMessage);
                }
            }

            int action;
            // Unknown types map to -1, which no case below handles, so they can remove a matching
            // message but never touch the snapshot.
            switch (ackMessageType) {
                case "pricedecrease":
                    action = 1;
                    break;
                case "quantitydecrease":
                    action = 2;
                    break;
                case "promisechanged":
                    action = 3;
                    break;
                case "priceincrease":
                    action = 0;
                    break;
                default:
                    action = -1;
                    break;
            }

            switch (action) {
                // Both price directions copy the current live price into the snapshot.
                case 1:
                case 0:
                    BigDecimal finalPrice = getFinalPricePerUnit();
                    getCartReferenceDetails().setReferenceFinalPricePerUnit(finalPrice);
                    break;
                case 2:
                    int quantity = getSelectedQuantity();
                    getCartReferenceDetails().setReferenceSelectedQuantity(quantity);
                    break;
                case 3:
                    // Reads the store's current promise rather than the promiseTime field, using 0
                    // when there is none.
                    long promiseTime = getWinListingStore().getDeliveryPromise() != null ? getWinListingStore().getDeliveryPromise().getPromiseTime() : 0L;
                    getCartReferenceDetails().setReferencePromiseTime(promiseTime);
                    break;
            }
        }
        // Null when no message matched, even though the snapshot may still have been updated
        // above.
        return previousMessage;
    }

    /**
     * Creates the list on first access, so callers can add to it or remove from it without null
     * checks.
     */
    public List<CartAckMessage> getAckMessages() {
        if (ackMessages == null) {
            ackMessages = new ArrayList<>();
        }
        return ackMessages;
    }

    public Set<JtOffer> getAppliedJtOffers() {
        return appliedJtOffers;
    }

    @Override
    public ProductTagModel getBelowImageTagLayoutInOldPlv() {
        return  layoutLabelDtoMap == null ? null : layoutLabelDtoMap.getBottomImageTagModelOldPlv();
    }

    @Nullable
    @Override
    public String getBigImageUrl() {
        // Uses the first image's full image, or returns null when there are no images.
        if (Utils.isCollectionFilled(getImageUrls())) {
            return getImageUrls().get(0).getFullImage();
        }
        return null;
    }

    @NonNull
    @Override
    public String getBrand() {
        return cartProductDetails.getBrand();
    }

    @Override
    public String getBrandId() {
        return cartProductDetails.getBrandId();
    }

    /**
     * Returns the first message of the type, unlike acknowledgeCartItemChange, which removes the
     * last; ackMessageType must be non-null because equals is called on it.
     */
    public CartAckMessage getCartAckMessageForType(String ackMessageType) {
        for (int i = 0; i < getAckMessages().size(); i++) {
            if (ackMessageType.equals(getAckMessages().get(i).getType())) {
                return getAckMessages().get(i);
            }
        }
        return null;
    }

    @NonNull
    public String getCartID() {
        return cartID;
    }

    @NonNull
    public String getCartItemId() {
        return cartItemID;
    }

    public CartItemReferenceDetails getCartReferenceDetails() {
        return cartReferenceDetails;
    }

    @Override
    @Nullable
    public CaseSizeDetails getCaseSizeDetails() {
        // Null-safe, unlike most other delegating getters here, which dereference
        // cartProductDetails directly.
        return cartProductDetails == null ? null : cartProductDetails.getCaseSizeDetails();
    }

    @Override
    public List<String> getCategoryList() {
        return cartProductDetails.getCategoryIdList();
    }

    @Override
    public CreditDetails getCreditOffer() {
        return creditDetails;
    }

    public BigDecimal getDeliveryCharges() {
        return deliveryCharges == null ? BigDecimal.ZERO : deliveryCharges;
    }

    @NonNull
    @Override
    public String getEan() {
        return cartProductDetails.getEan();
    }

    @Override
    @NonNull
    public String getEnglishTitle() {
        return title != null && title.getEnglishText() != null ? title.getEnglishText() : "";
    }

    public BigDecimal getFinalPricePerUnit() {
        return finalPricePerUnit;
    }

    @Nullable
    @Override
    public ProductOffer getFirstProductOfferApplicable() {
        // Signals that offers exist by returning a newly constructed ProductOffer rather than a
        // stored one; getProductOffers still returns an empty list.
        if(cartProductDetails.hasProductOffers()) {
            return new ProductOffer();
        } else {
            return null;
        }
    }

    @Override
    public StockDetailsResponse getStockDetailsResponse() {
        return null;
    }

    @Override
    public JtOffer getFreebieOffer() {
        return getWinListingStore().getFreebieOffer();
    }

    @Override
    public Boolean getIfMembershipJpin() {
        // A missing flag counts as false.
        return isMembershipJpin == null ? Boolean.FALSE : isMembershipJpin;
    }

    @NonNull
    @Override
    public List<ProductImageItem> getImageUrls() {
        return cartProductDetails.getImageUrls();
    }

    @NonNull
    @Override
    public String getJpin() {
        // Returns an empty string when product details are missing.
        return cartProductDetails == null ? "" : cartProductDetails.getJpin();
    }

    @Override
    public String getManufactureId() {
        return cartProductDetails.getManufacturerId();
    }

    @Override
    public float getNetQuantity() {
        return cartProductDetails.getNetQuantity();
    }

    @Override
    public String getNetQuantityMeasuringUnit() {
        return cartProductDetails.getNetQuantityMeasuringUnit();
    }

    @Nullable
    @Override
    public AiraAlertResponse getAiraAlertResponse() {
        return null;
    }

    @Override
    public String getOosLabel() {
        return cartProductDetails.getOosLabel();
    }

    public BigDecimal getOriginalDeliveryCharges() {
        return originalDeliveryCharges;
    }

    @Override
    public String getPackagingType() {
        return cartProductDetails.getPackagingType();
    }

    @Override
    public String getPricingType() {
        return cartProductDetails.getPricingType();
    }

    @NonNull
    @Override
    public List<ProductOffer> getProductOffers() {
        // Collections.emptyList is immutable, so callers cannot add to this result.
        return Collections.emptyList();
    }

    public long getPromiseTime() {
        return promiseTime;
    }

    @Override
    public String getPvId() {
        return cartProductDetails.getPvId();
    }

    @Override
    public List<ProductInfoForComboProduct> getComboProductItemsDetail() {
        return null;
    }

    @Override
    public Long getBackInStockBy() {
        return null;
    }

    /**
     * These three reference getters return 0 or null when no snapshot exists.
     */
    public long getReferenceDeliveryPromise() {
        return getCartReferenceDetails() == null ? 0 : getCartReferenceDetails().getReferencePromiseTime();
    }

    @Nullable
    public BigDecimal getReferencePrice() {
        return getCartReferenceDetails() == null ? null : getCartReferenceDetails().getReferenceFinalPricePerUnit();
    }

    public int getReferenceQuantity() {
        return getCartReferenceDetails() == null ? 0 : getCartReferenceDetails().getReferenceSelectedQuantity();
    }

    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    @Override
    public List<SchemeMemberTarget> getTargetSchemes() {
        // Each call returns a new, empty, mutable list.
        return new ArrayList<>();
    }

    @Override
    @Nullable
    public String getThumbnailUrl() {
        return getBigImageUrl();
    }

    @Override
    @NonNull
    public String getTitle() {
        return title!=null ? title.getLocalizedText() : "";
    }

    @Override
    public ProductTagModel getTopLeftTagLayoutInOldPlv() {
        return layoutLabelDtoMap == null ? null : layoutLabelDtoMap.getTopLeftTagModelOldPlv();
    }

    @Override
    @NonNull
    public ListingStore getWinListingStore() {
        // Rebuilds the store from the current listing, quantity and price, for example after Gson
        // deserialization.
        if (listingStore == null) {
            listingStore = new ListingStore(listingDetails, selectedQuantity, finalPricePerUnit, this);
        }
        return listingStore;
    }

    @Override
    @Nullable
    public String getWinningListingId() {
        return listingDetails.getListingId();
    }

    @Override
    public boolean isComboProduct() {
        return isComboProduct == null ? false : isComboProduct;
    }

    @Override
    public boolean isTalnorixChoice() {
        return cartProductDetails.isTalnorixChoice();
    }

    @Override
    public boolean isProductOfferPresent() {
        return cartProductDetails.hasProductOffers();
    }

    @Override
    public boolean isWinListingOOS() {
        // When the listing is out of stock and the first message is not the outofstock marker, the
        // whole message list is replaced with that single marker, which drops any pending price or
        // quantity messages, and an analytics event is dispatched.
        boolean isOOS = listingDetails.isOutOfStock();
        if (isOOS) {
            if (getFirstAckMessageObject() == null || !"outofstock".equals(getFirstAckMessageObject().getType())) {
                ackMessages = new ArrayList<>();
                ackMessages.add(new CartAckMessage("outofstock", "This item is out of stock!"));
                AnalyticsEvent
                        .create(Event.ON_CART_ITEM_OOS_BUT_NO_OOS_ACK)
                        .addBundle(CartItemProperties.newInstance(this))
                        .build().dispatch();
            }
        }
        // Also true while the marker heads the list after the listing is back in stock; for
        // example, an in-stock listing whose first message is outofstock still reports out of
        // stock.
        return isOOS || (getFirstAckMessageObject() != null && "outofstock".equals(getFirstAckMessageObject().getType()));
    }

    @Override
    public void onFinalPricePerUnitChange(BigDecimal price) {
        // Store callback that updates only the live price; the snapshot and offers are left as
        // they are.
        this.finalPricePerUnit = price;
    }

    @Override
    public void onQuantityAndPromiseChange(int quantity, long promiseTime) {
        // Offers depend on quantity, so they are reselected after the store reports a new quantity
        // or promise.
        this.selectedQuantity = quantity;
        this.promiseTime = promiseTime;
        updateJtOfferDiscount();
    }

    public void setListingDetails(ListingDetails listingDetails) {
        this.listingDetails = listingDetails;
        // Replaces the store with one for the new listing, using the current quantity and price;
        // this method does not itself recompute promiseTime or the offers.
        this.listingStore = new ListingStore(listingDetails, selectedQuantity, finalPricePerUnit, this);
    }

    /**
     * Sets only the live value; the reference promise time is unchanged.
     */
    public void setPromiseTime(long promiseTime) {
        this.promiseTime = promiseTime;
    }

    /**
     * Routes the change through the store; selectedQuantity is assigned only by the constructor
     * and onQuantityAndPromiseChange, so the field follows the new value only if the store calls
     * back.
     */
    public void setSelectedQuantity(int newQty) {
        ListingStore store = getWinListingStore();
        store.setSelectedQuantity(newQty);
        // The promise is read again after the store update, with 0 used when there is none.
        this.promiseTime = store.getDeliveryPromise() != null ? store.getDeliveryPromise().getPromiseTime() : 0L;
    }

    @Override
    public Boolean shouldShowNewUI() {
        return Boolean.FALSE;
    }

    /**
     * Rebuilds the applied offers from the store each time. Delivery charges are only ever set to
     * zero here and are never restored.
     */
    public void updateJtOfferDiscount() {
        JtOffer appliedJtOffer = null;
        if (appliedJtOffers == null) {
            appliedJtOffers = new HashSet<>();
        } else {
            // Keep the listing's entity offer only if it is among the cart's applied offers
            JtOffer listingAppliedOffer = getWinListingStore().getEntityOffer();
            // After the first call, the entity offer survives the clear only if its id appears in
            // CartManager.offersSet.
            if (listingAppliedOffer != null) {
                for (String appliedOffer : CartManager.offersSet) {
                    if (appliedOffer.equals(listingAppliedOffer.getOfferId())) {
                        appliedJtOffer = listingAppliedOffer;
                        break;
                    }
                }
            }
            appliedJtOffers.clear();
            if (appliedJtOffer != null) {
                appliedJtOffers.add(appliedJtOffer);
            }
        }

        JtOffer freeShippingOffer = getWinListingStore().getFreeShippingOffer();
        if (freeShippingOffer != null) {
            setDeliveryCharges(BigDecimal.ZERO);
            appliedJtOffers.add(freeShippingOffer);
        }

        JtOffer priceCutOffer = getWinListingStore().getPriceCutOffer();
        if (priceCutOffer != null) {
            appliedJtOffers.add(priceCutOffer);
        }

        JtOffer quantityOffer = getWinListingStore().getApplicableSubtotalDiscount();
        if (quantityOffer != null) {
            // The payout object is dereferenced without a null check, so a subtotal discount must
            // carry one.
            cartItemDiscount = quantityOffer.getJtOfferPayout().getPayout();
            appliedJtOffers.add(quantityOffer);
        } else {
            cartItemDiscount = BigDecimal.ZERO;
        }

        JtOffer freebieOffer = getWinListingStore().getFreebieOffer();
        // The freebie counts only when the offer applies at the store's current selected quantity.
        if (freebieOffer != null && freebieOffer.isOfferApplied(getWinListingStore().getSelectedQuantity())) {
            appliedJtOffers.add(freebieOffer);
        }

        JtOffer autoApplyOffer = getWinListingStore().getEntityOffer();
        // A null auto-apply flag counts as true; for example, null or true adds the offer, while
        // false skips it.
        if (autoApplyOffer != null && (autoApplyOffer.getAutoApplyOffer() == null || autoApplyOffer.getAutoApplyOffer())) {
            appliedJtOffers.add(autoApplyOffer);
        }
    }
}
