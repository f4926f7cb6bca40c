/*
 * Binds a group as a header with a logo, title and subtitle above a horizontal strip of cards. The
 * logo, both texts, the adapter and the header's click handler are set on every bind. The layout
 * manager and scroll listener are set up once per holder, on its first bind. Scroll changes go to
 * the base class's onRecyclerViewScrolled with the group node of the attached
 * CardRecyclerViewAdapter. A tap on the header reports the group to the listener.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder
import com.talnorix.app.databinding.LeaderGroupBinding
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader
import java.util.HashMap

class LeaderGroup(val binding: LeaderGroupBinding, listener: GroupViewHolderListener) :
    BaseGroupViewHolder(binding.root, listener) {

    override fun bind(
        browseNode: BrowseNodeModel,
        position: Int,
        pageBrowseNode: BrowseNodeModel,
        cardAdapterHashMap: HashMap<BrowseNodeModel, CardRecyclerViewAdapter>,
        cardViewPagerAdapterMap: HashMap<BrowseNodeModel, CardViewPagerAdapter>
    ) {
        // The logo is loaded on every bind, so a recycled holder gets the current group's image.
        JtImageLoader.with(binding.groupImage.context)
            .load(browseNode.entityData.logo)
            .into(binding.groupImage)
        Utils.setHtmlTextView(binding.title, browseNode.entityData.title.localizedText)
        // The subtitle takes the group's description, while the title takes its localized title
        // text.
        Utils.setHtmlTextView(binding.subtitle, browseNode.entityData.description)
        // This setup runs only while no layout manager is set, which means once per holder view.
        if (binding.scrollContent.layoutManager == null) {
            binding.scrollContent.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Unlike FollowerGroup, nested scrolling is turned off for this strip.
            binding.scrollContent.isNestedScrollingEnabled = false
            binding.scrollContent.setHasFixedSize(true)
            binding.scrollContent.setOnScrollStateChangeListener { scrollX, adapter ->
                onRecyclerViewScrolled(scrollX, (adapter as CardRecyclerViewAdapter).groupBrowseNode, pageBrowseNode)
            }
        }
        val adapter = getCardAdapter(browseNode, cardAdapterHashMap, true)
        binding.scrollContent.adapter = adapter

        // The whole top layout takes the tap, not a separate button. The listener is replaced on
        // every bind.
        binding.topLayout.setOnClickListener { groupViewHolderListener.onGroupClicked(browseNode) }
    }

    companion object {
        private const val TAG = "NoScrollGroup"
        fun newInstance(
            parent: ViewGroup,
            listener: GroupViewHolderListener
        ): LeaderGroup {

            return LeaderGroup(
                LeaderGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), listener
            )
        }
    }

}
