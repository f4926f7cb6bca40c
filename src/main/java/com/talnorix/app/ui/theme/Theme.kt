/*
 * Wraps screen content in MaterialTheme with the light palette, Roboto typography and the
 * package's shapes, and supplies the green button colors used across the app.
 */
package com.talnorix.app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val DarkColorPalette = darkColors(
    primary = purple500,
    primaryVariant = purple700,
    secondary = teal200,
    background = defaultBgColor
)

/**
 * Secondary reuses darkGreen, the same as primaryVariant, so both roles render in the same color.
 */
private val LightColorPalette = lightColors(
    primary = brandGreen,
    primaryVariant = darkGreen,
    secondary = darkGreen,
    background = defaultBgColor

)

// The light palette is always applied; darkTheme does not change the colors.
@Composable
fun MainandroidappTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // typography() is a composable call, so it runs again whenever this function recomposes and
    // builds new font families each time.
    MaterialTheme(
        colors = LightColorPalette,
        typography = typography(),
        shapes = shapes,
        content = content
    )
}

/**
 * Composable because ButtonDefaults.buttonColors is; only the background and content colors are
 * set, so the disabled colors keep the library defaults.
 */
@Composable
fun getDefaultButtonColors(): ButtonColors{
    return  ButtonDefaults.buttonColors(
        backgroundColor = middleGreen,
        contentColor = Color.White

    )
}
