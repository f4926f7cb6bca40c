/*
 * Sends the same OnHideBottomSheet event to the view model as HideBottomSheetAction when invoked.
 */
package com.talnorix.app.creditlimitincrease

internal class HideBottomSheetClick(private val viewModel: CreditLimitIncreaseViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onEvent(CreditLimitIncreaseEvents.OnHideBottomSheet)
    }
}
