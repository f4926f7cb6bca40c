/*
 * Turns a group's layout code into an int view type, then turns a view type into a newly inflated
 * row holder. Layout codes are matched exactly and case-sensitively; an unknown code reports
 * LayoutNotFound and falls back to 4. A view type with no case of its own in getGroupViewHolder
 * gets the two-column grid holder, so both steps end at the same grid layout by default.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups.core;

import android.view.ViewGroup;

import com.talnorix.app.browse.events.LayoutNotFound;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.CarouselWithIndicator;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.CarouselWithIndicatorWithLeftTitleLogo;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.CashbackGroup;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.FollowerGroup;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.GridWithTwoColsWithSpace;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.GridWithTwoColsWithoutSpace;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.HorizontalScrollWithCenterTitle;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.HorizontalScrollWithLabelAndWhiteBackground;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.HorizontalScrollWithLeftTitleLogo;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.HorizontalScrollWithLeftTitleLogoBgColor;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.HorizontalScrollWithSeeAll;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.HorizontalScrollWithoutTitle;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.LeaderGroup;
import com.talnorix.app.browse.ui.adapters.viewholders.groups.NoScrollGroup;
import com.talnorix.app.core.EventBus;

/**
 * Helper to Get GroupViewHolder Instance Based on integer ViewType
 */
public class GroupViewHolderHelper {
    /**
     * Private so the class is never instantiated; both methods are static.
     */
    private GroupViewHolderHelper() {
    }

    public static BaseGroupViewHolder getGroupViewHolder(ViewGroup viewGroup, int viewType, BaseGroupViewHolder.GroupViewHolderListener groupViewHolderListener) {
        // Some holders serve several types: 9 and 10 both build
        // HorizontalScrollWithLeftTitleLogoBgColor and differ only in the boolean passed, while 20
        // and 21 both build NoScrollGroup.
        switch (viewType) {
            case 1:
                return HorizontalScrollWithSeeAll.newInstance(viewGroup, groupViewHolderListener);
            case 2:
                return HorizontalScrollWithCenterTitle.newInstance(viewGroup, groupViewHolderListener);
            case 3:
                return GridWithTwoColsWithoutSpace.newInstance(viewGroup, groupViewHolderListener);
            case 4:
                return GridWithTwoColsWithSpace.newInstance(viewGroup, groupViewHolderListener);
            case 6:
                return CarouselWithIndicator.newInstance(viewGroup, groupViewHolderListener);
            case 7:
                return HorizontalScrollWithLeftTitleLogo.newInstance(viewGroup, groupViewHolderListener);
            case 9:
                return HorizontalScrollWithLeftTitleLogoBgColor.newInstance(viewGroup, groupViewHolderListener, true);
            case 10:
                return HorizontalScrollWithLeftTitleLogoBgColor.newInstance(viewGroup, groupViewHolderListener, false);
            case 15:
                return HorizontalScrollWithLabelAndWhiteBackground.newInstance(viewGroup, groupViewHolderListener);
            case 16:
                return CarouselWithIndicatorWithLeftTitleLogo.newInstance(viewGroup, groupViewHolderListener);
            case 17:
                return VerticalNonScrollWithLeftTitleLogo.newInstance(viewGroup, groupViewHolderListener);
            case 18:
                return HorizontalScrollWithoutTitle.newInstance(viewGroup, groupViewHolderListener);
            case 19:
                // These groups are reached through Companion, the way Java calls factory methods
                // on a Kotlin companion object.
                return CashbackGroup.Companion.newInstance(viewGroup, groupViewHolderListener);
            case 20:
            case 21:
                return NoScrollGroup.Companion.newInstance(viewGroup, groupViewHolderListener);
            case 22:
                return LeaderGroup.Companion.newInstance(viewGroup, groupViewHolderListener);
            case 23:
                return FollowerGroup.Companion.newInstance(viewGroup, groupViewHolderListener);
            // Types returned by getViewTypeForLayout but not listed above (5, 8, 11, 12, 13, 14)
            // end here. For example "VS" maps to 8, and 8 builds GridWithTwoColsWithSpace.
            default:
                return GridWithTwoColsWithSpace.newInstance(viewGroup, groupViewHolderListener);
        }
    }

    public static int getViewTypeForLayout(String layoutType) {
        // A Java switch on a String throws NullPointerException when layoutType is null, so
        // callers must pass a non-null code.
        switch (layoutType) {
            case "HSWCT":
                return 2;
            case "HS2PO":
                return 1;
            // Both codes share type 4, the grid with spacing.
            case "GW2C":
            case "GW2CWS":
                return 4;
            case "GW2COS":
                return 3;
            case "SGW2CWS":
                return 5;
            case "CWI":
                return 6;
            case "HSWLTL":
                return 7;
            case "HSWEBPG":
                return 9;
            case "HSWFBPG":
                return 10;
            case "VS":
                return 8;
            case "BPG":
                return 12;
            case "VSC":
                return 11;
            case "VSWOP":
                return 13;
            case "CWIWLTL":
                return 16;
            case "GW2COSWOP":
                return 14;
            case "HSWSAWG":
                return 15;
            case "VNSWLTL":
                return 17;
            case "CASHBACK_GROUP":
                return 19;
            case "GWBIAC":
                return 20;
            case "GWWVNT":
                return 18;
            case "DIALOG":
                return 21;
            case "LEADER_GROUP":
                return 22;
            case "FOLLOWER_GROUP":
                return 23;
            default:
                // An unknown code such as "XYZ" posts a LayoutNotFound event on the main thread,
                // naming "group" and the code. The method still returns 4, so the row is drawn as
                // the spaced two-column grid instead of failing.
                EventBus.postOnMain(new LayoutNotFound("group", layoutType));
                // Hard coded to GW2C
                return 4;
        }
    }
}
