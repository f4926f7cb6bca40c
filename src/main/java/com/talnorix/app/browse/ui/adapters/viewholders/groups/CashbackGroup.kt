/*
 * Binds one browse group as a vertical, non-scrolling list of cards drawn over an SVG background.
 * bind sets the outer layout's padding from the layout type of the group's first child. It then
 * queues the background render on the list view, and finally installs a fresh layout manager and
 * the card adapter from getCardAdapter. Because the render is posted, it runs only after bind has
 * returned, so the list already has its layout manager and adapter when the SVG is sized to the
 * list's width and height.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups

import android.graphics.drawable.PictureDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.caverock.androidsvg.SVG
import com.talnorix.app.R
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.databinding.CashbackGroupBinding
import java.util.HashMap

class CashbackGroup(val binding: CashbackGroupBinding, listener: GroupViewHolderListener) :
    BaseGroupViewHolder(binding.root,listener) {
    override fun bind(
        browseNode: BrowseNodeModel,
        position: Int,
        pageBrowseNode: BrowseNodeModel,
        cardAdapterHashMap: HashMap<BrowseNodeModel, CardRecyclerViewAdapter>,
        cardViewPagerAdapterMap: HashMap<BrowseNodeModel, CardViewPagerAdapter>
    ) {

        val firstChild =  browseNode.childNodes.firstOrNull()
        // Only the first child decides the padding. An empty group gives a null firstChild and
        // takes the else branch. Both branches set the padding, so a recycled holder never keeps
        // the padding of a group it showed before.
        if(firstChild?.layoutType == "CAOC"){
            val padding = binding.root.context.resources.getDimensionPixelSize(R.dimen._10sdp)
            binding.completeLayout.setPadding(padding,padding,padding,padding)
        }else{
            binding.completeLayout.setPadding(0,0,0,0)
        }

        // Render the SVG background once the list has been measured
        binding.noScrollContent.post {
            try {
                // The size is read inside the posted block rather than in bind. If the view has
                // not been laid out yet, both values are 0.
                val width = binding.noScrollContent.width
                val height = binding.noScrollContent.height

                val reqWidth = width
                val reqHeight = height

                val svg = SVG.getFromString(browseNode.entityData.nodeBackgroundDetails.fetchDisplayBackgroundImageContent())
                // Setting the document size to the view's pixel size stretches the SVG to fill the
                // list's background exactly.
                svg!!.setDocumentWidth(reqWidth.toFloat())
                svg!!.setDocumentHeight(reqHeight.toFloat())
                val pictureDrawable = PictureDrawable(svg.renderToPicture())
                binding.noScrollContent.background = pictureDrawable
            } catch (e: Exception) {
                // A failed render, including a null SVG reaching the !!, is only reported. The
                // background is not touched here.
                ErrorConsumer.sendError(e)
                e.printStackTrace()
            }
        }
        val adapter = getCardAdapter(browseNode, cardAdapterHashMap, true)
        // A new layout manager is built on every bind, not only when none is set.
        binding.noScrollContent.layoutManager =
            NonScrollableLinearLayoutManager(binding.noScrollContent.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        binding.noScrollContent.adapter = adapter
    }

    companion object {
        private const val TAG = "cashback_group"
        fun newInstance(parent: ViewGroup, listener: GroupViewHolderListener): CashbackGroup {
            val binding = CashbackGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CashbackGroup(binding,listener)
        }
    }
}
