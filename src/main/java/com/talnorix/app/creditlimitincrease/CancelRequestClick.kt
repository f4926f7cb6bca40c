/*
 * Handles a click on cancelling the request. It first sends OnClickCancelRequest to the view
 * model, then appends a confirmation dialog to the screen state's uiComponent list. Choosing No
 * removes the first entry of that list. Choosing Yes removes it and then sends
 * OnCancelLimitIncreaseRequest, so the request is cancelled only after the user confirms.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.runtime.State
import com.talnorix.app.core.UiComponent
import com.talnorix.app.creditlimitincrease.components.LimitIncreaseCancelConfirmationDialog

internal class CancelRequestClick(
    private val viewModel: CreditLimitIncreaseViewModel,
    private val state: State<CreditLimitIncreaseScreenState>
) :
    () -> Unit {
    override fun invoke() {
        viewModel.onEvent(CreditLimitIncreaseEvents.OnClickCancelRequest)
        // The confirmation dialog is pushed as a UI component and removes itself when closed
        state.value.uiComponent.add(
            UiComponent.Custom(
                {
                    LimitIncreaseCancelConfirmationDialog(
                        onNoClick = {
                            if (state.value.uiComponent.isNotEmpty()) {
                                // removeAt(0) would throw on an empty list, so this check turns a
                                // repeated close into a no-op.
                                state.value.uiComponent.removeAt(0)
                            }
                        }, onYesClick = {
                            if (state.value.uiComponent.isNotEmpty()) {
                                // The first entry is removed before the cancel event is sent.
                                state.value.uiComponent.removeAt(0)
                            }
                            viewModel.onEvent(
                                CreditLimitIncreaseEvents.OnCancelLimitIncreaseRequest
                            )
                        }
                    )
                }
            )
        )
    }
}
