/*
 * Enumerates the reconciliation states and parses a status string into one of them.
 */
package com.talnorix.app.credit.models

import java.util.Locale

enum class ReconciliationTransactionStatus {
    INITIATED,
    ORDER_PAYMENT_PROCESSING,
    ORDER_PAYMENT_SUCCESSFUL,
    ORDER_PAYMENT_FAILED,
    ORDER_PLACED,
    ORDER_PAYMENT_REFUND_INITIATED,
    ORDER_PAYMENT_REFUND_COMPLETED;

    companion object {
        fun getReconciliationTransactionStatus(reconciliationTransactionStatus: String?) : ReconciliationTransactionStatus {
            // Uppercasing with Locale.ROOT lets "order_placed" match ORDER_PLACED. Null falls back
            // to ORDER_PAYMENT_FAILED, and unknown names throw IllegalArgumentException.
            return valueOf(reconciliationTransactionStatus?.uppercase(Locale.ROOT) ?: ORDER_PAYMENT_FAILED.name)
        }
    }
}
