/*
 * Shows one ledger transaction from JumboCashLedgerViewModel in an inflated item layout. from()
 * builds the holder, then bind() fetches the transaction for a position and copies its title,
 * icon, balances, timestamp and coloured amount into the views.
 */
package com.talnorix.app.jumbocashledger.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.databinding.JumbocashLedgerItemBinding
import com.talnorix.app.jumbocashledger.JumboCashLedgerViewModel
import com.talnorix.app.utils.imageloader.JtImageLoader

class JumboCashLedgerViewHolder(private val binding: JumbocashLedgerItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * attachToRoot is false, so the RecyclerView adds the row itself and parent only supplies
         * context and layout params.
         */
        fun from(parent: ViewGroup?): JumboCashLedgerViewHolder {
            val binding = JumbocashLedgerItemBinding.inflate(
                LayoutInflater.from(parent?.context), parent, false
            )
            return JumboCashLedgerViewHolder(binding)
        }
    }

    fun bind(position: Int, viewModel: JumboCashLedgerViewModel) {
        val jumboCashTransactionViews = viewModel.getJumboCashTransaction(position)
        // A null transaction skips every assignment, so the views keep whatever the row last bound
        // into this holder showed.
        if (jumboCashTransactionViews != null) {
            binding.jumbocashLedgerTitle.text = jumboCashTransactionViews.cardTitle
            // The icon is loaded only for a non-empty URL; otherwise the image view keeps its
            // current drawable.
            if (!TextUtils.isEmpty(jumboCashTransactionViews.cardIconUrl)) {
                JtImageLoader
                    .with(binding.root.context)
                    .load(jumboCashTransactionViews.cardIconUrl)
                    .into(binding.jumbocashLedgerIconIv)
            }
            binding.jumbocashLedgerBeforeBalance.text = jumboCashTransactionViews.beforeBalance
            // Date and time are joined by one space, e.g. date D and time T display as "D T".
            binding.jumboCashTimeDetailsTv.text = jumboCashTransactionViews.date.plus(" ").plus(jumboCashTransactionViews.time)
            binding.jumbocashLedgerAfterBalance.text = jumboCashTransactionViews.afterBalance
            // A null amount or value gives the text "null", since toString() is called on the
            // nullable result.
            binding.jumbocashAmount.text = jumboCashTransactionViews.amount?.value.toString()
            // The colour string is parsed as an Android colour, e.g. "#FF0000" turns the amount
            // red.
            binding.jumbocashAmount.setTextColor(Color.parseColor(jumboCashTransactionViews.amount?.color))

        }


    }
}
