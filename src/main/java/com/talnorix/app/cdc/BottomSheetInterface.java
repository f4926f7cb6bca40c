/*
 * Callbacks for a bottom sheet being dismissed, with an icon flag, and for icon changes.
 */
package com.talnorix.app.cdc;

public interface BottomSheetInterface {
    void onBottomSheetDismissed(boolean showCDCIcon);

    void onIconChange();
}
