/*
 * Holds the single text of the confirmation sheet, empty by default.
 */
package com.talnorix.app.creditlimitincrease.domain.model

data class LimitIncreaseConfirmationBottomSheetState(
    val text: String = ""
)
