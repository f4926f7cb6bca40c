/*
 * Shows the user's scratch-card rewards in a two-column grid fed by a RewardViewModel shared at
 * activity scope. onCreateView inflates the binding and reads the toolbar flag, and
 * onActivityCreated later gets the ViewModel, builds the adapter and grid, and attaches observers,
 * so the flag is already known when the adapter decides whether to show its header. The ViewModel
 * pushes whole reward lists into the adapter, while a scroll listener asks it for further pages.
 * Card taps arrive either as a ViewModel event or as direct adapter callbacks, and both paths open
 * a ScratchCardRevealFragment and call sendOnScratchedCardClicked.
 */
package com.talnorix.app.rewards

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.core.MainApplication
import com.talnorix.app.databinding.FragmentRewardsBinding
import com.talnorix.app.home.homepage.HomePageFragment
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.repository.rest.RestFailureType
import com.talnorix.app.rewards.models.ScratchCardEventInfo
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo
import com.talnorix.app.rewards.scratchcard.ScratchCardBottomSheetListener
import com.talnorix.app.rewards.scratchcard.ScratchCardRevealFragment

class RewardsFragment : BaseBaseFragment(), RewardListener, ScratchCardBottomSheetListener {

    private lateinit var binding: FragmentRewardsBinding
    /**
     * Stays false until onCreateView reads the argument; setupRecyclerView reads it through
     * showRewardsHeaderLayout, which runs after that.
     */
    private var showToolbar: Boolean = false
    private lateinit var viewModel: RewardViewModel
    private lateinit var rewardsPagingAdapter: RewardsPagingAdapter

    companion object {
        /**
         * The flag goes into the arguments Bundle rather than a field, so the framework restores
         * it when it recreates the fragment.
         */
        fun newInstance(showToolbar: Boolean = false): RewardsFragment {
            val fragment = RewardsFragment()
            val args = Bundle()
            args.putBoolean(ARG_SHOW_TOOLBAR, showToolbar)
            fragment.arguments = args
            return fragment
        }

        private const val ARG_SHOW_TOOLBAR = "showToolbar"
    }

    /**
     * The listener's loading, last-page and load-more checks are routed back to this fragment's
     * ViewModel-backed methods; the numeric arguments are passed through unchanged.
     */
    private fun createPaginationScrollListener(layoutManager: GridLayoutManager): EnhancedPaginationScrollListener {
        return object : EnhancedPaginationScrollListener(
            layoutManager,
            2,
            1000L,
            10
        ) {
            override fun isLoading(): Boolean = isPaginationLoading()

            override fun isLastPage(): Boolean = isPaginationLastPage()

            override fun loadMoreItems() = triggerLoadMoreRewards()
        }
    }

    /**
     * Posts a fake idle scroll state one second later on the main thread, so the
     * impression-tracking list re-checks its visible rows without a real user scroll.
     */
    private fun enqueueImpression() {
        MainApplication.getMainThreadHandler().postDelayed({
            binding.scratchCardRv.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        }, 1000)
    }


    private fun isPaginationLastPage(): Boolean {
        return viewModel.isLastPage
    }

    private fun isPaginationLoading(): Boolean {
        // Either a page load or the initial load blocks further paging; a null LiveData value
        // counts as not loading.
        return viewModel.isLoadingMoreRewards.value == true || viewModel.isLoading.value == true
    }

    private fun openScratchCardDetailsScreen(scratchCardUiInfo: ScratchCardUiInfo) {
        getFragmentController().addFragmentWithAddingToBackstack(
            ScratchCardRevealFragment.newInstance(scratchCardUiInfo, "REWARDS")
        )
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again with the next view.
     */
    private fun setObservers() {
        // Observe paginated rewards from ViewModel
        viewModel.paginatedRewards.observe(viewLifecycleOwner, Observer { rewards ->
            rewardsPagingAdapter.submitList(rewards)
            // An empty list hides the whole grid, including the header and footer rows the adapter
            // would still produce.
            binding.scratchCardRv.visibility = if (rewards.isEmpty()) View.GONE else View.VISIBLE
            enqueueImpression()
        })

        // Observe loading state for pagination
        viewModel.isLoadingMoreRewards.observe(viewLifecycleOwner, Observer { isLoadingMore ->
            rewardsPagingAdapter.setLoading(isLoadingMore)
        })

        // Only DATA_INCONSISTENT failures whose response text contains "scratch card" raise a
        // dialog here; every other failure is ignored by this observer.
        viewModel.restFailureObject.observe(viewLifecycleOwner, Observer { it ->
            if (it != null && it.type == RestFailureType.DATA_INCONSISTENT && it.failureResponse?.contains(
                    "scratch card"
                ) == true
            ) {
                showErrorMessage("Scratch Card Error", it.failureResponse ?: "Unable to update scratch card")
            }
        })

        viewModel.openScratchCardDetailsEvent.observe(viewLifecycleOwner, Observer {
            // When contentIfNotHandled yields null, the event is skipped and nothing is opened or
            // reported.
            val content = it.contentIfNotHandled ?: return@Observer
            // The back stack is cleared relative to HomePageFragment before the reveal screen is
            // pushed onto it.
            getFragmentController().clearFragmentBackStack(
                HomePageFragment::class.java.canonicalName, false
            )
            openScratchCardDetailsScreen(content.scratchCardUiInfo)
            viewModel.sendOnScratchedCardClicked(getScreenId(), content)

        })
    }

    private fun setupRecyclerView() {
        rewardsPagingAdapter = RewardsPagingAdapter(
            this,
            showHeaderLayout = showRewardsHeaderLayout(),
        )

        val layoutManager = GridLayoutManager(context, 2)

        // Set custom SpanSizeLookup so header and footer span the full width
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemViewType = rewardsPagingAdapter.getItemViewType(position)
                return when (itemViewType) {
                    RewardsPagingAdapter.ITEM_VIEW_TYPE_HEADER -> 2

                    RewardsPagingAdapter.ITEM_VIEW_TYPE_ITEM -> 1

                    RewardsPagingAdapter.ITEM_VIEW_TYPE_FOOTER -> 2

                    else -> 1
                }
            }
        }

        binding.scratchCardRv.apply {
            this.layoutManager = layoutManager
            this.adapter = rewardsPagingAdapter
            clipToPadding = false
            // Drawing into the padding lets rows scroll under it, and turning off nested scrolling
            // stops the grid from passing scroll gestures to a scrolling parent.
            isNestedScrollingEnabled = false

            addOnScrollListener(createPaginationScrollListener(layoutManager))
        }

        // Turns on impression tracking, which enqueueImpression later prompts through fake
        // scroll-state changes.
        binding.scratchCardRv.enableImpression()
    }

    /**
     * Builds a one-button error dialog; a null title or message falls back to localized generic
     * strings.
     */
    private fun showErrorMessage(title: String?, message: String?) {
        val md = MaterialDialog(requireContext())
        md.title(text = title ?: MessagesManager.getString(R.string._oops))
        md.message(text = message ?: MessagesManager.getString(R.string._some_prob_msg))
        md.positiveButton(text = MessagesManager.getString(R.string._close)) {
            md.dismiss()
        }
        md.icon(res = R.drawable.ic_error_outline)
        md.show()
    }


    override fun getScreenId(): String = "rewards_screen"

    /**
     * The rewards header is shown only when the toolbar is hidden.
     */
    private fun showRewardsHeaderLayout() = !showToolbar

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so the same ViewModel instance and its loaded rewards are shared
        // with other fragments of that activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(RewardViewModel::class.java)

        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update along with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // The observers call into rewardsPagingAdapter, so the adapter has to exist before
        // setObservers runs.
        setupRecyclerView()
        setObservers()

        // Toggle toolbar visibility based on showToolbar flag
        binding.toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
    }

    override fun onClickMyRewardsScratchedCard(position: Int) {
        // The position counts the header row, so the adapter's header count is passed along for
        // the ViewModel to account for it.
        viewModel.onClickMyRewardsScratchedCard(position, rewardsPagingAdapter.getHeaderViewTypeCount())
    }

    /**
     * Triggers the ViewModel to load more rewards for pagination.
     * Called by the scroll listener when the user scrolls to the bottom.
     */
    private fun triggerLoadMoreRewards() {
        viewModel.loadMoreRewards()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRewardsBinding.inflate(inflater, container, false)
        // Arguments are null when the fragment is created without newInstance; in that case the
        // toolbar is hidden.
        showToolbar = arguments?.getBoolean(ARG_SHOW_TOOLBAR, false) ?: false
        // The toolbar's navigation icon pops back through the fragment controller.
        binding.toolbar.setNavigationOnClickListener {
            getFragmentController().goBack()
        }

        binding.toolbar.title = MessagesManager.getString(R.string._my_rewards)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * A URL that fails to parse or to route is reported to ErrorConsumer instead of crashing the
     * screen.
     */
    override fun openCtaLink(url: String) {
        try {
            val ctaLinkUri = Uri.parse(url)
            getFragmentController().handleDeepLink(ctaLinkUri)
        } catch (e: Exception) {
            ErrorConsumer.sendError(e)
        }
    }

    override fun openDetails(
        scratchcard: ScratchCardUiInfo,
        position: Int
    ) {
        openScratchCardDetailsScreen(scratchcard)
        // Unlike the event path, this path opens the reveal screen without clearing the back
        // stack.
        viewModel.sendOnScratchedCardClicked(getScreenId(), ScratchCardEventInfo(scratchcard, position))
    }

    override fun openShopNow() {
        // Routes to the internal "home" deep link and then reports the tap through the ViewModel.
        getFragmentController().handleDeepLink(Uri.parse(InternalDeepLink().getInternalDeepLink(
            "home")))
        viewModel.sendOnShopNowClicked(getScreenId())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each visibility change, whether shown or hidden, schedules a fresh impression pass.
        enqueueImpression()
    }
}
