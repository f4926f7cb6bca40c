/*
 * Drives the channel landing page list: one row per child group of a browse node model, followed
 * by a final channel-details row. setBrowseMerch supplies the group model, the card adapter maps
 * and the click listener, while setChannelDetails and addVideoItems change the data behind the
 * details row. Group holders from GroupViewHolderHelper report clicks back here, and the adapter
 * forwards them to the stored OnBrowseCardClickListener, so setBrowseMerch must run before any
 * group callback fires.
 */
package com.talnorix.app.channellanding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.talnorix.app.R
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.GroupViewHolderHelper
import com.talnorix.app.cdc.CdcContextViewModel
import com.talnorix.app.cdc.model.VideoItem
import com.talnorix.app.channellanding.ChannelLandingPageViewModel
import com.talnorix.app.channellanding.adapter.viewholder.ChannelLandingPageViewHolder
import com.talnorix.app.channellanding.model.ChannelLandingDetailsResponse
import com.talnorix.app.views.ImpressionRecyclerView

@StabilityInferred(parameters = 0)
class ChannelLandingPageAdapter(
    private val viewModel: ChannelLandingPageViewModel,
    private val cdcContextViewModel: CdcContextViewModel
) : ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder>(),
    BaseGroupViewHolder.GroupViewHolderListener {

    private var pageBrowseNodeModel: BrowseNodeModel? = null
    private var onBrowseCardClickListener: OnBrowseCardClickListener? = null
    /**
     * Both adapter maps are handed unchanged to every group holder on bind.
     */
    private var cardAdapterHashMap: HashMap<BrowseNodeModel?, CardRecyclerViewAdapter>? = null
    private var cardViewPagerAdapterMap: HashMap<BrowseNodeModel?, CardViewPagerAdapter>? = null
    private var channelLandingDetailsResponse: ChannelLandingDetailsResponse? = null

    /**
     * View type for the details row; it must differ from every type GroupViewHolderHelper returns,
     * or onCreateViewHolder would build the wrong holder.
     */
    private val CHANNEL_DETAILS = -9

    /**
     * Appends paged videos to the details response's post data in place, then signals a full data
     * change so every row rebinds.
     */
    fun addVideoItems(newItems: List<VideoItem>) {
        val dataItems =
            channelLandingDetailsResponse?.postResponse?.data as ArrayList<VideoItem>
        dataItems.addAll(newItems.toList())
        channelLandingDetailsResponse?.postResponse?.data = dataItems
        notifyDataSetChanged()
    }

    /**
     * One extra slot for the details row: three child nodes give four rows, and with no browse
     * model the count is 1.
     */
    override fun getItemCount(): Int = 1 + (pageBrowseNodeModel?.childNodes?.size ?: 0)

    override fun getItemViewType(position: Int): Int {
        // The details row sits after all groups, at the index equal to the child count; with three
        // children, position 3 is details and positions 0 to 2 map to each child's layoutType.
        val viewTypePosition = pageBrowseNodeModel?.childNodes?.size ?: 0
        return if (position == viewTypePosition) {
            CHANNEL_DETAILS
        } else {
            GroupViewHolderHelper.getViewTypeForLayout(
                pageBrowseNodeModel!!.childNodes[position].layoutType
            )
        }
    }

    /**
     * Forwards the click with a null third argument, then tells the view model a cover page was
     * clicked.
     */
    override fun onCardClicked(containerModel: BrowseNodeModel?, cardModel: BrowseNodeModel?) {
        onBrowseCardClickListener!!.onCardClicked(containerModel, cardModel, null)
        viewModel.onClickCdcCoverPage()
    }

    override fun onCardDismissed(dismissId: String, dismissParams: String) {
        onBrowseCardClickListener!!.onChildNodeDismissed(dismissId, dismissParams)
    }

    override fun onGroupClicked(groupModel: BrowseNodeModel?) {
        onBrowseCardClickListener!!.onGroupNextPageRequested(groupModel)
    }

    /**
     * Positional callbacks look the group up in the child list, so the position must be a valid
     * index into pageBrowseNodeModel's children.
     */
    override fun onGroupNextPageRequested(position: Int) {
        onBrowseCardClickListener!!.onGroupNextPageRequested(pageBrowseNodeModel!!.childNodes[position])
    }

    override fun onSeeAllMoreClicked(position: Int) {
        onBrowseCardClickListener!!.onMoreClicked(pageBrowseNodeModel!!.childNodes[position])
    }

    override fun onWebViewCTAClicked(ctaUrl: String?) {
        onBrowseCardClickListener!!.onWebViewCTAClicked(ctaUrl)
    }


    fun setBrowseMerch(
        newBrowseNodeModel: BrowseNodeModel, cardAdapterHashMap: HashMap<BrowseNodeModel?,
                CardRecyclerViewAdapter>?, cardViewPagerAdapterMap: HashMap<BrowseNodeModel?,
                CardViewPagerAdapter>?, onBrowseCardClickListener: OnBrowseCardClickListener?
    ) {
        this.onBrowseCardClickListener = onBrowseCardClickListener
        this.cardAdapterHashMap = cardAdapterHashMap
        this.cardViewPagerAdapterMap = cardViewPagerAdapterMap
        // Old group rows are announced as removed before new ones are inserted, keeping
        // RecyclerView's item count in step with each notification.
        pageBrowseNodeModel?.let {
            if (it.childNodes.isNotEmpty()) {
                notifyItemRangeRemoved(0, it.childNodes.size)
            }
        }
        val size = newBrowseNodeModel.childNodes.size
        if (size > 0) {
            pageBrowseNodeModel = newBrowseNodeModel
            notifyItemRangeInserted(0, size)
        }
    }

    fun setChannelDetails(channelLandingDetailsResponse: ChannelLandingDetailsResponse) {
        this.channelLandingDetailsResponse = channelLandingDetailsResponse
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImpressionRecyclerView.ImpViewHolder, position: Int) {
        // The details row binds only after setChannelDetails has supplied a response; before that
        // it is left unbound.
        if (getItemViewType(position) == CHANNEL_DETAILS) {
            channelLandingDetailsResponse?.let {
                (holder as ChannelLandingPageViewHolder).bind(it)
            }
        } else {
            val model = pageBrowseNodeModel!!.childNodes[position]
            val groupViewHolder = holder as BaseGroupViewHolder
            // Each group gets its own model, the total group count, the page model and both
            // adapter maps.
            groupViewHolder.bind(model, pageBrowseNodeModel!!.childNodes.size, pageBrowseNodeModel, cardAdapterHashMap, cardViewPagerAdapterMap)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ImpressionRecyclerView.ImpViewHolder {
        return if (viewType == CHANNEL_DETAILS) {
            ChannelLandingPageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_channel_details, parent, false),
                viewModel,
                cdcContextViewModel
            )
        } else {
            GroupViewHolderHelper.getGroupViewHolder(parent, viewType, this)
        }
    }

    override fun onCardCTAActionsClicked(ctaActions: String?, cardModel: BrowseNodeModel?) {

    }

    override fun onSeeAllMoreClicked(browseNodeModel: BrowseNodeModel?) {
        onBrowseCardClickListener!!.onMoreClicked(browseNodeModel)
    }

}
