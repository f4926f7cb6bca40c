/*
 * Feeds a fixed list of KYC step items into CreditOnboardingStepViewHolder rows and hands each row
 * the same summary view model. There is only one view type, so every holder created is of that
 * class.
 */
package com.talnorix.app.creditonboarding.summary.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.creditonboarding.startkyc.model.KycStepDetailsItem
import com.talnorix.app.creditonboarding.summary.CreditSummaryViewModel

class CreditOnboardingStepsAdapter(
    private val kycStepDetailsItem: List<KycStepDetailsItem>,
    private val creditSummaryViewModel: CreditSummaryViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return kycStepDetailsItem.size
    }

    /**
     * Holders of any other type are left unbound. The position must fall within the list given at
     * construction.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CreditOnboardingStepViewHolder -> holder.bind(
                kycStepDetailsItem[position],
                creditSummaryViewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CreditOnboardingStepViewHolder.from(parent, creditSummaryViewModel)
    }
}
