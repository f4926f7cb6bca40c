/*
 * Shows a channel's landing page as a single RecyclerView inside a nested scroll view, fed by
 * ChannelLandingPageAdapter. The channel id comes from the fragment arguments and is read in
 * onCreateView. The lazily built view model and the presenter then use it. onViewCreated wires
 * observers: the view state drives the progress bar, video items and channel details go to the
 * adapter, and one-shot events open a video screen or a deep link. The view model sends impression
 * events when the fragment is destroyed.
 */
package com.talnorix.app.channellanding

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment
import com.talnorix.app.cdc.CdcContextViewModel
import com.talnorix.app.cdc.CdcVideoFragment
import com.talnorix.app.channellanding.adapter.ChannelLandingPageAdapter
import com.talnorix.app.databinding.FragmentChannelLandingPageBinding
import com.talnorix.app.distributor.utils.ApiViewState
import java.util.HashMap

class ChannelLandingFragment : BaseBrowseFragment<ChannelLandingPresenter>(), ChannelLandingView {
    companion object {
        const val TAG = "Channel Landing Page Fragment"

        @JvmStatic
        fun newInstance(): ChannelLandingFragment {
            return ChannelLandingFragment()
        }

        @JvmStatic
        fun newInstance(channelId: String?): ChannelLandingFragment {
            val fragment = ChannelLandingFragment()
            val args = Bundle()
            args.putString("channel_id", channelId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The factory captures channelId on first access, so nothing may touch viewModel before
     * retrieveValuesFromArgs runs in onCreateView, or it is built with the empty id; it is scoped
     * to this fragment.
     */
    private val viewModel: ChannelLandingPageViewModel by lazy {
        ViewModelProvider(
                this,
                ChannelLandingPageViewModelFactory(channelId, cdcContextViewModel)
        )
                .get(ChannelLandingPageViewModel::class.java)
    }
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance.
     */
    private val cdcContextViewModel by activityViewModels<CdcContextViewModel>()

    private val channelLandingPageAdapter by lazy {
        ChannelLandingPageAdapter(viewModel, cdcContextViewModel)
    }
    private lateinit var binding: FragmentChannelLandingPageBinding

    private var channelId: String = ""

    /**
     * Touches binding, so it only works once onCreateView has run.
     */
    override fun impressYourself() {
        binding.mainRecyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }

    private fun openCdcByChannelVideos() {
        viewModel.openCdcByChannelVideos.observe(viewLifecycleOwner) {
            // A null wrapper or empty content ends the callback; getContentIfNotHandled then gates
            // the replacement, so the video screen opens only when it yields an id.
            it?.peekContent() ?: return@observe
            val videoId = it.getContentIfNotHandled() ?: return@observe
            fragmentController.replaceFragment(CdcVideoFragment.newInstance(videoId))
        }
    }

    private fun openDeepLinkUrl() {
        viewModel.openDeepLinkUrl.observe(viewLifecycleOwner) {
            val deepLinkUrl = it?.getContentIfNotHandled() ?: return@observe
            fragmentController.handleDeepLink(Uri.parse(deepLinkUrl))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChannelLandingPageBinding.inflate(inflater, container, false)
        // Reading arguments here guarantees channelId is set before onViewCreated first touches
        // viewModel.
        retrieveValuesFromArgs()
        return binding.root
    }

    private fun retrieveValuesFromArgs() {
        channelId = arguments?.getString("channel_id") ?: ""
    }


    override fun onDestroy() {
        super.onDestroy()
        // If viewModel was never accessed, this line creates it just to send impressions.
        viewModel.onSendImpressionEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    /**
     * The adapter is attached before the data observers are registered, so the first emitted items
     * already have a list to land in.
     */
    private fun setObservers() {
        setRecyclerView()
        openDeepLinkUrl()
        openCdcByChannelVideos()
        binding.toolbar.setNavigationOnClickListener { fragmentController.goBack() }
        viewModel.currentViewState.observe(viewLifecycleOwner) { updateViewState(it) }
        viewModel.uiVideoItems.observe(viewLifecycleOwner) {
            channelLandingPageAdapter.addVideoItems(it)
        }

        viewModel.channelDetails.observe(viewLifecycleOwner) { channelDetails ->
            channelDetails ?: return@observe
            binding.toolbar.title = channelDetails.channelName()
            channelLandingPageAdapter.setChannelDetails(channelDetails)
        }
    }

    private fun setRecyclerView() {
        binding.mainRecyclerView.itemAnimator = null
        binding.mainRecyclerView.setHasFixedSize(true)
        binding.mainRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mainRecyclerView.adapter = channelLandingPageAdapter
        // Load the next page once the list no longer fills the visible scroll area
        binding.nestedScrollView.post {
            // Posting runs after layout, so both heights are measured; e.g. scroll view 1200 tall,
            // scrollY 0 and list 900 tall gives 1200 >= 900, so the next page loads, while a
            // 2000-tall list does not.
            val nestedRecyclerViewContentHeight = binding.mainRecyclerView.height
            val totalScrollViewHeight = binding.nestedScrollView.height
            if(isValidScrollState(totalScrollViewHeight + binding.nestedScrollView.scrollY, nestedRecyclerViewContentHeight))
                tryLoadingMoreVideos()

        }
    }

    private fun tryLoadingMoreVideos() {
        // A null hasMoreVideos counts as no more pages, and the in-progress check keeps a second
        // page request from starting while one is pending.
        if (viewModel.hasMoreVideos.value == true && !viewModel.isChannelVideosApiCallInProgress()) {
            viewModel.loadChannelVideosNextPage()
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_channel_landing_page

    /**
     * Passes whatever channelId holds at the moment the base class asks for the presenter.
     */
    override fun createPresenter(): ChannelLandingPresenter {
        return ChannelLandingPresenter(channelId)
    }


    override fun showEmptyPlaceholder() {
    }

    override fun bindViews(view: View?) {}
    override fun getScreenId(): String = TAG
    private fun isValidScrollState(scrolledBy:Int, nestedRecyclerViewContentHeight: Int): Boolean = scrolledBy >= nestedRecyclerViewContentHeight
    override fun setBrowseMerch(
        browseNodeModel: BrowseNodeModel,
        cardAdapterHashMap: HashMap<BrowseNodeModel?, CardRecyclerViewAdapter>,
        cardViewPagerAdapterMap: HashMap<BrowseNodeModel?, CardViewPagerAdapter>,
        onBrowseCardClickListener: OnBrowseCardClickListener,
    ) {
        // Forwards the browse data unchanged to the adapter, which renders it inside the single
        // list.
        channelLandingPageAdapter.setBrowseMerch(
            browseNodeModel,
            cardAdapterHashMap,
            cardViewPagerAdapterMap,
            onBrowseCardClickListener,
        )
    }

    /**
     * Hides the spinner first, so any state that matches no branch leaves it hidden.
     */
    fun updateViewState(viewState: ApiViewState) {
        binding.progressBar.progressBarLarge.visibility = View.GONE
        when (viewState) {
            ApiViewState.success() -> binding.progressBar.progressBarLarge.visibility = View.GONE
            ApiViewState.loading() -> binding.progressBar.progressBarLarge.visibility = View.VISIBLE
            // Builds an error state from the failure object and matches when it equals viewState;
            // a null failure object makes this branch compare against null, which never matches.
            viewState.failureObject?.let { ApiViewState.error(it) } -> {
                showErrorScreen(viewState.failureObject)
            }
        }
    }

}
