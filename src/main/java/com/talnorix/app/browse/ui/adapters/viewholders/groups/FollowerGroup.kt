/*
 * Binds a group as a titled, horizontally scrolling strip of cards with a view-all button. The
 * layout manager, nested scrolling, fixed size and scroll listener are set up only the first time
 * a holder is bound. Every bind sets the title, the card adapter and the button's click handler
 * again. Scroll changes go to the base class's onRecyclerViewScrolled along with the group node
 * taken from whichever adapter is attached at that moment.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder
import com.talnorix.app.databinding.FollowerGroupBinding
import com.talnorix.app.utils.Utils
import java.util.HashMap

class FollowerGroup(val binding: FollowerGroupBinding, listener: GroupViewHolderListener) :
    BaseGroupViewHolder(binding.root, listener) {

    override fun bind(
        browseNode: BrowseNodeModel,
        position: Int,
        pageBrowseNode: BrowseNodeModel,
        cardAdapterHashMap: HashMap<BrowseNodeModel, CardRecyclerViewAdapter>,
        cardViewPagerAdapterMap: HashMap<BrowseNodeModel, CardViewPagerAdapter>
    ) {

        Utils.setHtmlTextView(binding.title, browseNode.entityData.title.localizedText)

        // A null layout manager marks a holder that has not been bound before. Recycled holders
        // skip this block and keep their first setup.
        if (binding.scrollContent.layoutManager == null) {
            binding.scrollContent.layoutManager =
                LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            binding.scrollContent.isNestedScrollingEnabled = true
            binding.scrollContent.setHasFixedSize(true)
            // The adapter is cast to CardRecyclerViewAdapter, so any other adapter type on this
            // list would throw a ClassCastException when scrolled.
            binding.scrollContent.setOnScrollStateChangeListener { scrollX, adapter ->
                onRecyclerViewScrolled(scrollX, (adapter as CardRecyclerViewAdapter).groupBrowseNode, pageBrowseNode)
            }
        }
        // The adapter is replaced on every bind. This is what switches a recycled strip to the new
        // group's cards.
        val adapter = getCardAdapter(browseNode, cardAdapterHashMap, true)
        binding.scrollContent.adapter = adapter

        // The handler is set again on each bind so that a tap reports the group currently shown,
        // not one bound earlier.
        binding.viewAllButton.setOnClickListener { groupViewHolderListener.onGroupClicked(browseNode) }
    }

    companion object {
        private const val TAG = "NoScrollGroup"
        fun newInstance(
            parent: ViewGroup,
            listener: GroupViewHolderListener
        ): FollowerGroup {

            return FollowerGroup(
                FollowerGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), listener
            )
        }
    }

}
