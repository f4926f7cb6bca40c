/*
 * An alert dialog with a fixed layout and no runtime text. Back or an outside tap cancels it, and
 * button handling is left to the callback passed to the base class.
 */
package com.talnorix.app.cart.ui.dialogs;

import android.content.Context;

import com.talnorix.app.R;
import com.talnorix.app.core.BaseAlertDialog;

public class UnableToPlaceOrderAlertDialog extends BaseAlertDialog {

    public UnableToPlaceOrderAlertDialog(Context context, int theme, ButtonCallback callback) {
        super(context, theme, callback);
    }

    /**
     * Nothing is filled in here; everything shown comes from the layout itself.
     */
    @Override
    public void setCustomViews() {
    }

    @Override
    public boolean cancelOnTouchOutside()
    {
        return true;
    }
    @Override
    public boolean cancelable()
    {
        return true;
    }
    @Override
    public int getLayoutID()
    {
        return (R.layout.dialog_unable_to_place_order);
    }
}
