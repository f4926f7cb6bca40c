/*
 * Lists the string codes that name page layouts. @StringDef lets lint check that an annotated
 * String is one of these seven, and SOURCE retention keeps the annotation out of the compiled
 * classes. Every constant declared here is in the list.
 */
package com.talnorix.app.browse.core;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({BrowsePageLayout.HEADER_WITH_LEFT_LOGO,
        BrowsePageLayout.HEADER_WITHOUT_LOGO_WITHOUT_GRADIENT,
        BrowsePageLayout.HEADER_WITH_CENTER_LOGO,
        BrowsePageLayout.HEADER_WITHOUT_LOGO,
        BrowsePageLayout.TITLE_ONLY,
        BrowsePageLayout.SEE_ALL,
        BrowsePageLayout.DIALOG_WITH_CLOSE_BUTTON
})
@Retention(RetentionPolicy.SOURCE)
public @interface BrowsePageLayout {

    String HEADER_WITH_LEFT_LOGO = "HWLL";

    String HEADER_WITHOUT_LOGO_WITHOUT_GRADIENT = "HWOLWG";

    String HEADER_WITH_CENTER_LOGO = "HWCL";

    String HEADER_WITHOUT_LOGO = "HWOL";

    String TITLE_ONLY = "TO";

    String SEE_ALL = "SA";

    String DIALOG_WITH_CLOSE_BUTTON = "DWC";

}
