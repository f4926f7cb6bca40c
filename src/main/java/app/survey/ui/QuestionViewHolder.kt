/*
 * Base RecyclerView holder for question rows. It gives subclasses the AnswerListener and a bind
 * that takes a Question, which may be null.
 */
package app.survey.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.surveylib.model.Question
import listener.AnswerListener

abstract class QuestionViewHolder(itemView: View, val listener: AnswerListener) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun bind(question: Question?)

}
