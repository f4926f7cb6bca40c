/*
 * Turns a command's type string and JSON payload into a typed CommandPayload. The string is mapped
 * to a CommandType, that type to a payload class, and Gson fills the class from the JSON.
 */
package com.talnorix.app.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talnorix.app.browse.core.CommandType
import com.talnorix.app.browse.models.CommandPayload
import com.talnorix.app.core.ErrorConsumer

object PayloadParser {

    private val gson: Gson by lazy {
        Gson()
    }

    private val commandTypeToClassMap = mapOf(
        CommandType.ADD_PRODUCT_TO_CART to CommandPayload.AddProductToCartCommandPayload::class.java,
        CommandType.IN_APP_NAVIGATION to CommandPayload.InAppNavigationCommandPayload::class.java
    )

    fun parseCommandPayload(commandType: String, payload: JsonObject): CommandPayload {
        return try {
            val type = CommandType.fromString(commandType)
            // A type that parses but has no class in the map also falls through to
            // UnknownCommandPayload after a non-fatal report.
            if (type != null && commandTypeToClassMap.containsKey(type)) {
                val clazz = commandTypeToClassMap[type]
                gson.fromJson(payload, clazz)
            } else {
                ErrorConsumer.sendNonFatalMessage("Unknown or null commandType: $commandType with payload: $payload")
                CommandPayload.UnknownCommandPayload
            }
        } catch (e: Exception) {
            // Exceptions from lookup or Gson parsing are reported as non-fatal and yield
            // UnknownCommandPayload instead of propagating.
            ErrorConsumer.sendNonFatalMessage("Failed to parse payload for command type: $commandType. Error: ${e.message}")
            CommandPayload.UnknownCommandPayload
        }
    }

}
