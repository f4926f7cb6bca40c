/*
 * Names the four node types a filter can carry.
 */
package com.talnorix.app.products.model;

public enum FilterNodeType {
    PRODUCTVERTICAL,
    MANUFACTURER,
    GRAMMAGE,
    BRAND
}
