/*
 * Gson-mapped group of related products with one selected member. The title and image URL come
 * from the product whose jpin equals selectedProductId, falling back to the first product when
 * none matches.
 */
package com.talnorix.app.productsv2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RelatedProductGroup {

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("nameSpace")
    private String nameSpace;

    @SerializedName("products")
    private List<RelatedProductGroupCompact> products;

    @SerializedName("selectedProductId")
    private String selectedProductId;

    /**
     * Needs a non-empty product list; with no products the index is 0 and get(0) throws
     * IndexOutOfBoundsException.
     */
    private RelatedProductGroupCompact getSelectedProductGroupCompact() {
        return getProducts().get(getSelectedProductIndex());
    }

    public String getGroupId() {
        return groupId;
    }

    public String getImageUrl() {
        return getSelectedProductGroupCompact().getImageUrl();
    }

    /**
     * When products is null a new empty list is returned on each call, so changes to it are not
     * kept.
     */
    public List<RelatedProductGroupCompact> getProducts() {
        return products == null ? new ArrayList<>() : products;
    }

    public String getSelectedProductId() {
        return selectedProductId == null ? "" : selectedProductId;
    }

    /**
     * Example: products with jpins [A, B, C] and selectedProductId "B" gives 1. A selected id of
     * "Z", or a null id mapped to "", gives 0.
     */
    public int getSelectedProductIndex() {
        for (RelatedProductGroupCompact relatedProductGroupCompact : getProducts()) {
            if (getSelectedProductId().equals(relatedProductGroupCompact.getJpin())) {
                return getProducts().indexOf(relatedProductGroupCompact);
            }
        }
        return 0;
    }

    public String getTitle() {
        return getSelectedProductGroupCompact().getTitle();
    }
}
