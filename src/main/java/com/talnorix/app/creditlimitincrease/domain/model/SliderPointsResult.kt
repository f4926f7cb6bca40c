/*
 * Groups the slider's options with their min and max indices, three marker positions, two
 * not-yet-eligible labels and a flag for showing the eligible limit.
 */
package com.talnorix.app.creditlimitincrease.domain.model

import com.talnorix.app.creditlimitincrease.components.limitincreaseslider.SliderOptions

data class SliderPointsResult(
    val sliderPoints : List<SliderOptions>,
    val maxIndex : Int,
    val minIndex : Int,
    val currentPosition : Int,
    val yourHerePosition : Int,
    val notYetEligiblePosition : Int,
    val notYetEligibleText: String,
    val notYetEligibleBalloonText: String,
    val showEligibleLimit : Boolean,
)
