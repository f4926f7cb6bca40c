/*
 * Lists the string codes that name group layouts. Lint checks them through @StringDef, and SOURCE
 * retention discards the annotation after compilation. Most constants have int ids of the same
 * name in BrowseGroupLayoutId, and most codes are short strings of upper-case letters and digits.
 */
package com.talnorix.app.browse.core;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Three constants appear twice in this list: CAROUSEL_WITH_INDICATOR,
 * CAROUSEL_WITH_INDICATOR_WITH_LEFT_TITLE_LOGO and HORIZONTAL_SCROLL_WITH_LEFT_TITLE_LOGO; a
 * repeat adds nothing to the set of allowed values.
 */
@StringDef({BrowseGroupLayout.HORIZONTAL_SCROLL_WITH_LEFT_TITLE_LOGO,
        BrowseGroupLayout.HORIZONTAL_SCROLL_WITH_CENTER_TITLE,
        BrowseGroupLayout.HORIZONTAL_SCROLL_WITH_SEE_ALL,
        BrowseGroupLayout.GRID_WITH_TWO_COLS,
        BrowseGroupLayout.GRID_WITH_TWO_COLS_WITHOUT_SPACE,
        BrowseGroupLayout.GRID_WITH_TWO_COLS_WITH_SPACE,
        BrowseGroupLayout.SCROLLABLE_GRID_WITH_TWO_COLS_WITH_SPACE,
        BrowseGroupLayout.CAROUSEL_WITH_INDICATOR,
        BrowseGroupLayout.CAROUSEL_WITH_INDICATOR_WITH_LEFT_TITLE_LOGO,
        BrowseGroupLayout.HORIZONTAL_SCROLL_WITH_EXPANDABLE_BODY_GRADIENT,
        BrowseGroupLayout.HORIZONTAL_SCROLL_WITH_FIXED_BODY_GRADIENT,
        BrowseGroupLayout.VERTICAL_SCROLL,
        BrowseGroupLayout.VERTICALLY_STACKED_CARDS,
        BrowseGroupLayout.BULLET_POINTS_GROUP,
        BrowseGroupLayout.VERTICAL_SCROLL_WITHOUT_PADDING,
        BrowseGroupLayout.GRID_WITH_TWO_COLS_WITHOUT_SPACE_WITHOUT_PADDING,
        BrowseGroupLayout.HORIZONTAL_SCROLL_WITH_LABEL_AND_WHITE_BACKGROUND,
        BrowseGroupLayout.CAROUSEL_WITH_INDICATOR,
        BrowseGroupLayout.CAROUSEL_WITH_INDICATOR_WITH_LEFT_TITLE_LOGO,
        BrowseGroupLayout.HORIZONTAL_SCROLL_WITH_LEFT_TITLE_LOGO,
        BrowseGroupLayout.VERTICAL_NON_SCROLL_WITH_LEFT_TITLE_LOGO,
        BrowseGroupLayout.GROUP_WITH_NO_TITLE,
        BrowseGroupLayout.CASHBACK_GROUP,
        BrowseGroupLayout.GROUP_WITH_BACKGROUND_IMAGE_AND_CARD,
        BrowseGroupLayout.DIALOG,
        BrowseGroupLayout.LEADER_GROUP,
        BrowseGroupLayout.FOLLOWER_GROUP

})
@Retention(RetentionPolicy.SOURCE)
public @interface BrowseGroupLayout {

    String HORIZONTAL_SCROLL_WITH_LEFT_TITLE_LOGO = "HSWLTL";

    String GROUP_WITH_NO_TITLE = "GWWVNT";

    String HORIZONTAL_SCROLL_WITH_CENTER_TITLE = "HSWCT";

    String HORIZONTAL_SCROLL_WITH_SEE_ALL = "HS2PO";

    // Listed in the @StringDef above, but BrowseGroupLayoutId declares no GRID_WITH_TWO_COLS id.
    String GRID_WITH_TWO_COLS = "GW2C";

    String GRID_WITH_TWO_COLS_WITHOUT_SPACE = "GW2COS";

    String GRID_WITH_TWO_COLS_WITH_SPACE = "GW2CWS";

    String SCROLLABLE_GRID_WITH_TWO_COLS_WITH_SPACE = "SGW2CWS";

    String CAROUSEL_WITH_INDICATOR = "CWI";

    String HORIZONTAL_SCROLL_WITH_EXPANDABLE_BODY_GRADIENT = "HSWEBPG";

    String HORIZONTAL_SCROLL_WITH_FIXED_BODY_GRADIENT = "HSWFBPG";

    String VERTICAL_SCROLL = "VS";

    String VERTICALLY_STACKED_CARDS = "VSC";

    String BULLET_POINTS_GROUP = "BPG";

    String VERTICAL_SCROLL_WITHOUT_PADDING = "VSWOP";

    String GRID_WITH_TWO_COLS_WITHOUT_SPACE_WITHOUT_PADDING = "GW2COSWOP";

    String HORIZONTAL_SCROLL_WITH_LABEL_AND_WHITE_BACKGROUND = "HSWSAWG";

    String CAROUSEL_WITH_INDICATOR_WITH_LEFT_TITLE_LOGO = "CWIWLTL";

    String VERTICAL_NON_SCROLL_WITH_LEFT_TITLE_LOGO = "VNSWLTL";

    String CASHBACK_GROUP = "CASHBACK_GROUP";

    String GROUP_WITH_BACKGROUND_IMAGE_AND_CARD = "GWBIAC";

    String DIALOG = "DIALOG";

    // Here, on the next constant, and on CASHBACK_GROUP and DIALOG above, the code equals the
    // constant's own name.
    String FOLLOWER_GROUP = "FOLLOWER_GROUP";

    String LEADER_GROUP = "LEADER_GROUP";
}
