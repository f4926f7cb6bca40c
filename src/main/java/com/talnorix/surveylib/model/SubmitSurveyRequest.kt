/*
 * Builds the payload sent when a survey response is submitted. build copies the request, entity
 * and survey identifiers from a SurveyWrapper. Only for COMPLETE status does it turn a map of
 * question id to chosen Options into SubmittedAnswerBO entries, in the order of the visible
 * questions; any other status sends null answers.
 */
package com.talnorix.surveylib.model

import com.talnorix.surveylib.model.enum_.ResponseStatus

data class SubmitSurveyRequest(
    val surveyRequestId: String,
    val surveyRequestEntityId: String,
    val surveyId: String,
    val respondedBy: String,
    val surveyType: String? = null,
    val status: ResponseStatus,
    val submittedAnswers: List<SubmittedAnswerBO>? = null
) {
    companion object {
        fun build(
            surveyWrapper: SurveyWrapper, status: ResponseStatus, respondedBy: String, visibleQuestions: List<Question>? = null,
            allSubmittedAnswers: Map<String, List<Option>>? = null
        ): SubmitSurveyRequest {
            // Answers are null unless status is COMPLETE and both the visible list and the answer
            // map are non-empty, so null rather than an empty list marks those cases.
            val submittedAnswers = if (status == ResponseStatus.COMPLETE && !visibleQuestions.isNullOrEmpty()
                && !allSubmittedAnswers.isNullOrEmpty()) {
                val answers = arrayListOf<SubmittedAnswerBO>()
                // Answers keyed by ids absent from visibleQuestions are dropped, and visible
                // questions with a missing or empty answer list are skipped, so the result can
                // still be empty.
                visibleQuestions.forEach { visibleQuestion ->
                    if (allSubmittedAnswers.containsKey(visibleQuestion.id) && !allSubmittedAnswers[visibleQuestion.id].isNullOrEmpty()) {
                        // Options with values "Yes" and null give value "Yes | ". shownOptionId
                        // lists every option of the question, not only the chosen ones.
                        answers.add(
                            SubmittedAnswerBO(
                                questionId = visibleQuestion.id,
                                questionType = visibleQuestion.questionType,
                                selectedOptionId = allSubmittedAnswers[visibleQuestion.id]?.map { option -> option.id },
                                shownOptionId = visibleQuestion.options?.map { option -> option.id },
                                value = allSubmittedAnswers[visibleQuestion.id]?.joinToString(" | ") { option -> option.value ?: "" } ?: ""
                            )
                        )
                    }
                }
                answers
            } else {
                null
            }
            return SubmitSurveyRequest(
                surveyRequestId = surveyWrapper.surveyRequestId,
                surveyRequestEntityId = surveyWrapper.surveyRequestEntityId,
                surveyId = surveyWrapper.surveyBO.surveyId,
                respondedBy = respondedBy,
                surveyType = surveyWrapper.surveyBO.surveyType,
                status = status,
                submittedAnswers = submittedAnswers
            )
        }
    }
}
