/*
 * Maps an action type and command type pair to one of three command objects, wrapped in a Result
 * so callers branch on Success or Error instead of on null.
 */
package com.talnorix.app.browse.core

sealed class ActionCommandType {
    object AddToCart : ActionCommandType()
    object InAppNavigation : ActionCommandType()
    object RefreshPage : ActionCommandType()
    companion object{
        /**
         * Only three pairs match: STATE_CHANGE with ADD_PRODUCT_TO_CART, and NAVIGATION with
         * IN_APP_NAVIGATION or REFRESH_PAGE; for example, STATE_CHANGE with REFRESH_PAGE or any
         * null input yields an Error naming both values.
         */
        fun from(type: ActionType?, commandType: CommandType?): Result {
            return when {
                type == ActionType.STATE_CHANGE && commandType == CommandType.ADD_PRODUCT_TO_CART ->
                    Result.Success(AddToCart)

                type == ActionType.NAVIGATION && commandType == CommandType.IN_APP_NAVIGATION ->
                    Result.Success(InAppNavigation)

                type == ActionType.NAVIGATION && commandType == CommandType.REFRESH_PAGE ->
                    Result.Success(RefreshPage)

                else -> Result.Error("Invalid ActionType: $type or CommandType: $commandType")
            }
        }
    }
}
