/*
 * Describes one line of a detailed order, filled by Gson from the annotated keys. It covers title,
 * image, quantity, prices, margin, subtotal, the applied JT offers, case size and a delivery
 * promise message. The applied offers, case size and promise message have no setters and come only
 * from JSON, while the remaining fields can also be set in code. The offer and promise getters
 * replace missing values with an empty list or an empty string.
 */
package com.talnorix.app.orders.model;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.products.model.CaseSizeDetails;
import com.talnorix.app.products.model.JtOffer;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class OrderItemDetails {

    private static final String TAG = "OrderItemDetails";

    /**
     * The JSON key "appliedJTOfferBOs" differs in capitalisation from the field name, so the
     * annotation is what binds them.
     */
    @SerializedName("appliedJTOfferBOs")
    private List<JtOffer> appliedJtOffers;

    /**
     * Read from the JSON key "promiseString", not from a key matching the field name.
     */
    @SerializedName("promiseString")
    private LocalizedField deliveryPromiseMessage;

    /**
     * Bound to the JSON key "caseDetails".
     */
    @SerializedName("caseDetails")
    private CaseSizeDetails caseSizeDetails;

    @SerializedName("finalPricePerUnit")
    private BigDecimal finalPricePerUnit;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("jpin")
    private String jpin;

    @SerializedName("title")
    private LocalizedField title;

    @SerializedName("margin")
    private BigDecimal margin;

    @SerializedName("mrp")
    private BigDecimal mrp;

    @SerializedName("orderItemID")
    private String orderItemID;

    /**
     * Primitive count, 0 when the JSON omits it.
     */
    @SerializedName("quantity")
    private int quantity;

    @SerializedName("subtotal")
    private BigDecimal subtotal;

    /**
     * The fallback is an immutable empty list, so adding to the result when no offers were parsed
     * throws UnsupportedOperationException.
     */
    public List<JtOffer> getAppliedJtOffers() {
        return appliedJtOffers == null ? Collections.<JtOffer>emptyList() : appliedJtOffers;
    }

    public CaseSizeDetails getCaseSizeDetails() {
        return caseSizeDetails;
    }

    /**
     * Yields an empty string when no promise was sent, so callers can display the result without a
     * null check.
     */
    public String getDeliveryPromiseMessage() {
        return deliveryPromiseMessage == null ? "" : deliveryPromiseMessage.getLocalizedText();
    }

    public BigDecimal getFinalPricePerUnit() {
        return finalPricePerUnit;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJpin() {
        return jpin;
    }

    public BigDecimal getMargin() {
        return margin;
    }

    public BigDecimal getMrp() {
        return mrp;
    }

    public String getOrderItemID() {
        return orderItemID;
    }

    public int getQuantity() {
        return quantity;
    }

    public BigDecimal getSubtotal() {
        return subtotal;
    }

    public LocalizedField getTitle() {
        return title;
    }

    public void setFinalPricePerUnit(BigDecimal price) {
        finalPricePerUnit = price;
    }

    public void setImageUrl(String url) {
        imageUrl = url;
    }

    public void setJpin(String jpin) {
        this.jpin = jpin;
    }

    public void setMargin(BigDecimal margin) {
        this.margin = margin;
    }

    public void setMrp(BigDecimal mrp) {
        this.mrp = mrp;
    }

    public void setOrderItemID(String orderItemID) {
        this.orderItemID = orderItemID;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSubtotal(BigDecimal subtotal) {
        this.subtotal = subtotal;
    }

    public void setTitle(LocalizedField title) {
        this.title = title;
    }

    /**
     * title and deliveryPromiseMessage are printed through their own toString rather than as
     * resolved localized text. caseSizeDetails is left out.
     */
    @Override
    public String toString() {
        return "OrderItemDetails{" +
                "title=" + title +
                ", imageUrl='" + imageUrl + '\'' +
                ", quantity=" + quantity +
                ", mrp=" + mrp +
                ", finalPricePerUnit=" + finalPricePerUnit +
                ", margin=" + margin +
                ", subtotal=" + subtotal +
                ", jpin='" + jpin + '\'' +
                ", orderItemID='" + orderItemID + '\'' +
                ", appliedJtOffers=" + appliedJtOffers +
                ", deliveryPromiseMessage=" + deliveryPromiseMessage +
                '}';
    }
}
