/*
 * Gson payload pairing a browse node's UI id with the current prompt action's text. A null node,
 * id, call or action each becomes an empty string, so both fields always serialize as strings.
 */
package com.talnorix.app.prompt;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.browse.models.BrowseNodeModel;

@StabilityInferred(parameters = 0)
public final class PromptEventDetails {
    public static final int $stable = 0;

    @SerializedName("id")
    private final String id;

    @SerializedName("action")
    private final String action;

    public PromptEventDetails(BrowseNodeModel node, PromptCartRequestObject currentCall) {
        this.id = node != null ? node.getUINodeID() == null ? "" : node.getUINodeID() : "";
        PromptAction action = currentCall != null ? currentCall.getPromptAction() : null;
        this.action = (action != null ? action.toString() : null) == null ? "" : action.toString();
    }
}
