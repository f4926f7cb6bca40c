/*
 * Holds the state of one survey session and decides which questions and which ending are shown.
 * Answers arrive through the AnswerListener methods and update two maps: selected options per
 * question id, which feed the adapter and the submit request, and values per question key, which
 * MVEL conditions read. After each change, refreshVisibleQuestions rebuilds the visible list,
 * drops the answers of hidden questions, signals the dialog and updates the submit flags.
 * onSubmitClicked, onContinue and onDialogClosed report to the tracker and callback, then either
 * post an ending or ask the dialog to close.
 */
package com.talnorix.surveylib.view.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.surveylib.analytics.SurveyEvent
import com.talnorix.surveylib.model.Option
import com.talnorix.surveylib.model.Question
import com.talnorix.surveylib.model.SubmitSurveyRequest
import com.talnorix.surveylib.model.Survey
import com.talnorix.surveylib.model.SurveyEnding
import com.talnorix.surveylib.model.SurveyMetadata
import com.talnorix.surveylib.model.SurveyWrapper
import com.talnorix.surveylib.model.enum_.QuestionType
import com.talnorix.surveylib.model.enum_.ResponseStatus
import listener.AnswerListener
import listener.EventTracker
import listener.SurveyCallback
import org.mvel2.MVEL

class SurveyViewModel(private val surveyWrapper: SurveyWrapper, private val callback: SurveyCallback?, private val eventTracker: EventTracker?) : ViewModel(), AnswerListener {
    override val survey: Survey = surveyWrapper.surveyBO
    override val metadata: SurveyMetadata? = surveyWrapper.metadata

    /**
     * Rebuilt in place rather than replaced, so every reference to this list keeps seeing the
     * current questions.
     */
    override val visibleQuestions = ArrayList<Question>()
    /**
     * Single-answer paths keep at most one option per question id, while multi-select paths keep
     * every selected option in order.
     */
    private val answeredOptionsMap = HashMap<String, ArrayList<Option>>()
    /**
     * Variable map for MVEL conditions. A single answer stores its option value, and a
     * multi-select answer stores an ArrayList of values. Questions with a null or empty key never
     * get an entry.
     */
    private val valueMap = HashMap<String?, Any?>()

    /**
     * Carries no data and acts only as a signal: postValue(null) is what notifies observers.
     */
    private val mutableQuestionsChanged = MutableLiveData<Void>()
    val questionsChanged: LiveData<Void> = mutableQuestionsChanged

    private val mutableEnding = MutableLiveData<SurveyEnding>()
    val ending: LiveData<SurveyEnding> = mutableEnding

    private val mutableCloseRequested = MutableLiveData<Void>()
    val closeRequested: LiveData<Void> = mutableCloseRequested

    val isCanEdit = ObservableBoolean(true)
    val isEndingShown = ObservableBoolean(false)
    val submitBtnVisible = ObservableBoolean(false)
    val submitBtnEnabled = ObservableBoolean(false)

    /**
     * Runs the first visibility pass before any observer attaches. LiveData keeps the latest
     * posted value, so the dialog still receives it when it starts observing.
     */
    init {
        refreshVisibleQuestions()
        eventTracker?.sendEvent(SurveyEvent.ON_SURVEY_DIALOG_OPENED, surveyWrapper.commonProperties)
    }

    /**
     * With null metadata this is always false, so that case falls back to the intro check.
     */
    override fun isFirstQuestionUnanswered(): Boolean {
        return metadata != null && (survey.questions.isNullOrEmpty() || !isAnswered(survey.questions[0]))
    }

    override fun isIntroShown(): Boolean {
        return !survey.surveyDescription.isNullOrBlank() && (survey.questions.isNullOrEmpty() || !isAnswered(
            survey.questions[0]
        ))
    }

    /**
     * Replaces whatever the question held with this option, or clears it when removed is true. For
     * example, a rating set to 3 and then to 5 leaves only the 5 option stored and valueMap[key]
     * equal to its value.
     */
    override fun onAnswerChanged(
        question: Question?,
        option: Option,
        removed: Boolean,
        refresh: Boolean
    ) {
        if (question != null) {
            if (question.key?.isNotEmpty() == true) {
                if (removed)
                    valueMap.remove(question.key)
                else
                    valueMap[question.key] = option.value
            }
            if (!answeredOptionsMap.containsKey(question.id)) {
                answeredOptionsMap[question.id] = ArrayList()
            }
            // Clearing before the add is what keeps a single option per question on this path.
            answeredOptionsMap[question.id]!!.clear()
            if (!removed)
                answeredOptionsMap[question.id]!!.add(option)
            // When refresh is false, the visibility pass, the questionsChanged signal and the
            // button update are skipped, but the tracking event below is still sent.
            if (refresh)
                refreshVisibleQuestions()
            // Only rating, single-choice and free-text questions produce an event; other types
            // update state silently.
            val event = when (question.questionType) {
                QuestionType.RATING -> SurveyEvent.ON_SURVEY_RATING_CHANGED
                QuestionType.SINGLE_CHOICE -> {
                    if (removed) SurveyEvent.ON_SURVEY_CHOICE_UNSELECTED else SurveyEvent.ON_SURVEY_CHOICE_SELECTED
                }

                QuestionType.FREE_TEXT -> SurveyEvent.ON_SURVEY_FREE_TEXT_CHANGED
                else -> null
            }
            if (event != null) {
                sendAnswerChangedEvent(event, question, option)
            }
        }
    }

    /**
     * Returns null for a null question, a question with no entry, or one whose options were all
     * removed.
     */
    override fun getFirstAnswer(question: Question?): Option? {
        return if (question != null && answeredOptionsMap.containsKey(question.id) && !answeredOptionsMap[question.id].isNullOrEmpty()) {
            answeredOptionsMap[question.id]!![0]
        } else {
            null
        }
    }

    override fun getAnswers(question: Question?): List<Option>? {
        return if (question != null && answeredOptionsMap.containsKey(question.id))
            answeredOptionsMap[question.id]
        else null
    }

    /**
     * Multi-select removal: takes the value out of the list that onAnswerSelected built for this
     * key and removes the option from the question's list, then recomputes visibility.
     */
    override fun onAnswerRemoved(question: Question?, option: Option) {
        if (question != null) {
            if (question.key?.isNotEmpty() == true && valueMap.containsKey(question.key)) {
                (valueMap[question.key] as ArrayList<String?>).remove(option.value)
            }
            if (answeredOptionsMap.containsKey(question.id)) {
                answeredOptionsMap[question.id]?.remove(option)
            }
            refreshVisibleQuestions()
            sendAnswerChangedEvent(SurveyEvent.ON_SURVEY_CHOICE_UNSELECTED, question, option)
        }
    }

    /**
     * Multi-select addition. For example, selecting A and then B on key k gives valueMap[k] = [A's
     * value, B's value] and two options under the question id.
     */
    override fun onAnswerSelected(question: Question?, option: Option) {
        if (question != null) {
            if (question.key?.isNotEmpty() == true) {
                if (!valueMap.containsKey(question.key)) {
                    valueMap[question.key] = ArrayList<String?>()
                }
                (valueMap[question.key] as ArrayList<String?>).add(option.value)
            }
            if (!answeredOptionsMap.containsKey(question.id)) {
                answeredOptionsMap[question.id] = ArrayList()
            }
            answeredOptionsMap[question.id]!!.add(option)
            refreshVisibleQuestions()
            sendAnswerChangedEvent(SurveyEvent.ON_SURVEY_CHOICE_SELECTED, question, option)
        }
    }

    /**
     * A multi-select question whose options have all been removed counts as unanswered.
     */
    fun isAnswered(question: Question?): Boolean {
        val options = getFirstAnswer(question)
        return options != null
    }

    fun getVisibleQuestionIds(): ArrayList<String> {
        return ArrayList(visibleQuestions.map { it.id })
    }

    /**
     * Merges the question's properties into the wrapper's common properties and adds the visible
     * ids, the selected option ids, their values joined by " | " and the id of the option that
     * triggered the event. A null value joins as empty, so values x and null give "x | ".
     */
    fun sendAnswerChangedEvent(event: SurveyEvent, question: Question, option: Option) {
        eventTracker?.let {
            val properties = surveyWrapper.commonProperties
            properties.putAll(question.commonProperties)
            properties.putStringArrayList("srv_vis_que_ids", getVisibleQuestionIds())
            properties.putStringArrayList(
                "srv_sel_opt_ids", ArrayList(
                    answeredOptionsMap[question.id]!!.map {
                        it.id
                    }
                )
            )
            properties.putString(
                "srv_ans_val", answeredOptionsMap[question.id]!!.joinToString(" | ") {
                    it.value ?: ""
                }
            )
            properties.putString("srv_opt_id", option.id)
            it.sendEvent(event, properties)
        }
    }

    // While only the first question is shown, it alone is visible; otherwise every question whose
    // condition holds is shown and the answers of hidden questions are dropped.
    fun refreshVisibleQuestions() {
        visibleQuestions.clear()
        // Until the first question is answered, with metadata present or an intro showing, only
        // that question is visible and no conditions are evaluated.
        if (isFirstQuestionUnanswered() || isIntroShown()) {
            if (!survey.questions.isNullOrEmpty()) {
                visibleQuestions.add(survey.questions[0])
            }
        } else if (!survey.questions.isNullOrEmpty()) {
            // Questions are checked in list order, so a condition sees keys already removed for
            // earlier hidden questions. If Q2 is hidden and its key b is dropped, a later
            // condition on b evaluates without it.
            for (question in survey.questions) {
                if (question.mvelConditionExpression.isNullOrBlank()) {
                    visibleQuestions.add(question)
                } else {
                    val satisfies = try {
                        MVEL.evalToBoolean(question.mvelConditionExpression, valueMap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An expression that throws counts as false, so the question is hidden and
                        // its answers are dropped.
                        false
                    }
                    if (satisfies) {
                        visibleQuestions.add(question)
                    } else {
                        // Dropping the hidden question's value and options stops stale answers
                        // from feeding other conditions and the submit request.
                        if (question.key?.isNotEmpty() == true) {
                            valueMap.remove(question.key)
                        }
                        answeredOptionsMap.remove(question.id)
                    }
                }
            }
        }
        // postValue delivers on the main thread, so several quick posts can reach observers as a
        // single update.
        mutableQuestionsChanged.postValue(null)
        updateButtonStates()
    }

    private fun updateButtonStates() {
        submitBtnEnabled.set(areRequiredAnswered())
        // The button stays hidden while only the first question or the intro is on screen.
        submitBtnVisible.set(!isFirstQuestionUnanswered() && !isIntroShown())
    }

    fun areRequiredAnswered(): Boolean {
        for (question in visibleQuestions) {
            // Only an explicit false makes a question required; a null isOptional counts as
            // optional.
            if (question.isOptional == false) {
                if (!isAnswered(question)) {
                    return false
                }
            }
        }
        return true
    }

    fun onSubmitClicked() {
        eventTracker?.let {
            val properties = surveyWrapper.commonProperties
            properties.putStringArrayList("srv_vis_que_ids", getVisibleQuestionIds())
            it.sendEvent(SurveyEvent.ON_SURVEY_SUBMIT, properties)
        }
        callback?.let {
            it.onSubmitClicked(
                SubmitSurveyRequest.build(
                    surveyWrapper,
                    ResponseStatus.COMPLETE,
                    it.getResponderId(),
                    visibleQuestions,
                    answeredOptionsMap
                )
            )
        }
        // Editing is locked and submit is hidden before any ending is chosen, so both happen even
        // when the dialog closes right away.
        isCanEdit.set(false)
        submitBtnVisible.set(false)
        // Without endings there is nothing to show after submitting, so the dialog is asked to
        // close.
        if (survey.endings.isNullOrEmpty()) {
            mutableCloseRequested.postValue(null)
            return
        }
        // The first ending without a condition, or whose condition holds, is shown
        for (ending in survey.endings) {
            if (ending.mvelConditionExpression.isNullOrBlank()) {
                mutableEnding.postValue(ending)
                isEndingShown.set(true)
                eventTracker?.let {
                    val properties = surveyWrapper.commonProperties
                    properties.putAll(ending.commonProperties)
                    properties.putStringArrayList(
                        "srv_vis_que_ids",
                        getVisibleQuestionIds()
                    )
                    it.sendEvent(SurveyEvent.ON_SURVEY_END_LOADED, properties)
                }
                return
            }
            // An ending whose condition throws counts as not matching, and the loop moves on to
            // the next ending.
            val satisfies =
                try {
                    MVEL.evalToBoolean(ending.mvelConditionExpression, valueMap)
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            if (satisfies) {
                mutableEnding.postValue(ending)
                isEndingShown.set(true)
                eventTracker?.let {
                    val properties = surveyWrapper.commonProperties
                    properties.putAll(ending.commonProperties)
                    properties.putStringArrayList(
                        "srv_vis_que_ids",
                        getVisibleQuestionIds()
                    )
                    it.sendEvent(SurveyEvent.ON_SURVEY_END_LOADED, properties)
                }
                return
            }
        }
        // Reached when no ending matched; the dialog closes just as it does when the ending list
        // is empty.
        mutableCloseRequested.postValue(null)
    }

    /**
     * Reports continue to the tracker and the callback, then asks the dialog to close.
     */
    fun onContinue() {
        eventTracker?.sendEvent(SurveyEvent.ON_SURVEY_CONTINUE, surveyWrapper.commonProperties)
        callback?.onContinueClicked(surveyWrapper)
        mutableCloseRequested.postValue(null)
    }

    /**
     * Reports a cancelled response without answers; srv_fst_que_ansd records whether the first
     * question had been answered before closing.
     */
    fun onDialogClosed() {
        eventTracker?.let {
            val properties = surveyWrapper.commonProperties
            properties.putStringArrayList("srv_vis_que_ids", getVisibleQuestionIds())
            properties.putBoolean(
                "srv_fst_que_ansd", !survey.questions.isNullOrEmpty() && isAnswered(
                    survey.questions!![0]
                )
            )
            it.sendEvent(SurveyEvent.ON_SURVEY_DIALOG_CLOSED, properties)
        }
        callback?.let {
            it.onCloseClicked(
                SubmitSurveyRequest.build(
                    surveyWrapper,
                    ResponseStatus.CANCELLED,
                    it.getResponderId()
                )
            )
        }
        mutableCloseRequested.postValue(null)
    }
}
