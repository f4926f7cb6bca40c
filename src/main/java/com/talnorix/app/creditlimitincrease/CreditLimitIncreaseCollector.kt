/*
 * Reacts to UI events from the view model by showing or hiding the modal bottom sheet held in the
 * screen state. Any other event type is ignored.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.runtime.State
import com.talnorix.app.utils.BaseUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CreditLimitIncreaseCollector(
    private val bottomSheetCoroutineScope: CoroutineScope,
    private val state: State<CreditLimitIncreaseScreenState>
) : FlowCollector<BaseUiEvent> {
    override suspend fun emit(value: BaseUiEvent) {
        when (value) {
            is CreditLimitIncreaseViewModel.UiEvent.ShowBottomSheet -> {
                // show() and hide() suspend, so each one runs in its own coroutine on the
                // bottom-sheet scope and emit does not wait for the animation.
                bottomSheetCoroutineScope.launch { state.value.modalBottomSheetState.show() }
            }
            is CreditLimitIncreaseViewModel.UiEvent.HideBottomSheet -> {
                bottomSheetCoroutineScope.launch { state.value.modalBottomSheetState.hide() }
            }
            else -> Unit
        }
    }

}
