/*
 * Shows a modal dialog that asks the user to confirm cancelling a request to update their credit
 * limit. It stacks a warning icon, a title and a message above two buttons of equal width. The
 * caller decides both outcomes: onNoClick runs for the "No" button and also whenever the dialog is
 * dismissed, while onYesClick runs only for "Yes, Cancel". The dialog holds no state of its own,
 * so it stays on screen until the caller stops composing it. A preview renders it inside the app
 * theme with empty callbacks.
 */
package com.talnorix.app.creditlimitincrease.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.talnorix.app.R
import com.talnorix.app.ui.theme.LocalSpacing
import com.talnorix.app.ui.theme.MainandroidappTheme
import com.talnorix.app.ui.theme.MediumVermilion
import com.talnorix.app.ui.theme.SpanishGray
import com.talnorix.app.ui.theme.getDefaultButtonColors

@Composable
fun LimitIncreaseCancelConfirmationDialog(
    onNoClick: () -> Unit,
    onYesClick: () -> Unit
) {
    // Reads the spacing values from the theme's composition local, so every gap below scales with
    // the theme rather than using fixed dp values.
    val dimensions = LocalSpacing.current
    // Mapping the dismiss request to onNoClick means that pressing back or tapping outside counts
    // as declining, and the pending request is kept.
    Dialog(
        onDismissRequest = {
            onNoClick.invoke()
        },
        content = {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(5.dp))
                    .background(Color.White)
                    .padding(dimensions.spaceMedium)

            ) {

                // This large spacer adds to the column's medium padding, which gives the icon
                // extra room above it.
                Spacer(modifier = Modifier.height(dimensions.spaceLarge))

                Image(
                    painter = painterResource(id = R.drawable.ic_warning_medium_vermilion),
                    contentDescription = "",
                )

                Spacer(modifier = Modifier.height(dimensions.spaceSmall))

                Text(
                    text = "Cancel Request",
                    style = MaterialTheme.typography.body1.copy(
                        color = MediumVermilion, fontWeight = FontWeight.Medium
                    )
                )

                Spacer(modifier = Modifier.height(dimensions.spaceSmall))

                // The text is centred because this message can wrap onto several lines, and each
                // line should stay balanced under the centred title.
                Text(
                    text = "Are you sure you want to cancel your request to update Credit Limit?",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(color = Color.Black)
                )

                Spacer(modifier = Modifier.height(dimensions.spaceLarge))

                // Each button has weight 1f, so the two buttons split the width left after the
                // spacer equally. For example, a 300 dp row with an 8 dp spacer gives each button
                // 146 dp.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The white background, grey border and grey text mark "No" as the secondary
                    // choice next to the filled "Yes" button.
                    Button(onClick = onNoClick,
                        modifier = Modifier.weight(1f),
                        border = BorderStroke(1.dp, SpanishGray),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White,
                            contentColor = SpanishGray
                        )
                    ) {
                        Text(
                            text = "No",
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
                        )
                    }
                    Spacer(modifier = Modifier.width(dimensions.spaceSmall))
                    // Uses the app's default button colours, so confirming the cancellation looks
                    // like the primary action.
                    Button(onClick = onYesClick,
                        modifier = Modifier.weight(1f),
                        colors = getDefaultButtonColors()
                    ) {
                        Text(
                            text = "Yes, Cancel",
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
                        )
                    }
                }
            }
        }
    )
}

@Composable
@Preview
fun LimitIncreaseCancelConfirmationDialogPreview() {
    // The theme wrapper lets LocalSpacing and the typography resolve in the preview as they do in
    // the running app.
    MainandroidappTheme {
        LimitIncreaseCancelConfirmationDialog(onNoClick = { }, onYesClick = { })
    }
}
