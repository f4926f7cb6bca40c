/*
 * Shows the KYC onboarding screen. Once the activity exists it sets a fixed toolbar, asks the view
 * model to fetch page details, and then observes two LiveData streams. The view-state stream
 * switches between the progress bar, the body and the start button. The details stream fills the
 * images, texts and benefits list, and wires the button and preview clicks. The fetch starts
 * before the observers attach, and LiveData still hands each new observer its latest value, so the
 * loading state is not lost.
 */
package com.talnorix.app.creditlimitincrease.activekyc

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talnorix.app.R
import com.talnorix.app.browse.ui.activities.VideoNodePlayerActivity
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditlimitincrease.activekyc.model.BenefitsList
import com.talnorix.app.creditlimitincrease.activekyc.model.OnBoardingKyc
import com.talnorix.app.databinding.FragmentKycOnboardingBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.ImageLoaderCallback
import com.talnorix.app.utils.imageloader.JtImageLoader
import com.talnorix.app.creditlimitincrease.activekyc.adapter.BenefitsAdapter

class KycOnBoarding : BaseBaseFragment() {
    private lateinit var binding: FragmentKycOnboardingBinding
    private val kycOnBoardingViewModel: KycOnBoardingViewModel by viewModels()
    private lateinit var adapter: BenefitsAdapter

    private fun loadKycDetails() {
        kycOnBoardingViewModel.getKycOnBoardingPageDetail()
    }

    private fun observeKycDetails() {
        kycOnBoardingViewModel.currentViewState.observe(viewLifecycleOwner,
            { apiViewState -> updateViewState(apiViewState) })
        // Runs on every OnBoardingKyc the view model emits. Each run rebinds all views, builds a
        // new adapter and replaces both click listeners, so they always use the latest data.
        kycOnBoardingViewModel.onBoardingKycDetails?.observe(
            viewLifecycleOwner
        ) { onBoardingKyc: OnBoardingKyc ->
            JtImageLoader.with(binding.ivHeadline.context)
                .load(onBoardingKyc.onBoardingIconImageUrl)
                .callback(object : ImageLoaderCallback {
                    override fun onSuccess(): Boolean {
                        return false
                    }

                    override fun onFail(e: Exception): Boolean {
                        return false
                    }
                })
                .into(binding.ivHeadline)

            JtImageLoader.with(binding.ivPreview.context)
                .load(onBoardingKyc.onBoardingVideoPreviewUrl)
                .callback(object : ImageLoaderCallback {
                    override fun onSuccess(): Boolean {
                        return false
                    }

                    override fun onFail(e: Exception): Boolean {
                        return false
                    }
                })
                .into(binding.ivPreview)

            // Replaces the localized title that setToolbar set earlier.
            binding.toolbar.title = onBoardingKyc.onBoardingPageTitle
            binding.tvHeadline.text = onBoardingKyc.onBoardingPageDescription
            binding.tvRvHeader.text = onBoardingKyc.benefitsHeaderLabel
            binding.tvVideoHeader.text = onBoardingKyc.onBoardingVideoLabel
            binding.btnStartKyc.text = onBoardingKyc.onBoardingStartButtonText
            // The video views are only hidden here and never made visible again. A later emission
            // with the flag true leaves them hidden.
            if (!onBoardingKyc.onBoardingShowVideoLayout) {
                binding.videoPreview.visibility = View.GONE
                binding.tvVideoHeader.visibility = View.GONE
            }
            setupList(onBoardingKyc.onBoardingBenefitsList)
            binding.btnStartKyc.setOnClickListener {
                // The link is read from the emission captured by this listener, so a newer
                // emission's listener replaces it.
                openDeeplink(onBoardingKyc.onBoardingDeepLink)
            }
            binding.videoPreview.setOnClickListener { openVideo(onBoardingKyc.onVideoLink) }
        }
    }

    private fun openDeeplink(deeplink: String?) {
        val uri = Uri.parse(deeplink)
        fragmentController.handleDeepLink(uri)
    }

    private fun openVideo(url: String?) {
        // Utils pulls the video id out of the URL. The player activity receives only that id.
        val intent = VideoNodePlayerActivity.newIntent(requireContext(), Utils.getVideoIdFromUrl(url))
        startActivity(intent)
    }
    private fun setToolbar() {
        binding.toolbar.title = MessagesManager.getString(R.string._kyc_on_boarding_title)
        binding.toolbar.setNavigationOnClickListener { view: View? -> fragmentController.goBack() }
    }

    private fun setupList(benefits: List<BenefitsList?>) {
        // A new adapter is built on each details emission rather than updating an existing one.
        adapter = BenefitsAdapter(benefits)
        val layoutManager = LinearLayoutManager(context)
        binding.rvKycBenefit.layoutManager = layoutManager
        binding.rvKycBenefit.setLayoutManager(layoutManager)
        (binding.rvKycBenefit.getItemAnimator() as SimpleItemAnimator?)
            ?.supportsChangeAnimations = true
        binding.rvKycBenefit.adapter = adapter
        binding.rvKycBenefit.clipToPadding = false
    }

    override fun getScreenId(): String {
        return "KycOnboarding_screen"
    }

    /**
     * Order matters: the toolbar gets a title before any data arrives, and observing comes after
     * the fetch request, relying on LiveData replay.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        loadKycDetails()
        observeKycDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentKycOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Hides all three views first, then shows only what the state needs. For example, loading
     * shows just the progress bar; success shows the body and button; an error leaves all three
     * hidden and shows the error screen.
     */
    fun updateViewState(viewState: ApiViewState) {
        binding.progressBar.visibility = View.GONE
        binding.kycBody.visibility = View.GONE
        binding.btnStartKyc.visibility = View.GONE
        if (viewState == ApiViewState.success()) {
            binding.progressBar.visibility = View.GONE
            binding.kycBody.visibility = View.VISIBLE
            binding.btnStartKyc.visibility = View.VISIBLE
        } else if (viewState == ApiViewState.loading()) {
            binding.progressBar.visibility = View.VISIBLE
        } else if (viewState == viewState.failureObject?.let { ApiViewState.error(it) }) {
            showErrorScreen(viewState.failureObject)
        }
    }

    companion object {
        /**
         * Lets Java callers write KycOnBoarding.newInstance() without the Companion qualifier.
         */
        @JvmStatic
        fun newInstance(): KycOnBoarding {
            return KycOnBoarding()
        }
    }
}
