/*
 * Shows each child node of one browse node as a row. Each row is a group view holder picked by the
 * child's layout type, and clicks from the rows are passed to an outside listener. setBrowseMerch
 * must run before rows are bound or clicked, because binding and the callbacks read the stored
 * page model and listener through non-null assertions. Replacing the model sends a full removal
 * and then a full insertion, not a diff.
 */
package com.talnorix.app.standardbrowsecomponent.adapter

import android.view.ViewGroup

import com.talnorix.app.browse.listeners.OnBrowseCardClickListener
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.GroupViewHolderHelper
import com.talnorix.app.views.ImpressionRecyclerView

import java.util.HashMap

class StandardBrowseAdapter : ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder>(),
    BaseGroupViewHolder.GroupViewHolderListener {

    private var pageBrowseNodeModel: BrowseNodeModel? = null
    private var onBrowseCardClickListener: OnBrowseCardClickListener? = null
    private var cardAdapterHashMap: HashMap<BrowseNodeModel, CardRecyclerViewAdapter>? = null
    private var cardViewPagerAdapterMap: HashMap<BrowseNodeModel, CardViewPagerAdapter>? = null
    fun setBrowseMerch(
        newBrowseNodeModel: BrowseNodeModel,
        cardAdapterHashMap: HashMap<BrowseNodeModel, CardRecyclerViewAdapter>?,
        cardViewPagerAdapterMap: HashMap<BrowseNodeModel, CardViewPagerAdapter>?,
        onBrowseCardClickListener: OnBrowseCardClickListener?
    ) {
        this.onBrowseCardClickListener = onBrowseCardClickListener
        this.cardAdapterHashMap = cardAdapterHashMap
        this.cardViewPagerAdapterMap = cardViewPagerAdapterMap

        // Removes every old row before the model is swapped, so the list goes from the old count
        // to zero and then to the new count; for example, 5 old and 3 new children give remove(0,
        // 5) and then insert(0, 3).
        if (pageBrowseNodeModel != null && pageBrowseNodeModel!!.childNodes.isNotEmpty()) {
            notifyItemRangeRemoved(0, pageBrowseNodeModel!!.childNodes.size)
        }
        val newSize = newBrowseNodeModel.childNodes.size

        // the new model replaces the old one even when empty, so the item count matches the removal above
        pageBrowseNodeModel = newBrowseNodeModel
        if(newSize > 0) {
            notifyItemRangeInserted(0, newSize)
        }
    }

    override fun getItemCount(): Int {
        // Returns zero until setBrowseMerch has stored a model, so an unset adapter shows an empty
        // list.
        return pageBrowseNodeModel?.childNodes?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Turns the child's layout type into a view type, which onCreateViewHolder hands back to
        // the same helper to build the matching group holder.
        return GroupViewHolderHelper.getViewTypeForLayout(pageBrowseNodeModel!!.childNodes[position].layoutType)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImpressionRecyclerView.ImpViewHolder {
        // Passes this adapter as the group listener, so every row's clicks come back through the
        // callbacks below.
        return GroupViewHolderHelper.getGroupViewHolder(parent, viewType, this)
    }


    override fun onBindViewHolder(holder: ImpressionRecyclerView.ImpViewHolder, position: Int) {
        // Also gives the holder the total child count, the page model and both card adapter maps,
        // so each group holder can reuse the adapter kept for its group node.
        val childNode = pageBrowseNodeModel!!.childNodes[position]
        (holder as BaseGroupViewHolder).bind(
            childNode,
            pageBrowseNodeModel!!.childNodes.size,
            pageBrowseNodeModel,
            cardAdapterHashMap,
            cardViewPagerAdapterMap
        )
    }

    override fun onCardClicked(
        groupModel: BrowseNodeModel?,
        cardNodeModel: BrowseNodeModel?
    ) {
        // The third argument to the listener is always null from this adapter.
        onBrowseCardClickListener!!.onCardClicked(groupModel, cardNodeModel, null)
    }

    override fun onCardCTAActionsClicked(ctaId: String?, cardNodeModel: BrowseNodeModel?) {
       // not handled by this adapter
    }

    override fun onGroupClicked(cardNodeModel: BrowseNodeModel?) {
        onBrowseCardClickListener!!.onGroupNextPageRequested(cardNodeModel)
    }

    override fun onSeeAllMoreClicked(cardNodeModel: BrowseNodeModel?) {
        onBrowseCardClickListener!!.onMoreClicked(cardNodeModel)

    }

    /**
     * Position-based callbacks look up the child node in the current page model, so the position
     * has to be valid for that model when the callback fires.
     */
    override fun onGroupNextPageRequested(position: Int) {
        onBrowseCardClickListener!!.onGroupNextPageRequested(
            pageBrowseNodeModel!!.childNodes[position]
        )
    }

    override fun onSeeAllMoreClicked(position: Int) {
        onBrowseCardClickListener!!.onMoreClicked(pageBrowseNodeModel!!.childNodes[position])
    }

    /**
     * Passes the dismissal ids straight to the listener; no row is removed or announced here.
     */
    override fun onCardDismissed(dismissId: String, dismissParams: String) {
        onBrowseCardClickListener!!.onChildNodeDismissed(
            dismissId,
            dismissParams
        )
    }

    override fun onWebViewCTAClicked(cta: String?) {
        onBrowseCardClickListener!!.onWebViewCTAClicked(cta)
    }
}
