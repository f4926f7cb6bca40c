/*
 * Shows a message card: an icon, a message line and a single button whose tap is reported to the
 * listener. All content comes from the bound node's entity data. Missing values become empty
 * strings rather than leaving text from a previously bound node.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.NoViewCardLayoutBinding
import com.talnorix.app.utils.imageloader.JtImageLoader

class NoViewCardLayout(private val binding: NoViewCardLayoutBinding,
                       private val cardViewHolderListener: CardListener?) :
        BaseCardViewHolder(binding.root, cardViewHolderListener) {


    override fun bind(browseNode: BrowseNodeModel?, viewWidth: Int) {
        this.browseNode = browseNode

        // A missing logo is passed on as an empty string rather than null.
        JtImageLoader.with(binding.warningIcon.context)
                .load(this.browseNode?.entityData?.logo ?: "")
                .into(binding.warningIcon)

        binding.messageText.text = this.browseNode?.entityData?.title?.localizedText ?: ""

        // The button label comes from `subtext`, not from a label field.
        binding.homeButton.text = this.browseNode?.entityData?.subtext?.localizedText ?: ""

        // The lambda captures the `bind` argument, so a null node is reported as null. With a null
        // listener, the tap is ignored.
        binding.homeButton.setOnClickListener {
            cardViewHolderListener?.onCardClicked(browseNode)
        }
    }

    companion object {
        fun from(parent: ViewGroup?, cardViewHolderListener: CardListener?): NoViewCardLayout {
            val inflater = LayoutInflater.from(parent?.context)
            val binding = NoViewCardLayoutBinding.inflate(inflater, parent, false)
            return NoViewCardLayout(binding, cardViewHolderListener)
        }
    }
}
