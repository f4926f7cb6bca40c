/*
 * Renders one expandable policy entry. bind() fetches the JumboCashPolicyViews for a position,
 * fills the heading and HTML body, wires tap handling, then draws the expanded or collapsed look.
 * Expansion state is kept on the model object rather than in the holder, so it outlives recycling
 * while the view model holds that object. A click flips that flag and redraws through the same
 * state method bind() uses.
 */
package com.talnorix.app.jumbocashledger.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.databinding.JumbocashPolicyItemBinding
import com.talnorix.app.jumbocashledger.JumboCashPolicyViewModel
import com.talnorix.app.jumbocashledger.models.JumboCashPolicyViews

class JumboCashPolicyViewHolder(private val binding: JumbocashPolicyItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup?): JumboCashPolicyViewHolder {
            val binding = JumbocashPolicyItemBinding.inflate(
                LayoutInflater.from(parent?.context), parent, false
            )
            return JumboCashPolicyViewHolder(binding)
        }
    }

    private fun handleCreditPolicyViewState(creditPolicy: JumboCashPolicyViews) {
        if (creditPolicy.isPolicyExpanded) {
            binding.actionExpandIv.setImageResource(R.drawable.ic_up_arrow_smoothened)

            // Expanding shows the body only when there is HTML text; with empty text the body
            // keeps its previous visibility, which after a collapse is GONE.
            if (!creditPolicy.subtextInHtml.isNullOrEmpty()) {
                binding.jumbocashBodyTv.visibility = View.VISIBLE
            }
        } else {
            binding.actionExpandIv.setImageResource(R.drawable.ic_arrow_right_smoothened)
            binding.jumbocashBodyTv.visibility = View.GONE
        }
    }

    /**
     * Header and arrow share one listener, so tapping either toggles the same flag; the lambda
     * captures this item and is replaced on each bind.
     */
    private fun setCreditPolicyItemClickListeners(creditPolicy: JumboCashPolicyViews) {
        val clickListener = View.OnClickListener {
            creditPolicy.isPolicyExpanded = !creditPolicy.isPolicyExpanded
            handleCreditPolicyViewState(creditPolicy)
        }

        binding.jumbocashHeaderTv.setOnClickListener(clickListener)
        binding.actionExpandIv.setOnClickListener(clickListener)
    }

    fun bind(position: Int, viewModel: JumboCashPolicyViewModel) {
        val jumboCashPolicyViews = viewModel.getJumboCashTransaction(position)
        if (jumboCashPolicyViews != null) {
            binding.jumbocashHeaderTv.text = jumboCashPolicyViews.heading
            // The body is parsed as HTML, so markup renders as styling rather than literal tags.
            binding.jumbocashBodyTv.text = Html.fromHtml(
                jumboCashPolicyViews.subtextInHtml,
                Html.FROM_HTML_MODE_COMPACT
            )
            // Listeners are set before the state is drawn; both use the same item, so a later
            // click toggles from the state drawn here.
            setCreditPolicyItemClickListeners(jumboCashPolicyViews)
            handleCreditPolicyViewState(jumboCashPolicyViews)
        }
    }
}
