/*
 * Lists the child nodes of one page BrowseNodeModel as group rows and relays their interactions to
 * an OnBrowseCardClickListener. Each row's view type comes from the child's layoutType.
 * GroupViewHolderHelper builds the holder with this adapter as its GroupViewHolderListener, so
 * every group callback passes through the overrides here before being forwarded. Every holder
 * receives the two maps from child node to nested card adapter when it is bound. update() pushes
 * new child data into those nested adapters before rebinding all rows.
 */
package com.talnorix.app.productsv2.lists.adapters

import android.util.Log
import android.view.ViewGroup
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.GroupViewHolderHelper
import com.talnorix.app.views.ImpressionRecyclerView

class UiNodeAdapter(
    private var pageBrowseNode: BrowseNodeModel?,
    private val onBrowseCardClickListener: OnBrowseCardClickListener,
    private val cardAdapterHashMap: HashMap<BrowseNodeModel, CardRecyclerViewAdapter>,
    private val cardViewPagerAdapterMap: HashMap<BrowseNodeModel, CardViewPagerAdapter>
) : ImpressionRecyclerView.ImpressionAdapter<BaseGroupViewHolder>(),
    BaseGroupViewHolder.GroupViewHolderListener {

    /**
     * Mirrors pageBrowseNode.childNodes, and update() reassigns both together. A null page or null
     * child list gives zero items.
     */
    private var models: List<BrowseNodeModel>? = pageBrowseNode?.childNodes

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models?.get(position)
        // A missing model or layoutType is looked up as an empty string.
        return GroupViewHolderHelper.getViewTypeForLayout(model?.layoutType ?: "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseGroupViewHolder {
        return GroupViewHolderHelper.getGroupViewHolder(parent, viewType, this)
    }

    override fun onBindViewHolder(holder: BaseGroupViewHolder, position: Int) {
        val model = models?.get(position)

        // Each holder gets its possibly null model, the total row count, the page node and both
        // shared adapter maps.
        holder.bind(
            model,
            models?.size ?: 0,
            pageBrowseNode,
            cardAdapterHashMap,
            cardViewPagerAdapterMap
        )
    }

    override fun onViewAttachedToWindow(holder: BaseGroupViewHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: BaseGroupViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    override fun onGroupClicked(groupBrowseNode: BrowseNodeModel?){
        onBrowseCardClickListener.onGroupNextPageRequested(groupBrowseNode)
    }

    override fun onGroupNextPageRequested(groupSize: Int) {
        if (!models.isNullOrEmpty()) {
            // groupSize is used as an index into models. When models is null or empty, nothing is
            // forwarded.
            val groupBrowseNode = models!![groupSize]
            onBrowseCardClickListener.onGroupNextPageRequested(groupBrowseNode)
        }
    }

    override fun onSeeAllMoreClicked(childNodePosition: Int) {
        // If models is null, the listener receives null instead of a node.
        onBrowseCardClickListener.onMoreClicked(models?.get(childNodePosition))
    }

    override fun onSeeAllMoreClicked(groupBrowseNode: BrowseNodeModel) {
        onBrowseCardClickListener.onMoreClicked(groupBrowseNode)
    }

    override fun onWebViewCTAClicked(deepLink: String) {
        onBrowseCardClickListener.onWebViewCTAClicked(deepLink)
    }

    override fun onCardClicked(
        browseNodeModel: BrowseNodeModel,
        groupBrowseNode: BrowseNodeModel
    ) {
        // The group-level callback has no third value to pass, so null is forwarded in that slot.
        onBrowseCardClickListener.onCardClicked(
            browseNodeModel,
            groupBrowseNode,
            null
        )
    }

    override fun onCardCTAActionsClicked(
        openLink: String?,
        clickedBrowseNodeModel: BrowseNodeModel?
    ) {
        Log.d("onCardCTAAction: ","see_hereUNA")
        onBrowseCardClickListener.onCardCTAActionsClicked(openLink,clickedBrowseNodeModel)
    }

    override fun onCardDismissed(dismissId: String, dismissParams: String) {
        onBrowseCardClickListener.onChildNodeDismissed(dismissId, dismissParams)
    }

    fun update(pageBrowseModel: BrowseNodeModel) {
        pageBrowseNode = pageBrowseModel
        models = pageBrowseModel.childNodes
        if (!models.isNullOrEmpty()) {
            // Lookups in both maps go by BrowseNodeModel equals and hashCode. A nested adapter is
            // updated only when a new child matches an existing key, and children with no entry
            // are skipped.
            for (childNode in models!!) {
                cardAdapterHashMap[childNode]?.update(childNode)
                cardViewPagerAdapterMap[childNode]?.update(childNode)
            }
        }
        // Rebinds every row, because the child list may have changed in size, order or content.
        notifyDataSetChanged()
    }
}
