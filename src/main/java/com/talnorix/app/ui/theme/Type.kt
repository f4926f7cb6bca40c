/*
 * Builds the Material typography from Roboto fonts loaded out of the app's assets folder.
 * robotoFont maps four asset files to four weights, all upright, and typography gives each of the
 * thirteen Material text styles its own weight, size and letter spacing on top of that family. The
 * result is passed to MaterialTheme by the theme function, so any Material text reads these
 * styles. Changing a style's fontWeight changes which Roboto file renders it.
 */
package com.talnorix.app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each Font names a path inside the assets folder and reads it through the AssetManager of the
 * current Android context, which is why LocalContext.current is read once per entry. Each file is
 * paired with exactly one weight, Normal, Medium, Light or Bold, and all use FontStyle.Normal. A
 * TextStyle using this family selects the file whose weight matches its fontWeight: for example,
 * button asks for Medium and so renders with Roboto-Medium.ttf, while h1 asks for Light and gets
 * Roboto-Light.ttf.
 */
@Composable
fun robotoFont()= FontFamily(
    Font("fonts/Roboto-Regular.ttf", LocalContext.current.assets, FontWeight.Normal, FontStyle.Normal),
    Font("fonts/Roboto-Medium.ttf", LocalContext.current.assets, FontWeight.Medium, FontStyle.Normal),
    Font("fonts/Roboto-Light.ttf", LocalContext.current.assets, FontWeight.Light, FontStyle.Normal),
    Font("fonts/Roboto-Bold.ttf", LocalContext.current.assets, FontWeight.Bold, FontStyle.Normal)
)

/**
 * Composable because robotoFont() needs LocalContext. Each style calls robotoFont() separately, so
 * building this typography creates thirteen FontFamily instances. Sizes fall from 96sp for h1 to
 * 10sp for overline. Negative letterSpacing tightens the largest headings: h2 at 60sp has its
 * letters 0.5sp closer.
 */
@Composable
fun typography() = Typography(
    h1 = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = robotoFont(),
        fontSize = 96.sp,
        letterSpacing = (-1.5).sp
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Light,
        fontFamily = robotoFont(),
        fontSize = 60.sp,
        letterSpacing = (-0.5).sp
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFont(),
        fontSize = 48.sp,
        letterSpacing = 0.sp
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFont(),
        fontSize = 34.sp,
        letterSpacing = 0.25.sp
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFont(),
        fontSize = 24.sp,
        letterSpacing = 0.sp
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFont(),
        fontSize = 18.sp,
        letterSpacing = 0.15.sp
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFont(),
        fontSize = 16.sp,
        letterSpacing = 0.15.sp
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFont(),
        fontSize = 14.sp,
        letterSpacing = 0.1.sp
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFont(),
        fontSize = 16.sp
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFont(),
        fontSize = 14.sp,
        letterSpacing = 0.25.sp
    ),
    button = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFont(),
        fontSize = 14.sp,
        letterSpacing = 1.25.sp
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFont(),
        fontSize = 12.sp,
        letterSpacing = 0.4.sp
    ),
    overline = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFont(),
        fontSize = 10.sp,
        letterSpacing = 1.5.sp
    )
)
