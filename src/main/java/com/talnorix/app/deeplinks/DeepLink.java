/*
 * Collects the path segment strings that deep links are matched against, held as constants nested
 * in the source-only annotation Path.
 */
package com.talnorix.app.deeplinks;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DeepLink {
    /**
     * Path segments recognised in deep links.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Path {
        /**
         * Values are lowercase and hyphenated, and some begin with others, such as product and
         * product-list, or credit and credit-onboarding. A segment must therefore be compared by
         * equality, not by prefix.
         */
        String MY_ORDERS = "my-orders";
        String PRODUCT = "product";
        String PRODUCT_LIST = "product-list";
        String ORDER = "order";
        String SEARCH = "search";
        String JIX = "jix";
        String BROWSE_PAGE = "browse";
        String DELIVERIES = "deliveries";
        String SUPER_CLUB = "superclub";
        /**
         * Constant names do not always match their values: MY_PASSBOOK is my-payments, so matching
         * must use the string value.
         */
        String MY_PASSBOOK = "my-payments";
        String CART = "cart";
        String HOME = "home";
        String LANGUAGE_DIALOG = "language-dialog";
        String JUMBOCASH = "jumbocash";
        String MY_PROFILE = "my-profile";
        String CLP = "clp";
        String OFFERS = "offers";
        String TARGET = "target";
        String TARGET_DETAIL = "target-details";
        String REWARDS = "rewards";
        String DRAWER = "drawer";
        String FEED = "feed";
        String CDC = "cdc";
        String ALL_BRANDS = "all-brands";
        String CREDIT = "credit";
        String CREDIT_ONBOARDING = "credit-onboarding";
        String OVERDUE_TRANSACTIONS_PAGE = "overdue-transactions-page";
        String CREDIT_LIMIT_CHANGE = "credit-limit-change";
        String HELP_VIDEOS = "help-videos";
        String DOWNLOAD = "download";
        String PUZZLE = "puzzle";
    }
}
