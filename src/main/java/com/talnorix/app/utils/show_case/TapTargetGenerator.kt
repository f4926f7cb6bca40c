/*
 * Builds and shows a TapTargetView coach mark on one view for one tap-target type. Chained setters
 * adjust radius, outer-circle alpha, transparency, cancelability and listener before build reads
 * them. buildAndShow marks the type finished in ShowcasePrefsManager, sends its analytics event,
 * then shows the target on the activity; the skip variant shows a fixed transparent target without
 * those side effects.
 */
package com.talnorix.app.utils.show_case

import android.app.Activity
import android.view.View
import com.talnorix.app.R
import com.talnorix.app.messages.MessagesManager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

class TapTargetGenerator(val context: Activity?, val view: View, private val tapTargetType: TapTargetTypes) {

    /**
     * Defaults used by build unless the setters below replace them.
     */
    private var isTransparent: Boolean = false
    private var listener: TapTargetView.Listener? = null
    private var radius: Int = 60
    private var outerCircleAlpha = 0.80f
    private var isCancelable: Boolean = true

    /**
     * The localized description is passed as the target's title, the color arguments are resource
     * ids, and the type's id is attached to the target.
     */
    fun build(): TapTarget {
        return TapTarget
                .forView(view, MessagesManager.getString(tapTargetType.descText))
                .outerCircleColor(R.color.light_green)
                .outerCircleAlpha(outerCircleAlpha)
                .targetCircleColor(R.color.white)
                .titleTextSize(20)
                .titleTextColor(R.color.white)
                .descriptionTextSize(10)
                .cancelable(isCancelable)
                .textColor(R.color.white)
                .targetRadius(radius)
                .id(tapTargetType.id)
                .transparentTarget(isTransparent)
                .dimColor(R.color.black)
                .drawShadow(true)

    }


    fun buildAndShow(): TapTargetView? {
        if (context != null) {
            // Marked before showing, so after this call shouldShow for the type returns false even
            // if the view never appears.
            ShowcasePrefsManager.getInstance(tapTargetType.type).setFired()
        }
        // The analytics event is sent even when context is null, though nothing is shown then.
        ShowCaseEventManager.sendShowCaseEvent(tapTargetType)

        // With no listener set, the overload without a listener is used.
        return if (context == null) {
            null
        } else if (listener == null) {
            TapTargetView.showFor(context, build())
        } else {
            TapTargetView.showFor(context, build(), listener)
        }
    }

    // Shows a transparent tap target with no text
    fun generateAndShowSkipTapTarget(): TapTargetView? {
        // This uses fixed values and ignores the radius, alpha, transparency and cancelable
        // settings. The listener is passed even when it is null; with a null context nothing is
        // shown.
        val b_ = TapTarget.forView(view, "")
                .outerCircleColor(R.color.transparent)
                .outerCircleAlpha(0F)
                .transparentTarget(true)
                .targetRadius(60)
                .cancelable(true)
                .tintTarget(false)
        return if (context == null) null else TapTargetView.showFor(context, b_, listener)
    }


    fun setCancelable(isCancelable: Boolean): TapTargetGenerator {
        this.isCancelable = isCancelable
        return this
    }

    /**
     * Shared by both show methods; there is no way to reset it to null.
     */
    fun setListener(listener: TapTargetView.Listener): TapTargetGenerator {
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
