/*
 * Shows a multi-choice question as a group of checkable chips, one per option, rebuilt from
 * scratch on every bind. Each chip starts checked when the listener's stored answers contain its
 * option. Toggling a chip goes through MultiChoiceCheckedListener, which reports the addition or
 * removal back to the same AnswerListener this holder was created with.
 */
package app.survey.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.talnorix.surveylib.model.Question
import com.talnorix.app.R
import listener.AnswerListener
import survey.binding.RowQuestionMultiChoiceBinding

class MultiChoiceViewHolder private constructor(
                            val binding: RowQuestionMultiChoiceBinding,
                            listener: AnswerListener) :
    QuestionViewHolder(binding.root, listener) {


    companion object {
        fun create(parent: ViewGroup, listener: AnswerListener): MultiChoiceViewHolder{
            val binding = RowQuestionMultiChoiceBinding.inflate(
                LayoutInflater.from(parent.context)
                , parent, false)
            return MultiChoiceViewHolder(binding = binding, listener = listener)
        }
    }



    override fun bind(question: Question?)
    {
        binding.question=question
        // Holders are reused, so old chips must be removed or a rebind would stack a second set of
        // options.
        binding.groupOptions.removeAllViews()
        // The answers are read once per bind; a null result leaves every chip unchecked through
        // the elvis at the isChecked line.
        val selectedOptions = listener.getAnswers(question)
        // A null question or null options leaves the group empty.
        question?.options?.forEach { option ->
            val chip= Chip(binding.groupOptions.context).apply {
                //create the chip
                id = View.generateViewId()
                text=option.optionTitle
                tag=option

                isClickable=true
                isCheckable=true
                isCheckedIconVisible =false
                isFocusable=true
                // The initial checked state is set before the listener is attached below, so
                // restoring saved answers does not report them again as new selections.
                isChecked=selectedOptions?.contains(option) ?: false
                shapeAppearanceModel =
                    shapeAppearanceModel.withCornerSize(context.resources.getDimension(R.dimen._6dp))
                setChipStrokeWidthResource(R.dimen._1dp)
                setChipStrokeColorResource(R.color.chip_checked)
                setChipBackgroundColorResource(R.color.bg_chip)
                setTextAppearanceResource(R.style.ChipTextAppearance)
                setOnCheckedChangeListener(MultiChoiceCheckedListener(option=option ,holder = this@MultiChoiceViewHolder, selectedOptions = selectedOptions,question = question))
            }
            binding.groupOptions.addView(chip)
        }


    }

}
