package com.talnorix.app.core;

/**
 * Abstract with no members, so it can only serve as a type.
 */
public abstract class ParameterAccessMarker {
    // Marker type; carries no state.
}
