package com.talnorix.app.creditlimitincrease

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import com.talnorix.app.core.MainApplication
import com.talnorix.app.core.UiComponent
import com.talnorix.app.creditlimitincrease.components.limitincreaseslider.SliderOptions
import com.talnorix.app.creditlimitincrease.domain.model.BottomSheetIncreaseLimitState
import com.talnorix.app.creditlimitincrease.domain.model.LimitIncreaseConfirmationBottomSheetState
import java.math.BigDecimal

/**
 * Each default-constructed state gets its own fresh uiComponent list and sheet state, but copy()
 * passes the same instances along, so updates to either are seen by every copy. The default sheet
 * starts Hidden, and its confirmValueChange rejects any change to Hidden, so a change checked
 * against it cannot dismiss the sheet.
 */
data class CreditLimitIncreaseScreenState(
    val isLoading: Boolean = false,
    val uiComponent: SnapshotStateList<UiComponent> = mutableStateListOf(),
    val showNotEligibleSlab: Boolean = false,
    val notYetEligiblePosition: Int = 0,
    val notYetEligibleText: String = "",
    val notYetEligibleBalloonText: String = "",
    val sliderOptions: List<SliderOptions> = listOf(),
    val currentSliderAmount: BigDecimal = BigDecimal.ZERO,
    val currentSliderThumbDisplayValue: String = "",
    val sliderMaxLimit: Float = 0f,
    val sliderMinLimit: Float = 0f,
    val sliderThumbMessage: String = "",
    val sliderInitialPosition: Int = 0,
    val yourHereFraction: Float = 0f,
    val modalBottomSheetState: ModalBottomSheetState = ModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        density = Density(MainApplication.getContext()),
        confirmValueChange = {
            it != ModalBottomSheetValue.Hidden
        }
    ),
    val currentBottomSheetType: LimitIncreaseBottomSheetType = LimitIncreaseBottomSheetType.Non,

    val bottomSheetIncreaseLimitState: BottomSheetIncreaseLimitState = BottomSheetIncreaseLimitState(),
    val isBottomSheetCloseAllowed: Boolean = true,
    val limitIncreaseConfirmationBottomSheetState: LimitIncreaseConfirmationBottomSheetState = LimitIncreaseConfirmationBottomSheetState(),
    val mascotImageUrl: String = "",

    val mascotChatBoxTextWhiteScreen: String = "",
    val mascotChatBoxTextGreyScreen: String = "",
)
