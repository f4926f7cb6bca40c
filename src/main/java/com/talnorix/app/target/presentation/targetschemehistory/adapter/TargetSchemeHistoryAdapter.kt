/*
 * Shows a list of DailyTransactionResponse rows in a RecyclerView, inflating one binding per
 * holder and passing each item to TargetSchemeHistoryViewHolder.onBind for display.
 */
package com.talnorix.app.target.presentation.targetschemehistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.databinding.ViewHolderTargetSchemeHistoryBinding
import com.talnorix.app.target.data.remote.dto.target_scheme_history_dto.DailyTransactionResponse
import com.talnorix.app.target.presentation.targetschemehistory.viewholder.TargetSchemeHistoryViewHolder

class TargetSchemeHistoryAdapter(
  var data: List<DailyTransactionResponse>
) : RecyclerView.Adapter<TargetSchemeHistoryViewHolder>() {

  override fun getItemCount(): Int {
    return data.size
  }

  /**
   * Only swaps the list reference; the RecyclerView is not notified here, so the caller must
   * refresh the adapter for new rows to show.
   */
  fun setList(list: List<DailyTransactionResponse>) {
    this.data = list
  }


  override fun onBindViewHolder(holder: TargetSchemeHistoryViewHolder, position: Int) {
    val datum = data[position]
    holder.onBind(datum)
  }

  /**
   * Inflated with attachToRoot false because RecyclerView attaches the item view itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TargetSchemeHistoryViewHolder {
    return TargetSchemeHistoryViewHolder(
      ViewHolderTargetSchemeHistoryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }
}
