package com.talnorix.app.credit.payment

/**
 * Holds the payment gateway transaction reference id of the latest order, set when the order is
 * created and read by every status poll.
 */
object PGTStore {
    private var pgtId: String = ""

    fun setPGTId(id: String) {
        pgtId = id
    }

    fun getPGTId(): String = pgtId
}
