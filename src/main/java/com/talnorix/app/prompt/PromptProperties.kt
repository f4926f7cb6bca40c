/*
 * Builds the property bundle for prompt analytics events and checks that "src" is set before it is
 * returned.
 */
package com.talnorix.app.prompt

import com.talnorix.app.analytics.events.Properties

object PromptProperties : Properties() {
    private const val TAG = "PromptProperties"
    private val MANDATORY_PROPERTIES = object : ArrayList<String?>() {
        init {
            add("src")
        }
    }

    class Builder {
        /**
         * Every Builder writes into the same singleton object, not a new instance.
         */
        private val promptProperties = PromptProperties
        fun source(source: String): Builder {
            promptProperties.put("src", source)
            return this
        }

        fun data(data: PromptEventDetails?): Builder {
            promptProperties.put("prompt_details", data)
            return this
        }

        fun build(): PromptProperties {
            // Throws IllegalStateException if any mandatory property, here only "src", is empty as
            // isPropertyEmpty judges it.
            for (property in MANDATORY_PROPERTIES) {
                if (promptProperties.isPropertyEmpty(property)) {
                    throw IllegalStateException(
                        "Mandatory property "
                                + property
                                + " is absent for PromptProperties bundle"
                    )
                }
            }
            return promptProperties
        }
    }
}
