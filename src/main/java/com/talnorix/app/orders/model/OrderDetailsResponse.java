/*
 * Holds the full details of one order, including its totals, status and item list. Gson fills it
 * from the annotated keys, and its setters let code build or overwrite the same fields. toString
 * prints every field, with the nested items rendered through their own toString.
 */
package com.talnorix.app.orders.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsResponse {

    @SerializedName("deliverySubtotal")
    private BigDecimal deliverySubtotal;

    @SerializedName("orderAmount")
    private BigDecimal orderAmount;

    @SerializedName("orderID")
    private String orderID;

    @SerializedName("orderItemDetails")
    private List<OrderItemDetails> orderItemDetails;

    /**
     * Primitive field, so it stays 0 when the JSON omits it rather than becoming null.
     */
    @SerializedName("orderPlacedTimestamp")
    private long orderPlacedTimestamp;

    @SerializedName("status")
    private String status;

    @SerializedName("totalMargin")
    private BigDecimal totalMargin;

    /**
     * Primitive count that defaults to 0 when absent.
     */
    @SerializedName("totalProducts")
    private int totalProducts;

    public BigDecimal getDeliverySubtotal() {
        return deliverySubtotal;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public String getOrderID() {
        return orderID;
    }

    /**
     * Returns the list as parsed, with no empty-list fallback, so callers must handle null when
     * the key was missing.
     */
    public List<OrderItemDetails> getOrderItemDetails() {
        return orderItemDetails;
    }

    public long getOrderPlacedTimestamp() {
        return orderPlacedTimestamp;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getTotalMargin() {
        return totalMargin;
    }

    public int getTotalProducts() {
        return totalProducts;
    }

    public void setDeliverySubtotal(BigDecimal amount) {
        deliverySubtotal = amount;
    }

    public void setOrderAmount(BigDecimal amount) {
        orderAmount = amount;
    }

    public void setOrderID(String orderid) {
        orderID = orderid;
    }

    public void setOrderItemDetails(List<OrderItemDetails> details) {
        orderItemDetails = details;
    }

    public void setOrderPlacedTimestamp(long timestamp) {
        orderPlacedTimestamp = timestamp;
    }

    public void setStatus(String sta) {
        status = sta;
    }

    public void setTotalMargin(BigDecimal amount) {
        totalMargin = amount;
    }

    public void setTotalProducts(int count) {
        totalProducts = count;
    }

    /**
     * Concatenates each field in turn; null BigDecimal or String fields appear as the text "null".
     */
    @Override
    public String toString() {
        return "OrderDetailsResponse{" +
                "orderID='" + orderID + '\'' +
                ", orderPlacedTimestamp=" + orderPlacedTimestamp +
                ", orderAmount=" + orderAmount +
                ", deliverySubtotal=" + deliverySubtotal +
                ", totalProducts=" + totalProducts +
                ", totalMargin=" + totalMargin +
                ", status='" + status + '\'' +
                ", orderItemDetails=" + orderItemDetails +
                '}';
    }
}
