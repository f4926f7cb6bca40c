// Stand-in for the MoEngage SDK's event properties, because MoEngage is not served. Holds the attributes of one
// tracked event.
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Properties {

    private final Map<String, Object> attributes = new LinkedHashMap<>();

    /** Adds an attribute. */
    public Properties addAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }
}
