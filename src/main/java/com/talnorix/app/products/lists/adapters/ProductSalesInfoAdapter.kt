/*
 * Shows a list of Detail entries as rows with an optional icon, an HTML text line and an HTML
 * quantity line. The adapter holds the current list and creates one SalesInfoViewHolder per
 * visible row. onBindViewHolder passes the Detail at each position to bind, which shows or hides
 * each of the three views depending on whether its data is present.
 */
package com.talnorix.app.products.lists.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.products.model.Detail
import com.talnorix.app.utils.Utils
import com.talnorix.app.utils.imageloader.JtImageLoader

class ProductSalesInfoAdapter(private var details: List<Detail>) :
    RecyclerView.Adapter<ProductSalesInfoAdapter.SalesInfoViewHolder>() {

    override fun getItemCount() = details.size

    /**
     * The new list replaces the old reference and every row is rebound, with no per-item change
     * detection.
     */
    fun updateData(newDetails: List<Detail>) {
        details = newDetails
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesInfoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_sales_info_item, parent, false)
        return SalesInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: SalesInfoViewHolder, position: Int) {
        holder.bind(details[position])
    }

    class SalesInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(detail: Detail) {
            bindIcon(detail.iconUrl)
            bindTextView(textView, detail.textHtml, detail.textColor)
            bindTextView(quantityView, detail.quantityTextHtml, detail.quantityTextHtmlColor)
        }

        /**
         * An empty URL hides the icon. Otherwise the loader shows the zero-stock drawable while
         * loading and keeps it if loading fails.
         */
        private fun bindIcon(iconUrl: String) {
            if (iconUrl.isNotEmpty()) {
                iconView.visibility = View.VISIBLE
                JtImageLoader.with(iconView.context)
                    .load(iconUrl)
                    .placeholder(R.drawable.ic_zero_stock_label)
                    .error(R.drawable.ic_zero_stock_label)
                    .into(iconView)
            } else {
                iconView.visibility = View.GONE
            }
        }

        /**
         * Null or empty HTML hides the view so the row collapses. Otherwise the text is set from
         * the HTML and the colour is applied.
         */
        private fun bindTextView(textView: TextView, textHtml: String?, textColor: String?) {
            if (textHtml.isNullOrEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                Utils.setHtmlTextView(textView, textHtml)
                setTextColor(textView, textColor)
            }
        }

        /**
         * A null, empty or unparseable colour (for example "#12" rather than "#FF0000") leaves the
         * view with the colour it already had, which for a reused holder is whatever an earlier
         * bind set.
         */
        private fun setTextColor(textView: TextView, color: String?) {
            if (color.isNullOrEmpty()) {
                return
            }
            try {
                textView.setTextColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                // ignore
            }
        }

        /**
         * These lookups run when the holder is constructed, before any bind call, even though they
         * are declared after the methods.
         */
        private val iconView: ImageView = itemView.findViewById(R.id.iv_sales_info_icon)
        private val textView: TextView = itemView.findViewById(R.id.tv_sales_info_text)
        private val quantityView: TextView = itemView.findViewById(R.id.tv_sales_info_quantity)
    }
}
