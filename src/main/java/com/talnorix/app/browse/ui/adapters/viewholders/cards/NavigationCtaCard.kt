/*
 * Shows a single call-to-action text for a browse node and forwards taps on it to the card
 * listener. Instances are created only through `newInstance`, because the constructor is private.
 * `bind` sets the text and then attaches the click handler.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.talnorix.app.R
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.models.EntityDataModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.BrowseCardNavigationCtaBinding
import com.talnorix.app.utils.Utils

class NavigationCtaCard private constructor(
    private val binding: BrowseCardNavigationCtaBinding,
    listener: CardListener?
) : BaseCardViewHolder(binding.root, listener) {

    private var entityData: EntityDataModel? = null
    private val ctaText: TextView = binding.ctaText

    companion object {

        @JvmStatic
        fun newInstance(parent: ViewGroup, listener: CardListener)
                : NavigationCtaCard {

            val viewBinding = BrowseCardNavigationCtaBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return NavigationCtaCard(viewBinding, listener)
        }
    }

    override fun bind(browseNode: BrowseNodeModel, viewWidth: Int) {
        this.browseNode = browseNode
        entityData = this.browseNode.entityData
        // A title with no localized text falls back to the `navigation_cta` string resource, so
        // the CTA is never left blank by missing data.
        val ctaTextContent = entityData?.title?.localizedText
            ?: itemView.context.getString(R.string.navigation_cta)

        Utils.setTextView(ctaText, ctaTextContent)

        setupClickHandlers()
    }

    /**
     * Called on every bind, which replaces the previous handler. The lambda reads `browseNode`
     * when tapped, so it reports the most recently bound node.
     */
    private fun setupClickHandlers() {
        ctaText.setOnClickListener {
            listener.onCardClicked(browseNode)
        }
    }
}
