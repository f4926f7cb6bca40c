/*
 * Summarises the orders placed on one date: the order date, up to three preview image URLs, the
 * item count and the total amount. The image getters return null for any slot the list does not
 * fill. getNoOfItemsString counts the items beyond those three slots.
 */
package com.talnorix.app.orders.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class OrderDateResponse {

    @SerializedName("imageUrls")
    private List<String> imageUrls;

    @SerializedName("numberOfItems")
    private Integer numberOfItems;

    @SerializedName("orderDate")
    private long orderDate;

    public long getOrderDate() {
        return orderDate;
    }

    /**
     * Returns null both when the list is missing and when it has no element at this index. The
     * catch turns an out-of-range access into null. The second and third image getters follow the
     * same pattern for indexes 1 and 2.
     */
    public String getFirstImageUrl() {
        if (imageUrls == null) {
            return null;
        }
        try {
            return imageUrls.get(0);
        } catch (Exception ex) {
            return null;
        }
    }

    public String getSecondImageUrl() {
        if (imageUrls == null) {
            return null;
        }
        try {
            return imageUrls.get(1);
        } catch (Exception ex) {
            return null;
        }
    }

    public String getThirdImageUrl() {
        if (imageUrls == null) {
            return null;
        }
        try {
            return imageUrls.get(2);
        } catch (Exception ex) {
            return null;
        }
    }

    public Integer getNoOfItems() {
        return numberOfItems;
    }

    /**
     * Gives the number of items beyond the three shown images. For example, 5 items gives 2. A
     * count of 3 or fewer, or a missing count, gives null.
     */
    public Integer getNoOfItemsString() {
        if (numberOfItems == null || numberOfItems < 4) {
            return null;
        }
        return numberOfItems - 3;
    }

    @SerializedName("totalOrderAmount")
    private BigDecimal totalOrderAmount;

    public BigDecimal getTotalOrderAmount() {
        return totalOrderAmount;
    }


}
