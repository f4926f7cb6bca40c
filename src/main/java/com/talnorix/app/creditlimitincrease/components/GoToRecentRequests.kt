/*
 * Draws a full-width white panel with a green outline and rounded top corners, holding a single
 * full-width button labelled "View Recent Requests" that runs the caller's onClick. Spacing and
 * text style come from theme composition locals, so sizes follow whatever theme wraps the call. A
 * preview renders it inside the app theme.
 */
package com.talnorix.app.creditlimitincrease.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talnorix.app.ui.theme.LocalSpacing
import com.talnorix.app.ui.theme.LocalTypography
import com.talnorix.app.ui.theme.MainandroidappTheme
import com.talnorix.app.ui.theme.MiddleGreen
import com.talnorix.app.ui.theme.defaultButtonColors

@Composable
fun GoToRecentRequestsButton(
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
    showHeader: Boolean,
) {
    // Read once here and reused for the panel padding below.
    val spacing = LocalSpacing.current

    // Modifier order matters: clip comes before border and background so the white fill is cut to
    // the rounded top corners, the border uses the same shape so the outline matches, and padding
    // comes last so content sits inside both. Bottom corners stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .border(
                width = 3.dp,
                color = MiddleGreen,
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .background(Color.White)
            .padding(
                start = spacing.spaceInBetween,
                end = spacing.spaceInBetween,
                bottom = spacing.spaceMedium,
                top = spacing.spaceMedium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showHeader) {
            // Header row, currently left empty
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.spaceSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
            }
        }

        // Button

        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = defaultButtonColors
        ) {
            // The inner Row centers the label and adds vertical padding of spaceInBetween, making
            // the button taller than its default content height.
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = LocalSpacing.current.spaceInBetween)) {
                // Starts from the theme's mediumBold style but overrides weight to Medium and size
                // to 14sp, so only the remaining style attributes come from the theme.
                Text(
                    "View Recent Requests",
                    style = LocalTypography.current.mediumBold.copy(
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}

@Composable
@Preview
fun GoToRecentRequestsPreview() {
    // Wrapped in the app theme so the preview renders with its spacing, typography and colors.
    MainandroidappTheme {
        // Passes showHeader as true so the preview also goes through the header branch.
        GoToRecentRequestsButton(
            onClick = {},
            onCloseClick = {},
            showHeader = true

        )
    }
}
