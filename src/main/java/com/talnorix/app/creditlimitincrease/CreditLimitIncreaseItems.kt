/*
 * Supplies the composable items of the credit limit increase list and a set of shared constraint
 * and draw blocks. The header, details and note items each build a content object and invoke it in
 * the LazyItemScope. The slider item reads its ticks and limits from the screen state and keeps
 * the position in viewModel.currentSliderPosition as a tick index. Every move goes through one
 * clamping function to the change handler, and the finished callback runs when a drag ends or a
 * flag is tapped.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.talnorix.app.creditlimitincrease.components.limitincreaseslider.SliderImpl
import com.talnorix.app.creditlimitincrease.components.limitincreaseslider.sliderThumbHalf
import com.talnorix.app.ui.theme.Dimensions
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

// The list items of the credit limit increase screen, in the order CreditLimitIncreaseListContent
// shows them, and the constraint and drawing blocks of the slider's START and not-eligible marks.

private val SliderHeight = 400.dp

@Composable
internal fun LazyItemScope.CreditLimitIncreaseHeaderItem(spacing: Dimensions) {
    SpacerItem(spacing).invoke(this)
}

@Composable
internal fun LazyItemScope.CreditLimitIncreaseDetailsItem(
    state: State<CreditLimitIncreaseScreenState>,
    spacing: Dimensions
) {
    MascotItem(state, spacing).invoke(this)
}

@Composable
internal fun LazyItemScope.CreditLimitIncreaseNoteItem(spacing: Dimensions) {
    DashedLineItem(spacing).invoke(this)
}

/**
 * The slider position is a tick index; the thumb is dragged up towards higher limits, within the
 * ticks from sliderMinLimit to sliderMaxLimit, and settles on the nearest tick when let go.
 */
@Composable
internal fun LazyItemScope.CreditLimitIncreaseSliderItem(
    state: State<CreditLimitIncreaseScreenState>,
    viewModel: CreditLimitIncreaseViewModel,
    spacing: Dimensions,
    sliderCoroutineScope: CoroutineScope,
    scrollValue: Ref.FloatRef
) {
    val points = state.value.sliderOptions
    // With fewer than two points lastIndex would be 0 and the position fractions below would
    // divide by zero, so nothing is shown.
    if (points.size < 2) return
    val lastIndex = (points.size - 1).toFloat()
    // Both handlers are keyed on their inputs, so they survive recomposition and are rebuilt only
    // when the view model or scope changes.
    val onValueChange = remember(viewModel, sliderCoroutineScope) { SliderChangeHandler(viewModel, sliderCoroutineScope) }
    val onValueChangeFinished = remember(viewModel) { SliderFinishedCallback(viewModel) }
    // Targets are clamped to the range from sliderMinLimit to sliderMaxLimit, with the maximum
    // capped at lastIndex. With 6 points (lastIndex 5) and limits 1 and 7, a target of 5.6 becomes
    // 5 and 0.3 becomes 1. If the minimum is above the capped maximum, the move is dropped.
    fun moveTo(position: Float) {
        val max = state.value.sliderMaxLimit.coerceAtMost(lastIndex)
        if (max >= state.value.sliderMinLimit) onValueChange(position.coerceIn(state.value.sliderMinLimit, max))
    }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.spaceMedium)) {
        CreditLimitIncreaseContent(state, spacing).invoke()
        BoxWithConstraints(modifier = Modifier.fillMaxWidth().height(SliderHeight)) {
            // This is the pixel distance the thumb can travel: the box height less twice
            // sliderThumbHalf. Dragging this far moves the position across all lastIndex ticks.
            val travelPx = constraints.maxHeight - with(LocalDensity.current) { (sliderThumbHalf * 2).toPx() }
            val drag = Modifier.draggable(
                orientation = Orientation.Vertical,
                state = rememberDraggableState { delta ->
                    moveTo(viewModel.currentSliderPosition.value - delta / travelPx * lastIndex)
                },
                onDragStopped = {
                    moveTo(viewModel.currentSliderPosition.value.roundToInt().toFloat())
                    onValueChangeFinished()
                }
            )
            // positionFraction and yourHerePoint are both divided by lastIndex, so
            // yourHereFraction is read as a tick index like the position and both land between 0
            // and 1. A flag tap moves straight to its value and commits without rounding.
            SliderImpl(
                positionFraction = viewModel.currentSliderPosition.value / lastIndex,
                points = points,
                heightPx = constraints.maxHeight.toFloat(),
                modifier = Modifier.fillMaxWidth().height(SliderHeight),
                widthPx = constraints.maxWidth.toFloat(),
                drag = drag,
                onFlagClick = {
                    moveTo(it)
                    onValueChangeFinished()
                },
                onScrollValue = ScrollValueUpdater(scrollValue),
                minLimit = state.value.sliderMinLimit,
                maxLimit = state.value.sliderMaxLimit,
                sliderThumbMessage = state.value.sliderThumbMessage,
                sliderThumbDisplayValue = state.value.currentSliderThumbDisplayValue,
                yourHerePoint = state.value.yourHereFraction / lastIndex,
                isYourHereVisible = true
            )
        }
        CreditLimitIncreaseConstraintContent()
    }
}

internal val centerColumnConstraint: ConstrainScope.() -> Unit = ParentEdgeConstraints

internal val topCanvasDraw: DrawScope.() -> Unit = CenterLineDrawer

internal val drawArrowCanvas: DrawScope.() -> Unit = DashedLineDrawer

/**
 * Returns the block for the reference without applying it, while
 * CreditLimitIncreaseArrowConstraints below applies TrackConstraints to its receiving scope at
 * once.
 */
internal fun anchorToFirstReference(reference: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
    ConstrainToStartColumn(reference)

internal fun MutableState<Boolean>.toggleTooltipAction(): () -> Unit = ShowTooltipCallback(this)

/**
 * Applies the same ParentEdgeConstraints that centerColumnConstraint exposes.
 */
internal fun ConstrainScope.CreditLimitIncreaseStartConstraints() = ParentEdgeConstraints(this)

internal fun ConstrainScope.CreditLimitIncreaseArrowConstraints(reference: ConstrainedLayoutReference) =
    TrackConstraints(reference).invoke(this)

internal fun DrawScope.creditLimitIncreaseCanvasDraw() = MiddleGreenCenterLine(this)
