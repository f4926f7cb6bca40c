/*
 * Renders a credit limit increase screen from a view model, reading a state flow for screen
 * content and a LiveData for loading status, and collecting a one-shot event flow while the screen
 * stays in composition. A modal bottom sheet wraps the page, and the state's current bottom sheet
 * type picks what it shows: a confirmation prompt, a request status section, a recent requests
 * prompt, or empty text. The page body shows limit info, a form, the requested amount when
 * present, and a submit button. User actions go to view model methods, and the screen only
 * reflects what its state and status report back.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.talnorix.app.core.StandardScaffold
import com.talnorix.app.creditlimitincrease.components.CreditLimitIncreaseStatusSection
import com.talnorix.app.creditlimitincrease.components.GoToRecentRequestsButton
import com.talnorix.app.creditlimitincrease.components.LimitIncreaseConformation
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.ui.theme.LocalSpacing

/**
 * The opt-in is required because ModalBottomSheetLayout and its sheet state are experimental
 * Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CreditLimitIncreaseScreen(
    viewModel: CreditLimitIncreaseViewModel,
    onOpenDeepLink: (String) -> Unit,
    goBack: () -> Unit
) {
    // Wrapping the callback in updated state means reads of its value see the most recent lambda
    // the caller passed.
    val onOpenDeepLinkState = rememberUpdatedState(newValue = onOpenDeepLink)
    // The State object is kept rather than delegated, so it can be handed to handleEvent and read
    // through value when each event arrives.
    val state = viewModel.state.collectAsState()
    // This is null until the LiveData emits, so the loading comparisons below are false and no
    // loading is shown at first.
    val currentViewState by viewModel.currentViewState.observeAsState()
    val spacing = LocalSpacing.current
    val coroutineScope = rememberCoroutineScope()


    // This separate scope, distinct from the one given to handleEvent, is handed only to the
    // submit confirmation component at the end.
    val coroutineScope2 = rememberCoroutineScope()
    // Keyed on a constant, the effect starts once when the screen enters composition and is not
    // restarted on recomposition. Leaving composition cancels the collection.
    LaunchedEffect(true) {
        viewModel.eventFlow.collect { event ->
            handleEvent(
                event,
                coroutineScope,
                state
            )
        }

    }
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back button has no content, but its click area still calls goBack.
        TopAppBar(
            title = {},
            modifier = Modifier.height(50.dp),
            navigationIcon = {
                IconButton(onClick = { goBack() }) {
                }
            }
        )

        // Showing and hiding the sheet depends on the sheet state stored in the screen state, not
        // on local variables.
        ModalBottomSheetLayout(
            sheetContent = {
                when (state.value.currentBottomSheetType) {
                    is LimitIncreaseBottomSheetType.LimitIncreaseConfirmation -> {
                        LimitIncreaseConformation(
                            warningText = state.value.limitIncreaseConfirmationBottomSheetState.text,
                            confirm = {
                                viewModel.confirmLimitIncrease()
                            },
                            onCancelClick = {
                                viewModel.cancelLimitIncrease()
                            },
                        )
                    }

                    is LimitIncreaseBottomSheetType.BottomSheetIncreaseStatus -> {
                        // isUpdating uses the same loading status as the scaffold, so the status
                        // sheet and the page show progress at the same time.
                        CreditLimitIncreaseStatusSection(
                            limitIncreaseState = state.value.bottomSheetIncreaseLimitState,
                            isUpdating = currentViewState?.status == Status.LOADING,
                            retry = { viewModel.retryLimitIncrease() },
                            close = {
                                viewModel.closeStatus(state.value.modalBottomSheetState)
                            },
                            openWhatsAppDeepLink = onOpenDeepLinkState.value
                        )
                    }

                    is LimitIncreaseBottomSheetType.RecentRequest -> {
                        // This is read while the sheet content composes, so closability reflects
                        // the value at that moment.
                        val isClosable = viewModel.isBottomSheetCloseAllowed.value
                        GoToRecentRequestsButton(
                            goToRecentRequests = { viewModel.openRecentRequests() },
                            close = { viewModel.closeRecentRequests() },
                            isClosable = isClosable
                        )
                    }

                    is LimitIncreaseBottomSheetType.Non -> {
                        // This gives the sheet a composable child even when no real sheet type is
                        // active.
                        Text("")
                    }
                }
            },
            sheetState = state.value.modalBottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            sheetContentColor = Color.Transparent
        ) {
            StandardScaffold(
                modifierToApply = Modifier.fillMaxSize(),
                topBar = {},
                uiComponent = state.value.uiComponent,
                isLoading = currentViewState?.status == Status.LOADING,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(spacing.medium, 0.dp)
                    ) {
                        CreditLimitInfo(
                            creditLimitConfig = state.value.creditLimitConfig,
                            spacing = spacing
                        )

                        CreditLimitIncreaseForm(
                            state = state.value.formState,
                            showASMCheckBox = state.value.creditLimitConfig.isDistributorHasAsm,
                            onAccept = { viewModel.acceptToFollowUpWithASM(it) },
                            onFieldValueChange = { value, field ->
                                viewModel.onFieldValueChange(
                                    value,
                                    field
                                )
                            }
                        )
                        // This block appears only when requestedLimitIncrease is non-null, and its
                        // text form is the label. For example, a value of 5000 shows "5000".
                        state.value.requestedLimitIncrease?.toString()?.let {
                            Spacer(modifier = Modifier.width(16.dp) )
                            TextWithEndIconButton(it)
                            Spacer(modifier = Modifier.height(16.dp) )
                        }
                        // A weight of 1 takes up the leftover column height, which pushes the
                        // submit button to the bottom.
                        Spacer(modifier = Modifier.weight(1.0f))

                        // enabled is fixed to true, so this screen never disables submitting, and
                        // any checks rest with handleSubmitForm. Only the bottom corners are
                        // rounded, by spacing.medium.
                        JTElevatedButton(
                            modifier = Modifier
                                .padding(0.dp)
                                .fillMaxWidth(),
                            onClick = { viewModel.handleSubmitForm() },
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = spacing.medium,
                                bottomStart = spacing.medium
                            ),
                            enabled = true
                        ) {
                            // The text already starts in uppercase, so titlecasing its first
                            // character leaves it as "Next".
                            Text(
                                text = "Next".replaceFirstChar { it.titlecase() },
                                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.W500)
                            )
                        }

                        // This is composed on every recomposition with the current confirmSubmit
                        // value from state, the second coroutine scope, and the view model.
                        ConfirmLimitIncreaseSubmitEventComponent(
                            confirmSubmit = state.value.confirmSubmit,
                            coroutineScope = coroutineScope2,
                            viewModel = viewModel
                        )
                    }
                }
            )
        }

    }
}
