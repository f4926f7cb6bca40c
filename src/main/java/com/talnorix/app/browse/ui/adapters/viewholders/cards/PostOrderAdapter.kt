/*
 * Lists post-order items in a `RecyclerView`, each row showing one image and one HTML text. The
 * item list is fixed at construction, and there is only one view type. `onCreateViewHolder`
 * inflates a row and `onBindViewHolder` fills it from the item at that position.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.browse.models.PostOrderItem
import com.talnorix.app.databinding.PostOrderBenifitItemViewBinding
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader

class PostOrderAdapter(
    private val items: List<PostOrderItem>
) : RecyclerView.Adapter<PostOrderAdapter.PostOrderAdapterHolder>() {

    /**
     * The row count is the size of the fixed list. An empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PostOrderAdapterHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostOrderAdapterHolder {
        val binding = PostOrderBenifitItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PostOrderAdapterHolder(binding)
    }

    inner class PostOrderAdapterHolder(
        private val binding: PostOrderBenifitItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PostOrderItem) {
            // A null image URL from the item is passed to the loader as an empty string.
            JtImageLoader.with(binding.itemViewImage.context)
                .load(
                    item.fetchPostOrderItemImageUrl() ?: ""
                )
                .transform(1)
                .into(binding.itemViewImage)
            // Item text is rendered as HTML. Null text becomes an empty string, so a recycled row
            // is cleared rather than keeping old text.
            Utils.setHtmlTextView(
                binding.itemViewText,
                item.fetchPostOrderItemText() ?: ""
            )
        }

    }

}
