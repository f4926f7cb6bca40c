/*
 * Command kinds whose fromString compares the type field case-sensitively and returns null for
 * unknown strings.
 */
package com.talnorix.app.browse.core

enum class CommandType(val type: String) {
    ADD_PRODUCT_TO_CART("ADD_PRODUCT_TO_CART"),
    IN_APP_NAVIGATION("IN_APP_NAVIGATION"),
    REFRESH_PAGE("REFRESH_PAGE");
    companion object {
        fun fromString(type: String): CommandType? {
            return entries.find { it.type == type }
        }
    }
}
