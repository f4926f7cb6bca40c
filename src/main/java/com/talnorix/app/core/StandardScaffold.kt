package com.talnorix.app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The Compose screens' frame: a Material Scaffold with optional top and bottom bars, a progress
 * indicator over it while loading, and the pushed UI components (dialogs) drawn on top, in order.
 */
@Composable
fun StandardScaffold(
    modifierToApply: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.background,
    uiComponent: List<UiComponent> = emptyList(),
    showLoading: Boolean = false,
    content: @Composable (PaddingValues) -> Unit
) {
    Box(modifier = modifierToApply) {
        Scaffold(
            topBar = topBar,
            bottomBar = bottomBar,
            backgroundColor = backgroundColor,
            content = content
        )
        if (showLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        uiComponent.forEach { component ->
            when (component) {
                is UiComponent.Custom -> component.content()
            }
        }
    }
}
