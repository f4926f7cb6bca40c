/*
 * Holds the page title, plus the header and footer texts and icon URLs.
 */
package com.talnorix.app.credit.PreCheckCreditTransactions

class BasicDetails(
    val pageTitle: String,
    val headerIconUrl: String,
    val headerTitle: String,
    val headerDescription: String,
    val footerIconUrl: String,
    val footerDescription: String
)
