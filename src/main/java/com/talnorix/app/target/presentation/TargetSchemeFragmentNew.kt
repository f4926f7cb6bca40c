/*
 * Hosts the target scheme screen, with two tabs over a ViewPager2 whose pages come from
 * TargetSchemeFragmentAdapter. Tab taps move the pager and pager swipes select the matching tab,
 * so the two stay in step either way. Speech text that reaches onConvertedTextQuery is passed to
 * the view model. The view model answers with a navigation event, which this fragment observes and
 * sends to navigateToProductSearchView. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.talnorix.app.target.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.talnorix.app.R
import com.talnorix.app.core.VoiceBaseBaseFragment
import com.talnorix.app.databinding.FragmentTargetSchemeNewBinding
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.searchv2.models.SearchProductRequest
import com.talnorix.app.target.presentation.common.adapter.TargetSchemeFragmentAdapter

class TargetSchemeFragmentNew : VoiceBaseBaseFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the old view hierarchy after its view
     * is gone.
     */
    private var _binding: FragmentTargetSchemeNewBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var fragmentAdapter: TargetSchemeFragmentAdapter
    /**
     * Scoped to this fragment, so its init block, and with it the load analytics event, runs once
     * per fragment scope, not on every view recreation.
     */
    private val viewModel: TargetSchemeFragmentNewViewModel by viewModels()

    companion object {
        fun newInstance() = TargetSchemeFragmentNew()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTargetSchemeNewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Tab positions are used directly as pager indices, so position 0 is Running Schemes and 1 is
     * Completed Schemes.
     */
    private fun addTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Running Schemes"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Completed Schemes"))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pages are child fragments, so they use this fragment's child manager and lifecycle.
        fragmentAdapter = TargetSchemeFragmentAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = fragmentAdapter

        // Tabs are added before the listeners exist, so the automatic selection of the first added
        // tab does not move the pager.
        addTabs()

        addTablelayoutListeners()
        addPagerCallBacks()
        binding.toolbar.setUpToolBar(
            R.string._target_scheme,
            this@TargetSchemeFragmentNew
        )
        // onVoiceBtnClicked is inherited from the base fragment.
        binding.root.findViewById<FloatingActionButton>(R.id.ic_voice_btn)
            .setOnClickListener { onVoiceBtnClicked() }
        // LiveData hands its latest value to each new observer, for example after the view is
        // recreated, so navigation runs only when getContentIfNotHandled yields a request.
        viewModel.navigateToSearchView.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.getContentIfNotHandled()?.let { request ->
                    navigateToProductSearchView(request)
                }
            })
    }

    private fun addTablelayoutListeners() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Selecting tab 1 sets the page to 1, which fires onPageSelected(1); that
                    // reselects the already selected tab, which lands in the empty
                    // onTabReselected, so the loop ends.
                    binding.viewPager.currentItem = it.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun addPagerCallBacks() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A swipe to page 1 selects tab 1, whose listener sets currentItem to 1; that page
                // is already current, so nothing repeats.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    /**
     * Empty and blank queries are filtered in the view model, not here.
     */
    override fun onConvertedTextQuery(convertedQuery: String?) {
        viewModel.onSpeechToTextQuery(convertedQuery)
    }

    override fun getScreenId(): String {
        return "My Targets"
    }

}
