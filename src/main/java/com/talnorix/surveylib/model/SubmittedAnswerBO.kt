/*
 * One question's submitted answer: chosen and shown option ids plus joined text.
 */
package com.talnorix.surveylib.model

import com.talnorix.surveylib.model.enum_.QuestionType

data class SubmittedAnswerBO(
    val questionId: String,
    val questionType: QuestionType? = null,
    val selectedOptionId: List<String>? = null,
    val shownOptionId: List<String>? = null,
    val value: String? = null
)
