/*
 * Shows a user's credit line details and credit policies in two lists, filled with data that the
 * presenter fetches on refresh. showCreditLineDetailsAndPolicies puts the first detail in the
 * header and refills the fragment's own lists, which were handed to the adapters in onViewCreated.
 * It then notifies both adapters. After a short delay it reports an idle scroll state to the
 * policies list. Impressions collected by the policy adapter are sent as one analytics event in
 * onStop and then cleared. updateViewState reveals the content on success and shows the progress
 * bar while loading.
 */
package com.talnorix.app.creditline

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.browse.ui.activities.VideoNodePlayerActivity
import com.talnorix.app.core.MainApplication
import com.talnorix.app.core.mvp.view.fragment.MvpFragment
import com.talnorix.app.creditline.adapter.CreditPolicyAdapter
import com.talnorix.app.creditline.adapter.UserCreditLineDetailsAdapter
import com.talnorix.app.creditline.models.CreditLineDetailsAndPolicies
import com.talnorix.app.creditline.models.CreditPolicy
import com.talnorix.app.creditline.models.UserCreditLineDetail
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.toolbar.ToolbarWrapper
import com.talnorix.app.utils.Utils
import com.talnorix.app.views.ImpressionRecyclerView

class CreditLineDetailsFragment : MvpFragment<CreditLineDetailsFragmentPresenter>(), CreditLineDetailsFragmentView {
    @BindView(R.id.main_content_cl)
    lateinit var mainContentConstraintLayout : ConstraintLayout

    @BindView(R.id.toolbar)
    lateinit var toolbar : Toolbar

    @BindView(R.id.header_detail_label_tv)
    lateinit var headerDetailLabelTextView : TextView

    @BindView(R.id.header_detail_tv)
    lateinit var headerDetailTextView : TextView

    @BindView(R.id.credit_details_divider_view)
    lateinit var creditDetailsDividerView : View

    @BindView(R.id.credit_line_details_rv)
    lateinit var creditLineDetailsRecyclerView : RecyclerView

    @BindView(R.id.info_iv)
    lateinit var infoImageView : ImageView

    @BindView(R.id.understand_credit_label_tv)
    lateinit var understandCreditLabelTextView : TextView

    @BindView(R.id.policies_rv)
    lateinit var policiesRecyclerView : ImpressionRecyclerView

    @BindView(R.id.progress_bar)
    lateinit var progressBar : ProgressBar

    /**
     * Holds every detail except the first and is passed to userCreditLineDetailsAdapter; it is a
     * val, so updates clear and refill it in place.
     */
    private val userCreditLineDetails : MutableList<UserCreditLineDetail> = ArrayList()

    /**
     * Passed to creditPoliciesAdapter; the adapter's impression indices are looked up in this list
     * by position.
     */
    private val creditPolicies : MutableList<CreditPolicy> = ArrayList()

    private lateinit var userCreditLineDetailsAdapter : UserCreditLineDetailsAdapter

    private lateinit var creditPoliciesAdapter : CreditPolicyAdapter

    private fun impressCreditPoliciesRecyclerView() {
        // Posts an idle scroll state to the policies list 1000 ms later on the main thread, after
        // the newly bound data has had time to lay out.
        MainApplication.getMainThreadHandler().postDelayed({ policiesRecyclerView.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE) }, 1000)
    }

    // Sends the titles and indices of the policies seen so far, then resets the impressions
    private fun sendCreditPoliciesImpression() {
        // The isInitialized check covers onStop running before onViewCreated has built the
        // adapter; with no impressions, no event is sent.
        if (::creditPoliciesAdapter.isInitialized && creditPoliciesAdapter.impressionSet.isNotEmpty()) {
            val policiTitles = creditPoliciesAdapter.impressionSet.map {
                // An index past the end of the list gives an empty title instead of throwing; for
                // example, impressions {0, 5} with three policies give [title of 0, ""].
                creditPolicies.getOrNull(it)?.creditPolicyTitle ?: ""
            }

            AnalyticsEvent.create(Event.ON_CREDIT_POLICY_IMPRESSION)
                .put("enidarr", policiTitles)
                .put("cardidxarr", creditPoliciesAdapter.impressionSet).build()
                .dispatch()
            // After clearing, a later stop reports only positions recorded after this one, so no
            // position is sent twice.
            creditPoliciesAdapter.impressionSet.clear()
        }
    }

    override fun bindViews(view: View) {
        toolbarWrapper = ToolbarWrapper(
            toolbar, this,
            -1, viewLifecycleOwner
        )
        // Runs during view binding, so the title is set before any data arrives.
        toolbarWrapper.setTitle(TOOLBAR_TITLE)
    }

    override fun onStop() {
        super.onStop()
        // Each time the fragment stops, the impressions collected so far are sent.
        sendCreditPoliciesImpression()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Receives the fragment's own list, which showCreditLineDetailsAndPolicies later clears
        // and refills.
        userCreditLineDetailsAdapter = UserCreditLineDetailsAdapter(userCreditLineDetails)
        creditLineDetailsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        creditLineDetailsRecyclerView.adapter = userCreditLineDetailsAdapter
        creditPoliciesAdapter =
            CreditPolicyAdapter(
                creditPolicies, requireContext(),
                { urlOfVideo: String ->
                    startActivity(
                        VideoNodePlayerActivity.newIntent(
                            requireContext(), Utils.getVideoIdFromUrl(
                                urlOfVideo
                            )
                        )
                    )
                }
            )
        policiesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        policiesRecyclerView.adapter = creditPoliciesAdapter
    }

    override fun refresh() {
        // Clears any error screen before the new fetch starts.
        hideErrorScreen()
        presenter.fetchCreditLineDetailsAndPolicies()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showCreditLineDetailsAndPolicies(creditLineDetailsPolicies: CreditLineDetailsAndPolicies) {
        val userCreditLineDetails = creditLineDetailsPolicies.userCreditLineDetails
        // With an empty input, the list ends up empty and the header keeps its old text; with one
        // detail, only the header is filled.
        this.userCreditLineDetails.clear()
        // The first detail goes into the header, the rest into the list
        for (i in userCreditLineDetails.indices) {
            if (i==0) {
                headerDetailLabelTextView.text = userCreditLineDetails[i].userCreditLineDetailTerm
                headerDetailTextView.text = userCreditLineDetails[i].userCreditLineDetailData
            } else {
                this.userCreditLineDetails.add(userCreditLineDetails[i])
            }
        }
        // Needs onViewCreated to have run first, because the adapter is set there and !! throws
        // otherwise.
        creditLineDetailsRecyclerView.adapter!!.notifyDataSetChanged()
        val creditPolicies = creditLineDetailsPolicies.creditPolicies
        this.creditPolicies.clear()
        this.creditPolicies.addAll(creditPolicies)
        policiesRecyclerView.adapter!!.notifyDataSetChanged()
        // Schedules the impression pass only after the new policies are bound.
        impressCreditPoliciesRecyclerView()
    }

    override fun updateViewState(viewState: ApiViewState) {
        // Success reveals all content views; loading only shows the progress bar. Any other state
        // leaves visibility unchanged, so the progress bar stays visible after a failure.
        if (viewState == ApiViewState.success()) {
            progressBar.visibility = View.GONE
            headerDetailLabelTextView.visibility = View.VISIBLE
            headerDetailTextView.visibility = View.VISIBLE
            creditDetailsDividerView.visibility = View.VISIBLE
            creditLineDetailsRecyclerView.visibility = View.VISIBLE
            infoImageView.visibility = View.VISIBLE
            understandCreditLabelTextView.visibility = View.VISIBLE
            policiesRecyclerView.visibility = View.VISIBLE
        } else if (viewState == ApiViewState.loading()) {
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun createPresenter(): CreditLineDetailsFragmentPresenter {
        return CreditLineDetailsFragmentPresenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_credit_line_details
    }

    override fun getScreenId(): String {
        return SCREEN_ID
    }

    companion object {
        private const val SCREEN_ID = "credit_line_details_fragment"
        private const val TOOLBAR_TITLE = "Credit Terms & Conditions"
        /**
         * Takes no arguments; everything shown comes from the presenter's fetch.
         */
        fun newInstance(): CreditLineDetailsFragment {
            return CreditLineDetailsFragment()
        }
    }
}
