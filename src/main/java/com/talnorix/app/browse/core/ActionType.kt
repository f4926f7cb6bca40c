/*
 * Action kinds whose fromString matches the enum name exactly and returns null for anything else.
 */
package com.talnorix.app.browse.core

enum class ActionType(val type: String) {
    STATE_CHANGE("STATE_CHANGE"),
    NAVIGATION("NAVIGATION");
    companion object {
        @JvmStatic
        fun fromString(value: String?): ActionType? {
            return entries.find { it.name == value }
        }
    }
}
