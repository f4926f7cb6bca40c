/*
 * Shows one card for a group node by binding the group's first child: an image, a title and a
 * subtitle, plus a close control. The group node is kept apart from the displayed child because
 * dismissal works on the group. The companion `from` inflates the layout and builds the holder.
 * `bind` must run before the close control does anything, since it installs the click handler.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.talnorix.app.R
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.DismissCardViewListener
import com.talnorix.app.databinding.BrowseCardImageTwoTextWithDismissBinding
import com.talnorix.app.utils.imageloader.JtImageLoader

class ImageWithTwoTextCardWithDismiss(private val binding: BrowseCardImageTwoTextWithDismissBinding,
                                      private val dismissCardViewListener: DismissCardViewListener?)
    : BaseCardViewHolder(binding.root, dismissCardViewListener) {

    /**
     * Group node from the latest `bind`. The close handler reads it at click time, so a recycled
     * holder dismisses whatever group it was last bound to.
     */
    private var groupBrowseNode: BrowseNodeModel? = null

    /**
     * Hides the view for null or empty text rather than leaving an empty line. A reused holder is
     * shown again once non-empty text arrives.
     */
    private fun showText(text: String?, textView: AppCompatTextView) {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    override fun bind(browseNode: BrowseNodeModel?, viewWidth: Int) {
        groupBrowseNode = browseNode
        // The card shows the first child of the group node
        this.browseNode = browseNode?.childNodes?.firstOrNull()
        // The logo is preferred. An empty logo string falls back to `backgroundImage`, which may
        // itself be null.
        val imageUrl = if(!TextUtils.isEmpty(this.browseNode?.entityData?.logo)) {
            this.browseNode?.entityData?.logo
        } else this.browseNode?.entityData?.backgroundImage

        // Runs before every load because holders are reused across positions.
        JtImageLoader.clear(binding.nudgeTargetedImage)

        JtImageLoader.with(binding.nudgeTargetedImage.context)
                .load(imageUrl)
                .placeholder(R.drawable.product_image_placeholder)
                .into(binding.nudgeTargetedImage)

        showText(this.browseNode?.entityData?.localizedTitle, binding.targetMessageTv)
        showText(this.browseNode?.entityData?.localizedSubText, binding.targetMessageSubTv)

        // The handler is replaced on each bind. It sends the group's dismiss id and params, not
        // the child's. For a group with children [A, B], the card shows A and dismissing targets
        // the group. With a null listener, clicks do nothing.
        binding.closeLayout.setOnClickListener {
            val nodeId = getNodeDismissId(groupBrowseNode)
            val params = getNodeDismissParams(groupBrowseNode)
            dismissCardViewListener?.onDismissNode(nodeId, params)
        }
    }

    companion object {
        fun from(parent: ViewGroup?, dismissCardListener: DismissCardViewListener?): ImageWithTwoTextCardWithDismiss {
            val inflater = LayoutInflater.from(parent?.context)
            val binding = BrowseCardImageTwoTextWithDismissBinding.inflate(inflater, parent, false)
            return ImageWithTwoTextCardWithDismiss(binding, dismissCardListener)
        }
    }
}
