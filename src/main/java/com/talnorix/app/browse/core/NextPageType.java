/*
 * A source-only annotation collecting the string values that a node's next-page type is compared
 * against. Several values differ from their constant names: PRODUCT_LIST is PRODUCTLIST,
 * INTERNAL_WEBVIEW is WEBVIEW and START_BUYING is STARTBUYING. Compare against the constant, never
 * against its name written out.
 */
package com.talnorix.app.browse.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NextPageType {
    String BROWSE = "BROWSE";
    String PRODUCT = "PRODUCT";
    String PRODUCT_LIST = "PRODUCTLIST";
    String PRODUCT_LIST_2 = "PRODUCTLIST2";
    String IN_APP_VIDEO = "IN_APP_VIDEO";
    String CDC_VIDEO = "CDC_VIDEO";
    String INTERNAL_WEBVIEW = "WEBVIEW";
    String EXTERNAL_WEBVIEW = "EXTERNAL_WEBVIEW";
    String NONE = "NONE";
    String PRODUCT_SEARCH = "PRODUCT_SEARCH";
    String DEEPLINK = "DEEPLINK";
    String BOTTOM_SHEET = "BOTTOM_SHEET";
    String UPLOAD_IMAGE = "UPLOAD_IMAGE";
    String GO_BACK = "GO_BACK";
    String DIALOG = "DIALOG";
    String START_BUYING = "STARTBUYING";
    String TARGET_SCHEME_DETAILS = "TARGET_SCHEME_DETAILS";
    String DEAD_STOCK = "DEAD_STOCK";
    String SMART_RESTOCK = "SMART_RESTOCK";
}
