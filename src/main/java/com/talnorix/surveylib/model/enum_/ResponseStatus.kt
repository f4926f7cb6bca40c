package com.talnorix.surveylib.model.enum_

/**
 * Status of a submitted survey response: answered and submitted, or closed without submitting.
 */
enum class ResponseStatus {
    COMPLETE,
    CANCELLED
}
