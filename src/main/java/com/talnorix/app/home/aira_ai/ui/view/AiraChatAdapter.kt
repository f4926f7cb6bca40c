/*
 * Shows a list of AiraMessage items in three bubble styles: loading placeholder, incoming reply
 * and outgoing user message. getItemViewType picks the style from each message's flags,
 * onCreateViewHolder inflates the matching binding, and ChatViewHolder.bind fills it by checking
 * the binding's class. Incoming replies can add up to four tappable suggestions and a nested list
 * of browse cards, which report clicks to the two optional constructor callbacks.
 */
package com.talnorix.app.home.aira_ai.ui.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talnorix.app.R
import com.talnorix.app.browse.listeners.OnBrowseCardClickListener
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter
import com.talnorix.app.browse.ui.adapters.CardViewPagerAdapter
import com.talnorix.app.browse.ui.adapters.GroupRecyclerViewAdapter
import com.talnorix.app.databinding.ChatMsgItemIncomingBinding
import com.talnorix.app.databinding.ChatMsgItemLoadingBinding
import com.talnorix.app.databinding.ChatMsgItemOutgoingBinding
import com.talnorix.app.home.aira_ai.data.dataModels.Suggestion
import com.talnorix.app.home.aira_ai.utils.AiraMessage
import com.talnorix.app.utils.Utils

class AiraChatAdapter(
    private val onSuggestionClick: ((Suggestion) -> Unit)? = null,
    private val onBrowseCardClickListener: OnBrowseCardClickListener? = null
) : ListAdapter<AiraMessage, AiraChatAdapter.ChatViewHolder>(DiffCallback()) {

    /**
     * Loading is checked before the sender flag, so a message that is both loading and from Aira
     * shows the loading bubble; everything else counts as outgoing.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return when {
            message.isLoading -> ChatViewType.LOADING.value
            message.isFromAira -> ChatViewType.INCOMING.value
            else -> ChatViewType.OUTGOING.value
        }
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val message = getItem(position)
        holder.bind(message)
    }

    /**
     * A view type outside the three ChatViewType values throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val binding = when (viewType) {
            ChatViewType.INCOMING.value -> ChatMsgItemIncomingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ChatViewType.OUTGOING.value -> ChatMsgItemOutgoingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ChatViewType.LOADING.value -> ChatMsgItemLoadingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
        return ChatViewHolder(binding)
    }

    /**
     * One holder class serves all layouts; RecyclerView reuses a holder only for the same view
     * type, so the binding class seen in bind matches the message.
     */
    inner class ChatViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(message: AiraMessage) {
            when (binding) {
                is ChatMsgItemIncomingBinding -> {
                    Utils.setHtmlTextView(binding.textMessageIncoming, message.message.toString())
                    binding.viewIncomingMsgs.setBackgroundResource(R.drawable.chat_bubble_incoming_aira)

                    // Both helpers reset visibility on every bind, so a recycled holder never
                    // keeps the suggestions or cards of its previous message.
                    handleSuggestions(binding, message.suggestions)
                    handleBrowseNode(binding, message.browseNode)
                }

                is ChatMsgItemOutgoingBinding -> {
                    binding.textMessageOutgoing.text = message.message
                    binding.textMessageOutgoing.setTextColor(Color.BLACK)
                    binding.viewOutgoingMsgs.setBackgroundResource(R.drawable.chat_bubble_outgoing_user)
                }

                is ChatMsgItemLoadingBinding -> {
                    // The loading bubble has nothing to bind
                }
            }
        }

        private fun handleSuggestions(
            binding: ChatMsgItemIncomingBinding,
            suggestions: List<Suggestion>
        ) {
            val suggestionViews = listOf(
                binding.tvSuggestion1,
                binding.tvSuggestion2,
                binding.tvSuggestion3,
                binding.tvSuggestion4
            )

            // With no suggestions the whole container is hidden and the single views are left as
            // they were.
            if (suggestions.isEmpty()) {
                binding.clSuggestions.visibility = View.GONE
                return
            }

            binding.clSuggestions.visibility = View.VISIBLE
            // Only the first four suggestions get a view and any further ones are dropped; the
            // listener is set again on each bind so it refers to this message's suggestion.
            suggestions.forEachIndexed { index, suggestion ->
                if (index < suggestionViews.size) {
                    suggestionViews[index].apply {
                        Utils.setHtmlTextView(this, suggestion.suggestionText)
                        visibility = View.VISIBLE
                        setOnClickListener {
                            onSuggestionClick?.invoke(suggestion)
                        }
                    }
                }
            }

            // Hide unused suggestion views
            for (i in suggestions.size until suggestionViews.size) {
                // Example: two suggestions show views 1 and 2 and hide 3 and 4; with four or more
                // the range is empty.
                suggestionViews[i].visibility = View.GONE
            }
        }

        private fun handleBrowseNode(binding: ChatMsgItemIncomingBinding, browseNode: BrowseNodeModel?) {
            if (browseNode == null) {
                binding.rvBrowseNodes.visibility = View.GONE
                return
            }
            
            binding.rvBrowseNodes.visibility = View.VISIBLE

            // The layout manager is created once per nested list and kept when the holder is
            // rebound.
            if (binding.rvBrowseNodes.layoutManager == null) {
                binding.rvBrowseNodes.layoutManager = LinearLayoutManager(binding.rvBrowseNodes.context)
            }

            // A new group adapter with empty adapter maps is built on each bind, so no adapter
            // state carries over between messages.
            val cardAdapters = HashMap<BrowseNodeModel, CardRecyclerViewAdapter>()
            val viewPagerAdapters = HashMap<BrowseNodeModel, CardViewPagerAdapter>()
            val groupAdapter = GroupRecyclerViewAdapter(
                browseNode,
                onBrowseCardClickListener,
                cardAdapters,
                viewPagerAdapters
            )
            binding.rvBrowseNodes.adapter = groupAdapter
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AiraMessage>() {
        /**
         * Rows are matched by msgId, so a message keeping its id across lists is updated in place.
         */
        override fun areItemsTheSame(oldItem: AiraMessage, newItem: AiraMessage): Boolean {
            return oldItem.msgId == newItem.msgId
        }

        override fun areContentsTheSame(oldItem: AiraMessage, newItem: AiraMessage): Boolean {
            return oldItem == newItem
        }
    }
}
