/*
 * Shows a read-only list of credit line terms, each with its value text and an optional icon
 * loaded through Glide. The adapter maps each position to one UserCreditLineDetail. The holder
 * binds both texts and either loads the icon or clears it. The list passed in is read directly by
 * position, so its size sets the row count.
 */
package com.talnorix.app.creditline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.creditline.models.UserCreditLineDetail

class UserCreditLineDetailsAdapter(private val userCreditLineDetails: List<UserCreditLineDetail>)
    : RecyclerView.Adapter<UserCreditLineDetailsAdapter.UserCreditLineDetailViewHolder>() {

    override fun getItemCount(): Int {
        return userCreditLineDetails.size
    }

    override fun onBindViewHolder(holder: UserCreditLineDetailViewHolder, position: Int) {
        holder.bind(userCreditLineDetails[position])
    }

    /**
     * Every row uses the same layout, so viewType is not consulted. attachToRoot is false because
     * RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserCreditLineDetailViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.credit_line_detail_list_item, parent, false)
        return UserCreditLineDetailViewHolder(itemView)
    }

    /**
     * The three child views are looked up once per holder and reused across binds.
     */
    class UserCreditLineDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val creditLineDetailIconImageView: ImageView = itemView.findViewById(R.id.credit_line_detail_icon_iv)
        private val creditLineDetailTermTextView: TextView = itemView.findViewById(R.id.credit_line_detail_term_tv)
        private val creditLineDetailDataTextView: TextView = itemView.findViewById(R.id.credit_line_detail_data_tv)

        fun bind(userCreditLineDetail: UserCreditLineDetail) {
            creditLineDetailTermTextView.text = userCreditLineDetail.userCreditLineDetailTerm
            creditLineDetailDataTextView.text = userCreditLineDetail.userCreditLineDetailData
            // An empty URI skips the Glide load and clears the icon view.
            if (userCreditLineDetail.userCreditLineDetailIconURI.isNotEmpty()) {
                // Glide is tied to the icon view's own context. Loading into the same view
                // replaces any request from an earlier binding.
                Glide.with(creditLineDetailIconImageView.context).load(userCreditLineDetail.userCreditLineDetailIconURI).into(creditLineDetailIconImageView)
            } else {
                // Clearing cancels a request from a previous binding of this recycled holder, so a
                // late icon cannot appear on a row that has none.
                Glide.with(creditLineDetailIconImageView.context).clear(creditLineDetailIconImageView)
                creditLineDetailIconImageView.setImageDrawable(null)
            }
        }
    }
}
