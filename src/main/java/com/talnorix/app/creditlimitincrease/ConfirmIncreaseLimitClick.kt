/*
 * Click handler that sends OnConfirmIncreaseLimit to the view model when invoked.
 */
package com.talnorix.app.creditlimitincrease

internal class ConfirmIncreaseLimitClick(private val viewModel: CreditLimitIncreaseViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onEvent(CreditLimitIncreaseEvents.OnConfirmIncreaseLimit)
    }

}
