/*
 * Invoking it sends OnHideBottomSheet to the view model and does nothing else.
 */
package com.talnorix.app.creditlimitincrease

internal class HideBottomSheetAction(private val viewModel: CreditLimitIncreaseViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onEvent(CreditLimitIncreaseEvents.OnHideBottomSheet)
    }

}
