/*
 * Shows the credit limit increase screen as a scrolling list of four items: header, details, note
 * and slider, in that order. The screen state goes to the details and slider items, while the view
 * model, the coroutine scope and a shared float holder go only to the slider.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.talnorix.app.ui.theme.Dimensions

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun CreditLimitIncreaseListContent(
    padding: PaddingValues,
    spacing: Dimensions,
    state: State<CreditLimitIncreaseScreenState>,
    viewModel: CreditLimitIncreaseViewModel,
    sliderCoroutineScope: CoroutineScope
) {
    // This mutable float holder is passed by reference to the slider item. It is not remembered,
    // so each recomposition of this function makes a new one.
    var scrollValue = Ref.FloatRef()
    LazyColumn(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize(),
        state = rememberLazyListState()
    ) {
        item {
            CreditLimitIncreaseHeaderItem(spacing)
        }
        item {
            CreditLimitIncreaseDetailsItem(state, spacing)
        }
        item {
            CreditLimitIncreaseNoteItem(spacing)
        }
        item {
            CreditLimitIncreaseSliderItem(
                state,
                viewModel,
                spacing,
                sliderCoroutineScope,
                scrollValue
            )
        }
    }
}
