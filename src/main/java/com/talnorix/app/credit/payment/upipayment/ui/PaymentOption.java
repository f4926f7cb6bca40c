package com.talnorix.app.credit.payment.upipayment.ui;

import androidx.annotation.DrawableRes;

/**
 * One tile of a payment option grid: an icon, a label and the mode it selects.
 */
public class PaymentOption {
    @DrawableRes
    private final int icon;
    private String label;
    private final PaymentMode id;

    public PaymentOption(@DrawableRes int icon, String label, PaymentMode id) {
        this.icon = icon;
        this.label = label;
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public PaymentMode getId() {
        return id;
    }
}
