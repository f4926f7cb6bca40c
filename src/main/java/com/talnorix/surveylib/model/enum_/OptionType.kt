package com.talnorix.surveylib.model.enum_

/**
 * Kind of an answer option: one the user picks, or a field the user fills in.
 */
enum class OptionType {
    CHOICE,
    TEXT
}
