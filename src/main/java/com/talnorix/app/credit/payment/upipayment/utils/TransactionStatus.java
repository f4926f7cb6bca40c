/*
 * Names the two order-payment outcomes as string constants, each equal to its own name; the
 * annotation itself is kept only in source.
 */
package com.talnorix.app.credit.payment.upipayment.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the transaction status.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TransactionStatus {
    String ORDER_PAYMENT_SUCCESSFUL = "ORDER_PAYMENT_SUCCESSFUL";
    String ORDER_PAYMENT_FAILED = "ORDER_PAYMENT_FAILED";
}
