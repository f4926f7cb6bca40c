/*
 * Immutable state for the limit-increase bottom sheet; every field has an empty or Other default,
 * so an instance exists before data arrives.
 */
package com.talnorix.app.creditlimitincrease.domain.model

data class BottomSheetIncreaseLimitState(
    val title: String = "",
    val amount: String = "",
    val limitIncreaseTasks: List<IncreaseLimitTasks> = emptyList(),
    val status: LimitIncreaseStatus = LimitIncreaseStatus(),
    val remarkText: String = "",
    val currentStatus: CreditLimitIncreaseStatus = CreditLimitIncreaseStatus.Other,
    val requestId: String = "",
    val contactUsText: String = "",
)
