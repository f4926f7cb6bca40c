/*
 * Shows each InstructionDetails as one StartKycInstructionStepViewHolder row. The list is fixed
 * when the adapter is built, so new data needs a new adapter.
 */
package com.talnorix.app.creditonboarding.startkyc

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.creditonboarding.startkyc.model.InstructionDetails

class StartKycInstructionAdapter(private val kycStepDetailsItem: List<InstructionDetails>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return kycStepDetailsItem.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the step holder is bound; any other holder type would stay unbound.
        when(holder) {
            is StartKycInstructionStepViewHolder -> {
                val kycDetailsItem = kycStepDetailsItem.get(position)
                holder.bind(kycDetailsItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type gets the same step holder.
        return StartKycInstructionStepViewHolder.from(parent)
    }

}
