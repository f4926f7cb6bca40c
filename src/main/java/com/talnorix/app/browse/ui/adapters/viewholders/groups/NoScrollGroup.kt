/*
 * Binds a group as a single horizontal row of cards that does not scroll, drawn over an SVG
 * background. bind queues the background render on the list view, then installs a fresh
 * non-scrolling layout manager and the card adapter from getCardAdapter. The posted render runs
 * after bind returns and fits the SVG to the list's width and height at that moment. A failed
 * render leaves the row with no background. newInstance inflates the binding without attaching it
 * to the parent.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.groups

import android.graphics.drawable.PictureDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.caverock.androidsvg.SVG
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.adapters.viewholders.groups.core.BaseGroupViewHolder
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.databinding.NoScrollGroupBinding
import java.util.HashMap

class NoScrollGroup(val binding: NoScrollGroupBinding, listener: GroupViewHolderListener) :
    BaseGroupViewHolder(binding.root,listener) {
    override fun bind(
        browseNode: BrowseNodeModel,
        position: Int,
        pageBrowseNode: BrowseNodeModel,
        cardAdapterHashMap: HashMap<BrowseNodeModel, CardRecyclerViewAdapter>,
        cardViewPagerAdapterMap: HashMap<BrowseNodeModel, CardViewPagerAdapter>
    ) {

        // Render the SVG background once the list has been measured
        binding.noScrollContent.post {
            // Any failure, including a null result caught by the !! below, is reported and
            // swallowed. The cards still show, and the view's background is cleared.
            try {
                // The size is read inside the posted block rather than during bind. On an
                // unmeasured view both values are 0.
                val width = binding.noScrollContent.width
                val height = binding.noScrollContent.height

                val reqWidth = width
                val reqHeight = height

                val svg = SVG.getFromString(browseNode.entityData.nodeBackgroundDetails.fetchDisplayBackgroundImageContent())
                // The document size is set to the view's pixel size, so the rendered picture
                // covers the row exactly.
                svg!!.setDocumentWidth(reqWidth.toFloat())
                svg!!.setDocumentHeight(reqHeight.toFloat())
                val pictureDrawable = PictureDrawable(svg.renderToPicture())
                binding.noScrollContent.background = pictureDrawable
            } catch (e: Exception) {
                binding.noScrollContent.background = null
                ErrorConsumer.sendError(e)
                e.printStackTrace()
            }
        }
        val adapter = getCardAdapter(browseNode, cardAdapterHashMap, true)
        // A new layout manager is built on every bind. The row is horizontal here, unlike the
        // vertical list in CashbackGroup.
        binding.noScrollContent.layoutManager =
            NonScrollableLinearLayoutManager(binding.noScrollContent.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        binding.noScrollContent.adapter = adapter
    }

    companion object {
        private const val TAG = "NoScrollGroup"
        /**
         * The binding is inflated with the parent only for layout parameters and is not attached
         * to it.
         */
        fun newInstance(parent: ViewGroup, listener: GroupViewHolderListener): NoScrollGroup {
            val binding = NoScrollGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NoScrollGroup(binding,listener)
        }
    }
}
