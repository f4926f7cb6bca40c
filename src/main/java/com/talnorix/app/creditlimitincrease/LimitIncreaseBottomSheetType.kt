/*
 * Names each bottom sheet variant as a singleton object of a sealed class, so a when expression
 * over this type can cover all four.
 */
package com.talnorix.app.creditlimitincrease

sealed class LimitIncreaseBottomSheetType {
    object Non : LimitIncreaseBottomSheetType()
    object LimitIncreaseConfirmation : LimitIncreaseBottomSheetType()
    object BottomSheetIncreaseStatus : LimitIncreaseBottomSheetType()
    object RecentRequest : LimitIncreaseBottomSheetType()
}
