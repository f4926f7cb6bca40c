/*
 * Contract for running a node's list of UI actions, given the node, a home screen id and redirect
 * parameters.
 */
package com.talnorix.app.browse.listeners.ctaHandlers.interfaces;

import com.talnorix.app.browse.models.BrowseNodeModel;
import com.talnorix.app.browse.models.UINodeAction;

import java.util.List;

public interface UINodeActionHandler {
    void handleAction(List<UINodeAction> actionList, BrowseNodeModel node,String homeScreenId, String redirectParams);

}
