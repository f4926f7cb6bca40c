/*
 * Binds one credit transaction row of a RecyclerView, reading the transaction by position from
 * PreCheckCreditTransactionsViewModel. bind sets visibility, texts, click listeners and the paid
 * or due details in a fixed order. It then tints the status views and reports the transaction id
 * through AddImpressionListIndex. The paid branch runs after the general text setup so that it can
 * replace the payment date label. Taps on the pay-dues button and on the row go back to the view
 * model with the transaction's URLs.
 */
package com.talnorix.app.credit.PreCheckCreditTransactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.channellanding.adapter.AddImpressionListIndex
import com.talnorix.app.creditnew.models.CreditTransaction
import com.talnorix.app.databinding.CardCreditPaymentItemBinding
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Utils

class PreCheckCreditTransactionViewHolder(
    private val binding: CardCreditPaymentItemBinding,
    private val addImpressionListIndex: AddImpressionListIndex
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fills the date, title, subtitle, amount, button and status texts, and renders the title and
     * subtitle as HTML through Utils.setHtmlTextView.
     */
    private fun setBasicTransactionDetails(transaction: CreditTransaction) {
        binding.displayDate.text = transaction.displayDate
        binding.displayMonth.text = transaction.displayMonth
        if (transaction.transactionTitle.isNotEmpty()) {
            binding.creditTransactionTitle.visibility = View.VISIBLE
            Utils.setHtmlTextView(
                binding.creditTransactionTitle,
                transaction.transactionTitle
            )
        } else {
            // INVISIBLE keeps the view's space in the layout, unlike GONE, so an empty title still
            // takes up room.
            binding.creditTransactionTitle.visibility = View.INVISIBLE
        }
        if (transaction.transactionSubTitle.isNotEmpty()) {
            binding.creditTransactionSubtitle.visibility = View.VISIBLE
            Utils.setHtmlTextView(
                binding.creditTransactionSubtitle,
                transaction.transactionSubTitle
            )
        } else {
            binding.creditTransactionSubtitle.visibility = View.INVISIBLE
        }
        // Sets the default date label from dueDateText, and setTransactionBasicDetails replaces it
        // for paid transactions.
        binding.paymentDateLabel.text = MessagesManager.getString(transaction.dueDateText)
        binding.borrowedAmount.text = Utils.indianPrice(transaction.borrowedAmount)
        binding.payDuesBtn.text = transaction.payDuesButtonText
        binding.status.text = transaction.transactionStatusLabel
        binding.status.setTextColor(transaction.transactionStatusColor)
        binding.tvHighLightedStatus.text = transaction.highlightedStatusText
    }

    /**
     * A paid transaction shows the repaid-on label and repaid date and hides the due amount, while
     * an unpaid one shows the due date and due amount.
     */
    private fun setTransactionBasicDetails(transaction: CreditTransaction) {
        if (transaction.isPaid) {
            binding.paymentDateLabel.text = MessagesManager.getString(R.string._repaid_on)
            binding.paymentDate.text = transaction.repaidDate
            binding.dueAmountLabel.visibility = View.GONE
            binding.dueAmount.visibility = View.GONE
            return
        }
        // Visibility is set back to VISIBLE explicitly because a recycled holder may still have
        // GONE from a paid row.
        binding.paymentDate.text = transaction.dueDate
        binding.dueAmountLabel.visibility = View.VISIBLE
        binding.dueAmount.visibility = View.VISIBLE
        binding.dueAmount.text = Utils.indianPrice(transaction.dueAmount)
    }

    /**
     * Replaces any listeners left by an earlier binding, so a recycled row opens the URLs of its
     * current transaction.
     */
    private fun setTransactionsClickListener(
        transaction: CreditTransaction,
        viewModel: PreCheckCreditTransactionsViewModel
    ) {
        binding.payDuesBtn.setOnClickListener {
            viewModel.openPayDues(transaction.payDuesUrl)
        }
        binding.constraintLayout.setOnClickListener {
            viewModel.openViewDetails(transaction.viewDetailsUrl)
        }
    }

    /**
     * Shows the pay-dues button only when online payment is allowed, and the highlighted status
     * only when it has text.
     */
    private fun setVisibilityChecksForTransactionDetails(transaction: CreditTransaction) {
        binding.payDuesBtn.apply {
            if (transaction.eligibleForOnlinePayment) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        binding.tvHighLightedStatus.apply {
            if (transaction.highlightedStatusText.isNotEmpty()) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    fun bind(position: Int, viewModel: PreCheckCreditTransactionsViewModel) {
        val transaction = viewModel.getTransaction(position)
        // When the view model has no transaction at this position, nothing is rebound and the
        // views keep what an earlier binding left.
        transaction?.let {
            setVisibilityChecksForTransactionDetails(it)
            setBasicTransactionDetails(it)
            setTransactionsClickListener(it, viewModel)
            // This must run after setBasicTransactionDetails, which would otherwise overwrite the
            // repaid-on label with the due-date label.
            setTransactionBasicDetails(it)
            // Loads the payment-status drawable and tints it with paymentStatusColorBackground
            // before setting it as the status view background.
            val drawable =
                ContextCompat.getDrawable(binding.statusView.context, R.drawable.ic_payment_status_green)
            drawable?.setTint(it.paymentStatusColorBackground)
            binding.statusView.background = drawable
            // Tints the existing background of the highlighted status label in place with
            // highlightedStatusColorInt.
            val backgroundDrawable = binding.tvHighLightedStatus.background
            backgroundDrawable.setTint(it.highlightedStatusColorInt)
            // Records an impression on every bind, and a row without a transaction id is not
            // recorded.
            it.transactionId?.let { transactionId ->
                addImpressionListIndex.addImpressionListIndex(transactionId)
            }
        }
        // Flushes pending data-binding updates right away, during this bind and not on a later
        // frame.
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView attaches the row view itself.
         */
        fun from(parent: ViewGroup?, addImpressionListIndex: AddImpressionListIndex): PreCheckCreditTransactionViewHolder {
            val binding: CardCreditPaymentItemBinding = CardCreditPaymentItemBinding.inflate(
                LayoutInflater.from(
                    parent?.context
                ), parent, false
            )
            return PreCheckCreditTransactionViewHolder(binding, addImpressionListIndex)
        }
    }
}
