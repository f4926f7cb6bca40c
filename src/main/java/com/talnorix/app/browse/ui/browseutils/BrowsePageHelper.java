/*
 * Static lookups turn browse layout codes into page choices: which header layout resource to
 * inflate, which main list layout number a single group uses, and whether the first group draws a
 * top border. Unknown page codes are reported on the event bus and fall back to the title-only
 * header.
 */
package com.talnorix.app.browse.ui.browseutils;

import androidx.annotation.LayoutRes;

import com.talnorix.app.R;
import com.talnorix.app.browse.events.LayoutNotFound;
import com.talnorix.app.core.EventBus;

public class BrowsePageHelper {

    /**
     * Private, so the helper is used only through its static methods.
     */
    private BrowsePageHelper() {

    }
    @LayoutRes
    public static int getHeaderLayoutId(String pageLayoutCode) {
        // Switching on a null String throws NullPointerException, so the code must be non-null.
        switch (pageLayoutCode) {
            case "TO":
                return R.layout.browse_page_title_only;
            case "HWCL":
                return R.layout.browse_page_header_with_center_logo;
            case "HWLL":
                return R.layout.browse_page_header_with_left_logo;
            case "HWOL":
                return R.layout.browse_page_header_without_logo;
            case "HWOLWG":
                return R.layout.browse_page_header_without_logo_without_gradient;
            default:
                // The missing code is reported first, and the page still gets a usable header.
                EventBus.postOnMain(new LayoutNotFound("page", pageLayoutCode));
                return R.layout.browse_page_title_only;
        }
    }

    /**
     * Returns 0 for the two codes listed and 2 for every other code, unknown ones included, and
     * reports nothing.
     */
    public static int getMainRecyclerViewLayoutForSingleGroup(String groupLayoutCode) {
        switch (groupLayoutCode) {
            case "SGW2CWS":
            case "GW2COSWOP":
                return 0;
            default:
                return 2;
        }
    }

    /**
     * Method to check whether first groups top border should be displayed
     * For first group, if page layout is HWCL or HWLL, then only show the border else not
     */
    public static boolean shouldShowFirstGroupsTopBorder(String pageLayoutCode) {
        switch (pageLayoutCode) {
            case "HWCL":
            case "HWLL":
                return true;
            default:
                return false;
        }
    }

}
