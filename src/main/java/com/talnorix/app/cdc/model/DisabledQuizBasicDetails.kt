/*
 * Holds four nullable strings, each passed at construction, with no defaults.
 */
package com.talnorix.app.cdc.model

data class DisabledQuizBasicDetails(
    var defaultQuizTitle: String?,
    var defaultQuizHeading: String?,
    var defaultQuizSubHeading: String?,
    var rewardValue: String?
)
