/*
 * Shows menu entries in a RecyclerView and diffs each submitted list by id, then by equality. Each
 * row is inflated from a data-binding layout and then bound: each image is shown only when its URL
 * is non-empty and is loaded through the image loader, an optional additional-info block carries
 * its own icon and HTML text, and the title is set as HTML. A tap notifies the view model first,
 * then passes the item's deeplink to the caller's callback.
 */
package com.talnorix.app.hamburgermenu.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.databinding.ItemHamburgerMenuBinding
import com.talnorix.app.hamburgermenu.data.MenuItemInfo
import com.talnorix.app.hamburgermenu.viewmodel.HamburgerMenuViewModel
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader

class HamburgerMenuAdapter(
    private val viewModel: HamburgerMenuViewModel,
    private val onItemClick: (deeplink: String) -> Unit
) : ListAdapter<MenuItemInfo, HamburgerMenuAdapter.HamburgerMenuViewHolder>(MenuItemDiffCallback()) {

    override fun onBindViewHolder(holder: HamburgerMenuViewHolder, position: Int) {
        val menuItem = getItem(position)
        holder.bind(menuItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HamburgerMenuViewHolder {
        // The cast requires that item_hamburger_menu generates ItemHamburgerMenuBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_hamburger_menu,
            parent,
            false
        ) as ItemHamburgerMenuBinding
        return HamburgerMenuViewHolder(binding)
    }

    /**
     * Declared inner so rows can reach the adapter's viewModel and onItemClick.
     */
    inner class HamburgerMenuViewHolder(
        private val binding: ItemHamburgerMenuBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(menuItem: MenuItemInfo) {
            with(binding) {
                // The listener is replaced on every bind, so a recycled row acts on its current
                // item rather than an earlier one.
                root.setOnClickListener {
                    viewModel.onClickMenuItem(menuItem)
                    // A null deeplink reaches the callback as an empty string.
                    onItemClick(menuItem.deeplink.orEmpty())
                }

                // Both branches set visibility because a recycled row keeps whatever state its
                // previous item left.
                if (menuItem.iconImageUrl.isEmpty()) {
                    icon.visibility = View.GONE
                } else {
                    icon.visibility = View.VISIBLE
                    JtImageLoader
                        .with(icon.context)
                        .load(menuItem.iconImageUrl)
                        .into(icon)
                }

                if (menuItem.prefixLabelIconUrl.isNullOrEmpty()) {
                    prefixLabelIcon.visibility = View.GONE
                } else {
                    prefixLabelIcon.visibility = View.VISIBLE
                    JtImageLoader
                        .with(prefixLabelIcon.context)
                        .load(menuItem.prefixLabelIconUrl)
                        .into(prefixLabelIcon)
                }

                if (menuItem.additionalInfo != null) {

                    additionalInfoLayout.visibility = View.VISIBLE

                    // If additionalInfo or its iconUrl is null, the safe call yields null, which
                    // counts as empty, so the icon is hidden.
                    if (!menuItem.additionalInfo?.iconUrl.isNullOrEmpty()) {
                        additionalInfoIcon.visibility = View.VISIBLE
                        JtImageLoader
                            .with(additionalInfoIcon.context)
                            .load(menuItem.additionalInfo?.iconUrl)
                            .into(additionalInfoIcon)
                    } else {
                        additionalInfoIcon.visibility = View.GONE
                    }

                    Utils.setHtmlTextView(additionalInfoTitle, menuItem.additionalInfo?.text)
                } else {
                    additionalInfoLayout.visibility = View.GONE
                }

                Utils.setHtmlTextView(menuTitle, menuItem.labelText)
            }
        }
    }

    class MenuItemDiffCallback : DiffUtil.ItemCallback<MenuItemInfo>() {
        override fun areItemsTheSame(
            oldItem: MenuItemInfo,
            newItem: MenuItemInfo
        ): Boolean {
            // Equal ids mark the same row, so DiffUtil then asks areContentsTheSame instead of
            // treating the row as a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MenuItemInfo,
            newItem: MenuItemInfo
        ): Boolean {
            // Uses MenuItemInfo.equals; the row is rebound only when this returns false.
            return oldItem == newItem
        }

    }
}
