/*
 * Treats two transactions as the same item only when they are equal. Content is then judged
 * unchanged only when transactionTime matches; no other field is compared for content.
 */
package com.talnorix.app.distributor.deliverydetails.adapter

import androidx.recyclerview.widget.DiffUtil

import com.talnorix.app.distributor.models.Transaction

class TransactionDiffCallback : DiffUtil.ItemCallback<Transaction>() {
    override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction) =
        oldItem.transactionTime == newItem.transactionTime
}
