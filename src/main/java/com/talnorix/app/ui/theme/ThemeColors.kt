package com.talnorix.app.ui.theme

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Kotlin names of the theme colors held in ColorKt (whose getters return packed Color values
 * that Kotlin cannot use as Color), plus the button colors and text styles the screens read.
 */
private fun packed(value: Long) = Color(value.toULong())

val purple500: Color get() = packed(ColorKt.getPurple500())
val purple700: Color get() = packed(ColorKt.getPurple700())
val teal200: Color get() = packed(ColorKt.getTeal200())
val defaultBgColor: Color get() = packed(ColorKt.getDefaultBgColor())
val brandGreen: Color get() = packed(ColorKt.getBrandGreen())
val darkGreen: Color get() = packed(ColorKt.getDarkGreen())
val MiddleGreen: Color get() = packed(ColorKt.getMiddleGreen())
@get:JvmName("getMiddleGreenColor")
val middleGreen: Color get() = MiddleGreen
val IguanaGreen: Color get() = packed(ColorKt.getIguanaGreen())
val ShamrockGreen: Color get() = packed(ColorKt.getShamrockGreen())
val SunGlow: Color get() = packed(ColorKt.getSunGlow())
val CircleGrey: Color get() = packed(ColorKt.getCircleGrey())
val DoveGray: Color get() = packed(ColorKt.getDoveGray())
val SilverSand: Color get() = packed(ColorKt.getSilverSand())
val SpanishGray: Color get() = packed(ColorKt.getSpanishGray())
@get:JvmName("getSpanishGrayColor")
val spanishGray: Color get() = SpanishGray
val brilliantAzure: Color get() = packed(ColorKt.getBrilliantAzure())
val MediumVermilion: Color get() = packed(ColorKt.getMediumVermilion())
val OrangePeel: Color get() = packed(ColorKt.getOrangePeel())
val White: Color get() = packed(ColorKt.getWhite())

/** The theme's button colors, as a value. */
val defaultButtonColors: ButtonColors
    @Composable get() = getDefaultButtonColors()

/** Text styles beyond Material's typography. */
data class AppTypography(
    val mediumBold: TextStyle = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp)
)

val LocalTypography = staticCompositionLocalOf { AppTypography() }
