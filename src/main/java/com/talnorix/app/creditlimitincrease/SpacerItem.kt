/*
 * Lazy-list item that adds a fixed vertical gap. Its height is the theme's spaceMedium, the same
 * value MascotItem uses for its horizontal padding.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talnorix.app.ui.theme.Dimensions

internal class SpacerItem(private val spacing: Dimensions) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(spacing.spaceMedium))
    }

}
