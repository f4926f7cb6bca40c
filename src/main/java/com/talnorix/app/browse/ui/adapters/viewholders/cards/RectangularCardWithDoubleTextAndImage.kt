/*
 * Binds a wide card with an optional background image, an optional left logo, an HTML title and
 * description, and a right arrow. bind reads everything from the node's entity data and sets each
 * view's visibility from it. from inflates the binding and passes it to the public constructor.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.BrowseCardRectangularWithDoubleTextAndImageBinding
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader

@StabilityInferred(parameters = 0)
class RectangularCardWithDoubleTextAndImage(
    private val binding: BrowseCardRectangularWithDoubleTextAndImageBinding,
    private val listener: CardListener
) : BaseCardViewHolder(binding.root, listener) {
    override fun bind(browseNode: BrowseNodeModel?, position: Int) {
        this.browseNode = browseNode
        val entityData = browseNode?.entityData
        // With no node or no entity data, bind stops right after storing the node, so every view
        // keeps what it showed after its previous bind.
        if (browseNode == null || entityData == null) {
            return
        }

        // clear runs before the URL check, so it is called even when the URL turns out empty and
        // the view is then hidden.
        JtImageLoader.clear(binding.ivGoldExclusive)
        // A null URL is treated like an empty one, so both hide the image view. The logo below
        // follows the same rule.
        val backgroundUrl = entityData.backgroundImage ?: ""
        if (backgroundUrl.isNotEmpty()) {
            binding.ivGoldExclusive.visibility = View.VISIBLE
            JtImageLoader.with(binding.ivGoldExclusive.context)
                .load(backgroundUrl)
                .into(binding.ivGoldExclusive)
        } else {
            binding.ivGoldExclusive.visibility = View.GONE
        }

        JtImageLoader.clear(binding.ivLeftIcon)
        val logoUrl = entityData.logo ?: ""
        if (logoUrl.isNotEmpty()) {
            binding.ivLeftIcon.visibility = View.VISIBLE
            JtImageLoader.with(binding.ivLeftIcon.context)
                .load(logoUrl)
                .into(binding.ivLeftIcon)
        } else {
            binding.ivLeftIcon.visibility = View.GONE
        }
        Utils.setHtmlTextView(binding.tvLabel, entityData.localizedTitle)
        Utils.setHtmlTextView(binding.tvDesc, entityData.localizedSubText)
        // Only the exact value NONE hides the arrow. A null nextPageType is not equal to it, so
        // the arrow shows.
        if(browseNode.nextPageType != "NONE"){
            binding.ivRightIconArrow.visibility = View.VISIBLE
        }else{
            binding.ivRightIconArrow.visibility = View.GONE
        }
    }

    companion object {
        fun from(
            viewGroup: ViewGroup?,
            listener: CardListener
        ): RectangularCardWithDoubleTextAndImage {
            val binding = BrowseCardRectangularWithDoubleTextAndImageBinding.inflate(
                LayoutInflater.from(viewGroup?.context),
                viewGroup, false
            )
            return RectangularCardWithDoubleTextAndImage(binding, listener)
        }
    }
}
