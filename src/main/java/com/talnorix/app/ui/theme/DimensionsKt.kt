/*
 * Exposes spacing through a composition local that falls back to a default Dimensions when nothing
 * is provided.
 */
@file:JvmName("DimensionsKt")

package com.talnorix.app.ui.theme

import androidx.compose.runtime.compositionLocalOf

val LocalSpacing = compositionLocalOf {
    Dimensions()
}
