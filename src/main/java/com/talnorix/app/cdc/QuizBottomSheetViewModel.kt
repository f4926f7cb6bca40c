/*
 * Drives a quiz bottom sheet tied to one video. setVideoId stores the video id and loads the quiz;
 * on success the quiz is published and the first question without a marked option becomes current.
 * Navigation moves a 1-based question index through questionList. When no later question remains,
 * it checks whether every question is marked, and if one is not it jumps to the first unmarked
 * question. Answers are submitted separately and only failures are reported. Many methods only
 * dispatch analytics events built from the quiz, the question and the ids.
 */
package com.talnorix.app.cdc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.cdc.model.Question
import com.talnorix.app.cdc.model.QuizItemResponse
import com.talnorix.app.cdc.model.QuizRequest
import com.talnorix.app.cdc.model.SubmitResponse
import com.talnorix.app.cdc.model.SubmitResponseRequest
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.Utils

class QuizBottomSheetViewModel : ViewModel() {
    private val _videoId: MutableLiveData<String> = MutableLiveData()
    val videoId: LiveData<String> get() = _videoId

    private val _currentViewState: MutableLiveData<ApiViewState> = MutableLiveData()
    val currentViewState: LiveData<ApiViewState> get() = _currentViewState

    private val _quizItem: MutableLiveData<QuizItemResponse> = MutableLiveData()
    val quizItem: LiveData<QuizItemResponse> get() = _quizItem

    private val _currentQuestion: MutableLiveData<Question?> = MutableLiveData()
    val currentQuestion: LiveData<Question?> get() = _currentQuestion

    /**
     * This is the 1-based position of currentQuestion in questionList and starts at 1 before any
     * quiz loads; every reader treats null as 1.
     */
    private val _currentQuestionIndex: MutableLiveData<Int> = MutableLiveData(1)
    val currentQuestionIndex: LiveData<Int> = _currentQuestionIndex

    private val _allquestionAnswered: MutableLiveData<Boolean> = MutableLiveData()
    val allquestionAnswered: LiveData<Boolean> = _allquestionAnswered

    private val _refreshQuestionList: MutableLiveData<String> = MutableLiveData()
    val refreshQuestionList: LiveData<String> get() = _refreshQuestionList

    private val _optionMarkedObserver: MutableLiveData<String> = MutableLiveData()
    val optionMarkedObserver: LiveData<String> get() = _optionMarkedObserver

    /**
     * The correct and incorrect answer signals are set with postValue, so they can be raised off
     * the main thread and reach observers later on it.
     */
    private val _isCorrectAnswer: MutableLiveData<LEvent<Boolean>> =
        MutableLiveData()
    val isCorrectAnswer: LiveData<LEvent<Boolean>> get() = _isCorrectAnswer

    private val _isIncorrectAnswer: MutableLiveData<LEvent<Boolean>> =
        MutableLiveData()
    val isIncorrectAnswer: LiveData<LEvent<Boolean>> get() = _isIncorrectAnswer

    companion object {
        private const val QUIZ_TRANSITION_TIME = "quiz_transition_time"
    }

    /**
     * The view state becomes loading before the request. On success, isResponseValid switches it
     * to success even when it rejects the response, in which case no quiz, index or question is
     * published. On failure, the error state carries the failure object.
     */
    private fun getQuiz(quizID: String, videoId: String) {
        _currentViewState.value = ApiViewState.loading()
        val request = QuizRequest(quizID, videoId)
        JumboRepo.getInstance().requestCdcQuiz(
            request, object : BaseRestApiCallback<QuizItemResponse>() {
                override fun onSuccess(response: QuizItemResponse?) {
                    if (isResponseValid(response)) {
                        _quizItem.value = response
                        // quizItem.value already holds the new response here because setValue is
                        // synchronous. For example, with marks ["x", "", ""] the index becomes 2
                        // and getOrNull(1) picks the second question. If all questions are marked,
                        // the index falls back to 1.
                        _currentQuestionIndex.value =
                            getFirstUnAnsweredQuestion(quizItem.value?.questionList)
                        _currentQuestion.value =
                            quizItem.value?.questionList?.getOrNull((currentQuestionIndex.value ?: 1) - 1)
                    }
                }

                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }
            })
    }

    private fun ifMarkedCorrect(markedOptionId: String, correctOptionId: String): Boolean =
        markedOptionId == correctOptionId


    /**
     * The view state is set to success as a side effect whatever the outcome; a null response or
     * an empty questionList is logged as non-fatal and rejected.
     */
    private fun isResponseValid(response: QuizItemResponse?): Boolean {
        _currentViewState.value = ApiViewState.success()
        if (response == null) {
            ErrorConsumer.sendNonFatalMessage("Response is null")
            return false
        }

        if (response.questionList.isEmpty()) {
            ErrorConsumer.sendNonFatalMessage("questionList is empty")
            return false
        }

        return true
    }

    private fun onCdcClickQuestion(
        quizID: String?,
        question: Question?,
        questionNumber: Int?
    ) {
        AnalyticsEvent.create(Event.ON_CDC_CLICK_QUESTION)
            .addBundle(question?.let { Utils.getCdcQuestionProperties(it) })
            .put("entid", quizID.toString()).put("question_number", (questionNumber ?: 0).toString())
            .build().dispatch()
    }

    private fun onCdcQuestionRewarded(
        quizID: String?,
        question: Question?
    ) {
        AnalyticsEvent.create(Event.ON_CDC_QUESTION_REWARDED)
            .addBundle(question?.let { Utils.getCdcQuestionProperties(it) })
            .put("entid", quizID.toString()).put("video_id", videoId.value.toString()).
            build().dispatch()
    }

    /**
     * This only dispatches the rewarded analytics event; no amount is stored or changed here.
     */
    fun changeAmountOwned(quizId: String?, question: Question) {
        onCdcQuestionRewarded(quizId, question)
    }

    /**
     * Every question switch goes through here, including navigation and ifAllQuestionsMarked, so
     * each one logs a click event; callers must pass the 1-based index that matches the question.
     */
    fun changeCurrentQuestion(quizID: String?, question: Question, index: Int) {
        onCdcClickQuestion(quizID, question, index)
        _currentQuestionIndex.value = index
        _currentQuestion.value = question
    }

    /**
     * This picks the first question whose 1-based position is greater than the current index. For
     * example, at index 2 of 3 it moves to question 3 and refreshes the list. On the last question
     * nothing matches, so ifAllQuestionsMarked decides: it jumps to an unmarked question and posts
     * false, or it posts true.
     */
    fun changeToNextQuestion(quizID: String) {
        val quizData = quizItem.value ?: return
        var isAllMarked = true
        for (index in quizData.questionList.indices) {
            if (index + 1 > (_currentQuestionIndex.value ?: 1)) {
                val question = quizData.questionList[index]
                if (question != null) {
                    changeCurrentQuestion(quizID, question, index + 1)
                }
                isAllMarked = false
                refreshQuestionList("true")
                break
            }
        }
        if (isAllMarked) {
            _allquestionAnswered.postValue(ifAllQuestionsMarked(quizData, quizID))
        }
    }

    /**
     * This scans from the end for the highest position below the current index, so 3 becomes 2. On
     * question 1 nothing matches and neither the index nor the list refresh changes.
     */
    fun changeToPreviousQuestion(quizID: String) {
        val quizData = quizItem.value ?: return
        for (index in quizData.questionList.indices.reversed()) {
            if (index + 1 < (_currentQuestionIndex.value ?: 1)) {
                val question = quizData.questionList[index]
                if (question != null) {
                    changeCurrentQuestion(quizID, question, index + 1)
                }
                refreshQuestionList("true")
                break
            }
        }
    }

    /**
     * A null list, or a list in which every question is marked, yields 1.
     */
    fun getFirstUnAnsweredQuestion(list: List<Question>?): Int {
        if (list != null) {
            for (i in list.indices) {
                if (list[i].markedOptionId.isEmpty()) return i + 1
            }
        }
        return 1
    }

    fun handleCorrectAnswer() {
        _isCorrectAnswer.postValue(LEvent(true))
    }

    fun handleIncorrectAnswer() {
        _isIncorrectAnswer.postValue(LEvent(true))
    }

    /**
     * Before returning false, this makes the first unmarked question current, which logs a click
     * event. An empty list counts as fully marked.
     */
    fun ifAllQuestionsMarked(quiz: QuizItemResponse, quizID: String): Boolean {
        val quizList = quiz.questionList
        if (quizList.isNotEmpty()) {
            for (index in quizList.indices) {
                if (quizList[index].markedOptionId.isEmpty()) {
                    val question = quiz.questionList[index]
                    if (question != null) {
                        changeCurrentQuestion(quizID, question, index + 1)
                        return false
                    }
                    return false
                }
            }
            return true
        }
        return true
    }

    fun isFirstQuestion(): Boolean {
        return (_currentQuestionIndex.value ?: 1) == 1
    }

    fun isLastQuestion(): Boolean {
        // With no quiz loaded the size defaults to 0, and since the index is at least 1 this
        // returns false.
        return (_currentQuestionIndex.value ?: 1) == (_quizItem.value?.questionList?.size ?: 0)
    }

    fun onBottomSheetDismiss(quizID: String?, videoId: String?) {
        AnalyticsEvent.create(Event.ON_BOTTOM_SHEET_DISMISS)
            .put("video_id", videoId.toString()).put("entid", quizID.toString())
            .build().dispatch()
    }

    fun onCdcQuestionDisplay(
        quizID: String?,
        question: Question?,
        index: Int
    ) {
        AnalyticsEvent.create(Event.ON_CDC_QUESTION_DISPLAY)
            .addBundle(question?.let { Utils.getCdcQuestionProperties(it) })
            .put("idx", index)
            .put("entid", quizID.toString())
            .build().dispatch()
    }

    fun onCdcQuestionResponse(
        quizID: String?,
        question: Question?,
        answerId: String?
    ) {
        AnalyticsEvent.create(Event.ON_CDC_QUESTION_RESPONSE)
            .addBundle(question?.let { Utils.getCdcQuestionProperties(it) })
            .put("entid", quizID.toString())
            .put("answer_id", answerId.toString())
            .put("video_id", videoId.value.toString())
            .build().dispatch()
    }

    fun onCdcQuizClose(quizID: String?, videoId: String?) {
        AnalyticsEvent.create(Event.ON_CDC_QUIZ_CLOSE)
            .addBundle(_quizItem.value?.let { Utils.getCdcQuizProperties(it) })
            .put("video_id", videoId.toString()).put("entid", quizID.toString()).build().dispatch()
    }

    fun onCdcQuizFinished(quizID: String?, videoId: String?) {
        AnalyticsEvent.create(Event.ON_CDC_QUIZ_FINISHED)
            .addBundle(_quizItem.value?.let { Utils.getCdcQuizProperties(it) })
            .put("video_id", videoId.toString()).put("entid", quizID.toString()).build().dispatch()
    }

    fun onCdcQuizLoad(quizID: String?, videoId: String?, response: QuizItemResponse?) {
        AnalyticsEvent.create(Event.ON_CDC_QUIZ_LOAD)
            .addBundle(response?.let { Utils.getCdcQuizProperties(it) })
            .put("video_id", videoId.toString())
            .put("entid", quizID.toString()).build().dispatch()
    }

    fun onCdcQuizMinimize() {
        AnalyticsEvent.create(Event.ON_CDC_QUIZ_MINIMIZE)
            .addBundle(_quizItem.value?.let { Utils.getCdcQuizProperties(it) }).build().dispatch()
    }

    fun onCdcQuizOpen(quizID: String?, videoId: String?, response: QuizItemResponse?) {
        AnalyticsEvent.create(Event.ON_CDC_QUIZ_OPEN)
            .addBundle(response?.let { Utils.getCdcQuizProperties(it) })
            .put("video_id", videoId.toString())
            .put("entid", quizID.toString()).build().dispatch()
    }

    fun optionMarked(value: String) {
        _optionMarkedObserver.value = value
    }

    /**
     * This reads the long stored under the remote config key; an absent key yields Remote Config's
     * default of 0.
     */
    fun quizTransitionTime(): Long {
        return FirebaseRemoteConfig.getInstance().getLong(QUIZ_TRANSITION_TIME)
    }

    fun refreshQuestionList(value: String) {
        _refreshQuestionList.value = value
    }

    /**
     * The caller chooses the event type. The bundle holds whole-quiz properties, not question
     * properties, and a null question number is sent as "0".
     */
    fun sendOnCdcQuestionAction(
        quizID: String?,
        questionNumber: Int?,
        questionId: String,
        event: Event
    ) {
        AnalyticsEvent.create(event)
            .addBundle(_quizItem.value?.let { Utils.getCdcQuizProperties(it) })
            .put("entid", quizID.toString()).put("question_number", (questionNumber ?: 0).toString())
            .put("video_id", videoId.value.toString())
            .put("question_id", questionId).build().dispatch()
    }

    /**
     * The video id is stored before loading, so analytics events that read videoId.value during
     * the quiz carry it.
     */
    fun setVideoId(quizID: String, videoId: String) {
        _videoId.value = videoId
        getQuiz(quizID, videoId)
    }

    /**
     * The success result is ignored and no local question state changes here; a failure is only
     * forwarded to ErrorConsumer.
     */
    fun submitQuestionResponse(
        quizID: String,
        videoId: String,
        questionId: String,
        selectedChoiceId: String
    ) {
        val request = SubmitResponseRequest(quizID, videoId, questionId, selectedChoiceId)
        JumboRepo.getInstance().
        submitQuestionResponse(
            request, object : BaseRestApiCallback<SubmitResponse>() {
                override fun onSuccess(response: SubmitResponse?) {
                }
                override fun onFailure(failureObject: RestFailureObject) {
                    ErrorConsumer.sendError(failureObject.throwable)
                }

            })
    }

    /**
     * This sums rewardValue over the questions whose marked option equals correctOptionID. For
     * example, rewards 10, 20 and 30 with the first correct, the second wrong and the third
     * unmarked give 10.
     */
    fun totalJumboCoinsEarned(quiz: QuizItemResponse): Int {
        val quizList = quiz.questionList
        var amount = 0
        if (quizList.isNotEmpty()) {
            for (index in quizList.indices) {
                if (quizList[index].markedOptionId.isNotEmpty() && ifMarkedCorrect(
                        quizList[index].markedOptionId,
                        quizList[index].correctOptionID
                    )
                ) {
                    amount += quizList[index].rewardValue
                }
            }
        }
        return amount
    }
}
