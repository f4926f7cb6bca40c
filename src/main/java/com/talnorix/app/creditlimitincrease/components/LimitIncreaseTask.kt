/*
 * Renders one limit-increase task from an IncreaseLimitTasks value as a card with its image,
 * title, description and a pill-shaped action button. Taps on the card body, the button card and
 * the button row each call onOpenDeepLink with the task's deepLinkUrl, so the composable holds no
 * state and leaves navigation to the caller. A preview at the end renders it with sample data.
 */
package com.talnorix.app.creditlimitincrease.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.talnorix.app.R
import com.talnorix.app.creditlimitincrease.domain.model.IncreaseLimitTasks
import com.talnorix.app.ui.theme.LocalSpacing
import com.talnorix.app.ui.theme.MainandroidappTheme
import com.talnorix.app.ui.theme.middleGreen

/**
 * modifier has no default, so every caller must pass one. It is applied to the inner Row, while
 * the outer Card only gets padding from LocalSpacing.
 */
@Composable
fun LimitIncreaseTask(
    state: IncreaseLimitTasks,
    onOpenDeepLink: (String) -> Unit,
    modifier: Modifier
) {
    val dimenSpacing = LocalSpacing.current
    Card(modifier = Modifier.padding(dimenSpacing.spaceSmall), elevation = 8.dp) {
        // Modifier order matters here: clip comes before background, so the white fill stays
        // inside the 8dp rounded corners. clickable comes before padding, so taps on the padded
        // margin also open the deep link.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .shadow(5.dp)
                .border(
                    width = 2.dp,
                    color = middleGreen,
                    shape = RoundedCornerShape(8.dp)
                )
                .background(Color.White)
                .clickable { onOpenDeepLink(state.deepLinkUrl) }
                .padding(dimenSpacing.spaceInBetween),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxWidth gives the button row below the full width, so its End arrangement can
            // push the button to the right edge. Top alignment keeps the image level with the
            // title when the description wraps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // The image is fixed at 55dp, so the text column keeps its position whether or not
                // state.imageUrl has finished loading.
                AsyncImage(
                    model = state.imageUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .size(55.dp)
                )
                Spacer(modifier = Modifier.width(dimenSpacing.spaceSmall))
                Column() {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The title uses the same light_green resource as the button background,
                        // so the heading and the button share one colour.
                        Text(
                            fontWeight = FontWeight.Medium,
                            style = TextStyle(color = colorResource(R.color.light_green)),
                            text = state.title
                        )

                    }
                    Spacer(modifier = Modifier.height(dimenSpacing.spaceSmall))
                    Text(
                        text = state.description,
                        style = MaterialTheme.typography.caption
                    )
                    // The 12dp top padding separates the button from the description.
                    // Arrangement.End right-aligns the button within the full-width row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both this Card and the Row inside it have their own clickable calling
                        // the same callback. A tap is handled by the innermost clickable under it,
                        // so a tap on the label or arrow fires onOpenDeepLink once, with the same
                        // URL as the outer card.
                        Card(
                            Modifier.clickable {
                                onOpenDeepLink(state.deepLinkUrl)
                            },
                            shape = RoundedCornerShape(16.dp),
                            backgroundColor = colorResource(R.color.light_green),
                            contentColor = Color.White,
                            elevation = 4.dp
                        ) {
                            Row(
                                modifier = Modifier.clickable {
                                    onOpenDeepLink(state.deepLinkUrl)
                                },
                                verticalAlignment = Alignment.CenterVertically) {
                                // The button label repeats state.title rather than a fixed string,
                                // so it changes with each task.
                                Text(
                                    text = state.title,
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                                )
                                // A null contentDescription marks the arrow as decorative. The
                                // White tint matches the Card's contentColor.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_end_arrow),
                                    contentDescription = null,
                                    modifier = Modifier.padding(start = 8.dp, end = 12.dp),
                                    tint = Color.White
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview passes a no-op onOpenDeepLink and a bare Modifier, so taps in the preview do
 * nothing.
 */
@Preview
@Composable
fun LimitIncreaseTaskPreview() {
    MainandroidappTheme {
        LimitIncreaseTask(
            state = IncreaseLimitTasks(
                title = "Payment Reminder",
                description = "Pay to Increase Credit Limit by Rs 50,000",
                imageUrl = "corip-directory/common/limit_increase/payment-reminder-icon.png",
                deepLinkUrl = "",
                isCompleted = false
            ),
            onOpenDeepLink = {},
            modifier = Modifier
        )
    }
}
