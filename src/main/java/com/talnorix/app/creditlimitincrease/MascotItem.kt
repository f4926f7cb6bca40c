/*
 * Lazy-list item that draws the mascot with a message box. The item fills the row width and has
 * medium horizontal padding and no vertical padding. The image URL and the message text are read
 * from the screen state each time the item composes.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talnorix.app.creditlimitincrease.components.MascotWithMessageBox
import com.talnorix.app.ui.theme.Dimensions

internal class MascotItem(
    private val state: State<CreditLimitIncreaseScreenState>,
    private val spacing: Dimensions
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val imageUrl = state.value.mascotImageUrl
        // The message depends on the bottom sheet. While modalBottomSheetState.isVisible is true
        // it shows the white-screen text, and otherwise it shows the grey-screen text.
        MascotWithMessageBox(
            text = if (state.value.modalBottomSheetState.isVisible) state.value.mascotChatBoxTextWhiteScreen
            else state.value.mascotChatBoxTextGreyScreen,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.spaceMedium, vertical = 0.dp),
            imageUrl = imageUrl
        )
    }

}
