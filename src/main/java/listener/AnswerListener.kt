package listener

import com.talnorix.surveylib.model.Option
import com.talnorix.surveylib.model.Question
import com.talnorix.surveylib.model.Survey
import com.talnorix.surveylib.model.SurveyMetadata

/**
 * What the survey rows read and report: the survey, the questions now shown, and the answers
 * given so far. SurveyViewModel implements it; SurveyAdapter and the question view holders use it.
 */
interface AnswerListener {
    val survey: Survey
    val metadata: SurveyMetadata?
    val visibleQuestions: List<Question>

    fun isFirstQuestionUnanswered(): Boolean

    fun isIntroShown(): Boolean

    /**
     * Replaces the answer of the question with [option], or clears it when [removed]; [refresh]
     * recomputes the visible questions.
     */
    fun onAnswerChanged(question: Question?, option: Option, removed: Boolean, refresh: Boolean)

    fun getFirstAnswer(question: Question?): Option?

    fun getAnswers(question: Question?): List<Option>?

    /** Removes one of several answers of a multiple-choice question. */
    fun onAnswerRemoved(question: Question?, option: Option)

    /** Adds one answer to a multiple-choice question. */
    fun onAnswerSelected(question: Question?, option: Option)
}
