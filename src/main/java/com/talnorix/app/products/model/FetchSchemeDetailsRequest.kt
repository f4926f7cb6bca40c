/*
 * Pairs a target scheme ID with a business ID as one plain request value.
 */
package com.talnorix.app.products.model

data class FetchSchemeDetailsRequest(val targetSchemeId: String, val businessId: String)
