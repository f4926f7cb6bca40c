/*
 * Links survey questions to view holders in two steps. typeToCode turns a QuestionType into an
 * integer view type, and createViewHolder builds the holder for that code, passing each holder the
 * same AnswerListener. The two methods must share these constants, or questions get the wrong
 * holder.
 */
package survey.view

import android.view.ViewGroup
import app.survey.ui.FreeTextViewHolder
import app.survey.ui.MultiChoiceViewHolder
import app.survey.ui.QuestionViewHolder
import app.survey.ui.RatingViewHolder
import app.survey.ui.SingleChoiceViewHolder
import com.talnorix.surveylib.model.enum_.QuestionType
import listener.AnswerListener

object ViewHolderFactory {
    const val RATING: Int = 0
    const val SINGLE_CHOICE: Int = 1
    const val MULTIPLE_CHOICE: Int = 2
    const val FREE_TEXT: Int = 3

    fun createViewHolder(viewType:Int, parent:ViewGroup, answerListener: AnswerListener): QuestionViewHolder {
        // Any code outside the four constants gets a free-text holder.
        return when(viewType){
            RATING-> RatingViewHolder.create(parent, answerListener)
            SINGLE_CHOICE-> SingleChoiceViewHolder.create(parent,answerListener)
            MULTIPLE_CHOICE-> MultiChoiceViewHolder.create(parent,answerListener)
            FREE_TEXT-> FreeTextViewHolder.create(parent,answerListener)
            else->FreeTextViewHolder.create(parent,answerListener)
        }
    }

    fun typeToCode(type: QuestionType?): Int {
        // A null type maps to RATING, while any non-null type not listed maps to FREE_TEXT.
        if (type==null) return RATING

        return when(type){
            QuestionType.RATING-> RATING
            QuestionType.SINGLE_CHOICE-> SINGLE_CHOICE
            QuestionType.MULTIPLE_CHOICE-> MULTIPLE_CHOICE
            else -> FREE_TEXT
        }
    }
}
