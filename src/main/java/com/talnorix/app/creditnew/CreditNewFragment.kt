/*
 * Shows a credit screen made of a credit line balance card, a row of status tabs over a paged
 * transaction list, a list of browse banners, and a QR scan flow that leads to payment.
 * onCreateView inflates the binding and wires the click handlers. onActivityCreated then builds
 * the tab adapter, the PaymentsViewModel and the PaymentsAdapter before it calls setUpListView and
 * setObservers, because both read those lateinit fields. A combined LiveData in CreditNewViewModel
 * drives the balance card and the OTP overlay, while PaymentsViewModel supplies the tabs, the
 * transactions and the paging state. The scanner activity reports back through onActivityResult,
 * which opens either the add distributor screen or the payment screen.
 */
package com.talnorix.app.creditnew

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.credit.CreditFragment
import com.talnorix.app.credit3p.data.remote.dto.request.requesttransaction.RequestTransactionDto
import com.talnorix.app.credit3p.prsentation.adddistributorscreen.AddDistributorDetailFragment
import com.talnorix.app.credit3p.prsentation.paymentscreen.CreditPaymentParcelable
import com.talnorix.app.credit3p.prsentation.paymentscreen.JumboCreditPaymentFragment
import com.talnorix.app.creditlimitincrease.CreditLimitIncreaseFragment
import com.talnorix.app.creditline.CreditLineDetailsFragment
import com.talnorix.app.creditnew.dialog.CreditOtpDialog
import com.talnorix.app.creditnew.dialog.CreditOtpDialogState
import com.talnorix.app.creditnew.models.CreditMetaData
import com.talnorix.app.creditnew.models.CreditTransaction
import com.talnorix.app.creditnew.models.DistributorQrResponse
import com.talnorix.app.creditnew.payments.PaymentsViewModel
import com.talnorix.app.creditnew.payments.adapter.PaymentsAdapter
import com.talnorix.app.creditnew.scanner.DistributorQrScannerActivity
import com.talnorix.app.databinding.FragmentCreditNewBinding
import com.talnorix.app.databinding.RowOfTwoTextBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.standardbrowsecomponent.adapter.StandardBrowseAdapter
import com.talnorix.app.standardbrowsecomponent.presenter.StandardBrowsePresenter
import com.talnorix.app.utils.Logger
import com.talnorix.app.utils.SharedPrefsManager
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.underline
import com.talnorix.app.R
import kotlinx.coroutines.flow.collect

/**
 * The toolbar menu listener is the fragment itself, registered in setToolbar. The browse presenter
 * it is built on comes from createPresenter and delivers banner data through setBrowseData.
 */
class CreditNewFragment : BaseBrowseFragment<StandardBrowsePresenter>(),
    Toolbar.OnMenuItemClickListener {

    /**
     * Assigned in onActivityCreated from a provider scoped to this fragment. Any read before that,
     * such as a tab click or an observer firing early, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentsViewmodel: PaymentsViewModel

    private val viewModel: CreditNewViewModel by viewModels()

    /**
     * One adapter instance serves the banner list for the fragment's lifetime, and every
     * setBrowseData call feeds new data into it.
     */
    private val browseAdapter: StandardBrowseAdapter by lazy {
        StandardBrowseAdapter()
    }

    /**
     * Assigned in onCreateView, and every other method reaches the views through it.
     */
    private lateinit var binding: FragmentCreditNewBinding
    /**
     * Created once on first use. The OTP button handler dismisses it if it is already added before
     * showing it again.
     */
    private val otpDialog by lazy { CreditOtpDialog() }

    private lateinit var tabAdapter: TabRecyclerViewAdapter
    private lateinit var paymentsAdapter: PaymentsAdapter
    /**
     * Read from the arguments on first access only. It falls back to "PENDING" when there are no
     * arguments or the key is missing.
     */
    private val tabStatus by lazy {
        arguments?.getString(ARG_TAB_STATUS) ?: DEFAULT_TAB
    }

    /**
     * Left empty because all view access goes through the data binding object.
     */
    override fun bindViews(view: View) {
    }

    /**
     * Appends one two-text row per metadata item and never clears the container, so the caller
     * must call removeAllViews first. An empty list adds nothing.
     */
    private fun addMetaData(
        linearLayout: LinearLayout,
        metaDetails: List<CreditMetaData>
    ) {
        metaDetails.forEach {
            RowOfTwoTextBinding.inflate(layoutInflater).run {
                // A binding inflated without a parent has no layout params, so each row is given
                // full width and wrap-content height here.
                root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tvTitle.text = it.getName()
                tvValue.text = it.getValue()
                linearLayout.addView(root)
            }
        }
    }

    /**
     * launchWhenStarted runs on the view lifecycle, so events are collected only while the view is
     * at least STARTED, and collection ends when the view is destroyed. Only the
     * terms-and-conditions event is acted on, and any other event type is ignored.
     */
    private fun collectUiEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted() {
            viewModel.eventFlow.collect { uiEvent ->
                if (uiEvent is CreditNewViewModel.CreditNewUiEvents.OpenCreditTermsAndConditions) {
                    openCreditPoliciesScreen()
                }
            }
        }
    }

    /**
     * Clearing all scroll flags pins the collapsing toolbar. setObservers uses this when the
     * transaction list has no items.
     */
    private fun disableToolBarScrolling() {
        val params = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        // Writing the params back is what applies the changed flags to the view.
        binding.collapsingToolbar.layoutParams = params
    }

    /**
     * The SCROLL flag lets the toolbar scroll away with the content, and setObservers uses it once
     * the list has items.
     */
    private fun enableToolBarScrolling() {
        val params = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        binding.collapsingToolbar.layoutParams = params
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_credit_new
    }

    private fun openCreditFragmentWithUrl(url: String) {
        // When newInstance returns null, nothing is opened.
        CreditFragment.newInstance(url, true)?.let {
            fragmentController.replaceFragmentWithoutStacking(it)
        }
    }

    private fun openCreditLimitIncreaseScreen() {
        val creditLimitIncreaseFragment = CreditLimitIncreaseFragment.newInstance()
        fragmentController.replaceFragment(creditLimitIncreaseFragment)
    }

    /**
     * Shared entry point for the toolbar info item, the credit policy button and the view model's
     * terms event.
     */
    fun openCreditPoliciesScreen() {
        val creditLineDetailsFragment = CreditLineDetailsFragment.newInstance()
        fragmentController.replaceFragment(creditLineDetailsFragment)
    }

    /**
     * A qr scanner screen opens for user to be able to scan a qr code.
     * On successful qr scan event the Pay screen opens.
     */
    private fun openScannerScreen() {
        // The credit product name goes along as the "credit_line" extra. The result comes back to
        // onActivityResult under SCAN_QR_REQUEST.
        val intent = Intent(context, DistributorQrScannerActivity::class.java).apply {
            putExtra("credit_line", viewModel.creditProductName)
        }
        startActivityForResult(intent, SCAN_QR_REQUEST)
    }

    /**
     * Points the payments view model at the tab, requests its data, and re-subscribes to the tab's
     * list. Old observers are removed first, so repeated tab taps leave only one observer
     * rebuilding the list.
     */
    private fun selectTab(tabCode: String) {
        paymentsViewmodel.changeCurrentValues(tabCode)
        paymentsViewmodel.getPaymentsData(true)
        paymentsViewmodel.selectedTabList.removeObservers(viewLifecycleOwner)
        paymentsViewmodel.selectedTabList.observe(viewLifecycleOwner) { tabContentList ->
            val payments: ArrayList<CreditTransaction>? = tabContentList
            // The placeholder shows only for a non-null empty list, and a null list leaves the
            // current views as they are.
            updateEmptyView(payments != null && payments.size == 0)
            // Each emission sets a new layout manager and the same adapter, and the pagination
            // listener is rebuilt to use that new manager.
            val linearLayoutManager = LinearLayoutManager(context)
            binding.transactionList.layoutManager = linearLayoutManager
            (binding.transactionList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                true
            binding.transactionList.adapter = paymentsAdapter
            // Clearing first keeps a single pagination listener, so loadMoreItems is not triggered
            // twice per scroll.
            binding.transactionList.clearOnScrollListeners()
            binding.transactionList.addOnScrollListener(object :
                PaginationScrollListener(linearLayoutManager) {
                override val isLastPage: Boolean get() {
                    return paymentsViewmodel.isLastPage()
                }

                override val isLoading: Boolean get() {
                    return paymentsViewmodel.isLoading()
                }

                override fun loadMoreItems() {
                    paymentsViewmodel.loadMoreItems()
                }
            })
        }
    }

    /**
     * Passed to the presenter as a callback in createPresenter. It forwards the browse node and
     * its adapter maps to the banner adapter.
     */
    fun setBrowseData(
        browseNodeModel: BrowseNodeModel,
        adapterMap: java.util.HashMap<BrowseNodeModel, CardRecyclerViewAdapter>,
        pagerAdapterMap: java.util.HashMap<BrowseNodeModel, CardViewPagerAdapter>,
        onBrowseCardClickListener: OnBrowseCardClickListener
    ) {
        browseAdapter.setBrowseMerch(
            browseNodeModel,
            adapterMap,
            pagerAdapterMap,
            onBrowseCardClickListener
        )
    }

    private fun setBrowseRecyclerView() {
        // With no item animator and a fixed size, banner updates redraw without animation or a
        // size re-measure.
        binding.rvBanner.itemAnimator = null
        binding.rvBanner.setHasFixedSize(true)
        binding.rvBanner.layoutManager = LinearLayoutManager(context)
        binding.rvBanner.adapter = browseAdapter
    }

    private fun setObservers() {
        viewModel.currentViewState.observe(viewLifecycleOwner, Observer { it: ApiViewState ->
            updateViewState(it)
        })

        // peekContent reads the position whether or not it was already handled, so every emission
        // is acted on.
        paymentsViewmodel.updateRecyclerView.observe(viewLifecycleOwner) {
            val paymentViewLoc = it.peekContent()

            if (paymentsViewmodel.getItemCount() > 0) {
                enableToolBarScrolling()
            } else {
                disableToolBarScrolling()
            }

            // Toolbar scrolling and list visibility both follow the item count, so an empty result
            // pins the toolbar and hides the list.
            binding.transactionList.visibility = if (paymentsViewmodel.getItemCount() > 0) View.VISIBLE else View.GONE

            // For a position of 20, the list scrolls to 20 and reports 10 inserted items starting
            // at 15. A position of 0 or less skips both steps.
            if (paymentViewLoc > 0) {
                binding.transactionList.scrollToPosition(paymentViewLoc)
                paymentsAdapter.notifyItemRangeInserted(paymentViewLoc - 5, 10)
            }
        }
        paymentsViewmodel.openUrl.observe(viewLifecycleOwner) { event ->
            val url = event.getContentIfNotHandled()
            // A null or empty URL is skipped, so no credit screen is opened for it.
            if (url.isNullOrEmpty()) {
                return@observe
            }
            openCreditFragmentWithUrl(url)
        }
        viewModel.creditLineDetailsPlusDialogStateLiveData.observe(viewLifecycleOwner) {
            // The pair carries the credit details and the OTP dialog state, and either one may be
            // null.
            val (creditLineDetails, otpDialogState) = it
            creditLineDetails?.let {
                binding.availableCreditBalance.text = getString(
                    R.string.rupee_symbol_prefixed_amount,
                    creditLineDetails.getCurrentLimitString())
                // Exactly one of the know-more button and the credit policies layout is visible at
                // a time.
                if (creditLineDetails.showKnowMore()) {
                    binding.creditPolicyBtn.visibility = View.VISIBLE
                    binding.viewCreditPoliciesCl.visibility = View.GONE
                } else {
                    binding.creditPolicyBtn.visibility = View.GONE
                    binding.viewCreditPoliciesCl.visibility = View.VISIBLE
                }
                binding.creditUsed.text = getString(
                    R.string.rupee_symbol_prefixed_amount,
                    creditLineDetails.usedBalance)
                binding.totalCreditLimit.text = getString(
                    R.string.rupee_symbol_prefixed_amount,
                    creditLineDetails.getTotalLimitString())
                binding.creditStatusBar.progress = creditLineDetails.creditProgress

                // For an inactive line, the overlay and message show unless the OTP dialog is
                // loading. The status label, icon and background all come from the details.
                if (creditLineDetails.isCreditLineActive.not()) {
                    if (otpDialogState !is CreditOtpDialogState.Loading) {
                        binding.creditLineInactiveLayout.visibility = View.VISIBLE
                        binding.creditLineInactiveMessage.visibility = View.VISIBLE
                    }
                    Utils.setHtmlTextView(binding.creditLineInactiveMessage,
                        creditLineDetails.getCardBottomText())
                    binding.creditLineInactiveMessage.setCompoundDrawablesWithIntrinsicBounds(
                        creditLineDetails.creditInactiveIcon, 0, 0, 0)
                    binding.creditLineInactiveStatus.text = creditLineDetails.creditLineStatusLabel
                    binding.creditLineInactiveStatus.background = ContextCompat.getDrawable(
                        binding.creditLineInactiveStatus.context,
                        creditLineDetails.creditLineInactiveBg)
                    binding.payBtn.visibility = View.GONE
                } else {
                    binding.creditLineInactiveLayout.visibility = View.GONE
                    binding.creditLineInactiveMessage.visibility = View.GONE
                    binding.payBtn.visibility = View.VISIBLE
                }

                // This runs after the active and inactive branches, so the pay button's final
                // visibility depends only on the showJumboPayLaterButton preference.
                binding.payBtn.apply {
                    if (SharedPrefsManager.getInstance().getBoolean("showJumboPayLaterButton")) {
                        visibility = View.VISIBLE
                    }else{
                        visibility = View.GONE
                    }
                }

                // Called on every emission that has non-null details, not just the first one.
                viewModel.sendOnCreditDetailsLoaded(creditLineDetails)
                when (creditLineDetails.getCreditMetaDetailsList().isNotEmpty()) {
                    true -> binding.dottedLine.visibility = View.VISIBLE
                    false -> binding.dottedLine.visibility = View.GONE
                }
                // Clearing first stops the metadata rows from piling up with each new emission.
                binding.metaDetailsLl.removeAllViews()
                addMetaData(binding.metaDetailsLl, creditLineDetails.getCreditMetaDetailsList())

                val showUpdateCreditLimitBox = creditLineDetails.showUpdateCreditLimitBox()
                binding.llUpdateCreditLimit.isVisible = showUpdateCreditLimitBox
                binding.tvUpdateLimit.isVisible = showUpdateCreditLimitBox
                // Dispatched on every emission, so repeated updates log the box visibility again
                // each time.
                AnalyticsEvent
                    .create(Event.ON_UPDATE_CREDIT_LIMIT_BOX_VISIBILITY)
                    .put("isCardShown", showUpdateCreditLimitBox)
                    .put("credit_line_id", creditLineDetails.creditId)
                    .put("credit_line_status", creditLineDetails.creditLineStatus)
                    .build()
                    .dispatch()
            }
            // The card spinner stays visible while the details are missing or the OTP dialog is
            // loading.
            if (creditLineDetails != null && otpDialogState !is CreditOtpDialogState.Loading) {
                binding.creditCardLoading.visibility = View.GONE
            } else {
                binding.creditCardLoading.visibility = View.VISIBLE
            }
            // Comes after the visibility set above, so an OTP bar always hides the inactive
            // message, and the policies layout unless a requirement box below shows it.
            if (otpDialogState != null && otpDialogState.showOtpBar) {
                binding.creditLineInactiveMessage.visibility = View.GONE
                binding.viewCreditPoliciesCl.visibility = View.GONE
            }
            // True only when a requirement view exists and is marked visible, and a null details
            // object counts as false.
            val showViewCreditPolicyButton =
                creditLineDetails?.creditRequirementView?.isVisible == true
            if (showViewCreditPolicyButton) {
                binding.viewCreditPoliciesCv.visibility = View.VISIBLE
                binding.viewCreditPoliciesCl.visibility = View.VISIBLE
                // The !! holds because showViewCreditPolicyButton is true only when
                // creditRequirementView is non-null. This label replaces the underlined text set
                // in onViewCreated.
                binding.viewCreditPoliciesBtn.text =
                    creditLineDetails?.creditRequirementView!!.label
                binding.viewCreditPoliciesCl.setOnClickListener {
                    // The deep link is read again when the click happens, and a null link makes
                    // the click do nothing.
                    if (creditLineDetails.creditRequirementView?.deepLink != null) {
                        fragmentController.handleDeepLink(Uri.parse(creditLineDetails.creditRequirementView?.deepLink))
                    }
                }
            } else {
                binding.viewCreditPoliciesCv.visibility = View.GONE
            }
        }
    }

    private fun setToolbar() {
        binding.toolbar.title = MessagesManager.getString(R.string._credit)
        binding.toolbar.setNavigationOnClickListener {
            fragmentController.goBack()
        }
        // Menu clicks from the inflated info menu go to onMenuItemClick.
        binding.toolbar.inflateMenu(R.menu.info_menu)
        binding.toolbar.setOnMenuItemClickListener(this)
    }

    private fun setUpListView(tabCode: String) {
        // The tab adapter and layout manager are attached only once, so a repeated call reuses the
        // existing setup.
        if (binding.tabLayout.adapter == null) {
            binding.tabLayout.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = tabAdapter
                (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            }
        }
        paymentsViewmodel.fetchCreditTabsData(tabCode)
        // Every tab list emission re-selects the tab passed in here, not the one the user last
        // tapped.
        paymentsViewmodel.creditTabList.observe(viewLifecycleOwner) { newList ->
            tabAdapter.submitList(newList)
            tabAdapter.selectTabByStatus(tabCode)
            selectTab(tabCode)
        }
    }

    /**
     * The placeholder and the transaction list are shown as opposites. The empty message text is
     * cleared whenever the placeholder is hidden.
     */
    private fun updateEmptyView(showPlaceHolder: Boolean) {
        binding.emptyTextView.visibility = if (showPlaceHolder) View.VISIBLE else View.GONE
        val text =
            if (showPlaceHolder)
                paymentsViewmodel.getNoListFoundText()
            else ""
        binding.emptyTextView.text = text
        binding.transactionList.visibility = if (showPlaceHolder) View.GONE else View.VISIBLE
    }

    override fun showEmptyPlaceholder() {}

    private fun updateViewState(apiViewState: ApiViewState) {
        // The bar is hidden first, so only LOADING leaves it visible. ERROR hands the failure to
        // the error screen with the bar hidden.
        binding.progressBar.setVisibility(View.GONE)
        when (apiViewState.status) {
            Status.LOADING -> binding.progressBar.setVisibility(View.VISIBLE)
            Status.ERROR -> showErrorScreen(apiViewState.failureObject)
            else -> binding.progressBar.setVisibility(View.GONE)
        }
    }

    override fun impressYourself() {
        // Reports an idle scroll state to the banner list without an actual scroll.
        binding.rvBanner.onFakeScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The click lambda ignores its first argument and switches the list using the tab's status
        // code.
        tabAdapter = TabRecyclerViewAdapter(emptyList()) { _, statusCode ->
            selectTab(statusCode)
        }

        // This provider call scopes the view model to the fragment, so it survives configuration
        // changes along with the fragment.
        paymentsViewmodel = ViewModelProviders.of(this).get(
            PaymentsViewModel::class.java
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Starts loading the credit details that the combined LiveData later emits.
        viewModel.getCreditData()
        // The adapter is built before setUpListView and setObservers, since both of them reach it.
        paymentsAdapter = PaymentsAdapter(paymentsViewmodel)
        setToolbar()
        setUpListView(tabCode = tabStatus)
        setObservers()
        setBrowseRecyclerView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for the scan request is handled here, and every other result
        // goes to the superclass.
        if (requestCode == SCAN_QR_REQUEST && resultCode == Activity.RESULT_OK) {
            val scanInfo: DistributorQrResponse? =
                data?.getParcelableExtra("scan_success_details")
            // The add distributor flag is checked before the scan details, so it wins even when
            // details are present.
            if (data?.getBooleanExtra("open_add_distributor_flow", false) == true) {
                fragmentController.replaceFragment(AddDistributorDetailFragment.newInstance())
            } else if (scanInfo != null) {
                Logger.d("CreditNew", scanInfo.toString())
                // The distributor id may be null when the scan has no distributor attached.
                val requestTransactionDto = RequestTransactionDto(
                    scanInfo.creditDistributor?.id,
                    creditProductName = scanInfo.getCreditProductName(),
                )
                fragmentController.replaceFragment(
                    JumboCreditPaymentFragment.newInstance(
                        CreditPaymentParcelable(scanInfo),
                        requestTransactionDto
                    )
                )
            } else {
                // A successful result with neither the flag nor details only logs a message and
                // reports a non-fatal error.
                Logger.d("CreditNew", "distributorInfo is null")
                ErrorConsumer.sendNonFatalMessage("distributorInfo is null")
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCreditNewBinding.inflate(inflater, container, false)
        // The scanner opens first, and then the view model is told about the pay tap.
        binding.payBtn.setOnClickListener {
            openScannerScreen()
            viewModel.onSubmitPay()
        }
        binding.creditPolicyBtn.setOnClickListener {
            openCreditPoliciesScreen()
        }
        // An already-added dialog is dismissed before show is called again, so a second tap does
        // not add it twice.
        binding.creditOtpBar.getOtpBtn.setOnClickListener {
            if (otpDialog.isAdded)
                otpDialog.dismiss()
            otpDialog.show(this.childFragmentManager, "otp_dialog")
            viewModel.sendOnGetOtpClickDialog()
        }
        binding.llUpdateCreditLimit.setOnClickListener {
            AnalyticsEvent
                .create(Event.ON_CLICK_UPDATE_CREDIT_LIMIT)
                .build()
                .dispatch()
            openCreditLimitIncreaseScreen()
        }
        // Pushes the OTP state into the binding for layout expressions, separately from the
        // combined LiveData used in setObservers.
        viewModel.creditOtpDialogState.observe(viewLifecycleOwner) {
            binding.otpDialogState = it
        }
        // Underlines the update limit text.
        binding.tvUpdateLimit.underline()
        return binding.root
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Returns true only for the info item, which opens the policies screen. Any other item is
        // left unhandled.
        if (item!!.itemId == R.id.info) {
            openCreditPoliciesScreen()
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The underline covers the whole text, from 0 to its length.
        val spannableString = SpannableString("View Credit Policies")
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        binding.viewCreditPoliciesBtn.text = spannableString
        // Collection starts here, after the view exists, so viewLifecycleOwner is available.
        collectUiEvents()
    }

    /**
     * Hides the error screen and reloads only the credit details, while the payments data is not
     * requested again.
     */
    override fun refresh() {
        hideErrorScreen()
        viewModel.getCreditData()
    }

    override fun createPresenter(): StandardBrowsePresenter {
        val map = HashMap<String, String>()
        // The "credit" node parameter and the setBrowseData callback are passed to the presenter.
        map["node"] = "credit"
        return StandardBrowsePresenter(map, this::setBrowseData)
    }

    override fun getScreenId(): String = "Credit New"

    companion object {
        private const val ARG_TAB_STATUS = "arg_tab_status"
        private const val DEFAULT_TAB = "PENDING"
        /**
         * Public request code for the scanner activity, matched in onActivityResult.
         */
        const val SCAN_QR_REQUEST: Int = 222

        /**
         * JvmOverloads also gives Java callers a no-argument overload that uses "PENDING".
         */
        @JvmOverloads
        fun newInstance(tabStatus: String = DEFAULT_TAB) =
            CreditNewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAB_STATUS, tabStatus)
                }
            }
    }
}
