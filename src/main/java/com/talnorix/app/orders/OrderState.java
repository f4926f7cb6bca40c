/*
 * Lists order lifecycle states. Each state carries a display description, and its string, icon and
 * color resources are picked in the constructor by matching that description. Several states share
 * visuals: Created through Ready To Ship use the confirmed look, and Return Initiated shows as
 * delivered. fromDescription maps text back to a state without regard to case.
 */
package com.talnorix.app.orders;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.talnorix.app.R;

public enum OrderState {

    CREATED("Created"),

    VERIFIED("Verified"),

    CONFIRMED("Confirmed"),

    READY_TO_SHIP("Ready To Ship"),

    IN_TRANSIT("In Transit"),

    DELIVERED("Delivered"),

    RETURN_INITIATED("Return Initiated"),

    RETURN_COMPLETED("Return Completed"),

    CANCELLED("Cancelled");

    private int stringRes;
    private int iconRes;
    private int colorRes;
    private String stateDescription;

    OrderState(String description) {
        this.stateDescription = description;
        // The default label sits with the first four cases, so any unlisted description also gets
        // the confirmed resources. Delivered and Return Initiated are light green, Cancelled alone
        // is pale red, and the others are half-black.
        switch (description) {

            case "Created":
            case "Verified":
            case "Confirmed":
            case "Ready To Ship":
            default:
                this.stringRes = R.string._confirmed;
                this.iconRes = R.drawable.order_state_confirmed;
                this.colorRes = R.color.black_50pc;
                break;

            case "In Transit":
                this.stringRes = R.string._transit;
                this.iconRes = R.drawable.order_state_in_transit;
                this.colorRes = R.color.black_50pc;
                break;

            case "Delivered":
            case "Return Initiated":
                this.stringRes = R.string._delivered;
                this.iconRes = R.drawable.order_state_delivered;
                this.colorRes = R.color.light_green;
                break;

            case "Return Completed":
                this.stringRes = R.string._returned;
                this.iconRes = R.drawable.order_state_returned;
                this.colorRes = R.color.black_50pc;
                break;

            case "Cancelled":
                this.stringRes = R.string._cancelled;
                this.iconRes = R.drawable.order_state_cancelled;
                this.colorRes = R.color.pale_red;
                break;

        }

    }

    /**
     * Returns null for null or empty text and for text that matches no description. For example,
     * "in transit" returns IN_TRANSIT because the comparison ignores case.
     */
    public static OrderState fromDescription(String orderStateDescription) {
        if (TextUtils.isEmpty(orderStateDescription))
            return null;
        for (OrderState state : values()) {
            if (orderStateDescription.equalsIgnoreCase(state.getStateDescription())) {
                return state;
            }
        }
        return null;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getStateDescription() {
        return stateDescription;
    }

    @StringRes
    public int getStringRes() {
        return stringRes;
    }
}
