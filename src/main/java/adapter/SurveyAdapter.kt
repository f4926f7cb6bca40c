/*
 * Maps the answer listener's state onto rows: an optional header, one row per visible question,
 * then an optional footer. Nothing is cached, and counts and types are read from the listener at
 * each call. A question's row position is therefore its index plus the current header count, and
 * rows shift when the listener's flags change.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.survey.ui.FooterViewHolder
import app.survey.ui.HeaderViewHolder
import app.survey.ui.QuestionViewHolder
import listener.AnswerListener
import survey.view.ViewHolderFactory

/**
 * Rows of the survey dialog: the entity header while the first question is unanswered, the
 * visible questions, and the survey description below them while the intro is shown. The rows are
 * read from the listener on every refresh.
 */
class SurveyAdapter(private val answerListener: AnswerListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These row types are checked before the question codes in onCreateViewHolder. A question code
     * equal to 100 or 101 would therefore get a header or footer holder.
     */
    companion object {
        const val HEADER: Int = 100
        const val FOOTER: Int = 101
    }

    private fun headerCount(): Int = if (answerListener.isFirstQuestionUnanswered()) 1 else 0

    private fun footerCount(): Int = if (answerListener.isIntroShown()) 1 else 0

    override fun getItemCount(): Int =
        headerCount() + answerListener.visibleQuestions.size + footerCount()

    override fun getItemViewType(position: Int): Int {
        // With the header shown and three questions, position 0 gives index -1, which is the
        // header. Positions 1 to 3 give question indexes 0 to 2, and position 4 is the footer.
        val questionIndex = position - headerCount()
        return when {
            questionIndex < 0 -> HEADER
            questionIndex >= answerListener.visibleQuestions.size -> FOOTER
            else -> ViewHolderFactory.typeToCode(answerListener.visibleQuestions[questionIndex].questionType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER -> HeaderViewHolder.create(parent)
            FOOTER -> FooterViewHolder.create(parent)
            else -> ViewHolderFactory.createViewHolder(viewType, parent, answerListener)
        }

    /**
     * Binding dispatches on the holder's class, not on the view type, so a holder of any other
     * class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(answerListener.metadata)
            is FooterViewHolder -> holder.bind(answerListener.survey)
            is QuestionViewHolder -> holder.bind(answerListener.visibleQuestions[position - headerCount()])
        }
    }
}
