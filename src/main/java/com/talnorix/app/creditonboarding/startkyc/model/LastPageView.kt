/*
 * Gson model of a final page: a CTA type plus optional mid, button, timer and instruction
 * sections, each left null when its JSON key is absent.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class LastPageView(
    @SerializedName("ctaType")
    val ctaType: String? = null,
    @SerializedName("midView")
    val midView: MidView? = null,
    @SerializedName("buttonView")
    val buttonView: ButtonView? = null,
    @SerializedName("timerTemplate")
    val timerTemplate: TimerTemplate? = null,
    @SerializedName("instructionView")
    val instructionView: InstructionView? = null
)
