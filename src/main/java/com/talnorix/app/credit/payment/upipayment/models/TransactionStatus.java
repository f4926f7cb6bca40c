/*
 * Possible outcomes of a UPI transaction: failed, succeeded, or submitted.
 */
package com.talnorix.app.credit.payment.upipayment.models;

public enum TransactionStatus {
    FAILURE,
    SUCCESS,
    SUBMITTED
}
