package widget

import org.json.JSONObject

class WidgetProperties(@JvmField val properties:JSONObject) {

    /**
     * Prints the wrapped JSON so log output shows the actual properties.
     */
    override fun toString(): String {
        return "WidgetProperties('properties':$properties)"
    }

    // Copy constructor sharing the same properties object
    constructor(widgetProperties:WidgetProperties):this(widgetProperties.properties)

}
