/*
 * Fills a browse card with a node's logo image and with title, subtext and label texts rendered as
 * HTML. from() inflates the layout and hands the binding to the constructor. The binding is kept
 * as a property, so bind reaches the views without looking them up again.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.view.LayoutInflater
import android.view.ViewGroup

import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.BrowseCardWithLogoTitleAndSubtitleBinding
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader

class CardWithLogoTitleAndSubTitle(
    private val binding: BrowseCardWithLogoTitleAndSubtitleBinding,
    listener: CardListener
) : BaseCardViewHolder(binding.root, listener) {

    override fun bind(browseNode: BrowseNodeModel?, position: Int) {
        // A null node returns before anything is assigned. A recycled holder then keeps both its
        // earlier browseNode and the views of the earlier node.
        if (browseNode == null){
            return
        }
        this.browseNode = browseNode
        // The logo loader is created from the image view's own context.
        JtImageLoader.with(binding.image.context).load(this.browseNode.entityData.logo)
            .into(binding.image)
        // Each text comes from the localizedText of its entity field and goes through
        // Utils.setHtmlTextView rather than being set directly.
        Utils.setHtmlTextView(binding.header, this.browseNode.entityData.title.localizedText)
        Utils.setHtmlTextView(binding.subHeader, this.browseNode.entityData.subtext.localizedText)
        Utils.setHtmlTextView(binding.buttonTextView, this.browseNode.entityData.label.localizedText)
    }

    companion object {
        fun from(parent: ViewGroup?, listener: CardListener): CardWithLogoTitleAndSubTitle {
            val layoutInflater = LayoutInflater.from(parent?.context)
            val binding =
                BrowseCardWithLogoTitleAndSubtitleBinding.inflate(layoutInflater, parent, false)
            return CardWithLogoTitleAndSubTitle(binding, listener)
        }
    }

}
