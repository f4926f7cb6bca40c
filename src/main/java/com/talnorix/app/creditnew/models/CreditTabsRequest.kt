/*
 * Request body fields; both default to null when omitted.
 */
package com.talnorix.app.creditnew.models

data class CreditTabsRequest(
    val bzID: String? = null,
    val selectedTabKey: String? = null
)
