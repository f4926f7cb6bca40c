/*
 * Closed set of actions for the credit limit increase screen, letting a when over them be
 * exhaustive.
 */
package com.talnorix.app.creditlimitincrease

sealed class CreditLimitIncreaseEvents {
    object GetLimitIncreaseDetails : CreditLimitIncreaseEvents()
    /**
     * The only event with data, carrying the slider's current Float value.
     */
    data class OnSliderValueChange(val value: Float) : CreditLimitIncreaseEvents()
    object OnSliderValueChangeFinished : CreditLimitIncreaseEvents()
    object OnHideBottomSheet : CreditLimitIncreaseEvents()
    object OnShowBottomSheet : CreditLimitIncreaseEvents()
    object OnConfirmIncreaseLimit : CreditLimitIncreaseEvents()
    object OnCancelLimitIncreaseRequest : CreditLimitIncreaseEvents()
    object OnGoToRecentRequestsClick : CreditLimitIncreaseEvents()
    object OnClickCancelRequest : CreditLimitIncreaseEvents()
}
