/*
 * Lists the three analytics consumers as constants with no other state.
 */
package com.talnorix.app.analytics.events;

public enum Consumer {
    HEVO,
    MOENGAGE,
    FIREBASE;
}
