package com.talnorix.app.repository.rest

/**
 * This is the reward page request
 */
data class RewardPageRequest(val pageSize: Int, val lastEvaluatedKey: String, val businessId: String)
