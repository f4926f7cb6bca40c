/*
 * Shows a single browse card at the screen's bottom, built from the prompt data in the fragment
 * arguments, and reports how much room it takes through a view model shared by the activity.
 * newInstance stores the arguments and onCreate reads them back. onCreateView inflates the
 * binding, builds the card and reports that the prompt loaded. onViewCreated then posts a height
 * measurement and sets the cart bar spacer. Clicks, impressions, dismisses and web view actions go
 * to the presenter or the view model, and onDestroyView resets the reported room to 0 and drops
 * the binding.
 */
package com.talnorix.app.prompt

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardViewHolderHelper
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.WebViewWithDismissCartListener
import com.talnorix.app.browse.ui.fragments.core.BaseBrowseFragment
import com.talnorix.app.cart.infra.CartManager
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.core.MainApplication
import com.talnorix.app.databinding.FragmentPromptBinding

class PromptFragment :
    BaseBrowseFragment<PromptBrowsePresenter>(),
    WebViewWithDismissCartListener {

    private lateinit var promptSource: String
    private var promptData: PromptDataModel? = null
    private var mNudgeDetailsLayoutHeight: Int? = null
    private var showAnimationInStart: Boolean? = false
    /**
     * When true, the cart bar spacer is made INVISIBLE so it still takes its space under the card.
     * When false, the spacer is always GONE.
     */
    private var keepCartBarRoom = true

    private val screenId: String = "prompt_fragment"

    private var binding: FragmentPromptBinding? = null
    private lateinit var promptViewModel: PromptViewModel

    override fun createPresenter(): PromptBrowsePresenter {
        return PromptBrowsePresenter()
    }

    companion object {
        private const val ARG_PROMPT_DATA = "promptData"
        private const val ARG_PROMPT_SOURCE = "promptSource"
        private const val ARG_SHOW_ANIMATION_IN_START = "showAnimationInStart"
        private const val ARG_KEEP_CART_BAR_ROOM = "keepCartBarRoom"

        /**
         * Values go into the arguments Bundle so they are read back when the fragment is
         * recreated. A null promptData means no card is added. keepCartBarRoom false is for a page
         * whose cart bar is not at the bottom: the card then lies at the screen's bottom.
         */
        @JvmOverloads
        fun newInstance(
            promptData: PromptDataModel?,
            promptSource: String,
            showAnimationInStart: Boolean = false,
            keepCartBarRoom: Boolean = true
        ): PromptFragment {
            val promptFragment = PromptFragment()
            val args = Bundle().apply {
                putString(ARG_PROMPT_SOURCE, promptSource)
                putParcelable(ARG_PROMPT_DATA, promptData)
                putBoolean(ARG_SHOW_ANIMATION_IN_START, showAnimationInStart)
                putBoolean(ARG_KEEP_CART_BAR_ROOM, keepCartBarRoom)
            }
            promptFragment.arguments = args
            return promptFragment
        }
    }

    override fun onCardClicked(browseNodeModel: BrowseNodeModel?) {
        presenter.onCardClicked(browseNodeModel, promptData, screenId)
    }

    private fun getCardBasedOnLayoutType(container: ViewGroup?): BaseCardViewHolder {
        return CardViewHolderHelper.getCardViewHolder(container, cardLayoutType, this)
    }

    private fun getUiMappedCardLayout(container: ViewGroup?): View? {
        // The card is built only when promptData is set, the child list is not empty and its first
        // entry is not null. cardLayoutType forces childNodes with !!, so it must not be read
        // before this check passes. For example, an empty child list makes isEmpty() true, the
        // test fails and null is returned.
        if (promptData != null && promptData!!.browseNodeModel?.childNodes?.isEmpty() == false && promptData!!.browseNodeModel?.childNodes!!
                .get(0) != null
        ) {
            val cardViewHolder = getCardBasedOnLayoutType(container)
            // The parent browse node is bound here, not its first child; the first child only
            // chooses the layout type.
            cardViewHolder.bind(promptData?.browseNodeModel, 1)
            return cardViewHolder.itemView
        }
        return null
    }

    /**
     * The layout type is taken from the first child node, so reading this is safe only after the
     * check in getUiMappedCardLayout.
     */
    private val cardLayoutType: Int
        get() {
            val childNodeModels = promptData?.browseNodeModel?.childNodes
            return CardViewHolderHelper.getViewTypeForLayout(childNodeModels!!.get(0)?.layoutType)
        }

    private fun setPromptData() {
        if (binding != null && binding!!.nudgeFrameLayout != null) {
            // Posting waits for the layout pass, since height reads 0 before the frame is
            // measured. The frame is shown only after its height is recorded, and the room the
            // prompt takes at the screen's bottom (the card and the bar's room under it) is told.
            binding!!.nudgeFrameLayout.post {
                mNudgeDetailsLayoutHeight = binding?.nudgeFrameLayout?.height ?: 0
                binding?.nudgeFrameLayout?.visibility = View.VISIBLE
                // Root height 2000 with the frame's top at 1600 reports 400. Safe calls are used
                // because the post can run after onDestroyView has nulled the binding.
                binding?.let { promptViewModel.promptRoom.value = it.root.height - it.nudgeFrameLayout.top }
            }
        }
    }

    /**
     * The given indices are ignored and index 0 is always reported, since this fragment holds only
     * one card.
     */
    override fun onSendImpressionList(impressionedIndices: List<Int>?) {
        (presenter as PromptBrowsePresenter).onSendPromptImpression(
            listOf(0),
            screenId,
            promptData
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing source reads as an empty string rather than throwing.
        promptSource = requireArguments().getString(ARG_PROMPT_SOURCE, "")
        promptData = requireArguments().getParcelable(ARG_PROMPT_DATA)
        showAnimationInStart =
            requireArguments().getBoolean(ARG_SHOW_ANIMATION_IN_START, false)
        keepCartBarRoom = requireArguments().getBoolean(ARG_KEEP_CART_BAR_ROOM, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to the activity, so promptRoom and dismiss calls are shared
        // with anything else in that activity that uses it.
        promptViewModel = ViewModelProviders.of(requireActivity()).get(
            PromptViewModel::class.java
        )
        binding = FragmentPromptBinding.inflate(inflater, container, false)
        val uiMappedCardLayout = getUiMappedCardLayout(container)
        if (uiMappedCardLayout != null) {
            binding?.nudgeFrameLayout?.addView(uiMappedCardLayout)
            // The loaded event is sent only when a card was actually added to the frame.
            promptViewModel.sendOnPromptLoaded(promptData, promptSource)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting to 0 stops observers from keeping space for a view that no longer exists.
        promptViewModel.promptRoom.value = 0
        binding = null
    }

    override fun onDismissNode(dismissId: String, dismissParams: String) {
        promptViewModel.dismissNode(dismissId, dismissParams)
    }

    override fun onWebViewCTAClicked(deeplink: String?, webviewData: String?, grpid: String?) {
        // A null deeplink is logged as a non-fatal error, and there is no navigation and no
        // analytics event.
        if (deeplink == null) {
            ErrorConsumer.sendNonFatalMessage("deeplink is null for data: $webviewData")
            return
        }
        val deeplinkUri = Uri.parse(deeplink)
        this.fragmentController.handleDeepLink(deeplinkUri)

        AnalyticsEvent.create(Event.ON_CLICK_WEB_VIEW_CARD)
            .put("webview_data", webviewData)
            .put("grpid", grpid)
            .put("next_page_dlu", deeplink)
            .put("scrn", screenId)
            .build()
            .dispatch()
    }

    override fun onWebViewLoadData(itemId: String?, height: Boolean?, script: String?) {
        presenter.onWebViewLoadData(itemId, height, script)
    }
    override fun showEmptyPlaceholder() {
    }

    override fun onCardDismissed() {
    }

    override fun getScreenId(): String {
        return screenId
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_prompt
    }

    override fun bindViews(view: View?) {
    }

    override fun impressYourself() {
    }

    override fun onClickCTAActionsAndroid(deeplink: String?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPromptData()

        val cartItems = CartManager.getInstance().activeCartItems
        // The spacer keeps its space only when the cart has items and room is wanted. An empty
        // cart or keepCartBarRoom false removes it with GONE.
        if (cartItems.size > 0 && keepCartBarRoom) {
            binding?.cartBottomBarLayout?.cartBottomBarLayout?.visibility = View.INVISIBLE

        } else {
            binding?.cartBottomBarLayout?.cartBottomBarLayout?.visibility = View.GONE
        }
        val mainApplication = requireActivity().application as MainApplication
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // update applies the same rule again, using the bar's visibility instead of the cart item
        // count.
        mainApplication.appDataLevelHandler.cartBarViewVisibilityUpdate().observe(
            viewLifecycleOwner,
            object : Observer<CartBarViewVisibilityUpdate?> {

                override fun onChanged(cartBarViewVisibilityUpdate: CartBarViewVisibilityUpdate?) {

                    // A null update is treated the same as a hidden bar.
                    if (keepCartBarRoom && cartBarViewVisibilityUpdate != null && cartBarViewVisibilityUpdate.isVisible) {
                        binding?.cartBottomBarLayout?.cartBottomBarLayout?.visibility =
                            View.INVISIBLE

                    } else {
                        binding?.cartBottomBarLayout?.cartBottomBarLayout?.visibility = View.GONE
                    }
                }
            }
        )
    }

}
