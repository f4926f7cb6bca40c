/*
 * The int kinds of input a product page can be opened from. IntDef with source retention lets lint
 * flag other int values, but only at build time.
 */
package com.talnorix.app.productsv2.details;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ProductPageInputType.JPIN, ProductPageInputType.LISTING, ProductPageInputType.EAN, ProductPageInputType.PRODUCT_DETAILS})
public @interface ProductPageInputType {

    int JPIN = 0;
    int LISTING = 1;
    int EAN = 2;
    int PRODUCT_DETAILS = 3;

}
