/*
 * Immutable row for one variant in a group selector, holding a label, a value, a cart unit count
 * and a type string taken from ItemType.
 */
package com.talnorix.app.products.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProductGroupItem {
    private String label;
    private String value;
    private int cartCount;
    private String type;

    public ProductGroupItem(String label, String value, int cartCount, String type) {
        this.label = label;
        this.value = value;
        this.cartCount = cartCount;
        this.type = type;
    }

    public int getCartCount() {
        return cartCount;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        // A null type reads as OTHER.
        if (type == null) {
            return ItemType.OTHER;
        }
        return type.toString();
    }

    public String getValue() {
        return value;
    }

    public boolean isItemAddedToCart() {
        // Any non-zero count counts as added, negative counts included.
        return cartCount != 0;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
        String IN_CART = "IN_CART";
        String SELECTED = "SELECTED";
        String SOLD_OUT = "SOLDOUT";
        String OTHER = "OTHER";
    }
}
