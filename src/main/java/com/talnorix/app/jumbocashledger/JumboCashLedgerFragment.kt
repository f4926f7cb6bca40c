/*
 * Shows a cash-ledger screen: a balance header, an OTP card and a paged list of transactions, all
 * fed by JumboCashLedgerViewModel. onActivityCreated gets the view model, then builds the toolbar,
 * the list, the observers and the click listeners in that order. setObservers starts four fetches
 * on the view model and binds each LiveData it exposes to one part of the layout. The header, the
 * OTP card and the list each have their own ApiViewState stream that switches between a progress
 * bar, content and the shared error screen. HTML strings from the server go through
 * setHtmlTextView, which can load inline images through Glide.
 */
package com.talnorix.app.jumbocashledger

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditnew.PaginationScrollListener
import com.talnorix.app.databinding.FragmentJumbocashLedgerBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.jumbocashledger.models.JumboCashDetails
import com.talnorix.app.jumbocashledger.models.JumboCashLedgerOtpLayout
import com.talnorix.app.jumbocashledger.models.OtpLayout
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.GlideImageGetter
import com.talnorix.app.utils.HtmlImageGetter
import com.talnorix.app.utils.HtmlTagHandler
import com.talnorix.app.utils.imageloader.JtImageLoader
import com.talnorix.app.jumbocashledger.adapter.JumboCashLedgerAdapter

class JumboCashLedgerFragment : BaseBaseFragment() {

    private lateinit var binding: FragmentJumbocashLedgerBinding
    private lateinit var adapter: JumboCashLedgerAdapter
    /**
     * One handler instance is shared by every Html.fromHtml call in both setHtmlTextView
     * overloads.
     */
    private val tagHandler = HtmlTagHandler()

    /**
     * Returns null while the fragment has no context, so callers skip building an image getter and
     * pass null instead.
     */
    private fun getGlideRequestManager(): RequestManager? {
        return context?.let { Glide.with(it) }
    }

    lateinit var viewModel: JumboCashLedgerViewModel

    /**
     * Takes no arguments; all data comes from the view model, not from fragment arguments.
     */
    companion object {
        fun newInstance(): JumboCashLedgerFragment {
            return JumboCashLedgerFragment()
        }
    }

    private fun openJumboCashPoliciesScreen() {
        val fragment = JumboCashPolicyFragment.newInstance()
        fragmentController.replaceFragment(fragment)
    }

    /**
     * The refresh button only asks the view model for a new OTP layout; the OTP card is redrawn
     * when otpLayoutUpdate or jumboCashOTPDetails emits.
     */
    private fun setClickListeners() {
        binding.otpLayout.refreshButton.setOnClickListener {
            viewModel.getJumboCashOtpLayout()
        }

        binding.jumbocashConversionTv.setOnClickListener {
            openJumboCashPoliciesScreen()
        }
    }

    /**
     * The four fetches start before any observer is attached; LiveData gives an active observer
     * its latest value, so results that arrive first are still shown.
     */
    private fun setObservers() {
        viewModel.fetchJumboCashDetails()
        viewModel.getJumboCashOtpLayout()
        viewModel.getJumboCashTransactionDetails()
        viewModel.getJumboCashKnowMore()

        // Any emission redraws the whole list; the event payload is not read.
        viewModel.updateRecyclerView.observe(viewLifecycleOwner, object : Observer<LEvent<Unit>> {
            override fun onChanged(unit: LEvent<Unit>) {
                adapter.notifyDataSetChanged()
            }
        })

        viewModel.currentOtpValidState.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(status: String) {
                binding.otpLayout.otpValid.text = status
            }
        })

        viewModel.otpLayoutUpdate.observe(viewLifecycleOwner, object : Observer<OtpLayout> {
            override fun onChanged(otpLayout: OtpLayout) {
                setOtpLayout(otpLayout)
            }

        })

        // Both the progress bar and the OTP content are hidden first, so at most one of them ends
        // up visible for a given state.
        viewModel.currentOtpViewState.observe(viewLifecycleOwner, object : Observer<ApiViewState> {
            override fun onChanged(apiViewState: ApiViewState) {
                binding.otpLayout.jumbocashProgressBar.root.visibility = View.GONE
                binding.otpLayout.jumbocashOtpLayout.visibility = View.GONE
                if (apiViewState == ApiViewState.loading()) {
                    binding.otpLayout.jumbocashProgressBar.root.visibility = View.VISIBLE
                } else if (apiViewState?.equals(ApiViewState.success()) == true) {
                    binding.otpLayout.jumbocashOtpLayout.visibility = View.VISIBLE
                } else if (apiViewState == apiViewState.failureObject?.let { ApiViewState.error(it) }) {
                    showErrorScreen(apiViewState.failureObject)
                }
            }
        })

        viewModel.currentViewState.observe(viewLifecycleOwner, object : Observer<ApiViewState> {
            override fun onChanged(apiViewState: ApiViewState) {
                updateViewState(apiViewState)
            }
        })

        viewModel.currentViewLedgerHeaderState.observe(
            viewLifecycleOwner,
            object : Observer<ApiViewState> {
                override fun onChanged(apiViewState: ApiViewState) {
                    updateLedgerHeaderState(apiViewState)
                }
            })

        // Fills the balance header: the total as plain text, the icon only when a URL is present,
        // and the date and conversion info as HTML.
        viewModel.jumboCashDetails.observe(viewLifecycleOwner, object : Observer<JumboCashDetails> {
            override fun onChanged(jumboCashDetails: JumboCashDetails) {
                binding.jumbocashTotalTv.text = jumboCashDetails.jumbocashTotalBalance.toString()
                if (!TextUtils.isEmpty(jumboCashDetails.jumbocashIconUrl)) {
                    JtImageLoader.with(context)
                        .load(jumboCashDetails.jumbocashIconUrl)
                        .into(binding.jumbocashLedgerIconIv)
                }
                binding.jumbocashLedgerDateTv.setText(
                    Html.fromHtml(
                        jumboCashDetails.jumbocashDateTime,
                        Html.FROM_HTML_MODE_COMPACT
                    ).trim()
                )
                // The argument resolves to HtmlImageGetter?, so the overload taking
                // HtmlImageGetter is used; it is null when there is no context, and then images in
                // the HTML are not loaded.
                setHtmlTextView(
                    binding.jumbocashConversionTv,
                    jumboCashDetails.jumbocashConversionInfo,
                    context?.resources
                        ?.let { getGlideRequestManager()?.let { requestManager ->
                            HtmlImageGetter(lifecycleScope,
                                it,
                                requestManager,
                                binding.jumbocashConversionTv
                            )
                        } }
                )
            }
        })

        viewModel.jumboCashOTPDetails.observe(
            viewLifecycleOwner,
            object : Observer<JumboCashLedgerOtpLayout> {
                override fun onChanged(jumboCashDetails: JumboCashLedgerOtpLayout) {
                    // A null showOtpLayout counts as false and hides the card; if it is true but
                    // otpLayout is null, the card keeps whatever it showed before.
                    if (jumboCashDetails?.showOtpLayout == true) {
                        jumboCashDetails.otpLayout?.let { setOtpLayout(it) }
                    } else {
                        binding.otpLayout.root.visibility = View.GONE
                    }

                }
            })
    }

    /**
     * Draws the OTP card in one of two modes. With activeOtpExists true it shows the code, its
     * validity text, the refresh button and HTML pay text. Otherwise it hides the code and
     * validity and shows the unavailable title, header texts and icon. A null activeOtpExists
     * takes the unavailable branch.
     */
    private fun setOtpLayout(otpLayout: OtpLayout) {
        if (otpLayout?.activeOtpExists == true) {
            binding.otpLayout.otpValue.visibility = View.VISIBLE
            binding.otpLayout.otpValid.visibility = View.VISIBLE
            binding.otpLayout.otpTitle.text = otpLayout?.otpAvailableLayout?.title
            binding.otpLayout.otpValue.setText(
                otpLayout?.otpAvailableLayout?.otpValue?.toString() ?: "0"
            )
            if (otpLayout?.otpAvailableLayout?.showRefreshButton == true) {
                binding.otpLayout.refreshButton.visibility = View.VISIBLE
            } else {
                binding.otpLayout.refreshButton.visibility = View.GONE
            }
            binding.otpLayout.refreshButton.text = otpLayout?.otpAvailableLayout?.refreshButtonText
                ?: ""

            // Sets a first, image-less version of the pay text; if otpText is null or empty,
            // setHtmlTextView below does nothing and this empty text stays.
            binding.otpLayout.jumbocashPayAmount.setText(Html.fromHtml(otpLayout.otpAvailableLayout?.otpText ?: "",Html.FROM_HTML_MODE_COMPACT).trim())

            val glideImageAndTextGetter = context?.resources?.let {resources->
                getGlideRequestManager()?.let {requestManager->
                    HtmlImageGetter(lifecycleScope,
                        resources,
                        requestManager,
                        binding.otpLayout.jumbocashPayAmount)
                }
            }

            setHtmlTextView(
                binding.otpLayout.jumbocashPayAmount,
                otpLayout?.otpAvailableLayout?.otpText,
                glideImageAndTextGetter
            )

            binding.otpLayout.jumbocashOtpDescription.setText(
                otpLayout?.otpAvailableLayout?.description?.toString() ?: ""
            )
            // The icon is loaded only when a URL exists, so an empty URL leaves the previous image
            // in the view.
            if (!TextUtils.isEmpty(otpLayout?.otpAvailableLayout?.otpAvailableIconUrl)) {
                JtImageLoader.with(context)
                    .load(otpLayout?.otpAvailableLayout?.otpAvailableIconUrl)
                    .into(binding.otpLayout.otpIcon)
            }
        } else {
            if (!TextUtils.isEmpty(otpLayout?.otpUnavailableLayout?.otpUnAvailableIconUrl)) {
                JtImageLoader.with(context)
                    .load(otpLayout?.otpUnavailableLayout?.otpUnAvailableIconUrl)
                    .into(binding.otpLayout.otpIcon)
            }
            binding.otpLayout.otpValue.visibility = View.GONE
            binding.otpLayout.otpValid.visibility = View.GONE
            binding.otpLayout.otpTitle.text = otpLayout?.otpUnavailableLayout?.title
            binding.otpLayout.jumbocashPayAmount.text =
                otpLayout?.otpUnavailableLayout?.headerDescription ?: ""
            binding.otpLayout.jumbocashOtpDescription.setText(otpLayout?.otpUnavailableLayout?.headerText?.toString() ?: "")
            // Unlike the available branch, the button text is set only when the button is shown.
            if (otpLayout?.otpUnavailableLayout?.showRefreshButton == true) {
                binding.otpLayout.refreshButton.visibility = View.VISIBLE
                binding.otpLayout.refreshButton.text =
                    otpLayout?.otpUnavailableLayout?.refreshButtonText
            } else {
                binding.otpLayout.refreshButton.visibility = View.GONE
            }
        }
    }

    private fun setToolbar() {
        binding.toolbar.title = "Jumbocash"
        binding.toolbar.setNavigationOnClickListener { getFragmentController().goBack() }
    }

    /**
     * The scroll listener reads isLastPage and isLoading from the view model on every check, so
     * the view model alone decides when loadMoreItems may run.
     */
    private fun setUpListView() {
        adapter = JumboCashLedgerAdapter(viewModel)
        val linearLayoutManager =
            LinearLayoutManager(context)
        binding.jumbocashTransacationRv.layoutManager = linearLayoutManager
        binding.jumbocashTransacationRv.layoutManager = linearLayoutManager
        (binding.jumbocashTransacationRv.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations =
            true
        binding.jumbocashTransacationRv.adapter = adapter
        binding.jumbocashTransacationRv.setClipToPadding(false)
        binding.jumbocashTransacationRv.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override val isLastPage: Boolean
                get() = viewModel.isLastPage

            override val isLoading: Boolean
                get() = viewModel.isLoading

            override fun loadMoreItems() {
                viewModel.loadMoreItems()
            }
        })
    }

    /**
     * Both header views are hidden first; SUCCESS shows the header, LOADING the spinner, and ERROR
     * leaves both hidden under the error screen.
     */
    private fun updateLedgerHeaderState(apiViewState: ApiViewState) {
        binding.jumbocashDetailsProgressBar.root.visibility = View.GONE
        binding.jumbocashHeaderView.visibility = View.GONE
        when (apiViewState.status) {
            Status.SUCCESS -> {
                binding.jumbocashHeaderView.visibility = View.VISIBLE
            }

            Status.LOADING -> binding.jumbocashDetailsProgressBar.root.visibility = View.VISIBLE

            Status.ERROR -> {
                showErrorScreen(apiViewState.failureObject)
            }
        }
    }

    /**
     * Same show-one-of-three pattern for the transaction list; on SUCCESS the adapter is also
     * refreshed so new rows from the view model appear.
     */
    private fun updateViewState(apiViewState: ApiViewState) {
        binding.jumbocashTransacationRv.visibility = View.GONE
        binding.jumbocashLedgerProgressBar.root.visibility = View.GONE
        when (apiViewState.status) {
            Status.SUCCESS -> {
                binding.jumbocashTransacationRv.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
            }

            Status.LOADING -> binding.jumbocashLedgerProgressBar.root.visibility = View.VISIBLE

            Status.ERROR -> {
                showErrorScreen(apiViewState.failureObject)
            }
        }
    }

    /**
     * Fixed identifier this fragment reports to BaseBaseFragment for the screen.
     */
    override fun getScreenId(): String {
        return "jumbocash_Ledger"
    }

    /**
     * The order matters: the adapter is built from viewModel, and observers call
     * adapter.notifyDataSetChanged, so setting up the list after the observers would hit an
     * uninitialised lateinit adapter. The binding is already set because onCreateView runs
     * earlier.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(
            JumboCashLedgerViewModel::class.java
        )
        setToolbar()
        setUpListView()
        setObservers()
        setClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field that every UI method reads.
        binding = FragmentJumbocashLedgerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Overload for GlideImageGetter: trims the input before parsing and afterwards asks
     * GlideImageGetter to redraw the TextView once images have loaded. A null view or a null or
     * empty string leaves the view unchanged.
     */
    fun setHtmlTextView(
        textView: TextView?,
        htmlString: String?,
        imageGetter: GlideImageGetter?
    ) {
        if (textView != null && !TextUtils.isEmpty(htmlString)) {
            val spannedDesc = Html.fromHtml(
                htmlString?.trim(),
                Html.FROM_HTML_MODE_COMPACT,
                imageGetter,
                tagHandler
            )
            // Trimming the Spanned drops the leading and trailing whitespace that Html.fromHtml
            // adds, for example the line break after a closing paragraph tag.
            textView.text = spannedDesc.trim()
            GlideImageGetter.redrawWhenLoaded(textView)
        }
    }

    /**
     * Forwards to the three-argument base version with the two extra arguments set to null.
     */
    override fun showErrorScreen(errorObj: RestFailureObject?) {
        showErrorScreen(errorObj, null, null)
    }

    /**
     * Overload used by this screen's callers: parses without trimming the input and does not
     * trigger a redraw, so HtmlImageGetter is relied on to update the TextView when an image
     * arrives. For input such as "<b>5</b> pts", the view shows bold "5" followed by " pts".
     */
    fun setHtmlTextView(textView: TextView?, htmlString: String?, imageGetter: HtmlImageGetter?) {
        if (textView != null && !TextUtils.isEmpty(htmlString)) {
            val spannedDesc: Spanned = Html.fromHtml(
                htmlString,
                Html.FROM_HTML_MODE_COMPACT,
                imageGetter,
                tagHandler
            )
            textView.text = spannedDesc.trim()
        }
    }
}
