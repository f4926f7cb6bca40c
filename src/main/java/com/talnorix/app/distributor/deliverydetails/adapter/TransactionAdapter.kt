/*
 * Lists Transaction objects as CardPaymentTransactionBinding rows and diffs them with
 * TransactionDiffCallback. Each row is bound to its own transaction and to the shared
 * DeliveryDetailsViewModel, so the row layout can call view model methods such as
 * onTransactionClicked directly. Holders are created only through the from factory, because the
 * constructor is private.
 */
package com.talnorix.app.distributor.deliverydetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.databinding.CardPaymentTransactionBinding
import com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel
import com.talnorix.app.distributor.models.Transaction

class TransactionAdapter(private val viewModel: DeliveryDetailsViewModel) :
    ListAdapter<Transaction, TransactionAdapter.TransactionViewHolder>(TransactionDiffCallback()) {

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = getItem(position)
        holder.bind(transaction, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder.from(parent)
    }

    class TransactionViewHolder private constructor(val binding: CardPaymentTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            transaction: Transaction,
            viewModel: DeliveryDetailsViewModel
        ) {
            binding.transaction = transaction
            binding.viewModel = viewModel
            // Binds immediately rather than on the next frame, so a recycled row never briefly
            // shows the previous transaction.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): TransactionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself; parent only
                // supplies layout params.
                val binding =
                    CardPaymentTransactionBinding.inflate(layoutInflater, parent, false)
                return TransactionViewHolder(binding)
            }
        }
    }
}
