package com.talnorix.surveylib.analytics

/**
 * Analytics events of the survey dialog, each with its event type ("UI" shown, "UA" user action)
 * and category, in the form of the app's analytics events.
 */
enum class SurveyEvent(val type: String, val category: String) {
    ON_SURVEY_DIALOG_OPENED("UI", "SURVEY"),
    ON_SURVEY_DIALOG_CLOSED("UA", "SURVEY"),
    ON_SURVEY_RATING_CHANGED("UA", "SURVEY"),
    ON_SURVEY_CHOICE_SELECTED("UA", "SURVEY"),
    ON_SURVEY_CHOICE_UNSELECTED("UA", "SURVEY"),
    ON_SURVEY_FREE_TEXT_CHANGED("UA", "SURVEY"),
    ON_SURVEY_SUBMIT("UA", "SURVEY"),
    ON_SURVEY_CONTINUE("UA", "SURVEY"),
    ON_SURVEY_END_LOADED("UI", "SURVEY")
}
