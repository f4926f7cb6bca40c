/*
 * Shows a single-choice question as chips in a group. The group's checked-change listener reports
 * each check or uncheck to the AnswerListener. The chip matching the stored first answer starts
 * checked. A local lastCheckedChip is shared by the listener and the build loop, so clearing a
 * selection can still be traced to its option.
 */
package app.survey.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.talnorix.surveylib.model.Option
import com.talnorix.surveylib.model.Question
import com.talnorix.app.R
import listener.AnswerListener
import survey.binding.RowQuestionSingleChoiceBinding

class SingleChoiceViewHolder private constructor(
    val binding: RowQuestionSingleChoiceBinding,
    listener: AnswerListener
) : QuestionViewHolder(binding.root, listener) {


    companion object {
        fun create(parent: ViewGroup, listener: AnswerListener): SingleChoiceViewHolder {
            val binding = RowQuestionSingleChoiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SingleChoiceViewHolder(binding, listener)
        }
    }


    override fun bind(question: Question?) {
        binding.question = question
        binding.groupOptions.removeAllViews()
        // Holds the chip currently checked, because an uncheck event carries no id that
        // findViewById can resolve to a chip.
        var lastCheckedChip: Chip? = null
        binding.groupOptions.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId) ?: lastCheckedChip
                ?: return@setOnCheckedChangeListener
            // Remembers the chip while it is checked and forgets it once it has been cleared.
            lastCheckedChip = if (chip.isChecked) chip else null
            if (chip.isChecked) {
                // A checked chip is reported with false as the third argument, an unchecked one
                // with true; the last argument is true in both cases.
                listener.onAnswerChanged(question, chip.tag as Option, false, true)
            } else {
                listener.onAnswerChanged(question, chip.tag as Option, true, true)
            }

        }
        val selectedOption = listener.getFirstAnswer(question)
        question?.options?.forEach { option ->
            val chip = Chip(binding.groupOptions.context).apply {
               //create the chip
               id = View.generateViewId()
               text = option.optionTitle
               tag = option
               isClickable = true
               isCheckable = true
               isCheckedIconVisible = false
               isFocusable = true
               // Options are compared with ==, so the stored answer must equal the option for its
               // chip to start checked.
               isChecked = selectedOption == option
               // Seeding lastCheckedChip lets the listener report the removal if the preselected
               // chip is later unchecked.
               if (isChecked) lastCheckedChip = this
               setChipStrokeWidthResource(R.dimen._1dp)
               setChipStrokeColorResource(R.color.chip_checked)
               setChipBackgroundColorResource(R.color.bg_chip)
               setTextAppearanceResource(R.style.ChipTextAppearance)
               binding.groupOptions.addView(this)

           }
        }


    }

}
