/*
 * Lists the string codes that name card layouts. @StringDef lets lint check that a String marked
 * with this annotation is one of the listed constants. With SOURCE retention the annotation is
 * gone after compilation and only the String constants remain. Most constants share their names
 * with int ids in BrowseCardLayoutId, for example IMAGE_WITH_TWO_TEXT_LARGE_CARD with id 1.
 */
package com.talnorix.app.browse.core;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Only constants in this list pass the lint check; several declared below, such as
 * WEB_VIEW_CARD_VIEW_NO_PADDING and POST_ORDER, are not in it.
 */
@StringDef({BrowseCardLayout.IMAGE_WITH_TWO_TEXT_LARGE_CARD,
        BrowseCardLayout.IMAGE_WITH_TWO_TEXT_MEDIUM_CARD,
        BrowseCardLayout.CAROUSEL_IMAGE_ONLY_LARGE_CARD,
        BrowseCardLayout.IMAGE_ONLY_SMALL_CARD,
        BrowseCardLayout.IMAGE_ONLY_MEDIUM_CARD,
        BrowseCardLayout.IMAGE_WITH_SINGLE_TEXT_LARGE_FLOATING_CARD,
        BrowseCardLayout.IMAGE_ONLY_SMALL_FLOATING_CARD,
        BrowseCardLayout.IMAGE_ONLY_BANNER_CARD,
        BrowseCardLayout.CARD_WITH_LOGO_TITLE_AND_SUBTITLE,
        BrowseCardLayout.MORE_CARD,
        BrowseCardLayout.IMAGE_WITH_TWO_TEXT_BORDER_MEDIUM_CARD,
        BrowseCardLayout.IMAGE_WITH_TWO_TEXT_OFFER_MEDIUM_CARD,
        BrowseCardLayout.IMAGE_WITH_TWO_TEXT_PRICE_CUT_MEDIUM_CARD,
        BrowseCardLayout.BULLET_POINT_CARDS,
        BrowseCardLayout.TEXT_ROW_CARD,
        BrowseCardLayout.PROGRESS_BAR_ROW_CARD,
        BrowseCardLayout.IMAGE_ONLY_BANNER_CARD_WITHOUT_PADDING,
        BrowseCardLayout.IMAGE_ONLY_MEDIUM_CARD_WITHOUT_PADDING,
        BrowseCardLayout.IMAGE_WITH_ONE_TEXT_LOGO_MEDIUM_CARD,
        BrowseCardLayout.IMAGE_WITH_ONE_LEFT_TEXT_BANNER_CARD,
        BrowseCardLayout.VIDEO_ONLY_NO_TEXT_CARD,
        BrowseCardLayout.WEB_VIEW_CARD_VIEW,
        BrowseCardLayout.WEB_VIEW_CARD_WITH_DISMISS,
        BrowseCardLayout.IMAGE_WITH_TWO_TEXT_CARD_WITH_DISMISS,
        BrowseCardLayout.TARGET_SCHEME_WITH_PROGRESS,
        BrowseCardLayout.CASHBACK_OFFERS_CARD,
        BrowseCardLayout.NUDGE_CARD_VIEW,
        BrowseCardLayout.CARD_WITH_DYNAMIC_GRAPHIC_CONTENT,
        BrowseCardLayout.SMALL_ROUNDED_CARD_WITH_IMAGE_ONLY,
        BrowseCardLayout.FULL_IMAGE_WITH_NO_PADDING,
        BrowseCardLayout.EMPTY_VIEW_CARD
})
@Retention(RetentionPolicy.SOURCE)
public @interface BrowseCardLayout {

    String IMAGE_WITH_TWO_TEXT_LARGE_CARD = "I_W2T_L_C";

    String IMAGE_WITH_TWO_TEXT_MEDIUM_CARD = "I_W2T_M_C";

    String CAROUSEL_IMAGE_ONLY_LARGE_CARD = "CIOLC";

    String IMAGE_ONLY_SMALL_CARD = "IOSC";

    String IMAGE_ONLY_MEDIUM_CARD = "IOMC";

    String IMAGE_WITH_SINGLE_TEXT_LARGE_FLOATING_CARD = "IWSTLFC";

    String IMAGE_ONLY_SMALL_FLOATING_CARD = "IOSFC";

    String IMAGE_ONLY_BANNER_CARD = "IOBC";

    String CARD_WITH_LOGO_TITLE_AND_SUBTITLE = "CWLTAS";

    // This is the only code in camel case; every other code is upper case, with or without
    // underscores.
    String MORE_CARD = "moreCard";

    String IMAGE_WITH_TWO_TEXT_BORDER_MEDIUM_CARD = "I_W2T_B_M_C";

    String IMAGE_WITH_TWO_TEXT_OFFER_MEDIUM_CARD = "IWTTOMC";

    String IMAGE_WITH_TWO_TEXT_PRICE_CUT_MEDIUM_CARD = "IWTTPCMC";

    String BULLET_POINT_CARDS = "BPC";

    String TEXT_ROW_CARD = "TRC";

    String PROGRESS_BAR_ROW_CARD= "PBRC";

    String IMAGE_ONLY_BANNER_CARD_WITHOUT_PADDING = "IOBCWOP";

    String IMAGE_ONLY_MEDIUM_CARD_WITHOUT_PADDING = "IOMCWOP";

    String IMAGE_WITH_ONE_TEXT_LOGO_MEDIUM_CARD = "IWTOLMC";

    String IMAGE_WITH_ONE_LEFT_TEXT_BANNER_CARD = "IWOLTBC";

    String VIDEO_ONLY_NO_TEXT_CARD = "VONT";

    String WEB_VIEW_CARD_VIEW = "W_V";

    String WEB_VIEW_CARD_VIEW_NO_PADDING = "W_V_N_P";

    String WEB_VIEW_CARD_WITH_DISMISS = "W_V_D";

    String IMAGE_WITH_TWO_TEXT_CARD_WITH_DISMISS = "IWTTCWD";

    String TARGET_SCHEME_WITH_PROGRESS = "TSWP";

    // Not in the @StringDef list, though its id 26 in BrowseCardLayoutId is in that file's @IntDef
    // list.
    String RECTANGULAR_CARD_WITH_DOUBLE_TEXT_AND_IMAGE = "RCWDTAI";

    String CASHBACK_OFFERS_CARD = "COC";

    String CASHBACK_APPLIED_OFFERS_CARD = "CAOC";

    String POST_ORDER = "POSTORDER";

    String FULL_IMAGE_WITH_NO_PADDING = "FIWNP";

    // Here and on the next constant, the code is the constant's own name.
    String EMPTY_VIEW_CARD = "EMPTY_VIEW_CARD";

    String CARD_WITH_DYNAMIC_GRAPHIC_CONTENT = "CARD_WITH_DYNAMIC_GRAPHIC_CONTENT";

    // Also outside the @StringDef list, and BrowseCardLayoutId has no id of the same name.
    String RECTANGLE_WITH_TEXT_2_COLS_MEDIUM = "RWT2C";

    String NUDGE_CARD_VIEW = "NCV";

    String SMALL_ROUNDED_CARD_WITH_IMAGE_ONLY = "SRCWIO";

    // This constant and the four after it are outside the @StringDef list; of these five, only the
    // two navigation cards and SMART_RESTOCK_CARD have ids of the same name in BrowseCardLayoutId.
    String NAVIGATION_MAP_CARD = "N_M_C";

    String NAVIGATION_CTA_CARD = "N_C_C";
    String SMART_RESTOCK_CARD = "S_R_C";

    String DIALOG_CARD = "D_C";

    String RECTANGLE_WITH_TEXT_IN_2_COLS_LARGE = "RWT2PO";

}
