/*
 * Copies latitude, longitude, altitude and accuracy from an Android Location into analytics
 * properties when constructed.
 */
package com.talnorix.app.analytics.events;

import android.location.Location;

/**
 * Location specific properties for analytics events
 */
public class LocationProperties extends Properties {

    /**
     * A null location throws NullPointerException on the first getter call, before any key is
     * stored.
     */
    public LocationProperties(Location location) {
        put("latitude", location.getLatitude());
        put("longitude", location.getLongitude());
        put("altitude", location.getAltitude());
        put("accuracy", location.getAccuracy());
    }
}
