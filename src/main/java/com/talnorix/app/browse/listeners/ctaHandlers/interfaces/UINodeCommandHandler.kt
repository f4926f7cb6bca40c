/*
 * Contract for running one UI node action on a browse node in the caller's coroutine scope,
 * returning the outcome as a Result.
 */
package com.talnorix.app.browse.listeners.ctaHandlers.interfaces

import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.models.UINodeAction
import kotlinx.coroutines.CoroutineScope

interface UINodeCommandHandler {
    suspend fun handleCommand(uiNodeAction: UINodeAction, node: BrowseNodeModel, coroutineScope: CoroutineScope, uinodeId: String, redirectParams: String): Result<Any?>
}
