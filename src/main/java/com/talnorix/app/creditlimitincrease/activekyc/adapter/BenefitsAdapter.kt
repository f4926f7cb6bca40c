/*
 * Binds each nullable BenefitsList to an ItemBenefitDetailListBinding row: it sets the description
 * text and loads the image URL into the row's image view with JtImageLoader.
 */
package com.talnorix.app.creditlimitincrease.activekyc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.creditlimitincrease.activekyc.model.BenefitsList
import com.talnorix.app.databinding.ItemBenefitDetailListBinding
import com.talnorix.app.utils.imageloader.JtImageLoader

/**
 * The benefits of credit on the KYC intro: one row per benefit, its icon and its description.
 */
class BenefitsAdapter(private val benefits: List<BenefitsList?>) :
    RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {

    override fun getItemCount(): Int = benefits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        return BenefitViewHolder(
            ItemBenefitDetailListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.bind(benefits[position])
    }

    class BenefitViewHolder(private val binding: ItemBenefitDetailListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(benefit: BenefitsList?) {
            // A null benefit or description shows empty text instead of failing.
            binding.valueCredit.text = benefit?.benefitsDescription.orEmpty()
            // Both branches act on ivBenefit, so a recycled row with no URL is passed to
            // JtImageLoader.clear rather than keeping the image loaded for its previous benefit.
            if (!benefit?.benefitsListImageUrl.isNullOrEmpty()) {
                JtImageLoader.with(binding.root.context).load(benefit?.benefitsListImageUrl).into(binding.ivBenefit)
            } else {
                JtImageLoader.clear(binding.ivBenefit)
            }
        }
    }
}
