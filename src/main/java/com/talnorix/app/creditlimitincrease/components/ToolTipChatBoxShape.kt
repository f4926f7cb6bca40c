/*
 * Builds a tooltip outline: a rounded rectangle whose top edge sits 12dp down, with a triangular
 * tongue rising from the middle of that edge to the top of the bounds. createOutline traces the
 * path clockwise from the tongue's right base, around the four corners, to the left base and the
 * tip. close() then joins the tip back to the start.
 */
package com.talnorix.app.creditlimitincrease.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

internal class ToolTipChatBoxShape : Shape {
  override fun createOutline(
      size: Size,
      layoutDirection: LayoutDirection,
      density: Density,
  ): Outline {
    val rectHeight = size.height
    val rectWidth = size.width
    val cornerRadius = with(density) { 20.dp.toPx() }
    val tongueSize = with(density) { 10.dp.toPx() }
    val offset = with(density) { 12.dp.toPx() }
    val path =
        Path().apply {
          moveTo(rectWidth / 2 + tongueSize, offset)
          lineTo(rectWidth - cornerRadius, offset)
          // Each arc's bounds are a cornerRadius square, so the curve has a 10dp radius. With
          // forceMoveTo false, a straight segment links the current point to the arc's start, here
          // from x = width - 20dp to x = width - 10dp.
          arcTo(
              rect =
                  Rect(
                      offset = Offset(rectWidth - cornerRadius, offset),
                      size = Size(cornerRadius, cornerRadius),
                  ),
              startAngleDegrees = 270f,
              sweepAngleDegrees = 90f,
              forceMoveTo = false,
          )
          lineTo(rectWidth, rectHeight - cornerRadius)
          arcTo(
              rect =
                  Rect(
                      offset =
                          Offset(
                              x = rectWidth - cornerRadius,
                              y = rectHeight - cornerRadius,
                          ),
                      size = Size(cornerRadius, cornerRadius),
                  ),
              startAngleDegrees = 0f,
              sweepAngleDegrees = 90f,
              forceMoveTo = false,
          )
          lineTo(cornerRadius, rectHeight)
          arcTo(
              rect =
                  Rect(
                      offset = Offset(x = 0f, y = rectHeight - cornerRadius),
                      size = Size(cornerRadius, cornerRadius),
                  ),
              startAngleDegrees = 90f,
              sweepAngleDegrees = 90f,
              forceMoveTo = false,
          )

          // The left edge ends at offset + cornerRadius, 32dp, so the side edges only run downward
          // when the height is above that.
          lineTo(0f, offset + cornerRadius)
          arcTo(
              rect =
                  Rect(
                      offset = Offset(x = 0f, y = offset),
                      size = Size(cornerRadius, cornerRadius),
                  ),
              startAngleDegrees = 180f,
              sweepAngleDegrees = 90f,
              forceMoveTo = false,
          )
          // The tongue base is 2 × tongueSize wide. For a shape 200dp wide, it spans x = 90dp to
          // 110dp, with its tip at 100dp, 12dp above the box.
          lineTo(rectWidth / 2 - tongueSize, offset)
          // Tongue of the annotation starts
          lineTo(rectWidth / 2, 0f)
          close()
        }

    // Generic is used because the path is neither a plain nor a rounded rectangle.
    return Outline.Generic(path)
  }
}
