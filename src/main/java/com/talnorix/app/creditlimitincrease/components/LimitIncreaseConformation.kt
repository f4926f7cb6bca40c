/*
 * Shows a white panel with rounded top corners and a green outline, containing one full-width
 * button that displays the given text with a forward arrow beside it. Tapping the button calls
 * onClick. Spacing comes from the theme, and the preview wraps the app theme.
 */
package com.talnorix.app.creditlimitincrease.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talnorix.app.R
import com.talnorix.app.ui.theme.LocalSpacing
import com.talnorix.app.ui.theme.MainandroidappTheme
import com.talnorix.app.ui.theme.defaultButtonColors
import com.talnorix.app.ui.theme.middleGreen

@Composable
fun LimitIncreaseConformation(text:String,
                              onClick:() -> Unit,
                              onCloseClick:() -> Unit){
    // Reads spacing from the composition local, so the padding follows whatever theme encloses
    // this composable.
    val spacing = LocalSpacing.current
    // Order matters: clipping before background keeps the white fill inside the rounded corners.
    // The border uses the same shape so its outline matches. Padding comes last so the button sits
    // inside both.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
        .border(
            3.dp,
            middleGreen,
            RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
        )
        .background(Color.White)
        .padding(
            start = spacing.spaceInBetween,
            top = spacing.spaceMedium,
            end = spacing.spaceInBetween,
            bottom = spacing.spaceMedium
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(colors = defaultButtonColors,onClick = onClick,) {
            ConstraintLayout(modifier = Modifier
                .fillMaxWidth()) {
                // Two references let the text and the arrow be placed relative to each other
                // inside the button.
                val (txt,icon) = createRefs()
                // Linking all four edges to the parent centres the text across the whole button
                // width, not just the space left of the arrow.
                Text(text = text, modifier = Modifier.constrainAs(txt){
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }, fontSize = 12.sp)
                // Linked between the text's end and the parent's end, the arrow is centred in the
                // gap to the right of the text. Its top and bottom links centre it vertically.
                Image(painter = painterResource(R.drawable.ic_baseline_arrow_forward_ios_24),
                    contentDescription ="",
                    modifier = Modifier.constrainAs(icon){
                        start.linkTo(txt.end)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                    })
            }
        }
    }
}

@Preview
@Composable
fun LimitIncreaseConformationPreview(){
    // Applies the app theme so a preview would use its colours and spacing.
    MainandroidappTheme() {
    }
}
