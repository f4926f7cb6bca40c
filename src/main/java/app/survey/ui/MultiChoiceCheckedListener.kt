/*
 * Forwards a chip's checked changes to the holder's AnswerListener, reporting the option stored in
 * the button's tag as selected or removed for the question.
 */
package app.survey.ui

import android.widget.CompoundButton
import com.talnorix.surveylib.model.Option
import com.talnorix.surveylib.model.Question

class MultiChoiceCheckedListener(
    private val option: Option,
    private val holder: MultiChoiceViewHolder,
    private val selectedOptions: List<Option>?,
    private val question: Question
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if(isChecked) {

            // The option comes from the view's tag; MultiChoiceViewHolder sets that tag to the
            // same option it passes in.
            holder.listener.onAnswerSelected(question, buttonView.tag as Option)

        }
        else{
            holder.listener.onAnswerRemoved(question, buttonView.tag as Option)

        }
    }

}
