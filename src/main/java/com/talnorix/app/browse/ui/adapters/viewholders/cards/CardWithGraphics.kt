/*
 * Shows a node's background image in a card through a Fresco drawee controller with animations set
 * to auto-play. Holders are made through the companion from(), which inflates the layout and wraps
 * its root. bind stores the node in the base class's browseNode field and gives the view a freshly
 * built controller on every call.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.graphics.drawable.Animatable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.CardWithGraphicsBinding

/**
 * The constructor is private, so from() is the way to create this holder; the binding below is
 * re-attached to that same inflated root view.
 */
class CardWithGraphics private constructor(view: View, listener: CardListener) :
    BaseCardViewHolder(view, listener) {

    private val binding: CardWithGraphicsBinding = CardWithGraphicsBinding.bind(view)
    private val TAG = "CardWithGraphics"

    /**
     * Marked for API level 28, so callers on older platform levels must not reach it. A null node
     * is still stored, and a controller is still built with a fallback URI.
     */
    @RequiresApi(28)
    override fun bind(browseNode: BrowseNodeModel?, position: Int) {
        this.browseNode = browseNode
        val draweeController = Fresco.newDraweeControllerBuilder()
            .setUri(browseNode?.entityData?.backgroundImage ?: "")
            .setAutoPlayAnimations(true)
            .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    // Runs once the final image has been set. It only writes a debug log line and
                    // does not touch the view.
                    Log.d(TAG, "c")
                }
            })
            .build()
        // Assigning a new controller replaces the image request the recycled view held for its
        // previous node.
        binding.animatedView.controller = draweeController

    }

    override fun onViewRecycled() {
        super.onViewRecycled()
    }

    companion object {
        fun from(parent: ViewGroup?, listener: CardListener): CardWithGraphics {
            val layoutInflater = LayoutInflater.from(parent?.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = CardWithGraphicsBinding.inflate(layoutInflater, parent, false)
            return CardWithGraphics(binding.root, listener)
        }
    }
}
