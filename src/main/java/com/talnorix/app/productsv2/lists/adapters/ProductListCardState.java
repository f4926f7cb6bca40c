/*
 * Integer card states used both as the result of the card-state lookup and as RecyclerView view
 * types. SOURCE retention means the IntDef only drives lint checks on int parameters and returns;
 * values 1 to 6 must stay distinct because the adapter branches on them.
 */
package com.talnorix.app.productsv2.lists.adapters;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ProductListCardState.NORMAL,
        ProductListCardState.SELECTED,
        ProductListCardState.OOS,
        ProductListCardState.START_BUYING,
        ProductListCardState.COMBO_PRODUCT,
        ProductListCardState.UI_NODE_TYPE
})
@Retention(RetentionPolicy.SOURCE)
public @interface ProductListCardState {
    int NORMAL = 1;
    int SELECTED = 2;
    int OOS = 3;
    int START_BUYING = 4;
    int COMBO_PRODUCT = 5;
    // Not returned by the card-state lookup, which yields only values 1 to 5.
    int UI_NODE_TYPE = 6;
}
