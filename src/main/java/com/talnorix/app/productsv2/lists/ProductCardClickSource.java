/*
 * Limits a String to the values CARD or VIEW_DETAILS for lint checks; with SOURCE retention it
 * leaves nothing at runtime.
 */
package com.talnorix.app.productsv2.lists;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ProductCardClickSource.CARD, ProductCardClickSource.VIEW_DETAILS})
@Retention(RetentionPolicy.SOURCE)
public @interface ProductCardClickSource {
    String CARD = "CARD";
    String VIEW_DETAILS = "VIEW_DETAILS";
}
