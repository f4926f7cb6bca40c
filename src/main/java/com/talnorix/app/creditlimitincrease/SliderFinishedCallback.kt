/*
 * Sends the value-change-finished event to the view model directly on each call, not in a
 * coroutine.
 */
package com.talnorix.app.creditlimitincrease

class SliderFinishedCallback(
    private val viewModel: CreditLimitIncreaseViewModel
) : () -> Unit {

    override fun invoke() {

        viewModel.onEvent(
            CreditLimitIncreaseEvents.OnSliderValueChangeFinished
        )
    }
}
