/*
 * Shows each child node of one page browse model as a group row, with the row's view type taken
 * from the child's layout type. setBrowseMerch must run before any other call that reads the model
 * or the listener, because those calls use non-null assertions. It supplies the model, the shared
 * maps of per-group card adapters and the click listener. Group view holders get this adapter as
 * their listener, and each of their callbacks goes on to the stored OnBrowseCardClickListener.
 * Callbacks that carry a row position are first turned into the matching child node.
 */
package com.talnorix.app.cart.details.adapters

import android.view.ViewGroup
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.GroupViewHolderHelper
import com.talnorix.app.views.ImpressionRecyclerView

class CartBrowseAdapter : ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder>(),
    BaseGroupViewHolder.GroupViewHolderListener {

    /**
     * Source of rows; it is null until setBrowseMerch runs, so the item count stays zero before
     * then.
     */
    private var pageBrowseNodeModel: BrowseNodeModel? = null
    /**
     * Holds card adapters cached per group node and handed to every group holder on bind, so a
     * group can reuse its inner adapter.
     */
    private var cardAdapterHashMap: HashMap<BrowseNodeModel, CardRecyclerViewAdapter>? = null
    private var cardViewPagerAdapterMap: HashMap<BrowseNodeModel, CardViewPagerAdapter>? = null
    private var onBrowseCardClickListener: OnBrowseCardClickListener? = null

    override fun getItemCount(): Int = pageBrowseNodeModel?.childNodes?.size ?: 0

    /**
     * The position must be within childNodes; the returned view type is later passed back to the
     * same helper by onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        GroupViewHolderHelper.getViewTypeForLayout(pageBrowseNodeModel!!.childNodes[position].layoutType)

    override fun onCardCTAActionsClicked(data: String?, browseNodeModel: BrowseNodeModel?) {
        onBrowseCardClickListener!!.onCardCTAActionsClicked(data, browseNodeModel)
    }

    override fun onCardClicked(browseNodeModel: BrowseNodeModel, groupBrowseNode: BrowseNodeModel) {
        onBrowseCardClickListener!!.onCardClicked(browseNodeModel, groupBrowseNode, null)
    }

    override fun onCardDismissed(dismissId: String, dismissParams: String) {
        onBrowseCardClickListener!!.onChildNodeDismissed(dismissId, dismissParams)
    }

    override fun onGroupClicked(browseNodeModel: BrowseNodeModel?) {
        onBrowseCardClickListener!!.onGroupNextPageRequested(browseNodeModel)
    }

    override fun onGroupNextPageRequested(groupPosition: Int) {
        // groupPosition indexes the current childNodes, so it must come from the model the rows
        // were bound from.
        onBrowseCardClickListener!!.onGroupNextPageRequested(pageBrowseNodeModel!!.childNodes[groupPosition])
    }

    override fun onSeeAllMoreClicked(position: Int) {
        onBrowseCardClickListener!!.onMoreClicked(pageBrowseNodeModel!!.childNodes[position])
    }

    override fun onSeeAllMoreClicked(groupBrowseNode: BrowseNodeModel) {
        onBrowseCardClickListener!!.onMoreClicked(groupBrowseNode)
    }

    override fun onWebViewCTAClicked(data: String?) {
        onBrowseCardClickListener!!.onWebViewCTAClicked(data)
    }

    fun setBrowseMerch(
        newBrowseNodeModel: BrowseNodeModel,
        cardAdapterHashMap: HashMap<BrowseNodeModel, CardRecyclerViewAdapter>?,
        cardViewPagerAdapterMap: HashMap<BrowseNodeModel, CardViewPagerAdapter>?,
        onBrowseCardClickListener: OnBrowseCardClickListener?
    ) {
        this.onBrowseCardClickListener = onBrowseCardClickListener
        this.cardAdapterHashMap = cardAdapterHashMap
        this.cardViewPagerAdapterMap = cardViewPagerAdapterMap
        // Removal is announced with the old size before the model is replaced, and insertion with
        // the new size afterwards; for example, 3 old children and 5 new ones give remove(0, 3),
        // then insert(0, 5).
        if (!pageBrowseNodeModel?.childNodes.isNullOrEmpty()) notifyItemRangeRemoved(0, pageBrowseNodeModel!!.childNodes.size)
        val updateSize = newBrowseNodeModel.childNodes.size
        // An empty new model is stored too, so the item count matches the rows announced.
        pageBrowseNodeModel = newBrowseNodeModel
        if (updateSize > 0) {
            notifyItemRangeInserted(0, updateSize)
        }
        // Each child that has an entry in a map gets its cached adapter updated with the new node,
        // and children without one are skipped. Both maps must be non-null when the new model has
        // children.
        pageBrowseNodeModel?.childNodes?.forEach {
            this.cardAdapterHashMap!![it]?.update(it)
            this.cardViewPagerAdapterMap!![it]?.update(it)
        }
    }

    override fun onBindViewHolder(holder: ImpressionRecyclerView.ImpViewHolder, position: Int) {
        // The cast relies on GroupViewHolderHelper creating BaseGroupViewHolder instances.
        val browseNodeModel = pageBrowseNodeModel!!.childNodes[position]
        (holder as BaseGroupViewHolder).bind(
            browseNodeModel,
            pageBrowseNodeModel!!.childNodes.size,
            pageBrowseNodeModel, cardAdapterHashMap, cardViewPagerAdapterMap
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImpressionRecyclerView.ImpViewHolder {
        return GroupViewHolderHelper.getGroupViewHolder(parent, viewType, this)
    }
}
