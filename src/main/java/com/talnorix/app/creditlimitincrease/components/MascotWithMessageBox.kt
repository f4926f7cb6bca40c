/*
 * Shows a mascot image loaded from a URL above a message bubble with the HTML text inside. The
 * outer Box stacks both children at the top start. The inner Box is pushed 95dp down, below the
 * 84dp image, and drawChatBox draws the outline behind it, so the bubble's size follows the text.
 */
package com.talnorix.app.creditlimitincrease.components

import android.view.Gravity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.talnorix.app.ui.theme.DoveGray
import com.talnorix.app.ui.theme.MainandroidappTheme

@Composable
fun MascotWithMessageBox(
    text: String,
    modifier: Modifier = Modifier,
    imageUrl: String
) {
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    AsyncImage(model = imageUrl, contentDescription = "", modifier = Modifier.size(84.dp))
    // drawBehind comes after the top padding, so the outline covers only the area below the image.
    // The later start and all-round padding inset the text from the drawn edges.
    Box(
        modifier =
            Modifier.padding(top = 95.dp)
                .drawBehind { drawChatBox() }
                .padding(start = 10.dp)
                .padding(15.dp)
                .fillMaxWidth()) {
          HtmlText(html = text, textGravity = Gravity.START)
        }
  }
}

@Preview
@Composable
fun MascotWithMessageBoxPreview() {
  MainandroidappTheme {}
}

private fun DrawScope.drawChatBox() {
  val height = size.height
  val width = size.width
  // Box outline; the left edge leaves a gap between y = 105 and y = 145 for the arrow head
  val path =
      Path().apply {
        // Because the path starts and ends partway down the left edge, the top-left corner is an
        // inner corner of the path, which the corner effect can round.
        moveTo(35f, 30f)
        lineTo(35f, 105f)
        moveTo(35f, 145f)
        lineTo(35f, height)
        lineTo(width, height)
        lineTo(width, 0f)
        lineTo(35f, 0f)
        lineTo(35f, 30f)
      }
  // This is its own open path with no corner effect, so its tip at (0, 125) stays sharp. It meets
  // the gap ends at y = 105 and y = 145.
  val arrowHead =
      Path().apply {
        moveTo(35f, 105f)
        lineTo(0f, 125f)
        lineTo(35f, 145f)
      }
  drawPath(
      path,
      color = DoveGray,
      style = Stroke(width = 1.dp.toPx(), pathEffect = PathEffect.cornerPathEffect(4.dp.toPx())),
  )
  drawPath(arrowHead, color = DoveGray, style = Stroke(width = 1.dp.toPx()))
}
