/*
 * Lets a composable lambda be carried as a UiComponent value through Custom.
 */
package com.talnorix.app.core

import androidx.compose.runtime.Composable

sealed class UiComponent {
    data class Custom(val content: @Composable () -> Unit) : UiComponent()
}
