/*
 * Lists the int ids for group layouts, under the same names as most string codes in
 * BrowseGroupLayout. Lint checks them through @IntDef, and the annotation is kept only at source
 * level. The 23 constants take each value from 1 to 23 exactly once and are declared out of
 * numeric order.
 */
package com.talnorix.app.browse.core;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CAROUSEL_WITH_INDICATOR_WITH_LEFT_TITLE_LOGO is listed twice, which does not change the allowed
 * values; every constant declared below appears in this list.
 */
@IntDef({BrowseGroupLayoutId.HORIZONTAL_SCROLL_WITH_LEFT_TITLE_LOGO,
        BrowseGroupLayoutId.HORIZONTAL_SCROLL_WITH_CENTER_TITLE,
        BrowseGroupLayoutId.HORIZONTAL_SCROLL_WITH_SEE_ALL,
        BrowseGroupLayoutId.GRID_WITH_TWO_COLS_WITHOUT_SPACE,
        BrowseGroupLayoutId.GRID_WITH_TWO_COLS_WITH_SPACE,
        BrowseGroupLayoutId.SCROLLABLE_GRID_WITH_TWO_COLS_WITH_SPACE,
        BrowseGroupLayoutId.CAROUSEL_WITH_INDICATOR,
        BrowseGroupLayoutId.CAROUSEL_WITH_INDICATOR_WITH_LEFT_TITLE_LOGO,
        BrowseGroupLayoutId.HORIZONTAL_SCROLL_WITH_EXPANDABLE_BODY_GRADIENT,
        BrowseGroupLayoutId.HORIZONTAL_SCROLL_WITH_FIXED_BODY_GRADIENT,
        BrowseGroupLayoutId.VERTICAL_SCROLL,
        BrowseGroupLayoutId.VERTICALLY_STACKED_CARDS,
        BrowseGroupLayoutId.BULLET_POINTS_GROUP,
        BrowseGroupLayoutId.GRID_WITH_TWO_COLS_WITHOUT_SPACE_WITHOUT_PADDING,
        BrowseGroupLayoutId.VERTICAL_SCROLL_WITHOUT_PADDING,
        BrowseGroupLayoutId.HORIZONTAL_SCROLL_WITH_LABEL_AND_WHITE_BACKGROUND,
        BrowseGroupLayoutId.CAROUSEL_WITH_INDICATOR_WITH_LEFT_TITLE_LOGO,
        BrowseGroupLayoutId.VERTICAL_NON_SCROLL_WITH_LEFT_TITLE_LOGO,
        BrowseGroupLayoutId.GROUP_WITH_NO_TITLE,
        BrowseGroupLayoutId.CASHBACK_GROUP,
        BrowseGroupLayoutId.GROUP_WITH_BACKGROUND_IMAGE_AND_CARD,
        BrowseGroupLayoutId.DIALOG,
        BrowseGroupLayoutId.LEADER_GROUP,
        BrowseGroupLayoutId.FOLLOWER_GROUP

})
@Retention(RetentionPolicy.SOURCE)
public @interface BrowseGroupLayoutId {

    // 7 is declared first; the order of declaration has no effect.
    int HORIZONTAL_SCROLL_WITH_LEFT_TITLE_LOGO = 7;

    int GROUP_WITH_NO_TITLE = 18;

    int HORIZONTAL_SCROLL_WITH_CENTER_TITLE = 2;

    int HORIZONTAL_SCROLL_WITH_SEE_ALL = 1;

    int GRID_WITH_TWO_COLS_WITHOUT_SPACE = 3;

    int GRID_WITH_TWO_COLS_WITH_SPACE = 4;

    int SCROLLABLE_GRID_WITH_TWO_COLS_WITH_SPACE = 5;

    int CAROUSEL_WITH_INDICATOR = 6;

    int HORIZONTAL_SCROLL_WITH_EXPANDABLE_BODY_GRADIENT = 9;

    int HORIZONTAL_SCROLL_WITH_FIXED_BODY_GRADIENT = 10;

    int VERTICAL_SCROLL = 8;

    int VERTICALLY_STACKED_CARDS = 11;

    int BULLET_POINTS_GROUP = 12;

    int VERTICAL_SCROLL_WITHOUT_PADDING = 13;

    int GRID_WITH_TWO_COLS_WITHOUT_SPACE_WITHOUT_PADDING = 14;

    int HORIZONTAL_SCROLL_WITH_LABEL_AND_WHITE_BACKGROUND = 15;

    int CAROUSEL_WITH_INDICATOR_WITH_LEFT_TITLE_LOGO = 16;

    int VERTICAL_NON_SCROLL_WITH_LEFT_TITLE_LOGO = 17;

    int CASHBACK_GROUP = 19;

    int GROUP_WITH_BACKGROUND_IMAGE_AND_CARD = 20;

    int DIALOG = 21;

    int LEADER_GROUP = 22;

    // 23 is the highest value in use, so the next free id is 24.
    int FOLLOWER_GROUP = 23;
}
