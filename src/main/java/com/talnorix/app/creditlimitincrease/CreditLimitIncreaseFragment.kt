package com.talnorix.app.creditlimitincrease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.FragmentCreditLimitIncreaseBinding
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.ui.theme.MainandroidappTheme
import com.talnorix.app.utils.addAuthToken
import com.talnorix.app.utils.addBzId

class CreditLimitIncreaseFragment : BaseBaseFragment() {
    private val viewModel: CreditLimitIncreaseViewModel by viewModels()

    private fun observeErrorState() {
        viewModel.currentViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState.status) {
                // Only ERROR is acted on here; every other status is ignored by this observer.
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
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // recreating the view does not stack duplicate error handlers.
        observeErrorState()
        val binding = FragmentCreditLimitIncreaseBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            MainandroidappTheme {
                // Deep-link URLs get the bzId and then the auth token appended before the
                // controller handles them.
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
        // Re-requests the limit details after the base refresh runs.
        viewModel.onEvent(CreditLimitIncreaseEvents.GetLimitIncreaseDetails)
    }

    companion object {
        @JvmStatic
        fun newInstance(): CreditLimitIncreaseFragment {
            return CreditLimitIncreaseFragment()
        }
    }
}
