/*
 * Binds one KYC instruction step in a RecyclerView row. The row shows the step's image URL in a
 * web view and the step's title in a text view.
 */
package com.talnorix.app.creditonboarding.startkyc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.creditonboarding.startkyc.model.InstructionDetails
import com.talnorix.app.databinding.StepsKycItemBinding

class StartKycInstructionStepViewHolder (private val binding: StepsKycItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates the row binding without attaching it to the parent, because RecyclerView adds
         * item views to itself.
         */
        fun from(parent: ViewGroup?): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent?.context)
            val binding = StepsKycItemBinding.inflate(layoutInflater, parent, false)
            return StartKycInstructionStepViewHolder(binding)
        }
    }

    fun bind(item: InstructionDetails) {
        // JavaScript is switched on before loadUrl, so the page loads with it enabled.
        binding.instructionStepImage.settings.javaScriptEnabled = true
        binding.instructionStepImage.loadUrl(item.instructionDetailsImage)
        binding.instructionStepText.text = item.instructionDetailsTitle
    }
}
