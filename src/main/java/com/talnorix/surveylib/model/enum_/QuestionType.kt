package com.talnorix.surveylib.model.enum_

/**
 * How a question is answered; ViewHolderFactory picks the row for each type.
 */
enum class QuestionType {
    RATING,
    SINGLE_CHOICE,
    MULTIPLE_CHOICE,
    FREE_TEXT
}
