/*
 * Shows the running target scheme page as a vertical list whose content comes from a
 * SimpleBrowsePagePresenter, switching between loading, list and empty/retry views.
 * createPresenter builds the presenter for the fixed page node and publishes it on the
 * activity-scoped PresenterViewModel. The presenter hands adapters back through setAdapterData and
 * requests the empty state through showEmptyPlaceholder. The view binding exists only between
 * onCreateView and onDestroyView, so every helper that touches a view must run inside that window.
 */
package com.talnorix.app.target.presentation.targetschemerunning

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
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

@StabilityInferred(parameters = 0)
class TargetSchemeRunningFragment : BaseBrowseFragment<SimpleBrowsePagePresenter>(),
    SimpleBrowsePage {
    /**
     * Created on the first matching adapter and then kept, so later adapters reuse the same
     * decoration instance, even across view recreation.
     */
    private var dividerItemDecoration: DividerItemDecoration? = null
    private var _binding: FragmentTargetSchemeRunningBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Serves as the page type and as the node given to the presenter and to its browse request
     * map.
     */
    private val uiNode = "running_target_scheme"
    private val targetSchemeBinding get() = binding

    override fun getScreenId(): String {
        return "Target Scheme running fragment"
    }


    /**
     * Hides the spinner and shows the retry page with its call bar hidden and the no-targets text;
     * the list's own visibility is left unchanged.
     */
    private fun setEmptyState() {
        targetSchemeBinding.retryPage.root.visibility = View.VISIBLE
        targetSchemeBinding.progress.visibility = View.GONE
        targetSchemeBinding.retryPage.assistanceCallBar.root.visibility = View.GONE
        targetSchemeBinding.retryPage.illustrationContainer.tvProblemDescription
            .text = MessagesManager.getString(R.string._no_targets_available)
        targetSchemeBinding.retryPage.btRetry.text =
            MessagesManager.getString(R.string._go_to_home)
    }

    private fun setLoadingState() {
        targetSchemeBinding.progress.visibility = View.VISIBLE
        targetSchemeBinding.recyclerview.visibility = View.GONE
        targetSchemeBinding.retryPage.root.visibility = View.GONE
    }

    private fun setSuccessState(){
        targetSchemeBinding.progress.visibility = View.GONE
        targetSchemeBinding.recyclerview.visibility = View.VISIBLE
        targetSchemeBinding.retryPage.root.visibility = View.GONE
    }

    override fun bindViews(view: View) {
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.setLayoutManager(LinearLayoutManager(context))
    }

    /**
     * Removing before adding keeps a single copy when the same instance is passed again, as
     * setAdapterData does for each matching adapter.
     */
    public override fun decorateRecyclerView(itemDecoration: RecyclerView.ItemDecoration?) {
        if (itemDecoration != null) {
            binding.recyclerview.removeItemDecoration(itemDecoration)
            binding.recyclerview.addItemDecoration(itemDecoration)
        }
    }

    @SuppressLint("ResourceType")
    override fun getLayoutRes(): Int {
        return binding.root.id
    }

    override fun getPageType(): String {
        return uiNode
    }

    override fun impressYourself() {
        binding.recyclerview.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTargetSchemeRunningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed view hierarchy be freed; any binding read after
        // this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerview.setHasFixedSize(true)

        binding.recyclerview.setLayoutManager(LinearLayoutManager(context))

        // With a null business id, the empty state is shown here directly, without waiting for the
        // presenter.
        if(CustomerProfileManager.getCustomerDetails().businessId == null){
            setEmptyState()
        }

    }

    override fun setAdapterData(adapter: RecyclerView.Adapter<*>, adapterType: Int) {

        // Only CardRecyclerViewAdapter instances get impression tracking, and only they, with
        // adapterType 8, get the divider.
        val isNextGenCarouselAdapter = adapter is CardRecyclerViewAdapter


        if (isNextGenCarouselAdapter && adapterType == 8) {
            // Built once; if the drawable lookup returns null, setDrawable is skipped and the
            // decoration is used without it.
            if (dividerItemDecoration == null) {
                dividerItemDecoration =
                    ListItemDecoration(context, DividerItemDecoration.VERTICAL, 12)

                ResourcesCompat.getDrawable(
                    this@TargetSchemeRunningFragment.requireContext().resources,
                    R.drawable.vertical_line_divider,
                    this@TargetSchemeRunningFragment.requireContext().theme
                )?.let {
                    (dividerItemDecoration as ListItemDecoration).setDrawable(
                        it
                    )
                }
            }

            decorateRecyclerView(dividerItemDecoration)
        }
        binding.recyclerview.adapter = adapter

        if (isNextGenCarouselAdapter) {
            binding.recyclerview.enableImpression()
        } else {
            binding.recyclerview.disableImpression()
        }
        // Every scroll state change of the list is forwarded to the presenter; the listener is set
        // again for each adapter handed in.
        binding.recyclerview.setOnScrollStateChangeListener { scrollEvent, _ ->
            presenter.sendOnScrolledEvent(
                scrollEvent
            )
        }

    }

    override fun showEmptyPlaceholder() {
        setEmptyState()
    }

    public override fun createPresenter(): SimpleBrowsePagePresenter {
        val simpleBrowsePagePresenter = SimpleBrowsePagePresenter(
            uiNode,
            SimpleBrowsePageFragment.getBrowseRequestMap(
                uiNode
            ), false
        )
        // Makes this presenter the activity's active one, replacing whatever the shared ViewModel
        // held before; requireActivity throws if the fragment is not attached.
        requireActivity().run {
            ViewModelProvider(this).get(
                PresenterViewModel::class.java
            ).activePresenter = simpleBrowsePagePresenter
        }
        return simpleBrowsePagePresenter
    }

    override fun hideEmptyPlaceHolder() {
    }

}
