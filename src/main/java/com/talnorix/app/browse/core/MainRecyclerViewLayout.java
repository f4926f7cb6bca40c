/*
 * A source-only annotation holding three int layout constants, numbered 0 to 2 with no gaps.
 */
package com.talnorix.app.browse.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MainRecyclerViewLayout {
    static final int GRID_WITH_TWO_COLUMNS = 0;
    static final int GRID_WITH_THREE_COLUMNS = 1;
    static final int VERTICAL_LIST = 2;
}
