/*
 * Lists cart charge rows, each with a label, an optional icon and an amount that appears after a
 * short delay. Binding sets the label and icon at once and shows a loader over the hidden amount.
 * It also posts a main-thread task that, 200 ms later, fills in the amount, shows or hides the
 * details button and swaps the loader for the amount. A holder's pending task is cancelled when
 * the holder is bound again. Taps on the details button go to the optional listener with the
 * position used at bind time.
 */
package com.talnorix.app.cart.details.cartsuggestions

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.cart.models.CartAmountDetails
import com.talnorix.app.databinding.ItemMarketplaceChargeBinding
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader

class CartAmountDetailsAdapter : RecyclerView.Adapter<CartAmountDetailsAdapter.ViewHolder>() {
    private var itemList: MutableList<CartAmountDetails> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Keeps the given list itself and redraws every row.
     */
    fun setItemList(itemList: MutableList<CartAmountDetails>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMarketplaceChargeBinding =
            ItemMarketplaceChargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull turns an out-of-range position into a null item, which shows empty texts and
        // no icon, and no details button once the delay ends.
        holder.bind(itemList.getOrNull(position), position)
        holder.binding.tvDeliverySubtotalDetailsButton.setOnClickListener { v: View? ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, position)
            }
        }
    }

    inner class ViewHolder(val binding: ItemMarketplaceChargeBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Uses the main looper so the delayed task runs on the thread that owns the views.
         */
        private val handler = Handler(Looper.getMainLooper())
        private var pendingUpdate: Runnable? = null

        fun bind(item: CartAmountDetails?, position: Int) {
            // A recycled holder may still have a task from its previous item; cancelling it stops
            // that item's amount from overwriting this one.
            pendingUpdate?.let { handler.removeCallbacks(it) }
            binding.ivCartDeliverySubtotalSyncLoader.visibility = View.VISIBLE
            binding.tvCartDeliverySubtotal.visibility = View.INVISIBLE
            Utils.setHtmlTextView(
                binding.tvCartDeliverySubtotalLabel,
                item?.fetchKeyText() ?: ""
            )
            if (item?.fetchIconUrl()
                    .isNullOrEmpty()
            ) binding.goldIcon.visibility =
                View.GONE else {
                binding.goldIcon.visibility = View.VISIBLE
                JtImageLoader.with(binding.goldIcon.context)
                    .load(item?.fetchIconUrl())
                    .into(binding.goldIcon)
            }
            // Keep the loader visible briefly before revealing the amount
            val update = Runnable {
                Utils.setHtmlTextView(
                    binding.tvCartDeliverySubtotal,
                    item?.fetchFinalAmountString() ?: "",
                )
                // The details button shows only when the item carries detail info.
                if (item?.fetchCartAmountDetailInfo() != null) binding.tvDeliverySubtotalDetailsButton.visibility =
                    View.VISIBLE else binding.tvDeliverySubtotalDetailsButton.visibility = View.GONE
                // The float-only setTextSize uses sp, so both texts end at 14 sp.
                binding.tvCartDeliverySubtotalLabel.setTextSize(14f)
                binding.tvCartDeliverySubtotal.setTextSize(14f)
                binding.ivCartDeliverySubtotalSyncLoader.visibility = View.GONE
                binding.tvCartDeliverySubtotal.visibility = View.VISIBLE
            }
            pendingUpdate = update
            handler.postDelayed(update, 200)
        }
    }

    fun interface OnItemClickListener {
        fun onItemClick(itemView: View?, position: Int)
    }
}
