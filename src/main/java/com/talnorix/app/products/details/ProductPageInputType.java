/*
 * Int constants that tag which kind of identifier the product page id is; the annotation is kept
 * in source only.
 */
package com.talnorix.app.products.details;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProductPageInputType {
    int JPIN = 0;
    int LISTING = 1;
    int EAN = 2;
}
