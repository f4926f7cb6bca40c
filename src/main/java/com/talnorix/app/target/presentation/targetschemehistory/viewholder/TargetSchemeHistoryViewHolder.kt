/*
 * Fills one history row with the label, the amount formatted by Utils.indianPrice (blank when
 * there is no value), and an amount colour chosen by transaction type.
 */
package com.talnorix.app.target.presentation.targetschemehistory.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.core.MainApplication
import com.talnorix.app.databinding.ViewHolderTargetSchemeHistoryBinding
import com.talnorix.app.target.data.remote.dto.target_scheme_history_dto.DailyTransactionResponse
import com.talnorix.app.utils.Utils

class TargetSchemeHistoryViewHolder(
  val binding: ViewHolderTargetSchemeHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {
  fun onBind(data: DailyTransactionResponse) {
    binding.tvTitle.text = data.labelString
    if (data.value != null) {
      binding.tvAmount.text = Utils.indianPrice(data.value)
    } else {
      // Cleared explicitly so a recycled holder does not keep the previous row's amount.
      binding.tvAmount.text = ""
    }
    // Compared against the enum's name string, so only an exact "DEBIT" turns red; any other
    // value, including null, shows green.
    if (data.transactionType == TransactionTypes.DEBIT.name) {
      binding.tvAmount.setTextColor(
        ContextCompat.getColor(
          MainApplication.getContext(),
          R.color.another_red
        )
      )
    } else {
      binding.tvAmount.setTextColor(
        ContextCompat.getColor(
          MainApplication.getContext(),
          R.color.light_green
        )
      )
    }
  }

}
