/*
 * Shows a swipeable feed of videos in a ViewPager2 and connects it to the view models that drive
 * playback, quizzes, sharing and coach marks. One of three newInstance factories records a source
 * in the arguments. onCreateView reads that source and seeds the feed from either a parcelable
 * video list or a single video id. onViewCreated then wires the observers: feed items go to the
 * adapter, quiz states open bottom sheets, and other events handle deep links, channel navigation,
 * the share chooser and progress or error display. Lifecycle callbacks are forwarded to the view
 * model, and the screen is kept on while the view exists.
 */
package com.talnorix.app.cdc

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.getkeepsafe.taptargetview.TapTargetView
import com.talnorix.app.R
import com.talnorix.app.cdc.adapter.CdcVideoScrollerAdapter
import com.talnorix.app.channellanding.ChannelLandingFragment
import com.talnorix.app.channellanding.OpenVideosByChannel
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.FragmentCdcVideoBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.show_case.TapTargetGenerator
import com.talnorix.app.utils.show_case.TapTargetTypes
import kotlinx.coroutines.launch

/**
 * Implements BottomSheetInterface so the quiz sheets, which receive this fragment in newInstance,
 * can call back into onIconChange and onBottomSheetDismissed.
 */
class CdcVideoFragment : BaseBaseFragment(), BottomSheetInterface {
    companion object {
        const val TAG: String = "CDC Fragment"
        /**
         * The enum name is stored as a string under "source", and retrieveArguments compares it
         * against that name.
         */
        enum class Source {
            Default,
            ByVideoId,
            ByListOfVideos
        }

        /**
         * Stores the id under "video_id" and marks the source ByVideoId, so retrieveArguments
         * takes the single-video path.
         */
        fun newInstance(videoId: String): CdcVideoFragment {
            val bundle = Bundle().apply {
                putString("video_id", videoId)
                putString("source", Source.ByVideoId.name)
            }
            val fragment = CdcVideoFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Marks the source ByListOfVideos so retrieveArguments reads the parcelable from "videos"
         * instead of a video id.
         */
        fun newInstance(openVideosByChannel: OpenVideosByChannel): CdcVideoFragment {
            val bundle = Bundle().apply {
                putParcelable("videos", openVideosByChannel)
                putString("source", Source.ByListOfVideos.name)
            }
            val fragment = CdcVideoFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * No "video_id" is stored, so retrieveVideoIdFromArgs falls back to an empty string for
         * this source.
         */
        fun newInstance() = CdcVideoFragment().apply {
            arguments = Bundle().apply {
                putString("source", Source.Default.name)
            }
        }
    }

    override fun getScreenId(): String {
        return TAG
    }

    private lateinit var binding: FragmentCdcVideoBinding
    /**
     * Fragment-scoped view model built through a factory that receives the activity-scoped context
     * view model, so it can read state shared across fragments of the same activity.
     */
    internal val viewModel: CdcVideoViewModel by lazy {
        ViewModelProvider(
            this,
            CdcVideoViewModelFactory(
                cdcContextViewModel
            )
        ).get(CdcVideoViewModel::class.java)
    }

    private val cdcContextViewModel: CdcContextViewModel by activityViewModels()
    private val shareViewModel: ShareViewModel by activityViewModels()

    /**
     * One adapter holds all three view models; it is lazy, so the same instance is used by
     * setupRecyclerView, the items observer and the icon and playback callbacks.
     */
    private val cdcVideoScrollerAdapter by lazy {
        CdcVideoScrollerAdapter(viewModel, cdcContextViewModel,shareViewModel)
    }

    private fun handleDeepLinkUrl() {
        viewModel.openDeepLinkUrl.observe(viewLifecycleOwner) {
            // A value is only acted on when getContentIfNotHandled returns non-null; the string is
            // parsed into a Uri and passed to the fragment controller.
            it?.getContentIfNotHandled()?.let {
                val uri = Uri.parse(it)
                fragmentController.handleDeepLink(uri)
            }
        }
    }

    private fun handleQuizState() {
        viewModel.openQuiz.observe(viewLifecycleOwner) {
            // Runs in the view lifecycle scope so fetchDisabledBasicDetails can complete before
            // the disabled-quiz sheet is built, and the work stops with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                if (!it.isNullOrEmpty())
                    if (it == CdcConstants.QUIZ_DISABLED) {
                        // The same tag is used to check and to show, so a sheet that is already
                        // visible is not opened a second time.
                        if (!isQuizBottomSheetOpen("Disabled Quiz Fragment")) {
                            val basicDetails =
                                viewModel.fetchDisabledBasicDetails()
                            val bottomSheetDialog =
                                QuizDisabledBottomSheetFragment.newInstance(
                                    viewModel.currentVideoId,
                                    basicDetails,
                                    this@CdcVideoFragment
                                )
                            bottomSheetDialog.show(
                                parentFragmentManager,
                                "Disabled Quiz Fragment"
                            )
                            // Playback is paused only when a new sheet is actually shown.
                            viewModel.onPause()
                        }
                    } else if (it == CdcConstants.QUIZ_ENABLED || it == CdcConstants.QUIZ_RESUMABLE || it == CdcConstants.QUIZ_FINISHED || it == CdcConstants.QUIZ_AUTO_POPUP) {
                        if (!isQuizBottomSheetOpen("QUIZ Fragment")) {
                            val bottomSheetDialog = QuizBottomSheetFragment.newInstance(
                                viewModel.currentVideoId,
                                viewModel.quizID.value, this@CdcVideoFragment
                            )
                            bottomSheetDialog.show(
                                parentFragmentManager,
                                "QUIZ Fragment"
                            )
                            viewModel.onPause()
                        }
                    }
            }
        }
    }

    private fun handleUiVideoItems() {
        viewModel.uiVideoItems.observe(viewLifecycleOwner,
            Observer {
                cdcVideoScrollerAdapter.addVideoItems(it)
                // Jumps without animation after the items are added, so the target position
                // already exists in the adapter.
                if (viewModel.shouldScrollToPosition()) {
                    binding.viewPager.setCurrentItem(viewModel.getScrollToPosition(), false)
                }
            }
        )
    }

    internal fun isQuizBottomSheetOpen(tag: String) = fragmentController.isFragmentVisible(tag)

    private fun openChannelLandingPage() {
        viewModel.observeChannelLandingPage.observe(viewLifecycleOwner) {
            val channelId = it?.getContentIfNotHandled()
            channelId?.let { channelId ->
                fragmentController.replaceFragment(ChannelLandingFragment.newInstance(channelId))
            }
        }
    }

    private fun retrieveArguments() {
        // Any value other than ByListOfVideos, including a missing source, takes the single-video
        // path.
        if (arguments?.get("source") != null && arguments?.get("source") == Source.ByListOfVideos.name) {
            retrieveVideosFromArgs()
        } else {
            retrieveVideoIdFromArgs()
        }
    }

    private fun retrieveVideoIdFromArgs() {
        val videoId: String = arguments?.getString("video_id") ?: ""
        viewModel.initialiseVideoFeed(videoId)
    }

    private fun retrieveVideosFromArgs() {
        // Requires "videos" to be present for the list source, because the cast to a non-null type
        // throws on a missing value.
        val openVideosByChannel: OpenVideosByChannel =
            arguments?.get("videos") as OpenVideosByChannel
        viewModel.initialiseVideoFeed(openVideosByChannel)
    }

    override fun onIconChange() {
        cdcVideoScrollerAdapter.changeQuizIcon()
    }

    private fun setObservers() {
        handleQuizState()
        handleDeepLinkUrl()
        setupRecyclerView()
        handleUiVideoItems()
        openChannelLandingPage()
        binding.back.setOnClickListener {
            fragmentController.goBack()
        }

        // Both the feed and the share view model drive the same progress and error UI, so
        // whichever emits last sets what is shown.
        viewModel.currentViewState.observe(viewLifecycleOwner) {
            updateViewState(it)
        }

        shareViewModel.currentViewState.observe(viewLifecycleOwner) {
            updateViewState(it)
        }

        viewModel.videoPlayPause.observe(viewLifecycleOwner) {
            // Any non-empty value toggles playback through the adapter; the content itself is not
            // inspected.
            if(!it.isNullOrEmpty()){
                cdcVideoScrollerAdapter.videoPlayOrStop()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Disables itself before calling onBackPressed so the dispatcher does not route
                // the press back into this callback, then notifies the view model.
                override fun handleOnBackPressed() {
                    this.isEnabled = false
                    activity?.onBackPressed()
                    viewModel.onCdcBackPressed()
                }
            })

        viewModel.handleQuizCoachState.observe(viewLifecycleOwner) {
            if (it != null) {
                showCoachMarkerForQuiz(it)
            }

        }

        viewModel.handleChannelCoachState.observe(viewLifecycleOwner) {
            if (it != null) {
                showChannelCoachMarker(it)
            }
        }

        shareViewModel.openAppChooserDialog.observe(viewLifecycleOwner) {
            // The share intent is wrapped in a system chooser and started from the hosting
            // activity.
            it.getContentIfNotHandled()?.let { intent ->
                requireActivity().startActivity(
                    Intent.createChooser(
                        intent,
                        "Share Via"
                    )
                )
            }
        }
    }

    private fun setupRecyclerView() {
        binding.viewPager.adapter = cdcVideoScrollerAdapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Example: with 10 items, settling on index 9 and then reaching idle triggers a
                // next-page load, but only while no feed request is running and more videos are
                // flagged.
                if (isValidScrollState(state) && shouldLoadNextPage()) {
                    viewModel.loadUserFeedNextPage()
                }
            }
        })
    }

    private fun shouldLoadNextPage(): Boolean {
        // A null hasMoreVideos counts as false, so no page is requested until the view model has
        // reported that more exist.
        return binding.viewPager.currentItem == cdcVideoScrollerAdapter.itemCount - 1 && !viewModel.getIsUserFeedApiLoading() && viewModel.hasMoreVideos.value == true
    }

    private fun showChannelCoachMarker(view: View) {
        // Waits one second before showing the coach mark; the isAdded check skips everything if
        // the fragment was detached in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                // The coach mark is recorded as displayed before the channel view is looked up, so
                // it is recorded even when channel_layout is not found.
                viewModel.onCdcChannelCoachDisplayed()
                val channelView =
                    view.findViewById<View>(R.id.channel_layout)
                if (channelView != null) {
                    TapTargetGenerator(
                        requireActivity(),
                        channelView,
                        TapTargetTypes.LPCoach
                    ).setCancelable(true)
                        .setListener(object : TapTargetView.Listener() {
                            override fun onTargetClick(view: TapTargetView) {
                                super.onTargetClick(view)
                                viewModel.onCdcChannelCoachClicked()
                            }
                        })
                        .setCancelable(true)
                        .buildAndShow()
                }
            }
        }, 1000L)
    }

    private fun showCoachMarkerForQuiz(view: View) {
        // Same flow as the channel coach mark, but with a 500 ms delay and the ic_quiz view as the
        // target.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                viewModel.onCdcQuizCoachDisplayed()
                val quizView =
                    view.findViewById<View>(R.id.ic_quiz)
                if (quizView != null) {
                    TapTargetGenerator(
                        requireActivity(),
                        quizView,
                        TapTargetTypes.QuizCoachMarker
                    )
                        .setCancelable(true)
                        .setListener(object : TapTargetView.Listener() {
                            override fun onTargetClick(view: TapTargetView) {
                                super.onTargetClick(view)
                                viewModel.onCdcQuizCoachClicked()

                            }
                        })
                        .setCancelable(true)
                        .buildAndShow()
                }
            }
        }, 500L)
    }

    /**
     * SCROLL_STATE_SETTLING is excluded, so a next-page check runs when the pager comes to rest or
     * when a drag starts.
     */
    private fun isValidScrollState(state: Int) =
        state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_DRAGGING

    override fun onBottomSheetDismissed(isSuccessfulSheetInteraction: Boolean) {
        viewModel.onBottomSheetDismissed(isSuccessfulSheetInteraction)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCdcVideoBinding.inflate(inflater, container, false)
        // Keeps the screen on while the view exists; the flag is cleared again in onDestroyView.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Runs on each view creation, so the feed is initialised again whenever the view is
        // recreated from the same arguments.
        retrieveArguments()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
        // Detaches the adapter from the pager when the fragment is destroyed.
        binding.viewPager.adapter = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onCdcVideoResumedFg()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    fun updateViewState(viewState: ApiViewState) {
        // Hides the progress bar first, so a state that matches no branch leaves it hidden.
        binding.progressBar.visibility = View.GONE

        when {
            // States are matched by equality against values built with the ApiViewState factories.
            viewState == ApiViewState.success() -> {
                binding.progressBar.visibility = View.GONE
            }

            viewState == ApiViewState.loading() -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            else -> {
                // The error screen is shown only when a failure object is present and the state
                // equals an error built from that same object.
                viewState.failureObject?.let { failureObject: RestFailureObject ->
                    if (viewState == ApiViewState.error(failureObject)) {
                        showErrorScreen(viewState.failureObject)
                    }
                }
            }
        }
    }
}
