/*
 * Shows the list of past target schemes inside a browse fragment. Its SimpleBrowsePagePresenter is
 * built for the "completed_target_scheme" node and is also published to an activity-scoped
 * PresenterViewModel. The view binding exists only between onCreateView and onDestroyView, so
 * every method that touches views must run inside that window. The presenter supplies the adapter
 * through setAdapterData, which adds a divider for one card type, turns impression tracking on or
 * off and forwards scroll changes back to the presenter. The empty and non-empty callbacks switch
 * between the list and a retry page that is reused to show a no-targets message.
 */
package com.talnorix.app.target.presentation.targetschemepast

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.fragments.SimpleBrowsePageFragment
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment
import com.talnorix.app.browse.ui.itemdecorators.ListItemDecoration
import com.talnorix.app.browse.ui.presenters.SimpleBrowsePagePresenter
import com.talnorix.app.browse.ui.views.SimpleBrowsePage
import com.talnorix.app.databinding.FragmentTargetSchemeRunningBinding
import com.talnorix.app.globalPresenterContext.PresenterViewModel
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager

class TargetSchemePastFragment : BaseBrowseFragment<SimpleBrowsePagePresenter>(), SimpleBrowsePage {

    override fun getScreenId(): String {
        return "Target Scheme past"
    }

    private val uiNode = "completed_target_scheme"

    private var _binding : FragmentTargetSchemeRunningBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private var dividerItemDecoration: DividerItemDecoration? = null

    private val targetSchemeBinding get() = binding

    private val viewModel: TargetSchemePastViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

       _binding = FragmentTargetSchemeRunningBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)

        CustomerProfileManager.getCustomerDetails().businessId
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive while
        // the fragment itself outlives its view.
        _binding = null
    }

    override fun getPageType(): String {
        return uiNode
    }

    override fun impressYourself() {
        binding.recyclerview.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }

    /**
     * Called when the presenter has content: the list is shown and the spinner and retry page are
     * hidden.
     */
    override fun hideEmptyPlaceHolder() {
        setSuccessState();
    }

    override fun showEmptyPlaceholder() {
        setEmptyState();
    }

    override fun setAdapterData(adapter: RecyclerView.Adapter<*>?, cardType: Int) {
        // The divider is added only for a CardRecyclerViewAdapter with card type 8; other adapters
        // get no decoration from this call.
        if (adapter is CardRecyclerViewAdapter && cardType == 8) {
            // The decoration is built once and reused, so later adapter changes apply the same
            // object again.
            if (dividerItemDecoration == null) {
                dividerItemDecoration = ListItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL,
                    12
                )

                val dividerDrawable =  ResourcesCompat.getDrawable(requireContext().resources, R.drawable.vertical_line_divider, requireContext().theme)
                dividerDrawable?.let {
                    (dividerItemDecoration as ListItemDecoration).setDrawable(
                        it
                    )
                }
            }
            decorateRecyclerView(dividerItemDecoration)
        }
        binding.recyclerview.adapter = adapter
        // Impression tracking is turned on only for card adapters; any other adapter, including
        // null, turns it off.
        if (adapter is CardRecyclerViewAdapter) {
            binding.recyclerview.enableImpression()
        } else {
            binding.recyclerview.disableImpression()
        }
        // Each scroll state change passes its scrolled flag to the presenter; the second argument
        // is ignored.
        binding.recyclerview.setOnScrollStateChangeListener { scrolled, _ ->
            presenter.sendOnScrolledEvent(
                scrolled
            )
        }
    }

    override fun decorateRecyclerView(decoration: RecyclerView.ItemDecoration?) {
        decoration?.let {
            // Removing before adding stops a repeated call with the same decoration from stacking
            // it twice, which would double the divider spacing.
            binding.recyclerview.removeItemDecoration(it)
            binding.recyclerview.addItemDecoration(it)
        }
    }

    @SuppressLint("ResourceType")
    override fun getLayoutRes(): Int {
        return binding.root.id
    }

    override fun createPresenter(): SimpleBrowsePagePresenter {
        val presenter = SimpleBrowsePagePresenter(uiNode, SimpleBrowsePageFragment.getBrowseRequestMap(uiNode), false)
        val presenterViewModel =
            ViewModelProvider(requireActivity())[PresenterViewModel::class.java]
        // Storing the presenter in the activity-scoped PresenterViewModel lets other components of
        // the same activity reach it as the active presenter; a later page's presenter replaces
        // it.
        presenterViewModel.activePresenter = presenter
        return presenter
    }

    override fun bindViews(view: View?) {

        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)

    }

    private fun setEmptyState() {
        // Reuses the retry page as the empty view: the call bar is hidden and the message and
        // button text are replaced, while the list's visibility is left unchanged.
        targetSchemeBinding.retryPage.root.visibility = View.VISIBLE
        targetSchemeBinding.progress.visibility = View.GONE
        targetSchemeBinding.retryPage.assistanceCallBar.root.visibility = View.GONE
        targetSchemeBinding.retryPage.illustrationContainer.tvProblemDescription.text =
            MessagesManager.getString(R.string._no_targets_available)
        targetSchemeBinding.retryPage.btRetry.text = MessagesManager.getString(R.string._go_to_home)
    }

    private fun setLoadingState() {
        targetSchemeBinding.progress.visibility = View.VISIBLE
        targetSchemeBinding.recyclerview.visibility = View.GONE
        targetSchemeBinding.retryPage.root.visibility = View.GONE
    }

    private fun setSuccessState() {
        targetSchemeBinding.progress.visibility = View.GONE
        targetSchemeBinding.recyclerview.visibility = View.VISIBLE
        targetSchemeBinding.retryPage.root.visibility = View.GONE

    }
}
