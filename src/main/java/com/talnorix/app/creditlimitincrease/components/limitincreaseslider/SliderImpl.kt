/*
 * Renders a vertical limit-increase slider with a two-layer track, tick marks, a draggable value
 * thumb, a "you are here" marker and clickable price flags for the main ticks. SliderImpl is the
 * entry point. It converts the pixel sizes to dp, stacks GreyTrack under Track inside the caller's
 * modifier, and then places the thumb, the tag and the flags, each by a bottom padding
 * proportional to its fraction. All parts share one mapping: fraction 0 sits at the bottom and 1
 * at the top, inset by sliderThumbHalf at each end. minLimit and maxLimit are compared against
 * fraction times (point count − 1), not against the raw fraction. Drag gestures arrive through the
 * drag modifier, and this file reports back only flag taps and the last main tick's scaled value.
 */
package com.talnorix.app.creditlimitincrease.components.limitincreaseslider

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talnorix.app.R
import com.talnorix.app.ui.theme.CircleGrey
import com.talnorix.app.ui.theme.IguanaGreen
import com.talnorix.app.ui.theme.MiddleGreen
import com.talnorix.app.ui.theme.OrangePeel
import com.talnorix.app.ui.theme.ShamrockGreen
import com.talnorix.app.ui.theme.SilverSand
import com.talnorix.app.ui.theme.SpanishGray
import com.talnorix.app.ui.theme.SunGlow
import com.talnorix.app.ui.theme.White
import com.talnorix.app.utils.Utils

import kotlin.math.abs

// Half the thumb's height; the thumb travels the slider's height less twice this.
internal val sliderThumbHalf = 20.dp

/**
 * Places one arrow-shaped price flag for each main tick, lifted from the bottom by the tick's
 * fraction of the travel height. Each flag is coloured and enabled by comparing the tick's scaled
 * value with minLimit and maxLimit, and its fraction with positionFraction.
 */
@Composable
fun AddFlags(
    modifier: Modifier,
    onScrollValue: (Float) -> Unit,
    mainTicks: List<SliderOptions.MainTick>,
    minLimit: Float,
    maxLimit: Float,
    thumbDp: Dp,
    onFlagClick: (Float) -> Unit,
    heightDp: Dp,
    totalNumberOfTicks: Int,
    positionFraction: Float
) {
    // Scales fractions the same way Track does: with 11 points totalTicks is 10, so a main tick at
    // fraction 0.4 has scaled value 4, and that is what the limits and callbacks work with.
    val totalTicks = totalNumberOfTicks - 1
    // BottomEnd alignment stacks every flag Column against the bottom edge, so only the Spacer
    // under each flag sets how high it sits.
    Box(
        modifier = modifier.fillMaxHeight().fillMaxWidth(),
        contentAlignment = Alignment.BottomEnd
    ) {
        // Falls back to 0 for an empty list, in which case the loop below never runs.
        val last = if (mainTicks.isNotEmpty()) mainTicks.size - 1 else 0
        mainTicks.forEachIndexed { index, mainTick ->
            val padding = ((heightDp - thumbDp) * mainTick.fraction)
            val arrowWidth = 15.dp

            if (index == last) {
                // Runs during composition rather than on an event, so onScrollValue receives the
                // last main tick's scaled value on every recomposition of AddFlags.
                onScrollValue(mainTick.fraction * totalTicks)
            }

            // Outline colour has three cases: dark grey label colour above maxLimit, otherwise
            // black when the tick lies above the thumb and MiddleGreen when it is at or below it.
            val color =
                if ((mainTick.fraction * totalTicks) > maxLimit)
                    colorResource(R.color.dark_grey_label)
                else if (mainTick.fraction > positionFraction)
                    Color.Black else
                    MiddleGreen
            // Fill is SilverSand beyond maxLimit and OrangePeel otherwise; the alpha below makes
            // the first solid and the second faint.
            val boxColor =
                if ((mainTick.fraction * totalTicks) > maxLimit)
                    SilverSand
                else
                    OrangePeel
            // Flags beyond maxLimit show white text on the solid grey fill, while the others reuse
            // the outline colour.
            val textColor =
                if ((mainTick.fraction * totalTicks) > maxLimit)
                    White
                else
                    color
            // Applies only to the fill: 1 for flags beyond maxLimit, 0.2 for the rest.
            val alpha =
                if ((mainTick.fraction * totalTicks) > maxLimit) 1f
                else 0.2f
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // drawBehind and clickable come before padding, so the drawn shape and the tap
                // area cover the whole 34 dp box, while the content is inset by arrowWidth on both
                // sides.
                Box(
                    modifier = Modifier
                        .height(34.dp)
                        .defaultMinSize(minWidth = 135.dp)
                        .drawBehind {
                            // Builds a shape with a point at mid-height on the right edge and a
                            // notch cut arrowWidth deep into the left edge; the right-hand corners
                            // start arrowWidth in from that edge.
                            val arrowPath =
                                Path().apply {
                                    moveTo(size.width, center.y)
                                    lineTo(size.width - arrowWidth.toPx(), 0f)
                                    lineTo(0f, 0f)
                                    lineTo(arrowWidth.toPx(), center.y)
                                    lineTo(0f, size.height)
                                    lineTo(size.width - arrowWidth.toPx(), size.height)
                                    close()
                                }

                            drawPath(
                                arrowPath,
                                color = boxColor,
                                alpha = alpha
                            )


                            drawPath(
                                arrowPath,
                                color,
                                0f,
                                style = Stroke(
                                    1.dp.toPx(),
                                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
                                )
                            )
                        }.clickable {
                            // Taps act only when the scaled value lies within minLimit..maxLimit
                            // inclusive; with minLimit 2 and maxLimit 6, a flag at scaled value 7
                            // ignores the tap.
                            if (minLimit <= mainTick.fraction * totalTicks &&
                                mainTick.fraction * totalTicks <= maxLimit
                            ) {
                                // Passes the same scaled value that totalTicks would give.
                                onFlagClick(mainTick.fraction * (totalNumberOfTicks - 1))
                            }
                        }
                        .padding(
                            horizontal = arrowWidth
                        ),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Shows the tick's value formatted by Utils.indianPrice, and the 20 dp
                        // Spacer after it keeps a gap before the flag's pointed end.
                        Text(
                            text = Utils.indianPrice(mainTick.value),
                            color = textColor,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.width(20.dp))
                    }
                }
                // A Spacer has no content, so its height equals this padding, and that raises the
                // flag above the bottom of the Box.
                Spacer(modifier = Modifier.padding(bottom = padding))
            }
        }
    }
}

/**
 * Draws every track segment in grey, full length. SliderImpl composes it before Track, so Track's
 * green segments, ticks and circles paint over it.
 */
@Composable
private fun GreyTrack(
    modifier: Modifier,
    list: List<SliderOptions>,
    thumbHalfPx: Float
) {
    // Pairs of fractions (start, end) for each track segment around the main ticks
    val trackState = remember {
        // Each main tick adds the fractions of its two neighbours, and a first entry that is not a
        // main tick adds its own. For example, [0, 0.25, main 0.5, 0.75, main 1.0] yields [0,
        // 0.25, 0.75, 0.75], which chunks into (0, 0.25) and (0.75, 0.75).
        val trackList = mutableListOf<Float>()
        list.forEachIndexed { index, options ->
            if (options is SliderOptions.MainTick) {
                list.getOrNull(index - 1)?.let {
                    trackList.add(it.fraction)
                }
                list.getOrNull(index + 1)?.let {
                    trackList.add(it.fraction)
                }

            } else if (index == 0) {
                list.getOrNull(index)?.let {
                    trackList.add(it.fraction)
                }
            }
        }
        // remember has no keys, so the segments are built on first composition only, and a later
        // change to list is not picked up. An odd count leaves a one-element chunk, for which
        // first() and last() are the same fraction.
        mutableStateOf(trackList.chunked(2))
    }
    Canvas(
        modifier = modifier
    ) {
        // lerp runs from endOffset to startOffset, so fraction 0 maps to the bottom inset and 1 to
        // the top inset; on a 400 px canvas with thumbHalfPx 50, fraction 0 lands at y 350 and 0.5
        // at y 200.
        val startOffset = Offset(center.x, thumbHalfPx)
        val endOffset = Offset(center.x, size.height - thumbHalfPx)
        for (list in trackState.value) {
            drawLine(
                color = CircleGrey,
                start = Offset(center.x, lerp(endOffset, startOffset, list.first()).y),
                end = Offset(center.x, lerp(endOffset, startOffset, list.last()).y),
                strokeWidth = 5.5.dp.toPx(),
                cap = StrokeCap.Round
            )
        }
    }
}

/**
 * Shows a pointer image with a caption beside the track at the user's current point; nothing is
 * composed while isVisible is false.
 */
@Composable
fun YouAreHereTag(
    isVisible: Boolean,
    modifier: Modifier,
) {
    if (isVisible) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.CenterStart,
        ) {
            Row(
                modifier = Modifier
                    .height(18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // FillHeight scales the pointer to the Row's 18 dp height.
                Image(
                    painter = painterResource(id = R.drawable.your_here_pointer),
                    contentDescription = "",
                    modifier = Modifier.fillMaxHeight(),
                    contentScale = ContentScale.FillHeight
                )

                Text(
                    text = "YOU ARE HERE",
                    style = MaterialTheme.typography.caption
                        .copy(
                            color = SpanishGray,
                            fontWeight = FontWeight.Medium
                        )
                )
            }
        }
    }
}

/**
 * Composes the track layers inside the caller's modifier, then the thumb, the tag and the flags in
 * the outer Box, each lifted off the bottom by drawHeight times its fraction. heightPx and widthPx
 * arrive in pixels and are converted to dp here.
 */
@Composable
fun SliderImpl(
    positionFraction: Float,
    points: List<SliderOptions>,
    heightPx: Float,
    modifier: Modifier,
    widthPx: Float,
    drag: Modifier,
    onFlagClick: (Float) -> Unit,
    onScrollValue: (Float) -> Unit,
    minLimit: Float,
    maxLimit: Float,
    sliderThumbMessage: String,
    sliderThumbDisplayValue: String,
    yourHerePoint: Float,
    isYourHereVisible: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        val density = LocalDensity.current
        val widthDp = with(density) { widthPx.toDp() }
        val heightDp = with(density) { heightPx.toDp() }
        // Holds sliderThumbHalf converted to pixels, which is the unit GreyTrack and Track take as
        // thumbHalfPx.
        val thumbHalfDp = with(density) { sliderThumbHalf.toPx() }
        // GreyTrack is composed first, so Track draws over it.
        Box(modifier = modifier.align(Alignment.Center), contentAlignment = Alignment.TopStart) {
            GreyTrack(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxHeight(),
                list = points,
                thumbHalfPx = thumbHalfDp
            )
            Track(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxHeight(),
                list = points,
                totalNumberOfTicks = points.size,
                maxLimit = maxLimit,
                sliderPosition = positionFraction,
                thumbHalfPx = thumbHalfDp
            )
        }

        // Thumb travel range: heightDp 340 gives 300 dp, so positionFraction 0.5 puts the thumb's
        // bottom 150 dp above the bottom edge.
        val drawHeight = heightDp - (sliderThumbHalf * 2)
        val sliderPositionDp = drawHeight * positionFraction
        val yourHereDp = drawHeight * yourHerePoint
        // The start padding places the thumb 11 dp left of the horizontal centre of the full
        // width.
        SliderThumb(
            Modifier
                .align(Alignment.BottomStart)
                .padding(start = (widthDp / 2) - 11.dp),
            sliderPositionDp,
            drag,
            sliderThumbMessage,
            sliderThumbDisplayValue
        )

        // The 2 × sliderThumbHalf height matches the thumb, so the tag lines up with where the
        // thumb would sit at the same fraction. The tag hides within 20 dp of the thumb: with
        // drawHeight 300, yourHerePoint 0.5 gives 150 dp and positionFraction 0.55 gives 165 dp, a
        // 15 dp gap, so it is hidden.
        YouAreHereTag(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = yourHereDp)
                .height(sliderThumbHalf * 2)
                .padding(start = widthDp / 2 - 9.dp),
            isVisible = abs((yourHereDp - sliderPositionDp).value) > 20f
        )

        // Main ticks are filtered once, on first composition, because remember has no keys.
        val mainTicks = remember {
            mutableStateOf(points.filterIsInstance<SliderOptions.MainTick>())
        }

        // The flags take half the width and stay 25 dp clear of its end. thumbDp is twice
        // sliderThumbHalf, so flag heights use the same travel range as the thumb.
        AddFlags(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .padding(end = 25.dp),
            onScrollValue = onScrollValue,
            mainTicks = mainTicks.value,
            minLimit = minLimit,
            maxLimit = maxLimit,
            thumbDp = sliderThumbHalf * 2,
            onFlagClick = onFlagClick,
            heightDp = heightDp,
            totalNumberOfTicks = points.size,
            positionFraction = positionFraction
        )
    }
}

/**
 * Draws the thumb as a drag arrow, a small message line and a value box. The whole Row carries the
 * caller's drag modifier, so gestures anywhere on these parts go to it.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun SliderThumb(
    modifier: Modifier,
    sliderPositionDp: Dp,
    drag: Modifier,
    sliderThumbMessage: String,
    sliderThumbDisplayValue: String
) {
    val iconHeight = 25.dp
    // The bottom padding is applied before the caller's modifier, which lifts the thumb by
    // sliderPositionDp from the BottomStart position that the modifier's alignment sets.
    Box(
        modifier = Modifier
            .padding(bottom = sliderPositionDp)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = drag,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val boxHeight = 34.dp
                // A bottom padding of 34/2 − 25/2 = 4.5 dp centres the 25 dp icon on the 34 dp
                // value box while the icon stays aligned to the Row's bottom.
                Image(
                    painter = painterResource(id = R.drawable.drag_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(bottom = (boxHeight / 2) - (iconHeight / 2))
                        .height(iconHeight)
                )
                val infoPadding = 20.dp
                Box(
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The offset moves the message 12 dp up without changing layout, and the 20 dp
                    // start padding clears the value box's pointed end.
                    Text(
                        text = sliderThumbMessage,
                        modifier = Modifier
                            .padding(start = infoPadding)
                            .offset(y = (-12).dp),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // Padding comes after drawBehind, so the shape spans the full box while the text
                // is inset by iconHeight on each side.
                Box(
                    modifier = Modifier
                        .height(boxHeight)
                        .defaultMinSize(minWidth = 122.dp)
                        .drawBehind {
                            // Builds a shape with a point at mid-height on the left edge and a
                            // notch infoPadding deep cut into the right edge.
                            val arrowPath =
                                Path().apply {
                                    moveTo(0f, center.y)
                                    lineTo(infoPadding.toPx(), 0f)
                                    lineTo(size.width, 0f)
                                    lineTo(size.width - infoPadding.toPx(), center.y)
                                    lineTo(size.width, size.height)
                                    lineTo(infoPadding.toPx(), size.height)
                                    close()
                                }

                            // Both stops sit at 0.5, which gives a hard change from IguanaGreen to
                            // ShamrockGreen at y 50 px instead of a blend. Because startY and endY
                            // are in pixels, where that line falls on the 34 dp box depends on
                            // density.
                            drawPath(
                                arrowPath,
                                brush = Brush.verticalGradient(
                                    0.5f to IguanaGreen,
                                    0.5f to ShamrockGreen,
                                    startY = 0f,
                                    endY = 100f,
                                    tileMode = TileMode.Decal
                                ),
                            )

                        }
                        .padding(horizontal = iconHeight),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // Cross-fades the old and new text whenever sliderThumbDisplayValue changes.
                    AnimatedContent(
                        targetState = sliderThumbDisplayValue,
                        transitionSpec = { fadeIn() with fadeOut() }
                    ) { price ->
                        Text(
                            text = price,
                            color = White,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the green part of the track below the thumb, the minor tick marks and the main-tick
 * circles. It uses the same fraction-to-y mapping as GreyTrack, with sliderPosition deciding what
 * counts as reached.
 */
@Composable
private fun Track(
    modifier: Modifier,
    sliderPosition: Float,
    list: List<SliderOptions>,
    totalNumberOfTicks: Int,
    maxLimit: Float,
    thumbHalfPx: Float
) {
    // Read in composition because the Canvas draw block is not composable; the colour hollows out
    // the centre of main ticks that are unreached but within range.
    val backgroundColor = MaterialTheme.colors.background
    // Pairs of fractions (start, end) for each track segment around the main ticks
    val trackState = remember {
        // Uses the same segment construction as GreyTrack, so both layers share segment ends.
        val trackList = mutableListOf<Float>()
        list.forEachIndexed { index, options ->
            if (options is SliderOptions.MainTick) {
                list.getOrNull(index - 1)?.let {
                    trackList.add(it.fraction)
                }
                list.getOrNull(index + 1)?.let {
                    trackList.add(it.fraction)
                }

            } else if (index == 0) {
                list.getOrNull(index)?.let {
                    trackList.add(it.fraction)
                }
            }
        }
        mutableStateOf(trackList.chunked(2))
    }
    Canvas(
        modifier = modifier
    ) {
        val startOffset = Offset(center.x, thumbHalfPx)
        val endOffset = Offset(center.x, size.height - thumbHalfPx)
        // Screen y grows downward, so a smaller y here means the thumb sits higher.
        val sliderOffset = Offset(center.x, lerp(endOffset, startOffset, sliderPosition).y)
        for (list in trackState.value) {
            val firstOffset = Offset(center.x, lerp(endOffset, startOffset, list.first()).y)
            // Clips the segment's end to the thumb: with sliderPosition 0.6, a segment (0.5, 0.8)
            // is filled only from 0.5 to 0.6.
            val secondOffset = Offset(
                center.x, lerp(
                    endOffset,
                    startOffset,
                    list.last().coerceAtMost(sliderPosition)
                ).y
            )
            // Holds only when the segment starts at or below the thumb; a segment such as (0.75,
            // 0.75) at position 0.6 gets no green.
            if (sliderOffset.y <= firstOffset.y && sliderOffset.y <= secondOffset.y) {
                drawLine(
                    color = MiddleGreen,
                    start = firstOffset,
                    end = secondOffset,
                    strokeWidth = 5.5.dp.toPx(),
                    cap = StrokeCap.Round
                )
            }
        }
        // This second pass draws ticks and circles after all segments, so they sit on top of the
        // green lines.
        for (options in list) {
            // offset1 lies on the track centre and offset2 10 dp to its right at the same y;
            // together they form the minor tick's short mark.
            val offset1 = Offset(center.x, lerp(endOffset, startOffset, options.fraction).y)
            val offset2 = Offset(
                center.x + 10.dp.toPx(),
                lerp(endOffset, startOffset, options.fraction).y
            )
            // Here the fraction is scaled by the point count minus one, as in AddFlags. Minor
            // ticks are drawn only below maxLimit on that scale.
            if (options is SliderOptions.Tick && maxLimit > options.fraction * (totalNumberOfTicks - 1)) {
                drawLine(
                    Color.Black,
                    offset1,
                    offset2,
                    1.dp.toPx(),
                    cap = StrokeCap.Round
                )
            }
            // A main tick at or below the thumb gets a SunGlow ring around a green centre.
            // Otherwise it gets a grey disc or a green ring with a background centre, depending on
            // the limit check below.
            if (options is SliderOptions.MainTick) {
                if (sliderOffset.y <= offset1.y && sliderOffset.y <= offset2.y) {
                    drawCircle(
                        color = SunGlow,
                        radius = 10.dp.toPx(),
                        center = offset1
                    )
                    drawCircle(
                        color = MiddleGreen,
                        radius = 7.dp.toPx(),
                        center = offset1
                    )
                } else {
                    // The grey disc needs the scaled value to exceed maxLimit by more than 3: with
                    // maxLimit 6, a tick at 8 still draws as a green ring, while one at 10 turns
                    // grey.
                    if ((options.fraction * (totalNumberOfTicks - 1)) > (maxLimit + 3)) {
                        drawCircle(
                            color = CircleGrey,
                            radius = 10.dp.toPx(),
                            center = offset1
                        )
                        drawCircle(
                            color = CircleGrey,
                            radius = 7.dp.toPx(),
                            center = offset1
                        )
                    } else {
                        drawCircle(
                            color = MiddleGreen,
                            radius = 10.dp.toPx(),
                            center = offset1
                        )
                        drawCircle(
                            color = backgroundColor,
                            radius = 7.dp.toPx(),
                            center = offset1
                        )
                    }
                }
            }
        }
    }
}
