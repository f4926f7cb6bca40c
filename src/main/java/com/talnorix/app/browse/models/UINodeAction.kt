/*
 * Holds an action parsed by Gson; the getters default a missing type or command to an empty
 * string.
 */
package com.talnorix.app.browse.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class UINodeAction(
   @SerializedName("actionType") private val actionType: String?,
   @SerializedName("command") private val command: String?,
   @SerializedName("commandPayload") private val commandPayload: JsonObject?
) {
    fun getActionType(): String = actionType ?: ""
    fun getCommand(): String = command ?: ""
    /**
     * A missing payload yields a new empty JsonObject on each call, so changes made to it are not
     * kept.
     */
    fun getCommandPayload(): JsonObject = commandPayload ?: JsonObject()
}
