/*
 * Lint-checked string constants for a product's pricing type; the per-unit value is spelled
 * without an underscore.
 */
package com.talnorix.app.products.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ProductPricingType.PER_UNIT, ProductPricingType.MARGINS })

@Retention(RetentionPolicy.SOURCE)
public @interface ProductPricingType {

    String PER_UNIT = "PERUNIT";
    String MARGINS = "MARGINS";
}
