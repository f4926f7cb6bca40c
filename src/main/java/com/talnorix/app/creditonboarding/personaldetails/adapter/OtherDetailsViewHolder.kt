/*
 * Binds one row with a label taken from the item's text and an editable field preset to its value.
 * Each keystroke sends the full text and the row's position to
 * PersonalDetailsViewModel.detailsValueChanged. The holder keeps the watcher it last attached, so
 * a recycled row drops its old listener before being rebound.
 */
package com.talnorix.app.creditonboarding.personaldetails.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.creditonboarding.personaldetails.PersonalDetailsViewModel
import com.talnorix.app.creditonboarding.startkyc.model.OtherDetailsListItem
import com.talnorix.app.databinding.ViewholderOtherDetailsBinding

class OtherDetailsViewHolder(

    private val binding: ViewholderOtherDetailsBinding,
    private val viewModel: PersonalDetailsViewModel,

    ) : RecyclerView.ViewHolder(
    binding.root
) {

    private var textWatcher: TextWatcher? = null

    fun bind(
        otherDetails: OtherDetailsListItem?,
        position: Int
    ) {

        binding.title.text = otherDetails?.text.orEmpty()
        // Removing the previous watcher before setText keeps this programmatic fill from being
        // reported to the view model. It also stops a recycled row from reporting under an older
        // position.
        textWatcher?.let { binding.titleText.removeTextChangedListener(it) }
        binding.titleText.setText(otherDetails?.value.orEmpty())

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The position is captured when the row is bound, and the whole current text is
                // sent, not just the changed span.
                viewModel.detailsValueChanged(s.toString(), position)
            }
            override fun afterTextChanged(s: Editable) {}
        }
        binding.titleText.addTextChangedListener(watcher)
        textWatcher = watcher


    }

    companion object {
        fun from(parent: ViewGroup?, viewModel: PersonalDetailsViewModel): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent?.context)
            // Passing false lets RecyclerView attach the row to the parent itself.
            val binding = ViewholderOtherDetailsBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return OtherDetailsViewHolder(binding, viewModel)
        }
    }
}
