/*
 * Converts pixels to dp by dividing by the screen's horizontal dpi over 160 and rounding, so 320
 * px at 320 xdpi gives 160 dp.
 */
package com.talnorix.app.utils

import android.util.DisplayMetrics

import com.talnorix.app.core.MainApplication

object ScreenSizeConverter {

    fun pxToDp(px: Int): Int {
        val displayMetrics = MainApplication.getContext().resources.displayMetrics
        return Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }
}
