/*
 * Lists the int ids for card layouts, mostly under the same names as the string codes in
 * BrowseCardLayout. @IntDef lets lint check that an int marked with this annotation is one of the
 * listed constants, and SOURCE retention drops the annotation after compilation. No two constants
 * share a value. The values run from 1 to 39 with 2 unused, and they are declared out of numeric
 * order.
 */
package com.talnorix.app.browse.core;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * NUDGE_CARD_VIEW, the two navigation cards and SMART_RESTOCK_CARD are declared below but left out
 * of this list, so lint does not accept them where this annotation is applied.
 */
@IntDef({BrowseCardLayoutId.IMAGE_WITH_TWO_TEXT_LARGE_CARD,
        BrowseCardLayoutId.IMAGE_WITH_TWO_TEXT_MEDIUM_CARD,
        BrowseCardLayoutId.IMAGE_ONLY_SMALL_CARD,
        BrowseCardLayoutId.CAROUSEL_IMAGE_ONLY_LARGE_CARD,
        BrowseCardLayoutId.IMAGE_ONLY_MEDIUM_CARD,
        BrowseCardLayoutId.IMAGE_WITH_SINGLE_TEXT_LARGE_FLOATING_CARD,
        BrowseCardLayoutId.IMAGE_ONLY_SMALL_FLOATING_CARD,
        BrowseCardLayoutId.IMAGE_ONLY_BANNER_CARD,
        BrowseCardLayoutId.MORE_CARD,
        BrowseCardLayoutId.IMAGE_WITH_TWO_TEXT_BORDER_MEDIUM_CARD,
        BrowseCardLayoutId.IMAGE_WITH_TWO_TEXT_OFFER_MEDIUM_CARD,
        BrowseCardLayoutId.IMAGE_WITH_TWO_TEXT_PRICE_CUT_MEDIUM_CARD,
        BrowseCardLayoutId.BULLET_POINT_CARDS,
        BrowseCardLayoutId.TEXT_ROW_CARD,
        BrowseCardLayoutId.PROGRESS_BAR_ROW_CARD,
        BrowseCardLayoutId.IMAGE_ONLY_BANNER_CARD_WITHOUT_PADDING,
        BrowseCardLayoutId.IMAGE_ONLY_MEDIUM_CARD_WITHOUT_PADDING,
        BrowseCardLayoutId.IMAGE_WITH_ONE_TEXT_LOGO_MEDIUM_CARD,
        BrowseCardLayoutId.IMAGE_WITH_ONE_LEFT_TEXT_BANNER_CARD,
        BrowseCardLayoutId.VIDEO_ONLY_NO_TEXT_CARD,
        BrowseCardLayoutId.WEB_VIEW_CARD_VIEW,
        BrowseCardLayoutId.WEB_VIEW_CARD_WITH_DISMISS,
        BrowseCardLayoutId.IMAGE_WITH_TWO_TEXT_CARD_WITH_DISMISS,
        BrowseCardLayoutId.TARGET_SCHEME_WITH_PROGRESS,
        BrowseCardLayoutId.RECTANGULAR_CARD_WITH_DOUBLE_TEXT_AND_IMAGE,
        BrowseCardLayoutId.CASHBACK_OFFERS_CARD,
        BrowseCardLayoutId.CARD_WITH_LOGO_TITLE_AND_SUBTITLE,
        BrowseCardLayoutId.WEB_VIEW_CARD_VIEW_NO_PADDING,
        BrowseCardLayoutId.CASHBACK_APPLIED_OFFERS_CARD,
        BrowseCardLayoutId.POST_ORDER,
        BrowseCardLayoutId.FULL_IMAGE_WITH_NO_PADDING,
        BrowseCardLayoutId.EMPTY_VIEW_CARD,
        BrowseCardLayoutId.CARD_WITH_DYNAMIC_GRAPHIC_CONTENT,
        BrowseCardLayoutId.SMALL_ROUNDED_CARD_WITH_IMAGE_ONLY

})
@Retention(RetentionPolicy.SOURCE)
public @interface BrowseCardLayoutId {

    int IMAGE_WITH_TWO_TEXT_LARGE_CARD = 1;

    // 4 is declared before 3 here; only the values matter, not the order of declaration.
    int IMAGE_ONLY_SMALL_CARD = 4;

    int IMAGE_WITH_TWO_TEXT_MEDIUM_CARD = 3;

    int CAROUSEL_IMAGE_ONLY_LARGE_CARD = 6;

    int IMAGE_ONLY_MEDIUM_CARD = 5;

    int IMAGE_WITH_SINGLE_TEXT_LARGE_FLOATING_CARD = 7;

    int IMAGE_ONLY_SMALL_FLOATING_CARD = 8;

    int IMAGE_ONLY_BANNER_CARD = 9;

    int MORE_CARD = 10;

    int IMAGE_WITH_TWO_TEXT_BORDER_MEDIUM_CARD = 11;

    int IMAGE_WITH_TWO_TEXT_OFFER_MEDIUM_CARD = 12;

    int IMAGE_WITH_TWO_TEXT_PRICE_CUT_MEDIUM_CARD = 13;

    int BULLET_POINT_CARDS = 14;

    int TEXT_ROW_CARD = 15;

    int PROGRESS_BAR_ROW_CARD = 16;

    int IMAGE_ONLY_BANNER_CARD_WITHOUT_PADDING = 17;

    int IMAGE_ONLY_MEDIUM_CARD_WITHOUT_PADDING = 18;

    int IMAGE_WITH_ONE_TEXT_LOGO_MEDIUM_CARD = 19;

    int IMAGE_WITH_ONE_LEFT_TEXT_BANNER_CARD = 20;

    int VIDEO_ONLY_NO_TEXT_CARD = 21;

    int WEB_VIEW_CARD_VIEW = 22;

    int WEB_VIEW_CARD_WITH_DISMISS = 23;

    int IMAGE_WITH_TWO_TEXT_CARD_WITH_DISMISS = 24;

    int TARGET_SCHEME_WITH_PROGRESS = 25;

    int RECTANGULAR_CARD_WITH_DOUBLE_TEXT_AND_IMAGE = 26;

    int CASHBACK_OFFERS_CARD = 27;

    // 28 is skipped here and is used by NUDGE_CARD_VIEW further down.
    int CARD_WITH_LOGO_TITLE_AND_SUBTITLE = 29;

    int WEB_VIEW_CARD_VIEW_NO_PADDING = 30;

    int CASHBACK_APPLIED_OFFERS_CARD = 31;
    int POST_ORDER = 32;
    int FULL_IMAGE_WITH_NO_PADDING = 33;
    int EMPTY_VIEW_CARD = 34;
    int CARD_WITH_DYNAMIC_GRAPHIC_CONTENT = 35;
    // Fills the gap between 27 and 29.
    int NUDGE_CARD_VIEW = 28;

    int SMALL_ROUNDED_CARD_WITH_IMAGE_ONLY = 36;

    int NAVIGATION_MAP_CARD = 37;

    // 39 is declared before 38; since both are taken, the next unused value above them is 40.
    int NAVIGATION_CTA_CARD = 39;
    int SMART_RESTOCK_CARD = 38;


}
