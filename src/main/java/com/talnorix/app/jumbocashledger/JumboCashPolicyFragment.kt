/*
 * Shows a Jumbocash details screen with a toolbar that navigates back, a header whose label and
 * HTML text come from the first fetched detail entry, and a list of policy rows backed by the view
 * model. onCreateView inflates the binding, onViewCreated creates the view model and adapter, and
 * onActivityCreated then sets up the toolbar and observers, so the binding and view model exist
 * before setObservers runs. A fetch is started on setup and on refresh. The view model's state
 * stream drives the progress bar and error screen, while its details stream fills the header and
 * makes the adapter rebind.
 */
package com.talnorix.app.jumbocashledger

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.FragmentJumbocashLedgerDetailsBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.jumbocashledger.adapter.JumboCashLedgerPolicyAdapter
import com.talnorix.app.jumbocashledger.models.JumboCashKnowMoreDetails
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.HtmlImageGetter
import com.talnorix.app.utils.HtmlTagHandler

/**
 *
 * Fragment people can check details of Jumbocash from this place.
 */

class JumboCashPolicyFragment : BaseBaseFragment()
{
    /**
     * Created in onViewCreated from the view model; touching it before then throws because it is
     * lateinit.
     */
    private lateinit var jumboCashPolicyAdapter : JumboCashLedgerPolicyAdapter

    private lateinit var viewModel: JumboCashPolicyViewModel

    /**
     * One tag handler is reused for every HTML parse done by setHtmlTextView.
     */
    private val tagHandler = HtmlTagHandler()

    private lateinit var binding: FragmentJumbocashLedgerDetailsBinding

    companion object
    {
        private const val TOOLBAR_TITLE = "Jumbocash Terms & Conditions"
        private const val SCREEN_ID = "Jumbocash_Policy_fragment"

        fun newInstance(): JumboCashPolicyFragment
        {
            return JumboCashPolicyFragment()
        }
    }

    /**
     * Null when the fragment has no context, which makes setObservers build no image getter.
     */
    private fun getGlideRequestManager(): RequestManager? {
        return context?.let { Glide.with(it) }
    }

    private fun setObservers()
    {
        // The request goes out before the observers attach; LiveData hands the latest value to a
        // new observer, so a fast reply is still seen.
        viewModel.getJumboCashKnowMore()

        viewModel.currentViewState.observe(viewLifecycleOwner, Observer<ApiViewState> { vs ->
            updateViewState(vs)
        })
        val resources = context?.resources
        val glideRequestManager = getGlideRequestManager()
        // Images are loaded into headerCashAmount only when both resources and Glide are
        // available; otherwise the HTML is parsed with a null getter.
        val htmlImageGetter = if (resources != null && glideRequestManager != null) HtmlImageGetter(
            lifecycleScope,
            resources,
            glideRequestManager,
            binding.headerCashAmount
        ) else null

        viewModel.jumboCashKnowMoreDetails.observe(viewLifecycleOwner, Observer<JumboCashKnowMoreDetails> { knowMore ->
            setHtmlTextView(binding.headerCashAmount , knowMore.userJumboCashDetailsList[0].value, htmlImageGetter)
            binding.headerDetailLabelTv.text = knowMore.userJumboCashDetailsList[0].key
            // Rebinds the whole list because the adapter gets its rows from the view model, whose
            // itemCount has just changed.
            jumboCashPolicyAdapter.notifyDataSetChanged()
        })
    }

    private fun setToolbar()
    {
        binding.toolbar.title = "Jumbocash"

        binding.toolbar.setNavigationOnClickListener {
            fragmentController.goBack()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbar()
        setObservers()
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentJumbocashLedgerDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model is returned for as long as the
        // fragment's store survives.
        viewModel = ViewModelProviders.of(this).get(JumboCashPolicyViewModel::class.java)
        jumboCashPolicyAdapter = JumboCashLedgerPolicyAdapter(viewModel)
        binding.policiesRv.layoutManager=LinearLayoutManager(requireContext())
        binding.policiesRv.adapter = jumboCashPolicyAdapter
    }

    override fun refresh() {
        viewModel.getJumboCashKnowMore()
    }

    fun setHtmlTextView(textView: TextView?, html: String?, htmlImageGetter: HtmlImageGetter?) {
        // A null or empty string returns early and leaves the previous text on screen.
        if (textView == null || TextUtils.isEmpty(html)) return
        // trim drops the leading and trailing whitespace that parsing leaves, such as newlines
        // after a closing block tag.
        textView.text = (Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, htmlImageGetter, tagHandler)).trim()
    }


    override fun getScreenId() = SCREEN_ID

    /**
     * Passes null for both extra arguments of the base error screen.
     */
    override fun showErrorScreen(error: RestFailureObject?) = super.showErrorScreen(error, null, null)


    fun updateViewState(vs: ApiViewState) {

        // Starting from "content shown, spinner hidden" means loading is the only state that
        // brings the spinner back, and errors hide it as well.
        binding.progressBar.visibility = View.GONE
        binding.policiesRv.visibility = View.VISIBLE

        when (vs) {
            ApiViewState.success() -> {
                binding.progressBar.visibility = View.GONE
                binding.policiesRv.visibility = View.VISIBLE
            }
            ApiViewState.loading() -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            else -> {
                val e = vs.failureObject
                // The error screen shows only when the state equals an error built from its own
                // failure object; any other state in this branch changes nothing more.
                if (e != null && vs == ApiViewState.error(e)) {
                    showErrorScreen(e)
                }
            }
        }
    }

}
