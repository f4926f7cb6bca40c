/*
 * Keeps one process-wide PaymentStatusListener in a static field, reached through the eagerly
 * created INSTANCE. Each call to the setter replaces the previous listener for every caller.
 */
package com.talnorix.app.credit.payment.upipayment.utils;

import com.talnorix.app.credit.payment.upipayment.listener.PaymentStatusListener;

public final class Singleton {
    public static final Singleton INSTANCE;
    /**
     * Static, so all callers share one value. It is null until the setter is first called.
     */
    private static PaymentStatusListener listener;

    static {
        Singleton singleton = new Singleton();
        INSTANCE = singleton;
    }

    private Singleton() {
    }

    public final PaymentStatusListener getListener$app_release() {
        return listener;
    }

    public final void setListener$app_release(PaymentStatusListener value) {
        listener = value;
    }
}
