/*
 * Gson model for a titled list of product groups with an optional filter; the title and list
 * getters replace null with an empty string or a new empty list.
 */
package com.talnorix.app.products.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductGroupListResponse {
    @SerializedName("filter")
    private ProductFilter filter;
    @SerializedName("productGroupListTitle")
    private String listTitle;
    @SerializedName("productGroupResponseList")
    private List<ProductGroupDetailsResponse> productListInfoResponseV2List;

    public ProductFilter getFilterList() {
        // Returns the filter as parsed, which may be null.
        return filter;
    }

    public String getListTitle() {
        return listTitle == null ? "" : listTitle;
    }

    public List<ProductGroupDetailsResponse> getProductListInfoResponseV2List() {
        return productListInfoResponseV2List == null ? new ArrayList<>() : productListInfoResponseV2List;
    }

}
