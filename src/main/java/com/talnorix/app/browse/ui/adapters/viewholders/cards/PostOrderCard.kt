/*
 * Binds a card that shows a header and a vertical list of items taken from the node's entity data.
 * Each bind builds a new list adapter and layout manager, then sets the header's visibility, loads
 * the header image and sets the HTML header text. The constructor is private, so cards are built
 * through from, which inflates the layout.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.databinding.PostOrderLayoutBinding
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader

@StabilityInferred(parameters = 0)
class PostOrderCard private constructor(view: View, listener: CardListener) :
    BaseCardViewHolder(view, listener) {
    private val binding = PostOrderLayoutBinding.bind(view)
    /**
     * Replaced on every bind, so it holds the items of the node bound last.
     */
    private lateinit var postOrderAdapter: PostOrderAdapter

    override fun bind(browseNode: BrowseNodeModel?, index: Int) {
        this.browseNode = browseNode

        val items =
            browseNode?.entityData?.fetchPostOrderAchievementItems() ?: emptyList()
        // A null node or null entity data gives an empty list, so the list shows no rows instead
        // of keeping rows from an earlier bind.
        postOrderAdapter = PostOrderAdapter(items)

        binding.benefitsList.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        binding.benefitsList.adapter = postOrderAdapter

        val headerImageUrl =
            browseNode?.entityData?.fetchPostOrderAchievementItemHeaderImageUrl()
        // The header stays visible whenever an image URL exists. It is hidden only when both the
        // URL and the header text are null or empty.
        if (headerImageUrl.isNullOrEmpty()) {
            val headerText = browseNode?.entityData?.fetchPostOrderAchievementItemHeaderText()
            binding.headerLayout.visibility =
                if (headerText.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.headerLayout.visibility = View.VISIBLE
        }

        // A missing URL is passed to the loader as an empty string. A missing header text is
        // passed to the text view the same way.
        JtImageLoader.with(binding.headerLogo.context).load(headerImageUrl ?: "")
            .into(binding.headerLogo)
        Utils.setHtmlTextView(
            binding.headerText,
            browseNode?.entityData?.fetchPostOrderAchievementItemHeaderText() ?: ""
        )
    }

    companion object {
        fun from(viewGroup: ViewGroup?, listener: CardListener): PostOrderCard {
            val view = PostOrderLayoutBinding.inflate(
                LayoutInflater.from(viewGroup?.context), viewGroup, false
            ).root
            return PostOrderCard(view, listener)
        }
    }
}
