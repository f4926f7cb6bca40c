/*
 * An alert dialog that shows a caller-supplied error message in its description view. It uses a
 * fixed layout and can be cancelled by back or by an outside tap.
 */
package com.talnorix.app.cart.ui.dialogs;

import android.content.Context;
import android.widget.TextView;

import com.talnorix.app.R;
import com.talnorix.app.core.BaseAlertDialog;

public class OrderNotPlaceAlertDialog extends BaseAlertDialog {

    private String errorMessage;
    public OrderNotPlaceAlertDialog(Context context, int theme, String message, ButtonCallback callback) {
        super(context, theme, callback);
        this.errorMessage = message;
    }


    @Override
    public void setCustomViews() {
        // If the current content has no tv_description, findViewById returns null and setText
        // throws.
        TextView description=(TextView)findViewById(R.id.tv_description);
        description.setText(errorMessage);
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
        return (R.layout.dialog_order_not_placed);
    }
}
