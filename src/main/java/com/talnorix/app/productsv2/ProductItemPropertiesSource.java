/*
 * Names the card variant that chooses which label and tag rules apply.
 */
package com.talnorix.app.productsv2;

public enum ProductItemPropertiesSource {
    OLD_PLV,
    NEW_PLV,
    NEW_PPV
}
