package com.talnorix.app.home.aira_ai.utils

import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.home.aira_ai.data.dataModels.Suggestion

/**
 * One row of the AIRA chat list: a user message, an AIRA reply or the loading placeholder.
 */
data class AiraMessage(
    val id: String,
    val text: String,
    val isFromAira: Boolean,
    val timestamp: Long = AiraUtils.getCurrentTimestamp(),
    val suggestions: List<Suggestion> = emptyList(),
    val browseNode: BrowseNodeModel? = null,
    val isLoading: Boolean = false
) {
    val msgId: String get() = id

    val message: String get() = text
}
