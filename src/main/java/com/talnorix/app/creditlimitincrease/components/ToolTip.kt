/*
 * Shows text in a popup at the top center that fades in and out and closes itself after a timeout.
 * The caller owns a Boolean MutableState. Each recomposition copies it into a remembered
 * transition state, and the popup stays in composition while either the current or the target
 * value is true, so the fade-out can finish. A timer clears the shared flag, and so does a dismiss
 * request from the popup. The private content composable turns the transition state into the
 * card's alpha.
 */
package com.talnorix.app.creditlimitincrease.components

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.talnorix.app.ui.theme.brilliantAzure
import kotlinx.coroutines.delay

@Composable
fun CreditLimitIncreaseTooltip(
    expanded: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    timeoutMillis: Long = TooltipTimeout,
    backgroundColor: Color = Color.Black,
    offset: IntOffset = IntOffset(0, 0),
    properties: PopupProperties = PopupProperties(
        focusable = true,
    ),
    text: String
) {
    // Remembered so animation progress survives recomposition; starting at false makes the first
    // show animate in.
    val state = remember {
        MutableTransitionState(false)
    }


    // Reassigned on every recomposition, so any change to the caller's flag starts a transition.
    state.targetState = expanded.value


    // After the flag turns false, currentState stays true until the fade-out ends, which keeps the
    // popup shown while it fades.
    if (state.currentState || state.targetState) {
        // isIdle is false while an animation runs, so the timer starts only once the fade-in has
        // settled, not during fade-out.
        if (state.isIdle) {
            // Keyed on the timeout and the state object; a new key restarts the countdown, and
            // leaving composition cancels it.
            LaunchedEffect(timeoutMillis, expanded){
                delay(timeoutMillis)
                expanded.value = false
            }
        }

        Popup(
            alignment = Alignment.TopCenter,
            offset = offset,
            onDismissRequest = { expanded.value = false },
            properties = properties
        ) {
            // Leaves a margin the size of the card's elevation around the card inside the popup.
            Box(modifier = Modifier.padding(TooltipElevation)) {
                TooltipContent(
                    state = state,
                    backgroundColor = backgroundColor,
                    modifier = modifier,
                    text = text
                )
            }
        }
    }
}

private const val InTransitionDuration = 64
private const val OutTransitionDuration = 240
private val TooltipElevation = 6.dp
private val TooltipPadding = 16.dp
/**
 * With the default, 3000 - 240 = 2760 ms of full visibility plus the 240 ms fade-out totals 3000
 * ms.
 */
private const val TooltipTimeout = 3000L - OutTransitionDuration

@Composable
private fun TooltipContent (
    state: MutableTransitionState<Boolean>,
    backgroundColor: Color,
    modifier: Modifier,
    text: String
) {
    val transition = updateTransition(state, "Tooltip")
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = InTransitionDuration)
            } else {
                tween(durationMillis = OutTransitionDuration)
            }
        },
        label = "alpha"
    ) { expanded ->
        if (expanded) 1f else 0f
    }
    // Alpha comes first in the chain, so the border and background fade together with the content.
    Card(modifier = Modifier
        .alpha(alpha)
        .clip(ToolTipChatBoxShape())
        .border(1.dp, brilliantAzure, ToolTipChatBoxShape())
        .background(backgroundColor)
        .padding(top = 12.dp),
        elevation = TooltipElevation
    ) {
        // The caller's modifier goes on this inner column, not on the card, and the column scrolls
        // when the text is too tall.
        Column(modifier = modifier
                .padding(
                    start = TooltipPadding,
                    top = TooltipPadding * .5f,
                    end = TooltipPadding,
                    bottom = TooltipPadding * .7f,
                )
                .width(IntrinsicSize.Max)
                .verticalScroll(rememberScrollState())) {

            Text(
                text = text,
                style =  MaterialTheme.typography.body2.copy(Color.Black)
            )
        }
    }
}
