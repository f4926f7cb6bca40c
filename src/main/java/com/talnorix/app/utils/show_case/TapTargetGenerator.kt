package com.talnorix.app.utils.show_case

import android.app.Activity
import android.view.View
import com.talnorix.app.R
import com.talnorix.app.messages.MessagesManager
import v3.b_2
import v3.d_2

/**
 * Setters return this for chaining and only affect targets built after they are called.
 */
class TapTargetGenerator(val context: Activity?, val view: View, private val tapTargetType: TapTargetTypes) {

    private var isTransparent: Boolean = false
    private var listener: d_2.m_2? = null
    private var radius: Int = 60
    private var outerCircleAlpha = 0.80f
    private var isCancelable: Boolean = true

    fun build(): b_2 {
        return b_2
                .k(view, MessagesManager.getString(tapTargetType.descText))
                .q(R.color.light_green)
                .p(outerCircleAlpha)
                .t(R.color.white)
                .z(20)
                .x(R.color.white)
                .e(10)
                .b(isCancelable)
                .w(R.color.white)
                .v(radius)
                .n(tapTargetType.id)
                .B(isTransparent)
                .g(R.color.black)
                .j(true)

    }


    fun buildAndShow(): d_2 {
        if (context != null) {
            // The type is marked fired before the target is displayed, so shouldShow() stays false
            // for it however the target is dismissed. With a null context nothing is recorded.
            ShowcasePrefsManager.getInstance(tapTargetType.type).setFired()
        }
        // The analytics event is sent even when context is null.
        ShowCaseEventManager.sendShowCaseEvent(tapTargetType)

        return if (listener == null) {
            d_2.w(context, build())
        } else {
            d_2.x(context, build(), listener)
        }
    }

    // Shows a transparent tap target with no text
    fun generateAndShowSkipTapTarget(): d_2 {
        // This uses fixed values and ignores the radius, alpha, transparency and cancelable
        // settings. The listener is passed even when it is null.
        val b_ = b_2.k(view, "")
                .q(R.color.transparent)
                .p(0F)
                .B(true)
                .v(60)
                .b(true)
                .s(false)
        return d_2.x(context, b_, listener)
    }


    fun setCancelable(isCancelable: Boolean): TapTargetGenerator {
        this.isCancelable = isCancelable
        return this
    }

    fun setListener(listener: d_2.m_2): TapTargetGenerator {
        this.listener = listener
        return this
    }

    fun setOuterCircleAlpha(outerCircleAlpha: Float): TapTargetGenerator {
        this.outerCircleAlpha = outerCircleAlpha
        return this
    }

    fun setRadius(radius: Int): TapTargetGenerator {
        this.radius = radius
        return this
    }

    fun setTransparency(isTransparent: Boolean): TapTargetGenerator {
        this.isTransparent = isTransparent
        return this
    }

}
