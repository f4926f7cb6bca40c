/*
 * Shows a nudge card with a logo, an HTML header and subheader, and an optional tinted button. A
 * node flagged as an empty container hides the whole card. Otherwise every field is set on each
 * bind, except the logo, which is only loaded when present. The button's default tint is captured
 * once at construction so later binds can restore it.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.BrowseCardNudgeBinding
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader

class NudgeCardLayout(private val binding: BrowseCardNudgeBinding,
                      private val cardViewHolderListener: CardListener?) :
        BaseCardViewHolder(binding.root, cardViewHolderListener) {
    /**
     * Read from the freshly inflated layout before any bind changes it. It is restored when a node
     * has no `labelBgColor`, so a reused holder does not keep an earlier card's colour.
     */
    private val defaultButtonTint: ColorStateList? = binding.button.backgroundTintList


    override fun bind(browseNode: BrowseNodeModel?, viewWidth: Int) {
        this.browseNode = browseNode
        // Returns early after hiding the card, so the views beneath keep whatever the previous
        // bind set. They are overwritten once a non-empty node is bound.
        if (this.browseNode?.entityData?.isEmptyContainer == true) {
            binding.cardView.visibility = View.GONE
            return
        } else {
            binding.cardView.visibility = View.VISIBLE
        }
        if (!this.browseNode?.entityData?.logo.isNullOrEmpty()) {

            JtImageLoader.with(binding.cardLogo.context)
                    .load(this.browseNode.entityData.logo)
                    .into(binding.cardLogo)
        }

        // Header and subheader are rendered as HTML through `Utils.setHtmlTextView`. A missing
        // value becomes an empty string.
        Utils.setHtmlTextView(binding.header, this.browseNode.entityData?.title?.localizedText ?: "")
        Utils.setHtmlTextView(binding.subHeader, this.browseNode.entityData?.subtext?.localizedText ?: "")
        // The button is shown whenever a label object exists, even if its localized text is null,
        // in which case it shows empty.
        if (this.browseNode.entityData?.label != null) {
            Utils.setHtmlTextView(binding.button, this.browseNode.entityData?.label?.localizedText ?: "")
            binding.button.visibility = View.VISIBLE
        } else {
            binding.button.visibility = View.GONE
        }
        // `labelBgColor` must be a string that `Color.parseColor` accepts, such as "#FF5722".
        // Otherwise it throws `IllegalArgumentException`. That value becomes a single tint for
        // every button state.
        if(this.browseNode.entityData?.labelBgColor != null) {
            val color = Color.parseColor(this.browseNode.entityData?.labelBgColor)
            binding.button.backgroundTintList = ColorStateList.valueOf(color)
        } else {
            binding.button.backgroundTintList = defaultButtonTint
        }
    }

    companion object {
        fun from(parent: ViewGroup?, cardViewHolderListener: CardListener?): NudgeCardLayout {
            val inflater = LayoutInflater.from(parent?.context)
            val binding = BrowseCardNudgeBinding.inflate(inflater, parent, false)
            return NudgeCardLayout(binding, cardViewHolderListener)
        }
    }
}
