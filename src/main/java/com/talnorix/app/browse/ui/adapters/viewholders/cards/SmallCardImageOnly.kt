/*
 * Binds a small card that shows only the node's logo and passes taps on its container to an
 * optional listener. from inflates the binding and builds the card.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.SmallCardImageOnlyBinding
import com.talnorix.app.utils.imageloader.JtImageLoader

@StabilityInferred(parameters = 0)
class SmallCardImageOnly constructor(
    private val binding: SmallCardImageOnlyBinding,
    private val cardViewHolderListener: CardListener?
) : BaseCardViewHolder(binding.root, cardViewHolderListener) {

    override fun bind(browseNode: BrowseNodeModel?, index: Int) {
        this.browseNode = browseNode

        // A missing logo is passed to the loader as an empty string.
        JtImageLoader.with(binding.logo.context)
            .load(browseNode?.entityData?.logo ?: "")
            .into(binding.logo)
        // The click listener is set again on each bind, so the closure captures the node bound
        // last. With a null listener, a tap does nothing.
        binding.parentContainer.setOnClickListener {
            cardViewHolderListener?.onCardClicked(browseNode)
        }
    }

    companion object {
        fun from(
            viewGroup: ViewGroup?,
            imageOnlyCardListener: CardListener?
        ): SmallCardImageOnly {
            val binding = SmallCardImageOnlyBinding.inflate(
                LayoutInflater.from(viewGroup?.context), viewGroup, false
            )
            return SmallCardImageOnly(binding, imageOnlyCardListener)
        }
    }
}
