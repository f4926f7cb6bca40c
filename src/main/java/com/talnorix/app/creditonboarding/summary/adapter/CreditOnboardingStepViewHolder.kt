/*
 * Shows one KYC onboarding step as a list row and sends taps on unfinished steps to the summary
 * view model. The adapter creates each holder through from and calls bind for each position. bind
 * chooses one of two looks from the item's CTA flag and status, and only the unfinished look wires
 * up the button. A tap turns the item's key into a KycStepKey, sends a back-end event, then asks
 * the view model to open that step.
 */
package com.talnorix.app.creditonboarding.summary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.R
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.startkyc.model.KycStepDetailsItem
import com.talnorix.app.creditonboarding.startkyc.model.KycStepKey
import com.talnorix.app.creditonboarding.summary.CreditSummaryViewModel
import com.talnorix.app.databinding.ViewholderCreditOnboardingStepBinding

class CreditOnboardingStepViewHolder(
    private val binding: ViewholderCreditOnboardingStepBinding,
    private val creditSummaryViewModel: CreditSummaryViewModel
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * A row needs action when isCtaPresent is true or the status is exactly "INCOMPLETE". For
     * example, a "COMPLETE" status with no CTA takes the tick branch. The click handler uses the
     * view model passed here, not the constructor field.
     */
    fun bind(item: KycStepDetailsItem, creditSummaryViewModel: CreditSummaryViewModel) {

        with(binding) {
            label.setText(item.getStepLabel())
            with(ivStep) {
                settings.javaScriptEnabled = true
                loadUrl(item.icon ?: "")
            }
            // Steps that still need action show their status and a button; finished ones show a tick
            if (item.isCtaPresent() || item.getStatus().isNotEmpty() && item.getStatus() == "INCOMPLETE") {
                status.text = item.getStatus()
                status.visibility = View.VISIBLE
                clStepDetails.setBackgroundResource(R.drawable.ic_button_white_bg_green_border)
                button.text = item.getStepLabel()
                button.visibility = View.VISIBLE
                isCompletedImage.setBackgroundResource(R.drawable.ic_warning_red)
                button.setOnClickListener {
                    // Matching is by exact enum name. A key that matches no constant ends the
                    // click with no event and no navigation.
                    val stepKey = KycStepKey.values().firstOrNull { it.name == item.key }
                        ?: return@setOnClickListener
                    val propertiesForBackEnd =
                        CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(
                            stageName = stepKey.name,
                            screenId = "CREDIT-SUMMARY",
                        ).build()
                    // The event goes out before goToIncompleteStep and carries the step's enum
                    // name as the stage and CREDIT-SUMMARY as the screen id.
                    creditSummaryViewModel.sendBackEndEvent(
                        propertiesForBackEnd,
                        Event.ON_CLICK_ADD_PENDING_DOCUMENT
                    )
                    creditSummaryViewModel.goToIncompleteStep(stepKey)
                }
            } else {
                // Both branches set visibility and backgrounds because holders are reused. Leaving
                // either out would show a previous row's status or button.
                status.visibility = View.GONE
                clStepDetails.setBackgroundResource(R.drawable.ic_button_white_bg_grey_border)
                button.visibility = View.GONE
                isCompletedImage.setBackgroundResource(R.drawable.ic_tick_green_24dp)

            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup?,
            viewModel: CreditSummaryViewModel
        ): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself.
            val viewBinding =
                ViewholderCreditOnboardingStepBinding.inflate(
                    LayoutInflater.from(parent?.context),
                    parent,
                    false
                )
            return CreditOnboardingStepViewHolder(viewBinding, viewModel)
        }
    }
}
