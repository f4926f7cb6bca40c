/*
 * Shows credit tabs in a RecyclerView and keeps one of them highlighted. submitList diffs the
 * incoming tabs against the current ones by tab key and then swaps the list in. Taps and
 * selectTabByStatus both go through updateSelectedPosition, which rebinds the old and the new row.
 * Each bind passes a selected flag to TabViewHolder, which applies the tab's colours and falls
 * back when a colour code does not parse.
 */
package com.talnorix.app.creditnew

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.creditnew.models.CreditTab

class TabRecyclerViewAdapter(
    private var statusList: List<CreditTab>,
    private val onTabSelected: (index: Int, tabCode: String) -> Unit,
) : RecyclerView.Adapter<TabRecyclerViewAdapter.TabViewHolder>() {

    /**
     * A plain index, not a tab key, so it stays at the same number when submitList changes the
     * list.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int {
        return statusList.size
    }

    fun selectTabByStatus(status: String) {
        // Finds the first tab whose key equals status, e.g. a match on the third tab selects
        // position 2; an unknown status leaves the selection unchanged.
        val statusPos = statusList.indexOfFirst { it.getTabKey() == status }
        if (statusPos != -1) {
            updateSelectedPosition(statusPos)
        }
    }

    fun submitList(newStatusList: List<CreditTab>) {
        // The callbacks read statusList, so the diff must be computed while it still holds the old
        // tabs; the new list is assigned only afterwards.
        val diffUtil = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@TabRecyclerViewAdapter.statusList[oldItemPosition].getTabKey() == newStatusList[newItemPosition].getTabKey()
            }

            override fun getOldListSize(): Int {
                return this@TabRecyclerViewAdapter.statusList.size
            }

            override fun getNewListSize(): Int {
                return newStatusList.size
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@TabRecyclerViewAdapter.statusList[oldItemPosition] == newStatusList[newItemPosition]
            }
        })
        // Set before dispatching so any rebind triggered by the dispatched changes reads the new
        // tabs.
        this.statusList = newStatusList
        diffUtil.dispatchUpdatesTo(this)
    }

    fun updateSelectedPosition(selectedPosition: Int) {
        // Both rows are notified so the previous one rebinds as unselected and the new one as
        // selected; if they are equal, that row is simply rebound.
        val prevSelectedPosition = this.selectedPosition
        this.selectedPosition = selectedPosition
        notifyItemChanged(prevSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun onBindViewHolder(holder: TabViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = statusList[position]
        holder.bind(item, position == selectedPosition)
        holder.itemView.setOnClickListener {
            // Uses the holder's position at click time instead of the bound position, because
            // items may have moved since binding; NO_POSITION means the holder is no longer
            // attached to a valid item.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                updateSelectedPosition(currentPosition)
                onTabSelected(currentPosition, statusList[currentPosition].getTabKey())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.credit_tab_layout, parent, false)
        return TabViewHolder(view)
    }


    class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tabText: TextView = itemView.findViewById(R.id.tabText)
        /**
         * Captured once, before any bind changes the text colour, so the fallback restores the
         * layout's own colour.
         */
        private val defaultTextColors: ColorStateList = tabText.textColors

        fun bind(tabItem: CreditTab, isSelected: Boolean) {
            tabText.text = tabItem.getTabLabelText()
            // An empty code clears the tint; a code without '#' gets one prefixed, e.g. "FF0000"
            // becomes "#FF0000"; a code that does not parse gives white.
            itemView.backgroundTintList = try {
                val backgroundColorCode = tabItem.getBackgroundColor()
                if (backgroundColorCode.isEmpty()) {
                    null
                } else {
                    ColorStateList.valueOf(
                        Color.parseColor(if (backgroundColorCode.startsWith("#")) backgroundColorCode else "#${backgroundColorCode}")
                    )
                }
            } catch (e: IllegalArgumentException) {
                ColorStateList.valueOf(Color.WHITE)
            }

            if (isSelected) {
                tabText.setTextColor(Color.WHITE)
                itemView.setBackgroundResource(R.drawable.credit_tab_selected)
            } else {
                // The tab's text colour is used only when unselected, because selected tabs are
                // always white; an unparsable code restores the default colours.
                val textColorCode = tabItem.getTextColor()
                try {
                    tabText.setTextColor(Color.parseColor(if (textColorCode.startsWith("#")) textColorCode else "#${textColorCode}"))
                } catch (e: IllegalArgumentException) {
                    tabText.setTextColor(defaultTextColors)
                }
                itemView.setBackgroundResource(R.drawable.credit_tab_unselected)
            }
        }
    }
}
