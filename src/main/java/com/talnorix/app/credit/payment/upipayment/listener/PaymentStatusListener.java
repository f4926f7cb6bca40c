/*
 * Callback for the end of a UPI transaction: either completion with its details, or cancellation
 * with no details.
 */
package com.talnorix.app.credit.payment.upipayment.listener;

import com.talnorix.app.credit.payment.upipayment.models.TransactionDetails;

public interface PaymentStatusListener {
    void onTransactionCompleted(TransactionDetails transactionDetails);
    void onTransactionCancelled();
}
