/*
 * Shows a free-text question row and sends typed answers to the AnswerListener. bind reads the
 * question's first option, sets the hint, the input type and any saved answer, and then installs a
 * new TextWatcher. The textWatcher field is state kept between binds, so that the earlier watcher
 * can be removed from the reused EditText. Edits are reported only while the field has focus, so
 * text set by code is not reported unless the field is focused.
 */
package app.survey.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnorix.surveylib.model.Question
import survey.binding.RowQuestionFreeTextBinding
import listener.AnswerListener
import survey.view.InputTypeMapper

internal class FreeTextViewHolder private constructor(
    private val binding: RowQuestionFreeTextBinding,
    listener: AnswerListener
) : QuestionViewHolder(binding.root, listener) {

    private var textWatcher: TextWatcher? = null

    companion object {
        fun create(parent: ViewGroup, listener: AnswerListener): FreeTextViewHolder {
            val binding = RowQuestionFreeTextBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
            return FreeTextViewHolder(
                binding,
                listener
            )
        }
    }

    override fun bind(question: Question?) {
        val option = question?.options?.getOrNull(0)
        binding.option = option
        binding.question = question
        // Falls back to the question title when the hint is blank; a null option gives a null
        // hint, so it also uses the title.
        binding.layoutText.hint = if (option?.optionHint.isNullOrBlank()) {
            question?.questionTitle
        } else {
            option?.optionHint
        }

        // apply input type
        InputTypeMapper.setInputType(binding.etText, option?.dataType)

        // Restores an answer the listener already holds, so a recycled row shows the saved text
        // again.
        val existingOption = listener.getFirstAnswer(question)
        binding.etText.setText(existingOption?.value)

        // Without this removal, a reused holder would keep watchers from earlier binds and report
        // each edit several times.
        textWatcher?.let { binding.etText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.etText.hasFocus()) {
                    if (binding.question == null || binding.option == null) return
                    // Skips the report when the text already matches the option's stored value.
                    if (binding.option!!.value != s.toString()) {
                        val question = binding.question

                        // The option is changed in place to hold the new text before it is passed
                        // on; the third argument is true when the field is now empty.
                        listener.onAnswerChanged(
                            question,
                            binding.option!!.apply { value = s?.toString() },
                            s.isNullOrEmpty(),
                            false
                        )
                    }
                }
            }

        }
        textWatcher = watcher
        binding.etText.addTextChangedListener(watcher)
    }

}
