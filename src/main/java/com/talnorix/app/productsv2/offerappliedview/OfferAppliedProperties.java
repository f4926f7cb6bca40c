/*
 * Collects analytics properties for an applied offer: the nested Builder writes "pid" and
 * "offidarr" into one private instance, and build() checks every key in the mandatory list before
 * handing that instance out. "pid" is the only mandatory key, so jpin must be called before build.
 * The public constructor ignores its marker argument and just delegates to the private no-argument
 * one.
 */
package com.talnorix.app.productsv2.offerappliedview;

import com.talnorix.app.analytics.events.Properties;

import java.util.ArrayList;
import java.util.List;

public class OfferAppliedProperties extends Properties {

    /**
     * Double-brace initialisation makes an anonymous ArrayList subclass holding the single key
     * "pid"; getMandatoryProperties returns this same list object, so anything a caller adds to it
     * changes what every later build() requires.
     */
    private static final ArrayList<String> MANDATORY_PROPERTIES = new ArrayList<String>() {{
        add("pid");
    }};

    public OfferAppliedProperties(OfferAppliedMarker marker) {
        this();
    }

    private OfferAppliedProperties() {}

    public static ArrayList getMandatoryProperties() {
        return MANDATORY_PROPERTIES;
    }

    public static class Builder {

        private final OfferAppliedProperties offerAppliedProperties = new OfferAppliedProperties();

        public OfferAppliedProperties build() {
            // The cast is needed because getMandatoryProperties returns a raw ArrayList. What
            // counts as empty is decided by the inherited isPropertyEmpty.
            for (String key : (ArrayList<String>) OfferAppliedProperties.getMandatoryProperties()) {
                if (offerAppliedProperties.isPropertyEmpty(key)) {
                    throw new IllegalStateException("Mandatory property " + key + " is absent for tag bundle");
                }
            }

            return offerAppliedProperties;
        }

        public Builder jpin(String jpin) {
            offerAppliedProperties.put("pid", jpin);
            return this;
        }

        public Builder offerIds(List<String> offerIds) {
            offerAppliedProperties.put("offidarr", offerIds);
            return this;
        }
    }
}
