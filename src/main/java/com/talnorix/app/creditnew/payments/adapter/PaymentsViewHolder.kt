/*
 * Fills one payment card from the CreditTransaction that the view model returns for a position.
 * The card shows dates, an optional HTML title and subtitle, amounts, a paid or unpaid state, a
 * pay-dues button, status colours and a highlight badge. Clicks on the button and on the card go
 * back to the view model with URLs taken from the transaction. Holders are reused across
 * positions, so each optional view has its visibility set in both branches and does not keep the
 * state of the row it showed before.
 */
package com.talnorix.app.creditnew.payments.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.creditnew.models.CreditTransaction
import com.talnorix.app.creditnew.payments.PaymentsViewModel
import com.talnorix.app.databinding.CardCreditPaymentItemBinding
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.utils.Utils

class PaymentsViewHolder constructor(
    private val binding: CardCreditPaymentItemBinding
) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(position: Int, viewModel: PaymentsViewModel) {
        // If no transaction exists for the position, the block is skipped and the views keep
        // whatever they already held.
        viewModel.getTransaction(position)?.run {
            binding.displayDate.text = displayDate
            binding.displayMonth.text = displayMonth
            if (transactionTitle.isNotEmpty()){
                binding.creditTransactionTitle.visibility = View.VISIBLE
                Utils.setHtmlTextView(binding.creditTransactionTitle, transactionTitle)
            }else{
                // INVISIBLE rather than GONE keeps the title's space in the layout, so the card's
                // shape stays the same when the title is empty.
                binding.creditTransactionTitle.visibility = View.INVISIBLE
            }
            if (transactionSubTitle.isNotEmpty()){
                binding.creditTransactionSubtitle.visibility = View.VISIBLE
                Utils.setHtmlTextView(binding.creditTransactionSubtitle, transactionSubTitle)
            }else{
                binding.creditTransactionSubtitle.visibility = View.INVISIBLE
            }

            // This sets the default label first; a paid transaction replaces it below, so these
            // two assignments must stay in this order.
            binding.paymentDateLabel.text = MessagesManager.getString(dueDateText)

            binding.borrowedAmount.text = Utils.indianPrice(borrowedAmount)
            // A paid row shows the repaid date and removes the due amount and its label from the
            // layout altogether.
            if (isPaid) {
                binding.paymentDateLabel.text = MessagesManager.getString(R.string._repaid_on)
                binding.paymentDate.text = repaidDate
                binding.dueAmountLabel.visibility = View.GONE
                binding.dueAmount.visibility = View.GONE
            } else {
                binding.paymentDate.text = dueDate
                binding.dueAmountLabel.visibility = View.VISIBLE
                binding.dueAmount.visibility = View.VISIBLE
                binding.dueAmount.text = Utils.indianPrice(dueAmount)
            }

            binding.payDuesBtn.run {
                if (eligibleForOnlinePayment) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                text = payDuesButtonText
                // The listener is replaced on every bind, so each click uses the URL of the
                // transaction currently shown.
                setOnClickListener {
                    viewModel.openPayDues(payDuesUrl)
                }
            }

            binding.status.text = transactionStatusLabel
            binding.status.setTextColor(transactionStatusColor)

            // mutate() gives this card its own copy of the drawable's state, so tinting it does
            // not recolour other views that use the same resource.
            val unwrappedDrawable = ContextCompat.getDrawable(
                binding.statusView.context, R.drawable.ic_payment_status_green
            )?.mutate()
            // The date block and the status indicator are both tinted with
            // paymentStatusColorBackground.
            binding.dateLayout.backgroundTintList =
                ColorStateList.valueOf(paymentStatusColorBackground)
            unwrappedDrawable?.setTint(paymentStatusColorBackground)
            unwrappedDrawable?.setTint(paymentStatusColorBackground)
            binding.statusView.background = unwrappedDrawable


            // A tap anywhere on the card opens the details URL, while the pay-dues button keeps
            // its own handler.
            binding.constraintLayout.setOnClickListener {
                viewModel.openViewDetails(viewDetailsUrl)
            }

            if (highlightedStatusText.isNotEmpty()) {
                binding.tvHighLightedStatus.visibility = View.VISIBLE
            } else {
                binding.tvHighLightedStatus.visibility = View.GONE
            }

            // The text is set even when it is empty, because the badge has already been hidden in
            // that case.
            binding.tvHighLightedStatus.text = highlightedStatusText
            (binding.tvHighLightedStatus.background).mutate().setTint(highlightedStatusColorInt)
        }
        // Applies pending data-binding changes right away, so the row is drawn with the new values
        // rather than after a later frame.
        binding.executePendingBindings()
    }

    companion object {

        /**
         * attachToRoot is false because the RecyclerView attaches each row view itself.
         */
        fun from(parent: ViewGroup?): PaymentsViewHolder {
            val layoutInflater = LayoutInflater.from(parent?.context)
            return PaymentsViewHolder(
                CardCreditPaymentItemBinding.inflate(
                    layoutInflater,
                    parent, false
                )
            )
        }
    }
}
