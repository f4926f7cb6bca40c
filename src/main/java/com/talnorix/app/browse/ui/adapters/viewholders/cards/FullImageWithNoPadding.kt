/*
 * Shows a card whose single image is loaded from the browse node's background image URL, with the
 * possibly null listener handed to the base holder. from inflates the layout and wraps it, and
 * bind records the node and then starts the image load.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.FullImageWithNoPaddingCardBinding
import com.talnorix.app.utils.imageloader.JtImageLoader

@StabilityInferred(parameters = 0)
class FullImageWithNoPadding(
    val binding: FullImageWithNoPaddingCardBinding,
    private val cardViewHolderListener: CardListener?
) : BaseCardViewHolder(binding.root, cardViewHolderListener) {

    private var browseNodeModel: BrowseNodeModel? = null

    companion object {
        /**
         * Inflates without attaching to the group, because RecyclerView attaches the item itself.
         */
        fun from(group: ViewGroup?, listener: CardListener?): FullImageWithNoPadding {
            val binding = FullImageWithNoPaddingCardBinding.inflate(
                LayoutInflater.from(group?.context),
                group,
                false
            )
            return FullImageWithNoPadding(binding, listener)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(browseNodeModel: BrowseNodeModel?, position: Int) {
        // The node is kept in this class's own field and in the inherited browseNode, which a tap
        // reports.
        this.browseNodeModel = browseNodeModel
        this.browseNode = browseNodeModel
        // The load uses the image view's context; a null node or missing background image still
        // starts a load, with an empty string as the URL.
        JtImageLoader.with(binding.image.context)
            .load(browseNodeModel?.entityData?.backgroundImage ?: "")
            .into(binding.image)
    }
}
