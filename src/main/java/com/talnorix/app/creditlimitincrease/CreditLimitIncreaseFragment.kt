/*
 * Shows the credit limit increase screen inside a fragment. The fragment inflates a view binding
 * whose compose view renders CreditLimitIncreaseScreen, passing callbacks that send deep links and
 * back presses through fragmentController. The screen reads the view model in three ways: the
 * state flow for content, the event flow for one-off events handled by
 * CreditLimitIncreaseCollector, and the LiveData view state for loading and errors. A modal bottom
 * sheet picks its content from the current bottom sheet type in state, and a scaffold beneath it
 * hosts the list content. Calling refresh asks the view model to load the limit increase details
 * again.
 */
package com.talnorix.app.creditlimitincrease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.core.StandardScaffold
import com.talnorix.app.creditlimitincrease.components.CreditLimitIncreaseStatusSection
import com.talnorix.app.creditlimitincrease.components.GoToRecentRequestsButton
import com.talnorix.app.creditlimitincrease.components.LimitIncreaseConformation
import com.talnorix.app.databinding.FragmentCreditLimitIncreaseBinding
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.ui.theme.LocalSpacing
import com.talnorix.app.ui.theme.MainandroidappTheme
import com.talnorix.app.utils.addAuthToken
import com.talnorix.app.utils.addBzId

class CreditLimitIncreaseFragment : BaseBaseFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so the error observer and the
     * composable screen share one instance.
     */
    private val viewModel: CreditLimitIncreaseViewModel by viewModels()

    private fun observeErrorState() {
        // Only ERROR triggers a reaction here; LOADING is shown by the composable, and every other
        // status is ignored.
        viewModel.currentViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState.status) {
                Status.ERROR -> {
                    showErrorScreen(viewState.failureObject)
                }

                else -> {}
            }
        }
    }

    override fun getScreenId(): String {
        return "credit_limit_increase"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and registered again on the next onCreateView.
        observeErrorState()
        val binding = FragmentCreditLimitIncreaseBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            MainandroidappTheme {
                // Each URL becomes a Uri, then addBzId and addAuthToken are applied, in that
                // order, before the link goes to fragmentController.
                CreditLimitIncreaseScreen(viewModel = viewModel, onDeepLink = { url ->
                    fragmentController.handleDeepLink(url.toUri().addBzId().addAuthToken())
                }, onBackClick = {
                    fragmentController.goBack()
                })
            }
        }
        return binding.root
    }

    override fun refresh() {
        super.refresh()
        // After the base refresh, the details are reloaded through the same event path the screen
        // uses, so new data reaches the UI through the state flow.
        viewModel.onEvent(CreditLimitIncreaseEvents.GetLimitIncreaseDetails)
    }

    companion object {
        @JvmStatic
        fun newInstance(): CreditLimitIncreaseFragment {
            return CreditLimitIncreaseFragment()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CreditLimitIncreaseScreen(
    viewModel: CreditLimitIncreaseViewModel,
    onDeepLink: (String) -> Unit,
    onBackClick: () -> Unit
) {
    // Holds the latest onDeepLink, so the status sheet always opens links through the current
    // callback even if the caller passes a new lambda on recomposition.
    val onOpenDeepLinkState = rememberUpdatedState(newValue = onDeepLink)
    // Kept as a State object rather than delegated, because the collector and the list items
    // read the value current when they run.
    val state = viewModel.state.collectAsState()
    // This stays null until the LiveData emits, so the status checks below compare with == and
    // yield false rather than throwing.
    val currentViewState by viewModel.currentViewState.observeAsState()
    val spacing = LocalSpacing.current
    val coroutineScope = rememberCoroutineScope()


    // A second scope, handed only to the slider. The first scope shows and hides the sheet.
    val sliderCoroutineScope = rememberCoroutineScope()
    // The constant key starts the collection once, when the screen enters composition, and cancels
    // it when the screen leaves. The collector gets the sheet scope and the live state so it can
    // show or hide the sheet.
    LaunchedEffect(true) {
        viewModel.eventFlow.collect(CreditLimitIncreaseCollector(coroutineScope, state))
    }
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This bar provides the visible title and back button, which is why the scaffold below
        // gets an empty top bar.
        TopAppBar(
            title = CreditLimitIncreaseFragmentComposableSingletons.topBarTitle,
            modifier = Modifier.height(50.dp),
            navigationIcon = {
                IconButton(onClick = GoBackLambda(onBackClick), content = CreditLimitIncreaseFragmentComposableSingletons.backArrowIcon)
            }
        )

        // The content of the sheet follows state.value.currentBottomSheetType, so changing that
        // field in state switches which section appears.
        ModalBottomSheetLayout(
            sheetContent = {
                when (state.value.currentBottomSheetType) {
                    is LimitIncreaseBottomSheetType.LimitIncreaseConfirmation -> {
                        LimitIncreaseConformation(
                            text = state.value.limitIncreaseConfirmationBottomSheetState.text,
                            onClick = ConfirmIncreaseLimitClick(viewModel),
                            onCloseClick = HideBottomSheetClick(viewModel),
                        )
                    }

                    is LimitIncreaseBottomSheetType.BottomSheetIncreaseStatus -> {
                        CreditLimitIncreaseStatusSection(
                            state = state.value.bottomSheetIncreaseLimitState,
                            showLoading = currentViewState?.status == Status.LOADING,
                            onCloseClick = HideBottomSheetAction(viewModel),
                            onCancelRequestClick = CancelRequestClick(viewModel, state),
                            onOpenDeepLink = onOpenDeepLinkState.value
                        )
                    }

                    is LimitIncreaseBottomSheetType.RecentRequest -> {
                        // This value is read during composition and decides whether the recent
                        // requests sheet shows its header with the close control.
                        val isClosable = viewModel.isBottomSheetCloseAllowed.value
                        GoToRecentRequestsButton(
                            onClick = RecentRequestsClick(viewModel),
                            onCloseClick = HideBottomSheetDismiss(viewModel),
                            showHeader = isClosable
                        )
                    }

                    is LimitIncreaseBottomSheetType.Non -> {
                        // The Non type renders an empty Text as placeholder sheet content.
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
                topBar = CreditLimitIncreaseFragmentComposableSingletons.emptyTopBar,
                uiComponent = state.value.uiComponent,
                showLoading = currentViewState?.status == Status.LOADING,
                content = { padding ->
                    CreditLimitIncreaseListContent(padding, spacing, state, viewModel, sliderCoroutineScope)
                }
            )
        }

    }
}
