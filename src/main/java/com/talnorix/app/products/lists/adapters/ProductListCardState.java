/*
 * Groups six int constants, 1 to 6, in an annotation whose uses are dropped at compile time
 * because of SOURCE retention.
 */
package com.talnorix.app.products.lists.adapters;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProductListCardState {
    int NORMAL = 1;
    int SELECTED = 2;
    int OOS = 3;
    int START_BUYING = 4;
    int COMBO_PRODUCT = 5;
    int UI_NODE_TYPE = 6;
}
