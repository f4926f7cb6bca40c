/*
 * Composable lambdas held once as object fields, so each recomposition of a top bar receives the
 * same instances rather than new ones. They supply a fixed title, a back-arrow icon and an empty
 * slot.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.talnorix.app.R

internal object CreditLimitIncreaseFragmentComposableSingletons {
  internal val topBarTitle: @Composable () -> Unit = {
    Text(
      text = "Credit limit details",
      fontWeight = FontWeight.W500,
      fontFamily = FontFamily.Default
    )
  }

  internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_arrow_left),
      contentDescription = ""
    )
  }

  /**
   * Draws nothing; fills a required composable slot that should stay blank.
   */
  internal val emptyTopBar: @Composable () -> Unit = {
  }
}
