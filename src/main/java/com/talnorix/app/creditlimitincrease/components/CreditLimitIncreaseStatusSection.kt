/*
 * Draws a full-screen Compose view of a credit limit increase request. The view shows either a
 * numbered list of tasks or a status image with a description, plus the matching bottom actions.
 * One check, whether `limitIncreaseTasks` is non-empty, drives the top bar, the bottom bar and the
 * list body, so the three regions switch together. Clicks are not handled here but passed to the
 * caller's lambdas. HTML strings from the state go through HtmlText, which hosts a classic
 * TextView inside the Compose tree.
 */
package com.talnorix.app.creditlimitincrease.components

import android.view.Gravity
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImage
import com.talnorix.app.R
import com.talnorix.app.core.StandardScaffold
import com.talnorix.app.creditlimitincrease.domain.model.BottomSheetIncreaseLimitState
import com.talnorix.app.creditlimitincrease.domain.model.CreditLimitIncreaseStatus
import com.talnorix.app.ui.theme.LocalSpacing
import com.talnorix.app.ui.theme.MainandroidappTheme
import com.talnorix.app.ui.theme.defaultButtonColors

/**
 * Holds no state of its own and recomposes from `state` and `showLoading` alone. When tasks exist,
 * the screen shows a close icon, the contact text at the bottom and the task list. When there are
 * none, it shows the status image and description, and the bottom buttons depend on
 * `currentStatus`.
 */
@Composable
fun CreditLimitIncreaseStatusSection(
  state: BottomSheetIncreaseLimitState,
  showLoading: Boolean,
  onCloseClick: () -> Unit,
  onCancelRequestClick: () -> Unit,
  onOpenDeepLink: (String) -> Unit,
) {
  val spacing = LocalSpacing.current
  StandardScaffold(
    topBar = {
      TopAppBar(
        title = { },
        actions = {
          if (state.limitIncreaseTasks.isNotEmpty()) {
            // The close icon appears only when tasks exist. Without tasks, the screen is closed
            // through the bottom bar's Close button instead.
            IconButton(onClick = { onCloseClick() }) {
              // A null contentDescription makes accessibility services treat the icon as
              // decorative and not announce it.
              Icon(Icons.Default.Close, contentDescription = null)
            }
          }
        },
        backgroundColor = Color.White
      )
    },
    bottomBar = {
      Column {
        if (state.limitIncreaseTasks.isNotEmpty()) {
          Text(
            text = state.contactUsText,
            color = colorResource(R.color.cancel_grey_color)
          )
        } else {
          // Only UnderReview and Initiated offer Cancel Request next to Close. Every other status
          // falls through to a single full-width Close button. A new status that should be
          // cancellable must be added to this branch.
          when (state.currentStatus) {
            is CreditLimitIncreaseStatus.UnderReview, is CreditLimitIncreaseStatus.Initiated -> {
              Row(
                modifier =
                  Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.spaceMedium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
              ) {
                // Both buttons use weight(1f), so they split the width left after the spacer
                // equally. For example, a 300dp row with an 8dp spacer gives each button 146dp.
                Button(
                  onClick = { onCancelRequestClick() },
                  modifier =
                    Modifier
                      .weight(1f)
                      .height(42.dp),
                  colors =
                    ButtonDefaults.buttonColors(
                      backgroundColor = Color.White
                    ),
                  border = BorderStroke(1.dp, colorResource(R.color.cancel_grey_color))
                ) {
                  Text(
                    text = "Cancel Request",
                    color = colorResource(R.color.black),
                    style = MaterialTheme.typography.caption
                  )
                }
                Spacer(Modifier.width(spacing.spaceSmall))
                // This Close calls the same onCloseClick as the top-bar icon and the single-button
                // branch. All close paths therefore behave the same.
                Button(
                  onClick = { onCloseClick() },
                  modifier =
                    Modifier
                      .weight(1f)
                      .height(42.dp),
                  colors = defaultButtonColors
                ) {
                  Text(
                    text = "Close",
                    color = Color.White,
                    style = MaterialTheme.typography.caption
                  )
                }
              }
            }
            else -> {
              // This button takes its horizontal padding itself because there is no padded Row
              // around it here.
              Button(
                onClick = { onCloseClick() },
                modifier =
                  Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.spaceMedium),
                colors = defaultButtonColors,
              ) {
                Text(
                  text = "Close",
                  color = Color.White,
                  style = MaterialTheme.typography.caption
                )
              }
            }
          }
          // This bottom gap is added only in the no-tasks branch. The contact text line gets no
          // trailing space.
          Spacer(modifier = Modifier.height(spacing.spaceSmall))
        }
      }
    },
    backgroundColor = Color.White,
    showLoading = showLoading,
    content = { contentPadding ->
      LazyColumn(
        modifier =
          Modifier
            .padding(contentPadding)
            .padding(horizontal = spacing.spaceMedium)
      ) {
        // The title is always the first list item, whether or not tasks exist.
        item {
          Column(
            modifier =
              Modifier
                .fillMaxWidth()
                .padding(vertical = spacing.spaceSmall),
            horizontalAlignment = Alignment.CenterHorizontally
          ) {
            HtmlText(html = state.title, fontSize = 18f)
          }
        }

        // Task labels count from one: the item at index 0 is shown as "TASK 1", index 1 as "TASK
        // 2".
        itemsIndexed(state.limitIncreaseTasks) { index, tasks ->
          Column() {
            if (state.limitIncreaseTasks.isNotEmpty()) {
              Text(
                text = "TASK ${index + 1}",
                modifier =
                  Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp, bottom = 12.dp),
                color = colorResource(R.color.black)
              )
            }
            // onOpenDeepLink is handed down unchanged, so any link a task exposes reaches the
            // caller's handler.
            LimitIncreaseTask(tasks, onOpenDeepLink, Modifier.fillMaxWidth())
          }
        }

        // This last item is always added. When tasks exist it renders an empty column, so the
        // status block appears only for the no-tasks state.
        item {
          Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
          ) {
            if (state.limitIncreaseTasks.isEmpty()) {
              // Coil loads the image asynchronously from the status URL into a fixed 150dp square.
              AsyncImage(
                model = state.status.imageUrl,
                modifier = Modifier.size(150.dp),
                contentDescription = ""
              )
              Spacer(modifier = Modifier.height(spacing.spaceSmall))
              // Passes body1's size as a raw Float, which the TextView reads as sp. A 16sp body1
              // becomes textSize 16f.
              HtmlText(
                html = state.status.description,
                fontSize = MaterialTheme.typography.body1.fontSize.value
              )
            }
          }
        }
      }
    }
  )
}

@Preview
@Composable
fun CreditLimitIncreaseStatusSectionPreview() {
  MainandroidappTheme { }
}

// Renders HTML markup through a classic TextView, since Compose Text has no HTML support.
@Composable
fun HtmlText(
  html: String,
  modifier: Modifier = Modifier,
  textGravity: Int = Gravity.CENTER,
  fontSize: Float = 14f
) {
  // The factory runs once when the TextView is created, so gravity and size are fixed at that
  // point. The update block runs again whenever `html` changes, parsing it with compact mode,
  // where block elements are separated by single line breaks.
  AndroidView(
    factory = {
      TextView(it).apply {
        gravity = textGravity
        // The TextView textSize setter takes sp units. The title's 18f renders at 18sp and follows
        // the user's font scale.
        textSize = fontSize
      }
    },
    update = { it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) },
    modifier = modifier
  )
}
