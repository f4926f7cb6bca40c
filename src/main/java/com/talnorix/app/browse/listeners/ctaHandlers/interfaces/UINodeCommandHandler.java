package com.talnorix.app.browse.listeners.ctaHandlers.interfaces;

import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.UINodeAction;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public interface UINodeCommandHandler {
    /**
     * Suspend-style call: the result is returned directly or delivered later through the
     * continuation.
     */
    public Object handleCommand_hUnOzRk(UINodeAction uiNodeAction, BrowseNodeModel node, CoroutineScope coroutineScope, String uinodeId, String redirectParams, Continuation continuation);
}
