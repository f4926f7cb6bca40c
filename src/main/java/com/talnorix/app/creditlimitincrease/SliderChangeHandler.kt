/*
 * Forwards each slider move to the view model: the position is set at once, then a change event is
 * sent from a coroutine.
 */
package com.talnorix.app.creditlimitincrease

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderChangeHandler(
    private val viewModel: CreditLimitIncreaseViewModel,
    private val sliderCoroutineScope: CoroutineScope
) : (Float) -> Unit {

    override fun invoke(value: Float) {

        viewModel.setCurrentSliderPosition(value)

        // invoke does not wait for the event to be handled.
        sliderCoroutineScope.launch {

            viewModel.onEvent(
                CreditLimitIncreaseEvents.OnSliderValueChange(value)
            )
        }
    }
}
